/*
 * Immutable Reply: the comment being answered, plus the title and urn of its track, compared by
 * value. Every field is required and checked for null at construction.
 */
package com.soundcloud.creators.comments;

import com.soundcloud.android.model.Urn;

/**
 * The comment replied to and its track; all three are required.
 */
final class AutoValue_Reply extends Reply {

  private final Comment comment;
  private final String trackTitle;
  private final Urn trackUrn;

  /**
   * The order here is comment, title, urn, while CommentThread takes urn before title.
   * Reply.create must pass them in this order.
   */
  AutoValue_Reply(
      Comment comment,
      String trackTitle,
      Urn trackUrn) {
    if (comment == null) {
      throw new NullPointerException("Null comment");
    }
    this.comment = comment;
    if (trackTitle == null) {
      throw new NullPointerException("Null trackTitle");
    }
    this.trackTitle = trackTitle;
    if (trackUrn == null) {
      throw new NullPointerException("Null trackUrn");
    }
    this.trackUrn = trackUrn;
  }

  @Override
  Comment comment() {
    return comment;
  }

  @Override
  String trackTitle() {
    return trackTitle;
  }

  @Override
  Urn trackUrn() {
    return trackUrn;
  }

  @Override
  public String toString() {
    return "Reply{"
        + "comment=" + comment + ", "
        + "trackTitle=" + trackTitle + ", "
        + "trackUrn=" + trackUrn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reply) {
      Reply that = (Reply) o;
      // Equality compares the whole comment, so the same comment urn with a different body or
      // position counts as a different reply.
      return (this.comment.equals(that.comment()))
           && (this.trackTitle.equals(that.trackTitle()))
           && (this.trackUrn.equals(that.trackUrn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The comment's own hash, which covers all its five fields, is mixed in first, then the title,
    // then the urn.
    int h = 1;
    h *= 1000003;
    h ^= this.comment.hashCode();
    h *= 1000003;
    h ^= this.trackTitle.hashCode();
    h *= 1000003;
    h ^= this.trackUrn.hashCode();
    return h;
  }

}

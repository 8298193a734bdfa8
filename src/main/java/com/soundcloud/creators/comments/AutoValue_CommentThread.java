/*
 * Immutable CommentThread: a track's urn and title plus its comment list, with value equality over
 * all three. The constructor rejects nulls. The list is stored as given, and comments() returns
 * that same instance.
 */
package com.soundcloud.creators.comments;

import com.soundcloud.android.model.Urn;

import java.util.List;

/**
 * All three properties are required; a thread without comments has an empty list.
 */
final class AutoValue_CommentThread extends CommentThread {

  private final Urn trackUrn;
  private final String trackTitle;
  private final List<Comment> comments;

  AutoValue_CommentThread(
      Urn trackUrn,
      String trackTitle,
      List<Comment> comments) {
    if (trackUrn == null) {
      throw new NullPointerException("Null trackUrn");
    }
    this.trackUrn = trackUrn;
    if (trackTitle == null) {
      throw new NullPointerException("Null trackTitle");
    }
    this.trackTitle = trackTitle;
    if (comments == null) {
      throw new NullPointerException("Null comments");
    }
    // The reference is kept without a copy, so a caller that later changes its list changes this
    // thread and its hash.
    this.comments = comments;
  }

  @Override
  Urn trackUrn() {
    return trackUrn;
  }

  @Override
  String trackTitle() {
    return trackTitle;
  }

  @Override
  List<Comment> comments() {
    return comments;
  }

  @Override
  public String toString() {
    return "CommentThread{"
        + "trackUrn=" + trackUrn + ", "
        + "trackTitle=" + trackTitle + ", "
        + "comments=" + comments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentThread) {
      CommentThread that = (CommentThread) o;
      // List equality is element by element in order, so the same comments in a different order
      // make unequal threads.
      return (this.trackUrn.equals(that.trackUrn()))
           && (this.trackTitle.equals(that.trackTitle()))
           && (this.comments.equals(that.comments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme as the other value classes. The list's hash depends on element
    // order.
    int h = 1;
    h *= 1000003;
    h ^= this.trackUrn.hashCode();
    h *= 1000003;
    h ^= this.trackTitle.hashCode();
    h *= 1000003;
    h ^= this.comments.hashCode();
    return h;
  }

}

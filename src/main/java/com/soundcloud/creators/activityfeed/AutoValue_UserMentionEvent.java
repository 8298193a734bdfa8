/*
 * Immutable value for a mention, carrying a Urn, a title and comment text, each rejected if null.
 * It mirrors the track comment value field for field, yet equals only another UserMentionEvent, so
 * a mention and a comment with the same contents stay distinct.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

final class AutoValue_UserMentionEvent extends UserMentionEvent {

  private final Urn urn;
  private final String title;
  private final String comment;

  AutoValue_UserMentionEvent(
      Urn urn,
      String title,
      String comment) {
    if (urn == null) {
      throw new NullPointerException("Null getUrn");
    }
    this.urn = urn;
    if (title == null) {
      throw new NullPointerException("Null getTitle");
    }
    this.title = title;
    // Comment is validated last. With several null arguments, the first one in Urn, title, comment
    // order is the one reported.
    if (comment == null) {
      throw new NullPointerException("Null comment");
    }
    this.comment = comment;
  }

  @Override
  public Urn getUrn() {
    return urn;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  String comment() {
    return comment;
  }

  @Override
  public String toString() {
    return "UserMentionEvent{"
        + "getUrn=" + urn + ", "
        + "getTitle=" + title + ", "
        + "comment=" + comment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserMentionEvent) {
      UserMentionEvent that = (UserMentionEvent) o;
      return (this.urn.equals(that.getUrn()))
           && (this.title.equals(that.getTitle()))
           && (this.comment.equals(that.comment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three fields, same fold: multiply by 1000003 and XOR each hash in turn, comment last.
    int h = 1;
    h *= 1000003;
    h ^= this.urn.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.comment.hashCode();
    return h;
  }

}

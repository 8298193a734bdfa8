/*
 * Immutable Urn-and-title value behind UserFollowEvent.create, which supplies its own fixed title.
 * Both fields are still required non-null and drive equality, hash and text.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

final class AutoValue_UserFollowEvent extends UserFollowEvent {

  private final Urn urn;
  private final String title;

  AutoValue_UserFollowEvent(
      Urn urn,
      String title
  ) {
    if (urn == null) {
      throw new NullPointerException("Null urn");
    }
    this.urn = urn;
    // UserFollowEvent.create always passes NO_TITLE here, so this check only fires when the
    // constructor is called directly with null.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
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
  public String toString() {
    return "UserFollowEvent{"
        + "urn=" + urn + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Every follow made through create shares the same title, so two such follows compare equal
    // exactly when their Urns are equal.
    if (o instanceof UserFollowEvent) {
      UserFollowEvent that = (UserFollowEvent) o;
      return (this.urn.equals(that.getUrn()))
          && (this.title.equals(that.getTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.urn.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    return h;
  }

}

/*
 * Immutable value implementation of UserProfile. The constructor rejects null for any of the three
 * strings, and equals, hashCode and toString are all built from those same fields in the same
 * order.
 */
package com.soundcloud.android.profile;

final class AutoValue_UserProfile extends UserProfile {

  private final String urn;
  private final String username;
  private final String permalink;

  AutoValue_UserProfile(
      String urn,
      String username,
      String permalink) {
    // The checks run in field order, so when several fields are null the message names the first
    // one, urn.
    if (urn == null) {
      throw new NullPointerException("Null urn");
    }
    this.urn = urn;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (permalink == null) {
      throw new NullPointerException("Null permalink");
    }
    this.permalink = permalink;
  }

  @Override
  public String urn() {
    return urn;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String permalink() {
    return permalink;
  }

  @Override
  public String toString() {
    return "UserProfile{"
        + "urn=" + urn + ", "
        + "username=" + username + ", "
        + "permalink=" + permalink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any UserProfile through its accessors, not only this class.
    if (o instanceof UserProfile) {
      UserProfile that = (UserProfile) o;
      return (this.urn.equals(that.urn()))
           && (this.username.equals(that.username()))
           && (this.permalink.equals(that.permalink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ field.hashCode(), so the same strings in a
    // different order give a different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.urn.hashCode();
    h *= 1000003;
    h ^= this.username.hashCode();
    h *= 1000003;
    h ^= this.permalink.hashCode();
    return h;
  }

}

/*
 * Immutable session made of an access token, a urn and a permalink. The constructor checks each
 * for null and throws NullPointerException naming the first null field in declaration order.
 */
package com.soundcloud.android.account;

/**
 * Value equality on all three fields; UserSession.loggedIn() relies on it.
 */
final class AutoValue_UserSession extends UserSession {

  private final String accessToken;
  private final String urn;
  private final String permalink;

  AutoValue_UserSession(
      String accessToken,
      String urn,
      String permalink) {
    // The checks run in field order, so when both accessToken and urn are null the message reports
    // accessToken.
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    if (urn == null) {
      throw new NullPointerException("Null urn");
    }
    this.urn = urn;
    if (permalink == null) {
      throw new NullPointerException("Null permalink");
    }
    this.permalink = permalink;
  }

  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public String urn() {
    return urn;
  }

  @Override
  public String permalink() {
    return permalink;
  }

  @Override
  public String toString() {
    return "UserSession{"
        + "accessToken=" + accessToken + ", "
        + "urn=" + urn + ", "
        + "permalink=" + permalink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserSession) {
      UserSession that = (UserSession) o;
      // Compares through that's accessors, so any UserSession subclass with the same three strings
      // is equal. String.equals makes the comparison case-sensitive.
      return (this.accessToken.equals(that.accessToken()))
           && (this.urn.equals(that.urn()))
           && (this.permalink.equals(that.permalink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR chain as the other values, over accessToken, urn and
    // permalink in that order. Sessions with equal strings always yield the same hash.
    int h = 1;
    h *= 1000003;
    h ^= this.accessToken.hashCode();
    h *= 1000003;
    h ^= this.urn.hashCode();
    h *= 1000003;
    h ^= this.permalink.hashCode();
    return h;
  }

}

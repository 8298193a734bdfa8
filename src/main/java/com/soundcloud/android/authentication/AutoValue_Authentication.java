/*
 * Immutable wrapper for one non-null access token string. It is equal to any Authentication
 * holding the same token.
 */
package com.soundcloud.android.authentication;

final class AutoValue_Authentication extends Authentication {

  private final String accessToken;

  AutoValue_Authentication(
      String accessToken) {
    // Rejecting null here means equals and hashCode never need their own null checks.
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
  }

  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public String toString() {
    return "Authentication{"
        + "accessToken=" + accessToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Authentication) {
      Authentication that = (Authentication) o;
      return (this.accessToken.equals(that.accessToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the result reduces to 1000003 XOR the token's hash; for a token whose hash is
    // 0 it is 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.accessToken.hashCode();
    return h;
  }

}

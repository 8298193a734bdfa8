/*
 * Immutable token paired with the provider it came from; both are required, and equality and
 * hashing use both, so the same token string from two providers gives two distinct values.
 */
package com.soundcloud.android.account;

final class AutoValue_ThirdPartyToken extends ThirdPartyToken {

  private final ThirdPartyToken.Provider provider;
  private final String token;

  AutoValue_ThirdPartyToken(
      ThirdPartyToken.Provider provider,
      String token) {
    if (provider == null) {
      throw new NullPointerException("Null provider");
    }
    this.provider = provider;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public ThirdPartyToken.Provider provider() {
    return provider;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    return "ThirdPartyToken{"
        + "provider=" + provider + ", "
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the ThirdPartyToken accessors, so equality holds across any ThirdPartyToken
    // with matching values.
    if (o instanceof ThirdPartyToken) {
      ThirdPartyToken that = (ThirdPartyToken) o;
      return (this.provider.equals(that.provider()))
           && (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, XOR in provider, then repeat for token; int overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= this.provider.hashCode();
    h *= 1000003;
    h ^= this.token.hashCode();
    return h;
  }

}

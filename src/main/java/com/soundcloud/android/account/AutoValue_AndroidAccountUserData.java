/*
 * Immutable pair of the username and urn kept as an account's user data, compared and hashed by
 * both values.
 */
package com.soundcloud.android.account;

/**
 * Both values are required, so fromAccount fails with NullPointerException when a key is missing.
 */
final class AutoValue_AndroidAccountUserData extends AndroidAccountUserData {

  private final String username;
  private final String urn;

  AutoValue_AndroidAccountUserData(
      String username,
      String urn) {
    // The checks run in field order, so when both are null the message names username.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (urn == null) {
      throw new NullPointerException("Null urn");
    }
    this.urn = urn;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String urn() {
    return urn;
  }

  @Override
  public String toString() {
    return "AndroidAccountUserData{"
        + "username=" + username + ", "
        + "urn=" + urn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AndroidAccountUserData) {
      AndroidAccountUserData that = (AndroidAccountUserData) o;
      // Equal only when both username and urn match, through the accessors of any
      // AndroidAccountUserData.
      return (this.username.equals(that.username()))
           && (this.urn.equals(that.urn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other value classes: multiply by 1000003, XOR in username, repeat for
    // urn, letting int overflow wrap.
    int h = 1;
    h *= 1000003;
    h ^= this.username.hashCode();
    h *= 1000003;
    h ^= this.urn.hashCode();
    return h;
  }

}

/*
 * Immutable value for an account-removed event, keyed by username and account type. Both must be
 * non-null at construction, and equality compares them against any UserAccountRemoved through its
 * accessors.
 */
package com.soundcloud.android.account;

final class AutoValue_UserAccountRemoved extends UserAccountRemoved {

  private final String username;
  private final UserAccount.Type type;

  AutoValue_UserAccountRemoved(
      String username,
      UserAccount.Type type) {
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public UserAccount.Type type() {
    return type;
  }

  @Override
  public String toString() {
    return "UserAccountRemoved{"
        + "username=" + username + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserAccountRemoved) {
      UserAccountRemoved that = (UserAccountRemoved) o;
      return (this.username.equals(that.username()))
           && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field in turn: h = ((1000003 XOR username hash) * 1000003) XOR type hash. Int
    // overflow wraps silently, and swapping the order of the fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.username.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }

}

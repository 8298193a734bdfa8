/*
 * Immutable value holding the single UserAccount of an account-added event. The constructor
 * rejects null, so equals and hashCode can use the field without checks. Any UserAccountAdded
 * whose account is equal compares equal.
 */
package com.soundcloud.android.account;

final class AutoValue_UserAccountAdded extends UserAccountAdded {

  private final UserAccount userAccount;

  AutoValue_UserAccountAdded(
      UserAccount userAccount) {
    if (userAccount == null) {
      throw new NullPointerException("Null userAccount");
    }
    this.userAccount = userAccount;
  }

  @Override
  public UserAccount userAccount() {
    return userAccount;
  }

  @Override
  public String toString() {
    return "UserAccountAdded{"
        + "userAccount=" + userAccount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserAccountAdded) {
      UserAccountAdded that = (UserAccountAdded) o;
      return (this.userAccount.equals(that.userAccount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before mixing in the field, so the result is 1000003
    // XOR the account's hash code.
    int h = 1;
    h *= 1000003;
    h ^= this.userAccount.hashCode();
    return h;
  }

}

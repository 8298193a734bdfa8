/*
 * Immutable holder of the login data, account type and token type passed to add an account. The
 * constructor rejects a null in any of the three, so the accessors, equals and hashCode can use
 * them without null checks. Two instances are equal when all three values are equal.
 */
package com.soundcloud.android.account;

final class AutoValue_AddAccountOptions extends AddAccountOptions {

  private final LoginData loginData;
  private final UserAccount.Type userAccountType;
  private final AuthenticationToken.Type authenticationTokenType;

  AutoValue_AddAccountOptions(
      LoginData loginData,
      UserAccount.Type userAccountType,
      AuthenticationToken.Type authenticationTokenType) {
    if (loginData == null) {
      throw new NullPointerException("Null loginData");
    }
    this.loginData = loginData;
    if (userAccountType == null) {
      throw new NullPointerException("Null userAccountType");
    }
    this.userAccountType = userAccountType;
    if (authenticationTokenType == null) {
      throw new NullPointerException("Null authenticationTokenType");
    }
    this.authenticationTokenType = authenticationTokenType;
  }

  @Override
  public LoginData loginData() {
    return loginData;
  }

  @Override
  public UserAccount.Type userAccountType() {
    return userAccountType;
  }

  @Override
  public AuthenticationToken.Type authenticationTokenType() {
    return authenticationTokenType;
  }

  @Override
  public String toString() {
    return "AddAccountOptions{"
        + "loginData=" + loginData + ", "
        + "userAccountType=" + userAccountType + ", "
        + "authenticationTokenType=" + authenticationTokenType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the AddAccountOptions accessors, so any AddAccountOptions with equal values
    // counts as equal, not just this class.
    if (o instanceof AddAccountOptions) {
      AddAccountOptions that = (AddAccountOptions) o;
      return (this.loginData.equals(that.loginData()))
           && (this.userAccountType.equals(that.userAccountType()))
           && (this.authenticationTokenType.equals(that.authenticationTokenType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so field order matters; the
    // int products wrap on overflow, as 1000003 times 1000003 already does.
    int h = 1;
    h *= 1000003;
    h ^= this.loginData.hashCode();
    h *= 1000003;
    h ^= this.userAccountType.hashCode();
    h *= 1000003;
    h ^= this.authenticationTokenType.hashCode();
    return h;
  }

}

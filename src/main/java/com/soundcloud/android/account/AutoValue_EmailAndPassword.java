/*
 * Immutable email and password pair; the constructor rejects a null for either, and equals and
 * hashCode compare both strings exactly, so case matters in the email.
 */
package com.soundcloud.android.account;

final class AutoValue_EmailAndPassword extends EmailAndPassword {

  private final String email;
  private final String password;

  AutoValue_EmailAndPassword(
      String email,
      String password) {
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String password() {
    return password;
  }

  @Override
  public String toString() {
    return "EmailAndPassword{"
        + "email=" + email + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmailAndPassword) {
      EmailAndPassword that = (EmailAndPassword) o;
      // Compared through the EmailAndPassword accessors, so any EmailAndPassword with the same two
      // strings is equal.
      return (this.email.equals(that.email()))
           && (this.password.equals(that.password()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before each XOR, so swapping the two values generally gives a
    // different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.password.hashCode();
    return h;
  }

}

/*
 * The immutable holder behind User.create, which passes its three arguments straight to the
 * constructor here.
 */
package com.soundcloud.creators.user;

import com.soundcloud.android.model.Urn;

/**
 * All three fields are required; equality compares urn, name and permalink.
 */
final class AutoValue_User extends User {

  private final Urn urn;
  private final String name;
  private final String permalink;

  AutoValue_User(
      Urn urn,
      String name,
      String permalink) {
    // The checks run in order urn, name, permalink, and the first null throws; e.g. User.create
    // with a null name and a null permalink fails with "Null name".
    if (urn == null) {
      throw new NullPointerException("Null urn");
    }
    this.urn = urn;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (permalink == null) {
      throw new NullPointerException("Null permalink");
    }
    this.permalink = permalink;
  }

  @Override
  public Urn urn() {
    return urn;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String permalink() {
    return permalink;
  }

  @Override
  public String toString() {
    return "User{"
        + "urn=" + urn + ", "
        + "name=" + name + ", "
        + "permalink=" + permalink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any User and compares through its accessors, so equality does not depend on the
    // concrete class.
    if (o instanceof User) {
      User that = (User) o;
      return (this.urn.equals(that.urn()))
           && (this.name.equals(that.name()))
           && (this.permalink.equals(that.permalink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three hash codes with the same multiply-by-1000003-then-XOR steps used for
    // equality-consistent hashing in the other value classes here.
    int h = 1;
    h *= 1000003;
    h ^= this.urn.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.permalink.hashCode();
    return h;
  }

}

/*
 * A marker value with no data, compared only by its type.
 */
package com.soundcloud.creators.user;

/**
 * Has no properties, so every instance equals every other UserUnfollowed.
 */
final class AutoValue_UserUnfollowed extends UserUnfollowed {

  AutoValue_UserUnfollowed() {
  }

  @Override
  public String toString() {
    return "UserUnfollowed{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserUnfollowed) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The constant 1 keeps hashCode consistent with equals, which treats every UserUnfollowed as
    // equal.
    int h = 1;
    return h;
  }

}

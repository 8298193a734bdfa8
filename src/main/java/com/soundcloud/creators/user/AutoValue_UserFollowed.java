package com.soundcloud.creators.user;

/**
 * Has no properties, so every instance equals every other UserFollowed.
 */
final class AutoValue_UserFollowed extends UserFollowed {

  AutoValue_UserFollowed() {
  }

  @Override
  public String toString() {
    return "UserFollowed{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFollowed) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

}

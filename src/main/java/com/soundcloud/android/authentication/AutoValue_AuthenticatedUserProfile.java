/*
 * Immutable pair of an Authentication and a UserProfile, both required at construction. Equality
 * and hashing combine the two, so pairs with equal parts can stand in for each other as map keys.
 */
package com.soundcloud.android.authentication;

import com.soundcloud.android.profile.UserProfile;

final class AutoValue_AuthenticatedUserProfile extends AuthenticatedUserProfile {

  private final Authentication authentication;
  private final UserProfile userProfile;

  AutoValue_AuthenticatedUserProfile(
      Authentication authentication,
      UserProfile userProfile) {
    // Each null check runs before the next field is assigned, so when both are missing the
    // exception names authentication.
    if (authentication == null) {
      throw new NullPointerException("Null authentication");
    }
    this.authentication = authentication;
    if (userProfile == null) {
      throw new NullPointerException("Null userProfile");
    }
    this.userProfile = userProfile;
  }

  @Override
  public Authentication authentication() {
    return authentication;
  }

  @Override
  public UserProfile userProfile() {
    return userProfile;
  }

  @Override
  public String toString() {
    return "AuthenticatedUserProfile{"
        + "authentication=" + authentication + ", "
        + "userProfile=" + userProfile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuthenticatedUserProfile) {
      AuthenticatedUserProfile that = (AuthenticatedUserProfile) o;
      return (this.authentication.equals(that.authentication()))
           && (this.userProfile.equals(that.userProfile()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For parts with hashes a and b, the value is ((1000003 XOR a) * 1000003) XOR b, and int
    // multiplication wraps on overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.authentication.hashCode();
    h *= 1000003;
    h ^= this.userProfile.hashCode();
    return h;
  }

}

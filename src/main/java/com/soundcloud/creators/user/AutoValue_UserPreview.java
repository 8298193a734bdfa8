/*
 * An immutable preview of a user: name, urn, three optional texts, follow state, two counts and a
 * share URL. Its Builder collects the nine properties in nullable fields. build() rejects any
 * property left unset, and the private constructor then rejects nulls among the object-typed
 * values before storing them. equals and hashCode cover all nine properties, so two previews built
 * from the same data compare and hash alike.
 */
package com.soundcloud.creators.user;

import com.soundcloud.android.model.Urn;
import com.soundcloud.java.optional.Optional;

/**
 * Only the nested Builder creates it; build() names every property left unset. The Optional
 * properties are required too: absent is a value, null is not.
 */
final class AutoValue_UserPreview extends UserPreview {

  /**
   * Never null once constructed; an absent Optional stands for a missing city, country or
   * description.
   */
  private final Optional<String> city;
  private final Optional<String> country;
  private final Optional<String> description;
  /**
   * followed and the two long counts are primitives, so the constructor has nothing to null-check
   * for them, and the counts are stored as given, with no range check.
   */
  private final boolean followed;
  private final long followersCount;
  private final String shareUrl;
  private final long tracksCount;
  private final String userName;
  private final Urn urn;

  private AutoValue_UserPreview(
      Optional<String> city,
      Optional<String> country,
      Optional<String> description,
      boolean followed,
      long followersCount,
      String shareUrl,
      long tracksCount,
      String userName,
      Urn urn) {
    // The checks run in parameter order, and the first null throws a NullPointerException naming
    // that property, e.g. "Null city".
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.followed = followed;
    this.followersCount = followersCount;
    if (shareUrl == null) {
      throw new NullPointerException("Null shareUrl");
    }
    this.shareUrl = shareUrl;
    this.tracksCount = tracksCount;
    if (userName == null) {
      throw new NullPointerException("Null userName");
    }
    this.userName = userName;
    if (urn == null) {
      throw new NullPointerException("Null urn");
    }
    this.urn = urn;
  }

  @Override
  public Optional<String> city() {
    return city;
  }

  @Override
  public Optional<String> country() {
    return country;
  }

  @Override
  public Optional<String> description() {
    return description;
  }

  @Override
  public boolean followed() {
    return followed;
  }

  @Override
  public long followersCount() {
    return followersCount;
  }

  @Override
  public String shareUrl() {
    return shareUrl;
  }

  @Override
  public long tracksCount() {
    return tracksCount;
  }

  @Override
  public String userName() {
    return userName;
  }

  @Override
  public Urn urn() {
    return urn;
  }

  @Override
  public String toString() {
    return "UserPreview{"
        + "city=" + city + ", "
        + "country=" + country + ", "
        + "description=" + description + ", "
        + "followed=" + followed + ", "
        + "followersCount=" + followersCount + ", "
        + "shareUrl=" + shareUrl + ", "
        + "tracksCount=" + tracksCount + ", "
        + "userName=" + userName + ", "
        + "urn=" + urn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPreview) {
      UserPreview that = (UserPreview) o;
      // Compares all nine properties through the other object's accessors, so any UserPreview with
      // equal values matches, whatever its concrete class. The Optional fields are compared with
      // their own equals.
      return (this.city.equals(that.city()))
           && (this.country.equals(that.country()))
           && (this.description.equals(that.description()))
           && (this.followed == that.followed())
           && (this.followersCount == that.followersCount())
           && (this.shareUrl.equals(that.shareUrl()))
           && (this.tracksCount == that.tracksCount())
           && (this.userName.equals(that.userName()))
           && (this.urn.equals(that.urn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.country.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    // Uses the same values as Boolean.hashCode: 1231 for true and 1237 for false.
    h ^= this.followed ? 1231 : 1237;
    h *= 1000003;
    // Folds the long's high half into its low half before the cast, as Long.hashCode does; e.g. a
    // count of 5 gives 5, and 4294967296 (2^32) gives 1.
    h ^= (int) ((this.followersCount >>> 32) ^ this.followersCount);
    h *= 1000003;
    h ^= this.shareUrl.hashCode();
    h *= 1000003;
    h ^= (int) ((this.tracksCount >>> 32) ^ this.tracksCount);
    h *= 1000003;
    h ^= this.userName.hashCode();
    h *= 1000003;
    h ^= this.urn.hashCode();
    return h;
  }

  static final class Builder extends UserPreview.Builder {
    private Optional<String> city;
    private Optional<String> country;
    private Optional<String> description;
    /**
     * Boxed so that null can mark an unset value; as primitives, false and 0 would look as if they
     * had been set.
     */
    private Boolean followed;
    private Long followersCount;
    private String shareUrl;
    private Long tracksCount;
    private String userName;
    private Urn urn;

    Builder() {
    }

    @Override
    public UserPreview.Builder city(Optional<String> city) {
      // Setters store whatever they receive, null included; a null Optional is then caught by
      // build() and reported as missing.
      this.city = city;
      return this;
    }

    @Override
    public UserPreview.Builder country(Optional<String> country) {
      this.country = country;
      return this;
    }

    @Override
    public UserPreview.Builder description(Optional<String> description) {
      this.description = description;
      return this;
    }

    @Override
    public UserPreview.Builder followed(boolean followed) {
      this.followed = followed;
      return this;
    }

    @Override
    public UserPreview.Builder followersCount(long followersCount) {
      this.followersCount = followersCount;
      return this;
    }

    @Override
    public UserPreview.Builder shareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }

    @Override
    public UserPreview.Builder tracksCount(long tracksCount) {
      this.tracksCount = tracksCount;
      return this;
    }

    @Override
    public UserPreview.Builder userName(String userName) {
      this.userName = userName;
      return this;
    }

    @Override
    public UserPreview.Builder urn(Urn urn) {
      this.urn = urn;
      return this;
    }

    @Override
    public UserPreview build() {
      // Each unset property appends a space and its name in declaration order; e.g. with only urn
      // and shareUrl unset, the message is "Missing required properties: shareUrl urn".
      String missing = "";
      if (this.city == null) {
        missing += " city";
      }
      if (this.country == null) {
        missing += " country";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.followed == null) {
        missing += " followed";
      }
      if (this.followersCount == null) {
        missing += " followersCount";
      }
      if (this.shareUrl == null) {
        missing += " shareUrl";
      }
      if (this.tracksCount == null) {
        missing += " tracksCount";
      }
      if (this.userName == null) {
        missing += " userName";
      }
      if (this.urn == null) {
        missing += " urn";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing followed and the two counts is safe because they passed the null checks above;
      // the builder keeps its values, so build() can run again.
      return new AutoValue_UserPreview(
          this.city,
          this.country,
          this.description,
          this.followed,
          this.followersCount,
          this.shareUrl,
          this.tracksCount,
          this.userName,
          this.urn);
    }
  }

}

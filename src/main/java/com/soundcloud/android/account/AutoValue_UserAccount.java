/*
 * Immutable signed-in account: type, permalink, urn, username and access token, all required.
 * Instances are built only through the nested Builder, whose setters reject null and whose build
 * lists every property never set before calling the private constructor. equals and hashCode cover
 * all five values, so two accounts differing only in access token are not equal.
 */
package com.soundcloud.android.account;

final class AutoValue_UserAccount extends UserAccount {

  private final UserAccount.Type type;
  private final String permalink;
  private final String urn;
  private final String username;
  private final String accessToken;

  /**
   * Private, so build is the only way in; its null checks repeat what the builder has already
   * ensured.
   */
  private AutoValue_UserAccount(
      UserAccount.Type type,
      String permalink,
      String urn,
      String username,
      String accessToken) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (permalink == null) {
      throw new NullPointerException("Null permalink");
    }
    this.permalink = permalink;
    if (urn == null) {
      throw new NullPointerException("Null urn");
    }
    this.urn = urn;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
  }

  @Override
  public UserAccount.Type type() {
    return type;
  }

  @Override
  public String permalink() {
    return permalink;
  }

  @Override
  public String urn() {
    return urn;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public String toString() {
    return "UserAccount{"
        + "type=" + type + ", "
        + "permalink=" + permalink + ", "
        + "urn=" + urn + ", "
        + "username=" + username + ", "
        + "accessToken=" + accessToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the UserAccount accessors, so any UserAccount with the same five values is
    // equal.
    if (o instanceof UserAccount) {
      UserAccount that = (UserAccount) o;
      return (this.type.equals(that.type()))
           && (this.permalink.equals(that.permalink()))
           && (this.urn.equals(that.urn()))
           && (this.username.equals(that.username()))
           && (this.accessToken.equals(that.accessToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Five rounds of multiply by 1000003 then XOR, in field order; the products overflow int and
    // wrap, as 1000003 squared already does.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.permalink.hashCode();
    h *= 1000003;
    h ^= this.urn.hashCode();
    h *= 1000003;
    h ^= this.username.hashCode();
    h *= 1000003;
    h ^= this.accessToken.hashCode();
    return h;
  }

  /**
   * Mutable: each setter stores its value and returns this, so calls chain; setting a property
   * twice keeps the last value.
   */
  static final class Builder extends UserAccount.Builder {
    private UserAccount.Type type;
    private String permalink;
    private String urn;
    private String username;
    private String accessToken;

    Builder() {
    }

    @Override
    public UserAccount.Builder type(UserAccount.Type type) {
      // Rejects null at once, so a field here is null only when its setter was never called.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public UserAccount.Builder permalink(String permalink) {
      if (permalink == null) {
        throw new NullPointerException("Null permalink");
      }
      this.permalink = permalink;
      return this;
    }

    @Override
    public UserAccount.Builder urn(String urn) {
      if (urn == null) {
        throw new NullPointerException("Null urn");
      }
      this.urn = urn;
      return this;
    }

    @Override
    public UserAccount.Builder username(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }

    @Override
    public UserAccount.Builder accessToken(String accessToken) {
      if (accessToken == null) {
        throw new NullPointerException("Null accessToken");
      }
      this.accessToken = accessToken;
      return this;
    }

    @Override
    public UserAccount build() {
      // Collects the names of all unset properties instead of failing at the first. Example: only
      // type and permalink set gives the message "Missing required properties: urn username
      // accessToken".
      String missing = "";
      if (type == null) {
        missing += " type";
      }
      if (permalink == null) {
        missing += " permalink";
      }
      if (urn == null) {
        missing += " urn";
      }
      if (username == null) {
        missing += " username";
      }
      if (accessToken == null) {
        missing += " accessToken";
      }
      // Anything appended means at least one property is unset, so no account is built.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the values in constructor order; the Builder stays usable, so a later build gives
      // another account from the same values.
      return new AutoValue_UserAccount(
          this.type,
          this.permalink,
          this.urn,
          this.username,
          this.accessToken);
    }
  }

}

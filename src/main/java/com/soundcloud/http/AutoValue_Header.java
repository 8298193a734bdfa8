/*
 * Holds one header as an immutable, non-null key and value, with equality and hashing based on
 * both strings, so headers compare by content.
 */
package com.soundcloud.http;

final class AutoValue_Header extends Header {

  private final String key;
  private final String value;

  AutoValue_Header(
      String key,
      String value) {
    // Rejecting nulls here lets equals and hashCode use both fields without null checks.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "Header{"
        + "key=" + key + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Header through its accessors, not only this class.
    if (o instanceof Header) {
      Header that = (Header) o;
      return (this.key.equals(that.key()))
           && (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Computes ((1 * 1000003) ^ key hash) * 1000003 ^ value hash, so swapping key and value
    // usually changes the result.
    h *= 1000003;
    h ^= this.key.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

}

/*
 * Holds an immutable permalink and permalink URL pair, with value-based equals and hashCode and a
 * readable toString.
 */
package com.soundcloud.creators.tracks;

/**
 * Both fields are required.
 */
final class AutoValue_Permalink extends Permalink {

  private final String permalink;
  private final String permalinkUrl;

  AutoValue_Permalink(
      String permalink,
      String permalinkUrl) {
    if (permalink == null) {
      throw new NullPointerException("Null permalink");
    }
    this.permalink = permalink;
    if (permalinkUrl == null) {
      throw new NullPointerException("Null permalinkUrl");
    }
    this.permalinkUrl = permalinkUrl;
  }

  @Override
  String permalink() {
    return permalink;
  }

  @Override
  String permalinkUrl() {
    return permalinkUrl;
  }

  @Override
  public String toString() {
    return "Permalink{"
        + "permalink=" + permalink + ", "
        + "permalinkUrl=" + permalinkUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Permalink counts, compared through its accessors, so another implementation with the
    // same two strings is equal to this one.
    if (o instanceof Permalink) {
      Permalink that = (Permalink) o;
      return (this.permalink.equals(that.permalink()))
           && (this.permalinkUrl.equals(that.permalinkUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
    // hash, letting int overflow wrap.
    int h = 1;
    h *= 1000003;
    h ^= this.permalink.hashCode();
    h *= 1000003;
    h ^= this.permalinkUrl.hashCode();
    return h;
  }

}

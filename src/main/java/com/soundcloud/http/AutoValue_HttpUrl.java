/*
 * Holds the non-null url string of an HttpUrl and makes equality and hashing depend only on that
 * string.
 */
package com.soundcloud.http;

final class AutoValue_HttpUrl extends HttpUrl {

  private final String url;

  AutoValue_HttpUrl(
      String url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HttpUrl) {
      HttpUrl that = (HttpUrl) o;
      // Matches any HttpUrl by its url() value.
      return (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR url.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    return h;
  }

}

/*
 * Holds the single url string behind a BaseUrl, refusing null, and makes two BaseUrl objects equal
 * when their url strings are equal.
 */
package com.soundcloud.http;

final class AutoValue_BaseUrl extends BaseUrl {

  private final String url;

  AutoValue_BaseUrl(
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
    if (o instanceof BaseUrl) {
      BaseUrl that = (BaseUrl) o;
      return (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR url.hashCode(), so equal urls give equal hashes, as equals requires.
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    return h;
  }

}

/*
 * Pairs a media type with a text, both required non-null, and gives value semantics over the pair:
 * an equal media type and equal text mean equal bodies and equal hashes.
 */
package com.soundcloud.http;

final class AutoValue_StringBody extends StringBody {

  private final HttpMediaType mediaType;
  private final String text;

  AutoValue_StringBody(
      HttpMediaType mediaType,
      String text) {
    if (mediaType == null) {
      throw new NullPointerException("Null mediaType");
    }
    this.mediaType = mediaType;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public HttpMediaType mediaType() {
    return mediaType;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    // The full text goes into toString, so a long body yields a long string.
    return "StringBody{"
        + "mediaType=" + mediaType
        + ", text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StringBody) {
      StringBody that = (StringBody) o;
      return (this.mediaType.equals(that.mediaType()))
           && (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The media type's hash is folded in first, then the text's, each after a multiply by 1000003.
    int h = 1;
    h *= 1000003;
    h ^= mediaType.hashCode();
    h *= 1000003;
    h ^= text.hashCode();
    return h;
  }

}

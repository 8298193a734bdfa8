/*
 * Immutable request body pairing a media type with text, generated by AutoValue so equality
 * compares both fields.
 */
package com.soundcloud.http;

import com.google.auto.value.AutoValue;
import com.soundcloud.java.strings.Charsets;

@AutoValue
public abstract class StringBody implements HttpRequest.Body {

    public static StringBody empty(HttpMediaType mediaType) {
        return create(mediaType, "");
    }

    public static StringBody create(HttpMediaType mediaType, String text) {
        return new AutoValue_StringBody(mediaType, text);
    }

    @Override
    public abstract HttpMediaType mediaType();

    public abstract String text();

    @Override
    public byte[] bytes() {
        // Encodes afresh on each call; the length is the UTF-8 byte count, not the character
        // count.
        return text().getBytes(Charsets.UTF_8);
    }
}

/*
 * Converts objects to JSON text and back, reading from either a string or a byte stream.
 */
package com.soundcloud.json;

import java.io.InputStream;

/**
 * Parse errors are unchecked.
 */
public interface JsonParser {

    String toJson(Object object);

    <T> T fromJson(String json, Class<T> type);

    <T> T fromJson(InputStream json, Class<T> type);
}

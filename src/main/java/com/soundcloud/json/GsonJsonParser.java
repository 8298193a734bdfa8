/*
 * Adapts Gson to the JsonParser interface, passing each call straight to the one Gson instance it
 * was given, so that instance's configuration governs all three methods.
 */
package com.soundcloud.json;

import com.google.gson.Gson;
import com.soundcloud.java.strings.Charsets;

import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads streams as UTF-8 and leaves closing them to the caller.
 */
public class GsonJsonParser implements JsonParser {

    private final Gson gson;

    public GsonJsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String toJson(Object object) {
        return gson.toJson(object);
    }

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    @Override
    public <T> T fromJson(InputStream json, Class<T> type) {
        return gson.fromJson(new InputStreamReader(json, Charsets.UTF_8), type);
    }
}

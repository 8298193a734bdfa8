package com.soundcloud.api;

import com.google.gson.Gson;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.json.GsonJsonParser;
import com.soundcloud.json.JsonParser;

/**
 * The three API base URLs and the image host are settings: Java system properties, read on every
 * call, with the defaults below when unset (so a run or a test can point them at a local server).
 */
public class BackendModule {

    public static final String MOBILE_API_URL_PROPERTY = "creators.api.mobile.url";
    public static final String PUBLIC_API_URL_PROPERTY = "creators.api.public.url";
    public static final String SIGN_IN_API_URL_PROPERTY = "creators.api.signin.url";
    public static final String IMAGES_URL_PROPERTY = "creators.images.url";

    private static final String MOBILE_API_URL = "https://api.creators.example";
    private static final String PUBLIC_API_URL = "https://api.example";
    private static final String SIGN_IN_API_URL = "https://signin.example";
    private static final String IMAGES_URL = "https://api.creators.example";

    /**
     * The image host that track thumbnails and user avatars are loaded from.
     */
    public static String imagesUrl() {
        return System.getProperty(IMAGES_URL_PROPERTY, IMAGES_URL);
    }

    JsonParser defaultJsonParser() {
        return new GsonJsonParser(new Gson());
    }

    HttpErrorInterceptor defaultErrorStrategy(JsonParser jsonParser) {
        return new HttpErrorInterceptor(jsonParser);
    }

    BaseUrl mobileApiBaseUrl() {
        return BaseUrl.create(System.getProperty(MOBILE_API_URL_PROPERTY, MOBILE_API_URL));
    }

    BaseUrl publicApiBaseUrl() {
        return BaseUrl.create(System.getProperty(PUBLIC_API_URL_PROPERTY, PUBLIC_API_URL));
    }

    BaseUrl signInApiBaseUrl() {
        return BaseUrl.create(System.getProperty(SIGN_IN_API_URL_PROPERTY, SIGN_IN_API_URL));
    }
}

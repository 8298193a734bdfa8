/*
 * Stands in for the app's backend, which can't be had here: the mobile API, the public API, the sign-in API,
 * the image host and the event gateway. One HTTP server on loopback serves them all, each under its own path
 * prefix, and computes every answer from the seed data (stubs/server/seed.json) and from what it was sent.
 * Compiled for the tests and the start only, never into the app.
 */
package com.soundcloud.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.soundcloud.api.BackendModule;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tests: {@code server = LocalApiServer.start(); server.pointAppHere(); ... server.stop();}.
 * The start command runs {@link #main}.
 */
public final class LocalApiServer {

    /** The settings (system properties) the app reads its image host and event gateway from. */
    static final String EVENT_GATEWAY_PROPERTY = "creators.eventgateway.url";
    /** Where the seed is read from when no file is given: this path, relative to the project directory. */
    public static final String SEED_PROPERTY = "creators.server.seed";
    static final String DEFAULT_SEED = "stubs/server/seed.json";

    private static final String MOBILE = "/mobile";
    private static final String PUBLIC = "/public";
    private static final String SIGN_IN = "/signin";
    private static final String EVENT_GATEWAY = "/eventgateway";
    /** The error code of a valid third-party token with no account, as com.soundcloud.api.UnauthorizedError reads it. */
    static final String ACCOUNT_NOT_LINKED = "account_not_linked";
    private static final Pattern MENTION = Pattern.compile("@([A-Za-z0-9_-]+)");

    private final HttpServer http;
    private final String base;
    private final int maxPageSize;
    private final String shareBaseUrl;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> tracks = new LinkedHashMap<>();
    private final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    private final Map<String, JsonObject> comments = new LinkedHashMap<>();
    private final List<JsonObject> identities = new ArrayList<>();
    private final List<JsonObject> reactions = new ArrayList<>();
    private final List<JsonObject> follows = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();      // access token -> user urn
    private final List<JsonObject> events = new ArrayList<>();
    private final List<String> replies = new ArrayList<>();          // urns of the comments posted as replies
    private final List<String> requests = new ArrayList<>();         // "METHOD /path?query", in order

    private LocalApiServer(JsonObject seed, int port) throws IOException {
        maxPageSize = seed.get("max_page_size").getAsInt();
        shareBaseUrl = seed.get("share_base_url").getAsString();
        index(seed, "users", users);
        index(seed, "tracks", tracks);
        index(seed, "playlists", playlists);
        index(seed, "comments", comments);
        addAll(seed, "identities", identities);
        addAll(seed, "reactions", reactions);
        addAll(seed, "follows", follows);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", exchange -> handle(exchange));
        http.start();
    }

    /** Starts on an ephemeral loopback port with the seed at {@value #DEFAULT_SEED} (or -D{@value #SEED_PROPERTY}). */
    public static LocalApiServer start() throws IOException {
        return start(new File(System.getProperty(SEED_PROPERTY, DEFAULT_SEED)), 0);
    }

    public static LocalApiServer start(File seed, int port) throws IOException {
        String json = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        return new LocalApiServer(JsonParser.parseString(json).getAsJsonObject(), port);
    }

    public static void main(String[] args) throws IOException {
        LocalApiServer server = start(new File(args.length > 1 ? args[1] : System.getProperty(SEED_PROPERTY, DEFAULT_SEED)),
                args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Local API server (stand-in for the app's backend) on " + server.base + "; point the app at it with:");
        for (Map.Entry<String, String> e : server.settings().entrySet()) {
            System.out.println("  -D" + e.getKey() + "=" + e.getValue());
        }
    }

    public String mobileApiUrl() {
        return base + MOBILE;
    }

    public String publicApiUrl() {
        return base + PUBLIC;
    }

    public String signInApiUrl() {
        return base + SIGN_IN;
    }

    /** The image host: images are served under the mobile API ({@code /images/<urn>}). */
    public String imagesUrl() {
        return base + MOBILE;
    }

    /** The event gateway's whole events URL, as the app's setting holds it. */
    public String eventGatewayUrl() {
        return base + EVENT_GATEWAY + "/v1/events";
    }

    /** The app's settings (system property name to value) that point it at this server. */
    public Map<String, String> settings() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put(BackendModule.MOBILE_API_URL_PROPERTY, mobileApiUrl());
        settings.put(BackendModule.PUBLIC_API_URL_PROPERTY, publicApiUrl());
        settings.put(BackendModule.SIGN_IN_API_URL_PROPERTY, signInApiUrl());
        settings.put(BackendModule.IMAGES_URL_PROPERTY, imagesUrl());
        settings.put(EVENT_GATEWAY_PROPERTY, eventGatewayUrl());
        return settings;
    }

    /** Sets the app's settings to this server; {@link #stop()} clears them again. */
    public LocalApiServer pointAppHere() {
        for (Map.Entry<String, String> e : settings().entrySet()) {
            System.setProperty(e.getKey(), e.getValue());
        }
        return this;
    }

    public void stop() {
        for (Map.Entry<String, String> e : settings().entrySet()) {
            if (e.getValue().equals(System.getProperty(e.getKey()))) {
                System.clearProperty(e.getKey());
            }
        }
        http.stop(0);
    }

    /** Signs the user in as sign-in does and returns the user's access token. */
    public synchronized String tokenFor(String userUrn) {
        if (!users.containsKey(userUrn)) {
            throw new IllegalArgumentException("no such user in the seed: " + userUrn);
        }
        for (Map.Entry<String, String> e : tokens.entrySet()) {
            if (e.getValue().equals(userUrn)) {
                return e.getKey();
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userUrn);
        return token;
    }

    /** After this, requests with the token get 401 invalid_token; the next sign-in issues a new one. */
    public synchronized void revoke(String token) {
        tokens.remove(token);
    }

    /** The events the gateway accepted, oldest first. */
    public synchronized List<JsonObject> events() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject event : events) {
            copy.add(event.deepCopy());
        }
        return copy;
    }

    /** The posted replies as the API answered them (ApiComment JSON plus "in_reply_to"), oldest first. */
    public synchronized List<JsonObject> replies() {
        List<JsonObject> copy = new ArrayList<>();
        for (String urn : replies) {
            JsonObject reply = apiComment(comments.get(urn));
            reply.addProperty("in_reply_to", comments.get(urn).get("in_reply_to").getAsString());
            copy.add(reply);
        }
        return copy;
    }

    /** The urns of the users the user follows now. */
    public synchronized List<String> followings(String userUrn) {
        List<String> followees = new ArrayList<>();
        for (JsonObject follow : follows) {
            if (str(follow, "follower").equals(userUrn)) {
                followees.add(str(follow, "followee"));
            }
        }
        return followees;
    }

    /** Every request received, as "METHOD /path?query", oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---- HTTP

    private static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static Answer json(int status, JsonElement body) {
        return new Answer(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The one error body of every API: {"error": code, "error_description": text}. */
    private static Answer error(int status, String code, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", code);
        body.addProperty("error_description", description);
        return json(status, body);
    }

    private static final class Reject extends RuntimeException {
        final Answer answer;

        Reject(Answer answer) {
            this.answer = answer;
        }
    }

    private static Reject reject(int status, String code, String description) {
        return new Reject(error(status, code, description));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
                answer = route(exchange.getRequestMethod(), exchange.getRequestURI(),
                        exchange.getRequestHeaders().getFirst("Authorization"), new String(body, StandardCharsets.UTF_8));
            }
        } catch (Reject r) {
            answer = r.answer;
        } catch (RuntimeException e) {
            answer = error(500, "server_error", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer route(String method, URI uri, String authorization, String body) {
        String path = uri.getPath();
        Map<String, String> query = query(uri.getRawQuery());
        if (path.equals(SIGN_IN + "/sign_in")) {
            expect(method, "POST");
            return signIn(body);
        }
        if (path.equals(PUBLIC + "/me")) {
            expect(method, "GET");
            return json(200, apiUser(signedIn(authorization)));
        }
        if (path.equals(EVENT_GATEWAY + "/v1/events")) {
            expect(method, "POST");
            return postEvents(body);
        }
        if (!path.startsWith(MOBILE + "/")) {
            throw reject(404, "not_found", "no such resource: " + path);
        }
        String[] parts = path.substring(MOBILE.length() + 1).split("/");
        String me = signedIn(authorization);
        String resource = parts[0] + (parts.length > 2 ? "/*/" + parts[2] : parts.length > 1 ? "/*" : "");
        switch (resource) {
            case "activities":
                expect(method, "GET");
                return json(200, page(activities(me), query, "/activities"));
            case "tracks":
                expect(method, "GET");
                return json(200, page(tracksOf(me), query, "/tracks"));
            case "stats":
                expect(method, "GET");
                return json(200, stats(me));
            case "track/*":
                expect(method, "GET");
                JsonObject track = lookup(tracks, parts[1]);
                if (!track.get("public").getAsBoolean() && !str(track, "user").equals(me)) {
                    throw reject(404, "not_found", "no such track: " + parts[1]);
                }
                return json(200, apiTrackDetail(track));
            case "user/*":
                expect(method, "GET");
                return json(200, apiUserPreview(lookup(users, parts[1]), me));
            case "user/*/follow":
                return follow(method, me, lookup(users, parts[1]));
            case "comments/*":
                expect(method, "GET");
                return json(200, commentThread(lookup(comments, parts[1])));
            case "comments/*/reply":
                expect(method, "POST");
                return reply(me, lookup(comments, parts[1]), body);
            case "images/*":
                expect(method, "GET");
                return image(parts[1], query);
            default:
                throw reject(404, "not_found", "no such resource: " + path);
        }
    }

    private String signedIn(String authorization) {
        String token = authorization != null && authorization.startsWith("OAuth ") ? authorization.substring(6) : null;
        String user = token == null ? null : tokens.get(token);
        if (user == null) {
            throw reject(401, "invalid_token", token == null ? "no OAuth token" : "unknown or revoked token");
        }
        return user;
    }

    // ---- sign-in API

    private Answer signIn(String body) {
        JsonObject signIn = parseObject(body);
        JsonObject credentials = signIn.has("credentials") && signIn.get("credentials").isJsonObject()
                ? signIn.getAsJsonObject("credentials") : new JsonObject();
        String method = str(signIn, "auth_method");
        String user = null;
        if ("password".equals(method)) {
            String email = str(credentials, "identifier");
            for (JsonObject candidate : users.values()) {
                if (email != null && email.equalsIgnoreCase(str(candidate, "email"))
                        && str(candidate, "password").equals(str(credentials, "password"))) {
                    user = str(candidate, "urn");
                }
            }
            if (user == null) {
                throw reject(401, "invalid_credentials", "wrong email or password");
            }
        } else if ("facebook".equals(method) || "google".equals(method)) {
            JsonObject identity = null;
            for (JsonObject candidate : identities) {
                if (str(candidate, "provider").equals(method) && str(candidate, "token").equals(str(credentials, "token"))) {
                    identity = candidate;
                }
            }
            if (identity == null) {
                throw reject(401, "invalid_token", "unknown " + method + " token");
            }
            user = str(identity, "user");
            if (user == null) {
                throw reject(401, ACCOUNT_NOT_LINKED, "no account is linked to this " + method + " account");
            }
        } else {
            throw reject(400, "bad_request", "unknown auth_method: " + method);
        }
        JsonObject authentication = new JsonObject();
        authentication.addProperty("access_token", tokenFor(user));
        authentication.addProperty("scope", "*");
        return json(200, authentication);
    }

    // ---- mobile API

    private List<JsonObject> activities(String me) {
        String myPermalink = str(users.get(me), "permalink");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject reaction : reactions) {
            boolean isTrack = tracks.containsKey(str(reaction, "target"));
            JsonObject target = isTrack ? tracks.get(str(reaction, "target")) : playlists.get(str(reaction, "target"));
            if (str(target, "user").equals(me)) {
                JsonObject item = activity((isTrack ? "track_" : "playlist_") + str(reaction, "type"), reaction, "user");
                item.add(isTrack ? "track" : "playlist", urnAndTitle(target));
                items.add(item);
            }
        }
        for (JsonObject comment : comments.values()) {
            if (str(comment, "user").equals(me)) {
                continue;
            }
            JsonObject track = tracks.get(str(comment, "track"));
            boolean onMyTrack = str(track, "user").equals(me);
            if (onMyTrack || mentions(str(comment, "body")).contains(myPermalink)) {
                JsonObject item = activity(onMyTrack ? "track_comment" : "user_mention", comment, "user");
                item.add("track", urnAndTitle(track));
                JsonObject apiComment = new JsonObject();
                apiComment.addProperty("urn", str(comment, "urn"));
                apiComment.addProperty("body", str(comment, "body"));
                item.add("comment", apiComment);
                items.add(item);
            }
        }
        for (JsonObject follow : follows) {
            if (str(follow, "followee").equals(me)) {
                items.add(activity("user_follow", follow, "follower"));
            }
        }
        Collections.sort(items, (a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        return items;
    }

    private JsonObject activity(String type, JsonObject source, String actorField) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("created_at", str(source, "created_at"));
        item.add("user", apiUser(str(source, actorField)));
        return item;
    }

    private List<JsonObject> tracksOf(String me) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject track : tracks.values()) {
            if (str(track, "user").equals(me)) {
                mine.add(apiTrack(track));
            }
        }
        Collections.sort(mine, (a, b) -> str(tracks.get(str(b, "urn")), "created_at")
                .compareTo(str(tracks.get(str(a, "urn")), "created_at")));
        return mine;
    }

    /** One page of items: page_size (capped at max_page_size) items from offset, and the absolute next_href. */
    private JsonObject page(List<JsonObject> items, Map<String, String> query, String path) {
        int size = intParam(query, "page_size", -1);
        int offset = intParam(query, "offset", 0);
        if (size < 1 || offset < 0) {
            throw reject(400, "bad_request", "page_size must be at least 1 and offset at least 0");
        }
        size = Math.min(size, maxPageSize);
        JsonArray collection = new JsonArray();
        for (JsonObject item : items.subList(Math.min(offset, items.size()), Math.min(offset + size, items.size()))) {
            collection.add(item);
        }
        JsonObject page = new JsonObject();
        page.add("collection", collection);
        page.addProperty("next_href", offset + size < items.size()
                ? mobileApiUrl() + path + "?page_size=" + size + "&offset=" + (offset + size) : null);
        return page;
    }

    private JsonObject stats(String me) {
        long plays = 0, likes = 0, reposts = 0, commentCount = 0, downloads = 0, count = 0;
        JsonObject mostPopular = null;
        for (JsonObject track : tracks.values()) {
            if (str(track, "user").equals(me)) {
                count++;
                plays += track.get("plays").getAsLong();
                likes += track.get("likes").getAsLong();
                reposts += track.get("reposts").getAsLong();
                commentCount += commentsOn(str(track, "urn")).size();
                downloads += track.get("downloads").getAsLong();
                if (mostPopular == null || track.get("plays").getAsLong() > mostPopular.get("plays").getAsLong()) {
                    mostPopular = track;
                }
            }
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("playback_count", plays);
        stats.addProperty("like_count", likes);
        stats.addProperty("repost_count", reposts);
        stats.addProperty("comment_count", commentCount);
        stats.addProperty("download_count", downloads);
        stats.addProperty("track_count", count);
        stats.add("most_popular_track", mostPopular == null ? null : apiTrack(mostPopular));
        return stats;
    }

    private Answer follow(String method, String me, JsonObject user) {
        String urn = str(user, "urn");
        if (urn.equals(me)) {
            throw reject(400, "bad_request", "users can't follow themselves");
        }
        if (method.equals("POST")) {
            if (!followings(me).contains(urn)) {
                JsonObject follow = new JsonObject();
                follow.addProperty("follower", me);
                follow.addProperty("followee", urn);
                follow.addProperty("created_at", now());
                follows.add(follow);
            }
        } else if (method.equals("DELETE")) {
            follows.removeIf(f -> str(f, "follower").equals(me) && str(f, "followee").equals(urn));
        } else {
            throw reject(405, "method_not_allowed", method + " not allowed here");
        }
        return json(200, apiUserPreview(user, me));
    }

    private JsonObject commentThread(JsonObject comment) {
        JsonObject thread = new JsonObject();
        thread.add("track", urnAndTitle(tracks.get(str(comment, "track"))));
        JsonArray collection = new JsonArray();
        for (JsonObject c : commentsOn(str(comment, "track"))) {
            collection.add(apiComment(c));
        }
        thread.add("collection", collection);
        return thread;
    }

    /** The reply is a new comment by the signed-in user on the target's track, at the target's position. */
    private Answer reply(String me, JsonObject target, String body) {
        String text = str(parseObject(body), "body");
        if (text == null || text.trim().isEmpty()) {
            throw reject(400, "bad_request", "a reply needs a body");
        }
        long lastId = 0;
        for (String urn : comments.keySet()) {
            lastId = Math.max(lastId, Long.parseLong(urn.substring(urn.lastIndexOf(':') + 1)));
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("urn", "soundcloud:comments:" + (lastId + 1));
        comment.addProperty("track", str(target, "track"));
        comment.addProperty("user", me);
        comment.addProperty("body", text);
        comment.addProperty("created_at", now());
        comment.add("track_position", target.get("track_position"));
        comment.addProperty("in_reply_to", str(target, "urn"));
        comments.put(str(comment, "urn"), comment);
        replies.add(str(comment, "urn"));
        return json(200, apiComment(comment));
    }

    /** A generated PNG: a square in a colour of the urn's own, its side given by device_group. */
    private Answer image(String urn, Map<String, String> query) {
        if (!users.containsKey(urn) && !tracks.containsKey(urn) && !playlists.containsKey(urn)) {
            throw reject(404, "not_found", "no image for " + urn);
        }
        String group = query.containsKey("device_group") ? query.get("device_group") : "medium";
        int side = group.equals("small") ? 50 : group.equals("large") ? 300 : 100;
        int[] pixels = new int[side * side];
        Arrays.fill(pixels, urn.hashCode() & 0xffffff);
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, side, side, pixels, 0, side);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Answer(200, "image/png", png.toByteArray());
    }

    // ---- event gateway

    /** Keeps every well-formed event; 400 when the batch isn't a JSON array or holds a malformed event. */
    private Answer postEvents(String body) {
        JsonElement batch;
        try {
            batch = JsonParser.parseString(body);
        } catch (JsonParseException e) {
            batch = null;
        }
        if (batch == null || !batch.isJsonArray()) {
            throw reject(400, "bad_request", "the batch is not a JSON array");
        }
        int rejected = 0;
        for (JsonElement event : batch.getAsJsonArray()) {
            JsonObject e = event.isJsonObject() ? event.getAsJsonObject() : null;
            if (e != null && isString(e, "version") && isString(e, "event") && e.has("payload") && e.get("payload").isJsonObject()) {
                events.add(e);
            } else {
                rejected++;
            }
        }
        if (rejected > 0) {
            throw reject(400, "bad_request", rejected + " of " + batch.getAsJsonArray().size() + " events are malformed");
        }
        JsonObject accepted = new JsonObject();
        accepted.addProperty("accepted", batch.getAsJsonArray().size());
        return json(200, accepted);
    }

    // ---- JSON the app's Api* classes read

    private JsonObject apiUser(String urn) {
        JsonObject user = users.get(urn);
        JsonObject api = new JsonObject();
        api.addProperty("urn", urn);
        api.addProperty("username", str(user, "username"));
        api.addProperty("permalink", str(user, "permalink"));
        return api;
    }

    private JsonObject apiUserPreview(JsonObject user, String me) {
        String urn = str(user, "urn");
        int followers = 0;
        for (JsonObject follow : follows) {
            followers += str(follow, "followee").equals(urn) ? 1 : 0;
        }
        int trackCount = 0;
        for (JsonObject track : tracks.values()) {
            trackCount += str(track, "user").equals(urn) && (track.get("public").getAsBoolean() || urn.equals(me)) ? 1 : 0;
        }
        JsonObject api = new JsonObject();
        api.addProperty("urn", urn);
        api.addProperty("username", str(user, "username"));
        api.addProperty("city", str(user, "city"));
        api.addProperty("country", str(user, "country"));
        api.addProperty("description", str(user, "description"));
        api.addProperty("followed", followings(me).contains(urn));
        api.addProperty("followers_count", followers);
        api.addProperty("tracks_count", trackCount);
        api.addProperty("share_url", shareBaseUrl + "/" + str(user, "permalink"));
        return api;
    }

    private JsonObject apiTrack(JsonObject track) {
        JsonObject api = new JsonObject();
        api.addProperty("urn", str(track, "urn"));
        api.addProperty("title", str(track, "title"));
        api.add("duration", track.get("duration"));
        api.add("playback_count", track.get("plays"));
        api.add("public", track.get("public"));
        api.add("user", apiUser(str(track, "user")));
        return api;
    }

    private JsonObject apiTrackDetail(JsonObject track) {
        JsonObject api = apiTrack(track);
        api.add("like_count", track.get("likes"));
        api.add("repost_count", track.get("reposts"));
        api.addProperty("comment_count", commentsOn(str(track, "urn")).size());
        api.add("download_count", track.get("downloads"));
        api.addProperty("permalink", str(track, "permalink"));
        api.addProperty("permalink_url", shareBaseUrl + "/" + str(users.get(str(track, "user")), "permalink")
                + "/" + str(track, "permalink"));
        api.addProperty("created_at", str(track, "created_at"));
        api.addProperty("genre", str(track, "genre"));
        api.add("tags", track.get("tags"));
        api.addProperty("description", str(track, "description"));
        return api;
    }

    private JsonObject apiComment(JsonObject comment) {
        JsonObject api = new JsonObject();
        api.addProperty("urn", str(comment, "urn"));
        api.addProperty("body", str(comment, "body"));
        api.addProperty("created_at", str(comment, "created_at"));
        api.add("track_position", comment.get("track_position"));
        api.add("user", apiUser(str(comment, "user")));
        return api;
    }

    private static JsonObject urnAndTitle(JsonObject trackOrPlaylist) {
        JsonObject api = new JsonObject();
        api.addProperty("urn", str(trackOrPlaylist, "urn"));
        api.addProperty("title", str(trackOrPlaylist, "title"));
        return api;
    }

    // ---- helpers

    /** The comments on a track, oldest first. */
    private List<JsonObject> commentsOn(String trackUrn) {
        List<JsonObject> on = new ArrayList<>();
        for (JsonObject comment : comments.values()) {
            if (str(comment, "track").equals(trackUrn)) {
                on.add(comment);
            }
        }
        Collections.sort(on, (a, b) -> str(a, "created_at").compareTo(str(b, "created_at")));
        return on;
    }

    private static List<String> mentions(String body) {
        List<String> permalinks = new ArrayList<>();
        Matcher m = MENTION.matcher(body);
        while (m.find()) {
            permalinks.add(m.group(1));
        }
        return permalinks;
    }

    private static JsonObject lookup(Map<String, JsonObject> map, String urn) {
        JsonObject found = map.get(urn);
        if (found == null) {
            throw reject(404, "not_found", "no such resource: " + urn);
        }
        return found;
    }

    private static void expect(String method, String expected) {
        if (!method.equals(expected)) {
            throw reject(405, "method_not_allowed", method + " not allowed here");
        }
    }

    private static JsonObject parseObject(String body) {
        try {
            JsonElement parsed = JsonParser.parseString(body);
            if (parsed.isJsonObject()) {
                return parsed.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // answered below
        }
        throw reject(400, "bad_request", "the body is not a JSON object");
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isString(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonPrimitive() && o.get(name).getAsJsonPrimitive().isString();
    }

    private static int intParam(Map<String, String> query, String name, int absent) {
        try {
            return query.containsKey(name) ? Integer.parseInt(query.get(name)) : absent;
        } catch (NumberFormatException e) {
            throw reject(400, "bad_request", name + " is not a number");
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }

    private static void index(JsonObject seed, String list, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            into.put(str(e.getAsJsonObject(), "urn"), e.getAsJsonObject());
        }
    }

    private static void addAll(JsonObject seed, String list, List<JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            into.add(e.getAsJsonObject());
        }
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

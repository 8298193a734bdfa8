package com.soundcloud.creators.activityfeed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a feed item as the kind its "type" names. An item of an unknown type, or without one,
 * becomes null and is skipped by the converter.
 */
class ApiActivityFeedItemDeserializer implements JsonDeserializer<ApiActivityFeedItem> {

    private static final Map<String, Class<? extends ApiActivityFeedItem>> KINDS = new HashMap<>();

    static {
        KINDS.put("track_like", ApiActivityFeedItem.TrackLike.class);
        KINDS.put("track_repost", ApiActivityFeedItem.TrackRepost.class);
        KINDS.put("playlist_like", ApiActivityFeedItem.PlaylistLike.class);
        KINDS.put("playlist_repost", ApiActivityFeedItem.PlaylistRepost.class);
        KINDS.put("track_comment", ApiActivityFeedItem.TrackComment.class);
        KINDS.put("user_mention", ApiActivityFeedItem.UserMention.class);
        KINDS.put("user_follow", ApiActivityFeedItem.UserFollow.class);
    }

    /**
     * The kinds are deserialized as themselves, never as ApiActivityFeedItem, which would call
     * this deserializer again.
     */
    @Override
    public ApiActivityFeedItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        final JsonElement type = json.getAsJsonObject().get("type");
        final Class<? extends ApiActivityFeedItem> kind =
                type == null || type.isJsonNull() ? null : KINDS.get(type.getAsString());
        return kind == null ? null : context.<ApiActivityFeedItem>deserialize(json, kind);
    }
}

package com.soundcloud.creators.tracks;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Filled by Gson. next stays null on the last page.
 */
class ApiTracks {

    @SerializedName(value = "collection")
    List<ApiTrack> collection;

    @SerializedName(value = "next_href")
    String next;
}

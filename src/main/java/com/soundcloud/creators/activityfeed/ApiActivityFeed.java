/*
 * Gson-mapped feed page: items come from "collection" and the next page link from "next_href",
 * which stays null when absent.
 */
package com.soundcloud.creators.activityfeed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class ApiActivityFeed {

    @SerializedName(value = "collection")
    List<ApiActivityFeedItem> collection;

    @SerializedName(value = "next_href")
    String next;
}

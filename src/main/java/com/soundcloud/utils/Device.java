/*
 * Derives a device identifier once, at construction, by hashing the platform's ANDROID_ID with
 * MD5, and falls back to the literal "unknown" when no id is available.
 */
package com.soundcloud.utils;

import android.content.ContentResolver;
import android.provider.Settings;

import com.soundcloud.java.hashing.Hashing;

public class Device {

    private final String udid;

    public Device(ContentResolver contentResolver) {
        String uniqueDeviceId = obtainUniqueDeviceId(contentResolver);
        // The fallback is not hashed, so it stays readable as it is.
        if (uniqueDeviceId != null) {
            udid = Hashing.md5(uniqueDeviceId);
        } else {
            udid = "unknown";
        }
    }

    private String obtainUniqueDeviceId(ContentResolver contentResolver) {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }

    public String getUdid() {
        return udid;
    }

}

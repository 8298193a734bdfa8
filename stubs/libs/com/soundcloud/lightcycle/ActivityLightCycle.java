// Stand-in for the maker's lightcycle library, written anew from its callers in this app.
package com.soundcloud.lightcycle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The lifecycle callbacks of an activity, each handed the activity it comes from.
 */
public interface ActivityLightCycle<T extends Activity> {

    void onCreate(T activity, Bundle bundle);

    void onNewIntent(T activity, Intent intent);

    void onStart(T activity);

    void onResume(T activity);

    void onPause(T activity);

    void onStop(T activity);

    void onSaveInstanceState(T activity, Bundle bundle);

    void onRestoreInstanceState(T activity, Bundle bundle);

    void onDestroy(T activity);
}

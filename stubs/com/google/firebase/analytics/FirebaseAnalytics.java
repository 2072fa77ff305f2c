// Stand-in for Firebase Analytics (the service can't be had here): events and user properties are
// recorded in memory and written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps one instance per process and sends nothing anywhere, unlike Firebase. The three getters at
 * the end have no Firebase counterpart; each returns a copy of what was recorded, and the stored
 * bundles are copies of the ones that were logged.
 */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final List<String> eventNames = new ArrayList<>();
    private final List<Bundle> eventParams = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    /**
     * A random UUID made anew in each process, whereas Firebase keeps one id per installation
     * until app data is cleared or the id is reset.
     */
    private final String appInstanceId = UUID.randomUUID().toString();
    private boolean collectionEnabled = true;

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
        public static final String LEVEL_END = "level_end";

        private Event() {}
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";
        public static final String LEVEL_NAME = "level_name";

        private Param() {}
    }

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        if (!collectionEnabled) return;
        eventNames.add(name);
        eventParams.add(params == null ? new Bundle() : new Bundle(params));
        Log.d(TAG, "event " + name + " " + params);
    }

    public synchronized void setUserProperty(String name, String value) {
        if (!collectionEnabled) return;
        userProperties.put(name, value);
        Log.d(TAG, "user property " + name + "=" + value);
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forResult(appInstanceId);
    }

    /** The names of the events recorded so far, oldest first. */
    public synchronized List<String> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(eventNames));
    }

    /** The parameters of the last event recorded under name, or null. */
    public synchronized Bundle getLastEventParams(String name) {
        int i = eventNames.lastIndexOf(name);
        return i < 0 ? null : eventParams.get(i);
    }

    public synchronized Map<String, String> getUserProperties() {
        return Collections.unmodifiableMap(new HashMap<>(userProperties));
    }
}

// Stand-in for OneSignal's user manager: tags are kept per external ID in this process (the REST stand-in reads them).
package com.onesignal.user.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserManager {
    public static final UserManager INSTANCE = new UserManager();
    public static final Map<String, Map<String, String>> TAGS_BY_EXTERNAL_ID = new ConcurrentHashMap<>();
    /** The logged-in external ID ("" before login). */
    public static volatile String externalId = "";

    public void addTag(String key, String value) {
        TAGS_BY_EXTERNAL_ID.computeIfAbsent(externalId, id -> new ConcurrentHashMap<>()).put(key, value);
    }
}

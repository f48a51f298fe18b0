// Stand-in for an obfuscated shared helper class (j_2): only the members this app calls.
package com.google.firebase.messaging;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class j_2 {
    /** setOf(...): a set of the given elements in order. */
    public static Set r0(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    /** listOf(element): a list of one element. */
    public static java.util.List U(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** toMutableList(): a new list of the elements. */
    public static java.util.ArrayList v0(Iterable elements) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object element : elements) list.add(element);
        return list;
    }

    /** FCM's auto-init default: the manifest's firebase_messaging_auto_init_enabled, true when unset. */
    public static boolean L(android.content.Context context) {
        try {
            android.os.Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            return meta == null || meta.getBoolean("firebase_messaging_auto_init_enabled", true);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}

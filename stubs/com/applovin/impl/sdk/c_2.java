// Stand-in for AppLovin's file cache (obfuscated): a hands a cached file to its callback, or reports it missing.
package com.applovin.impl.sdk;

import java.io.File;

public class c_2 {
    public interface c_3 {
        void a(File file);
    }

    public interface a_2 {
        void a(String reason);
    }

    // A listener handed the a_2 it should report to.
    public interface b_2 {
        void a(a_2 event);
    }

    public static void a(c_2 cache, File file, c_3 onFound, a_2 onMissing) {
        if (file.exists()) onFound.a(file); else onMissing.a("No cached file " + file);
    }
}

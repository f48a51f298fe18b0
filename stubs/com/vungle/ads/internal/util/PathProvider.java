// Stand-in for Vungle PathProvider: where the SDK keeps its files.
package com.vungle.ads.internal.util;

import java.io.File;

public class PathProvider {
    private File root;

    public File getJsAssetDir() {
        File dir = new File(root, "js");
        dir.mkdirs();
        return dir;
    }
}

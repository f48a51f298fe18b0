// Stand-in for Facebook's ML file helper: the directory that holds model and rule files.
package model;

import java.io.File;

public final class ModelFiles {
    public static File directory = new File(System.getProperty("java.io.tmpdir"), "facebook_ml");

    public static File getDirectory() {
        directory.mkdirs();
        return directory;
    }
}

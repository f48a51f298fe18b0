// Stand-in for Crashlytics FileStore: files under a root directory, one folder per session.
package persistence;

import java.io.File;

public class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public File getSessionFile(String sessionId, String name) {
        File dir = new File(root, "sessions/" + sessionId);
        dir.mkdirs();
        return new File(dir, name);
    }
}

// Stand-in for Crashlytics MetaDataStore: writes a session's custom keys and items as JSON files.
package persistence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MetaDataStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final FileStore fileStore;

    public MetaDataStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public void writeKeyData(String sessionId, Map<String, String> keys, boolean isInternal) {
        write(fileStore.getSessionFile(sessionId, isInternal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    public void writeItems(String sessionId, List<?> items) {
        write(fileStore.getSessionFile(sessionId, "items"), new JSONArray(items).toString());
    }

    private static void write(File file, String json) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            writer.write(json);
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Error serializing metadata to " + file, e);
        }
    }
}

/*
 * Application subclass that runs the base app's startup and then fills a shared string store. It
 * reads a text asset line by line, decodes the text with StringCipher, parses it as a JSON array
 * and adds each string to the StringStore singleton's entries. Afterwards it registers
 * ActivityCallbacks for all activities. Any failure while reading or parsing is logged and
 * skipped, so the callbacks are registered either way.
 */
package rm.aa.adremover;

import android.text.TextUtils;
import android.util.Log;

import com.ralriren.findmyphone.main.MainApp;

import crypto.StringCipher;

import filter.StringStore;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import lifecycle.ActivityCallbacks;

import org.json.JSONArray;

public class RMApplication extends MainApp {

    @Override
    public final void onCreate() {
        super.onCreate();

        final StringStore store = StringStore.getInstance();
        // getClass throws NullPointerException right away if getInstance returned null.
        store.getClass();
        try {
            // The asset holds an encoded JSON array of strings.
            InputStream is = getAssets().open(StringCipher.decode("", ""));
            StringBuffer sb = new StringBuffer();
            if (is != null) {
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String line;
                // Lines are joined without separators, so the asset's line breaks are dropped
                // before decoding.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                is.close();
            }
            // When the asset text is empty, decoding and parsing are skipped and the store keeps
            // whatever entries it already had.
            if (!TextUtils.isEmpty(sb.toString())) {
                String decryptJSON = StringCipher.decode(sb.toString(), StringCipher.decode("", ""));
                JSONArray jsonArray = new JSONArray(decryptJSON);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Entries are appended in array order.
                    store.entries.add(jsonArray.getString(i));
                }
            }
        } catch (Exception e) {
            Log.w(StringCipher.decode("", ""), StringCipher.decode("", "") + e);
            e.printStackTrace();
        }

        // Registered after the string loading, whether that loading succeeded or failed.
        this.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

}

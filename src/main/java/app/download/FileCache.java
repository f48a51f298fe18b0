/*
 * Names and writes downloaded files in a folder inside the app's cache directory. cacheKey strips
 * non-word characters from the URL and replaces a name that is too long with its MD5 hex digest.
 * It then adds a fixed prefix and the extension, with .temp placed before the extension when
 * forceOldCache is true. writeToCache always uses the .temp form, creates the folder through
 * getCacheDirectory, copies the stream and closes both streams.
 */
package app.download;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;


public final class FileCache {

    @NonNull
    public final androidx.work.impl.InterstitialRevenueListener cacheProvider;

    public FileCache(@NonNull final androidx.work.impl.InterstitialRevenueListener cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @NonNull
    public static String cacheKey(@NonNull final String url, @NonNull final FileExtension extension, final boolean forceOldCache) {
        final String lowerCase = extension.extension;
        final String extension2 = forceOldCache ? ".temp" + lowerCase : lowerCase;
        String replaceAll = url.replaceAll("\\W+", "");

        // The 13-character prefix plus this limit plus the extension caps the name at 255
        // characters. For .temp.json (10 characters) the limit is 232, so a stripped name of 233
        // or more characters is hashed.
        final int n = 242 - extension2.length();

        // Names that are too long are replaced by their MD5 hash
        if (replaceAll.length() > n) {
            final MessageDigest instance;
            try {
                instance = MessageDigest.getInstance("MD5");
            } catch (final NoSuchAlgorithmException ex) {
                // Without MD5, the name is cut to the limit instead of being hashed.
                replaceAll = replaceAll.substring(0, n);
                return "lottie_cache_" + replaceAll + extension2;
            }
            final byte[] digest = instance.digest(replaceAll.getBytes());
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; ++i) {
                // %02x writes each byte as two lowercase hex digits, with -1 as ff, so the 16-byte
                // digest gives a 32-character name.
                sb.append(String.format("%02x", digest[i]));
            }
            replaceAll = sb.toString();
        }
        return "lottie_cache_" + replaceAll + extension2;
    }

    @NonNull
    public final File getCacheDirectory() {
        File file = new File(this.cacheProvider.context.getCacheDir(), "lottie_network_cache");
        // A plain file that takes the folder's name is deleted so that mkdirs can create the
        // directory.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @NonNull
    public final File writeToCache(@NonNull final String url, @NonNull final InputStream inputStream,
                                   @NonNull final FileExtension extension) throws IOException {
        // True selects the .temp name, so this method never writes the name without .temp.
        final String cacheKey = cacheKey(url, extension, true);
        final File file = new File(this.getCacheDirectory(), cacheKey);
        try {
            // The nested finally blocks close the output before the input. The caller's stream is
            // closed even if opening the output file throws, so this method takes ownership of it.
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                final byte[] array = new byte[1024];
                while (true) {
                    // read returns -1 at end of stream, and each chunk of up to 1024 bytes is
                    // written exactly as read.
                    final int read = inputStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(array, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

}

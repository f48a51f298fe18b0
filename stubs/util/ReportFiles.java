// Stand-in for Facebook's InstrumentUtility file writer: reports go to one local directory.
package util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class ReportFiles {
    public static File directory = new File(System.getProperty("java.io.tmpdir"), "instrument");

    public static void write(String name, String content) {
        directory.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(directory, name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}

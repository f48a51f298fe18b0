/*
 * Lists the two cache file kinds, each with its dot-prefixed suffix that toString returns
 * unchanged.
 */
package app.download;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(final String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}

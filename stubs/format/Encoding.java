// Stand-in for datatransport's Encoding: a payload encoding name.
package format;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}

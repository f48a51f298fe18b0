// Stand-in for a second bundled OMID SDK's Owner; toString is its wire value.
package measurement;

public enum MeasurementOwner {
    NATIVE("native"), NONE("none");

    private final String value;

    MeasurementOwner(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}

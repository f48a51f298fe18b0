// Stand-in for a second bundled OMID SDK's CreativeType; toString is its wire value.
package measurement;

public enum MeasurementCreativeType {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript");

    private final String value;

    MeasurementCreativeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}

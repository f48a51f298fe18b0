// Stand-in for a second bundled OMID SDK's ImpressionType; toString is its wire value.
package measurement;

public enum MeasurementImpressionType {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript");

    private final String value;

    MeasurementImpressionType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}

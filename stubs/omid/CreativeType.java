// Stand-in for the OMID SDK CreativeType; toString is its wire value.
package omid;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript");

    private final String value;

    CreativeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}

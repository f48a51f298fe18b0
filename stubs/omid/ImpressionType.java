// Stand-in for the OMID SDK ImpressionType; toString is its wire value.
package omid;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"), BEGIN_TO_RENDER("beginToRender"), VIEWABLE("viewable");

    private final String value;

    ImpressionType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}

// Stand-in for the OMID SDK ImpressionType; toString is its wire value.
package omid;

public enum ImpressionType {
    BEGIN_TO_RENDER("beginToRender");

    private final String value;

    ImpressionType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}

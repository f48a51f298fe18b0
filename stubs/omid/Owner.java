// Stand-in for the OMID SDK Owner; toString is its wire value.
package omid;

public enum Owner {
    NATIVE("native"), NONE("none");

    private final String value;

    Owner(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}

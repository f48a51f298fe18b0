// Stand-in for Guava's ToStringHelper value holder: a linked list node.
package analytics;

public class ValueHolder {
    public ValueHolder next;
    public Object value;
}

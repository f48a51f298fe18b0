// Stand-in for an analytics SDK logger interface.
package analytics;

public interface ProductHolder {
}

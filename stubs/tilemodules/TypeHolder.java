// Stand-in for an SDK value type that is only cast to here.
package tilemodules;

public class TypeHolder {
}

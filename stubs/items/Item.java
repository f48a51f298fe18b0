// Stand-in for an SDK loadable item.
package items;

public interface Item {
}

// Stand-in for the Facebook SDK listener interface the revenue logger's base implements.
package listener;

public interface AdListener {
}

// Stand-in for androidx FragmentTransaction: a platform transaction.
package androidx.fragment.app;

/**
 * Replace and commit go to the platform transaction.
 */
public class FragmentTransaction {
    public final android.app.FragmentTransaction platform;

    public FragmentTransaction(android.app.FragmentTransaction platform) {
        this.platform = platform;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        platform.replace(containerId, fragment);
        return this;
    }

    public int commit() {
        return platform.commit();
    }
}

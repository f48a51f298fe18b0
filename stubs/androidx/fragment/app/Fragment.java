// Stand-in for androidx Fragment: a platform android.app.Fragment, hosted by the platform FragmentManager.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    public final android.content.Context requireContext() {
        android.content.Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final FragmentActivity requireActivity() {
        requireContext();
        return (FragmentActivity) getActivity();
    }
}

/*
 * Base class for the intro page fragments. Each subclass passes in a title string id and a
 * drawable id, and onCreateView inflates one shared layout and fills it with them.
 */
package app.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralriren.findmyphone.R;

/** One introduction page: a picture and a title, shown by OnboardingPagerAdapter. */
public abstract class OnboardingPage extends Fragment {
    private final int titleRes;
    private final int imageRes;

    /**
     * This constructor is package-private, so only classes in this package can subclass the page.
     */
    OnboardingPage(int titleRes, int imageRes) {
        this.titleRes = titleRes;
        this.imageRes = imageRes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        ((TextView) view.findViewById(R.id.tv_intro_title)).setText(titleRes);
        ((ImageView) view.findViewById(R.id.img_intro)).setImageResource(imageRes);
        return view;
    }
}

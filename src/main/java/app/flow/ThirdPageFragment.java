/*
 * Passes the intro_title_3 string and intro_3 picture to the shared page layout.
 */
package app.flow;

import com.ralriren.findmyphone.R;

/** Third introduction page. */
public final class ThirdPageFragment extends OnboardingPage {
    public ThirdPageFragment() {
        super(R.string.intro_title_3, R.drawable.intro_3);
    }
}

/*
 * Passes the intro_title_4 string and intro_4 picture to the shared page layout.
 */
package app.flow;

import com.ralriren.findmyphone.R;

/** Fourth introduction page. */
public final class FourthPageFragment extends OnboardingPage {
    public FourthPageFragment() {
        super(R.string.intro_title_4, R.drawable.intro_4);
    }
}

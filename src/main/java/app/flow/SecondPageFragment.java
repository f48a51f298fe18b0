/*
 * Passes the intro_title_2 string and intro_2 picture to the shared page layout.
 */
package app.flow;

import com.ralriren.findmyphone.R;

/** Second introduction page. */
public final class SecondPageFragment extends OnboardingPage {
    public SecondPageFragment() {
        super(R.string.intro_title_2, R.drawable.intro_2);
    }
}

/*
 * Passes the intro_title_1 string and intro_1 picture to the shared page layout.
 */
package app.flow;

import com.ralriren.findmyphone.R;

/** First introduction page. */
public final class FirstPageFragment extends OnboardingPage {
    public FirstPageFragment() {
        super(R.string.intro_title_1, R.drawable.intro_1);
    }
}

package app.flow;

import com.ralriren.findmyphone.R;

/** First introduction page. */
public final class ClientRequestEncoder extends OnboardingPage {
    public ClientRequestEncoder() {
        super(R.string.intro_title_1, R.drawable.intro_1);
    }
}

package splashflow;

import com.tiktok.appevents.o_2;

/** Callback of the AppLovin splash flow; the screen overrides the steps it acts on. */
public class SplashFlowCallback extends o_2 {
}

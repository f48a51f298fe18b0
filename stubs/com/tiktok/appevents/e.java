// Stand-in for the TikTok SDK's flush reasons.
package com.tiktok.appevents;

public enum e {
    FORCE_FLUSH
}

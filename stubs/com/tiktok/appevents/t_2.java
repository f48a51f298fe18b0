// Stand-in for the TikTok SDK's tag holder: a is the crash monitor's tag.
package com.tiktok.appevents;

public final class t_2 {
    public static final String a = "TikTokSdk";
}

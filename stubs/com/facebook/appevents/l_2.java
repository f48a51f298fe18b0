// Stand-in for Facebook's AppEventsLoggerImpl (obfuscated).
package com.facebook.appevents;

public class l_2 {
}

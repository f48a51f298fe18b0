// Stand-in for Facebook AppEvent (obfuscated): one logged event.
package com.facebook.appevents;

public class e {
}

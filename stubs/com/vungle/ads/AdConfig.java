// Stand-in for Vungle AdConfig.
package com.vungle.ads;

public class AdConfig {
}

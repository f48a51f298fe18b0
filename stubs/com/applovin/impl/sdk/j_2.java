// Stand-in for AppLovin's SDK instance (obfuscated).
package com.applovin.impl.sdk;

public class j_2 {
}

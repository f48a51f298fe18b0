// Stand-in for an AppLovin ad request (obfuscated).
package com.applovin.impl;

public class ka_2 {
}

// Stand-in for an AppLovin value type (obfuscated tl) passed through a function.
package com.applovin.impl;

public class tl {
}

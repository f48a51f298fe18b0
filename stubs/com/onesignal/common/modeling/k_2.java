// Stand-in for OneSignal ModelChangedArgs (obfuscated k_2).
package com.onesignal.common.modeling;

public final class k_2 {
}

// Stand-in for OneSignal ModelChangedArgs.
package com.onesignal.common.modeling;

public final class ModelChangedArgs {
}

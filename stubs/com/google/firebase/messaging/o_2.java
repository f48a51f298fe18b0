// Stand-in for FCM's data-collection-default-change listener (obfuscated o_2): tied to its AutoInit state.
package com.google.firebase.messaging;

public class o_2 {
    public final Object autoInit;

    public o_2(Object autoInit) {
        this.autoInit = autoInit;
    }
}

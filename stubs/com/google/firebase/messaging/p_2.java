// Stand-in for a Firebase Messaging topic task (obfuscated): a runs it.
package com.google.firebase.messaging;

public class p_2 {
    private java.util.concurrent.Callable<Object> work;

    public Object a() throws Exception {
        return work.call();
    }
}

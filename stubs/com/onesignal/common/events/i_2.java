// Stand-in for OneSignal IEventNotifier (obfuscated i_2).
package com.onesignal.common.events;

public interface i_2 {
    void subscribe(Object handler);

    void unsubscribe(Object handler);

    boolean getHasSubscribers();
}

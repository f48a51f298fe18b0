// Stand-in for OneSignal IEventNotifier.
package com.onesignal.common.events;

public interface IEventNotifier {
    void subscribe(Object handler);

    void unsubscribe(Object handler);

    boolean getHasSubscribers();
}

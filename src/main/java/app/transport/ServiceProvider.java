/*
 * Builds a new object from three providers on each call to get, and switchId picks the type. Id 0
 * reads a context and two clocks and returns a TransportContextConfig. Any other id reads a
 * context, a string and an integer and returns an AdState.
 */
package app.transport;

import android.content.Context;

import state.AdState;

import com.facebook.login.h_2;
import com.facebook.login.l_2;

import factory.InstanceFactory;
import inject.InstanceProvider;
import time.Clock;

public final class ServiceProvider implements InstanceFactory {
    public final int switchId;
    public final InstanceProvider contextProvider;
    public final InstanceProvider dataProvider;
    public final InstanceProvider extraProvider;

    public ServiceProvider(InstanceProvider contextProvider, h_2 dataProvider, l_2 extraProvider, int switchId) {
        this.switchId = switchId;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0: {
                Context context = (Context) contextProvider.get();
                // Provider results are cast unchecked, so a provider that returns another type
                // throws ClassCastException here.
                Clock wallClock = (Clock) dataProvider.get();
                Clock monotonicClock = (Clock) extraProvider.get();
                return new TransportContextConfig(context, wallClock, monotonicClock);
            }
            default: {
                Context context = (Context) contextProvider.get();
                String event = (String) dataProvider.get();
                // Unboxing throws NullPointerException if the provider returns null.
                int baseValue = (Integer) extraProvider.get();
                return new AdState(context, event, baseValue);
            }
        }
    }
}

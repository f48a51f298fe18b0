// Stand-in for the Tracker (Kochava) SDK's module component base.
package core;

import java.util.List;

import logging.Logger;

public abstract class Component {
    public final String config;
    public final List listeners;
    public final Logger parent;

    public Component(String config, List listeners, Logger parent) {
        this.config = config;
        this.listeners = listeners;
        this.parent = parent;
    }
}

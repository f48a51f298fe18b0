package com.tiktok.appevents;

import com.applovin.mediation.MaxError;

/**
 * The app-facing AppLovin callback: k SDK ready, l clicked, m next action (closed or no ad),
 * o display failed, q splash ready. All default to no-op.
 */
public class o_2 {
    public void k() {}
    public void l() {}
    public void m() {}
    public void o(MaxError error) {}
    public void q() {}
}

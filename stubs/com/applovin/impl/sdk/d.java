// Stand-in for an AppLovin SDK component (obfuscated d): keeps the reporters handed to it.
package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.List;

public class d {
    public final List<c_2.a_2> reporters = new ArrayList<>();

    public static void d(d target, c_2.a_2 reporter) {
        target.reporters.add(reporter);
    }
}

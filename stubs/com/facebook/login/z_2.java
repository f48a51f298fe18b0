// Stand-in for Facebook's LoginManager holder (obfuscated z_2): its login state constant.
package com.facebook.login;

public class z_2 {
    public static int h;
}

// Stand-in for Facebook's LoginClient.Request (obfuscated t_2).
package com.facebook.login;

public class t_2 {
}

// Stand-in for an obfuscated Facebook SDK dialog click listener type (g_2).
package com.facebook.login;

import android.content.DialogInterface;

public interface g_2 extends DialogInterface.OnClickListener {
}

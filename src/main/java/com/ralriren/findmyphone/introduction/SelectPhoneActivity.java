/*
 * Builds a tappable list of places where the phone gets lost from two parallel string arrays, one
 * of shown names and one of keys, wrapping each pair in a PhoneItem. The Next listener receives
 * the whole item list, and Next and back share one analytics Bundle. A NetworkStateReceiver gets
 * connectivity broadcasts only between onResume and onPause.
 */
package com.ralriren.findmyphone.introduction;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralriren.findmyphone.R;

import java.util.ArrayList;

import app.flow.BackPressHandler;
import app.flow.PhoneItem;
import app.flow.SelectPhoneClickListener;
import receiver.NetworkStateReceiver;

/** Where the phone usually gets lost: items toggle on tap, Next (or back) opens the main screen. */
public class SelectPhoneActivity extends AppCompatActivity {
    private NetworkStateReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_phone);
        Bundle analytics = new Bundle();
        String[] names = getResources().getStringArray(R.array.lose_phone_names);
        String[] keys = getResources().getStringArray(R.array.lose_phone_keys);
        ArrayList<PhoneItem> phones = new ArrayList<>();
        LinearLayout list = findViewById(R.id.layout_items);
        // The loop follows the names array, so keys needs at least as many entries; each index
        // pairs a name with its key.
        for (int i = 0; i < names.length; i++) {
            PhoneItem item = new PhoneItem(names[i], keys[i]);
            phones.add(item);
            TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_phone, list, false);
            view.setText(item.name);
            view.setOnClickListener(new SelectPhoneClickListener(this, item, view, 0));
            list.addView(view);
        }
        findViewById(R.id.btn_next).setOnClickListener(new SelectPhoneClickListener(this, analytics, phones, 1));
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, analytics, 0));
        networkReceiver = new NetworkStateReceiver(this);
    }

    // Connectivity changes (sticky, so also the current state) reach the receiver while the screen shows.
    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33, a receiver registered at run time must say whether other apps may send
            // to it; this one is not exported.
            registerReceiver(networkReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(networkReceiver, filter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the registration from onResume; the next resume registers it again.
        unregisterReceiver(networkReceiver);
    }
}

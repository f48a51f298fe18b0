/*
 * Adds a partner from their device ID and a display name. savePartner checks both trimmed fields,
 * writes them through a PartnerRepository and broadcasts "UPDATE_VIEW" locally so the partner list
 * can reload. It then shows a toast and leaves half a second later through a DeferredTask. Leaving
 * by back, from the button or the system, slides out to the right.
 */
package com.ralriren.findmyphone.locationTracking.listPartner.addPartner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralriren.findmyphone.R;

import data.PartnerRepository;
import maptracking.DeferredTask;

/** Adds a partner (their device ID and a name); the partner list reloads on UPDATE_VIEW. */
public class AddPartnerActivity extends AppCompatActivity {
    public EditText idInput, nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_partner);
        idInput = findViewById(R.id.edt_id_partner);
        nameInput = findViewById(R.id.edt_name_partner);
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_save_partner).setOnClickListener(v -> savePartner());
    }

    public void savePartner() {
        String id = idInput.getText().toString().trim();
        String name = nameInput.getText().toString().trim();
        // The ID is checked first, so when both fields are empty only the ID field shows the
        // error, and nothing is saved.
        if (id.isEmpty()) {
            idInput.setError(getString(R.string.empty_field));
            return;
        }
        if (name.isEmpty()) {
            nameInput.setError(getString(R.string.empty_field));
            return;
        }
        // try-with-resources closes the repository right after the insert, even if the insert
        // throws.
        try (PartnerRepository repository = new PartnerRepository(this, 1)) {
            repository.addPartner(id, name);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("UPDATE_VIEW"));
        Toast.makeText(this, R.string.save, Toast.LENGTH_SHORT).show();
        // Leaves once the toast is up.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(this, 1), 500);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the exit uses the right-slide animations instead of the default
        // ones.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}

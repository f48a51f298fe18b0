/*
 * Offers six languages in a RecyclerView and keeps the user's pick in selectedLanguage for the
 * confirm step. LanguageAdapter gets this activity, the item list and -1 as its starting position.
 * The confirm button and the back image share LanguageConfirmListener with kinds 0 and 1. The
 * preferences field opens "LANGUAGE_SETTING" for the code that acts on this activity.
 */
package com.ralriren.findmyphone.language;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.inputmethod.DispatchCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.ralriren.findmyphone.R;

import java.util.ArrayList;
import java.util.List;

import animation.AnimationHolder;
import app.flow.BackPressHandler;
import app.language.ui.LanguageAdapter;
import app.language.ui.LanguageConfirmListener;
import app.language.ui.LanguageItem;

/** First-run language choice: a row tap picks, confirm saves it and opens the introduction. */
public class LanguageActivity extends AppCompatActivity {
    // "none" until a row is tapped; LanguageConfirmListener refuses to go on while it is.
    public String selectedLanguage = "none";
    public SharedPreferences preferences;
    public ArrayList<LanguageItem> languages;
    public int backPressCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        preferences = getSharedPreferences("LANGUAGE_SETTING", MODE_PRIVATE);
        // Each item pairs a label string, a flag drawable and a two-letter language code.
        languages = new ArrayList<>(List.of(
                new LanguageItem(R.string.language_english, R.drawable.flag_en, "en"),
                new LanguageItem(R.string.language_hindi, R.drawable.flag_hi, "hi"),
                new LanguageItem(R.string.language_spanish, R.drawable.flag_es, "es"),
                new LanguageItem(R.string.language_french, R.drawable.flag_fr, "fr"),
                new LanguageItem(R.string.language_portuguese, R.drawable.flag_pt, "pt"),
                new LanguageItem(R.string.language_german, R.drawable.flag_de, "de")));
        // The DispatchCallback only carries this activity to the row listener (its .target), nothing is dispatched on it.
        RecyclerView list = findViewById(R.id.rv_language);
        list.setAdapter(new LanguageAdapter(this, this, languages, -1, new AnimationHolder(), new DispatchCallback(this, 0)));
        findViewById(R.id.btn_confirm).setOnClickListener(new LanguageConfirmListener(this, 0));
        findViewById(R.id.img_back).setOnClickListener(new LanguageConfirmListener(this, 1));
        // System back goes to BackPressHandler kind 1 with a new empty Bundle, unlike the back
        // image, which uses LanguageConfirmListener kind 1.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, new Bundle(), 1));
    }

    /**
     * Public so listeners holding this activity can show a short toast.
     */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

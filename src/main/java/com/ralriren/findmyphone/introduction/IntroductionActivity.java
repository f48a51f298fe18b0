/*
 * Runs the first-run introduction as ViewPager2 pages supplied by OnboardingPagerAdapter, with a
 * Next button that moves one page at a time. On the last page, Next calls the same
 * BackPressHandler (kind 1) that is registered for back, so both ways out go through one handler.
 */
package com.ralriren.findmyphone.introduction;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ralriren.findmyphone.R;

import app.flow.OnboardingPagerAdapter;
import app.ui.flow.BackPressHandler;

/** The four introduction pages; leaving them (Next on the last page, or back) stores firstRun=false. */
public class IntroductionActivity extends AppCompatActivity {
    public SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        editor = getSharedPreferences("FirstRunning", MODE_PRIVATE).edit();
        ViewPager2 pager = findViewById(R.id.view_pager);
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this);
        pager.setAdapter(adapter);
        BackPressHandler leave = new BackPressHandler(this, 1);
        getOnBackPressedDispatcher().addCallback(this, leave);
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            // With four pages, Next advances from positions 0 to 2 and leaves from position 3.
            if (pager.getCurrentItem() < adapter.getItemCount() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                leave.handleOnBackPressed();
            }
        });
    }
}

// Stand-in for androidx AppCompatActivity: a plain Activity (through FragmentActivity) with the members this app calls.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}

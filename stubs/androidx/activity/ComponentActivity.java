// Stand-in for androidx ComponentActivity: a plain Activity whose back press goes through its OnBackPressedDispatcher.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    // The activity's lifecycle, moved by the platform callbacks below.
    public final androidx.lifecycle.LifecycleRegistry mLifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(() -> this.mLifecycleRegistry);

    private void lifecycle(androidx.lifecycle.Lifecycle.Event event) {
        mLifecycleRegistry.handleLifecycleEvent(event);
    }

    @Override
    protected void onCreate(android.os.Bundle state) {
        super.onCreate(state);
        lifecycle(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle(androidx.lifecycle.Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle(androidx.lifecycle.Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> ComponentActivity.super.onBackPressed());

    private final android.util.SparseArray<Object[]> resultCallbacks = new android.util.SparseArray<>();

    // Each launcher gets its own request code; onActivityResult hands the parsed result to its callback.
    public final <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContract<I, O> contract,
            androidx.activity.result.ActivityResultCallback<O> callback) {
        // Request codes here count up from 0xF000 in the order of registration, unlike androidx's
        // ActivityResultRegistry, which draws them at random.
        int requestCode = 0xF000 + resultCallbacks.size();
        resultCallbacks.put(requestCode, new Object[]{contract, callback});
        return new androidx.activity.result.ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
            }
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // super always runs here, and then the callback; in androidx a result claimed by a
        // registered launcher does not reach super.
        super.onActivityResult(requestCode, resultCode, data);
        Object[] entry = resultCallbacks.get(requestCode);
        if (entry != null) {
            ((androidx.activity.result.ActivityResultCallback<Object>) entry[1]).onActivityResult(
                    ((androidx.activity.result.contract.ActivityResultContract<?, ?>) entry[0]).parseResult(resultCode, data));
        }
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}

// Stand-in for a merged SDK lambda class (obfuscated a_2): an event store step, dropped-event rows, realtime connect, rollouts.
package androidx.transition;

import android.database.Cursor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import persistence.StoreFunction;

/**
 * kind is neither stored nor read, so each interface method runs one fixed action: then checks the
 * ID task before the token task, then marks the realtime client connecting.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements Continuation, OnSuccessListener, StoreFunction, store.EventStore.CriticalSection {
    public final Object a;
    public final Object b;
    public final Object c;

    public a_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object then(Task allComplete) {
        Task idTask = (Task) b;
        Task tokenTask = (Task) c;
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IOException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IOException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
        }
        ((realtime.RealtimeClient) a).connecting = true;
        return Tasks.forResult(null);
    }

    // kind 1: the scheduler's critical section, storing the decorated event for its target
    @Override
    public Object execute() {
        ((store.EventStore) ((scheduling.EventScheduler) a).guard).persist((transport.EventTarget) b, (transport.EventRecord) c);
        return null;
    }

    @Override
    public void onSuccess(Object config) {
        ((crashlytics.RolloutsSubscriber) c).onRolloutsStateChanged(config);
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        Map map = (Map) b;
        while (cursor.moveToNext()) {
            ((List) map.computeIfAbsent(cursor.getString(0), k -> new ArrayList<>())).add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        return new metrics.ClientMetrics(map);
    }
}

package androidx.room;

import android.os.RemoteException;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Runs one of two client actions chosen by the kind given at construction: 0 registers with the
 * service, and any other value removes the client's observer from the tracker.
 */
public final class InvalidationClientRunnable implements Runnable {
   public final int kind;
   public final MultiInstanceInvalidationClient client;

   public InvalidationClientRunnable(MultiInstanceInvalidationClient client, int kind) {
      this.kind = kind;
      this.client = client;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      MultiInstanceInvalidationClient client = this.client;
      switch (kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(client, "this$0");

            try {
               // With no service set, nothing is registered and the observer is not added to the
               // tracker.
               IMultiInstanceInvalidationService service = client.service;
               if (service != null) {
                  client.clientId = service.registerCallback(client.callback, client.name);
                  InvalidationTracker tracker = client.invalidationTracker;
                  InvalidationTracker.Observer observer = client.observer;
                  // The observer must already be set; a null observer throws here, after the
                  // service call has run.
                  if (observer == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("observer");
                     throw null;
                  }

                  tracker.addObserver(observer);
               }
            } catch (RemoteException e) {
               Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
            }
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(client, "this$0");
            InvalidationTracker.Observer observer = client.observer;
            if (observer == null) {
               Intrinsics.throwUninitializedPropertyAccessException("observer");
               throw null;
            }

            InvalidationTracker tracker = client.invalidationTracker;
            InvalidationTracker.ObserverWrapper wrapper;
            // Removal from tracker.observerMap happens while holding that same object's lock.
            synchronized (tracker.observerMap) {
               wrapper = (InvalidationTracker.ObserverWrapper) tracker.observerMap.remove(observer);
            }

            if (wrapper != null) {
               InvalidationTracker.ObservedTableTracker tableTracker = tracker.observedTableTracker;
               int[] tableIds = wrapper.tableIds;
               // syncTriggers runs only when onRemoved returns true for a copy of the wrapper's
               // table ids and database.isOpen() is also true.
               if (tableTracker.onRemoved(Arrays.copyOf(tableIds, tableIds.length))) {
                  RoomDatabase database = tracker.database;
                  if (database.isOpen()) {
                     tracker.syncTriggers(database.getOpenHelper().getWritableDatabase());
                  }
               }
            }
         }
      }

   }
}

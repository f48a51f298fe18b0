package androidx.room;

import android.os.RemoteException;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Runs one of two client actions chosen by the type given at construction: 0 registers with the
 * service, and any other value removes the client's observer from the tracker.
 */
public final class a_2 implements Runnable {
   public final int b;
   public final MultiInstanceInvalidationClient c;

   public a_2(MultiInstanceInvalidationClient client, int type) {
      this.b = type;
      this.c = client;
   }

   @Override
   public final void run() {
      int type = this.b;
      MultiInstanceInvalidationClient client = this.c;
      switch (type) {
         case 0: {
            Intrinsics.checkNotNullParameter(client, "this$0");

            try {
               if (false) {
                  throw (RemoteException) null;
               }
               // With no service set, nothing is registered and the observer is not added to the
               // tracker.
               IMultiInstanceInvalidationService service = client.g;
               if (service != null) {
                  client.e = service.o(client.h, client.a);
                  InvalidationTracker tracker = client.b;
                  InvalidationTracker.Observer observer = client.f;
                  // The observer must already be set; a null observer throws here, after the
                  // service call has run.
                  if (observer == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("observer");
                     throw null;
                  }

                  tracker.a(observer);
               }
            } catch (RemoteException e) {
               Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
            }
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(client, "this$0");
            InvalidationTracker.Observer observer = client.f;
            if (observer == null) {
               Intrinsics.throwUninitializedPropertyAccessException("observer");
               throw null;
            }

            InvalidationTracker tracker = client.b;
            InvalidationTracker.ObserverWrapper wrapper;
            // Removal from tracker.k happens while holding that same object's lock.
            synchronized (tracker.k) {
               wrapper = (InvalidationTracker.ObserverWrapper) tracker.k.d(observer);
            }

            if (wrapper != null) {
               InvalidationTracker.ObservedTableTracker tableTracker = tracker.j;
               int[] tableIds = wrapper.b;
               // d runs only when c returns true for a copy of the wrapper's table ids and
               // database.l() is also true.
               if (tableTracker.c(Arrays.copyOf(tableIds, tableIds.length))) {
                  RoomDatabase database = tracker.a;
                  if (database.l()) {
                     tracker.d(database.h().T());
                  }
               }
            }
         }
      }

   }
}

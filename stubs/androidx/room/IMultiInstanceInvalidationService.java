// Stand-in for Room's IMultiInstanceInvalidationService binder interface: o registers a callback and returns the client id.
package androidx.room;

import android.os.RemoteException;

public interface IMultiInstanceInvalidationService {
    int o(Object callback, String name) throws RemoteException;
}

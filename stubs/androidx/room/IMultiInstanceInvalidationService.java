// Stand-in for Room's IMultiInstanceInvalidationService binder interface: registerCallback registers a callback and returns the client id.
package androidx.room;

import android.os.RemoteException;

public interface IMultiInstanceInvalidationService {
    int registerCallback(Object callback, String name) throws RemoteException;
}

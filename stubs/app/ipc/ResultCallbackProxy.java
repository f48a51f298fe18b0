// Stand-in for the support library's IResultReceiver.Stub.Proxy: sends transaction 1 (code, flag, Bundle).
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultCallbackProxy implements ResultCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void notifyResult(int code, Bundle bundle) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(code);
            data.writeInt(bundle != null ? 1 : 0);
            if (bundle != null) bundle.writeToParcel(data, 0);
            // RemoteException is swallowed here, whereas the library's send declares it and lets
            // it reach the caller.
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException ignored) {
        } finally {
            data.recycle();
        }
    }
}

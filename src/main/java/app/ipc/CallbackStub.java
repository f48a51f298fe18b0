/*
 * Acts as the local binder side of ResultCallback, which RemoteResult creates when it is written
 * to a parcel. Transaction code 1 reads an int result code, a presence flag and an optional
 * Bundle, then passes them to the owning RemoteResult's onResult. INTERFACE_TRANSACTION replies
 * with the descriptor, and all other codes go to Binder's default handling. attachInterface lets
 * queryLocalInterface return this stub within the same process.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements ResultCallback {

    public final RemoteResult callback;
    public static final int defaultCode = 0;

    public CallbackStub(final RemoteResult callback) {
        this.callback = callback;
        this.attachInterface(this, ResultCallback.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void notifyResult(final int code, final Bundle bundle) {
        this.callback.onResult(code, bundle);
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        return this.handleTransaction(code, data, reply, flags);
    }

    public final boolean handleTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // For user call codes, the interface token the caller wrote first is read and checked
        // against DESCRIPTOR.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        // Binder's INTERFACE_TRANSACTION
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        switch (code) {
            case 1: {
                final int resultCode = data.readInt();
                // The read order must match the writer: the int code, then an int flag, where
                // non-zero means a Bundle follows. No reply is written.
                this.notifyResult(resultCode, data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null);
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

}

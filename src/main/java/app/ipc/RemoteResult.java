/*
 * Carries a result callback that can cross process boundaries. When read from a parcel, the binder
 * is resolved to the local ResultCallback if this process owns it, and is wrapped in
 * ResultCallbackProxy otherwise. When written, a CallbackStub pointing back at this object is
 * created lazily, so results sent through that stub arrive in onResult, which does nothing here
 * and is meant to be overridden.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

public class RemoteResult implements Parcelable {

    public static final Parcelable.Creator<RemoteResult> CREATOR = new ParcelableCreator(9);

    public ResultCallback callback;

    public RemoteResult(final Parcel parcel) {
        ResultCallback callback;
        final IBinder binder = parcel.readStrongBinder();
        // A null binder leaves callback null, and writing such an instance later creates a fresh
        // stub for it.
        if (binder == null) {
            callback = null;
        } else {
            final IInterface inter = binder.queryLocalInterface(ResultCallback.DESCRIPTOR);
            if (inter == null || !(inter instanceof ResultCallback)) {
                final ResultCallbackProxy proxy = new ResultCallbackProxy();
                proxy.remote = binder;
                callback = proxy;
            } else {
                callback = (ResultCallback) inter;
            }
        }
        this.callback = callback;
    }

    public void onResult(final int code, final Bundle bundle) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Synchronizing on this means concurrent writes create at most one stub and send the same
        // binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new CallbackStub(this);
            }
            parcel.writeStrongBinder(this.callback.asBinder());
        }
    }

}

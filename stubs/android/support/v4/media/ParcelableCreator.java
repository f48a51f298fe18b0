// Stand-in for a merged Parcelable.Creator of the support library: kind 9 reads the support library's ResultReceiver.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.ipc.RemoteResult;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 9) return new RemoteResult(parcel);
        throw new IllegalArgumentException("kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 9 ? new RemoteResult[size] : new Object[size];
    }
}

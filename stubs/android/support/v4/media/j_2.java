// Stand-in for an obfuscated Parcelable.Creator (j_2): kind 9 reads the support library's ResultReceiver.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.ipc.RemoteResult;

public final class j_2 implements Parcelable.Creator {
    public final int kind;

    public j_2(int kind) {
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

/*
 * Calls a remote advertising-ID service over a binder to get the advertising ID and the
 * limit-ad-tracking flag. Each static method stamps a request parcel with the service interface
 * token, transacts with a fixed code, and rethrows any exception that the reply carries before
 * reading the result. Both parcels are recycled in finally, whether the call succeeds or throws.
 */
package ads.analytics;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy implements IInterface {

	public final IBinder remote;

	public AdIdServiceProxy(IBinder iBinder) {
		this(iBinder, 1);
	}

	/**
	 * The int argument is ignored; both constructors only store the binder.
	 */
	public AdIdServiceProxy(IBinder remote,int unused){
		this.remote = remote;
	}

	public final IBinder asBinder() {
		return remote;
	}

	public static String fetchAdvertisingId(AdIdServiceProxy proxy) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
			proxy.remote.transact(1, data, reply, 0);
			reply.readException();
			return reply.readString();
		} finally {
			data.recycle();
			reply.recycle();
		}
	}

	public static boolean isLimitAdTrackingEnabled(AdIdServiceProxy proxy) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
			data.writeInt(1);
			proxy.remote.transact(2, data, reply, 0);
			reply.readException();
			return reply.readInt() != 0;
		} finally {
			data.recycle();
			reply.recycle();
		}
	}
}

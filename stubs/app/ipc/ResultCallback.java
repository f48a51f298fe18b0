// Stand-in for the support library's IResultReceiver (renamed into app.ipc).
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    void notifyResult(int code, Bundle bundle);
}

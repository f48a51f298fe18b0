/*
 * Orders files, views or messages, with the type chosen by kind; compare casts both arguments to
 * that kind's type, so any other type throws ClassCastException.
 */
package app.sort;

import android.os.Message;
import android.view.View;

import java.io.File;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    // 0: newest files first, 1: views by top edge, otherwise messages by time
    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                File file = (File) first;
                // Second minus first puts newer files first: times 2000 and 1000 give -1000, so
                // first sorts earlier.
                long gap = ((File) second).lastModified() - file.lastModified();
                if (gap == 0) {
                    return 0;
                }
                // Maps the sign to -1 or 1 rather than casting the long gap to int, which could
                // overflow.
                return gap < 0 ? -1 : 1;
            case 1:
                View view = (View) first;
                View otherView = (View) second;
                return view.getTop() - otherView.getTop();
            default:
                return Intrinsics.compare(((Message) first).getWhen(), ((Message) second).getWhen());
        }
    }
}

package app.sort;

import android.os.Message;
import android.view.View;

import java.io.File;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int i) {
        this.kind = i;
    }

    // 0: newest files first, 1: views by top edge, otherwise messages by time
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                // Second minus first puts newer files first; the long gap is reduced to its sign
                // rather than cast to int, so large gaps keep their sign.
                long lastModified = ((File) obj2).lastModified() - file.lastModified();
                if (lastModified == 0) {
                    return 0;
                }
                return lastModified < 0 ? -1 : 1;
            case 1:
                View view = (View) obj;
                View view2 = (View) obj2;
                // Smaller top edge sorts first, so views are ordered top to bottom.
                return view.getTop() - view2.getTop();
            default:
                return Intrinsics.compare(((Message) obj).getWhen(), ((Message) obj2).getWhen());
        }
    }
}

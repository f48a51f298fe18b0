package filter;

import java.util.ArrayList;
import java.util.List;

/** The ad-remover's filter list: class names of screens to close (read from its asset at start). */
public final class StringStore {
    private static StringStore instance;
    public final List<String> entries = new ArrayList<>();

    public static synchronized StringStore getInstance() {
        if (instance == null) instance = new StringStore();
        return instance;
    }
}

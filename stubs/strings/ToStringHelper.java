// Stand-in for Guava's MoreObjects.ToStringHelper: className{value, value}.
package strings;

import analytics.ValueHolder;

public class ToStringHelper {
    public final String className;
    public final ValueHolder head = new ValueHolder();
    public ValueHolder tail = head;

    public ToStringHelper(String className) {
        this.className = className;
    }

    /**
     * Holders' names are never printed; Guava writes name=value for named entries.
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        for (ValueHolder holder = head.next; holder != null; holder = holder.next) {
            text.append(separator).append(holder.value);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}

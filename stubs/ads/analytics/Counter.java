// Stand-in for the SDK counter held by AdState.
package ads.analytics;

public final class Counter {
    public int value;

    public Counter(int value) { this.value = value; }
}

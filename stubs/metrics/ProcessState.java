// Stand-in for Firebase Performance ApplicationProcessState.
package metrics;

public enum ProcessState {
}

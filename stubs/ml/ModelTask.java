// Stand-in for Facebook's on-device ModelManager.Task.
package ml;

public enum ModelTask {
    MTML_APP_EVENT_PREDICTION
}

package results;

/** util.Objects2 under the name the task listener imports, with the Kotlin-Result helper. */
public final class Objects2 extends util.Objects2 {
    /** Wraps an exception as a failed Result value, as kotlin.ResultKt.createFailure does. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

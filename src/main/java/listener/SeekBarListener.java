package listener;

/** The zone screen's name for listeners.SeekBarListener: one listener, its kinds live there. */
public final class SeekBarListener extends listeners.SeekBarListener {
    public SeekBarListener(Object target, int kind) {
        super(target, kind);
    }
}

// Stand-in for the emoji2 flatbuffer's per-thread UTF-8 decoder supplier.
package androidx.emoji2.text.flatbuffer;

import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

public final class a_2 implements Supplier<CharsetDecoder> {
    @Override
    public CharsetDecoder get() {
        return StandardCharsets.UTF_8.newDecoder();
    }
}

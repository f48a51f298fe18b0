// Stand-in for kotlin stdlib's PlatformThreadLocalRandom: Random.Default backed by ThreadLocalRandom.
package randomimpl;

import app.random.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class FallbackRandomProvider extends RandomProvider {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}

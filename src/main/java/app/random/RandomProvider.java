/*
 * Supplies a java.util.Random through a subclass.
 */
package app.random;

import java.util.Random;

public abstract class RandomProvider extends RandomSources {
    public abstract Random getRandom();
}

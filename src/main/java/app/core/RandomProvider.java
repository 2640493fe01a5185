/*
 * Adds to DispatcherHolder one abstract hook that subclasses implement to supply a Random.
 */
package app.core;

import java.util.Random;

public abstract class RandomProvider extends DispatcherHolder {
    public abstract Random getRandom();
}

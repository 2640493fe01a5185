/*
 * A ResultTask whose invoke always returns the int given at construction, boxed as an Integer.
 */
package app.core;

public final class ConstantIntProvider extends Lambda implements ResultTask {
    public final int value;

    public ConstantIntProvider(int value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}

/*
 * Reports one fixed int as width, height and depth. measure returns that value only when enabled
 * is true and 0 otherwise; for example, new IntConstant(8).measure(false) gives 0.
 */
package app.core;

public final class IntConstant implements Dimensions2 {
    public final int value;

    public IntConstant(int i) {
        this.value = i;
    }

    @Override
    public final int measure(boolean enabled) {
        return enabled ? this.value : 0;
    }

    @Override
    public final int getWidth() {
        return this.value;
    }

    @Override
    public final int getHeight() {
        return this.value;
    }

    @Override
    public final int getDepth() {
        return this.value;
    }
}

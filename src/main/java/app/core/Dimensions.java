package app.core;

/**
 * A measured size: height first, then width (the order every caller passes them in).
 */
public final class Dimensions {

    /** The size of something not measured or not loaded. */
    public static final Dimensions UNKNOWN = new Dimensions(0, 0);

    public final int height;

    public final int width;

    public Dimensions(int height, int width) {
        this.height = height;
        this.width = width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dimensions)) return false;
        Dimensions that = (Dimensions) other;
        return height == that.height && width == that.width;
    }

    @Override
    public int hashCode() {
        return height * 31 + width;
    }
}

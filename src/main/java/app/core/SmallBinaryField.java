package app.core;

/**
 * A binary field GF(2^m) of small degree whose elements fit in a short: inversion and the
 * carry-less product of two elements.
 */
public abstract class SmallBinaryField {
    /** The inverse of a non-zero element. */
    public abstract short invert(short a);

    /** The product of two elements, computed bit by bit (shift and XOR). */
    public abstract short multiplyBits(short a, short b);
}

/*
 * Holds sizes derived once in the constructor from c, a and b: d is 2b, e is b·c, f is a − e, and
 * g is a mask of the low c bits. h is chosen by whether c is 12, and i tells whether b is a
 * multiple of 8.
 */
package app.core;

public final class qp {
    public final boolean j;
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final int g;
    public final ip h;
    public final boolean i;

    /**
     * Parameters come in the order c, a, b, j, which differs from the field order.
     */
    public qp(int c, int a, int b, boolean j) {
        this.j = j;
        this.a = a;
        this.b = b;
        this.c = c;
        d = b * 2;
        e = b * c;
        f = a - e;
        // Byte counts are computed but not kept.
        int fByteCount = (f + 7) / 8;
        int eByteCount = (e + 7) / 8;
        // Sets the low c bits, so c = 12 gives 4095.
        g = (1 << c) - 1;
        h = c == 12 ? new fi1() : new gi1();
        // True when b is not a multiple of 8; b = 12 gives true and b = 16 gives false.
        this.i = b % 8 != 0;
    }
}

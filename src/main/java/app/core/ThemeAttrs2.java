/*
 * Holds five fixed int arrays of resource attribute ids, filled once when the class is first
 * initialized and shared by all readers as public static fields.
 */
package app.core;

public final class ThemeAttrs2 {
    public static final int[] bannerAttrs;
    public static final int[] cardAttrs;
    public static final int[] chipAttrs;
    public static final int[] dividerAttrs;
    public static final int[] toolbarAttrs;

    static {
        // Eleven ids for banners; the position of each id is its index within the array.
        bannerAttrs = new int[]{
            16842960, 2130968926, 2130968988, 2130968998, 2130969179,
            2130969441, 2130969442, 2130969443, 2130969444, 2130969445,
            2130969490
        };
        // Card and chip arrays have four ids each, and toolbarAttrs has three.
        cardAttrs = new int[]{16842755, 16843245, 2130968637, 2130969392};
        chipAttrs = new int[]{16844014, 2130968578, 2130969336, 2130969788};
        // Holds a single id, so its only valid index is 0.
        dividerAttrs = new int[]{2130969573};
        toolbarAttrs = new int[]{16842753, 16842960, 2130969503};
    }
}

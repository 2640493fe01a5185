/*
 * Three int tables kept as public constants. final fixes only the references, so elements stay
 * writable; keep their order and length.
 */
package app.core;

public final class StyleableAttrs {
    public static final int[] attrsFirst = {16843173, 16843551, 16844359, 2130968627, 2130969173};
    public static final int[] attrsSecond = {2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069};
    public static final int[] attrsThird = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969061, 2130969070, 2130969071, 2130969072, 2130969785};
}

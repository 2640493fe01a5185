/*
 * Holds fixed int arrays, each a set of numeric ids under its own field name, exposed as public
 * static final fields for other code to read by reference. Entries ascend in every array. Several
 * arrays share values or repeat another array outright, but each field refers to its own array
 * object.
 */
package app.core;

public final class ThemeAttrs3 {
   public static final int[] tabAttrs = new int[]{16843534, 2130969520};
   /**
    * Its first three values and its last three also appear in buttonAttrs.
    */
   public static final int[] inputAttrs = new int[]{16843247, 16843248, 16843249, 2130968936, 2130969606, 2130969607};
   public static final int[] listAttrs = new int[]{
      16843250,
      16843251,
      16843252,
      16843253,
      16843254,
      16843255,
      2130968928,
      2130968929,
      2130968930,
      2130968934,
      2130969388,
      2130969450
   };
   /**
    * Its single value is also the last entry of checkAttrs.
    */
   public static final int[] tintAttrs = new int[]{2130969791};
   public static final int[] checkAttrs = new int[]{16842930, 16843256, 2130968989, 2130968990, 2130969791};
   /**
    * Same values as checkAttrs without that array's final entry.
    */
   public static final int[] checkAttrsBase = new int[]{16842930, 16843256, 2130968989, 2130968990};
   /**
    * The largest set, with 36 values.
    */
   public static final int[] viewAttrs = new int[]{
      16842754,
      16842765,
      16842766,
      16842994,
      16843233,
      16843238,
      16843240,
      16843241,
      16843242,
      16843243,
      16843244,
      16843245,
      16843246,
      16843491,
      16844124,
      16844129,
      2130968623,
      2130968625,
      2130968921,
      2130968924,
      2130968976,
      2130968978,
      2130969075,
      2130969105,
      2130969110,
      2130969139,
      2130969169,
      2130969180,
      2130969402,
      2130969433,
      2130969519,
      2130969531,
      2130969547,
      2130969605,
      2130969741,
      2130969809
   };
   public static final int[] cardAttrs = new int[]{16842994, 16843049, 16843050, 2130968624};
   public static final int[] badgeAttrs = new int[]{16843239, 2130969132, 2130969403};
   public static final int[] sliderAttrs = new int[]{16843039, 16843040, 2130969326, 2130969330};
   public static final int[] chipAttrs = new int[]{
      16842994, 16843062, 2130968618, 2130969337, 2130969516, 2130969538, 2130969787
   };
   public static final int[] buttonAttrs = new int[]{
      16843247,
      16843248,
      16843249,
      16843627,
      16843628,
      2130968936,
      2130969606,
      2130969607,
      2130969621,
      2130969622
   };
   /**
    * The same ten values in the same order as buttonAttrs, held in a separate array object.
    */
   public static final int[] buttonAttrsBase = new int[]{
      16843247,
      16843248,
      16843249,
      16843627,
      16843628,
      2130968936,
      2130969606,
      2130969607,
      2130969621,
      2130969622
   };
}

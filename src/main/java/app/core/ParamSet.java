/*
 * Defines a fixed table of twenty parameter presets, each pairing an integer code with a key size,
 * a cost value and an ASN.1 algorithm element. A map indexes the presets by code for lookup. Codes
 * 5–14 use the primary algorithm and codes 15–24 use the secondary one. Within each group of ten,
 * the first five have key size 32 and the next five have 24, while cost steps through 5, 10, 15,
 * 20 and 25.
 */
package app.core;

import java.util.HashMap;

public final class ParamSet {
  public static final ParamSet preset10;
  public static final ParamSet preset11;
  public static final ParamSet preset12;
  public static final ParamSet preset13;
  public static final ParamSet preset14;
  public static final ParamSet preset15;
  public static final ParamSet preset16;
  public static final ParamSet preset17;
  public static final ParamSet preset18;
  public static final ParamSet preset19;
  public static final ParamSet preset20;
  public static final ParamSet preset21;
  public static final ParamSet preset22;
  public static final ParamSet preset23;
  public static final ParamSet preset24;
  public static final ParamSet preset5;
  public static final ParamSet preset6;
  public static final ParamSet preset7;
  public static final ParamSet preset8;
  public static final ParamSet preset9;
  /**
   * Keys are boxed codes 5 through 24, one per preset, so HashMap.get returns null for any other
   * code, such as 4 or 25.
   */
  public static final HashMap presetsByCode;
  /**
   * Unique per preset and used as the map key; it matches the numeral in the preset's field name.
   */
  public final int code;
  public final int keySize;
  /**
   * Always a multiple of 5 in the range 5 to 25, repeating the same five steps in each block of
   * five codes.
   */
  public final int cost;
  public final Asn1Element algorithm;

  /**
   * Plain value holder with no validation; all instances are created in the static block below.
   */
  public ParamSet(int i, int i2, int i3, Asn1Element asn1Element) {
    this.code = i;
    this.keySize = i2;
    this.cost = i3;
    this.algorithm = asn1Element;
  }

  static {
    // Codes 5 through 14 share this element, so those ten presets hold the same reference.
    Asn1Element asn1Element = StandardParams.PRIMARY_ALGORITHM;
    preset5 = new ParamSet(5, 32, 5, asn1Element);
    preset6 = new ParamSet(6, 32, 10, asn1Element);
    preset7 = new ParamSet(7, 32, 15, asn1Element);
    preset8 = new ParamSet(8, 32, 20, asn1Element);
    preset9 = new ParamSet(9, 32, 25, asn1Element);
    // Codes 10–14 repeat the cost steps of codes 5–9 but with key size 24 instead of 32.
    preset10 = new ParamSet(10, 24, 5, asn1Element);
    preset11 = new ParamSet(11, 24, 10, asn1Element);
    preset12 = new ParamSet(12, 24, 15, asn1Element);
    preset13 = new ParamSet(13, 24, 20, asn1Element);
    preset14 = new ParamSet(14, 24, 25, asn1Element);
    // Codes 15–24 mirror codes 5–14 exactly except for this algorithm element; for example,
    // preset17 differs from preset7 only here.
    Asn1Element asn1Element2 = StandardParams.SECONDARY_ALGORITHM;
    preset15 = new ParamSet(15, 32, 5, asn1Element2);
    preset16 = new ParamSet(16, 32, 10, asn1Element2);
    preset17 = new ParamSet(17, 32, 15, asn1Element2);
    preset18 = new ParamSet(18, 32, 20, asn1Element2);
    preset19 = new ParamSet(19, 32, 25, asn1Element2);
    preset20 = new ParamSet(20, 24, 5, asn1Element2);
    preset21 = new ParamSet(21, 24, 10, asn1Element2);
    preset22 = new ParamSet(22, 24, 15, asn1Element2);
    preset23 = new ParamSet(23, 24, 20, asn1Element2);
    preset24 = new ParamSet(24, 24, 25, asn1Element2);
    // The map is filled in an anonymous subclass initializer that runs after every preset field
    // above is assigned. Moving this earlier would read .code on a null field and throw a
    // NullPointerException during class initialization.
    presetsByCode = new HashMap() {
      {
        // For example, a lookup of code 12 yields preset12, which has key size 24, cost 15 and the
        // primary algorithm.
        put(Integer.valueOf(ParamSet.preset5.code), ParamSet.preset5);
        put(Integer.valueOf(ParamSet.preset6.code), ParamSet.preset6);
        put(Integer.valueOf(ParamSet.preset7.code), ParamSet.preset7);
        put(Integer.valueOf(ParamSet.preset8.code), ParamSet.preset8);
        put(Integer.valueOf(ParamSet.preset9.code), ParamSet.preset9);
        put(Integer.valueOf(ParamSet.preset10.code), ParamSet.preset10);
        put(Integer.valueOf(ParamSet.preset11.code), ParamSet.preset11);
        put(Integer.valueOf(ParamSet.preset12.code), ParamSet.preset12);
        put(Integer.valueOf(ParamSet.preset13.code), ParamSet.preset13);
        put(Integer.valueOf(ParamSet.preset14.code), ParamSet.preset14);
        put(Integer.valueOf(ParamSet.preset15.code), ParamSet.preset15);
        put(Integer.valueOf(ParamSet.preset16.code), ParamSet.preset16);
        put(Integer.valueOf(ParamSet.preset17.code), ParamSet.preset17);
        put(Integer.valueOf(ParamSet.preset18.code), ParamSet.preset18);
        put(Integer.valueOf(ParamSet.preset19.code), ParamSet.preset19);
        put(Integer.valueOf(ParamSet.preset20.code), ParamSet.preset20);
        put(Integer.valueOf(ParamSet.preset21.code), ParamSet.preset21);
        put(Integer.valueOf(ParamSet.preset22.code), ParamSet.preset22);
        put(Integer.valueOf(ParamSet.preset23.code), ParamSet.preset23);
        put(Integer.valueOf(ParamSet.preset24.code), ParamSet.preset24);
      }
    };
  }
}

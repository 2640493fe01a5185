/*
 * Holds one immutable set of request settings (paging, a search keyword, region, an optional
 * filter, sort order, locale and an on/off flag) and gives it value semantics. The constructor
 * checks the four string arguments with Checks before storing anything. equals and hashCode both
 * read all eight fields in declaration order, and toString renders them in that same order. One
 * shared DEFAULTS codec is created when the class initializes.
 */
package app.core;

public final class RequestConfig2 {
  /**
   * Built once during class initialization by handing the RequestConfigDefaults instance to
   * FintsCodec; since the field is static, every instance shares it.
   */
  public static final LazyImpl DEFAULTS = FintsCodec.createDefaultCodec(RequestConfigDefaults.INSTANCE);
  public final int pageSize;
  public final int pageIndex;
  public final String keyword;
  public final String region;
  /**
   * The only reference field the constructor does not check, so it may be null; hashCode maps a
   * null filter to 0, and toString prints it as the text null.
   */
  public final StampedValue filter;
  public final String sortOrder;
  public final String locale;
  public final boolean enabled;

  /**
   * Checks keyword, region, sortOrder and locale in that order, and only then assigns fields;
   * pageSize and pageIndex get no range check here, so negative values are stored as given.
   */
  public RequestConfig2(
  int pageSize,
  int pageIndex,
  String keyword,
  String region,
  StampedValue filter,
  String sortOrder,
  String locale,
  boolean enabled
  ) {
    // Assembles the label passed with the keyword check from eight chars, each derived from
    // another by XOR, then interns it so repeated constructions reuse one String instance.
    char[] cs = new char[8];
    cs[2] = (char) (0xffffb078^0xffffb019);
    cs[7] = (char) (cs[2]^4);
    cs[5] = (char) (cs[2]^8);
    cs[0] = (char) (cs[7]^13);
    cs[3] = (char) (cs[2]^5);
    cs[6] = (char) (cs[3]^10);
    cs[1] = (char) (cs[2]^4);
    cs[4] = (char) (cs[5]^5);
    Checks.requireNonNullParam(keyword, new String(cs).intern());
    // Same scheme for the label passed with the region check, four chars long.
    char[] cs3 = new char[4];
    cs3[1] = (char) (0x1995^0x19f0);
    cs3[0] = (char) (cs3[1]^17);
    cs3[3] = (char) (cs3[0]^0);
    cs3[2] = (char) (cs3[3]^12);
    Checks.requireNonNullParam(region, new String(cs3).intern());
    // Same scheme for the sortOrder check's label, ten chars long.
    char[] cs1 = new char[10];
    cs1[2] = (char) (0xffffd646^0xffffd632);
    cs1[5] = (char) (cs1[2]^26);
    cs1[8] = (char) (cs1[2]^26);
    cs1[9] = (char) (cs1[5]^5);
    cs1[0] = (char) (cs1[9]^9);
    cs1[1] = (char) (cs1[9]^30);
    cs1[6] = (char) (cs1[8]^34);
    cs1[4] = (char) (cs1[6]^35);
    cs1[3] = (char) (cs1[2]^0);
    cs1[7] = (char) (cs1[0]^11);
    Checks.requireNonNullParam(sortOrder, new String(cs1).intern());
    // Label for the locale check, eleven chars; after this last check the eight fields are
    // assigned.
    char[] cs2 = new char[11];
    cs2[6] = (char) (0x5f91^0x5fdd);
    cs2[7] = (char) (cs2[6]^45);
    cs2[4] = (char) (cs2[6]^35);
    cs2[3] = (char) (cs2[7]^21);
    cs2[0] = (char) (cs2[4]^13);
    cs2[1] = (char) (cs2[3]^1);
    cs2[2] = (char) (cs2[1]^1);
    cs2[5] = (char) (cs2[0]^12);
    cs2[9] = (char) (cs2[7]^4);
    cs2[8] = (char) (cs2[2]^22);
    cs2[10] = (char) (cs2[4]^3);
    Checks.requireNonNullParam(locale, new String(cs2).intern());
    this.pageSize = pageSize;
    this.pageIndex = pageIndex;
    this.keyword = keyword;
    this.region = region;
    this.filter = filter;
    this.sortOrder = sortOrder;
    this.locale = locale;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object obj) {
    // Identity short-cut skips the field comparisons when an object is compared with itself.
    if (this == obj) {
      return true;
    }
    // Also rejects a null argument, since instanceof is false for null; the class is final, so
    // only RequestConfig2 itself passes.
    if (!(obj instanceof RequestConfig2)) {
      return false;
    }
    RequestConfig2 other = (RequestConfig2) obj;
    if (pageSize != other.pageSize) {
      return false;
    }
    if (pageIndex != other.pageIndex) {
      return false;
    }
    if (!Checks.nullSafeEquals(keyword,other.keyword)) {
      return false;
    }
    if (!Checks.nullSafeEquals(region, other.region)) {
      return false;
    }
    if (!Checks.nullSafeEquals(filter, other.filter)) {
      return false;
    }
    if (!Checks.nullSafeEquals(sortOrder, other.sortOrder)) {
      return false;
    }
    if (!Checks.nullSafeEquals(locale, other.locale)) {
      return false;
    }
    if (enabled != other.enabled) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int itself, so pageSize 2 starts result at 62.
    int result = Integer.hashCode(pageSize) * 31;
    result = HashCodes.combine(pageIndex, result, 31);
    result = HashCodes.combine(keyword, result, 31);
    result = HashCodes.combine(region, result, 31);
    // filter is folded inline: its hash, or 0 when null, is added and the sum multiplied by 31;
    // with result 100 and a filter hash of 5 this gives (5 + 100) * 31 = 3255.
    result = ((filter == null ? 0 : filter.hashCode()) + result) * 31;
    result = HashCodes.combine(sortOrder, result, 31);
    result = HashCodes.combine(locale, result, 31);
    // true adds 1 and false adds 0, so two configs that differ only in this flag hash exactly one
    // apart.
    return result + (enabled ? 1 : 0);
  }

  @Override
  public final String toString() {
    char[] cs = new char[24];
    cs[23] = (char) (0xffff9b40^0xffff9b7d);
    cs[0] = (char) (cs[23]^116);
    cs[8] = (char) (cs[23]^83);
    cs[3] = (char) (cs[8]^11);
    cs[4] = (char) (cs[8]^29);
    cs[5] = (char) (cs[3]^17);
    cs[22] = (char) (cs[0]^48);
    cs[20] = (char) (cs[8]^1);
    cs[1] = (char) (cs[4]^29);
    cs[6] = (char) (cs[0]^36);
    cs[2] = (char) (cs[4]^5);
    cs[10] = (char) (cs[6]^36);
    cs[16] = (char) (cs[2]^23);
    cs[7] = (char) (cs[5]^17);
    cs[11] = (char) (cs[7]^1);
    cs[13] = (char) (cs[16]^0);
    cs[21] = (char) (cs[13]^19);
    cs[19] = (char) (cs[13]^6);
    cs[9] = (char) (cs[7]^17);
    cs[12] = (char) (cs[20]^10);
    cs[17] = (char) (cs[21]^6);
    cs[18] = (char) (cs[6]^8);
    cs[15] = (char) (cs[10]^42);
    cs[14] = (char) (cs[17]^92);
    // The builder is seeded with the 24-char prefix, so the pageSize value follows it directly.
    StringBuilder sb = new StringBuilder(new String(cs).intern());
    sb.append(this.pageSize);
    char[] cs3 = new char[7];
    cs3[0] = (char) (0x874^0x858);
    cs3[4] = (char) (cs3[0]^75);
    cs3[6] = (char) (cs3[4]^90);
    cs3[1] = (char) (cs3[6]^29);
    cs3[2] = (char) (cs3[4]^23);
    cs3[3] = (char) (cs3[6]^92);
    cs3[5] = (char) (cs3[4]^2);
    sb.append(new String(cs3).intern()).append(this.pageIndex);
    char[] cs1 = new char[11];
    cs1[4] = (char) (0x1090^0x10f1);
    cs1[9] = (char) (cs1[4]^4);
    cs1[1] = (char) (cs1[9]^69);
    cs1[5] = (char) (cs1[4]^5);
    cs1[7] = (char) (cs1[9]^12);
    cs1[3] = (char) (cs1[4]^4);
    cs1[0] = (char) (cs1[9]^73);
    cs1[10] = (char) (cs1[7]^84);
    cs1[2] = (char) (cs1[4]^9);
    cs1[8] = (char) (cs1[9]^11);
    cs1[6] = (char) (cs1[4]^13);
    sb.append(new String(cs1).intern()).append(this.keyword);
    char[] cs2 = new char[7];
    cs2[6] = (char) (0x5e31^0x5e0c);
    cs2[5] = (char) (cs2[6]^73);
    cs2[0] = (char) (cs2[5]^88);
    cs2[1] = (char) (cs2[6]^29);
    cs2[2] = (char) (cs2[5]^0);
    cs2[4] = (char) (cs2[2]^12);
    cs2[3] = (char) (cs2[4]^29);
    sb.append(new String(cs2).intern()).append(this.region);
    char[] cs4 = new char[8];
    cs4[4] = (char) (0x4086^0x40e7);
    cs4[0] = (char) (cs4[4]^77);
    cs4[7] = (char) (cs4[0]^17);
    cs4[3] = (char) (cs4[0]^65);
    cs4[2] = (char) (cs4[3]^4);
    cs4[1] = (char) (cs4[4]^65);
    cs4[5] = (char) (cs4[1]^71);
    cs4[6] = (char) (cs4[4]^4);
    // StringBuilder.append(Object) writes filter through its toString, or the text null when
    // filter is null.
    sb.append(new String(cs4).intern()).append(this.filter);
    char[] cs5 = new char[13];
    cs5[5] = (char) (0xfffff0ef^0xfffff09b);
    cs5[9] = (char) (cs5[5]^29);
    cs5[7] = (char) (cs5[5]^26);
    cs5[8] = (char) (cs5[9]^37);
    cs5[1] = (char) (cs5[5]^84);
    cs5[3] = (char) (cs5[1]^85);
    cs5[10] = (char) (cs5[8]^34);
    cs5[2] = (char) (cs5[9]^11);
    cs5[12] = (char) (cs5[1]^29);
    cs5[6] = (char) (cs5[8]^35);
    cs5[0] = (char) (cs5[7]^66);
    cs5[11] = (char) (cs5[5]^31);
    cs5[4] = (char) (cs5[1]^84);
    sb.append(new String(cs5).intern()).append(this.sortOrder);
    char[] cs6 = new char[14];
    cs6[11] = (char) (0xffffcf57^0xffffcf32);
    cs6[8] = (char) (cs6[11]^41);
    cs6[6] = (char) (cs6[8]^35);
    cs6[7] = (char) (cs6[6]^1);
    cs6[3] = (char) (cs6[8]^57);
    cs6[2] = (char) (cs6[3]^23);
    cs6[0] = (char) (cs6[3]^89);
    cs6[4] = (char) (cs6[6]^27);
    cs6[9] = (char) (cs6[11]^4);
    cs6[5] = (char) (cs6[7]^26);
    cs6[13] = (char) (cs6[8]^113);
    cs6[10] = (char) (cs6[13]^95);
    cs6[1] = (char) (cs6[2]^66);
    cs6[12] = (char) (cs6[11]^9);
    sb.append(new String(cs6).intern()).append(this.locale);
    char[] cs7 = new char[17];
    cs7[7] = (char) (0xffffed78^0xffffed16);
    cs7[13] = (char) (cs7[7]^0);
    cs7[6] = (char) (cs7[13]^11);
    cs7[10] = (char) (cs7[7]^26);
    cs7[12] = (char) (cs7[10]^6);
    cs7[5] = (char) (cs7[13]^30);
    cs7[2] = (char) (cs7[5]^25);
    cs7[14] = (char) (cs7[5]^17);
    cs7[15] = (char) (cs7[2]^5);
    cs7[1] = (char) (cs7[10]^84);
    cs7[9] = (char) (cs7[7]^22);
    cs7[16] = (char) (cs7[9]^69);
    cs7[8] = (char) (cs7[6]^32);
    cs7[4] = (char) (cs7[8]^10);
    cs7[11] = (char) (cs7[8]^32);
    cs7[3] = (char) (cs7[11]^22);
    cs7[0] = (char) (cs7[6]^73);
    // Only the label before enabled goes into sb here; the string returned is whatever
    // TextAppender produces from sb, the flag and the closing character.
    sb.append(new String(cs7).intern());
    // enabled is appended last, with a single closing character passed to TextAppender.
    return TextAppender.appendClosing(sb, this.enabled, new String(new char[] {(char) (0xffffd9c5^0xffffd9ec)}).intern());
  }
  

}

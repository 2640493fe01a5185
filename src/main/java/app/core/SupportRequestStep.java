/*
 * A four-argument function that casts its untyped arguments to a SettingsStore3 store, a String
 * name, a value and a NamedPredicate settings object, checks each for null, and hands the last
 * three to the store's getOrCompute. One shared INSTANCE is exposed, although the public
 * constructor still allows more to be made. The constructor passes fixed metadata to EntityKeyRef,
 * including two strings built char by char. Each null check gets its own label, rebuilt from
 * XOR-ed chars on every call and interned.
 */
package app.core;

public final class SupportRequestStep
  extends EntityKeyRef
  implements QuadFunction
{
  /**
   * Shared instance for callers that need no instance of their own; the constructor stays public,
   * so it is not the only one.
   */
  public static final SupportRequestStep INSTANCE = new SupportRequestStep();
  
  public SupportRequestStep()
  {
    // Both string helpers run inside the super argument list, so the strings are rebuilt for every
    // instance constructed, not only once for INSTANCE.
    super(4, SettingsStore3.class, shortText(), AsyncTaskEnvelope(), 0);
  }
  
  // Assembles an obfuscated string at runtime.
  private static String shortText()
  {
    char[] arrayOfChar = new char[8];
    char seed = ((char)(0x3e5a ^ 0x3e2f));
    arrayOfChar[6] = seed;
    arrayOfChar[7] = ((char)(seed ^ 0x10));
    arrayOfChar[0] = ((char)(arrayOfChar[6] ^ 0x12));
    arrayOfChar[3] = ((char)(arrayOfChar[0] ^ 0x31));
    arrayOfChar[1] = ((char)(arrayOfChar[0] ^ 0x2));
    arrayOfChar[5] = ((char)(arrayOfChar[3] ^ 0x3A));
    arrayOfChar[4] = ((char)(arrayOfChar[5] ^ 0xD));
    arrayOfChar[2] = ((char)(arrayOfChar[1] ^ 0x11));
    // intern returns the pooled canonical String, so every call yields the same reference for
    // equal content.
    return new String(arrayOfChar).intern();
  }
  
  // Assembles an obfuscated string at runtime.
  private static String AsyncTaskEnvelope()
  {
    // Same chained-XOR scheme as shortText, spread over 87 slots, so the same ordering rule
    // applies.
    char[] arrayOfChar = new char[87];
    // The ffff prefixes of the two int operands cancel under XOR, and the char cast keeps only the
    // low 16 bits.
    char seed = ((char)(0xffff8b95 ^ 0xffff8bda));
    arrayOfChar[80] = seed;
    arrayOfChar[37] = ((char)(seed ^ 0x60));
    arrayOfChar[69] = ((char)(arrayOfChar[80] ^ 0x3));
    arrayOfChar[57] = ((char)(arrayOfChar[69] ^ 0x29));
    arrayOfChar[85] = ((char)(arrayOfChar[57] ^ 0x11));
    arrayOfChar[42] = ((char)(arrayOfChar[80] ^ 0x2C));
    arrayOfChar[62] = ((char)(arrayOfChar[37] ^ 0x6C));
    arrayOfChar[76] = ((char)(arrayOfChar[57] ^ 0x4));
    arrayOfChar[50] = ((char)(arrayOfChar[80] ^ 0x26));
    arrayOfChar[44] = ((char)(arrayOfChar[69] ^ 0x77));
    arrayOfChar[59] = ((char)(arrayOfChar[37] ^ 0x5B));
    arrayOfChar[54] = ((char)(arrayOfChar[59] ^ 0x11));
    arrayOfChar[75] = ((char)(arrayOfChar[62] ^ 0x2F));
    arrayOfChar[15] = ((char)(arrayOfChar[76] ^ 0xD));
    arrayOfChar[40] = ((char)(arrayOfChar[59] ^ 0x1E));
    arrayOfChar[16] = ((char)(arrayOfChar[59] ^ 0x15));
    arrayOfChar[49] = ((char)(arrayOfChar[37] ^ 0x43));
    arrayOfChar[21] = ((char)(arrayOfChar[75] ^ 0x18));
    arrayOfChar[81] = ((char)(arrayOfChar[57] ^ 0x7));
    arrayOfChar[68] = ((char)(arrayOfChar[37] ^ 0x6));
    arrayOfChar[66] = ((char)(arrayOfChar[44] ^ 0x48));
    arrayOfChar[83] = ((char)(arrayOfChar[50] ^ 0xC));
    arrayOfChar[82] = ((char)(arrayOfChar[15] ^ 0x6));
    arrayOfChar[6] = ((char)(arrayOfChar[40] ^ 0x1F));
    arrayOfChar[79] = ((char)(arrayOfChar[66] ^ 0x5C));
    arrayOfChar[77] = ((char)(arrayOfChar[37] ^ 0x41));
    arrayOfChar[63] = ((char)(arrayOfChar[16] ^ 0xD));
    arrayOfChar[7] = ((char)(arrayOfChar[63] ^ 0x9));
    arrayOfChar[25] = ((char)(arrayOfChar[59] ^ 0x13));
    arrayOfChar[74] = ((char)(arrayOfChar[16] ^ 0x4E));
    arrayOfChar[55] = ((char)(arrayOfChar[83] ^ 0x3));
    arrayOfChar[47] = ((char)(arrayOfChar[16] ^ 0xE));
    arrayOfChar[45] = ((char)(arrayOfChar[44] ^ 0x77));
    arrayOfChar[60] = ((char)(arrayOfChar[74] ^ 0x0));
    arrayOfChar[38] = ((char)(arrayOfChar[54] ^ 0x2A));
    arrayOfChar[84] = ((char)(arrayOfChar[21] ^ 0x17));
    arrayOfChar[5] = ((char)(arrayOfChar[59] ^ 0x18));
    arrayOfChar[71] = ((char)(arrayOfChar[83] ^ 0x4));
    arrayOfChar[41] = ((char)(arrayOfChar[80] ^ 0x2A));
    arrayOfChar[11] = ((char)(arrayOfChar[71] ^ 0x0));
    arrayOfChar[26] = ((char)(arrayOfChar[25] ^ 0x5C));
    arrayOfChar[27] = ((char)(arrayOfChar[69] ^ 0x0));
    arrayOfChar[9] = ((char)(arrayOfChar[79] ^ 0x63));
    arrayOfChar[17] = ((char)(arrayOfChar[62] ^ 0x2D));
    arrayOfChar[52] = ((char)(arrayOfChar[71] ^ 0x4E));
    arrayOfChar[48] = ((char)(arrayOfChar[79] ^ 0x5B));
    arrayOfChar[65] = ((char)(arrayOfChar[9] ^ 0x3F));
    arrayOfChar[18] = ((char)(arrayOfChar[16] ^ 0x6));
    arrayOfChar[2] = ((char)(arrayOfChar[47] ^ 0x1B));
    arrayOfChar[24] = ((char)(arrayOfChar[52] ^ 0x41));
    arrayOfChar[51] = ((char)(arrayOfChar[83] ^ 0xB));
    arrayOfChar[67] = ((char)(arrayOfChar[6] ^ 0x4E));
    arrayOfChar[20] = ((char)(arrayOfChar[27] ^ 0x1F));
    arrayOfChar[22] = ((char)(arrayOfChar[21] ^ 0x6));
    arrayOfChar[58] = ((char)(arrayOfChar[84] ^ 0x0));
    arrayOfChar[72] = ((char)(arrayOfChar[38] ^ 0x39));
    arrayOfChar[86] = ((char)(arrayOfChar[5] ^ 0x57));
    arrayOfChar[1] = ((char)(arrayOfChar[49] ^ 0x9));
    arrayOfChar[12] = ((char)(arrayOfChar[58] ^ 0x15));
    arrayOfChar[0] = ((char)(arrayOfChar[16] ^ 0x6));
    arrayOfChar[43] = ((char)(arrayOfChar[60] ^ 0x5B));
    arrayOfChar[28] = ((char)(arrayOfChar[26] ^ 0x51));
    arrayOfChar[33] = ((char)(arrayOfChar[71] ^ 0xD));
    arrayOfChar[46] = ((char)(arrayOfChar[50] ^ 0x2));
    arrayOfChar[30] = ((char)(arrayOfChar[79] ^ 0x59));
    arrayOfChar[31] = ((char)(arrayOfChar[46] ^ 0xA));
    arrayOfChar[61] = ((char)(arrayOfChar[17] ^ 0x25));
    arrayOfChar[53] = ((char)(arrayOfChar[31] ^ 0x13));
    arrayOfChar[8] = ((char)(arrayOfChar[41] ^ 0x4D));
    arrayOfChar[4] = ((char)(arrayOfChar[28] ^ 0xB));
    arrayOfChar[23] = ((char)(arrayOfChar[47] ^ 0x6));
    arrayOfChar[39] = ((char)(arrayOfChar[38] ^ 0x2D));
    arrayOfChar[29] = ((char)(arrayOfChar[17] ^ 0xF));
    arrayOfChar[34] = ((char)(arrayOfChar[26] ^ 0x5A));
    arrayOfChar[73] = ((char)(arrayOfChar[59] ^ 0x15));
    arrayOfChar[36] = ((char)(arrayOfChar[47] ^ 0x8));
    arrayOfChar[70] = ((char)(arrayOfChar[34] ^ 0xB));
    arrayOfChar[3] = ((char)(arrayOfChar[6] ^ 0x23));
    arrayOfChar[13] = ((char)(arrayOfChar[50] ^ 0x8));
    arrayOfChar[32] = ((char)(arrayOfChar[6] ^ 0x5A));
    arrayOfChar[19] = ((char)(arrayOfChar[1] ^ 0x4A));
    arrayOfChar[14] = ((char)(arrayOfChar[37] ^ 0x0));
    arrayOfChar[35] = ((char)(arrayOfChar[86] ^ 0x55));
    arrayOfChar[64] = ((char)(arrayOfChar[51] ^ 0xF));
    arrayOfChar[56] = ((char)(arrayOfChar[8] ^ 0x44));
    arrayOfChar[78] = ((char)(arrayOfChar[25] ^ 0x0));
    arrayOfChar[10] = ((char)(arrayOfChar[23] ^ 0x3));
    // Interned like shortText's result, so repeated construction does not keep separate copies of
    // this long string.
    return new String(arrayOfChar).intern();
  }
  
  @Override
  public final Object apply(Object storeArg, Object nameArg, Object value, Object settingsArg)
  {
    // A wrong argument type fails here with ClassCastException before any null check runs. A null
    // passes the cast unchanged and is caught by the checks below.
    SettingsStore3 store = (SettingsStore3)storeArg;
    String name = (String)nameArg;
    NamedPredicate settings = (NamedPredicate)settingsArg;
    // Each label is rebuilt and interned on every call, so a null check costs a small array
    // allocation plus a string-pool lookup.
    char[] arrayOfChar = new char[2];
    arrayOfChar[0] = ((char)(0x7a44 ^ 0x7a34));
    arrayOfChar[1] = ((char)(arrayOfChar[0] ^ 0x40));
    String storeLabel = new String(arrayOfChar).intern();
    // The checks run in parameter order (store, name, value, settings), and all of them happen
    // before the store is touched.
    Checks.requireNonNullParam(store, storeLabel);
    char[] nameChars = new char[2];
    // The first operand is decimal here rather than hex, but the result is still an int XOR cast
    // down to char.
    char nameSeed = ((char)(65454 ^ 0xFF9F));
    nameChars[1] = nameSeed;
    nameChars[0] = ((char)(nameSeed ^ 0x41));
    String nameLabel = new String(nameChars).intern();
    Checks.requireNonNullParam(name, nameLabel);
    char[] valueChars = new char[2];
    // The seed goes into the last slot first, and the first slot is derived from it, as with the
    // name label.
    char valueSeed = ((char)(0x2130 ^ 0x2102));
    valueChars[1] = valueSeed;
    valueChars[0] = ((char)(valueSeed ^ 0x42));
    String valueLabel = new String(valueChars).intern();
    Checks.requireNonNullParam(value, valueLabel);
    char[] settingsChars = new char[2];
    // The high ffff bits cancel here as in AsyncTaskEnvelope, leaving a small char value as the
    // seed.
    char settingsSeed = ((char)(0xffffbcd3 ^ 0xffffbce0));
    settingsChars[1] = settingsSeed;
    settingsChars[0] = ((char)(settingsSeed ^ 0x43));
    String settingsLabel = new String(settingsChars).intern();
    Checks.requireNonNullParam(settings, settingsLabel);
    // The store acts as the receiver and is not forwarded, so only name, value and settings reach
    // getOrCompute. Its result is returned unchanged as Object.
    return store.getOrCompute(name, value, settings);
  }
}

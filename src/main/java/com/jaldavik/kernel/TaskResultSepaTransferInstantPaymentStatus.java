/*
 * Defines a TaskResult subtype whose instance initializer assembles the inherited className from a
 * seeded chain of XOR steps on a char array. toString is overridden to return a zero-length string
 * regardless of state. Jackson may deserialize it from JSON containing properties it does not
 * know, which are skipped.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored instead of causing deserialization to fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaTransferInstantPaymentStatus extends TaskResult {
  {
    // className is assembled from XOR-encoded characters
    char[] chars = new char[42];
    // Both constants are below 0x10000, so the XOR result fits in a char without truncation.
    chars[31] = (char)(0x26c8  ^  0x26b1);
    chars[26] = (char)(chars[31]  ^  0x0018);
    chars[0] = (char)(chars[31]  ^  0x002d);
    chars[27] = (char)(chars[0]  ^  0x003a);
    chars[33] = (char)(chars[27]  ^  0x000b);
    chars[36] = (char)(chars[31]  ^  0x002a);
    chars[3] = (char)(chars[33]  ^  0x000e);
    chars[29] = (char)(chars[36]  ^  0x0003);
    chars[38] = (char)(chars[31]  ^  0x0018);
    chars[25] = (char)(chars[36]  ^  0x0027);
    chars[6] = (char)(chars[25]  ^  0x0007);
    chars[2] = (char)(chars[27]  ^  0x001d);
    chars[4] = (char)(chars[36]  ^  0x0001);
    chars[40] = (char)(chars[27]  ^  0x001b);
    chars[35] = (char)(chars[40]  ^  0x0001);
    chars[32] = (char)(chars[33]  ^  0x0008);
    chars[22] = (char)(chars[31]  ^  0x0030);
    chars[30] = (char)(chars[40]  ^  0x0014);
    chars[18] = (char)(chars[22]  ^  0x003a);
    chars[10] = (char)(chars[32]  ^  0x003e);
    // XOR with 0x0000 makes slot 1 an exact copy of slot 38.
    chars[1] = (char)(chars[38]  ^  0x0000);
    chars[34] = (char)(chars[31]  ^  0x0017);
    chars[8] = (char)(chars[34]  ^  0x0002);
    chars[14] = (char)(chars[10]  ^  0x0007);
    chars[37] = (char)(chars[29]  ^  0x0024);
    chars[39] = (char)(chars[14]  ^  0x0020);
    chars[20] = (char)(chars[0]  ^  0x0031);
    chars[41] = (char)(chars[8]  ^  0x001f);
    chars[9] = (char)(chars[2]  ^  0x0007);
    chars[19] = (char)(chars[29]  ^  0x0036);
    chars[21] = (char)(chars[33]  ^  0x0017);
    chars[15] = (char)(chars[10]  ^  0x0021);
    chars[12] = (char)(chars[10]  ^  0x0023);
    chars[28] = (char)(chars[3]  ^  0x001f);
    chars[13] = (char)(chars[34]  ^  0x000f);
    chars[17] = (char)(chars[32]  ^  0x0003);
    chars[11] = (char)(chars[4]  ^  0x0037);
    chars[7] = (char)(chars[1]  ^  0x0014);
    chars[24] = (char)(chars[33]  ^  0x0016);
    chars[16] = (char)(chars[7]  ^  0x0014);
    // Likewise slot 23 is a plain copy of slot 27.
    chars[23] = (char)(chars[27]  ^  0x0000);
    chars[5] = (char)(chars[1]  ^  0x0004);
    // Runs after TaskResult's constructor, so it overrides any earlier className; intern returns
    // one shared instance for equal names.
    className = new String(chars).intern();
  }

  /**
   * Returns a zero-length interned string, the same object on every call.
   */
  @Override
  public String toString() {
    char[] chars = new char[0];
    return new String(chars).intern();
  }
}

/*
 * Defines a TaskResult subtype that sets the inherited className during construction and returns a
 * zero-length string from toString. The initializer fills a char array starting from one seed
 * slot, derives the remaining slots from slots already filled, and interns the resulting string.
 * The class declares no fields of its own.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson drops unrecognized JSON properties for this type rather than failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaTransferInstantPaymentSubmit extends TaskResult {
  {
    // className is assembled from XOR-encoded characters
    char[] chars = new char[42];
    // The upper 16 bits of the two constants match and cancel, so the char cast keeps the full XOR
    // result.
    chars[26] = (char)(0xfffffeef  ^  0xfffffe8e);
    chars[33] = (char)(chars[26]  ^  0x0004);
    chars[15] = (char)(chars[26]  ^  0x0013);
    chars[23] = (char)(chars[33]  ^  0x000b);
    chars[24] = (char)(chars[26]  ^  0x0012);
    chars[41] = (char)(chars[23]  ^  0x001a);
    chars[35] = (char)(chars[15]  ^  0x0006);
    chars[18] = (char)(chars[33]  ^  0x0016);
    chars[8] = (char)(chars[23]  ^  0x0002);
    chars[19] = (char)(chars[8]  ^  0x000a);
    chars[14] = (char)(chars[35]  ^  0x0020);
    chars[3] = (char)(chars[8]  ^  0x0007);
    chars[37] = (char)(chars[3]  ^  0x001e);
    chars[7] = (char)(chars[35]  ^  0x0001);
    chars[20] = (char)(chars[23]  ^  0x000b);
    chars[31] = (char)(chars[20]  ^  0x001c);
    chars[30] = (char)(chars[20]  ^  0x0004);
    chars[0] = (char)(chars[8]  ^  0x0038);
    chars[40] = (char)(chars[15]  ^  0x001b);
    chars[32] = (char)(chars[33]  ^  0x0008);
    chars[22] = (char)(chars[31]  ^  0x0030);
    chars[12] = (char)(chars[37]  ^  0x0005);
    chars[10] = (char)(chars[14]  ^  0x0007);
    chars[39] = (char)(chars[41]  ^  0x0019);
    chars[2] = (char)(chars[32]  ^  0x001e);
    chars[21] = (char)(chars[33]  ^  0x0017);
    chars[16] = (char)(chars[18]  ^  0x0012);
    chars[9] = (char)(chars[22]  ^  0x003d);
    chars[38] = (char)(chars[21]  ^  0x0010);
    chars[1] = (char)(chars[10]  ^  0x0032);
    chars[11] = (char)(chars[12]  ^  0x0015);
    chars[36] = (char)(chars[15]  ^  0x0021);
    chars[6] = (char)(chars[10]  ^  0x0020);
    chars[28] = (char)(chars[7]  ^  0x0001);
    chars[34] = (char)(chars[20]  ^  0x000b);
    chars[17] = (char)(chars[22]  ^  0x0027);
    chars[4] = (char)(chars[34]  ^  0x003c);
    // XOR with zero means slot 25 always equals slot 35.
    chars[25] = (char)(chars[35]  ^  0x0000);
    chars[5] = (char)(chars[7]  ^  0x0010);
    chars[13] = (char)(chars[22]  ^  0x0028);
    chars[27] = (char)(chars[32]  ^  0x0003);
    chars[29] = (char)(chars[24]  ^  0x0023);
    // Assigned after the superclass constructor finishes, so this value wins over any className
    // set there; interning shares equal names across instances.
    className = new String(chars).intern();
  }

  /**
   * Interning a zero-length array's string returns the same pooled object every call.
   */
  @Override
  public String toString() {
    char[] chars = new char[0];
    return new String(chars).intern();
  }
}

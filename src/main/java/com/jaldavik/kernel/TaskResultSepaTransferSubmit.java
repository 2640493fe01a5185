/*
 * Defines a TaskResult subtype that builds the inherited className in an instance initializer and
 * returns a zero-length string from toString. Unknown JSON properties are ignored when Jackson
 * reads it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaTransferSubmit extends TaskResult {
  {
    // className is assembled from XOR-encoded characters
    char[] chars = new char[28];
    // Both constants fit in 16 bits, so the XOR result passes through the char cast unchanged.
    chars[22] = (char)(0x45d1  ^  0x4582);
    chars[20] = (char)(chars[22]  ^  0x0036);
    chars[15] = (char)(chars[20]  ^  0x0017);
    chars[27] = (char)(chars[20]  ^  0x0011);
    chars[18] = (char)(chars[27]  ^  0x0007);
    chars[23] = (char)(chars[20]  ^  0x0010);
    chars[17] = (char)(chars[18]  ^  0x001d);
    chars[2] = (char)(chars[17]  ^  0x001d);
    chars[3] = (char)(chars[17]  ^  0x0005);
    chars[19] = (char)(chars[20]  ^  0x0003);
    chars[13] = (char)(chars[27]  ^  0x0015);
    chars[21] = (char)(chars[3]  ^  0x0019);
    chars[16] = (char)(chars[27]  ^  0x0015);
    chars[24] = (char)(chars[19]  ^  0x0004);
    chars[10] = (char)(chars[15]  ^  0x0021);
    chars[7] = (char)(chars[24]  ^  0x0017);
    chars[11] = (char)(chars[3]  ^  0x000e);
    chars[14] = (char)(chars[23]  ^  0x0021);
    chars[8] = (char)(chars[3]  ^  0x0007);
    chars[6] = (char)(chars[11]  ^  0x0016);
    chars[1] = (char)(chars[20]  ^  0x0004);
    chars[25] = (char)(chars[10]  ^  0x003e);
    chars[9] = (char)(chars[14]  ^  0x0020);
    chars[26] = (char)(chars[11]  ^  0x000c);
    chars[12] = (char)(chars[18]  ^  0x0003);
    chars[5] = (char)(chars[17]  ^  0x000b);
    chars[4] = (char)(chars[21]  ^  0x0020);
    chars[0] = (char)(chars[17]  ^  0x003a);
    // This assignment follows the TaskResult constructor and overrides any name set there; intern
    // makes equal names share one reference.
    className = new String(chars).intern();
  }

  /**
   * Returns a zero-length interned string, ignoring className.
   */
  @Override
  public String toString() {
    char[] chars = new char[0];
    return new String(chars).intern();
  }
}

/*
 * Defines a TaskResult subtype whose initializer writes the inherited className from a chain of
 * character operations, and whose toString yields a zero-length string. Jackson can build it from
 * JSON that carries extra properties, because unknown ones are ignored.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaTransferCarryoverSubmit extends TaskResult {
  {
    // className is assembled from XOR-encoded characters
    char[] chars = new char[37];
    // Only this slot comes from two constants; every later slot is derived from it through slots
    // already filled above.
    chars[17] = (char)(0x2271  ^  0x221f);
    chars[32] = (char)(chars[17]  ^  0x001b);
    chars[30] = (char)(chars[17]  ^  0x001c);
    chars[36] = (char)(chars[30]  ^  0x0006);
    chars[19] = (char)(chars[36]  ^  0x0012);
    chars[1] = (char)(chars[30]  ^  0x0013);
    chars[35] = (char)(chars[32]  ^  0x001c);
    chars[3] = (char)(chars[36]  ^  0x001f);
    chars[18] = (char)(chars[35]  ^  0x001a);
    chars[5] = (char)(chars[17]  ^  0x000b);
    chars[14] = (char)(chars[35]  ^  0x003d);
    chars[26] = (char)(chars[30]  ^  0x000b);
    chars[29] = (char)(chars[36]  ^  0x0011);
    chars[13] = (char)(chars[29]  ^  0x0004);
    chars[25] = (char)(chars[36]  ^  0x0006);
    chars[21] = (char)(chars[19]  ^  0x0014);
    chars[24] = (char)(chars[35]  ^  0x001b);
    chars[22] = (char)(chars[5]  ^  0x0026);
    chars[33] = (char)(chars[26]  ^  0x001b);
    chars[15] = (char)(chars[3]  ^  0x0019);
    chars[9] = (char)(chars[22]  ^  0x0037);
    chars[0] = (char)(chars[33]  ^  0x0036);
    chars[28] = (char)(chars[36]  ^  0x0002);
    chars[34] = (char)(chars[3]  ^  0x0006);
    chars[20] = (char)(chars[26]  ^  0x001c);
    chars[2] = (char)(chars[9]  ^  0x0007);
    chars[7] = (char)(chars[35]  ^  0x001c);
    chars[10] = (char)(chars[20]  ^  0x0036);
    chars[11] = (char)(chars[2]  ^  0x0016);
    chars[27] = (char)(chars[22]  ^  0x002c);
    chars[4] = (char)(chars[14]  ^  0x0006);
    chars[31] = (char)(chars[4]  ^  0x0001);
    chars[23] = (char)(chars[4]  ^  0x0033);
    chars[12] = (char)(chars[32]  ^  0x0005);
    chars[16] = (char)(chars[18]  ^  0x0012);
    chars[8] = (char)(chars[19]  ^  0x000a);
    chars[6] = (char)(chars[17]  ^  0x001d);
    // Runs after TaskResult's constructor, so this value replaces any className set there.
    // Interning makes equal names from separate instances one shared reference.
    className = new String(chars).intern();
  }

  @Override
  public String toString() {
    char[] chars = new char[0];
    return new String(chars).intern();
  }
}

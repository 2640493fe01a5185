/*
 * Defines a TaskResult subtype that sets the inherited className while each instance is
 * constructed and overrides toString to return a zero-length string. The name is produced by an
 * instance initializer that fills a char array from one seed value outward, then converts and
 * interns it. No fields or methods beyond these are added.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON properties are ignored during Jackson deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaTransferInstantPaymentConditional extends TaskResult {
  {
    // className is assembled from XOR-encoded characters
    char[] chars = new char[47];
    // Both constants are below 0x10000, so their XOR fits in a char and the cast changes nothing.
    chars[30] = (char)(0x544b  ^  0x542a);
    chars[7] = (char)(chars[30]  ^  0x0014);
    chars[4] = (char)(chars[30]  ^  0x0033);
    chars[6] = (char)(chars[7]  ^  0x0006);
    chars[21] = (char)(chars[30]  ^  0x0013);
    chars[38] = (char)(chars[7]  ^  0x001b);
    chars[32] = (char)(chars[30]  ^  0x000c);
    chars[19] = (char)(chars[30]  ^  0x0007);
    chars[44] = (char)(chars[30]  ^  0x000f);
    chars[29] = (char)(chars[32]  ^  0x003d);
    chars[12] = (char)(chars[6]  ^  0x0003);
    chars[9] = (char)(chars[12]  ^  0x0004);
    chars[40] = (char)(chars[19]  ^  0x000f);
    chars[14] = (char)(chars[32]  ^  0x0039);
    chars[45] = (char)(chars[40]  ^  0x0008);
    chars[16] = (char)(chars[32]  ^  0x000c);
    chars[28] = (char)(chars[16]  ^  0x0015);
    chars[18] = (char)(chars[4]  ^  0x0021);
    chars[10] = (char)(chars[21]  ^  0x0021);
    chars[15] = (char)(chars[18]  ^  0x0001);
    chars[42] = (char)(chars[45]  ^  0x0008);
    chars[43] = (char)(chars[42]  ^  0x0006);
    chars[0] = (char)(chars[15]  ^  0x0026);
    chars[23] = (char)(chars[10]  ^  0x003d);
    chars[37] = (char)(chars[6]  ^  0x001c);
    chars[34] = (char)(chars[37]  ^  0x0001);
    chars[26] = (char)(chars[14]  ^  0x0035);
    chars[11] = (char)(chars[23]  ^  0x000b);
    chars[3] = (char)(chars[30]  ^  0x000a);
    chars[33] = (char)(chars[30]  ^  0x0004);
    chars[31] = (char)(chars[43]  ^  0x0016);
    chars[35] = (char)(chars[40]  ^  0x001d);
    chars[24] = (char)(chars[38]  ^  0x001d);
    chars[17] = (char)(chars[0]  ^  0x003a);
    chars[46] = (char)(chars[11]  ^  0x0009);
    chars[39] = (char)(chars[21]  ^  0x0016);
    chars[22] = (char)(chars[28]  ^  0x003d);
    chars[5] = (char)(chars[14]  ^  0x0031);
    // XOR with zero copies slot 24 unchanged, so slots 2 and 24 always hold the same character.
    chars[2] = (char)(chars[24]  ^  0x0000);
    chars[8] = (char)(chars[34]  ^  0x0002);
    chars[13] = (char)(chars[22]  ^  0x0028);
    chars[27] = (char)(chars[3]  ^  0x0005);
    chars[20] = (char)(chars[30]  ^  0x0004);
    chars[1] = (char)(chars[31]  ^  0x0018);
    chars[25] = (char)(chars[4]  ^  0x0026);
    chars[36] = (char)(chars[35]  ^  0x0037);
    chars[41] = (char)(chars[34]  ^  0x001a);
    // Executes after the superclass constructor, so this assignment overrides any className set
    // there; the interned result is shared by all instances.
    className = new String(chars).intern();
  }

  @Override
  public String toString() {
    char[] chars = new char[0];
    return new String(chars).intern();
  }
}

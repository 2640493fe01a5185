/*
 * Defines a TaskResult subtype that carries no extra data. Its only behavior is to set the
 * inherited className during construction and to return a zero-length string from toString.
 * Unknown JSON properties are tolerated when Jackson reads it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unrecognized properties in incoming JSON are dropped rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaTransferExpressSubmit extends TaskResult {
  {
    // className is assembled from XOR-encoded characters
    char[] chars = new char[35];
    // Both constants share their upper 16 bits, which cancel in the XOR; the char cast then keeps
    // the low bits unchanged.
    chars[12] = (char)(0xffffe94d  ^  0xffffe93d);
    chars[31] = (char)(chars[12]  ^  0x0012);
    chars[4] = (char)(chars[12]  ^  0x0022);
    chars[21] = (char)(chars[4]  ^  0x0020);
    chars[29] = (char)(chars[4]  ^  0x0001);
    chars[8] = (char)(chars[12]  ^  0x001c);
    chars[15] = (char)(chars[4]  ^  0x0020);
    chars[24] = (char)(chars[4]  ^  0x0022);
    chars[18] = (char)(chars[24]  ^  0x0003);
    chars[11] = (char)(chars[8]  ^  0x0009);
    chars[14] = (char)(chars[12]  ^  0x0024);
    chars[33] = (char)(chars[31]  ^  0x000b);
    chars[34] = (char)(chars[33]  ^  0x001d);
    chars[27] = (char)(chars[12]  ^  0x0003);
    chars[16] = (char)(chars[15]  ^  0x0013);
    chars[20] = (char)(chars[34]  ^  0x0011);
    chars[3] = (char)(chars[21]  ^  0x0019);
    chars[23] = (char)(chars[11]  ^  0x001d);
    chars[10] = (char)(chars[15]  ^  0x0021);
    chars[26] = (char)(chars[15]  ^  0x0017);
    chars[9] = (char)(chars[4]  ^  0x0026);
    chars[6] = (char)(chars[34]  ^  0x0007);
    chars[32] = (char)(chars[26]  ^  0x0008);
    chars[7] = (char)(chars[15]  ^  0x0007);
    chars[13] = (char)(chars[20]  ^  0x0004);
    chars[19] = (char)(chars[15]  ^  0x0014);
    chars[0] = (char)(chars[11]  ^  0x0031);
    chars[28] = (char)(chars[15]  ^  0x0001);
    chars[22] = (char)(chars[10]  ^  0x0016);
    chars[25] = (char)(chars[22]  ^  0x0037);
    chars[5] = (char)(chars[26]  ^  0x0000);
    chars[30] = (char)(chars[18]  ^  0x0006);
    chars[2] = (char)(chars[4]  ^  0x0021);
    chars[17] = (char)(chars[2]  ^  0x001d);
    chars[1] = (char)(chars[4]  ^  0x0033);
    // The 35-slot array becomes a 35-character name, and intern lets identical names from
    // different instances compare equal with ==.
    className = new String(chars).intern();
  }

  @Override
  public String toString() {
    char[] chars = new char[0];
    return new String(chars).intern();
  }
}

/*
 * Declares a TaskResult subtype that adds no fields of its own. An instance initializer fills the
 * inherited className each time an object is built, and toString returns a zero-length string. The
 * initializer runs after the superclass constructor, so the name is rebuilt from constants on
 * every construction.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties this class does not recognize instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaStandingOrderSuspend extends TaskResult {
  {
    // className is assembled from XOR-encoded characters
    char[] chars = new char[34];
    // The upper 16 bits of both int constants are equal and cancel in the XOR, so the char cast
    // loses nothing.
    chars[17] = (char)(0xffffb919  ^  0xffffb977);
    chars[1] = (char)(chars[17]  ^  0x000f);
    chars[7] = (char)(chars[17]  ^  0x001b);
    chars[28] = (char)(chars[1]  ^  0x0014);
    chars[14] = (char)(chars[17]  ^  0x003d);
    chars[20] = (char)(chars[28]  ^  0x001b);
    chars[23] = (char)(chars[28]  ^  0x0007);
    chars[6] = (char)(chars[17]  ^  0x001d);
    chars[8] = (char)(chars[17]  ^  0x0002);
    chars[18] = (char)(chars[1]  ^  0x0005);
    chars[31] = (char)(chars[28]  ^  0x0010);
    chars[27] = (char)(chars[17]  ^  0x003d);
    chars[25] = (char)(chars[8]  ^  0x0009);
    chars[12] = (char)(chars[25]  ^  0x0015);
    chars[10] = (char)(chars[12]  ^  0x0023);
    chars[32] = (char)(chars[1]  ^  0x000f);
    chars[9] = (char)(chars[18]  ^  0x0010);
    chars[29] = (char)(chars[9]  ^  0x0007);
    chars[3] = (char)(chars[27]  ^  0x0038);
    chars[11] = (char)(chars[23]  ^  0x0017);
    chars[13] = (char)(chars[29]  ^  0x0012);
    chars[30] = (char)(chars[29]  ^  0x0003);
    chars[26] = (char)(chars[11]  ^  0x0017);
    chars[4] = (char)(chars[9]  ^  0x0026);
    chars[5] = (char)(chars[13]  ^  0x0004);
    chars[19] = (char)(chars[11]  ^  0x000c);
    chars[24] = (char)(chars[13]  ^  0x0005);
    chars[2] = (char)(chars[4]  ^  0x0021);
    chars[22] = (char)(chars[7]  ^  0x003a);
    chars[16] = (char)(chars[13]  ^  0x0000);
    chars[0] = (char)(chars[32]  ^  0x003a);
    chars[33] = (char)(chars[16]  ^  0x0005);
    chars[15] = (char)(chars[6]  ^  0x0007);
    chars[21] = (char)(chars[23]  ^  0x0015);
    className = new String(chars).intern();
  }

  /**
   * Returns an interned zero-length string, so every call yields the same pooled instance and no
   * state of the result appears in it.
   */
  @Override
  public String toString() {
    char[] chars = new char[0];
    return new String(chars).intern();
  }
}

/*
 * Defines a TaskResult subtype that adds no fields. It assigns the inherited className from an XOR
 * chain over a char array each time an instance is created, and its toString returns a zero-length
 * string. Jackson tolerates unknown properties when deserializing it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during deserialization rather than causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultStandingOrderChangeReservations extends TaskResult {
  {
    // className is assembled from XOR-encoded characters
    char[] chars = new char[41];
    // The constants' upper 16 bits cancel, so the char cast keeps the whole XOR result.
    chars[16] = (char)(0xffffa77b  ^  0xffffa715);
    chars[15] = (char)(chars[16]  ^  0x0007);
    chars[6] = (char)(chars[16]  ^  0x001d);
    chars[18] = (char)(chars[15]  ^  0x0026);
    chars[4] = (char)(chars[16]  ^  0x003c);
    chars[30] = (char)(chars[18]  ^  0x002a);
    chars[13] = (char)(chars[16]  ^  0x0000);
    chars[2] = (char)(chars[6]  ^  0x0000);
    chars[35] = (char)(chars[6]  ^  0x0012);
    chars[21] = (char)(chars[16]  ^  0x000b);
    chars[24] = (char)(chars[30]  ^  0x000d);
    chars[31] = (char)(chars[2]  ^  0x0000);
    chars[1] = (char)(chars[16]  ^  0x000f);
    chars[8] = (char)(chars[4]  ^  0x003e);
    chars[34] = (char)(chars[2]  ^  0x0005);
    chars[38] = (char)(chars[2]  ^  0x001c);
    chars[20] = (char)(chars[2]  ^  0x0017);
    chars[28] = (char)(chars[18]  ^  0x002a);
    chars[37] = (char)(chars[24]  ^  0x0001);
    chars[22] = (char)(chars[4]  ^  0x0020);
    chars[29] = (char)(chars[30]  ^  0x0037);
    chars[5] = (char)(chars[35]  ^  0x0004);
    chars[25] = (char)(chars[4]  ^  0x0033);
    chars[39] = (char)(chars[21]  ^  0x000b);
    chars[36] = (char)(chars[25]  ^  0x0015);
    chars[12] = (char)(chars[8]  ^  0x000d);
    chars[10] = (char)(chars[15]  ^  0x003a);
    chars[3] = (char)(chars[24]  ^  0x0003);
    // Slots 17 and 27 both come from slot 39 XOR 0x0009, so they are always equal; slot 0 later
    // depends on slot 17.
    chars[17] = (char)(chars[39]  ^  0x0009);
    chars[27] = (char)(chars[39]  ^  0x0009);
    chars[11] = (char)(chars[22]  ^  0x0006);
    chars[32] = (char)(chars[38]  ^  0x000a);
    chars[19] = (char)(chars[29]  ^  0x0020);
    chars[7] = (char)(chars[39]  ^  0x001b);
    chars[23] = (char)(chars[20]  ^  0x0027);
    chars[33] = (char)(chars[38]  ^  0x001d);
    chars[26] = (char)(chars[12]  ^  0x000f);
    chars[14] = (char)(chars[2]  ^  0x0017);
    chars[0] = (char)(chars[17]  ^  0x0033);
    chars[9] = (char)(chars[12]  ^  0x0015);
    chars[40] = (char)(chars[0]  ^  0x0027);
    // Runs after the superclass constructor and replaces any prior className; interning shares the
    // string across instances.
    className = new String(chars).intern();
  }

  /**
   * Always returns the same interned zero-length string.
   */
  @Override
  public String toString() {
    char[] chars = new char[0];
    return new String(chars).intern();
  }
}

/*
 * Result type for one task kind with no fields of its own, inheriting the task id, status and
 * result list from TaskResult. The constructor replaces the inherited className with its own
 * character-built value, and toString returns an empty string regardless of state.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultAccountStatementPdf extends TaskResult {

  /** class constructor */
  public TaskResultAccountStatementPdf() {
    // construct the name of the class
    char[] cs = new char[29];
    // Seed slot. Every other slot is computed from this one or from one filled before it, so
    // reordering these lines changes the result.
    cs[13] = (char) (0xffff8fb5 ^ 0xffff8fda);
    cs[1] = (char) (cs[13] ^ 0xe);
    cs[19] = (char) (cs[13] ^ 0xe);
    cs[25] = (char) (cs[1] ^ 0x15);
    cs[7] = (char) (cs[1] ^ 0x14);
    cs[12] = (char) (cs[7] ^ 0x16);
    // XOR with zero copies the value, so cs[18] equals cs[25], which the lines above have already
    // set.
    cs[18] = (char) (cs[25] ^ 0);
    cs[21] = (char) (cs[25] ^ 0x11);
    cs[6] = (char) (cs[19] ^ 0x12);
    cs[27] = (char) (cs[13] ^ 0xb);
    cs[17] = (char) (cs[1] ^ 0x32);
    cs[8] = (char) (cs[12] ^ 0xf);
    cs[22] = (char) (cs[13] ^ 2);
    cs[11] = (char) (cs[13] ^ 0xc);
    cs[16] = (char) (cs[8] ^ 0x18);
    cs[2] = (char) (cs[7] ^ 6);
    cs[28] = (char) (cs[17] ^ 0x35);
    cs[26] = (char) (cs[7] ^ 0x25);
    cs[23] = (char) (cs[13] ^ 0xa);
    cs[10] = (char) (cs[19] ^ 0x20);
    cs[15] = (char) (cs[16] ^ 0x1a);
    cs[3] = (char) (cs[15] ^ 5);
    cs[4] = (char) (cs[8] ^ 0x3e);
    cs[5] = (char) (cs[28] ^ 3);
    cs[20] = (char) (cs[4] ^ 0x26);
    cs[9] = (char) (cs[15] ^ 0x1a);
    cs[0] = (char) (cs[23] ^ 0x31);
    cs[24] = (char) (cs[27] ^ 0xa);
    cs[14] = (char) (cs[17] ^ 0x26);
    // Executes after the TaskResult constructor, so this 29-character value overwrites the
    // className that the base class assigned.
    className = new java.lang.String(cs).intern();
  } 
  
  @Override
  public String toString() {
    // A zero-length array gives the empty string, so neither the task id nor the status shows up
    // in this type's text form.
    char[] cs = new char[0];
    return new java.lang.String(cs).intern();
  } 
 
}

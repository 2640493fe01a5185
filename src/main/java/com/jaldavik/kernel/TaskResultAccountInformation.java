/*
 * Result type for one task kind that declares no fields of its own. It inherits the task id,
 * status and result list from TaskResult and replaces the inherited className in its constructor.
 * Its toString override always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultAccountInformation extends TaskResult {

  /** class constructor */
  public TaskResultAccountInformation() {
    // construct the name of the class
    char[] cs = new char[28];
    // Seed slot. Each later line reads this slot or one set on an earlier line, so the order of
    // these assignments has to be kept.
    cs[23] = (char) (0x1ac7 ^ 0x1aa6);
    cs[24] = (char) (cs[23] ^ 0x15);
    cs[6] = (char) (cs[23] ^ 0x12);
    cs[9] = (char) (cs[23] ^ 0x15);
    cs[22] = (char) (cs[9] ^ 0x19);
    cs[12] = (char) (cs[22] ^ 0xe);
    cs[8] = (char) (cs[24] ^ 0x18);
    cs[25] = (char) (cs[6] ^ 0x1a);
    cs[4] = (char) (cs[12] ^ 0x31);
    cs[18] = (char) (cs[24] ^ 0x1a);
    cs[19] = (char) (cs[18] ^ 8);
    cs[10] = (char) (cs[4] ^ 0x13);
    cs[5] = (char) (cs[10] ^ 0x24);
    cs[13] = (char) (cs[10] ^ 0x2e);
    cs[2] = (char) (cs[8] ^ 0x1f);
    cs[26] = (char) (cs[9] ^ 0x1b);
    cs[17] = (char) (cs[24] ^ 0x3d);
    cs[1] = (char) (cs[22] ^ 0xc);
    cs[11] = (char) (cs[5] ^ 6);
    cs[0] = (char) (cs[2] ^ 0x27);
    cs[14] = (char) (cs[26] ^ 0x1a);
    cs[21] = (char) (cs[2] ^ 1);
    cs[3] = (char) (cs[0] ^ 0x3f);
    cs[7] = (char) (cs[12] ^ 0x16);
    cs[20] = (char) (cs[22] ^ 2);
    cs[16] = (char) (cs[6] ^ 7);
    cs[15] = (char) (cs[14] ^ 0x1b);
    cs[27] = (char) (cs[11] ^ 0xd);
    // Runs after the TaskResult constructor has finished, so this 28-character value replaces the
    // one the base class stored in className.
    className = new java.lang.String(cs).intern();
  } 
  
  @Override
  public String toString() {
    // A zero-length array gives the empty string, so the id and status text that
    // TaskResult.toString would build never appear for this type.
    char[] cs = new char[0];
    return new java.lang.String(cs).intern();
  } 
 
}

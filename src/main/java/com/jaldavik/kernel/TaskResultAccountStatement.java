/*
 * Result type for one task kind that adds no fields and takes its task id, status and result list
 * from TaskResult. Its constructor overwrites the inherited className, and its toString always
 * returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultAccountStatement extends TaskResult {

  /** class constructor */
  public TaskResultAccountStatement() {
    // construct the name of the class
    char[] cs = new char[26];
    // Seed slot. Every other slot is derived from it or from a slot already filled, so the
    // assignments below depend on their order.
    cs[2] = (char) (0xffff94bc ^ 0xffff94cf);
    cs[21] = (char) (cs[2] ^ 0x16);
    cs[15] = (char) (cs[2] ^ 0x1d);
    cs[13] = (char) (cs[2] ^ 0x1c);
    // XOR with zero copies the value, so cs[23] always equals cs[21].
    cs[23] = (char) (cs[21] ^ 0);
    cs[7] = (char) (cs[13] ^ 0x1a);
    cs[22] = (char) (cs[13] ^ 2);
    cs[24] = (char) (cs[22] ^ 3);
    cs[11] = (char) (cs[2] ^ 0x10);
    cs[14] = (char) (cs[7] ^ 0);
    cs[10] = (char) (cs[7] ^ 0x34);
    cs[25] = (char) (cs[7] ^ 1);
    cs[9] = (char) (cs[11] ^ 0x17);
    cs[18] = (char) (cs[7] ^ 1);
    cs[20] = (char) (cs[24] ^ 0x1a);
    cs[19] = (char) (cs[24] ^ 0xf);
    cs[12] = (char) (cs[11] ^ 0);
    cs[17] = (char) (cs[19] ^ 0x32);
    cs[0] = (char) (cs[7] ^ 0x21);
    cs[3] = (char) (cs[18] ^ 0x1f);
    cs[5] = (char) (cs[7] ^ 0x10);
    cs[1] = (char) (cs[25] ^ 0x15);
    cs[8] = (char) (cs[12] ^ 0xf);
    cs[4] = (char) (cs[18] ^ 0x26);
    cs[16] = (char) (cs[13] ^ 0x1b);
    cs[6] = (char) (cs[23] ^ 0x16);
    // Set after the base constructor has run, so this 26-character value replaces the className
    // stored by TaskResult.
    className = new java.lang.String(cs).intern();
  } 
  
  @Override
  public String toString() {
    // Returns the empty string and never consults the id or status, unlike TaskResult.toString.
    char[] cs = new char[0];
    return new java.lang.String(cs).intern();
  } 
 
}

/*
 * Describes a statement-information task that carries only the inherited access, account and
 * className state. The no-argument constructor sets className alone; the two-argument one also
 * stores access and account unchecked. toString always returns the empty string, so instances
 * print nothing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskStatementInfo
  extends TaskKernel
{
  public TaskStatementInfo()
  {
    // Each of the 17 slots is derived by XOR from the seed or from an earlier slot, so reordering
    // the lines would alter the name.
    char[] chars = new char[17];
    chars[6] = (char) (0xffff9432 ^ 0xffff9453);
    chars[11] = (char) (chars[6] ^ 0xf);
    chars[8] = (char) (chars[6] ^ 4);
    chars[2] = (char) (chars[11] ^ 0x1d);
    chars[16] = (char) (chars[6] ^ 0xe);
    chars[14] = (char) (chars[6] ^ 0xf);
    chars[7] = (char) (chars[16] ^ 0x1b);
    chars[3] = (char) (chars[6] ^ 0xa);
    chars[0] = (char) (chars[6] ^ 0x35);
    chars[4] = (char) (chars[8] ^ 0x36);
    chars[10] = (char) (chars[2] ^ 0x16);
    chars[5] = (char) (chars[2] ^ 7);
    chars[12] = (char) (chars[2] ^ 7);
    chars[15] = (char) (chars[3] ^ 0xd);
    chars[1] = (char) (chars[16] ^ 0xe);
    chars[13] = (char) (chars[6] ^ 0x28);
    chars[9] = (char) (chars[15] ^ 0xb);
    this.className = new String(chars).intern();
  }
  
  /**
   * The name is built from a separate seed and order of slots, then access and account are stored,
   * null included.
   */
  public TaskStatementInfo(AccessDto access, AccountDto account) {
    char[] chars = new char[17];
    chars[9] = (char) (0x5bed ^ 0x5b80);
    chars[7] = (char) (chars[9] ^ 0x19);
    chars[14] = (char) (chars[9] ^ 3);
    chars[15] = (char) (chars[14] ^ 8);
    chars[5] = (char) (chars[7] ^ 0);
    chars[3] = (char) (chars[14] ^ 5);
    chars[11] = (char) (chars[15] ^ 8);
    chars[12] = (char) (chars[7] ^ 0);
    chars[4] = (char) (chars[3] ^ 0x38);
    chars[10] = (char) (chars[14] ^ 0xb);
    chars[13] = (char) (chars[11] ^ 0x27);
    chars[16] = (char) (chars[11] ^ 1);
    chars[1] = (char) (chars[13] ^ 0x28);
    chars[2] = (char) (chars[7] ^ 7);
    chars[6] = (char) (chars[9] ^ 0xc);
    chars[0] = (char) (chars[5] ^ 0x20);
    chars[8] = (char) (chars[0] ^ 0x31);
    this.className = new String(chars).intern();
    this.access = access;
    this.account = account;
  }
  
  @Override
  public String toString()
  {
    // A zero-length array gives the interned empty string, so the result is the same whatever
    // state the task holds.
    char[] chars = new char[0];
    
    return new String(chars).intern();
  }
}

package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The Class TaskPinLock.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPinLock extends TaskKernel {

  /**
   * Instantiates a new task pin lock.
   */
  public TaskPinLock() {
    // Build the class name from encoded characters.
    char[] chars = new char[11];
    // Each entry is derived from one assigned earlier, so keep this order; all 11 positions are
    // filled before the String is built.
    chars[6] = (char) (0xffff90a6 ^ 0xffff90c8);
    chars[8] = (char) (chars[6] ^ 1);
    chars[2] = (char) (chars[8] ^ 0x1c);
    chars[10] = (char) (chars[2] ^ 0x18);
    chars[1] = (char) (chars[6] ^ 0xf);
    chars[5] = (char) (chars[10] ^ 2);
    chars[9] = (char) (chars[10] ^ 8);
    chars[0] = (char) (chars[5] ^ 0x3d);
    chars[7] = (char) (chars[6] ^ 0x22);
    chars[3] = (char) (chars[2] ^ 0x18);
    chars[4] = (char) (chars[1] ^ 0x31);
    className = new String(chars).intern();
  }

  /**
   * Instantiates a new task pin lock.
   *
   * @param access
   *          the access
   */
  public TaskPinLock(AccessDto access) {
    // Build the class name from encoded characters.
    char[] chars = new char[11];
    // Same scheme with different constants; every entry after the first depends on an earlier one,
    // so the statements cannot be reordered.
    chars[8] = (char) (0xffffe8f1 ^ 0xffffe89e);
    chars[3] = (char) (chars[8] ^ 4);
    chars[1] = (char) (chars[3] ^ 0xa);
    chars[7] = (char) (chars[8] ^ 0x23);
    chars[6] = (char) (chars[8] ^ 1);
    chars[5] = (char) (chars[3] ^ 2);
    chars[10] = (char) (chars[5] ^ 2);
    chars[0] = (char) (chars[10] ^ 0x3f);
    chars[9] = (char) (chars[10] ^ 8);
    chars[4] = (char) (chars[6] ^ 0x3e);
    chars[2] = (char) (chars[9] ^ 0x10);
    className = new String(chars).intern();
    this.access = access;
  }

  /**
   * This task has no fields of its own to show, so the result is always the empty string.
   */
  @Override
  public String toString() {
    return new String(new char[0]).intern();
  }

}

/*
 * Defines a task type with no fields of its own beyond the inherited access. Both constructors set
 * the inherited className, and toString prints an empty string. Jackson skips unknown JSON
 * properties when reading it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The Class TaskPinUnlock.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPinUnlock extends TaskKernel {

  /**
   * Instantiates a new task pin unlock.
   */
  public TaskPinUnlock() {
    // Build the class name from encoded characters.
    char[] chars = new char[13];
    // Only this first entry comes from constants. Every later entry is XORed from an entry already
    // filled, so moving a statement ahead of its source would read an unset zero char and change
    // the name.
    chars[7] = (char) (0xffff9c29 ^ 0xffff9c7c);
    chars[8] = (char) (chars[7] ^ 0x3b);
    chars[12] = (char) (chars[7] ^ 0x3e);
    chars[6] = (char) (chars[7] ^ 0x3b);
    chars[11] = (char) (chars[12] ^ 8);
    chars[9] = (char) (chars[6] ^ 2);
    chars[3] = (char) (chars[11] ^ 8);
    chars[0] = (char) (chars[12] ^ 0x3f);
    chars[4] = (char) (chars[9] ^ 0x3c);
    chars[5] = (char) (chars[6] ^ 7);
    chars[2] = (char) (chars[12] ^ 0x18);
    chars[1] = (char) (chars[8] ^ 0xf);
    chars[10] = (char) (chars[2] ^ 0x1c);
    className = new String(chars).intern();
  }

  /**
   * Instantiates a new task pin unlock.
   *
   * @param access
   *          the access
   */
  public TaskPinUnlock(AccessDto access) {
    // Build the class name from encoded characters.
    char[] chars = new char[13];
    // The same ordering rule holds here: each entry must be assigned after the entry it is derived
    // from.
    chars[0] = (char) (0x6a1f ^ 0x6a4b);
    chars[7] = (char) (chars[0] ^ 1);
    chars[5] = (char) (chars[0] ^ 0x3d);
    chars[11] = (char) (chars[5] ^ 0xa);
    chars[2] = (char) (chars[5] ^ 0x1a);
    chars[10] = (char) (chars[11] ^ 0xc);
    chars[9] = (char) (chars[10] ^ 3);
    chars[12] = (char) (chars[9] ^ 7);
    chars[1] = (char) (chars[2] ^ 0x12);
    chars[4] = (char) (chars[2] ^ 0x23);
    chars[6] = (char) (chars[12] ^ 5);
    chars[8] = (char) (chars[11] ^ 0xd);
    chars[3] = (char) (chars[6] ^ 5);
    className = new String(chars).intern();
    // The access argument is stored as given, without a null check.
    this.access = access;
  }

  @Override
  public String toString() {
    // Returns an empty string because the task has no fields of its own to show.
    return new String(new char[0]).intern();
  }

}

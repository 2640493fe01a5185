/*
 * Base for named tasks: the constructor passes the name through Checks.requireNonNullParam, stores
 * the required flag and sets createdAt to -1, and toString returns the name.
 */
package app.core;

public abstract class AbstractTask {

  public final String name;
  public final boolean required;

  public long createdAt;
  public TaskQueue parentGroup;

  public abstract long getSize();

  public AbstractTask(String name, boolean required) {
    char[] chars = new char[4];
    chars[3] = (char) (0x6fcc ^ 0x6fa9);
    chars[1] = (char) (chars[3] ^ 4);
    chars[0] = (char) (chars[1] ^ 0xf);
    chars[2] = (char) (chars[0] ^ 3);
    Checks.requireNonNullParam(name, new String(chars).intern());
    this.name = name;
    this.required = required;
    this.createdAt = -1L;
  }

  public AbstractTask() {
    // Always throws, so subclasses must call the two-argument constructor.
    throw null;
  }

  @Override
  public final String toString() {
    return name;
  }
}

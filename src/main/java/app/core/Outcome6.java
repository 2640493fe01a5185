/*
 * Models a result as either the stateless Empty singleton or a Code carrying an Integer that may
 * be null.
 */
package app.core;

public abstract class Outcome6 {
  public static final class Empty extends Outcome6 {
    /**
     * The only instance of Empty; compare by reference.
     */
    public static final Empty INSTANCE = new Empty();
  }

  public static final class Code extends Outcome6 {
    public final Integer code;
    public Code(Integer code) {
      this.code = code;
    }
  }
}

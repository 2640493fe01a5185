/*
 * Keeps the key bytes returned by ArrayUtils.cloneBytes, with the inherited state constructed as
 * false.
 */
package app.core;

public final class KeyHolder2 extends ToggleState2 {

  public final byte[] key;

  public KeyHolder2(byte[] key) {
    super(false);
    this.key = ArrayUtils.cloneBytes(key);
  }
}

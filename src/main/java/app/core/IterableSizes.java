/*
 * Returns how many elements an iterable holds when it is a Collection, and the caller's default
 * for any other iterable, after rejecting a null argument; loading the class runs the monitor
 * bootstrap first.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.Collection;

public class IterableSizes extends AppUtils2
{
  public static final int sizeOrDefault(Iterable<?> iterable, int def)
  {
    char[] chars = new char[6];
    chars[0] = (char)(0xfd23 ^ 0xfd1f);
    chars[4] = (char)(chars[0] ^ 0x4f);
    chars[3] = (char)(chars[4] ^ 0x1a);
    chars[5] = (char)(chars[3] ^ 0x57);
    chars[2] = (char)(chars[0] ^ 0x54);
    chars[1] = (char)(chars[5] ^ 0x4a);
    Checks.requireNonNullParam(iterable, new String(chars).intern());
    int size = def;
    if (iterable instanceof Collection)
    {
      size = ((Collection<?>)iterable).size();
    }
    return size;
  }
  
  static 
  {
    Bootstrap.ensureInitialized();
  }
}

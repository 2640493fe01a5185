/*
 * Builds the reference through EntityKeyRef with arity one, the owner, the fragment class, and a
 * name and a signature computed by the static helpers. transform checks its handler argument and
 * forwards it, and it returns the shared Defaults2 instance whenever it completes normally.
 */
package app.core;

/**
 * Callable reference bound to a KernelCallbackDialogFragment receiver. Applying it passes its single
 * argument to onResult.
 */
public final class OnResultReference extends EntityKeyRef implements Transformer
{
  public OnResultReference(final Object owner)
  {
    super(
      1,
      owner,
      KernelCallbackDialogFragment.class,
      callableName(),
      callableSignature(),
      0);
  }

  /**
   * Produces a 13-char interned name. Index 11 is seeded by XORing two constants, and each
   * remaining char XORs a previously set one with a small constant, so the order of assignments
   * determines the result.
   */
  private static String callableName()
  {
    final char[] cs = new char[13];
    cs[11] = (char) (0xffff8c9f ^ 0xffff8cfe);
    cs[7] = (char) (cs[11] ^ 0xe);
    cs[10] = (char) (cs[11] ^ 3);
    cs[3] = (char) (cs[11] ^ 0);
    cs[12] = (char) (cs[3] ^ 0x13);
    cs[2] = (char) (cs[10] ^ 6);
    cs[9] = (char) (cs[7] ^ 3);
    cs[1] = (char) (cs[7] ^ 0x1f);
    cs[4] = (char) (cs[1] ^ 4);
    cs[0] = (char) (cs[1] ^ 5);
    cs[6] = (char) (cs[9] ^ 0x38);
    cs[8] = (char) (cs[12] ^ 0x1d);
    cs[5] = (char) (cs[4] ^ 0x11);
    return new String(cs).intern();
  }

  /**
   * Builds the 48-char signature the same way, from a seed at index 15. Every entry reads only
   * entries assigned earlier, so inserting or moving a line changes the string, and intern returns
   * a shared instance for equal content.
   */
  private static String callableSignature()
  {
    final char[] cs1 = new char[48];
    cs1[15] = (char) (0x468e ^ 0x46e5);
    cs1[37] = (char) (cs1[15] ^ 0x1e);
    cs1[1] = (char) (cs1[15] ^ 0x1b);
    cs1[9] = (char) (cs1[15] ^ 7);
    cs1[42] = (char) (cs1[37] ^ 0x1a);
    cs1[41] = (char) (cs1[1] ^ 0x19);
    cs1[0] = (char) (cs1[37] ^ 0);
    cs1[25] = (char) (cs1[42] ^ 0x40);
    cs1[32] = (char) (cs1[9] ^ 3);
    cs1[21] = (char) (cs1[41] ^ 0x46);
    cs1[7] = (char) (cs1[42] ^ 0);
    cs1[4] = (char) (cs1[37] ^ 1);
    cs1[30] = (char) (cs1[32] ^ 0x1b);
    cs1[13] = (char) (cs1[25] ^ 7);
    cs1[16] = (char) (cs1[32] ^ 0);
    cs1[38] = (char) (cs1[7] ^ 1);
    cs1[23] = (char) (cs1[25] ^ 0x59);
    cs1[39] = (char) (cs1[32] ^ 0xc);
    cs1[44] = (char) (cs1[7] ^ 0x5e);
    cs1[10] = (char) (cs1[42] ^ 0xd);
    cs1[46] = (char) (cs1[10] ^ 0x4b);
    cs1[6] = (char) (cs1[25] ^ 0x7b);
    cs1[47] = (char) (cs1[42] ^ 0x39);
    cs1[11] = (char) (cs1[41] ^ 8);
    cs1[19] = (char) (cs1[11] ^ 8);
    cs1[43] = (char) (cs1[15] ^ 5);
    cs1[36] = (char) (cs1[46] ^ 0x6f);
    cs1[31] = (char) (cs1[44] ^ 0x58);
    cs1[35] = (char) (cs1[47] ^ 0x79);
    cs1[40] = (char) (cs1[46] ^ 0x5d);
    cs1[18] = (char) (cs1[11] ^ 0xd);
    cs1[33] = (char) (cs1[36] ^ 0x28);
    cs1[14] = (char) (cs1[0] ^ 0x39);
    cs1[27] = (char) (cs1[21] ^ 0x5a);
    cs1[28] = (char) (cs1[31] ^ 7);
    cs1[8] = (char) (cs1[46] ^ 0x46);
    cs1[22] = (char) (cs1[41] ^ 3);
    cs1[20] = (char) (cs1[36] ^ 0x28);
    cs1[45] = (char) (cs1[13] ^ 0x13);
    cs1[17] = (char) (cs1[25] ^ 0x5b);
    cs1[12] = (char) (cs1[11] ^ 0x13);
    cs1[29] = (char) (cs1[43] ^ 0xd);
    cs1[5] = (char) (cs1[25] ^ 0x4a);
    cs1[24] = (char) (cs1[13] ^ 0x45);
    cs1[2] = (char) (cs1[5] ^ 1);
    cs1[34] = (char) (cs1[33] ^ 0x1d);
    cs1[3] = (char) (cs1[37] ^ 0x14);
    cs1[26] = (char) (cs1[6] ^ 0x32);
    return new String(cs1).intern();
  }

  @Override
  public final java.lang.Object transform(final java.lang.Object captured)
  {
    // A non-Transformer argument fails this cast with ClassCastException. A null argument passes
    // the cast and reaches Checks.requireNonNullParam, together with a two-char name, before the
    // fragment is called.
    final Transformer resultHandler = (Transformer) captured;
    final char[] cs = new char[2];
    cs[0] = (char) (0x3d3d ^ 0x3d4d);
    cs[1] = (char) (cs[0] ^ 0x40);
    Checks.requireNonNullParam(resultHandler, new String(cs).intern());
    ((KernelCallbackDialogFragment) receiver).onResult(resultHandler);
    return Defaults2.INSTANCE;
  }
}

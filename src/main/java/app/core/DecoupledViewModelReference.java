/*
 * Callable reference that, when applied to a handler, feeds the receiver's decoupledViewModel to
 * that handler. The constructor gives the EntityKeyRef base an arity of one, the owner, the
 * KernelCallbackDialogFragment class, and a name and a signature built by the two static helpers.
 * transform casts receiver to KernelCallbackDialogFragment, so the object held there must be of
 * that type or a ClassCastException follows.
 */
package app.core;

public final class DecoupledViewModelReference extends EntityKeyRef implements Transformer
{
  public DecoupledViewModelReference(final Object owner)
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
   * Builds a fixed 15-character string one char at a time. The first char comes from XORing two
   * constants, and every later char XORs an already assigned char with a small constant, so the
   * order of assignments matters. The result is interned, so repeat calls share one instance.
   */
  private static String callableName()
  {
    final char[] cs = new char[15];
    cs[0] = (char) (0xffffeb98 ^ 0xffffebed);
    cs[11] = (char) (cs[0] ^ 0x1a);
    cs[1] = (char) (cs[0] ^ 5);
    cs[14] = (char) (cs[11] ^ 3);
    cs[12] = (char) (cs[11] ^ 0xb);
    cs[2] = (char) (cs[0] ^ 0x11);
    cs[5] = (char) (cs[1] ^ 0x15);
    cs[8] = (char) (cs[12] ^ 1);
    cs[3] = (char) (cs[11] ^ 0xe);
    cs[13] = (char) (cs[5] ^ 0);
    cs[6] = (char) (cs[13] ^ 0x33);
    cs[9] = (char) (cs[8] ^ 0x12);
    cs[7] = (char) (cs[11] ^ 6);
    cs[4] = (char) (cs[13] ^ 0x11);
    cs[10] = (char) (cs[3] ^ 0x2c);
    return new String(cs).intern();
  }

  /**
   * Uses the same scheme as callableName over 50 chars, seeded at index 20. Each char reads only
   * chars set on earlier lines, so moving a line changes the resulting string.
   */
  private static String callableSignature()
  {
    final char[] cs1 = new char[50];
    cs1[20] = (char) (0xffff9560 ^ 0xffff950c);
    cs1[43] = (char) (cs1[20] ^ 5);
    cs1[36] = (char) (cs1[43] ^ 0x1a);
    cs1[47] = (char) (cs1[20] ^ 0x57);
    cs1[5] = (char) (cs1[43] ^ 0xc);
    cs1[10] = (char) (cs1[36] ^ 0x3e);
    cs1[12] = (char) (cs1[10] ^ 0x29);
    cs1[31] = (char) (cs1[47] ^ 0x58);
    cs1[28] = (char) (cs1[43] ^ 0xf);
    cs1[44] = (char) (cs1[28] ^ 9);
    cs1[46] = (char) (cs1[36] ^ 0x42);
    cs1[6] = (char) (cs1[47] ^ 0x6d);
    cs1[37] = (char) (cs1[12] ^ 0x4b);
    cs1[11] = (char) (cs1[37] ^ 0x40);
    cs1[17] = (char) (cs1[20] ^ 7);
    cs1[45] = (char) (cs1[44] ^ 1);
    cs1[25] = (char) (cs1[36] ^ 5);
    cs1[1] = (char) (cs1[44] ^ 0x1f);
    cs1[33] = (char) (cs1[20] ^ 5);
    cs1[9] = (char) (cs1[45] ^ 0x19);
    cs1[22] = (char) (cs1[17] ^ 5);
    cs1[14] = (char) (cs1[25] ^ 0x1a);
    cs1[23] = (char) (cs1[43] ^ 0x46);
    cs1[39] = (char) (cs1[5] ^ 0x10);
    cs1[7] = (char) (cs1[11] ^ 6);
    cs1[15] = (char) (cs1[9] ^ 0x5f);
    cs1[26] = (char) (cs1[36] ^ 0x1e);
    cs1[41] = (char) (cs1[20] ^ 0xf);
    cs1[8] = (char) (cs1[14] ^ 9);
    cs1[19] = (char) (cs1[6] ^ 0x22);
    cs1[32] = (char) (cs1[46] ^ 0x45);
    cs1[29] = (char) (cs1[43] ^ 0x1c);
    cs1[13] = (char) (cs1[5] ^ 0);
    cs1[18] = (char) (cs1[37] ^ 0x40);
    cs1[2] = (char) (cs1[23] ^ 0x4b);
    cs1[40] = (char) (cs1[2] ^ 0xa);
    cs1[49] = (char) (cs1[29] ^ 0x23);
    cs1[34] = (char) (cs1[36] ^ 0x1c);
    cs1[48] = (char) (cs1[23] ^ 6);
    cs1[35] = (char) (cs1[23] ^ 0x41);
    cs1[4] = (char) (cs1[29] ^ 1);
    cs1[0] = (char) (cs1[34] ^ 0x1a);
    cs1[24] = (char) (cs1[43] ^ 3);
    cs1[27] = (char) (cs1[46] ^ 0x1e);
    cs1[16] = (char) (cs1[46] ^ 0x7d);
    cs1[3] = (char) (cs1[33] ^ 8);
    cs1[21] = (char) (cs1[3] ^ 8);
    cs1[42] = (char) (cs1[32] ^ 0);
    cs1[38] = (char) (cs1[0] ^ 0x33);
    cs1[30] = (char) (cs1[8] ^ 0xb);
    return new String(cs1).intern();
  }

  @Override
  public final java.lang.Object transform(final java.lang.Object captured)
  {
    // A non-Transformer argument fails this cast with ClassCastException. A null argument passes
    // the cast and is left to Checks.requireNonNullParam, together with a two-char parameter name.
    final Transformer resultHandler = (Transformer) captured;
    final char[] cs = new char[2];
    cs[1] = (char) (0x3ea9 ^ 0x3e99);
    cs[0] = (char) (cs[1] ^ 0x40);
    Checks.requireNonNullParam(resultHandler, new String(cs).intern());
    final ModelHolder decoupled = ((KernelCallbackDialogFragment) receiver).decoupledViewModel;
    // When the fragment has a decoupledViewModel, the handler receives it and the handler's return
    // value is discarded. Otherwise a nine-char message goes to Checks.throwWithMessage.
    if (decoupled != null)
    {
      resultHandler.transform(decoupled);
    }
    else
    {
      final char[] cs1 = new char[9];
      cs1[4] = (char) (0xffffc272 ^ 0xffffc23f);
      cs1[2] = (char) (cs1[4] ^ 0x28);
      cs1[3] = (char) (cs1[4] ^ 0x3a);
      cs1[6] = (char) (cs1[3] ^ 0x13);
      cs1[1] = (char) (cs1[6] ^ 0xd);
      cs1[0] = (char) (cs1[4] ^ 0x3b);
      cs1[8] = (char) (cs1[2] ^ 9);
      cs1[5] = (char) (cs1[6] ^ 0xb);
      cs1[7] = (char) (cs1[3] ^ 0x12);
      Checks.throwWithMessage(new String(cs1).intern());
      // If throwWithMessage ever returns, throw null raises a NullPointerException, so the method
      // never reaches the return below without a view model.
      throw null;
    }
    return Defaults2.INSTANCE;
  }
}

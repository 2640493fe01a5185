/*
 * Binds a zero-arity reference through EntityKeyRef, using a name and a signature built by the two
 * static helpers. invoke casts receiver to KernelCallbackDialogFragment, so any other receiver
 * type fails with ClassCastException.
 */
package app.core;

/**
 * No-argument reference that calls dismissDialog on the bound KernelCallbackDialogFragment.
 */
public final class DismissDialogReference extends EntityKeyRef implements ResultTask
{
  public DismissDialogReference(final Object owner)
  {
    super(
      0,
      owner,
      KernelCallbackDialogFragment.class,
      callableName(),
      callableSignature(),
      0);
  }

  /**
   * Assembles a 12-char name from a seed at index 7, which comes from XORing two constants. Each
   * later char XORs an already assigned one with a small constant, and interning lets equal
   * results share one instance.
   */
  private static String callableName()
  {
    final char[] cs = new char[12];
    cs[7] = (char) (0xffff8cfe ^ 0xffff8c9f);
    cs[4] = (char) (cs[7] ^ 0xe);
    cs[9] = (char) (cs[7] ^ 2);
    cs[0] = (char) (cs[7] ^ 5);
    cs[2] = (char) (cs[0] ^ 5);
    cs[6] = (char) (cs[4] ^ 0x2c);
    cs[11] = (char) (cs[0] ^ 8);
    cs[8] = (char) (cs[7] ^ 0xf);
    cs[1] = (char) (cs[4] ^ 6);
    cs[3] = (char) (cs[2] ^ 0xd);
    cs[5] = (char) (cs[2] ^ 6);
    cs[10] = (char) (cs[5] ^ 2);
    return new String(cs).intern();
  }

  /**
   * Uses the same construction over 15 chars, seeded at index 13. The lines cannot be reordered
   * freely, because each one reads chars set above it.
   */
  private static String callableSignature()
  {
    final char[] cs1 = new char[15];
    cs1[13] = (char) (0xffffa50a ^ 0xffffa523);
    cs1[9] = (char) (cs1[13] ^ 0x4a);
    cs1[1] = (char) (cs1[9] ^ 0xa);
    cs1[5] = (char) (cs1[1] ^ 0xe);
    cs1[7] = (char) (cs1[13] ^ 0x48);
    cs1[0] = (char) (cs1[13] ^ 0x4d);
    cs1[6] = (char) (cs1[0] ^ 0x27);
    cs1[2] = (char) (cs1[13] ^ 0x48);
    cs1[14] = (char) (cs1[2] ^ 0x37);
    cs1[3] = (char) (cs1[5] ^ 0xb);
    cs1[8] = (char) (cs1[3] ^ 2);
    cs1[4] = (char) (cs1[3] ^ 3);
    cs1[10] = (char) (cs1[9] ^ 6);
    cs1[12] = (char) (cs1[0] ^ 0x4c);
    cs1[11] = (char) (cs1[9] ^ 0xf);
    return new String(cs1).intern();
  }

  @Override
  public final java.lang.Object invoke()
  {
    ((KernelCallbackDialogFragment) receiver).dismissDialog();
    // The result is the shared Defaults2 instance, never null.
    return Defaults2.INSTANCE;
  }
}

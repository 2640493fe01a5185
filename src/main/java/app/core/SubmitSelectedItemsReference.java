/*
 * Builds a zero-arity EntityKeyRef bound to the owner, with a name and a signature generated by
 * the static helpers. invoke casts receiver to KernelCallbackDialogFragment, so any other receiver
 * type fails with ClassCastException.
 */
package app.core;

/**
 * No-argument reference that calls submitSelectedItems on the bound KernelCallbackDialogFragment.
 */
public final class SubmitSelectedItemsReference extends EntityKeyRef implements ResultTask
{
  public SubmitSelectedItemsReference(final Object owner)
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
   * Builds a 13-char name from a seed at index 6, which comes from XORing two constants. Every
   * other entry XORs an earlier-assigned entry with a small constant, so the statements depend on
   * their order, and the result is interned.
   */
  private static String callableName()
  {
    final char[] cs = new char[13];
    cs[6] = (char) (0xffffdd0d ^ 0xffffdd4e);
    cs[0] = (char) (cs[6] ^ 0x27);
    cs[2] = (char) (cs[6] ^ 0x22);
    cs[4] = (char) (cs[2] ^ 0xe);
    cs[11] = (char) (cs[0] ^ 0x16);
    cs[10] = (char) (cs[2] ^ 8);
    cs[9] = (char) (cs[6] ^ 0x25);
    cs[8] = (char) (cs[6] ^ 0x2d);
    cs[1] = (char) (cs[9] ^ 0xf);
    cs[7] = (char) (cs[2] ^ 0xe);
    cs[3] = (char) (cs[11] ^ 0x1e);
    cs[5] = (char) (cs[3] ^ 0xb);
    cs[12] = (char) (cs[4] ^ 2);
    return new String(cs).intern();
  }

  /**
   * Uses the same scheme for a 16-char signature seeded at index 11. The entries at indices 4 and
   * 7 use the same source and mask, so they always hold the same char.
   */
  private static String callableSignature()
  {
    final char[] cs1 = new char[16];
    cs1[11] = (char) (0xffffdfbc ^ 0xffffdfce);
    cs1[2] = (char) (cs1[11] ^ 0x13);
    cs1[9] = (char) (cs1[2] ^ 7);
    cs1[4] = (char) (cs1[2] ^ 0xe);
    cs1[7] = (char) (cs1[2] ^ 0xe);
    cs1[8] = (char) (cs1[11] ^ 0x1c);
    cs1[0] = (char) (cs1[8] ^ 0xa);
    cs1[15] = (char) (cs1[4] ^ 0x39);
    cs1[5] = (char) (cs1[2] ^ 6);
    cs1[1] = (char) (cs1[8] ^ 7);
    cs1[10] = (char) (cs1[0] ^ 0xd);
    cs1[3] = (char) (cs1[0] ^ 8);
    cs1[13] = (char) (cs1[15] ^ 0x7e);
    cs1[14] = (char) (cs1[15] ^ 0x7f);
    cs1[12] = (char) (cs1[7] ^ 2);
    cs1[6] = (char) (cs1[8] ^ 0x2d);
    return new String(cs1).intern();
  }

  @Override
  public final java.lang.Object invoke()
  {
    ((KernelCallbackDialogFragment) receiver).submitSelectedItems();
    // Whenever the call completes normally, the shared Defaults2 instance is the result.
    return Defaults2.INSTANCE;
  }
}

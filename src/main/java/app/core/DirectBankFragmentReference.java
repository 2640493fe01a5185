/*
 * Wraps a direct-bank depot setup fragment as a callable reference. The constructor hands the
 * fragment, its class and two strings built at runtime to EntityKeyRef. invoke later opens the
 * depot type selection on the inherited receiver and returns Defaults2.INSTANCE as its result.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank.DepotSetupDepotTypeDirectBankFragment;

public final class DirectBankFragmentReference
  extends EntityKeyRef
  implements ResultTask {

  public DirectBankFragmentReference(DepotSetupDepotTypeDirectBankFragment fragment) {
    // The two strings come from static helpers because instance methods cannot run before the
    // super call completes; the two zeros are passed through unchanged.
    super(
        0,
        fragment,
        DepotSetupDepotTypeDirectBankFragment.class,
        firstStringArgument(),
        secondStringArgument(),
        0);
  }

  /**
   * Fills a 23-character array in a fixed order. The first slot comes from two literal constants,
   * and each later slot is the XOR of a constant with a slot set earlier. The result is interned
   * so equal results share one String instance. Reordering the assignments would read slots not
   * yet set, which still hold zero.
   */
  private static String firstStringArgument() {
    char[] chars = new char[23];
    chars[18] = (char) (0x6ec2 ^ 0x6ead);
    chars[6] = (char) (chars[18] ^ 6);
    chars[12] = (char) (chars[6] ^ 8);
    chars[21] = (char) (chars[18] ^ 0xc);
    chars[11] = (char) (chars[21] ^ 0xd);
    chars[2] = (char) (chars[12] ^ 0x2c);
    chars[17] = (char) (chars[12] ^ 0x13);
    chars[1] = (char) (chars[6] ^ 7);
    chars[22] = (char) (chars[6] ^ 0x1d);
    chars[7] = (char) (chars[22] ^ 0x1a);
    chars[4] = (char) (chars[11] ^ 0x1d);
    chars[10] = (char) (chars[7] ^ 0x17);
    chars[0] = (char) (chars[10] ^ 0x16);
    chars[9] = (char) (chars[10] ^ 0x3d);
    chars[16] = (char) (chars[21] ^ 0x33);
    chars[14] = (char) (chars[16] ^ 0x39);
    chars[13] = (char) (chars[9] ^ 0x29);
    chars[19] = (char) (chars[7] ^ 0xa);
    chars[8] = (char) (chars[4] ^ 0x14);
    chars[20] = (char) (chars[22] ^ 1);
    chars[15] = (char) (chars[8] ^ 4);
    chars[5] = (char) (chars[16] ^ 0x23);
    chars[3] = (char) (chars[14] ^ 0);
    return new String(chars).intern();
  }

  /**
   * Same scheme as firstStringArgument, over 26 characters; every assignment reads only slots
   * assigned above it.
   */
  private static String secondStringArgument() {
    char[] chars = new char[26];
    chars[14] = (char) (0xffffe8da ^ 0xffffe8b3);
    chars[24] = (char) (chars[14] ^ 0x40);
    chars[7] = (char) (chars[24] ^ 0x47);
    chars[15] = (char) (chars[14] ^ 0xa);
    chars[13] = (char) (chars[14] ^ 4);
    chars[5] = (char) (chars[24] ^ 0x5a);
    chars[25] = (char) (chars[7] ^ 0x38);
    chars[20] = (char) (chars[5] ^ 6);
    chars[22] = (char) (chars[24] ^ 0x5d);
    chars[6] = (char) (chars[14] ^ 0);
    chars[18] = (char) (chars[7] ^ 1);
    chars[16] = (char) (chars[14] ^ 0x39);
    chars[0] = (char) (chars[24] ^ 0x46);
    chars[10] = (char) (chars[18] ^ 0x16);
    chars[1] = (char) (chars[22] ^ 0x1a);
    chars[9] = (char) (chars[14] ^ 0x2d);
    chars[12] = (char) (chars[14] ^ 8);
    chars[2] = (char) (chars[9] ^ 9);
    chars[23] = (char) (chars[13] ^ 0x45);
    chars[21] = (char) (chars[13] ^ 0xe);
    chars[17] = (char) (chars[0] ^ 0x1d);
    chars[11] = (char) (chars[10] ^ 0x17);
    chars[8] = (char) (chars[6] ^ 0xe);
    chars[4] = (char) (chars[1] ^ 0x1d);
    chars[19] = (char) (chars[24] ^ 0x4d);
    chars[3] = (char) (chars[15] ^ 0xa);
    return new String(chars).intern();
  }

  @Override
  public final Object invoke() {
    // The cast throws ClassCastException if the inherited receiver is not a
    // DepotSetupDepotTypeDirectBankFragment.
    DepotSetupDepotTypeDirectBankFragment.openDepotTypeSelection(
        (DepotSetupDepotTypeDirectBankFragment) receiver);
    return Defaults2.INSTANCE;
  }
}

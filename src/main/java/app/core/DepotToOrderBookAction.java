/*
 * Describes one navigation step from the depot screen to the order book, carrying an order id.
 * getCode returns the navigation action id set in the constructor, and getBundle packs the order
 * id into a new Bundle under a key built at call time. equals and hashCode depend only on orderId,
 * since actionId is the same for every instance. toString renders the id between a fixed prefix
 * and a one-char suffix.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class DepotToOrderBookAction implements BundleProvider {

  /**
   * Holds -1 when the object is built with the no-arg constructor.
   */
  public final long orderId;
  public final int  actionId;

  public DepotToOrderBookAction() {

    // Delegates with -1L when no order id is given.
    this(-1L);
  }

  public DepotToOrderBookAction(long orderId) {

    this.orderId = orderId;
    // Same value for every instance, which is why equals and hashCode ignore it.
    actionId = R.id.action_depotFragment_to_orderBookFragment;
  }

  @Override
  public final int getCode() {
    return actionId;
  }

  @Override
  public final Bundle getBundle() {

    // A new Bundle on each call, so a caller can change it without affecting later calls.
    Bundle result = new Bundle();
    // Each key character comes by XOR from chars[4] or from a slot set before it, so these
    // assignments must stay in this order: each line reads only slots that are already filled.
    char[] chars = new char[7];
    chars[4] = (char) (0x3dba ^ 0x3dce);
    chars[6] = (char) (chars[4] ^ 0x10);
    chars[2] = (char) (chars[4] ^ 4);
    chars[0] = (char) (chars[2] ^ 0x14);
    chars[5] = (char) (chars[6] ^ 0x2d);
    chars[3] = (char) (chars[6] ^ 0xb);
    chars[1] = (char) (chars[0] ^ 1);
    // intern returns the pooled instance, so every call stores the order id under the same key
    // String.
    result.putLong(
      new String(chars).intern(),
      orderId);
    return result;
  }

  @Override
  public final boolean equals(Object obj) {

    // Identical references are equal at once. Otherwise only another DepotToOrderBookAction with
    // the same orderId is equal: two instances built with 42L match, while one built with no
    // argument (-1) does not match either of them.
    boolean result = true;
    if (this != obj) {
      if (!(obj instanceof DepotToOrderBookAction)) {
        return false;
      }
      DepotToOrderBookAction other = (DepotToOrderBookAction) obj;
      if ((orderId != other.orderId)) {
        return false;
      }

    }
    return result;
  }

  @Override
  public final int hashCode() {

    // Long.hashCode folds the high and low 32 bits together, which stays consistent with equals
    // comparing orderId alone.
    int result = Long.hashCode(orderId);
    return result;
  }

  @Override
  public final String toString() {

    // The 47-char prefix is built the same way as the bundle key: it starts from chars[2], and
    // each later slot is derived from one already set.
    char[] chars = new char[47];
    chars[2] = (char) (0x75b5 ^ 0x75c1);
    chars[26] = (char) (chars[2] ^ 0x36);
    chars[38] = (char) (chars[2] ^ 0x5c);
    chars[32] = (char) (chars[2] ^ 0x15);
    chars[24] = (char) (chars[38] ^ 0x4d);
    chars[29] = (char) (chars[26] ^ 0x29);
    chars[45] = (char) (chars[2] ^ 0x10);
    chars[37] = (char) (chars[29] ^ 0x1f);
    chars[21] = (char) (chars[45] ^ 0x2b);
    chars[34] = (char) (chars[37] ^ 0x19);
    chars[28] = (char) (chars[45] ^ 0xb);
    chars[41] = (char) (chars[24] ^ 0x15);
    chars[0] = (char) (chars[24] ^ 0x24);
    chars[7] = (char) (chars[38] ^ 0x4d);
    chars[36] = (char) (chars[7] ^ 0xb);
    chars[4] = (char) (chars[45] ^ 0xb);
    chars[1] = (char) (chars[37] ^ 0x17);
    chars[18] = (char) (chars[7] ^ 0x11);
    chars[43] = (char) (chars[38] ^ 0x5c);
    chars[12] = (char) (chars[41] ^ 2);
    chars[17] = (char) (chars[38] ^ 0x46);
    chars[6] = (char) (chars[4] ^ 0x2b);
    chars[42] = (char) (chars[0] ^ 0x2e);
    chars[25] = (char) (chars[32] ^ 0x13);
    chars[13] = (char) (chars[18] ^ 0x15);
    chars[40] = (char) (chars[21] ^ 0x2a);
    chars[46] = (char) (chars[29] ^ 0x56);
    chars[30] = (char) (chars[40] ^ 0x23);
    chars[15] = (char) (chars[24] ^ 8);
    chars[5] = (char) (chars[41] ^ 0x1e);
    chars[39] = (char) (chars[4] ^ 0xb);
    chars[27] = (char) (chars[13] ^ 0xe);
    chars[9] = (char) (chars[25] ^ 0x1d);
    chars[10] = (char) (chars[5] ^ 0x1a);
    chars[14] = (char) (chars[4] ^ 8);
    chars[33] = (char) (chars[15] ^ 0xa);
    chars[8] = (char) (chars[17] ^ 0x1e);
    chars[3] = (char) (chars[37] ^ 0x1d);
    chars[23] = (char) (chars[5] ^ 0xa);
    chars[11] = (char) (chars[13] ^ 0x27);
    chars[16] = (char) (chars[17] ^ 0xb);
    chars[31] = (char) (chars[13] ^ 0x13);
    chars[19] = (char) (chars[30] ^ 0x12);
    chars[35] = (char) (chars[6] ^ 0x21);
    chars[20] = (char) (chars[19] ^ 0x3b);
    chars[44] = (char) (chars[36] ^ 0x27);
    chars[22] = (char) (chars[32] ^ 0x13);
    StringBuilder result;
    result = new StringBuilder(
      new String(chars).intern());
    // orderId is appended in decimal, so an instance built with no argument shows -1.
    result.append(orderId);
    // The suffix is one character, derived the same way.
    char[] suffix = {(char) (0x6ad9 ^ 0x6af0)};
    result.append(new String(suffix).intern());
    return result.toString();
  }
}

/*
 * A bound task on a SubscriptionPresenter receiver. The constructor gives EntityKeyRef the
 * receiver, the presenter class and two names built at runtime. invoke resets the receiver's
 * current subscription first and then its pending subscription. The receiver is typed Object but
 * invoke casts it, so a receiver of any other type fails with ClassCastException only when the
 * task runs.
 */
package app.core;

public final class ServiceCallAction extends EntityKeyRef implements ResultTask {

   public ServiceCallAction(Object receiver) {
      // buildName and buildLabel are static because they run while the super call's arguments are
      // being evaluated, before the instance exists.
      super(0, receiver, SubscriptionPresenter.class, buildName(), buildLabel(), 0);
   }

   private static String buildName() {
      // Slot 0 is seeded first and every other slot is XORed from one already set, so the
      // statements cannot be reordered.
      char[] chars = new char[20];
      chars[0] = (char) (0xffffa52a ^ 0xffffa545);
      chars[14] = (char) (chars[0] ^ 0x1b);
      chars[16] = (char) (chars[14] ^ 6);
      chars[6] = (char) (chars[16] ^ 0x11);
      chars[1] = (char) (chars[6] ^ 0xd);
      chars[11] = (char) (chars[0] ^ 0xa);
      chars[3] = (char) (chars[14] ^ 0x15);
      chars[19] = (char) (chars[0] ^ 0xb);
      chars[13] = (char) (chars[6] ^ 0x30);
      chars[8] = (char) (chars[3] ^ 0x33);
      chars[4] = (char) (chars[16] ^ 7);
      chars[2] = (char) (chars[6] ^ 0x2f);
      chars[12] = (char) (chars[11] ^ 0x11);
      chars[5] = (char) (chars[13] ^ 0x3d);
      chars[18] = (char) (chars[4] ^ 0x10);
      chars[17] = (char) (chars[6] ^ 0x17);
      chars[15] = (char) (chars[8] ^ 0x33);
      chars[10] = (char) (chars[14] ^ 7);
      chars[7] = (char) (chars[2] ^ 0x24);
      chars[9] = (char) (chars[16] ^ 0x17);
      return new String(chars).intern();
   }

   private static String buildLabel() {
      // Uses the same chained XOR scheme, seeded at slot 5, to build the 23-char label passed as
      // the second name.
      char[] chars = new char[23];
      chars[5] = (char) (0xffffe768 ^ 0xffffe706);
      chars[15] = (char) (chars[5] ^ 0xf);
      chars[16] = (char) (chars[15] ^ 0x13);
      chars[9] = (char) (chars[16] ^ 0x17);
      chars[14] = (char) (chars[9] ^ 0x11);
      chars[22] = (char) (chars[5] ^ 0x38);
      chars[2] = (char) (chars[5] ^ 0x22);
      chars[1] = (char) (chars[5] ^ 0);
      chars[6] = (char) (chars[9] ^ 6);
      chars[13] = (char) (chars[15] ^ 0x32);
      chars[7] = (char) (chars[22] ^ 0x3e);
      chars[21] = (char) (chars[14] ^ 0x5d);
      chars[19] = (char) (chars[6] ^ 7);
      chars[12] = (char) (chars[22] ^ 0x22);
      chars[4] = (char) (chars[12] ^ 1);
      chars[10] = (char) (chars[9] ^ 0x16);
      chars[11] = (char) (chars[4] ^ 0x10);
      chars[3] = (char) (chars[10] ^ 0x12);
      chars[18] = (char) (chars[3] ^ 4);
      chars[0] = (char) (chars[19] ^ 0xb);
      chars[20] = (char) (chars[14] ^ 0x5c);
      chars[17] = (char) (chars[12] ^ 0);
      chars[8] = (char) (chars[15] ^ 0x33);
      return new String(chars).intern();
   }

   @Override
   public final Object invoke() {
      // The cast relies on the receiver given to the constructor being a SubscriptionPresenter.
      SubscriptionPresenter presenter = (SubscriptionPresenter) this.receiver;
      presenter.currentSubscription.reset();
      presenter.pendingSubscription.reset();
      // The unit-like result shared by these tasks; the caller gets no value from the reset.
      return Defaults2.INSTANCE;
   }
}

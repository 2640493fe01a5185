/*
 * Wraps a zero-argument callback bound to a DisruptorBannerPresenter2 as a Kotlin function
 * reference that also implements ResultTask. When invoked, it fires the presenter's state2 failure
 * callback, stops the presenter's detail sink and returns Defaults2.INSTANCE. Two private helpers
 * build the reference's name and JVM signature at run time and pass them to the
 * FunctionReferenceImpl constructor.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CloseTask extends FunctionReferenceImpl implements ResultTask {
   /**
    * Passes arity 0 and flags 0, with the receiver and DisruptorBannerPresenter2 as the owner
    * class. The receiver must be a DisruptorBannerPresenter2, because invoke casts it and a wrong
    * type throws ClassCastException on the first call.
    */
   public CloseTask(Object receiver) {
      super(0, receiver, DisruptorBannerPresenter2.class, buildName(), buildSignature(), 0);
   }

   /**
    * Builds the reference name from character codes. Kotlin function references compare name,
    * signature, owner and receiver in equals, so changing this string changes which references
    * count as equal.
    */
   private static String buildName() {
      char[] name = new char[14];
      name[8] = (char)(0x53e1 ^ 0x5385);
      name[11] = (char)(name[8] ^ 0x10);
      name[2] = (char)(name[8] ^ 0x27);
      name[6] = (char)(name[11] ^ 0x1f);
      name[13] = (char)(name[11] ^ 6);
      name[5] = (char)(name[11] ^ 0x17);
      name[9] = (char)(name[8] ^ 0x28);
      name[12] = (char)(name[13] ^ 0x17);
      name[0] = (char)(name[11] ^ 0x1b);
      name[1] = (char)(name[9] ^ 0x22);
      name[3] = (char)(name[2] ^ 0x2f);
      name[10] = (char)(name[9] ^ 0x2d);
      name[4] = (char)(name[12] ^ 0xc);
      name[7] = (char)(name[9] ^ 0x29);
      return (new String(name)).intern();
   }

   /**
    * Builds the 48-character signature in the same way. It is only stored by the base class and is
    * not checked against the presenter's methods here.
    */
   private static String buildSignature() {
      char[] signature = new char[48];
      signature[9] = (char)(0xffff829f ^ 0xffff82d3);
      signature[7] = (char)(signature[9] ^ 0x29);
      signature[43] = (char)(signature[7] ^ 0x16);
      signature[27] = (char)(signature[7] ^ 0x3a);
      signature[22] = (char)(signature[9] ^ 0x7d);
      signature[5] = (char)(signature[27] ^ 0x3c);
      signature[26] = (char)(signature[43] ^ 0x43);
      signature[24] = (char)(signature[26] ^ 8);
      signature[21] = (char)(signature[26] ^ 0x6f);
      signature[15] = (char)(signature[5] ^ 0x10);
      signature[4] = (char)(signature[7] ^ 0xc);
      signature[8] = (char)(signature[9] ^ 0x28);
      signature[29] = (char)(signature[21] ^ 0x2d);
      signature[30] = (char)(signature[24] ^ 0x57);
      signature[1] = (char)(signature[27] ^ 0x31);
      signature[2] = (char)(signature[9] ^ 0xf);
      signature[32] = (char)(signature[26] ^ 0x45);
      signature[39] = (char)(signature[30] ^ 0xa);
      signature[12] = (char)(signature[32] ^ 0x10);
      signature[47] = (char)(signature[9] ^ 0x1a);
      signature[42] = (char)(signature[27] ^ 0x3e);
      signature[36] = (char)(signature[39] ^ 0xa);
      signature[44] = (char)(signature[4] ^ 0xc);
      signature[28] = (char)(signature[36] ^ 0x1f);
      signature[16] = (char)(signature[9] ^ 0x28);
      signature[40] = (char)(signature[24] ^ 0x54);
      signature[19] = (char)(signature[32] ^ 0x1a);
      signature[6] = (char)(signature[19] ^ 4);
      signature[33] = (char)(signature[32] ^ 0x16);
      signature[3] = (char)(signature[29] ^ 0x1e);
      signature[13] = (char)(signature[47] ^ 0x24);
      signature[46] = (char)(signature[24] ^ 0x11);
      signature[17] = (char)(signature[26] ^ 0x55);
      signature[35] = (char)(signature[12] ^ 0xc);
      signature[0] = (char)(signature[27] ^ 0x30);
      signature[34] = (char)(signature[8] ^ 0x10);
      signature[10] = (char)(signature[1] ^ 0xf);
      signature[18] = (char)(signature[1] ^ 0x1e);
      signature[45] = (char)(signature[27] ^ 0x77);
      signature[37] = (char)(signature[6] ^ 5);
      signature[11] = (char)(signature[45] ^ 0x5c);
      signature[31] = (char)(signature[45] ^ 0x4c);
      signature[38] = (char)(signature[10] ^ 0x33);
      signature[20] = (char)(signature[12] ^ 0x11);
      signature[25] = (char)(signature[19] ^ 0x30);
      signature[41] = (char)(signature[26] ^ 0x55);
      signature[23] = (char)(signature[3] ^ 0x33);
      signature[14] = (char)(signature[7] ^ 0x41);
      return (new String(signature)).intern();
   }

   @Override
   public final Object invoke() {
      // The receiver that the base constructor stored is cast back to the presenter.
      DisruptorBannerPresenter2 presenter = (DisruptorBannerPresenter2)this.receiver;
      // The callback runs before the sink is stopped. If the callback throws, stop is skipped.
      presenter.state2.onFailure.invoke();
      presenter.detailSink.stop();
      // The return value is always Defaults2.INSTANCE, so callers learn only that the call
      // finished.
      return Defaults2.INSTANCE;
   }
}

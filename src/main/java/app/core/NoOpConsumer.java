/*
 * Implements Transformer by checking that the argument is a non-null Event2 and then returning the
 * shared Defaults2.INSTANCE without using the event further. LambdaBase receives 1 from the
 * constructor.
 */
package app.core;

public final class NoOpConsumer extends LambdaBase implements Transformer {
   /**
    * This is the shared instance. The constructor is public, so further instances can still be
    * created.
    */
   public static final NoOpConsumer INSTANCE = new NoOpConsumer();

   public NoOpConsumer() {
      super(1);
   }

   @Override
   public final Object transform(Object value) {
      // The cast runs before the null check. A non-Event2 argument throws ClassCastException,
      // while null passes the cast and then fails requireNonNullParam.
      Event2 event = (Event2) value;
      char[] chars = new char[10];
      chars[0] = (char) (0xffffb9f4 ^ 0xffffb9d0);
      chars[2] = (char) (chars[0] ^ 0x4c);
      chars[4] = (char) (chars[0] ^ 0x57);
      chars[3] = (char) (chars[4] ^ 0x1a);
      chars[1] = (char) (chars[4] ^ 7);
      chars[7] = (char) (chars[3] ^ 0x1c);
      chars[5] = (char) (chars[4] ^ 0x57);
      chars[9] = (char) (chars[3] ^ 5);
      chars[8] = (char) (chars[0] ^ 0x48);
      chars[6] = (char) (chars[9] ^ 2);
      Checks.requireNonNullParam(event, new String(chars).intern());
      return Defaults2.INSTANCE;
   }
}

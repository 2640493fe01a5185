package app.core;

/**
 * Arity-1 adapter: checks its argument by name, hands it to delegate, and always returns
 * Defaults2.INSTANCE.
 */
public final class ForwardingHandler extends Lambda implements Transformer {
   public final Transformer<MessageListener3, Defaults2> delegate;

   public ForwardingHandler(FunctionAdapter adapter) {
      super(1);
      this.delegate = adapter;
   }

   @Override
   public final Object transform(Object arg) {
      Tagged2 item = (Tagged2)arg;
      char[] chars = new char[5];
      chars[1] = (char)(0x1f6e ^ 0x1f0f);
      chars[2] = (char)(chars[1] ^ 13);
      chars[3] = (char)(chars[2] ^ 25);
      chars[4] = (char)(chars[3] ^ 16);
      chars[0] = (char)(chars[3] ^ 3);
      Checks.requireNonNullParam(item, new String(chars).intern());
      // The Tagged2 item must also be a MessageListener3, or this cast throws ClassCastException. The
      // delegate's return value is ignored.
      this.delegate.transform((MessageListener3)item);
      return Defaults2.INSTANCE;
   }
}

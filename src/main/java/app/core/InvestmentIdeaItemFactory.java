package app.core;

/**
 * Shared stateless combiner. The base constructor gets 2, matching the two arguments combine
 * takes.
 */
public final class InvestmentIdeaItemFactory extends we2 implements Combiner {
   public static final InvestmentIdeaItemFactory INSTANCE = new InvestmentIdeaItemFactory();

   public InvestmentIdeaItemFactory() {
      super(2);
   }

   @Override
   public final Object apply(Object scopeArg, Object requestArg) {
      Scope2 scope = (Scope2) scopeArg;
      Request request = (Request) requestArg;
      // The lookup name is rebuilt on every call. Each entry is derived from one set earlier, so
      // the assignments must keep this order. intern makes equal results share one instance.
      char[] chars = new char[13];
      chars[3] = (char) (0xfffff7b9 ^ 0xfffff7d0);
      chars[1] = (char) (chars[3] ^ 0x1d);
      chars[9] = (char) (chars[1] ^ 0);
      chars[6] = (char) (chars[1] ^ 0x12);
      chars[5] = (char) (chars[9] ^ 0x50);
      chars[8] = (char) (chars[9] ^ 0x17);
      chars[4] = (char) (chars[8] ^ 0x10);
      chars[11] = (char) (chars[6] ^ 0x14);
      chars[7] = (char) (chars[4] ^ 0x12);
      chars[0] = (char) (chars[9] ^ 0x50);
      chars[10] = (char) (chars[7] ^ 0xe);
      chars[2] = (char) (chars[7] ^ 9);
      chars[12] = (char) (chars[0] ^ 0x5d);
      String text = new String(chars).intern();
      char[] moreChars = new char[36];
      moreChars[17] = (char) (0x29aa ^ 0x29de);
      moreChars[22] = (char) (moreChars[17] ^ 0x13);
      moreChars[25] = (char) (moreChars[17] ^ 0x15);
      moreChars[23] = (char) (moreChars[17] ^ 0x54);
      moreChars[18] = (char) (moreChars[17] ^ 1);
      moreChars[15] = (char) (moreChars[18] ^ 0);
      moreChars[19] = (char) (moreChars[25] ^ 0x13);
      moreChars[0] = (char) (moreChars[25] ^ 0x5d);
      moreChars[6] = (char) (moreChars[22] ^ 1);
      moreChars[31] = (char) (moreChars[6] ^ 3);
      moreChars[35] = (char) (moreChars[19] ^ 0x4c);
      moreChars[8] = (char) (moreChars[18] ^ 7);
      moreChars[10] = (char) (moreChars[23] ^ 0x44);
      moreChars[13] = (char) (moreChars[18] ^ 1);
      moreChars[27] = (char) (moreChars[18] ^ 0x14);
      moreChars[1] = (char) (moreChars[27] ^ 0xf);
      moreChars[11] = (char) (moreChars[31] ^ 0);
      moreChars[29] = (char) (moreChars[22] ^ 2);
      moreChars[12] = (char) (moreChars[6] ^ 0x15);
      moreChars[24] = (char) (moreChars[18] ^ 5);
      moreChars[9] = (char) (moreChars[35] ^ 0x1e);
      moreChars[20] = (char) (moreChars[17] ^ 0x1d);
      moreChars[4] = (char) (moreChars[25] ^ 4);
      moreChars[34] = (char) (moreChars[22] ^ 0x57);
      moreChars[28] = (char) (moreChars[22] ^ 0xa);
      moreChars[30] = (char) (moreChars[28] ^ 0x19);
      moreChars[32] = (char) (moreChars[34] ^ 0x42);
      moreChars[7] = (char) (moreChars[34] ^ 0x5f);
      moreChars[21] = (char) (moreChars[35] ^ 0x50);
      moreChars[16] = (char) (moreChars[22] ^ 4);
      moreChars[33] = (char) (moreChars[6] ^ 0x46);
      moreChars[2] = (char) (moreChars[7] ^ 0xe);
      moreChars[26] = (char) (moreChars[20] ^ 0x1b);
      moreChars[14] = (char) (moreChars[17] ^ 6);
      moreChars[3] = (char) (moreChars[14] ^ 0x1f);
      moreChars[5] = (char) (moreChars[28] ^ 0x4d);
      // Only the config is looked up by name. The two services below are resolved by type alone,
      // with null for the other arguments.
      RequestConfig2 config = (RequestConfig2) ConcatUtils.resolveChecked(
         scope, text, request, new String(moreChars).intern(), RequestConfig2.class, 0
      );
      ViewModelResolver viewModelResolver = (ViewModelResolver) scope.resolve(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
      // Every call builds a new NodeProvider and InvestmentIdeaItem, and nothing created here is
      // cached.
      NodeProvider nodeProvider = new NodeProvider(
         config,
         (ConnectionHandler2) scope.resolve(null, ServiceRegistry.wrap(ConnectionHandler2.class), null),
         new ImportStatusHolder(new ProviderQuery(scope))
      );
      return new InvestmentIdeaItem(viewModelResolver, nodeProvider);
   }
}

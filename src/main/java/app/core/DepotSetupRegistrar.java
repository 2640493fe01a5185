/*
 * Registers five service definitions into the module passed to transform. Each definition is a
 * RequestSpec in the default scope, paired with a singleton factory and the value 2. Each spec is
 * handed to the module either through DisplayHelpers.emitDefinition or by wrapping it in a
 * ValueAdapter and calling module.register. Two of the definitions target LookupResolver and
 * differ only by a qualifier, and that qualifier is the one the public accessors return. The
 * qualifier strings and the parameter name are built at run time from a seed through XOR chains.
 */
package app.core;

public final class DepotSetupRegistrar extends Lambda implements Transformer {
   /**
    * transform reads and writes no fields, so this one shared instance can serve every call.
    */
   public static final DepotSetupRegistrar INSTANCE = new DepotSetupRegistrar();

   public DepotSetupRegistrar() {
      super(1);
   }

   /**
    * Sets one slot to the seed XOR a constant, then fills each other slot by XORing a fixed value
    * onto a slot already set; a different seed changes every char.
    */
   private static char[] firstQualifierChars(int seed) {
      char[] chars = new char[19];
      chars[4] = (char)(0xffffb150 ^ seed);
      chars[14] = (char)(chars[4] ^ 0);
      chars[15] = (char)(chars[14] ^ 4);
      chars[10] = (char)(chars[15] ^ 17);
      chars[18] = (char)(chars[10] ^ 2);
      chars[6] = (char)(chars[10] ^ 18);
      chars[3] = (char)(chars[18] ^ 26);
      chars[16] = (char)(chars[3] ^ 22);
      chars[5] = (char)(chars[6] ^ 26);
      chars[1] = (char)(chars[6] ^ 30);
      chars[12] = (char)(chars[6] ^ 6);
      chars[11] = (char)(chars[1] ^ 20);
      chars[13] = (char)(chars[12] ^ 22);
      chars[9] = (char)(chars[3] ^ 17);
      chars[8] = (char)(chars[9] ^ 7);
      chars[0] = (char)(chars[5] ^ 2);
      chars[2] = (char)(chars[16] ^ 14);
      chars[7] = (char)(chars[13] ^ 17);
      chars[17] = (char)(chars[15] ^ 21);
      return chars;
   }

   /**
    * Only transform calls this, to name its argument in the null check.
    */
   private static char[] parameterNameChars(int seed) {
      char[] chars = new char[12];
      chars[3] = (char)(0xffff8afa ^ seed);
      chars[1] = (char)(chars[3] ^ 29);
      chars[6] = (char)(chars[1] ^ 25);
      chars[0] = (char)(chars[3] ^ 77);
      chars[4] = (char)(chars[0] ^ 87);
      chars[8] = (char)(chars[3] ^ 13);
      chars[5] = (char)(chars[3] ^ 77);
      chars[10] = (char)(chars[6] ^ 1);
      chars[9] = (char)(chars[1] ^ 1);
      chars[11] = (char)(chars[8] ^ 1);
      chars[2] = (char)(chars[1] ^ 28);
      chars[7] = (char)(chars[8] ^ 11);
      return chars;
   }

   /**
    * Uses the same scheme as firstQualifierChars, with its own length, constant and XOR chain.
    */
   private static char[] secondQualifierChars(int seed) {
      char[] chars = new char[25];
      chars[2] = (char)(20341 ^ seed);
      chars[21] = (char)(chars[2] ^ 19);
      chars[18] = (char)(chars[2] ^ 2);
      chars[24] = (char)(chars[18] ^ 22);
      chars[6] = (char)(chars[18] ^ 16);
      chars[19] = (char)(chars[6] ^ 10);
      chars[0] = (char)(chars[21] ^ 25);
      chars[4] = (char)(chars[2] ^ 21);
      chars[12] = (char)(chars[4] ^ 1);
      chars[13] = (char)(chars[0] ^ 8);
      chars[20] = (char)(chars[12] ^ 22);
      chars[17] = (char)(chars[2] ^ 4);
      chars[23] = (char)(chars[18] ^ 21);
      chars[9] = (char)(chars[19] ^ 17);
      chars[3] = (char)(chars[17] ^ 28);
      chars[15] = (char)(chars[0] ^ 27);
      chars[8] = (char)(chars[6] ^ 28);
      chars[11] = (char)(chars[4] ^ 13);
      chars[1] = (char)(chars[19] ^ 20);
      chars[7] = (char)(chars[20] ^ 17);
      chars[14] = (char)(chars[12] ^ 1);
      chars[5] = (char)(chars[11] ^ 16);
      chars[16] = (char)(chars[18] ^ 12);
      chars[22] = (char)(chars[19] ^ 30);
      chars[10] = (char)(chars[16] ^ 14);
      return chars;
   }

   /**
    * Qualifier of the first LookupResolver definition; StoreFactory resolves that resolver with it.
    */
   public static StringValue firstLookupQualifier() {
      return new StringValue(new String(firstQualifierChars(45 - 1128439925 ^ 0xca37eeba)).intern());
   }

   /**
    * Qualifier of the second LookupResolver definition; StoreFactory resolves that resolver with it.
    */
   public static StringValue secondLookupQualifier() {
      return new StringValue(new String(secondQualifierChars((0x3c25bac2 ^ 0x54def590) - 32)).intern());
   }

   @Override
   public final Object transform(Object arg) {
      // A non-Session2 argument throws ClassCastException before the null check runs; a null
      // passes the cast and is then rejected by requireNonNullParam.
      Session2 module = (Session2)arg;
      char[] chars = parameterNameChars(120 - 1286952225 ^ 0xa7e521c4);
      Checks.requireNonNullParam(module, (new String(chars)).intern());
      ServiceResolver3 resolverFactory = ServiceResolver3.INSTANCE;
      // All five definitions share this scope key and pass 2 as the last RequestSpec argument.
      StringValue scope = ProviderRegistry2.defaultKey;
      ClassRef resolverType = ServiceRegistry.wrap(Resolver3.class);
      // The qualifier is null, so this definition is keyed by the Resolver3 type alone.
      RequestSpec spec = new RequestSpec(scope, resolverType, null, resolverFactory, 2);
      DisplayHelpers.emitDefinition(spec, module);
      DetailMapper detailFactory = DetailMapper.INSTANCE;
      ClassRef loginType = ServiceRegistry.wrap(LoginService2.class);
      spec = new RequestSpec(scope, loginType, null, detailFactory, 2);
      DisplayHelpers.emitDefinition(spec, module);
      RecordMapper recordFactory = RecordMapper.INSTANCE;
      ClassRef recordType = ServiceRegistry.wrap(RecordQuery.class);
      // This spec and the first LookupResolver spec go through ValueAdapter and module.register
      // rather than emitDefinition.
      RequestSpec registeredSpec = new RequestSpec(scope, recordType, null, recordFactory, 2);
      ValueAdapter adapter = new ValueAdapter(registeredSpec);
      module.register(adapter);
      chars = firstQualifierChars(45 - 1128439925 ^ 0xca37eeba);
      StringValue qualifier = firstLookupQualifier();
      ComponentFactory4 firstLookupFactory = ComponentFactory4.INSTANCE;
      ClassRef firstLookupType = ServiceRegistry.wrap(LookupResolver.class);
      // The qualifier keeps this LookupResolver definition apart from the one below, which has the
      // same scope and type.
      registeredSpec = new RequestSpec(scope, firstLookupType, qualifier, firstLookupFactory, 2);
      adapter = new ValueAdapter(registeredSpec);
      module.register(adapter);
      qualifier = secondLookupQualifier();
      ComponentFactory5 secondLookupFactory = ComponentFactory5.INSTANCE;
      ClassRef secondLookupType = ServiceRegistry.wrap(LookupResolver.class);
      // Uses the second qualifier, so both LookupResolver definitions can sit in one module side
      // by side.
      spec = new RequestSpec(scope, secondLookupType, qualifier, secondLookupFactory, 2);
      DisplayHelpers.emitDefinition(spec, module);
      // The same shared result is returned whatever the input.
      return Defaults2.INSTANCE;
   }
}

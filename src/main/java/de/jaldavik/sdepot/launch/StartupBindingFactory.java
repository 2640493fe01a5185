/*
 * Builds a PageCache2 from a fixed pair of name/value Handles and the Transformer3 held by a
 * dependency scope. create first rejects a null scope or parameters argument. It then assembles
 * two names and two 43-char values character by character and wraps each name with its value in a
 * Handle. It joins the two Handles into a LabeledPair and resolves Transformer3 by class key. One
 * stateless instance is created in the static initializer after Bootstrap.ensureInitialized has
 * run.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Handle;
import app.core.LabeledPair;
import app.core.PageCache2;
import app.core.Request;
import app.core.Scope2;
import app.core.ServiceRegistry;
import app.core.Transformer3;
import app.core.Checks;
import app.core.TwoArgFunction;
import app.core.LambdaBase;

public final class StartupBindingFactory extends LambdaBase implements TwoArgFunction {
   /**
    * Shared instance; the class has no fields, so one object can serve every call.
    */
   public static final StartupBindingFactory INSTANCE;

   public StartupBindingFactory() {
      super(2);
   }

   @Override
   public final Object create(Object scopeObject, Object parametersObject) {
      Scope2 scope = (Scope2)scopeObject;
      // The casts run before the null checks; a null argument passes a cast and is then caught by
      // requireNonNullParam.
      Request parameters = (Request)parametersObject;
      // labels and values are decoded at runtime
      char[] scopeLabel = new char[13];
      // Element 9 is the root of this chain, and every other element is XORed from one assigned
      // before it.
      scopeLabel[9] = (char)(0xffffa550 ^ 0xffffa524);
      scopeLabel[2] = (char)((char)scopeLabel[9] ^ 28);
      scopeLabel[3] = (char)((char)scopeLabel[9] ^ 29);
      scopeLabel[6] = (char)((char)scopeLabel[2] ^ 14);
      scopeLabel[0] = (char)((char)scopeLabel[2] ^ 76);
      scopeLabel[7] = (char)((char)scopeLabel[2] ^ 9);
      scopeLabel[10] = (char)((char)scopeLabel[3] ^ 6);
      scopeLabel[4] = (char)((char)scopeLabel[6] ^ 21);
      scopeLabel[12] = (char)((char)scopeLabel[4] ^ 10);
      scopeLabel[1] = (char)((char)scopeLabel[0] ^ 80);
      scopeLabel[11] = (char)((char)scopeLabel[4] ^ 1);
      scopeLabel[5] = (char)((char)scopeLabel[12] ^ 93);
      scopeLabel[8] = (char)((char)scopeLabel[2] ^ 11);
      Checks.requireNonNullParam(scope, (new String(scopeLabel)).intern());
      char[] parametersLabel = new char[2];
      // Here the two-char label is seeded at index 1, and index 0 is derived from it.
      parametersLabel[1] = (char)(0x61e8 ^ 0x619c);
      parametersLabel[0] = (char)((char)parametersLabel[1] ^ 29);
      Checks.requireNonNullParam(parameters, (new String(parametersLabel)).intern());
      // First Handle name: eight chars rooted at index 3, with all the others chained from it.
      char[] firstNameChars = new char[8];
      firstNameChars[3] = (char)(0x9f4 ^ 0x9c0);
      firstNameChars[6] = (char)((char)firstNameChars[3] ^ 2);
      firstNameChars[7] = (char)((char)firstNameChars[3] ^ 118);
      firstNameChars[1] = (char)((char)firstNameChars[7] ^ 6);
      firstNameChars[5] = (char)((char)firstNameChars[3] ^ 7);
      firstNameChars[4] = (char)((char)firstNameChars[5] ^ 7);
      firstNameChars[0] = (char)((char)firstNameChars[7] ^ 112);
      firstNameChars[2] = (char)((char)firstNameChars[5] ^ 112);
      String firstName = (new String(firstNameChars)).intern();
      // First value: 43 chars rooted at index 0. Some elements depend on others several steps down
      // the chain; for example, index 20 comes from index 8, which comes from 24, then 41, then
      // 36. Moving a statement above its source would read an unset char, which is 0 in a new
      // array.
      char[] firstValueChars = new char[43];
      firstValueChars[0] = (char)(0x40c5 ^ 0x40a3);
      firstValueChars[36] = (char)((char)firstValueChars[0] ^ 35);
      firstValueChars[41] = (char)((char)firstValueChars[36] ^ 115);
      firstValueChars[40] = (char)((char)firstValueChars[41] ^ 14);
      firstValueChars[24] = (char)((char)firstValueChars[41] ^ 68);
      firstValueChars[8] = (char)((char)firstValueChars[24] ^ 38);
      firstValueChars[26] = (char)((char)firstValueChars[36] ^ 2);
      firstValueChars[3] = (char)((char)firstValueChars[40] ^ 12);
      firstValueChars[10] = (char)((char)firstValueChars[41] ^ 101);
      firstValueChars[37] = (char)((char)firstValueChars[24] ^ 69);
      firstValueChars[14] = (char)((char)firstValueChars[10] ^ 29);
      firstValueChars[39] = (char)((char)firstValueChars[40] ^ 12);
      firstValueChars[2] = (char)((char)firstValueChars[37] ^ 14);
      firstValueChars[1] = (char)((char)firstValueChars[3] ^ 97);
      firstValueChars[9] = (char)((char)firstValueChars[36] ^ 113);
      firstValueChars[12] = (char)((char)firstValueChars[36] ^ 119);
      firstValueChars[27] = (char)((char)firstValueChars[37] ^ 26);
      firstValueChars[28] = (char)((char)firstValueChars[1] ^ 4);
      firstValueChars[35] = (char)((char)firstValueChars[37] ^ 116);
      firstValueChars[11] = (char)((char)firstValueChars[27] ^ 69);
      firstValueChars[15] = (char)((char)firstValueChars[41] ^ 78);
      firstValueChars[29] = (char)((char)firstValueChars[41] ^ 5);
      firstValueChars[17] = (char)((char)firstValueChars[15] ^ 43);
      firstValueChars[34] = (char)((char)firstValueChars[24] ^ 31);
      firstValueChars[5] = (char)((char)firstValueChars[8] ^ 44);
      firstValueChars[25] = (char)((char)firstValueChars[2] ^ 80);
      firstValueChars[23] = (char)((char)firstValueChars[0] ^ 16);
      firstValueChars[16] = (char)((char)firstValueChars[23] ^ 55);
      firstValueChars[33] = (char)((char)firstValueChars[1] ^ 23);
      firstValueChars[42] = (char)((char)firstValueChars[16] ^ 38);
      firstValueChars[30] = (char)((char)firstValueChars[10] ^ 33);
      firstValueChars[7] = (char)((char)firstValueChars[5] ^ 16);
      firstValueChars[4] = (char)((char)firstValueChars[11] ^ 35);
      firstValueChars[19] = (char)((char)firstValueChars[4] ^ 26);
      firstValueChars[18] = (char)((char)firstValueChars[37] ^ 88);
      firstValueChars[32] = (char)((char)firstValueChars[37] ^ 6);
      firstValueChars[6] = (char)((char)firstValueChars[30] ^ 25);
      firstValueChars[13] = (char)((char)firstValueChars[24] ^ 33);
      firstValueChars[31] = (char)((char)firstValueChars[12] ^ 121);
      firstValueChars[21] = (char)((char)firstValueChars[11] ^ 31);
      firstValueChars[38] = (char)((char)firstValueChars[15] ^ 51);
      firstValueChars[22] = (char)((char)firstValueChars[23] ^ 49);
      firstValueChars[20] = (char)((char)firstValueChars[8] ^ 1);
      // intern returns the canonical instance, so equal strings built on other calls are the same
      // object.
      String firstValue = (new String(firstValueChars)).intern();
      Handle first = new Handle(firstName, firstValue);
      // Second name: eight chars rooted at index 5; index 7 is derived through 0, 3, 6 and 2, the
      // longest chain in this array.
      char[] secondNameChars = new char[8];
      secondNameChars[5] = (char)(0x47b7 ^ 0x47f5);
      secondNameChars[2] = (char)((char)secondNameChars[5] ^ 3);
      secondNameChars[6] = (char)((char)secondNameChars[2] ^ 3);
      secondNameChars[4] = (char)((char)secondNameChars[5] ^ 115);
      secondNameChars[3] = (char)((char)secondNameChars[6] ^ 115);
      secondNameChars[1] = (char)((char)secondNameChars[4] ^ 114);
      secondNameChars[0] = (char)((char)secondNameChars[3] ^ 9);
      secondNameChars[7] = (char)((char)secondNameChars[0] ^ 122);
      String secondName = (new String(secondNameChars)).intern();
      // Second value: 43 chars rooted at index 31 and built the same way; index 29, for instance,
      // comes from 16, which comes from 3, which comes from 31.
      char[] secondValueChars = new char[43];
      secondValueChars[31] = (char)(0x5f09 ^ 0x5f4b);
      secondValueChars[17] = (char)((char)secondValueChars[31] ^ 27);
      secondValueChars[2] = (char)((char)secondValueChars[31] ^ 10);
      secondValueChars[42] = (char)((char)secondValueChars[17] ^ 8);
      secondValueChars[37] = (char)((char)secondValueChars[2] ^ 61);
      secondValueChars[14] = (char)((char)secondValueChars[37] ^ 39);
      secondValueChars[35] = (char)((char)secondValueChars[37] ^ 64);
      secondValueChars[30] = (char)((char)secondValueChars[35] ^ 5);
      secondValueChars[33] = (char)((char)secondValueChars[14] ^ 97);
      secondValueChars[13] = (char)((char)secondValueChars[37] ^ 51);
      secondValueChars[3] = (char)((char)secondValueChars[31] ^ 39);
      secondValueChars[7] = (char)((char)secondValueChars[3] ^ 13);
      secondValueChars[41] = (char)((char)secondValueChars[2] ^ 45);
      secondValueChars[16] = (char)((char)secondValueChars[3] ^ 83);
      secondValueChars[5] = (char)((char)secondValueChars[30] ^ 86);
      secondValueChars[28] = (char)((char)secondValueChars[30] ^ 120);
      secondValueChars[34] = (char)((char)secondValueChars[2] ^ 4);
      secondValueChars[19] = (char)((char)secondValueChars[41] ^ 31);
      secondValueChars[36] = (char)((char)secondValueChars[28] ^ 33);
      secondValueChars[26] = (char)((char)secondValueChars[2] ^ 59);
      secondValueChars[32] = (char)((char)secondValueChars[35] ^ 70);
      secondValueChars[9] = (char)((char)secondValueChars[32] ^ 27);
      secondValueChars[22] = (char)((char)secondValueChars[30] ^ 117);
      secondValueChars[20] = (char)((char)secondValueChars[35] ^ 3);
      secondValueChars[4] = (char)((char)secondValueChars[5] ^ 47);
      secondValueChars[38] = (char)((char)secondValueChars[41] ^ 36);
      secondValueChars[0] = (char)((char)secondValueChars[35] ^ 119);
      secondValueChars[18] = (char)((char)secondValueChars[31] ^ 9);
      secondValueChars[40] = (char)((char)secondValueChars[28] ^ 7);
      secondValueChars[11] = (char)((char)secondValueChars[3] ^ 19);
      secondValueChars[6] = (char)((char)secondValueChars[35] ^ 4);
      secondValueChars[12] = (char)((char)secondValueChars[4] ^ 1);
      secondValueChars[27] = (char)((char)secondValueChars[38] ^ 118);
      secondValueChars[24] = (char)((char)secondValueChars[41] ^ 14);
      secondValueChars[23] = (char)((char)secondValueChars[32] ^ 27);
      secondValueChars[1] = (char)((char)secondValueChars[19] ^ 59);
      secondValueChars[39] = (char)((char)secondValueChars[41] ^ 31);
      secondValueChars[25] = (char)((char)secondValueChars[23] ^ 30);
      secondValueChars[10] = (char)((char)secondValueChars[36] ^ 91);
      secondValueChars[8] = (char)((char)secondValueChars[23] ^ 32);
      secondValueChars[29] = (char)((char)secondValueChars[16] ^ 85);
      secondValueChars[15] = (char)((char)secondValueChars[9] ^ 37);
      secondValueChars[21] = (char)((char)secondValueChars[2] ^ 9);
      String secondValue = (new String(secondValueChars)).intern();
      // Built just like first, so the two Handles share one layout: an eight-char name and a
      // 43-char value.
      Handle second = new Handle(secondName, secondValue);
      // first and second are passed in that order, so this call fixes their positions in the pair.
      LabeledPair pair = new LabeledPair(first, second);
      // The transformer is the only dependency taken from the scope; the cast fails with
      // ClassCastException if another type is registered under that key.
      Transformer3 transformer = (Transformer3)scope.get(null, ServiceRegistry.wrap(Transformer3.class), null);
      // Every call builds a new PageCache2, each time with freshly built but interned strings.
      return new PageCache2(pair, transformer);
   }

   static {
      // Bootstrap runs before INSTANCE is constructed because both steps are in one static block,
      // in this order.
      Bootstrap.ensureInitialized();
      INSTANCE = new StartupBindingFactory();
   }
}

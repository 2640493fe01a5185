/*
 * Creates a PreferenceStore3 around a named, private SharedPreferences file of the application.
 * The create method casts and null-checks scope and parameters, then derives the file name with
 * preferencesNameChars from a fixed seed. It opens that file through the application context,
 * checks the result against null and wraps it. Neither argument is used beyond its null check. The
 * static block calls Bootstrap.ensureInitialized when the class loads.
 */
package de.jaldavik.sdepot.launch;

import android.content.Context;
import android.content.SharedPreferences;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.TwoArgFunction;
import app.core.LambdaBase;
import app.core.PreferenceStore3;
import app.core.Request;
import app.core.Scope2;

public final class PreferencesFactory3 extends LambdaBase implements TwoArgFunction {
   public final DepotApplication application;

   static {
      Bootstrap.ensureInitialized();
   }

   public PreferencesFactory3(DepotApplication application) {
      super(2);
      this.application = application;
   }

   // decodes the preferences file name from the given seed
   private char[] preferencesNameChars(int seed) {
      char[] chars = new char[12];
      chars[1] = (char)(0xffff9fab ^ seed);
      chars[3] = (char)((char)chars[1] ^ 20);
      chars[8] = (char)((char)chars[1] ^ 22);
      chars[7] = (char)((char)chars[3] ^ 0);
      chars[0] = (char)((char)chars[8] ^ 1);
      chars[6] = (char)((char)chars[7] ^ 94);
      chars[5] = (char)((char)chars[3] ^ 4);
      chars[9] = (char)((char)chars[8] ^ 23);
      chars[11] = (char)((char)chars[1] ^ 23);
      chars[10] = (char)((char)chars[3] ^ 22);
      chars[4] = (char)((char)chars[10] ^ 9);
      chars[2] = (char)((char)chars[11] ^ 22);
      return chars;
   }

   @Override
   public final Object create(Object scopeObject, Object parametersObject) {
      Scope2 scope = (Scope2)scopeObject;
      // A null argument passes these casts, and a wrong type throws ClassCastException before any
      // check runs.
      Request parameters = (Request)parametersObject;
      // As with the name, each slot depends on one filled earlier, so new String must come only
      // after the last assignment.
      char[] scopeLabel = new char[13];
      scopeLabel[12] = (char)(0x4462 ^ 0x441b);
      scopeLabel[8] = (char)((char)scopeLabel[12] ^ 26);
      scopeLabel[10] = (char)((char)scopeLabel[12] ^ 22);
      scopeLabel[5] = (char)((char)scopeLabel[10] ^ 75);
      scopeLabel[3] = (char)((char)scopeLabel[8] ^ 10);
      scopeLabel[6] = (char)((char)scopeLabel[5] ^ 66);
      scopeLabel[1] = (char)((char)scopeLabel[12] ^ 13);
      scopeLabel[7] = (char)((char)scopeLabel[3] ^ 8);
      scopeLabel[11] = (char)((char)scopeLabel[12] ^ 11);
      scopeLabel[0] = (char)((char)scopeLabel[5] ^ 0);
      scopeLabel[4] = (char)((char)scopeLabel[7] ^ 18);
      scopeLabel[2] = (char)((char)scopeLabel[7] ^ 9);
      scopeLabel[9] = (char)((char)scopeLabel[0] ^ 80);
      Checks.requireNonNullParam(scope, (new String(scopeLabel)).intern());
      char[] parametersLabel = new char[2];
      parametersLabel[0] = (char)(0x2fe8 ^ 0x2f81);
      parametersLabel[1] = (char)((char)parametersLabel[0] ^ 29);
      Checks.requireNonNullParam(parameters, (new String(parametersLabel)).intern());
      DepotApplication context = this.application;
      // The seed expression is a compile-time int constant, 1068736463, and stays well inside int
      // range, so no overflow reaches the XOR.
      char[] nameChars = preferencesNameChars(1496968424 - 428232039 + 78);
      String preferencesName = (new String(nameChars)).intern();
      // Private mode keeps the file readable only by this app, and the context hands back one
      // shared instance per name, so other code opening the same name sees the same data.
      SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
      char[] preferencesLabel = new char[25];
      preferencesLabel[3] = (char)(0xffffd0ff ^ 0xffffd0ac);
      preferencesLabel[6] = (char)((char)preferencesLabel[3] ^ 33);
      preferencesLabel[23] = (char)((char)preferencesLabel[3] ^ 125);
      preferencesLabel[8] = (char)((char)preferencesLabel[3] ^ 55);
      preferencesLabel[24] = (char)((char)preferencesLabel[23] ^ 7);
      preferencesLabel[16] = (char)((char)preferencesLabel[6] ^ 28);
      preferencesLabel[7] = (char)((char)preferencesLabel[24] ^ 76);
      preferencesLabel[22] = (char)((char)preferencesLabel[6] ^ 92);
      preferencesLabel[12] = (char)((char)preferencesLabel[6] ^ 20);
      preferencesLabel[2] = (char)((char)preferencesLabel[8] ^ 16);
      preferencesLabel[18] = (char)((char)preferencesLabel[8] ^ 1);
      preferencesLabel[19] = (char)((char)preferencesLabel[2] ^ 7);
      preferencesLabel[11] = (char)((char)preferencesLabel[12] ^ 3);
      preferencesLabel[10] = (char)((char)preferencesLabel[8] ^ 22);
      preferencesLabel[20] = (char)((char)preferencesLabel[18] ^ 77);
      preferencesLabel[14] = (char)((char)preferencesLabel[18] ^ 23);
      preferencesLabel[0] = (char)((char)preferencesLabel[20] ^ 79);
      preferencesLabel[13] = (char)((char)preferencesLabel[20] ^ 77);
      preferencesLabel[4] = (char)((char)preferencesLabel[23] ^ 70);
      preferencesLabel[1] = (char)((char)preferencesLabel[6] ^ 23);
      preferencesLabel[5] = (char)((char)preferencesLabel[12] ^ 7);
      preferencesLabel[9] = (char)((char)preferencesLabel[19] ^ 35);
      preferencesLabel[21] = (char)((char)preferencesLabel[2] ^ 90);
      preferencesLabel[17] = (char)((char)preferencesLabel[9] ^ 51);
      preferencesLabel[15] = (char)((char)preferencesLabel[24] ^ 76);
      String label = (new String(preferencesLabel)).intern();
      // The null check comes before construction, so PreferenceStore3 never receives a null
      // instance from this factory.
      Checks.checkNotNullNamed(sharedPreferences, label);
      // Each call builds a new store, since this class keeps no cached instance; the underlying
      // preferences object is still the one shared by name.
      return new PreferenceStore3(sharedPreferences);
   }
}

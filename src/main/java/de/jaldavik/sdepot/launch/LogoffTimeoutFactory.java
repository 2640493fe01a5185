/*
 * Builds a RetryTimer for the login service, with its interval taken from a string stored in the
 * app's default shared preferences under a key read from string resources. The create method casts
 * and null-checks both arguments, resolves the key, and reads the stored value. It then looks up
 * LoginService in the given scope and sets the timer's interval before returning it. The static
 * block calls Bootstrap.ensureInitialized when the class loads, before any instance exists.
 */
package de.jaldavik.sdepot.launch;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

import com.jaldavik.mobile.android.invest.R;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.TwoArgFunction;
import app.core.LambdaBase;
import app.core.LoginService;
import app.core.Request;
import app.core.RetryTimer;
import app.core.Scope2;
import app.core.ServiceRegistry;

public final class LogoffTimeoutFactory extends LambdaBase implements TwoArgFunction {
   public final DepotApplication application;

   static {
      Bootstrap.ensureInitialized();
   }

   public LogoffTimeoutFactory(DepotApplication application) {
      super(2);
      this.application = application;
   }

   @Override
   public final Object create(Object scopeObject, Object parametersObject) {
      // Both casts throw ClassCastException for arguments of other types, but a null argument
      // passes the cast and is caught by the checks below.
      Scope2 scope = (Scope2)scopeObject;
      Request parameters = (Request)parametersObject;
      // Slots are filled out of index order, each one XOR-derived from a slot already set, so the
      // whole array must be complete before new String reads it.
      char[] scopeLabel = new char[12];
      scopeLabel[9] = (char)(0xffffd0c4 ^ 0xffffd0a3);
      scopeLabel[10] = (char)((char)scopeLabel[9] ^ 11);
      scopeLabel[1] = (char)((char)scopeLabel[10] ^ 24);
      scopeLabel[4] = (char)((char)scopeLabel[1] ^ 7);
      scopeLabel[3] = (char)((char)scopeLabel[10] ^ 5);
      scopeLabel[2] = (char)((char)scopeLabel[9] ^ 15);
      scopeLabel[5] = (char)((char)scopeLabel[2] ^ 76);
      scopeLabel[11] = (char)((char)scopeLabel[5] ^ 65);
      scopeLabel[0] = (char)((char)scopeLabel[2] ^ 76);
      scopeLabel[7] = (char)((char)scopeLabel[3] ^ 0);
      scopeLabel[6] = (char)((char)scopeLabel[10] ^ 31);
      scopeLabel[8] = (char)((char)scopeLabel[6] ^ 29);
      Checks.requireNonNullParam(scope, (new String(scopeLabel)).intern());
      char[] parametersLabel = new char[2];
      parametersLabel[1] = (char)(0xffffdc67 ^ 0xffffdc13);
      parametersLabel[0] = (char)((char)parametersLabel[1] ^ 29);
      Checks.requireNonNullParam(parameters, (new String(parametersLabel)).intern());
      DepotApplication context = this.application;
      // The key is a string resource, and checkNotNullNamed stops create before a null key could
      // reach the preferences lookup.
      String key = context.getString(R.string.settings_logoff_key);
      char[] keyLabel = new char[14];
      keyLabel[1] = (char)(0x6e99 ^ 0x6efc);
      keyLabel[0] = (char)((char)keyLabel[1] ^ 2);
      keyLabel[7] = (char)((char)keyLabel[0] ^ 9);
      keyLabel[8] = (char)((char)keyLabel[7] ^ 9);
      keyLabel[4] = (char)((char)keyLabel[0] ^ 19);
      keyLabel[9] = (char)((char)keyLabel[7] ^ 70);
      keyLabel[12] = (char)((char)keyLabel[7] ^ 64);
      keyLabel[13] = (char)((char)keyLabel[8] ^ 78);
      keyLabel[10] = (char)((char)keyLabel[7] ^ 64);
      keyLabel[2] = (char)((char)keyLabel[10] ^ 90);
      keyLabel[11] = (char)((char)keyLabel[7] ^ 64);
      keyLabel[3] = (char)((char)keyLabel[13] ^ 122);
      keyLabel[6] = (char)((char)keyLabel[7] ^ 7);
      keyLabel[5] = (char)((char)keyLabel[9] ^ 90);
      Checks.checkNotNullNamed(key, (new String(keyLabel)).intern());
      // Resolving the default name and opening it in private mode reaches the same file that
      // PreferenceManager.getDefaultSharedPreferences returns.
      String preferencesName = PreferenceManager.getDefaultSharedPreferencesName(context);
      SharedPreferences preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
      // A null default marks an absent entry, and a stored value that is not a decimal long makes
      // Long.parseLong throw NumberFormatException, so create fails.
      String storedValue = preferences.getString(key, null);
      // The LoginService comes from the caller's scope, keyed by the wrapped class, with the other
      // two lookup arguments passed as null.
      RetryTimer timer = new RetryTimer((LoginService)scope.get(null, ServiceRegistry.wrap(LoginService.class), null));
      // logoff timeout from the default preferences, 5 if not set
      timer.intervalMillis = storedValue != null ? Long.parseLong(storedValue) : 5L;
      return timer;
   }
}

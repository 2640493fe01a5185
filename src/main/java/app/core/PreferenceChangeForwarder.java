/*
 * Forwards shared-preference changes to per-key publishers held by a PrefsWrapper. On each
 * callback it looks up the key's registered type and publisher in the host's maps. Only when both
 * exist does it pick a default matching the type, read the current value through the host, and
 * publish the value paired with its type. Keys with no registered type or no publisher are ignored
 * silently. A registered type other than boolean, int, long, float or String raises an
 * IllegalStateException.
 */
package app.core;

import android.content.SharedPreferences;

public final class PreferenceChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final PrefsWrapper host;

   public PreferenceChangeForwarder(PrefsWrapper host) {
      this.host = host;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      PrefsWrapper prefs = this.host;
      char[] cs = new char[6];
      cs[5] = (char) (0x1867 ^ 0x1857);
      cs[4] = (char) (cs[5] ^ 0x14);
      cs[2] = (char) (cs[5] ^ 0x59);
      cs[3] = (char) (cs[2] ^ 0x1a);
      cs[1] = (char) (cs[3] ^ 0x1b);
      cs[0] = (char) (cs[5] ^ 0x44);
      h62.f(prefs, new String(cs).intern());
      // String.valueOf turns a null key into the text "null", so the map lookups below never
      // receive a null key.
      String prefKey = String.valueOf(key);
      // The registered type gates forwarding and also selects the default value and the read
      // below.
      NamedPredicate<?> type = prefs.types.get(prefKey);
      if (type != null) {
         Publisher<Object> observer = prefs.observers.get(prefKey);
         if (observer != null) {
            // Default value matching the registered type of the preference.
            Object defaultValue;
            // Types are checked in this order and the first match wins.
            if (h62.a(type, JavaClassRefs.of(boolean.class))) {
               defaultValue = Boolean.FALSE;
            } else if (h62.a(type, JavaClassRefs.of(int.class))) {
               defaultValue = 0;
            } else if (h62.a(type, JavaClassRefs.of(long.class))) {
               defaultValue = 0L;
            } else if (h62.a(type, JavaClassRefs.of(float.class))) {
               defaultValue = 0.0F;
            } else {
               // Any type that matches none of the four primitives and is not String ends here,
               // with a message built from a prefix, the type itself and a suffix.
               if (!h62.a(type, JavaClassRefs.of(String.class))) {
                  char[] cs1 = new char[5];
                  cs1[0] = (char) (0x2ee7 ^ 0x2eb3);
                  cs1[1] = (char) (cs1[0] ^ 0x2d);
                  cs1[4] = (char) (cs1[0] ^ 0x74);
                  cs1[2] = (char) (cs1[0] ^ 0x24);
                  cs1[3] = (char) (cs1[2] ^ 0x15);
                  String prefix = new String(cs1).intern();
                  StringBuilder builder = new StringBuilder(prefix).append(type);
                  char[] cs2 = new char[14];
                  cs2[5] = (char) (0xffff8862 ^ 0xffff8811);
                  cs2[0] = (char) (cs2[5] ^ 0x53);
                  cs2[1] = (char) (cs2[0] ^ 0x4e);
                  cs2[8] = (char) (cs2[5] ^ 3);
                  cs2[4] = (char) (cs2[1] ^ 0x4e);
                  cs2[12] = (char) (cs2[0] ^ 0x45);
                  cs2[10] = (char) (cs2[8] ^ 2);
                  cs2[13] = (char) (cs2[5] ^ 0x17);
                  cs2[3] = (char) (cs2[5] ^ 7);
                  cs2[7] = (char) (cs2[4] ^ 0x50);
                  cs2[11] = (char) (cs2[10] ^ 6);
                  cs2[9] = (char) (cs2[0] ^ 0x4f);
                  cs2[2] = (char) (cs2[4] ^ 0x4f);
                  cs2[6] = (char) (cs2[10] ^ 7);
                  String message = builder.append(new String(cs2).intern()).toString();
                  throw new IllegalStateException(message);
               }
               char[] cs1 = new char[0];
               defaultValue = new String(cs1).intern();
            }
            // The default handed to read always has the same kind as the registered type, so read
            // gets a fallback of matching type.
            Object value = prefs.read(prefKey, defaultValue, type);
            // The value is paired with its type so subscribers can tell which kind of value
            // arrived.
            observer.accept(new KeyValuePair(value, type));
         }
      }
   }
}

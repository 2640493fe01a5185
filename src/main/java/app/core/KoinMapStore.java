/*
 * Keeps string-keyed properties in a Map held by the shared registry from
 * KoinHost.KoinProvider.resolveKoin(), and resolves instances through that registry's default
 * session. The store has no fields of its own, so all instances read and write the same map. Each
 * call looks the registry up again.
 */
package app.core;

import java.util.Map;

public final class KoinMapStore implements ContainerHolder, KoinHost {
   public KoinMapStore() {
   }

   @Override
   public final void removeProperty(String key) {
      WeakCache properties = KoinHost.KoinProvider.resolveKoin().indexes;
      ((Map) properties.queue).remove(key);
   }

   /**
    * Returns the stored value for key, or defaultValue when the key is absent or maps to null. For
    * example, with no entry for "a", getProperty(d, "a") returns d; the default comes first in the
    * argument list.
    */
   @Override
   public final Object getProperty(RequestKey defaultValue, String key) {
      Object fallback = defaultValue;
      char[] cs = new char[3];
      cs[1] = (char) (0x5703 ^ 0x5766);
      cs[0] = (char) (cs[1] ^ 0xe);
      cs[2] = (char) (cs[0] ^ 0x12);
      h62.f(key, new String(cs).intern());
      char[] cs1 = new char[12];
      cs1[0] = (char) (0xffffbf6c ^ 0xffffbf08);
      cs1[9] = (char) (cs1[0] ^ 8);
      cs1[6] = (char) (cs1[0] ^ 0x10);
      cs1[11] = (char) (cs1[9] ^ 9);
      cs1[3] = (char) (cs1[11] ^ 4);
      cs1[1] = (char) (cs1[0] ^ 1);
      cs1[2] = (char) (cs1[0] ^ 2);
      cs1[7] = (char) (cs1[3] ^ 0x37);
      cs1[8] = (char) (cs1[2] ^ 7);
      cs1[5] = (char) (cs1[11] ^ 9);
      cs1[10] = (char) (cs1[6] ^ 1);
      cs1[4] = (char) (cs1[9] ^ 0x19);
      h62.f(defaultValue, new String(cs1).intern());
      WeakCache properties = KoinHost.KoinProvider.resolveKoin().indexes;
      Object value = ((Map) properties.queue).get(key);
      if (value == null) {
         value = null;
      }
      return value != null ? value : fallback;
   }

   /**
    * The value comes before the key in the argument list, and an existing entry for the key is
    * replaced.
    */
   @Override
   public final void setProperty(Object instance, String key) {
      char[] cs = new char[5];
      cs[1] = (char) (0xffff9bfa ^ 0xffff9b9b);
      cs[0] = (char) (cs[1] ^ 0x17);
      cs[2] = (char) (cs[1] ^ 0xd);
      cs[3] = (char) (cs[0] ^ 3);
      cs[4] = (char) (cs[1] ^ 4);
      h62.f(instance, new String(cs).intern());
      WeakCache properties = KoinHost.KoinProvider.resolveKoin().indexes;
      ((Map) properties.queue).put(key, instance);
   }

   @Override
   public final Object resolve(ClassRef clazz, ItemList parameters) {
      ResourceRegistry koin = KoinHost.KoinProvider.resolveKoin();
      // Parameters equal to ItemList.EMPTY's value use the shared DefaultStateFactory.INSTANCE;
      // any others are wrapped in a new ListSnapshotSupplier. Either producer then goes to the
      // default session along with the requested class.
      ResultTask parametersProducer = h62.a(parameters, (ItemList) ItemList.EMPTY.getValue()) ? DefaultStateFactory.INSTANCE : new ListSnapshotSupplier(parameters);
      return koin.sessions.defaultSession.a(parametersProducer, clazz, null);
   }

   @Override
   public final ResourceRegistry getKoin() {
      return KoinHost.KoinProvider.resolveKoin();
   }
}

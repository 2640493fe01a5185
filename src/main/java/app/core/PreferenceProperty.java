/*
 * Binds one settings key to a store supplied lazily by contextProvider. A read fetches the store,
 * runs initializer for a fresh value and hands store, key, that value and defaultValue to
 * resolver, returning its result; a write fetches the store and hands the new value to setter. The
 * store is looked up on every call rather than kept, and the thisRef and property arguments are
 * only null-checked, never otherwise used.
 */
package app.core;

public final class PreferenceProperty<T> {
   /**
    * Comes from the constructor's ClassRef argument, which must be a NamedPredicate at runtime or
    * the cast there throws ClassCastException; a null passes through unchanged.
    */
   public final NamedPredicate<? extends T> defaultValue;
   public final ResultTask<T> initializer;
   public final String key;
   public final ResultTask<SettingsStore3> contextProvider;
   public final QuadFunction<SettingsStore3, String, T, NamedPredicate<? extends T>, Unit> setter;
   public final QuadFunction<SettingsStore3, String, T, NamedPredicate<? extends T>, T> resolver;

   /**
    * Only initializer and key are checked for null; a null resolver, setter or contextProvider is
    * accepted here and fails only when get or set first invokes it.
    */
   public PreferenceProperty(ResultTask initializer, QuadFunction resolver, QuadFunction setter, String key, ClassRef defaultValue, ResultTask contextProvider) {
      char[] chars = new char[12];
      chars[2] = (char)(0xFFFF4B73 ^ 0xFFFF4B15);
      chars[8] = (char)(chars[2] ^ 7);
      chars[6] = (char)(chars[8] ^ 21);
      chars[4] = (char)(chars[8] ^ 20);
      chars[7] = (char)(chars[2] ^ 48);
      chars[11] = (char)(chars[8] ^ 4);
      chars[3] = (char)(chars[4] ^ 20);
      chars[9] = (char)(chars[11] ^ 9);
      chars[5] = (char)(chars[6] ^ 24);
      chars[0] = (char)(chars[9] ^ 8);
      chars[10] = (char)(chars[4] ^ 0);
      chars[1] = (char)(chars[0] ^ 1);
      // The parameter name used in the failure message is built from a character table at runtime.
      Checks.requireNonNullParam(initializer, new String(chars).intern());
      char[] keyChars = new char[3];
      keyChars[1] = (char)(0xFFFF4258 ^ 0xFFFF423D);
      keyChars[0] = (char)(keyChars[1] ^ 14);
      keyChars[2] = (char)(keyChars[0] ^ 18);
      Checks.requireNonNullParam(key, new String(keyChars).intern());
      this.initializer = initializer;
      this.resolver = resolver;
      this.setter = setter;
      this.key = key;
      this.defaultValue = (NamedPredicate<? extends T>)defaultValue;
      this.contextProvider = contextProvider;
   }

   public final T get(Object thisRef, ValueHolder3<?> property) {
      char[] refChars = new char[7];
      refChars[4] = (char)(0xFFFF1919 ^ 0xFFFF194B);
      refChars[3] = (char)(refChars[4] ^ 33);
      refChars[5] = (char)(refChars[3] ^ 22);
      refChars[2] = (char)(refChars[3] ^ 26);
      refChars[1] = (char)(refChars[5] ^ 13);
      refChars[0] = (char)(refChars[1] ^ 28);
      refChars[6] = (char)(refChars[1] ^ 14);
      // thisRef and property serve only these checks; neither reaches the store or the resolver.
      Checks.requireNonNullParam(thisRef, new String(refChars).intern());
      char[] propertyChars = new char[8];
      propertyChars[4] = (char)(0xFFFF9063 ^ 0xFFFF9006);
      propertyChars[7] = (char)(propertyChars[4] ^ 28);
      propertyChars[6] = (char)(propertyChars[4] ^ 17);
      propertyChars[3] = (char)(propertyChars[6] ^ 4);
      propertyChars[2] = (char)(propertyChars[3] ^ 31);
      propertyChars[1] = (char)(propertyChars[7] ^ 11);
      propertyChars[5] = (char)(propertyChars[6] ^ 6);
      propertyChars[0] = (char)(propertyChars[7] ^ 9);
      Checks.requireNonNullParam(property, new String(propertyChars).intern());
      // The store is fetched before initializer runs, so a failing provider stops the read before
      // any initializer side effects happen.
      SettingsStore3 store = this.contextProvider.invoke();
      T value = this.initializer.invoke();
      // The resolver result is cast unchecked to T, so a value of the wrong type surfaces where
      // the caller uses it rather than here.
      return (T)this.resolver.apply(store, this.key, value, (NamedPredicate)this.defaultValue);
   }

   public final void set(Object thisRef, ValueHolder3<?> property, T value) {
      char[] refChars = new char[7];
      refChars[1] = (char)(0xFFFF4EBE ^ 0xFFFF4ED6);
      refChars[4] = (char)(refChars[1] ^ 58);
      refChars[2] = (char)(refChars[1] ^ 1);
      refChars[0] = (char)(refChars[4] ^ 38);
      refChars[5] = (char)(refChars[4] ^ 55);
      refChars[6] = (char)(refChars[5] ^ 3);
      refChars[3] = (char)(refChars[1] ^ 27);
      Checks.requireNonNullParam(thisRef, new String(refChars).intern());
      char[] propertyChars = new char[8];
      propertyChars[5] = (char)(0xFFFF4C0F ^ 0xFFFF4C7D);
      propertyChars[3] = (char)(propertyChars[5] ^ 2);
      propertyChars[2] = (char)(propertyChars[3] ^ 31);
      propertyChars[1] = (char)(propertyChars[3] ^ 2);
      propertyChars[4] = (char)(propertyChars[2] ^ 10);
      propertyChars[7] = (char)(propertyChars[2] ^ 22);
      propertyChars[0] = (char)(propertyChars[2] ^ 31);
      propertyChars[6] = (char)(propertyChars[5] ^ 6);
      Checks.requireNonNullParam(property, new String(propertyChars).intern());
      char[] valueChars = new char[5];
      valueChars[0] = (char)(0xFFFFFD0C ^ 0xFFFFFD7A);
      valueChars[3] = (char)(valueChars[0] ^ 3);
      valueChars[1] = (char)(valueChars[3] ^ 20);
      valueChars[4] = (char)(valueChars[3] ^ 16);
      valueChars[2] = (char)(valueChars[1] ^ 13);
      // Unlike get, a write also requires a non-null value, and initializer is not consulted at
      // all.
      Checks.requireNonNullParam(value, new String(valueChars).intern());
      SettingsStore3 store = this.contextProvider.invoke();
      // Whatever setter returns is discarded.
      this.setter.apply(store, this.key, value, (NamedPredicate)this.defaultValue);
   }
}

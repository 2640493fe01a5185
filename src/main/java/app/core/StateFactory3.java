/*
 * Creates SessionPresenter instances from four dependencies held in final fields. The constructor
 * validates owner through Checks.requireNonNullParam before it stores anything, and createInstance
 * then gives every presenter it builds the same four references.
 */
package app.core;

public final class StateFactory3 extends StoreViewModelProvider {
   public final StringPairPredicate source;
   public final Gateway reader;
   public final PushTanBindable store;
   public final WidgetSpec owner;

   public StateFactory3(StringPairPredicate source, Gateway reader, PushTanViewModel store, WidgetSpec owner) {
      char[] chars = new char[6];
      chars[5] = (char) (0xffffaa2c ^ 0xffffaa4b);
      chars[2] = (char) (chars[5] ^ 9);
      chars[1] = (char) (chars[5] ^ 8);
      chars[3] = (char) (chars[1] ^ 9);
      chars[4] = (char) (chars[1] ^ 6);
      chars[0] = (char) (chars[2] ^ 0xd);
      // The parameter name handed to the check is assembled from chars at runtime, and no field is
      // assigned until the check returns.
      Checks.requireNonNullParam(owner, new String(chars).intern());
      this.owner = owner;
      this.reader = reader;
      this.source = source;
      this.store = store;
   }

   @Override
   public final StateHolder createInstance() {
      // Nothing is cached, so each call returns a new presenter that shares the source, reader,
      // store and owner objects with all earlier ones.
      return new SessionPresenter(this.source, this.reader, this.store, this.owner);
   }
}

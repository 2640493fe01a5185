/*
 * Captures the arguments of a Repository2 load call so that invoke can run it later, passing the
 * stored key, options and callback with a false flag.
 */
package app.core;

public final class LazyInvoker extends we2 implements ResultTask {
   public final String key;
   public final RequestSpec.Options options;
   public final Transformer<Either<ViewState3.Content, NamedRef>, Defaults2> context;
   public final Repository2 owner;

   public LazyInvoker(Repository2 owner, String key, RequestSpec.Options options, Transformer<? super Either<ViewState3.Content, NamedRef>, Defaults2> callback) {
      super(0);
      this.owner = owner;
      this.key = key;
      this.options = options;
      // The unchecked raw cast stores a callback declared with a wildcard input in the narrower
      // field type.
      this.context = (Transformer)callback;
   }

   @Override
   public final Object invoke() {
      return this.owner.load(this.key, this.options, this.context, false);
   }
}

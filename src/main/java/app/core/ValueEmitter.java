/*
 * When invoked, reads the value held by source, which must be an Outcome.Present. It wraps that
 * value in a ViewState3.Content inside Either.Left, hands the result to collector and returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class ValueEmitter extends Lambda implements ResultTask {
   public final Outcome<Object> source;
   public final Transformer<Either<ViewState3.Content, NamedRef>, Defaults2> collector;

   @Override
   public final Object invoke() {
       // A source that is not Outcome.Present throws ClassCastException here.
       Object value = ((Outcome.Present) this.source).value;
       // Non-Integer values, including null, become null; the other Content arguments are always
       // null, false and 6.
       this.collector.transform(new Either.Left<>(new ViewState3.Content(value instanceof Integer ? (Integer) value : null, null, false, 6)));
       return Defaults2.INSTANCE;
   }

   public ValueEmitter(Outcome<? extends Object> source, Transformer<? super Either<ViewState3.Content, NamedRef>, Defaults2> collector) {
      super(0);
      this.source = (Outcome) source;
      this.collector = (Transformer) collector;
   }
}

/*
 * Folds over context elements, keeping a Boolean that turns true once any element is Stateful and
 * then stays true.
 */
package app.core;

public final class FinishedCheck extends Lambda implements Combiner {
   public static final FinishedCheck INSTANCE = new FinishedCheck();

   public FinishedCheck() {
      super(2);
   }

   @Override
   public final Object apply(Object accumulated, Object element) {
      boolean found = (Boolean)accumulated;
      Context2.Element current = (Context2.Element)element;
      return found || current instanceof Stateful;
   }
}

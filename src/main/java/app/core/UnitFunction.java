package app.core;

public final class UnitFunction extends ArityFunction implements SingleArgFunction {
   public static final UnitFunction instance = new UnitFunction();

   public UnitFunction() {
      super(1);
   }

   /**
    * Ignores its argument entirely and always returns the same Defaults2.INSTANCE.
    */
   @Override
   public final Object transform(Object view) {
      return Defaults2.INSTANCE;
   }
}

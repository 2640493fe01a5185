/*
 * Pairs a flag passed to ToggleState2 with one value, read back by casting to TagCode or Token3.
 */
package app.core;

public class TypedValueWrapper extends ToggleState2 {
   public final Object obj;

   public TypedValueWrapper(boolean flag, Object value) {
      super(flag);
      this.obj = value;
   }

   public final TagCode asFirstType() {
      return (TagCode) this.obj;
   }

   public final Token3 asSecondType() {
      return (Token3) this.obj;
   }
}

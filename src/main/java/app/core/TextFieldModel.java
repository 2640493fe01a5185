/*
 * Keeps a title and a description as observable values; the setters reject null text and push it
 * into those observables, and the getters hand back the same observable objects so callers can
 * watch later changes.
 */
package app.core;

public final class TextFieldModel implements DescribedItem {
   /**
    * Created once per model and never replaced, so an observer attached through a getter keeps
    * seeing every update.
    */
   public final ObservableValue<CharSequence> title = new ObservableValue();
   public final ObservableValue<CharSequence> description = new ObservableValue();

   @Override
   public final void setDescription(String text) {
      char[] chars = new char[4];
      chars[3] = (char)(0xFFFFEB35 ^ 0xFFFFEB41);
      chars[1] = (char)(chars[3] ^ 17);
      chars[0] = (char)(chars[3] ^ 0);
      chars[2] = (char)(chars[1] ^ 29);
      Checks.requireNonNullParam(text, new String(chars).intern());
      this.description.setValue(text);
   }

   @Override
   public final void setTitle(String text) {
      char[] chars = new char[4];
      chars[0] = (char)(0xFFFF72BE ^ 0xFFFF72CA);
      chars[3] = (char)(chars[0] ^ 0);
      chars[2] = (char)(chars[0] ^ 12);
      chars[1] = (char)(chars[0] ^ 17);
      Checks.requireNonNullParam(text, new String(chars).intern());
      this.title.setValue(text);
   }

   @Override
   public final ObservableValue<CharSequence> getDescription() {
      return this.description;
   }

   @Override
   public final ObservableValue<CharSequence> getTitle() {
      return this.title;
   }
}

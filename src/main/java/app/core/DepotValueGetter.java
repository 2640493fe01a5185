/*
 * A shared, stateless transformer that casts each value to TaggedRange, rejects null and returns
 * its tag; computeHash uses INSTANCE to turn invoice lines into text.
 */
package app.core;

public final class DepotValueGetter extends we2 implements Transformer {
   public static final DepotValueGetter INSTANCE = new DepotValueGetter();

   public DepotValueGetter() {
      super(1);
   }

   @Override
   public final Object transform(Object value) {
	   char[] text = new char[2]; 
       text[1] = (char) (0x3d93 ^ 0x3de7); 
       text[0] = (char) (text[1] ^ 0x1d);
   	TaggedRange range = (TaggedRange)value; 
      Checks.requireNonNullParam(range, new String(text).intern());
      return range.tag; 
   }
}

/*
 * One-argument action that marks a BannerItem2 visible and gives it the title of the WidgetSpec
 * held since construction, then returns the shared Defaults2 instance.
 */
package app.core;

public final class DescriptorBuilderAction extends Lambda implements Transformer {

  public final WidgetSpec serializer;

  public DescriptorBuilderAction(WidgetSpec serializer) {
    // Passes 1 to the Lambda base constructor; invoke takes exactly one argument.
    super(1);
    this.serializer = serializer;
  }

  @Override
  public final Object invoke(Object value) {
    // The cast throws ClassCastException for any non-null argument that is not a BannerItem2,
    // while null passes the cast and reaches the check below.
    BannerItem2 item = (BannerItem2) value;
    // The check on item runs before visible is set, so nothing is modified if it rejects the item;
    // its name argument is assembled by buildChars.
    Checks.requireNonNullParam(item, new String(buildChars()).intern());
    item.visible = true;
    item.setLabel(this.serializer.getTitle());
    return Defaults2.INSTANCE;
  }

   private static char[] buildChars() {
      char[] arr1 = new char[22];
      arr1[16] = (char) (7425 ^ 7534);
      arr1[6] = (char) (arr1[16] ^ 12);
      arr1[3] = (char) (arr1[16] ^ 6);
      arr1[5] = (char) (arr1[6] ^ 71);
      arr1[7] = (char) (arr1[16] ^ 0);
      arr1[20] = (char) (arr1[7] ^ 14);
      arr1[1] = (char) (arr1[6] ^ 23);
      arr1[12] = (char) (arr1[3] ^ 28);
      arr1[19] = (char) (arr1[1] ^ 22);
      arr1[10] = (char) (arr1[6] ^ 10);
      arr1[11] = (char) (arr1[19] ^ 5);
      arr1[2] = (char) (arr1[11] ^ 15);
      arr1[14] = (char) (arr1[2] ^ 13);
      arr1[21] = (char) (arr1[19] ^ 16);
      arr1[4] = (char) (arr1[20] ^ 18);
      arr1[18] = (char) (arr1[16] ^ 3);
      arr1[0] = (char) (arr1[7] ^ 75);
      arr1[17] = (char) (arr1[1] ^ 27);
      arr1[8] = (char) (arr1[5] ^ 74);
      arr1[9] = (char) (arr1[18] ^ 10);
      arr1[15] = (char) (arr1[11] ^ 51);
      arr1[13] = (char) (arr1[0] ^ 86);
      return arr1;
   }
}

/*
 * Puts a provider logo into an ImageView. setProviderIcon maps a DepotType to a bundled drawable.
 * For the two product types it looks the product up in a repository resolved through KoinHost and
 * hands the product's light and dark image URLs to setProviderImage, falling back to a drawable
 * when the id is null, the lookup finds nothing or anything throws. setProviderImage picks the URL
 * that matches the current night mode and shows a bitmap from BankLogos.loadImage if one comes
 * back; otherwise it loads the URL through DataSourceType, and when that request finishes the
 * Session3 callback turns the view's drawable into a bitmap and saves it as a PNG in app-private
 * storage, named by AppUtils2.digestHex of the URL.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;

import java.io.FileOutputStream;

/**
 * Holds only static methods and declares no fields, so calls share no state in memory.
 */
public final class ProviderIcons {
  /**
   * Shows the light or dark URL in view. When BankLogos.loadImage yields nothing, placeholder must
   * be non-zero, because it serves as both the loading image and the error image; a zero value
   * throws IllegalArgumentException before the request is attached to view.
   */
  public static final void setProviderImage(ImageView view, String imageUrlLight, String imageUrlDark, int placeholder) {
    // The char array is filled by XOR of constants and then interned; the resulting text is the
    // parameter name that Checks.requireNonNullParam reports if view is null.
    char[] viewLabel = new char[6];
    viewLabel[1] = (char) (0xffffc738 ^ 0xffffc74c);
    viewLabel[3] = (char) (viewLabel[1] ^ 0x1d);
    viewLabel[4] = (char) (viewLabel[3] ^ 0x1a);
    viewLabel[2] = (char) (viewLabel[3] ^ 1);
    viewLabel[5] = (char) (viewLabel[4] ^ 0x4d);
    viewLabel[0] = (char) (viewLabel[2] ^ 0x54);
    // This check has to come first, because the next line dereferences view through getContext.
    Checks.requireNonNullParam(view, new String(viewLabel).intern());
    // Night mode is read from the resources of view's context. For example, uiMode 0x21 masked
    // with 0x30 gives 0x20, which is UI_MODE_NIGHT_YES, so imageUrlDark is used; uiMode 0x11 gives
    // 0x10 and imageUrlLight is used.
    Resources resources = view.getContext().getResources();
    Configuration configuration;
    // A null Resources or Configuration leaves nightMode
    // null, which falls back to the light URL.
    Integer nightMode = (resources == null || (configuration = resources.getConfiguration()) == null) ? null : configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
    // The dark variant is used while the UI is in night mode
    String url = nightMode != null && nightMode.intValue() == Configuration.UI_MODE_NIGHT_YES ? imageUrlDark : imageUrlLight;
    Context context = view.getContext();
    // A second label is built the same way and names context in its null check. The checked
    // context then goes, with the chosen URL, to BankLogos.loadImage.
    char[] contextLabel = new char[15];
    contextLabel[7] = (char) (0x4234 ^ 0x4251);
    contextLabel[14] = (char) (contextLabel[7] ^ 0x4c);
    contextLabel[9] = (char) (contextLabel[7] ^ 0x11);
    contextLabel[2] = (char) (contextLabel[7] ^ 0x11);
    contextLabel[5] = (char) (contextLabel[9] ^ 0x1a);
    contextLabel[11] = (char) (contextLabel[7] ^ 0x4b);
    contextLabel[0] = (char) (contextLabel[5] ^ 9);
    contextLabel[13] = (char) (contextLabel[2] ^ 0x5a);
    contextLabel[6] = (char) (contextLabel[13] ^ 0x5a);
    contextLabel[3] = (char) (contextLabel[11] ^ 0x6d);
    contextLabel[10] = (char) (contextLabel[11] ^ 6);
    contextLabel[4] = (char) (contextLabel[11] ^ 0x41);
    contextLabel[1] = (char) (contextLabel[4] ^ 0xa);
    contextLabel[8] = (char) (contextLabel[9] ^ 0xc);
    contextLabel[12] = (char) (contextLabel[2] ^ 0x5a);
    Checks.checkNotNullNamed(context, new String(contextLabel).intern());
    Bitmap loadImage = BankLogos.loadImage(context, url);
    // A non-null bitmap is shown directly; in that case no DataSourceType request is made and
    // nothing is written to storage.
    if (loadImage != null) {
      view.setImageBitmap(loadImage);
    } else {
      // The request object is created before placeholder is validated; its resource fields are set
      // below, and only then does into() attach it to view.
      ImageRequest request = DataSourceType.getInstance().load(url);
      // A zero placeholder ends the method with IllegalArgumentException, whose message is
      // assembled from the char array that follows.
      if (placeholder == 0) {
          char[] placeholderMessage = new char[35];
          placeholderMessage[6] = (char) (0xffffd732 ^ 0xffffd75d);
          placeholderMessage[33] = (char) (placeholderMessage[6] ^ 0xb);
          placeholderMessage[32] = (char) (placeholderMessage[33] ^ 0xd);
          placeholderMessage[30] = (char) (placeholderMessage[32] ^ 8);
          placeholderMessage[18] = (char) (placeholderMessage[33] ^ 0x16);
          placeholderMessage[12] = (char) (placeholderMessage[32] ^ 0);
          placeholderMessage[31] = (char) (placeholderMessage[12] ^ 5);
          placeholderMessage[0] = (char) (placeholderMessage[18] ^ 0x22);
          placeholderMessage[26] = (char) (placeholderMessage[6] ^ 0x4f);
          placeholderMessage[4] = (char) (placeholderMessage[0] ^ 0x35);
          placeholderMessage[3] = (char) (placeholderMessage[31] ^ 0xf);
          placeholderMessage[5] = (char) (placeholderMessage[26] ^ 0x48);
          placeholderMessage[2] = (char) (placeholderMessage[26] ^ 0x41);
          placeholderMessage[28] = (char) (placeholderMessage[0] ^ 0x3e);
          placeholderMessage[13] = (char) (placeholderMessage[6] ^ 2);
          placeholderMessage[22] = (char) (placeholderMessage[5] ^ 0x1d);
          placeholderMessage[1] = (char) (placeholderMessage[12] ^ 5);
          placeholderMessage[24] = (char) (placeholderMessage[4] ^ 6);
          placeholderMessage[25] = (char) (placeholderMessage[24] ^ 6);
          placeholderMessage[17] = (char) (placeholderMessage[31] ^ 0x4c);
          placeholderMessage[23] = (char) (placeholderMessage[13] ^ 0x1f);
          placeholderMessage[15] = (char) (placeholderMessage[33] ^ 3);
          placeholderMessage[11] = (char) (placeholderMessage[26] ^ 0);
          placeholderMessage[8] = (char) (placeholderMessage[32] ^ 0xd);
          placeholderMessage[10] = (char) (placeholderMessage[23] ^ 0);
          placeholderMessage[16] = (char) (placeholderMessage[1] ^ 9);
          placeholderMessage[20] = (char) (placeholderMessage[1] ^ 0x1f);
          placeholderMessage[19] = (char) (placeholderMessage[4] ^ 0);
          placeholderMessage[7] = (char) (placeholderMessage[0] ^ 0x3c);
          placeholderMessage[21] = (char) (placeholderMessage[1] ^ 3);
          placeholderMessage[9] = (char) (placeholderMessage[5] ^ 0xd);
          placeholderMessage[29] = (char) (placeholderMessage[20] ^ 5);
          placeholderMessage[34] = (char) (placeholderMessage[5] ^ 0x46);
          placeholderMessage[27] = (char) (placeholderMessage[26] ^ 0x49);
          placeholderMessage[14] = (char) (placeholderMessage[15] ^ 6);
          throw new IllegalArgumentException(new String(placeholderMessage).intern());
      }
      // The same resource id becomes the image shown while loading and, below, the image shown on
      // error.
      request.placeholderResId = placeholder;
      if (placeholder == 0) {
          char[] errorMessage = new char[29];
          errorMessage[17] = (char) (0x217d ^ 0x210f);
          errorMessage[15] = (char) (errorMessage[17] ^ 0x1d);
          errorMessage[24] = (char) (errorMessage[15] ^ 0xe);
          errorMessage[26] = (char) (errorMessage[15] ^ 6);
          errorMessage[11] = (char) (errorMessage[17] ^ 0x52);
          errorMessage[19] = (char) (errorMessage[11] ^ 0x45);
          errorMessage[20] = (char) (errorMessage[17] ^ 0x52);
          errorMessage[22] = (char) (errorMessage[17] ^ 0x1c);
          errorMessage[10] = (char) (errorMessage[11] ^ 0x45);
          errorMessage[28] = (char) (errorMessage[19] ^ 0x4b);
          errorMessage[9] = (char) (errorMessage[28] ^ 0x49);
          errorMessage[12] = (char) (errorMessage[10] ^ 0x17);
          errorMessage[5] = (char) (errorMessage[17] ^ 0x52);
          errorMessage[14] = (char) (errorMessage[28] ^ 0x5d);
          errorMessage[13] = (char) (errorMessage[9] ^ 2);
          errorMessage[1] = (char) (errorMessage[5] ^ 0x52);
          errorMessage[2] = (char) (errorMessage[5] ^ 0x52);
          errorMessage[27] = (char) (errorMessage[26] ^ 0xd);
          errorMessage[25] = (char) (errorMessage[12] ^ 0x1e);
          errorMessage[0] = (char) (errorMessage[22] ^ 0x2b);
          errorMessage[3] = (char) (errorMessage[17] ^ 0x1d);
          errorMessage[4] = (char) (errorMessage[19] ^ 0x17);
          errorMessage[18] = (char) (errorMessage[9] ^ 4);
          errorMessage[7] = (char) (errorMessage[15] ^ 2);
          errorMessage[6] = (char) (errorMessage[9] ^ 0xe);
          errorMessage[16] = (char) (errorMessage[2] ^ 7);
          errorMessage[23] = (char) (errorMessage[27] ^ 0x12);
          errorMessage[21] = (char) (errorMessage[4] ^ 0x1b);
          errorMessage[8] = (char) (errorMessage[25] ^ 0xd);
          throw new IllegalArgumentException(new String(errorMessage).intern());
      }
      request.errorResId = placeholder;
      // The callback captures the URL under this name; a null or empty value later switches off
      // the file write.
      String cacheKey = url;
      // into() binds the request to view and reports through the Session3 instance; only finish
      // does any work.
      request.into(view, new Session3() {

          @Override
          public void finish() {
              // The interned label names imageView in the null check below.
              char[] receiverLabel = new char[9];
              receiverLabel[8] = (char) (0x6bc3 ^ 0x6bb4);
              receiverLabel[5] = (char) (receiverLabel[8] ^ 0x21);
              receiverLabel[1] = (char) (receiverLabel[5] ^ 0x3b);
              receiverLabel[6] = (char) (receiverLabel[8] ^ 0x1e);
              receiverLabel[0] = (char) (receiverLabel[5] ^ 0x3f);
              receiverLabel[7] = (char) (receiverLabel[6] ^ 0xc);
              receiverLabel[3] = (char) (receiverLabel[5] ^ 0x31);
              receiverLabel[4] = (char) (receiverLabel[0] ^ 0xc);
              receiverLabel[2] = (char) (receiverLabel[8] ^ 0x16);
              String receiverName = new String(receiverLabel).intern();
              ImageView imageView = view;
              Checks.requireNonNullParam(imageView, receiverName);
              String key = cacheKey;
              // A null or empty key skips the whole caching step, so no file is opened under a
              // digest of an empty URL.
              if (!(key == null || key.length() == 0)) {
                  // The view is expected to hold a drawable by now; Checks.checkNotNull stops here
                  // if it has none.
                  Drawable drawable = imageView.getDrawable();
                  Checks.checkNotNull(drawable);
                  // The saved bitmap's dimensions come from these intrinsic sizes, not from the
                  // view's layout size.
                  int width = drawable.getIntrinsicWidth();
                  int height = drawable.getIntrinsicHeight();
                  // This interned label is shared by two of the bitmap null checks below.
                  char[] bitmapLabel = new char[6];
                  bitmapLabel[3] = (char) (0x1c37 ^ 0x1c5a);
                  bitmapLabel[2] = (char) (bitmapLabel[3] ^ 0x19);
                  bitmapLabel[1] = (char) (bitmapLabel[2] ^ 0x1d);
                  bitmapLabel[0] = (char) (bitmapLabel[1] ^ 0xb);
                  bitmapLabel[5] = (char) (bitmapLabel[2] ^ 4);
                  bitmapLabel[4] = (char) (bitmapLabel[2] ^ 0x15);
                  String bitmapName = new String(bitmapLabel).intern();
                  Bitmap bitmap;
                  // A BitmapDrawable whose bitmap already has the intrinsic size is reused as it
                  // is. For example, a 96x96 bitmap with an intrinsic size of 96x96 is saved
                  // without copying, while an intrinsic size of 144x144 yields a new scaled
                  // 144x144 copy with filtering on.
                  if (drawable instanceof BitmapDrawable) {
                      BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                      // A BitmapDrawable that holds no bitmap ends finish with
                      // IllegalArgumentException; this is thrown before the try below, so the save
                      // handler does not catch it.
                      if (bitmapDrawable.getBitmap() == null) {
                          char[] nullBitmapMessage = new char[14];
                          nullBitmapMessage[1] = (char) (0x137c ^ 0x1315);
                          nullBitmapMessage[12] = (char) (nullBitmapMessage[1] ^ 5);
                          nullBitmapMessage[5] = (char) (nullBitmapMessage[1] ^ 0x19);
                          nullBitmapMessage[6] = (char) (nullBitmapMessage[5] ^ 0x50);
                          nullBitmapMessage[2] = (char) (nullBitmapMessage[1] ^ 0x1d);
                          nullBitmapMessage[10] = (char) (nullBitmapMessage[6] ^ 0x4e);
                          nullBitmapMessage[9] = (char) (nullBitmapMessage[10] ^ 0x4e);
                          nullBitmapMessage[11] = (char) (nullBitmapMessage[2] ^ 1);
                          nullBitmapMessage[13] = (char) (nullBitmapMessage[5] ^ 0x1c);
                          nullBitmapMessage[7] = (char) (nullBitmapMessage[2] ^ 0x1d);
                          nullBitmapMessage[8] = (char) (nullBitmapMessage[10] ^ 0x1d);
                          nullBitmapMessage[3] = (char) (nullBitmapMessage[13] ^ 1);
                          nullBitmapMessage[0] = (char) (nullBitmapMessage[13] ^ 0xe);
                          nullBitmapMessage[4] = (char) (nullBitmapMessage[13] ^ 0xd);
                          throw new IllegalArgumentException(new String(nullBitmapMessage).intern());
                      }
                      if (width == bitmapDrawable.getBitmap().getWidth()
                              && height == bitmapDrawable.getBitmap().getHeight()) {
                          bitmap = bitmapDrawable.getBitmap();
                          Checks.checkNotNullNamed(bitmap, bitmapName);
                      } else {
                          // With filter set to true, the scaled copy is smoothed rather than
                          // nearest-neighbour sampled.
                          bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                          // The long interned label names the scaled bitmap in its null check.
                          char[] scaledLabel = new char[47];
                          scaledLabel[39] = (char) (0x128d ^ 0x12f9);
                          scaledLabel[45] = (char) (scaledLabel[39] ^ 0x11);
                          scaledLabel[44] = (char) (scaledLabel[45] ^ 0x10);
                          scaledLabel[1] = (char) (scaledLabel[39] ^ 6);
                          scaledLabel[26] = (char) (scaledLabel[44] ^ 0x55);
                          scaledLabel[5] = (char) (scaledLabel[26] ^ 0x45);
                          scaledLabel[37] = (char) (scaledLabel[45] ^ 2);
                          scaledLabel[14] = (char) (scaledLabel[44] ^ 1);
                          scaledLabel[32] = (char) (scaledLabel[44] ^ 0x59);
                          scaledLabel[7] = (char) (scaledLabel[45] ^ 6);
                          scaledLabel[43] = (char) (scaledLabel[45] ^ 0x17);
                          scaledLabel[42] = (char) (scaledLabel[37] ^ 0x13);
                          scaledLabel[8] = (char) (scaledLabel[1] ^ 0x13);
                          scaledLabel[21] = (char) (scaledLabel[43] ^ 6);
                          scaledLabel[0] = (char) (scaledLabel[1] ^ 0x11);
                          scaledLabel[17] = (char) (scaledLabel[39] ^ 4);
                          scaledLabel[16] = (char) (scaledLabel[14] ^ 0x15);
                          scaledLabel[31] = (char) (scaledLabel[21] ^ 0x1c);
                          scaledLabel[13] = (char) (scaledLabel[5] ^ 0xc);
                          scaledLabel[20] = (char) (scaledLabel[39] ^ 0x1d);
                          scaledLabel[3] = (char) (scaledLabel[21] ^ 0x15);
                          scaledLabel[40] = (char) (scaledLabel[45] ^ 0x49);
                          scaledLabel[2] = (char) (scaledLabel[44] ^ 0x10);
                          scaledLabel[27] = (char) (scaledLabel[17] ^ 7);
                          scaledLabel[10] = (char) (scaledLabel[42] ^ 0x11);
                          scaledLabel[11] = (char) (scaledLabel[7] ^ 7);
                          scaledLabel[23] = (char) (scaledLabel[37] ^ 6);
                          scaledLabel[28] = (char) (scaledLabel[16] ^ 8);
                          scaledLabel[34] = (char) (scaledLabel[17] ^ 0x18);
                          scaledLabel[25] = (char) (scaledLabel[26] ^ 0xc);
                          scaledLabel[29] = (char) (scaledLabel[14] ^ 0x10);
                          scaledLabel[19] = (char) (scaledLabel[8] ^ 3);
                          scaledLabel[24] = (char) (scaledLabel[21] ^ 4);
                          scaledLabel[15] = (char) (scaledLabel[32] ^ 0x41);
                          scaledLabel[46] = (char) (scaledLabel[10] ^ 0x4c);
                          scaledLabel[36] = (char) (scaledLabel[8] ^ 8);
                          scaledLabel[18] = (char) (scaledLabel[14] ^ 0x5c);
                          scaledLabel[4] = (char) (scaledLabel[42] ^ 0);
                          scaledLabel[38] = (char) (scaledLabel[29] ^ 0xc);
                          scaledLabel[22] = (char) (scaledLabel[3] ^ 0xc);
                          scaledLabel[6] = (char) (scaledLabel[44] ^ 0x26);
                          scaledLabel[41] = (char) (scaledLabel[2] ^ 0x45);
                          scaledLabel[35] = (char) (scaledLabel[8] ^ 4);
                          scaledLabel[12] = (char) (scaledLabel[5] ^ 0x27);
                          scaledLabel[9] = (char) (scaledLabel[27] ^ 0x1b);
                          scaledLabel[30] = (char) (scaledLabel[25] ^ 0x58);
                          scaledLabel[33] = (char) (scaledLabel[35] ^ 0x45);
                          Checks.checkNotNullNamed(bitmap, new String(scaledLabel).intern());
                      }
                  } else {
                      // Any other drawable is drawn into a new ARGB_8888 bitmap. Its bounds are
                      // saved first and restored after drawing, because setBounds changes the same
                      // drawable that view is still displaying. If the intrinsic width or height
                      // is not positive, Bitmap.createBitmap throws IllegalArgumentException
                      // outside the try.
                      Rect rect = drawable.getBounds();
                      char[] boundsLabel = new char[6];
                      boundsLabel[0] = (char) (0xffffdf88 ^ 0xffffdfea);
                      boundsLabel[5] = (char) (boundsLabel[0] ^ 0x11);
                      boundsLabel[1] = (char) (boundsLabel[5] ^ 0x1c);
                      boundsLabel[2] = (char) (boundsLabel[1] ^ 0x1a);
                      boundsLabel[4] = (char) (boundsLabel[1] ^ 0xb);
                      boundsLabel[3] = (char) (boundsLabel[5] ^ 0x1d);
                      Checks.checkNotNullNamed(rect, new String(boundsLabel).intern());
                      int left = rect.left;
                      int top = rect.top;
                      int right = rect.right;
                      int bottom = rect.bottom;
                      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                      // Placing the bounds at 0,0 with the intrinsic size makes the drawing fill
                      // the new bitmap exactly.
                      drawable.setBounds(0, 0, width, height);
                      drawable.draw(new Canvas(bitmap));
                      drawable.setBounds(left, top, right, bottom);
                      Checks.checkNotNullNamed(bitmap, bitmapName);
                  }
                  // Cache the loaded image under a hash of its URL
                  try {
                      Context context = imageView.getContext();
                      // The file name is derived from the URL through AppUtils2.digestHex, so one
                      // URL always maps to the same file. MODE_PRIVATE replaces
                      // any earlier file of that name.
                      FileOutputStream openFileOutput = context.openFileOutput(AppUtils2.digestHex(key), Context.MODE_PRIVATE);
                      // The interned label names the output stream in its null check.
                      char[] streamLabel = new char[19];
                      streamLabel[5] = (char) (0x75ff ^ 0x7596);
                      streamLabel[12] = (char) (streamLabel[5] ^ 0x1c);
                      streamLabel[3] = (char) (streamLabel[5] ^ 7);
                      streamLabel[10] = (char) (streamLabel[3] ^ 0x1a);
                      streamLabel[17] = (char) (streamLabel[12] ^ 0x5b);
                      streamLabel[0] = (char) (streamLabel[3] ^ 1);
                      streamLabel[1] = (char) (streamLabel[17] ^ 0x5e);
                      streamLabel[16] = (char) (streamLabel[3] ^ 0x40);
                      streamLabel[18] = (char) (streamLabel[12] ^ 0x5c);
                      streamLabel[13] = (char) (streamLabel[10] ^ 0);
                      streamLabel[9] = (char) (streamLabel[5] ^ 0x1c);
                      streamLabel[11] = (char) (streamLabel[17] ^ 0x5e);
                      streamLabel[4] = (char) (streamLabel[1] ^ 0x36);
                      streamLabel[2] = (char) (streamLabel[0] ^ 0xa);
                      streamLabel[14] = (char) (streamLabel[17] ^ 6);
                      streamLabel[6] = (char) (streamLabel[14] ^ 0x44);
                      streamLabel[7] = (char) (streamLabel[3] ^ 0xb);
                      streamLabel[15] = (char) (streamLabel[1] ^ 0x5e);
                      streamLabel[8] = (char) (streamLabel[17] ^ 0x61);
                      Checks.checkNotNullNamed(openFileOutput, new String(streamLabel).intern());
                      // PNG is lossless, so the encoder ignores the quality value 100.
                      bitmap.compress(Bitmap.CompressFormat.PNG, 100, openFileOutput);
                      // The stream is closed only after compress returns; if compress throws,
                      // control jumps straight to the catch.
                      openFileOutput.close();
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
              }
          }
          // Nothing is done when the request starts.
          @Override
          public void start() {
          }
      });
    }
  }

/**
 * Chooses a bundled drawable from depotType. Only BEVESTOR_PRODUCT and DEKA_CONNECT_PLUS_PRODUCT
 * read productId; every other case ignores it.
 */
public static final void setProviderIcon(ImageView view, DepotType depotType, String productId) {
  // These interned labels name view and depotType for the two null checks; depotType must be
  // non-null before the switch reads it.
  char[] viewLabel = new char[6];
  viewLabel[5] = (char) (0x5b60 ^ 0x5b5e);
  viewLabel[0] = (char) (viewLabel[5] ^ 2);
  viewLabel[1] = (char) (viewLabel[5] ^ 0x4a);
  viewLabel[2] = (char) (viewLabel[0] ^ 0x54);
  viewLabel[3] = (char) (viewLabel[5] ^ 0x57);
  viewLabel[4] = (char) (viewLabel[0] ^ 0x4f);
  Checks.requireNonNullParam(view, new String(viewLabel).intern());
  char[] typeLabel = new char[9];
  typeLabel[4] = (char) (0xffffa1f9 ^ 0xffffa18d);
  typeLabel[7] = (char) (typeLabel[4] ^ 4);
  typeLabel[0] = (char) (typeLabel[7] ^ 0x14);
  typeLabel[2] = (char) (typeLabel[4] ^ 4);
  typeLabel[3] = (char) (typeLabel[7] ^ 0x1f);
  typeLabel[5] = (char) (typeLabel[7] ^ 0x24);
  typeLabel[1] = (char) (typeLabel[0] ^ 1);
  typeLabel[6] = (char) (typeLabel[4] ^ 0xd);
  typeLabel[8] = (char) (typeLabel[1] ^ 0);
  Checks.requireNonNullParam(depotType, new String(typeLabel).intern());
  // Enum constants that are not listed fall to default and get ic_icon_provider_otherbank.
  switch (depotType) {
    // These five types share one drawable, which the first product case below also uses as its
    // fallback.
    case IS_SPARKASSE_OBV:
    case DWP:
    case S_BROKER_HBCI_SDP:
    case S_BROKER_HBCI_SCD:
    case S_BROKER_REST:
        view.setImageResource(R.drawable.ic_icon_provider_sparkasse);
        return;
    // These four types share the drawable that the second product case uses as its fallback.
    case DEKA_DE:
    case DEKA_BANK:
    case DEKA_LUX_DKV:
    case DEKA_LUX_SDD:
        view.setImageResource(R.drawable.ic_icon_provider_deka);
        return;
    case BEVESTOR:
        view.setImageResource(R.drawable.ic_logo_bevestor);
        return;
    case FYNDUS:
        view.setImageResource(R.drawable.ic_logo_fyndus);
        return;
    case DEPOT_MAX:
        view.setImageResource(R.drawable.ic_depotmax);
        return;
    case BEVESTOR_PRODUCT:
      // An exception from resolving the repository, finding the product or the nested display
      // calls ends in the fallback drawable.
      try {
        // A null id cannot be looked up, so the fallback drawable is shown at once.
        if (productId == null) {
            view.setImageResource(R.drawable.ic_icon_provider_sparkasse);
        } else {
            // The repository is fetched from KoinHost's default session on every call, with null
            // qualifier and parameters; a failure here, including a failed cast, lands in the
            // catch.
            BevestorRepository repository = (BevestorRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(BevestorRepository.class), null);
            BevestorProduct product = repository.findProductById(productId);
            // An unknown id is mapped through CommonUtils.toDepotType, and any result other than
            // NONE recurses with a null productId. Even if that result is one of the two product
            // types, the null id leads straight to a fallback, so the recursion is at most one
            // level deep.
            if (product == null) {
                DepotType productType = CommonUtils.toDepotType(productId);
                if (productType != DepotType.NONE) {
                    setProviderIcon(view, productType, null);
                } else {
                    view.setImageResource(R.drawable.ic_icon_provider_sparkasse);
                }
            } else {
                // A found product supplies its large light and dark URLs; the fallback drawable is
                // passed as the placeholder, which meets setProviderImage's non-zero requirement.
                setProviderImage(view, product.getImageUrlLightLarge(), product.getImageUrlDarkLarge(), R.drawable.ic_icon_provider_sparkasse);
            }
        }
      } catch (Exception e) {
        view.setImageResource(R.drawable.ic_icon_provider_sparkasse);
      }
      return;
    // Lookup and display sit in separate try blocks, but both fall back to the same drawable.
    case DEKA_CONNECT_PLUS_PRODUCT: {
      DekaConnectPlusProduct it;
      try {
        // A null id returns early with the fallback drawable and skips the repository entirely.
        if (productId == null) {
            view.setImageResource(R.drawable.ic_icon_provider_deka);
            return;
        }
        DekaRepository repository = (DekaRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(DekaRepository.class), null);
        // getProduct may return null; that case is handled below through empty URLs.
        it = repository.getProduct(productId);
      } catch (Exception e) {
        view.setImageResource(R.drawable.ic_icon_provider_deka);
        return;
      }
      try {
        // A null product or a null URL becomes an empty string, so setProviderImage always
        // receives non-null URLs. An empty URL also gives an empty cache key, which makes the
        // callback skip the file write.
        String lightUrl = it != null ? it.getImageUrlLightLarge() : null;
        if (lightUrl == null) {
            lightUrl = "";
        }
        String darkUrl = it != null ? it.getImageUrlDarkLarge() : null;
        if (darkUrl == null) {
            darkUrl = "";
        }
        // The fallback drawable doubles as the placeholder; anything thrown from the call is
        // caught and replaced by that same drawable.
        setProviderImage(view, lightUrl, darkUrl, R.drawable.ic_icon_provider_deka);
      } catch (Exception e) {
        view.setImageResource(R.drawable.ic_icon_provider_deka);
      }
      return;
    }
    default:
        // Unlisted types ignore productId and get the generic drawable.
        view.setImageResource(R.drawable.ic_icon_provider_otherbank);
        return;
  }
}
}

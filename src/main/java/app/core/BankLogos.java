/*
 * Resolves the logo for a depot type as an ImageSource, either a bundled drawable or a decoded
 * bitmap. Most types map directly to a drawable. A Bevestor product is looked up by id, and its
 * remote image is cached in an app-private file. logoFor writes that file and loadImage reads it,
 * and both name it by AppUtils2.digestHex of the image URL. Exceptions inside the product branch
 * fall back to the Sparkasse drawable instead of propagating.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;

import java.io.FileInputStream;
import java.io.FileOutputStream;

// --- Qualified: sf/BankLogos.java ---
public final class BankLogos {
    /**
     * The str argument is only read for BEVESTOR_PRODUCT, where it is a product id or a string
     * that CommonUtils.toDepotType may map to another depot type.
     */
    public static final ImageSource logoFor(DepotType type, String str, Context context) {
        char[] cArr = new char[9];
        cArr[5] = (char) (0x40ff ^ 0x40ab);
        cArr[1] = (char) (cArr[5] ^ 49);
        cArr[4] = (char) (cArr[5] ^ 32);
        cArr[8] = (char) (cArr[1] ^ 0);
        cArr[2] = (char) (cArr[1] ^ 21);
        cArr[0] = (char) (cArr[4] ^ 16);
        cArr[6] = (char) (cArr[5] ^ 45);
        cArr[3] = (char) (cArr[2] ^ 31);
        cArr[7] = (char) (cArr[5] ^ 36);
        DepotType depotType = type;
        // Rejects a null type up front, because switching on a null enum would otherwise throw a
        // NullPointerException.
        Checks.requireNonNullParam(depotType, new String(cArr).intern());
        switch (type) {
            case DWP:
            case S_BROKER_HBCI_SDP:
            case S_BROKER_HBCI_SCD:
            case S_BROKER_REST:
                return new ImageSource.ResourceSource(R.drawable.ic_logo_sparkasse_dark);
            case DEKA_DE:
            case DEKA_BANK:
            case DEKA_LUX_DKV:
            case DEKA_LUX_SDD:
                return new ImageSource.ResourceSource(R.drawable.ic_logo_deka);
            case BEVESTOR:
                return new ImageSource.ResourceSource(R.drawable.ic_logo_bevestor);
            case FYNDUS:
                return new ImageSource.ResourceSource(R.drawable.ic_logo_fyndus);
            case DEPOT_MAX:
                return new ImageSource.ResourceSource(R.drawable.ic_depotmax);
            case BEVESTOR_PRODUCT:
                String str2 = str;
                try {
                    // With no id there is nothing to look up, so the generic Sparkasse logo is
                    // used.
                    if (str2 == null) {
                        return new ImageSource.ResourceSource(R.drawable.ic_logo_sparkasse_dark);
                    }
                    // The repository is resolved from the default Koin session on every call
                    // rather than held in a field.
                    BevestorRepository repository = (BevestorRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.resolve(null, ServiceRegistry.wrap(BevestorRepository.class), null);
                    BevestorProduct bevestorProduct = repository.findProductById(str2);
                    if (bevestorProduct == null) {
                        // An unknown product id may still name a depot type. The recursive call
                        // passes null for str, so a BEVESTOR_PRODUCT result stops at the null
                        // check above instead of looping.
                        DepotType depotType2 = CommonUtils.toDepotType(str2);
                        if (depotType2 != DepotType.NONE) {
                            return logoFor(depotType2, null, context);
                        }
                        return new ImageSource.ResourceSource(R.drawable.ic_logo_sparkasse_dark);
                    }
                    // On a cache hit, the bitmap saved by an earlier download is returned without
                    // a network request.
                    Bitmap cachedImage = loadImage(context, bevestorProduct.getImageUrlLightLarge());
                    if (cachedImage != null) {
                        return new ImageSource.BitmapSource(cachedImage);
                    }
                    ImageRequest request = DataSourceType.getInstance().load(bevestorProduct.getImageUrlLightLarge());
                    request.placeholderResId = R.drawable.ic_logo_sparkasse_dark;
                    Bitmap logoImage = request.fetch();
                    String imageUrlLightLarge = bevestorProduct.getImageUrlLightLarge();
                    // Only a non-empty URL gives a usable cache file name, and only a non-null
                    // bitmap can be compressed to disk.
                    boolean hasUrl = imageUrlLightLarge != null && imageUrlLightLarge.length() != 0;
                    // Cache the downloaded logo under the hashed URL
                    if (hasUrl && logoImage != null) {
                        try {
                            char[] cArr2 = new char[19];
                            cArr2[6] = (char) (0xffffe8ee ^ 0xffffe882);
                            cArr2[3] = (char) (cArr2[6] ^ 2);
                            cArr2[7] = (char) (cArr2[6] ^ 9);
                            cArr2[0] = (char) (cArr2[7] ^ 10);
                            cArr2[10] = (char) (cArr2[0] ^ 27);
                            cArr2[2] = (char) (cArr2[10] ^ 17);
                            cArr2[15] = (char) (cArr2[3] ^ 64);
                            cArr2[12] = (char) (cArr2[2] ^ 16);
                            cArr2[9] = (char) (cArr2[10] ^ 1);
                            cArr2[14] = (char) (cArr2[12] ^ 93);
                            cArr2[4] = (char) (cArr2[6] ^ 42);
                            cArr2[5] = (char) (cArr2[4] ^ 47);
                            cArr2[18] = (char) (cArr2[14] ^ 1);
                            cArr2[16] = (char) (cArr2[14] ^ 6);
                            cArr2[11] = (char) (cArr2[6] ^ 28);
                            cArr2[8] = (char) (cArr2[12] ^ 58);
                            cArr2[17] = (char) (cArr2[18] ^ 7);
                            cArr2[1] = (char) (cArr2[9] ^ 5);
                            cArr2[13] = (char) (cArr2[10] ^ 0);
                            // Mode 0 is Context.MODE_PRIVATE, so an existing file of the same name
                            // is replaced. The name must match the digestHex key that loadImage
                            // reads.
                            FileOutputStream outputStream = context.openFileOutput(AppUtils2.digestHex(imageUrlLightLarge), 0);
                            Checks.checkNotNullNamed(outputStream, new String(cArr2).intern());
                            // PNG is lossless, so the encoder ignores the quality value 100.
                            logoImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            outputStream.close();
                        } catch (Exception e) {
                            // A failed cache write is only logged, and the downloaded bitmap is
                            // still returned to the caller.
                            e.printStackTrace();
                        }
                    }
                    // An exception thrown anywhere in this branch, including the repository lookup
                    // and the fetch, is caught below and replaced by the default logo.
                    Checks.checkNotNull(logoImage);
                    return new ImageSource.BitmapSource(logoImage);
                } catch (Exception e2) {
                    return new ImageSource.ResourceSource(R.drawable.ic_logo_sparkasse_dark);
                }
            // Every type not listed above, including NONE, gets the generic other-banks logo.
            default:
                return new ImageSource.ResourceSource(R.drawable.ic_logo_weitere_banken);
        }
    }

    /**
     * Returns the cached bitmap for an image URL, or null when the URL is null or empty, no cache
     * file exists, or decoding fails.
     */
    public static final Bitmap loadImage(Context context, String str) {
        Bitmap bitmap;
        // i is 1 for a null or empty URL, which skips the file lookup entirely.
        int i = str != null && str.length() != 0 ? 0 : 1;
        if (i != 0) {
            return null;
        }
        // The file is opened through the application context, and try-with-resources closes the
        // stream even if decoding throws.
        try (FileInputStream inputStream = context.getApplicationContext().openFileInput(AppUtils2.digestHex(str))) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            // A missing cache file raises FileNotFoundException and ends here as a cache miss.
            bitmap = null;
        }
        return bitmap;
    }
}

/*
 * Turns a Base64-encoded image string into either a Bitmap or its pixel dimensions, reporting
 * every failure as Either.Left instead of throwing. Both create and toErrorResult start with
 * BoundsDecoder.decodeBounds. It Base64-decodes the text, reads only the image bounds into a
 * BitmapFactory.Options, and returns them in a BitmapKey together with the decoded bytes. create
 * reuses that same Options object to decode the pixels and can scale the result to fit a requested
 * box. toErrorResult only packs outHeight and outWidth into Dimensions.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class ImageDecoder implements ResultFactory3 {
    @Override
    public final Either create(int height, int width, String data) {
        char[] chars=new char[5];
        chars[2]=(char)(0xffff9464^0xffff9405);
        chars[3]=(char)(chars[2]^6);
        chars[1]=(char)(chars[3]^0xA);
        chars[0]=(char)(chars[3]^0xE);
        chars[4]=(char)(chars[2]^4);
        // The parameter name for the null check is assembled at runtime; a null data fails here,
        // before any decoding.
        Checks.requireNonNullParam(data,new String(chars).intern());

        // Get image bounds.
        Either result=BoundsDecoder.decodeBounds(data);
        // A failure from decodeBounds, such as malformed Base64, is returned unchanged, so the
        // caller sees the original exception.
        if (result instanceof Either.Left)
            return (Either.Left) result;
        BitmapKey bitmapKey=(BitmapKey)((Either.Right)result).value;

        // Decode the image.
        try {
            BitmapFactory.Options options=bitmapKey.options;
            // The Options came from the bounds-only pass with inJustDecodeBounds set; unless it is
            // reset, decodeByteArray fills the size fields and returns no bitmap.
            options.inJustDecodeBounds = false;
            byte[] scratch=bitmapKey.data;
            // When neither size is positive, no scaling happens and this bitmap is returned as
            // decoded.
            Bitmap bitmap=BitmapFactory.decodeByteArray(scratch, 0, scratch.length, options);

            // Resize if we need to, keeping the aspect ratio; a missing side takes the other one.
            int tmp;
            // A zero side copies the other one: height 0, width 200 gives a 200x200 box, and width
            // 0, height 300 gives 300x300. Both 0, or any negative side, skip scaling.
            if (height==0&&width>0)
                tmp=width;
            else
                tmp=height;
            if (width==0&&height>0)
                width=height;
            height=tmp;
            if (width>0&&height>0) {
                float aspectRatio=(float)bitmap.getWidth()/(float)bitmap.getHeight();
                float aspectRatio2=(float)width/(float)height;
                // Fits inside the box: a 400x200 bitmap (ratio 2.0) in a 200x200 box keeps width
                // 200 and gets height (int)(200/2.0)=100; a 200x400 bitmap (0.5) gets width 100,
                // height 200. The int cast truncates.
                if (aspectRatio2>aspectRatio)
                    width=(int)((float)height*aspectRatio);
                else
                    height=(int)((float)width/aspectRatio);
                bitmap=Bitmap.createScaledBitmap(bitmap, width, height, true);
                char[] chars1=new char[23];
                chars1[12]=(char)(0x34D2^0x3490);
                chars1[13]=(char)(chars1[12]^0x2B);
                chars1[10]=(char)(chars1[12]^0x27);
                chars1[0]=(char)(chars1[10]^6);
                chars1[5]=(char)(chars1[0]^6);
                chars1[4]=(char)(chars1[13]^0x1D);
                chars1[2]=(char)(chars1[4]^0x11);
                chars1[18]=(char)(chars1[13]^0x41);
                chars1[17]=(char)(chars1[13]^0x19);
                chars1[1]=(char)(chars1[2]^0x17);
                chars1[21]=(char)(chars1[13]^0x47);
                chars1[16]=(char)(chars1[18]^0x49);
                chars1[7]=(char)(chars1[10]^6);
                chars1[6]=(char)(chars1[0]^0x30);
                chars1[11]=(char)(chars1[12]^0x26);
                chars1[20]=(char)(chars1[13]^0x47);
                chars1[8]=(char)(chars1[6]^0x32);
                chars1[9]=(char)(chars1[7]^0xF);
                chars1[15]=(char)(chars1[7]^0xE);
                chars1[3]=(char)(chars1[6]^0x32);
                chars1[22]=(char)(chars1[0]^0x4A);
                chars1[19]=(char)(chars1[1]^0x5C);
                chars1[14]=(char)(chars1[3]^0x15);
                // The name for this check is assembled at runtime; anything it throws is caught
                // below like a decode or scaling error.
                Checks.checkNotNullNamed(bitmap,new String(chars1).intern());
            }

            // Wrap and return the image.
            return new Either.Right<>(bitmap);
        } catch (Exception e) {
            // Any exception from decoding, scaling or the null check becomes a Left instead of
            // propagating.
            return new Either.Left<>(e);
        }
    }

    @Override
    public final Either<Throwable, Dimensions> toErrorResult(String s) {
        char[] chars=new char[5];
        chars[3]=(char)(0xffff8cfb^0xffff8c9c);
        chars[1]=(char)(chars[3]^0xA);
        chars[4]=(char)(chars[3]^2);
        chars[0]=(char)(chars[4]^0xC);
        chars[2]=(char)(chars[4]^4);
        Checks.requireNonNullParam(s,new String(chars).intern());

        // Get image bounds.
        Either result=BoundsDecoder.decodeBounds(s);
        if (result instanceof Either.Left)
            return (Either.Left) result;

        // Unpack dimensions.
        BitmapKey bitmapKey=(BitmapKey)((Either.Right)result).value;
        BitmapFactory.Options options=bitmapKey.options;
        // Dimensions takes height first, then width. BitmapFactory sets these fields to -1 when
        // the bytes cannot be read as an image, and that still counts as success here.
        Dimensions dimensions=new Dimensions(options.outHeight, options.outWidth);
        return new Either.Right<>(dimensions);
    }

    public static final class BoundsDecoder {
        /**
         * All work sits in one try, so a null string, invalid Base64 or a failed check each come
         * back as a Left rather than an exception.
         */
        public static final Either decodeBounds(String encoded) {
            try {
                // Decode the image data into bits.
                byte[] scratch=encoded.getBytes(AppCharset.UTF_8);
                char[] chars=new char[43];
                chars[29]=(char)(0x190C^0x194E);
                chars[32]=(char)(chars[29]^0x27);
                chars[39]=(char)(chars[29]^0x31);
                chars[6]=(char)(chars[29]^0x31);
                chars[41]=(char)(chars[39]^7);
                chars[1]=(char)(chars[39]^0x1B);
                chars[13]=(char)(chars[41]^0x18);
                chars[40]=(char)(chars[13]^9);
                chars[18]=(char)(chars[29]^0x11);
                chars[15]=(char)(chars[6]^0x1D);
                chars[9]=(char)(chars[41]^0x15);
                chars[26]=(char)(chars[1]^0xF);
                chars[31]=(char)(chars[9]^0x15);
                chars[14]=(char)(chars[15]^0xF);
                chars[12]=(char)(chars[32]^0x4B);
                chars[37]=(char)(chars[6]^0x12);
                chars[34]=(char)(chars[26]^0x4F);
                chars[17]=(char)(chars[9]^0x4F);
                chars[11]=(char)(chars[31]^0x15);
                chars[7]=(char)(chars[40]^0x45);
                chars[8]=(char)(chars[37]^0xB);
                chars[4]=(char)(chars[9]^0x41);
                chars[21]=(char)(chars[7]^0x49);
                chars[30]=(char)(chars[7]^0x59);
                chars[36]=(char)(chars[31]^0x1C);
                chars[35]=(char)(chars[6]^0x10);
                chars[42]=(char)(chars[39]^0x5A);
                chars[24]=(char)(chars[8]^0x43);
                chars[16]=(char)(chars[35]^4);
                chars[3]=(char)(chars[40]^0x16);
                chars[33]=(char)(chars[35]^0x10);
                chars[20]=(char)(chars[17]^0x5C);
                chars[2]=(char)(chars[18]^0x3A);
                chars[22]=(char)(chars[7]^0x4E);
                chars[0]=(char)(chars[8]^0x1E);
                chars[38]=(char)(chars[0]^6);
                chars[19]=(char)(chars[34]^0x5C);
                chars[10]=(char)(chars[13]^0x1A);
                chars[23]=(char)(chars[21]^0xE);
                chars[5]=(char)(chars[19]^0x15);
                chars[27]=(char)(chars[14]^4);
                chars[28]=(char)(chars[24]^0x5D);
                chars[25]=(char)(chars[9]^0x4F);
                // Checks the byte array under a name assembled at runtime before it is
                // Base64-decoded.
                Checks.checkNotNullNamed(scratch,new String(chars).intern());
                // Malformed input throws IllegalArgumentException, which
                // the catch turns into a Left.
                byte[] scratch2=Base64.decode(scratch,Base64.DEFAULT);
                char[] chars1=new char[11];
                chars1[3]=(char)(0x1BDD^0x1BB2);
                chars1[5]=(char)(chars1[3]^0xA);
                chars1[10]=(char)(chars1[5]^0x4C);
                chars1[0]=(char)(chars1[5]^1);
                chars1[9]=(char)(chars1[0]^0x4A);
                chars1[7]=(char)(chars1[10]^7);
                chars1[1]=(char)(chars1[5]^0);
                chars1[6]=(char)(chars1[10]^1);
                chars1[2]=(char)(chars1[5]^6);
                chars1[4]=(char)(chars1[0]^0);
                chars1[8]=(char)(chars1[4]^0x4A);
                // Checks the decoded bytes under a second runtime-built name before the bounds
                // pass.
                Checks.checkNotNullNamed(scratch2,new String(chars1).intern());

                // Decode the image bounds.
                BitmapFactory.Options options=new BitmapFactory.Options();
                // Reads only the size fields without allocating pixels; the return value is null
                // and is ignored, since the sizes land in options.
                options.inJustDecodeBounds=true;
                BitmapFactory.decodeByteArray(scratch2, 0, scratch2.length, options);

                // Wrap and return bounds options.
                return new Either.Right<>(new BitmapKey(options, scratch2));
            } catch (Exception e) {
                return new Either.Left<>(e);
            }
        }
    }
}

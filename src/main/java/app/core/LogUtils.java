/*
 * Builds readable descriptions of image requests and playlists, writes formatted debug lines to
 * the Android log, and supplies threads that run at background priority. describe appends a
 * request's source, rotation, target size, scale mode and transformations, one per line, to a
 * builder the caller supplies. formatPlaylist joins each request's age string with a separator
 * after an optional prefix. logInfo and logFormatted fill a four-slot format pattern and pass the
 * text to Log.d. Two ByteString2 tags are created once, when the class loads.
 */
package app.core;

import android.net.Uri;
import android.util.Log;

import java.util.List;
import java.util.concurrent.ThreadFactory;

public final class LogUtils {
    /**
     * Set once in the static block from a runtime-built four-character string through
     * ByteString2.Companion.fromString.
     */
    public static final ByteString2 primaryTag;
    public static final ByteString2 secondaryTag;
    /**
     * One static StringBuilder for the whole process; StringBuilder is not synchronized, so
     * callers on different threads must coordinate.
     */
    public static final StringBuilder sharedBuilder=new StringBuilder();

    static {
        ByteString2 byteString=ByteString2.DEFAULT;
        char[] chars=new char[4];
        chars[3]=(char)(0x6bc9^0x6b8f);
        chars[0]=(char)(chars[3]^0x14);
        chars[2]=(char)(chars[0]^0x14);
        chars[1]=(char)(chars[0]^0x1B);
        primaryTag=ByteString2.Companion.fromString(new String(chars).intern());
        char[] chars1=new char[4];
        chars1[3]=(char)(0xffffb4bf^0xffffb4ef);
        chars1[0]=(char)(chars1[3]^7);
        chars1[1]=(char)(chars1[3]^0x15);
        chars1[2]=(char)(chars1[3]^0x12);
        secondaryTag=ByteString2.Companion.fromString(new String(chars1).intern());
    }

    /**
     * Appends to sb without clearing it, so the returned string also contains anything sb held
     * before the call.
     */
    public static String describe(ImageRequest2 request, StringBuilder sb) {
        Uri uri=request.uri;
        if (uri != null) {
            String uriString=uri.toString();
            // Reserves about 50 characters beyond the uri for the lines that follow; this affects
            // only allocation, not the output.
            sb.ensureCapacity(50+uriString.length());
            sb.append(uriString);
        } else {
            sb.ensureCapacity(50);
            // Without a uri the resource id is printed instead, so the text always begins with one
            // of the two.
            sb.append(request.resourceId);
        }
        sb.append('\n');
        float rotationAngle=request.rotationAngle;
        // A rotation line appears only for a nonzero angle: a runtime-built label, the angle, and,
        // with a pivot, @ then pivot X, x, pivot Y.
        if (rotationAngle != 0.0f) {
            char[] chars=new char[9];
            chars[6]=(char)(0xfffffd92^0xfffffdfd);
            chars[3]=(char)(chars[6]^0xE);
            chars[0]=(char)(chars[3]^0x13);
            chars[8]=(char)(chars[3]^0x5B);
            chars[2]=(char)(chars[3]^0x15);
            chars[5]=(char)(chars[2]^0x1D);
            chars[7]=(char)(chars[8]^0x54);
            chars[4]=(char)(chars[8]^0x4E);
            chars[1]=(char)(chars[2]^0x1B);
            sb.append(new String(chars).intern());
            sb.append(rotationAngle);
            if (request.hasRotationPivot) {
                sb.append('@');
                sb.append(request.rotationPivotX);
                sb.append('x');
                sb.append(request.rotationPivotY);
            }
            sb.append('\n');
        }
        // Written only when hasSize() is true, as a label followed by width x height, for example
        // 100x200.
        if (request.hasSize()) {
            char[] chars1=new char[7];
            chars1[0]=(char)(0xffffaf77^0xffffaf05);
            chars1[5]=(char)(chars1[0]^0x17);
            chars1[4]=(char)(chars1[5]^0x1F);
            chars1[1]=(char)(chars1[5]^0);
            chars1[2]=(char)(chars1[4]^9);
            chars1[3]=(char)(chars1[2]^0x1A);
            chars1[6]=(char)(chars1[5]^0x5F);
            sb.append(new String(chars1).intern());
            sb.append(request.targetWidth);
            sb.append('x');
            sb.append(request.targetHeight);
            sb.append('\n');
        }
        // Only one scale mode is printed: centerCrop wins when both flags are set, and its line
        // also includes rotationDegrees.
        if (request.centerCrop) {
            char[] tag=new char[11];
            tag[7]=(char)(0xffff875b^0xffff8729);
            tag[4]=(char)(tag[7]^0x17);
            tag[8]=(char)(tag[7]^0x1D);
            tag[3]=(char)(tag[8]^0x1B);
            tag[9]=(char)(tag[7]^2);
            tag[1]=(char)(tag[9]^0x15);
            tag[2]=(char)(tag[3]^0x1A);
            tag[10]=(char)(tag[4]^0x5F);
            tag[0]=(char)(tag[9]^0x13);
            tag[5]=(char)(tag[1]^0x17);
            tag[6]=(char)(tag[7]^0x31);
            final String tempTag=new String(tag).intern();

            sb.append(tempTag).append(request.rotationDegrees).append('\n');
        } else if (request.centerInside) {
            char[] chars3=new char[12];
            chars3[10]=(char)(0xfffffd48^0xfffffd2c);
            chars3[11]=(char)(chars3[10]^1);
            chars3[5]=(char)(chars3[10]^0x16);
            chars3[6]=(char)(chars3[11]^0x2C);
            chars3[1]=(char)(chars3[11]^0);
            chars3[9]=(char)(chars3[11]^0xC);
            chars3[8]=(char)(chars3[10]^0x17);
            chars3[3]=(char)(chars3[5]^6);
            chars3[2]=(char)(chars3[8]^0x1D);
            chars3[0]=(char)(chars3[1]^6);
            chars3[7]=(char)(chars3[3]^0x1A);
            chars3[4]=(char)(chars3[1]^0);
            sb.append(new String(chars3).intern()).append('\n');
        }
        List<Formatter> transformations = request.transformations;
        if (transformations != null) {
            // A null list is skipped, and an empty one adds nothing.
            int M=transformations.size();
            for (int i=0; i<M; i++) {
                // Each transformation's describe() goes on its own line, in list order.
                sb.append(transformations.get(i).describe()).append('\n');
            }
        }

        // Build the string.
        return sb.toString();
    }

    public static String formatPlaylist(Playlist playlist) {
        char[] chars=new char[0];
        // Same output as formatPlaylistWithPrefix with an empty prefix.
        return formatPlaylistWithPrefix(playlist,new String(chars).intern());
    }

    public static String formatPlaylistWithPrefix(Playlist playlist, String string) {
        // Build the target list.
        StringBuilder stringBuilder=new StringBuilder(string);
        ImageRequest first=playlist.first;
        if (first!=null)
            stringBuilder.append(first.source.getAgeString());
        List<ImageRequest> rest=playlist.rest;
        if (rest!=null) {
            int M=rest.size();
            for (int j=0; j<M; j++) {
                // The separator goes before every rest item except the very first item overall.
                // For first A and rest [B, C] the result is A sep B sep C; with no first it is B
                // sep C; with neither it is just the prefix.
                if (j>0||first!=null) {
                    char[] chars=new char[2];
                    chars[1]=(char)(0x303a^0x301a);
                    chars[0]=(char)(chars[1]^0xC);
                    stringBuilder.append(new String(chars).intern());
                }
                stringBuilder.append(rest.get(j).source.getAgeString());
            }
        }
        return stringBuilder.toString();
    }

    public static void logInfo(String tag, String action, String arg) {
        char[] chars=new char[0];
        // Uses an empty suffix, so the fourth format slot stays blank.
        logFormatted(tag,action,arg,new String(chars).intern());
    }

    public static void logFormatted(String tag, String action, String arg, String suffix) {
        char[] chars=new char[25];
        chars[13]=(char)(0xffffad76^0xffffad44);
        chars[10]=(char)(chars[13]^0x16);
        chars[2]=(char)(chars[10]^0);
        chars[12]=(char)(chars[2]^0x15);
        chars[9]=(char)(chars[10]^0x16);
        chars[20]=(char)(chars[9]^0x12);
        chars[6]=(char)(chars[12]^0x42);
        chars[7]=(char)(chars[12]^0x11);
        chars[14]=(char)(chars[12]^0x42);
        chars[24]=(char)(chars[14]^0);
        chars[4]=(char)(chars[20]^0x11);
        chars[17]=(char)(chars[13]^1);
        chars[19]=(char)(chars[14]^0);
        chars[3]=(char)(chars[10]^9);
        chars[0]=(char)(chars[24]^0x56);
        chars[23]=(char)(chars[6]^0x57);
        chars[22]=(char)(chars[12]^5);
        chars[11]=(char)(chars[20]^0xD);
        chars[16]=(char)(chars[4]^0x14);
        chars[21]=(char)(chars[4]^0x14);
        chars[18]=(char)(chars[3]^9);
        chars[1]=(char)(chars[2]^0x15);
        chars[5]=(char)(chars[24]^0x42);
        chars[15]=(char)(chars[6]^0x53);
        chars[8]=(char)(chars[7]^5);
        // The pattern is built at runtime and filled in this fixed order: tag, action, arg,
        // suffix. The tag argument becomes part of the message text only; the log tag is the
        // separate string built below.
        String s= String.format(new String(chars).intern(), tag, action, arg, suffix);
        char[] chars1=new char[7];
        chars1[3]=(char)(0x1f68^0x1f09);
        chars1[5]=(char)(chars1[3]^0x12);
        chars1[6]=(char)(chars1[5]^0x1C);
        chars1[0]=(char)(chars1[6]^0x3F);
        chars1[4]=(char)(chars1[0]^0x23);
        chars1[2]=(char)(chars1[4]^0x10);
        chars1[1]=(char)(chars1[3]^8);
        // Every message goes out at debug level under this one runtime-built tag.
        Log.d(new String(chars1).intern(), s);
    }

    public static final class PriorityThread extends Thread {
        public PriorityThread(Runnable runnable) {
            super(runnable);
        }

        @Override
        public final void run() {
            // The one-argument setThreadPriority applies to the calling thread, so it must run
            // here inside run, before the runnable starts, and not in the constructor.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }

    /**
     * Gives an executor threads that each drop to background priority when they start; no name or
     * daemon flag is set here.
     */
    public static final class PriorityThreadFactory implements ThreadFactory {
        @Override
        public final Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable);
        }
    }
}

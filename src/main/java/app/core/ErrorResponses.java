/*
 * Static factories for failed ApiResponse values, each building its response afresh with no shared
 * fields between calls. Every method assembles a media-type string from a ten-character array,
 * parses it through MediaType.Companion.parse, wraps a body string of that type with
 * ResponseBody.BodyFactory.create and hands it with a status code to ApiResponse.error.
 * clientFailure sends an empty body with code 495. The other five use 503: errorFrom appends the
 * caught exception to a prefix it builds, and the rest send a fixed message they build.
 */
package app.core;

import java.util.regex.Pattern;

public final class ErrorResponses {
    /**
     * T is unconstrained and no value of T goes into the body, so a caller can return this from a
     * method of any ApiResponse<T> type without a cast.
     */
    public static final <T> ApiResponse<T> clientFailure() {
        Pattern typePattern = MediaType.PATTERN;
        // Each slot is written exactly once, and every XOR after the first reads a slot that is
        // already set. Reordering these assignments changes the text, and dropping one leaves a
        // zero char in the string.
        char[] typeChars = new char[10];
        // The two constants share every bit above the low byte, as in each seed line of this file,
        // so their XOR keeps only the differing low bits. The (char) cast then keeps the lower
        // sixteen bits of the int result.
        typeChars[8] = (char) (0x203c ^ 0x2055);
        typeChars[6] = (char) (typeChars[8] ^ 5);
        typeChars[3] = (char) (typeChars[8] ^ 0x1d);
        typeChars[7] = (char) (typeChars[6] ^ 0xd);
        typeChars[9] = (char) (typeChars[7] ^ 0xf);
        typeChars[4] = (char) (typeChars[7] ^ 0x4e);
        typeChars[2] = (char) (typeChars[9] ^ 0x16);
        typeChars[0] = (char) (typeChars[9] ^ 0x1a);
        typeChars[5] = (char) (typeChars[2] ^ 8);
        typeChars[1] = (char) (typeChars[4] ^ 0x4a);
        // intern returns the pooled canonical copy of the built string, and parse turns that text
        // into the MediaType attached to the body.
        MediaType bodyType = MediaType.Companion.parse(new String(typeChars).intern());
        // The body is an empty string rather than null, so the response still carries a body
        // object with the parsed type.
        return ApiResponse.error(495, ResponseBody.BodyFactory.create("", bodyType));
    }

    /**
     * The exception is only read as text; the status and media type stay the same whichever
     * exception is passed.
     */
    public static final <T> ApiResponse<T> errorFrom(Exception e) {
        // The prefix array follows the same write-once rule: all seventeen slots are set, each
        // from a slot assigned before it.
        char[] altChars = new char[17];
        altChars[1] = (char) (0x506 ^ 0x569);
        altChars[6] = (char) (altChars[1] ^ 0x1b);
        altChars[16] = (char) (altChars[6] ^ 0x54);
        altChars[0] = (char) (altChars[6] ^ 0x37);
        altChars[5] = (char) (altChars[6] ^ 0x17);
        altChars[3] = (char) (altChars[6] ^ 0x1A);
        altChars[12] = (char) (altChars[1] ^ 0x1d);
        altChars[7] = (char) (altChars[1] ^ 0x06);
        altChars[4] = (char) (altChars[0] ^ 0x26);
        altChars[13] = (char) (altChars[3] ^ 0x1c);
        altChars[14] = (char) (altChars[3] ^ 0x01);
        altChars[2] = (char) (altChars[7] ^ 0x07);
        altChars[11] = (char) (altChars[6] ^ 0x11);
        altChars[8] = (char) (altChars[1] ^ 0x00);
        altChars[10] = (char) (altChars[11] ^ 0x45);
        altChars[15] = (char) (altChars[5] ^ 0x11);
        altChars[9] = (char) (altChars[1] ^ 0x01);
        String prefix = new String(altChars).intern();
        // StringBuilder.append(Object) goes through String.valueOf, so a null e adds the word null
        // instead of throwing. A Throwable contributes its class name plus any message, via
        // toString.
        String m = new StringBuilder(prefix).append(e).toString();
        Pattern typePattern = MediaType.PATTERN;
        // The type text is rebuilt here from its own chain of XOR steps rather than shared with
        // the other methods, so each method's literal has to be kept correct on its own.
        char[] typeChars = new char[10];
        typeChars[3] = (char) (0xfffffad5 ^ 0xfffffaa1);
        typeChars[9] = (char) (typeChars[3] ^ 0x1a);
        typeChars[5] = (char) (typeChars[3] ^ 4);
        typeChars[7] = (char) (typeChars[3] ^ 0x15);
        typeChars[4] = (char) (typeChars[7] ^ 0x4e);
        typeChars[2] = (char) (typeChars[3] ^ 0xc);
        typeChars[0] = (char) (typeChars[2] ^ 0xc);
        typeChars[1] = (char) (typeChars[4] ^ 0x4a);
        typeChars[6] = (char) (typeChars[3] ^ 0x18);
        typeChars[8] = (char) (typeChars[3] ^ 0x1d);
        // The combined prefix and exception text becomes the body, sent under status 503.
        return ApiResponse.error(503, ResponseBody.BodyFactory.create(m, MediaType.Companion.parse(new String(typeChars).intern())));
    }

    /**
     * Unlike errorFrom, this method and the three after it take no input. Each call therefore
     * yields the same status, type and message text, rebuilt every time.
     */
    public static final <T> ApiResponse<T> serviceUnavailable() {
        Pattern typePattern = MediaType.PATTERN;
        char[] typeChars = new char[10];
        typeChars[9] = (char) (0x7eb5 ^ 0x7edb);
        typeChars[3] = (char) (typeChars[9] ^ 0x1a);
        typeChars[0] = (char) (typeChars[3] ^ 0);
        typeChars[8] = (char) (typeChars[0] ^ 0x1d);
        typeChars[1] = (char) (typeChars[3] ^ 0x11);
        typeChars[4] = (char) (typeChars[9] ^ 0x41);
        typeChars[2] = (char) (typeChars[0] ^ 0xc);
        typeChars[5] = (char) (typeChars[9] ^ 0x1e);
        typeChars[6] = (char) (typeChars[1] ^ 9);
        typeChars[7] = (char) (typeChars[4] ^ 0x4e);
        MediaType bodyType = MediaType.Companion.parse(new String(typeChars).intern());
        // All eighteen slots are written once, each derived from a slot set earlier, so the built
        // message is exactly eighteen characters long.
        char[] messageChars = new char[18];
        messageChars[6] = (char) (0xffffb475 ^ 0xffffb401);
        messageChars[3] = (char) (messageChars[6] ^ 0x1a);
        messageChars[4] = (char) (messageChars[6] ^ 0x11);
        messageChars[7] = (char) (messageChars[3] ^ 7);
        messageChars[9] = (char) (messageChars[7] ^ 7);
        messageChars[2] = (char) (messageChars[7] ^ 7);
        messageChars[12] = (char) (messageChars[6] ^ 0x11);
        messageChars[17] = (char) (messageChars[7] ^ 0xd);
        messageChars[14] = (char) (messageChars[3] ^ 0x1b);
        messageChars[16] = (char) (messageChars[12] ^ 0);
        messageChars[0] = (char) (messageChars[2] ^ 0x2d);
        messageChars[5] = (char) (messageChars[0] ^ 0x20);
        messageChars[10] = (char) (messageChars[5] ^ 0x43);
        messageChars[8] = (char) (messageChars[10] ^ 0x4f);
        messageChars[11] = (char) (messageChars[0] ^ 0x11);
        messageChars[1] = (char) (messageChars[16] ^ 0xa);
        messageChars[13] = (char) (messageChars[2] ^ 8);
        messageChars[15] = (char) (messageChars[11] ^ 0x21);
        // The message travels in the body rather than in the status, so a caller that reads the
        // body gets it together with the parsed type.
        return ApiResponse.error(503, ResponseBody.BodyFactory.create(new String(messageChars).intern(), bodyType));
    }

    /**
     * Same shape as serviceUnavailable: status 503 with a fixed message. It differs only in the
     * XOR chains that produce the type and a fourteen-character message.
     */
    public static final <T> ApiResponse<T> unavailableResponse() {
        Pattern typePattern = MediaType.PATTERN;
        char[] typeChars = new char[10];
        typeChars[3] = (char) (0xffffcfe8 ^ 0xffffcf9c);
        typeChars[8] = (char) (typeChars[3] ^ 0x1d);
        typeChars[6] = (char) (typeChars[3] ^ 0x18);
        typeChars[9] = (char) (typeChars[3] ^ 0x1a);
        typeChars[7] = (char) (typeChars[3] ^ 0x15);
        typeChars[2] = (char) (typeChars[6] ^ 0x14);
        typeChars[0] = (char) (typeChars[2] ^ 0xc);
        typeChars[1] = (char) (typeChars[6] ^ 9);
        typeChars[5] = (char) (typeChars[1] ^ 0x15);
        typeChars[4] = (char) (typeChars[9] ^ 0x41);
        MediaType bodyType = MediaType.Companion.parse(new String(typeChars).intern());
        char[] messageChars = new char[14];
        messageChars[11] = (char) (0x340d ^ 0x345e);
        messageChars[10] = (char) (messageChars[11] ^ 0x19);
        messageChars[5] = (char) (messageChars[10] ^ 0x38);
        messageChars[2] = (char) (messageChars[5] ^ 0x1e);
        messageChars[13] = (char) (messageChars[5] ^ 0x3c);
        messageChars[9] = (char) (messageChars[11] ^ 0x73);
        messageChars[4] = (char) (messageChars[11] ^ 0x3c);
        messageChars[7] = (char) (messageChars[11] ^ 0x36);
        messageChars[6] = (char) (messageChars[9] ^ 0x4d);
        messageChars[0] = (char) (messageChars[9] ^ 0x6d);
        messageChars[8] = (char) (messageChars[5] ^ 0x16);
        messageChars[3] = (char) (messageChars[5] ^ 0x14);
        messageChars[1] = (char) (messageChars[11] ^ 0x32);
        messageChars[12] = (char) (messageChars[1] ^ 0x2e);
        return ApiResponse.error(503, ResponseBody.BodyFactory.create(new String(messageChars).intern(), bodyType));
    }

    /**
     * Same pattern as the two methods above, with a seven-character message built from one seed
     * and six derived slots.
     */
    public static final <T> ApiResponse<T> unavailableError() {
        Pattern typePattern = MediaType.PATTERN;
        char[] typeChars = new char[10];
        typeChars[2] = (char) (0x3f1b ^ 0x3f63);
        typeChars[6] = (char) (typeChars[2] ^ 0x14);
        typeChars[1] = (char) (typeChars[2] ^ 0x1d);
        typeChars[7] = (char) (typeChars[2] ^ 0x19);
        typeChars[4] = (char) (typeChars[2] ^ 0x57);
        typeChars[9] = (char) (typeChars[6] ^ 2);
        typeChars[3] = (char) (typeChars[6] ^ 0x18);
        typeChars[8] = (char) (typeChars[9] ^ 7);
        typeChars[0] = (char) (typeChars[7] ^ 0x15);
        typeChars[5] = (char) (typeChars[8] ^ 0x19);
        MediaType bodyType = MediaType.Companion.parse(new String(typeChars).intern());
        char[] messageChars = new char[7];
        messageChars[0] = (char) (0xffffffc6 ^ 0xffffff92);
        messageChars[6] = (char) (messageChars[0] ^ 0x20);
        messageChars[4] = (char) (messageChars[6] ^ 0x1b);
        messageChars[1] = (char) (messageChars[6] ^ 0x1d);
        messageChars[2] = (char) (messageChars[0] ^ 0x39);
        messageChars[3] = (char) (messageChars[1] ^ 0xc);
        messageChars[5] = (char) (messageChars[6] ^ 1);
        return ApiResponse.error(503, ResponseBody.BodyFactory.create(new String(messageChars).intern(), bodyType));
    }

    /**
     * Same pattern with a twelve-character message. Every slot is filled, so the body length
     * equals the array length.
     */
    public static final <T> ApiResponse<T> unavailableResult() {
        Pattern typePattern = MediaType.PATTERN;
        char[] typeChars = new char[10];
        typeChars[0] = (char) (0x192a ^ 0x195e);
        typeChars[2] = (char) (typeChars[0] ^ 0xc);
        typeChars[4] = (char) (typeChars[0] ^ 0x5b);
        typeChars[8] = (char) (typeChars[2] ^ 0x11);
        typeChars[3] = (char) (typeChars[2] ^ 0xc);
        typeChars[1] = (char) (typeChars[3] ^ 0x11);
        typeChars[7] = (char) (typeChars[8] ^ 8);
        typeChars[9] = (char) (typeChars[8] ^ 7);
        typeChars[6] = (char) (typeChars[8] ^ 5);
        typeChars[5] = (char) (typeChars[3] ^ 4);
        MediaType bodyType = MediaType.Companion.parse(new String(typeChars).intern());
        char[] messageChars = new char[12];
        messageChars[0] = (char) (0x2831 ^ 0x2864);
        messageChars[10] = (char) (messageChars[0] ^ 0x26);
        messageChars[1] = (char) (messageChars[10] ^ 0x1d);
        messageChars[2] = (char) (messageChars[0] ^ 0x3e);
        messageChars[7] = (char) (messageChars[2] ^ 0x4b);
        messageChars[6] = (char) (messageChars[10] ^ 0x1d);
        messageChars[9] = (char) (messageChars[7] ^ 0x4f);
        messageChars[8] = (char) (messageChars[10] ^ 0x3b);
        messageChars[5] = (char) (messageChars[9] ^ 0x18);
        messageChars[3] = (char) (messageChars[9] ^ 1);
        messageChars[11] = (char) (messageChars[1] ^ 0x1a);
        messageChars[4] = (char) (messageChars[2] ^ 4);
        return ApiResponse.error(503, ResponseBody.BodyFactory.create(new String(messageChars).intern(), bodyType));
    }
}

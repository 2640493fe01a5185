/*
 * Single-argument predicate over a ResponseMessageDto that returns a boxed Boolean. It is true
 * only when the segment identification equals one fixed string and the response code kind equals
 * one of two other fixed strings. All other inputs give false. The fixed strings are assembled
 * from char tables at run time.
 */
package app.core;

import com.jaldavik.kernel.ResponseMessageDto;

public final class ResponseSuccessCheck extends Lambda implements Transformer {
    /**
     * Shared stateless instance; super(1) declares the one-argument arity used by invoke.
     */
    public static final ResponseSuccessCheck INSTANCE = new ResponseSuccessCheck();

    public ResponseSuccessCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ResponseMessageDto dto = (ResponseMessageDto) value;
        char[] chars = new char[2];
        chars[1] = (char) (53691 ^ 53711);
        chars[0] = (char) (chars[1] ^ 29);
        // Checks the dto through Checks.requireNonNullParam with a parameter name built at run
        // time.
        Checks.requireNonNullParam(dto, new String(chars).intern());
        String segmentIdentification = dto.getSegmentIdentification();
        char[] chars2 = new char[5];
        chars2[2] = (char) (58126 ^ 58204);
        chars2[3] = (char) (chars2[2] ^ 31);
        chars2[0] = (char) (chars2[2] ^ 26);
        chars2[1] = (char) (chars2[0] ^ 1);
        chars2[4] = (char) (chars2[3] ^ '\n');
        boolean matches;
        // A non-matching segment identification decides the result at once, without reading the
        // response code kind.
        if (Checks.nullSafeEquals(segmentIdentification, new String(chars2).intern())) {
            String responseCodeKind = dto.getResponseCodeKind();
            char[] chars3 = new char[5];
            chars3[0] = (char) (61377 ^ 61316);
            chars3[1] = (char) (chars3[0] ^ '7');
            chars3[4] = (char) (chars3[0] ^ '7');
            chars3[3] = (char) (chars3[0] ^ '*');
            chars3[2] = (char) (chars3[0] ^ '7');
            // The first code kind match sets true directly; only on a miss is the code kind read
            // again and compared with the second string.
            if (!Checks.nullSafeEquals(responseCodeKind, new String(chars3).intern())) {
                String otherResponseCodeKind = dto.getResponseCodeKind();
                char[] chars4 = new char[7];
                chars4[0] = (char) (24299 ^ 24252);
                chars4[1] = (char) (chars4[0] ^ '6');
                chars4[5] = (char) (chars4[0] ^ '9');
                chars4[2] = (char) (chars4[5] ^ 28);
                chars4[3] = (char) (chars4[0] ^ '9');
                chars4[6] = (char) (chars4[1] ^ 6);
                chars4[4] = (char) (chars4[3] ^ 7);
                if (!Checks.nullSafeEquals(otherResponseCodeKind, new String(chars4).intern())) {
                    matches = false;
                } else {
                    matches = true;
                }
            } else {
                matches = true;
            }
        } else {
            matches = false;
        }
        // Autoboxed to Boolean because invoke returns Object.
        return matches;
    }
}

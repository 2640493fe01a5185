/*
 * Turns a StatusDto into one text built from its response messages. The messages are filtered by
 * hideKnownResponses. Unless code 9931 or 9933 is among the parameters mapped from that filtered
 * list, the result is joinTexts of an empty list. When one is, the texts of 9931, 9933 and 3938
 * are concatenated into a single entry, with 3938 taken from the list filtered with false. Every
 * string literal, the separator included, is built by seeded XOR helpers at the point of use.
 */
package app.core;

import com.jaldavik.kernel.ResponseMessageDto;
import com.jaldavik.kernel.StatusDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StatusResponseMapper extends Lambda implements Transformer {
    /**
     * Passed to the first filterMessages call; the 3938 lookup does not use it.
     */
    public final boolean hideKnownResponses;

    public StatusResponseMapper(boolean hideKnownResponses) {
        super(1);
        this.hideKnownResponses = hideKnownResponses;
    }

    /**
     * Starting from one seeded entry, each char is an XOR of an earlier one; the seed expression
     * at the call site decides every char, so it must not change.
     */
    private char[] expressionChars(int seed) {
        char[] cs = new char[24];
        cs[9] = (char) (0xffffe128 ^ seed);
        cs[18] = (char) (cs[9] ^ 0);
        cs[20] = (char) (cs[18] ^ 0x5d);
        cs[17] = (char) (cs[9] ^ 0x16);
        cs[4] = (char) (cs[17] ^ 0);
        cs[5] = (char) (cs[17] ^ 0x16);
        cs[7] = (char) (cs[9] ^ 0x1c);
        cs[14] = (char) (cs[5] ^ 0);
        cs[15] = (char) (cs[9] ^ 0x12);
        cs[21] = (char) (cs[15] ^ 0x4f);
        cs[16] = (char) (cs[18] ^ 0x14);
        cs[13] = (char) (cs[16] ^ 0x14);
        cs[2] = (char) (cs[7] ^ 0x1b);
        cs[12] = (char) (cs[16] ^ 2);
        cs[0] = (char) (cs[20] ^ 0x49);
        cs[1] = (char) (cs[17] ^ 0);
        cs[22] = (char) (cs[14] ^ 0x5d);
        cs[11] = (char) (cs[16] ^ 0x2a);
        cs[23] = (char) (cs[21] ^ 7);
        cs[6] = (char) (cs[5] ^ 3);
        cs[19] = (char) (cs[22] ^ 6);
        cs[10] = (char) (cs[13] ^ 0x16);
        cs[8] = (char) (cs[15] ^ 0xf);
        cs[3] = (char) (cs[18] ^ 0x21);
        return cs;
    }

    private char[] separatorChars(int seed) {
        return new char[]{(char) (0x7cdf ^ seed)};
    }

    private char[] parameterNameChars(int seed) {
        char[] cs = new char[9];
        cs[3] = (char) (0xffffcca8 ^ seed);
        cs[7] = (char) (cs[3] ^ 0);
        cs[0] = (char) (cs[7] ^ 7);
        cs[4] = (char) (cs[7] ^ 1);
        cs[5] = (char) (cs[0] ^ 0);
        cs[6] = (char) (cs[0] ^ 0x37);
        cs[2] = (char) (cs[0] ^ 0x12);
        cs[8] = (char) (cs[5] ^ 0x1c);
        cs[1] = (char) (cs[5] ^ 7);
        return cs;
    }

    /**
     * Ignores its seed and returns no chars, so callers get the empty string.
     */
    private char[] emptyChars(int seed) {
        return new char[0];
    }

    @Override
    public final Object transform(Object obj) {
        StatusDto statusDto = (StatusDto) obj;
        char[] AA = parameterNameChars((0x1f36f527 ^ 0x56283871) - 122);
        Checks.requireNonNullParam(statusDto, new String(AA).intern());
        List<ResponseMessageDto> responseMessages = statusDto.getResponseMessages();
        char[] AAs = expressionChars(1822334349 - 1335802990 + 60);
        String intern = new String(AAs).intern();
        Checks.checkNotNullNamed(responseMessages, intern);
        ArrayList filterMessages = DtoUtils.filterMessages(responseMessages, this.hideKnownResponses);
        ArrayList texts = new ArrayList<>();
        Set<Long> knownCodes = ResponseCodes.ignoredCodes;
        Long[] codes = new Long[3];
        Long l = codes[0] = 9931L;
        Long l2 = codes[1] = 9933L;
        codes[2] = 3938L;
        // All three codes are requested, but only 9931 and 9933 are tested below, so 3938 alone
        // never produces a joined text.
        Map mapResponseParameters = ResponseCodes.mapResponseParameters(filterMessages, AppUtils.setOf(codes));
        if (mapResponseParameters.containsKey(l) || mapResponseParameters.containsKey(l2)) {
            ResponseMessageDto findByResponseCode = DtoUtils.findByResponseCode(9931L, filterMessages);
            ResponseMessageDto findByResponseCode2 = DtoUtils.findByResponseCode(9933L, filterMessages);
            List<ResponseMessageDto> responseMessages2 = statusDto.getResponseMessages();
            Checks.checkNotNullNamed(responseMessages2, intern);
            ResponseMessageDto findByResponseCode3 = DtoUtils.findByResponseCode(3938L, DtoUtils.filterMessages(responseMessages2, false));
            char[] AA3 = emptyChars(1373753132 - 198532789 - 123);
            String empty = new String(AA3).intern();
            String separator;
            // A separator is used only when 9931 and 9933 are both found, or 9933 and 3938 are;
            // otherwise the parts are joined with the empty string.
            if (findByResponseCode != null && findByResponseCode2 != null || findByResponseCode2 != null && findByResponseCode3 != null) {
                char[] AA4 = separatorChars(1425049330 - 800786963 - 10);
                separator = new String(AA4).intern();
            } else {
                separator = empty;
            }
            String[] joined = new String[1];
            String thirdText = null;
            String firstText;
            if (findByResponseCode != null) {
                firstText = findByResponseCode.getResponseText();
            } else {
                firstText = null;
            }
            if (firstText == null) {
                firstText = empty;
            }
            String secondText;
            if (findByResponseCode2 != null) {
                secondText = findByResponseCode2.getResponseText();
            } else {
                secondText = null;
            }
            if (secondText == null) {
                secondText = empty;
            }
            if (findByResponseCode3 != null) {
                thirdText = findByResponseCode3.getResponseText();
            }
            // Example: only 9931 with text A gives A with no separator; 9931 A and 9933 B give A,
            // separator, B, another separator and an empty third part. Missing texts become empty
            // strings.
            joined[0] = firstText + separator + secondText + separator + (thirdText != null ? thirdText : empty);
            texts = AppUtils2.arrayListOf(joined);
        }
        // When neither code matched, texts is still the empty list created above.
        return DtoUtils.joinTexts(texts);
    }
}

/*
 * Turns lists of kernel response DTOs into summaries, lookups and checks. Most methods first keep
 * only the StatusDto entries of a response list, then gather their ResponseMessageDto messages and
 * screen them through ResponseCodes.isAllowedResponse. buildSummary is the main path: it tries a
 * direct join of the status responses and, when that comes out blank, runs each status through
 * filterMessages, groups the messages by code kind and passes the grouped texts to joinTexts.
 * Other methods return response parameter maps, sets of response codes, warning and failure
 * checks, and a check that a TaskResult subclass matches a TaskType. The methods are static and
 * hold no state; joinTexts rewrites the elements of the list it is given.
 */
package app.core;

import com.jaldavik.kernel.CFConnectorStatusCode;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.ResponseMessageDto;
import com.jaldavik.kernel.StatusDto;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TaskResultBalance;
import com.jaldavik.kernel.TaskResultDekaDepotTransaction;
import com.jaldavik.kernel.TaskResultDepotEntries;
import com.jaldavik.kernel.TaskResultDepotFundsOverview;
import com.jaldavik.kernel.TaskResultDepotTurnovers;
import com.jaldavik.kernel.TaskResultFundSavingsPlansInventory;
import com.jaldavik.kernel.TaskResultRegisterNewDevice;
import com.jaldavik.kernel.TaskResultUpdBpd;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Static helpers with no fields, so calls never affect one another except through the lists passed
 * in.
 */
public final class DtoUtils {
    /**
     * Linear scan that returns the first message whose response code equals responseCode, or null
     * when the list is empty or no code matches. Every element is cast to ResponseMessageDto, so
     * any other element type throws ClassCastException.
     */
    public static final ResponseMessageDto findByResponseCode(long responseCode, ArrayList messages) {
        Object next;
        Iterator it = messages.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((ResponseMessageDto) next).getResponseCode() == responseCode) {
                    break;
                }
            } else {
                // The iterator is exhausted without a match, so the loop ends with null as the
                // result.
                next = null;
                break;
            }
        }
        return (ResponseMessageDto) next;
    }

    /**
     * Four stages in order: drop messages whose response text repeats an earlier one, keep those
     * ResponseCodes allows, keep those the chosen predicate accepts, then optionally strip matches
     * of ResponseSuccessCheck. For example, messages A (text "x"), B (text "x") and C (text "y")
     * leave A and C after the first stage.
     */
    public static final ArrayList filterMessages(List list, boolean includeCodes) {
        ArrayList rawMessages = new ArrayList();
        HashSet seenTexts = new HashSet();
        for (Object obj : list) {
            // HashSet.add returns false for a text already seen, so only the first message with
            // each text survives and the input order is kept. A null text is also a value, so only
            // the first null-text message is kept.
            if (seenTexts.add(((ResponseMessageDto) obj).getResponseText())) {
                rawMessages.add(obj);
            }
        }
        ArrayList allowedMessages = new ArrayList();
        Iterator it = rawMessages.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ResponseMessageDto responseMessageDto = (ResponseMessageDto) next;
            Set<Long> ignoredCodes = ResponseCodes.ignoredCodes;
            long responseCode = responseMessageDto.getResponseCode();
            // Checks text and code together, so two messages with the same code can get different
            // results when their texts differ.
            if (ResponseCodes.isAllowedResponse(responseMessageDto.getResponseText(), responseCode)) {
                allowedMessages.add(next);
            }
        }
        Set<Long> ignoredCodes = ResponseCodes.ignoredCodes;
        // includeCodes chooses which of the two predicate instances decides the third stage. The
        // predicate returns a Boolean that is unboxed below.
        Transformer predicate = includeCodes ? HighErrorCodePredicate.INSTANCE : HighResponseCodePredicate.INSTANCE;
        ArrayList filteredMessages = new ArrayList();
        Iterator allowedIterator = allowedMessages.iterator();
        while (allowedIterator.hasNext()) {
            Object message = allowedIterator.next();
            if (((Boolean) predicate.transform(message)).booleanValue()) {
                filteredMessages.add(message);
            }
        }
        // The result is a copy made by ListUtils.copyOf, so the removeIf below works on that copy
        // and not on filteredMessages.
        ArrayList result = ListUtils.copyOf(filteredMessages);

        boolean hasSpecialResponse;
        // This scan runs over the original list and not over the filtered one. A message already
        // dropped as a duplicate or as not allowed can still switch on the removal step.
        if (list.isEmpty()) {
            hasSpecialResponse = false;
        } else {
            Iterator segmentIterator = list.iterator();
            while (true) {
                if (segmentIterator.hasNext()) {
                    String segmentIdentification = ((ResponseMessageDto) segmentIterator.next()).getSegmentIdentification();
                    // Builds a fixed five-character segment identification one character at a
                    // time. Each character is derived from the one before, so changing the order
                    // of these assignments changes the string.
                    char[] segmentChars = new char[5];
                    segmentChars[2] = (char) (0x4d30 ^ 0x4d62);
                    segmentChars[1] = (char) (segmentChars[2] ^ 0x1b);
                    segmentChars[3] = (char) (segmentChars[2] ^ 0x1f);
                    segmentChars[0] = (char) (segmentChars[3] ^ 5);
                    segmentChars[4] = (char) (segmentChars[0] ^ 0x1b);
                    // nullSafeEquals lets a message without a segment identification be compared
                    // without throwing. The loop stops at the first match.
                    if (Checks.nullSafeEquals(segmentIdentification, new String(segmentChars).intern())) {
                        hasSpecialResponse = true;
                        break;
                    }
                } else {
                    hasSpecialResponse = false;
                    break;
                }
            }
        }

        // Only when that segment is present are entries matched by ItemPredicate2 over
        // ResponseSuccessCheck removed from the copied result.
        if (hasSpecialResponse) {
            result.removeIf(new ItemPredicate2(ResponseSuccessCheck.INSTANCE));
        }
        return result;
    }

    /**
     * Cleans each text with a compiled pattern and joins the cleaned texts with a one-character
     * separator. An empty list returns the empty string straight away. The caller's list is
     * overwritten in place with the cleaned texts.
     */
    public static final String joinTexts(ArrayList texts) {
        // Serves as both the default result and the replacement text for pattern matches, so every
        // match is deleted from the text.
        String joined = new String(new char[0]).intern();

        if (!texts.isEmpty()) {
            // Assembles the regular expression one character at a time from values derived from
            // one another. The pattern is compiled again on every call that gets a non-empty list.
            char[] regexChars = new char[22];
            regexChars[12] = (char) (0x24bc ^ 0x24e7);
            regexChars[0] = (char) (regexChars[12] ^ 7);
            regexChars[14] = (char) (regexChars[0] ^ 0x71);
            regexChars[21] = (char) (regexChars[12] ^ 0x72);
            regexChars[1] = (char) (regexChars[14] ^ 5);
            regexChars[6] = (char) (regexChars[1] ^ 0x75);
            regexChars[4] = (char) (regexChars[1] ^ 5);
            regexChars[20] = (char) (regexChars[12] ^ 7);
            regexChars[10] = (char) (regexChars[4] ^ 0x77);
            regexChars[9] = (char) (regexChars[1] ^ 5);
            regexChars[3] = (char) (regexChars[0] ^ 0x1d);
            regexChars[7] = (char) (regexChars[4] ^ 0x76);
            regexChars[5] = (char) (regexChars[4] ^ 0x77);
            regexChars[13] = (char) (regexChars[0] ^ 0x1d);
            regexChars[2] = (char) (regexChars[4] ^ 0x76);
            regexChars[15] = (char) (regexChars[3] ^ 0x1b);
            regexChars[8] = (char) (regexChars[14] ^ 0x6c);
            regexChars[18] = (char) (regexChars[7] ^ 0x3f);
            regexChars[16] = (char) (regexChars[1] ^ 0x75);
            regexChars[19] = (char) (regexChars[4] ^ 6);
            regexChars[11] = (char) (regexChars[18] ^ 0x39);
            regexChars[17] = (char) (regexChars[6] ^ 1);
            Pattern pattern = Pattern.compile(new String(regexChars).intern());
            // Builds the label passed with the pattern to the null check that follows.
            char[] regexNameChars = new char[16];
            regexNameChars[3] = (char) (0x7ed8 ^ 0x7ea8);
            regexNameChars[9] = (char) (regexNameChars[3] ^ 0x11);
            regexNameChars[12] = (char) (regexNameChars[9] ^ 4);
            regexNameChars[10] = (char) (regexNameChars[12] ^ 0x11);
            regexNameChars[5] = (char) (regexNameChars[10] ^ 0x18);
            regexNameChars[6] = (char) (regexNameChars[10] ^ 0x11);
            regexNameChars[1] = (char) (regexNameChars[5] ^ 3);
            regexNameChars[11] = (char) (regexNameChars[6] ^ 0x11);
            regexNameChars[14] = (char) (regexNameChars[1] ^ 1);
            regexNameChars[15] = (char) (regexNameChars[3] ^ 0x59);
            regexNameChars[2] = (char) (regexNameChars[11] ^ 0x19);
            regexNameChars[13] = (char) (regexNameChars[15] ^ 0x5b);
            regexNameChars[0] = (char) (regexNameChars[10] ^ 0x17);
            regexNameChars[4] = (char) (regexNameChars[14] ^ 7);
            regexNameChars[7] = (char) (regexNameChars[6] ^ 0x4d);
            regexNameChars[8] = (char) (regexNameChars[6] ^ 0x15);
            Checks.checkNotNullNamed(pattern, new String(regexNameChars).intern());
            Iterator it = texts.iterator();
            int i = 0;
            // The loop uses texts.set on the index it has reached, which changes no list size. The
            // iterator therefore stays valid while each element is replaced by its cleaned form.
            while (it.hasNext()) {
                String text = (String) it.next();
                char[] paramNameChars = new char[5];
                paramNameChars[4] = (char) (0x705f ^ 0x702b);
                paramNameChars[2] = (char) (paramNameChars[4] ^ 4);
                paramNameChars[3] = (char) (paramNameChars[2] ^ 5);
                paramNameChars[0] = (char) (paramNameChars[2] ^ 0x19);
                paramNameChars[1] = (char) (paramNameChars[2] ^ 0x1e);
                // Each element must be a non-null String; a null element or another type fails
                // here or at the cast above before any replacement.
                Checks.requireNonNullParam(text, new String(paramNameChars).intern());
                String cleaned = pattern.matcher(text).replaceAll(joined);
                // Builds the label for the check that the replaceAll result is not null.
                char[] exprChars = new char[50];
                exprChars[16] = (char) (0x4b25 ^ 0x4b51);
                exprChars[1] = (char) (exprChars[16] ^ 0x15);
                exprChars[8] = (char) (exprChars[16] ^ 0);
                exprChars[31] = (char) (exprChars[1] ^ 0);
                exprChars[33] = (char) (exprChars[31] ^ 4);
                exprChars[20] = (char) (exprChars[33] ^ 0x17);
                exprChars[9] = (char) (exprChars[31] ^ 0x15);
                exprChars[34] = (char) (exprChars[31] ^ 0x20);
                exprChars[38] = (char) (exprChars[20] ^ 0);
                exprChars[43] = (char) (exprChars[8] ^ 0x17);
                exprChars[22] = (char) (exprChars[9] ^ 0x1d);
                exprChars[35] = (char) (exprChars[34] ^ 0x2d);
                exprChars[24] = (char) (exprChars[43] ^ 0x2045);
                exprChars[11] = (char) (exprChars[22] ^ 0x1b);
                exprChars[49] = (char) (exprChars[24] ^ 0x200f);
                exprChars[23] = (char) (exprChars[33] ^ 0xb);
                exprChars[40] = (char) (exprChars[33] ^ 0x15);
                exprChars[4] = (char) (exprChars[11] ^ 4);
                exprChars[41] = (char) (exprChars[31] ^ 0xd);
                exprChars[25] = (char) (exprChars[35] ^ 0x45);
                exprChars[47] = (char) (exprChars[35] ^ 2);
                exprChars[36] = (char) (exprChars[43] ^ 0xf);
                exprChars[46] = (char) (exprChars[25] ^ 0x4c);
                exprChars[21] = (char) (exprChars[22] ^ 0x41);
                exprChars[29] = (char) (exprChars[4] ^ 6);
                exprChars[48] = (char) (exprChars[25] ^ 0x5d);
                exprChars[27] = (char) (exprChars[34] ^ 0x33);
                exprChars[10] = (char) (exprChars[4] ^ 0x13);
                exprChars[6] = (char) (exprChars[1] ^ 0x31);
                exprChars[13] = (char) (exprChars[49] ^ 7);
                exprChars[15] = (char) (exprChars[46] ^ 4);
                exprChars[3] = (char) (exprChars[40] ^ 0x19);
                exprChars[2] = (char) (exprChars[35] ^ 0x18);
                exprChars[39] = (char) (exprChars[41] ^ 9);
                exprChars[17] = (char) (exprChars[27] ^ 0x11);
                exprChars[28] = (char) (exprChars[4] ^ 0x13);
                exprChars[5] = (char) (exprChars[1] ^ 4);
                exprChars[19] = (char) (exprChars[13] ^ 0x4b);
                exprChars[7] = (char) (exprChars[31] ^ 0);
                exprChars[42] = (char) (exprChars[46] ^ 4);
                exprChars[14] = (char) (exprChars[13] ^ 0x43);
                exprChars[12] = (char) (exprChars[42] ^ 0xf);
                exprChars[30] = (char) (exprChars[17] ^ 0xf);
                exprChars[32] = (char) (exprChars[12] ^ 0xd);
                exprChars[0] = (char) (exprChars[36] ^ 2);
                exprChars[26] = (char) (exprChars[42] ^ 0x4f);
                exprChars[37] = (char) (exprChars[23] ^ 0x46);
                exprChars[45] = (char) (exprChars[37] ^ 0x45);
                exprChars[44] = (char) (exprChars[29] ^ 0x15);
                exprChars[18] = (char) (exprChars[9] ^ 0x1c);
                Checks.checkNotNullNamed(cleaned, new String(exprChars).intern());
                texts.set(i, cleaned);
                i++;
            }
            // Second pass over the list that now holds the cleaned texts. It folds them from left
            // to right into one string.
            Iterator textIterator = texts.iterator();
            if (!textIterator.hasNext()) {
                char[] emptyErrorChars = new char[34];
                emptyErrorChars[7] = (char) (0x6a63 ^ 0x6a0c);
                emptyErrorChars[22] = (char) (emptyErrorChars[7] ^ 0x4f);
                emptyErrorChars[25] = (char) (emptyErrorChars[22] ^ 0);
                emptyErrorChars[14] = (char) (emptyErrorChars[25] ^ 0x4f);
                emptyErrorChars[9] = (char) (emptyErrorChars[7] ^ 3);
                emptyErrorChars[30] = (char) (emptyErrorChars[9] ^ 0xf);
                emptyErrorChars[19] = (char) (emptyErrorChars[9] ^ 2);
                emptyErrorChars[15] = (char) (emptyErrorChars[14] ^ 1);
                emptyErrorChars[8] = (char) (emptyErrorChars[22] ^ 0x4c);
                emptyErrorChars[2] = (char) (emptyErrorChars[25] ^ 0x50);
                emptyErrorChars[4] = (char) (emptyErrorChars[7] ^ 0x16);
                emptyErrorChars[17] = (char) (emptyErrorChars[30] ^ 0);
                emptyErrorChars[32] = (char) (emptyErrorChars[19] ^ 0xa);
                emptyErrorChars[26] = (char) (emptyErrorChars[9] ^ 0x1e);
                emptyErrorChars[5] = (char) (emptyErrorChars[7] ^ 0x4f);
                emptyErrorChars[27] = (char) (emptyErrorChars[4] ^ 0x1c);
                emptyErrorChars[23] = (char) (emptyErrorChars[25] ^ 0x42);
                emptyErrorChars[0] = (char) (emptyErrorChars[2] ^ 0x35);
                emptyErrorChars[12] = (char) (emptyErrorChars[4] ^ 0xd);
                emptyErrorChars[18] = (char) (emptyErrorChars[12] ^ 0x15);
                emptyErrorChars[28] = (char) (emptyErrorChars[30] ^ 7);
                emptyErrorChars[11] = (char) (emptyErrorChars[18] ^ 2);
                emptyErrorChars[21] = (char) (emptyErrorChars[12] ^ 0);
                emptyErrorChars[16] = (char) (emptyErrorChars[27] ^ 0x45);
                emptyErrorChars[31] = (char) (emptyErrorChars[21] ^ 0x11);
                emptyErrorChars[33] = (char) (emptyErrorChars[9] ^ 0x42);
                emptyErrorChars[6] = (char) (emptyErrorChars[17] ^ 0);
                emptyErrorChars[24] = (char) (emptyErrorChars[23] ^ 7);
                emptyErrorChars[10] = (char) (emptyErrorChars[7] ^ 0xa);
                emptyErrorChars[13] = (char) (emptyErrorChars[10] ^ 0xc);
                emptyErrorChars[29] = (char) (emptyErrorChars[12] ^ 1);
                emptyErrorChars[20] = (char) (emptyErrorChars[6] ^ 0x44);
                emptyErrorChars[1] = (char) (emptyErrorChars[10] ^ 8);
                emptyErrorChars[3] = (char) (emptyErrorChars[11] ^ 0x17);
                throw new UnsupportedOperationException(new String(emptyErrorChars).intern());
            }
            // The first element seeds the fold. For ["a", "b", "c"] the loop calls join(join("a",
            // sep, "b"), sep, "c").
            Object next = textIterator.next();

            while (textIterator.hasNext()) {
                String text = (String) textIterator.next();
                // ListFactory.join receives the accumulated text, the one-character separator and
                // the next text. A single-element list never enters the loop and returns its one
                // cleaned text.
                next = ListFactory.join((String) next, new String(new char[]{(char) (0xffffccba ^ 0xffffccb0)}).intern(), text);
            }
            String str = (String) next;
            joined = str;
        }

        return joined;
    }

    /**
     * Produces one display string for a response list. It prefers a direct join of the status
     * responses and falls back to per-message summaries when that join is blank. An empty list
     * gives the empty string, and a null list fails the check below.
     */
    public static final String buildSummary(ArrayList<DtoBase> responses, boolean includeCodes) {
        // Builds the parameter label for requireNonNullParam, so a null list fails before any
        // other work.
        char[] paramNameChars = new char[13];
        paramNameChars[1] = (char) (0xffffb4c7 ^ 0xffffb4a2);
        paramNameChars[2] = (char) (paramNameChars[1] ^ 0x16);
        paramNameChars[10] = (char) (paramNameChars[2] ^ 0x1a);
        paramNameChars[7] = (char) (paramNameChars[1] ^ 0xb);
        paramNameChars[12] = (char) (paramNameChars[7] ^ 0x1d);
        paramNameChars[11] = (char) (paramNameChars[1] ^ 0);
        paramNameChars[5] = (char) (paramNameChars[2] ^ 7);
        paramNameChars[0] = (char) (paramNameChars[5] ^ 6);
        paramNameChars[8] = (char) (paramNameChars[7] ^ 0x1a);
        paramNameChars[6] = (char) (paramNameChars[1] ^ 0x20);
        paramNameChars[3] = (char) (paramNameChars[2] ^ 6);
        paramNameChars[4] = (char) (paramNameChars[12] ^ 0x1f);
        paramNameChars[9] = (char) (paramNameChars[1] ^ 0x17);
        Checks.requireNonNullParam(responses, new String(paramNameChars).intern());
        String result;
        if (responses.isEmpty()) {
            return new String(new char[0]).intern();
        } else {
            // Only StatusDto entries take part; other DtoBase subtypes in the list are ignored.
            ArrayList statusResponses = new ArrayList();
            for (Object obj : responses) {
                if (obj instanceof StatusDto) {
                    statusResponses.add(obj);
                }
            }
            // First attempt: every status response is mapped by StatusResponseMapper, which uses
            // the includeCodes flag, and the results are joined with a one-character separator,
            // with 30 passed as the last argument.
            String simpleMessage = ListUtils.joinToString(statusResponses,
                    new String(new char[]{(char) (0x1114 ^ 0x111e)}).intern(), null, null, new StatusResponseMapper(includeCodes), 30);
            // A blank direct join counts as no result, and the slower grouping path below is used
            // instead.
            if (!StringChecks.isBlank(simpleMessage)) {
                result = simpleMessage;
            } else {
                // Capacity comes from IterableSizes.sizeOrDefault, with 10 as the fallback size.
                ArrayList responseSummaries = new ArrayList(IterableSizes.sizeOrDefault(statusResponses, 10));
                for (Object obj : statusResponses) {
                    List<ResponseMessageDto> messages = ((StatusDto) obj).getResponseMessages();
                    // Builds the label for the check that the status has a message list. A status
                    // whose getResponseMessages is null fails here.
                    char[] messagesExprChars = new char[24];
                    messagesExprChars[5] = (char) (0xffffe419 ^ 0xffffe46a);
                    messagesExprChars[4] = (char) (messagesExprChars[5] ^ 0x16);
                    messagesExprChars[16] = (char) (messagesExprChars[5] ^ 0x14);
                    messagesExprChars[11] = (char) (messagesExprChars[16] ^ 0x2a);
                    messagesExprChars[7] = (char) (messagesExprChars[5] ^ 0x1c);
                    messagesExprChars[9] = (char) (messagesExprChars[4] ^ 0x16);
                    messagesExprChars[0] = (char) (messagesExprChars[5] ^ 0x14);
                    messagesExprChars[21] = (char) (messagesExprChars[16] ^ 0x49);
                    messagesExprChars[13] = (char) (messagesExprChars[21] ^ 0x5d);
                    messagesExprChars[19] = (char) (messagesExprChars[0] ^ 0x4f);
                    messagesExprChars[18] = (char) (messagesExprChars[0] ^ 0x14);
                    messagesExprChars[8] = (char) (messagesExprChars[16] ^ 9);
                    messagesExprChars[2] = (char) (messagesExprChars[13] ^ 7);
                    messagesExprChars[12] = (char) (messagesExprChars[8] ^ 0xb);
                    messagesExprChars[3] = (char) (messagesExprChars[4] ^ 0x37);
                    messagesExprChars[23] = (char) (messagesExprChars[0] ^ 0x4e);
                    messagesExprChars[1] = (char) (messagesExprChars[8] ^ 0xb);
                    messagesExprChars[22] = (char) (messagesExprChars[23] ^ 7);
                    messagesExprChars[6] = (char) (messagesExprChars[23] ^ 0x59);
                    messagesExprChars[15] = (char) (messagesExprChars[18] ^ 0x12);
                    messagesExprChars[20] = (char) (messagesExprChars[23] ^ 7);
                    messagesExprChars[14] = (char) (messagesExprChars[2] ^ 7);
                    messagesExprChars[10] = (char) (messagesExprChars[19] ^ 0x4d);
                    messagesExprChars[17] = (char) (messagesExprChars[19] ^ 0x4d);
                    Checks.checkNotNullNamed(messages, new String(messagesExprChars).intern());
                    // Same filtering that filterMessages applies elsewhere: duplicates by text,
                    // disallowed messages and predicate rejects are dropped before grouping.
                    ArrayList responseMessages = filterMessages(messages, includeCodes);
                    // LinkedHashMap keeps the order in which each code kind first appears. For
                    // messages with kinds K1, K2, K1 the map becomes K1 → [m1, m3], K2 → [m2].
                    LinkedHashMap messagesByCode = new LinkedHashMap();
                    Iterator it = responseMessages.iterator();
                    while (it.hasNext()) {
                        Object msg = it.next();
                        String kind = ((ResponseMessageDto) msg).getResponseCodeKind();
                        // Builds the label for the check that each message has a code kind; a
                        // message without one fails here.
                        char[] kindExprChars = new char[24];
                        kindExprChars[19] = (char) (0x265e ^ 0x2676);
                        kindExprChars[0] = (char) (kindExprChars[19] ^ 0x4f);
                        kindExprChars[16] = (char) (kindExprChars[19] ^ 0x41);
                        kindExprChars[12] = (char) (kindExprChars[0] ^ 8);
                        kindExprChars[7] = (char) (kindExprChars[12] ^ 0);
                        kindExprChars[5] = (char) (kindExprChars[7] ^ 0x1c);
                        kindExprChars[13] = (char) (kindExprChars[0] ^ 3);
                        kindExprChars[10] = (char) (kindExprChars[16] ^ 0xc);
                        kindExprChars[21] = (char) (kindExprChars[12] ^ 0x41);
                        kindExprChars[18] = (char) (kindExprChars[12] ^ 0xb);
                        kindExprChars[22] = (char) (kindExprChars[18] ^ 0x4a);
                        kindExprChars[14] = (char) (kindExprChars[10] ^ 0);
                        kindExprChars[15] = (char) (kindExprChars[5] ^ 0x38);
                        kindExprChars[9] = (char) (kindExprChars[16] ^ 0x1a);
                        kindExprChars[23] = (char) (kindExprChars[7] ^ 0x46);
                        kindExprChars[2] = (char) (kindExprChars[19] ^ 0x5c);
                        kindExprChars[17] = (char) (kindExprChars[21] ^ 0x40);
                        kindExprChars[6] = (char) (kindExprChars[19] ^ 0x58);
                        kindExprChars[11] = (char) (kindExprChars[2] ^ 0x37);
                        kindExprChars[4] = (char) (kindExprChars[7] ^ 0xa);
                        kindExprChars[8] = (char) (kindExprChars[5] ^ 0x1d);
                        kindExprChars[20] = (char) (kindExprChars[22] ^ 0);
                        kindExprChars[1] = (char) (kindExprChars[16] ^ 0xc);
                        kindExprChars[3] = (char) (kindExprChars[9] ^ 0x21);
                        Checks.checkNotNullNamed(kind, new String(kindExprChars).intern());
                        // Creates the group the first time a kind is seen, then adds the message
                        // to that kind's group.
                        Object list = messagesByCode.get(kind);
                        if (list == null) {
                            list = new ArrayList();
                            messagesByCode.put(kind, list);
                        }
                        ((List) list).add(msg);
                    }
                    ArrayList summaries = new ArrayList(messagesByCode.size());
                    Iterator entryIterator = messagesByCode.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        // Each group becomes one line of response texts, mapped by
                        // ResponseTextMapper and joined with a one-character separator, in the
                        // map's first-seen order.
                        summaries.add(ListUtils.joinToString((Iterable) entry.getValue(),
                                new String(new char[]{(char) (0x458e ^ 0x4584)}).intern(), null, null, ResponseTextMapper.INSTANCE, 30));
                    }

                    // joinTexts overwrites the elements of its argument, so it receives a copy of
                    // summaries. Its result is one summary string for this status response.
                    responseSummaries.add(joinTexts(ListUtils.copyOf(summaries)));
                }
                // Joins the per-status summaries with a one-character separator, passing 62 as the
                // last argument and no mapper.
                result = ListUtils.joinToString(ListUtils.toList(responseSummaries),
                        new String(new char[]{(char) (0xffffd915 ^ 0xffffd91f)}).intern(), null, null, null, 62);
            }
            return result;
        }
    }

    /**
     * Merges the response parameters of every StatusDto in the list into one insertion-ordered
     * map. An empty list returns an empty map, and a null list fails the parameter check.
     */
    public static final LinkedHashMap collectResponseMap(ArrayList responses) {
        // Builds the label for requireNonNullParam on the responses argument.
        char[] paramNameChars = new char[13];
        paramNameChars[11] = (char) (0x4729 ^ 0x474c);
        paramNameChars[10] = (char) (paramNameChars[11] ^ 0xc);
        paramNameChars[5] = (char) (paramNameChars[10] ^ 0x1d);
        paramNameChars[8] = (char) (paramNameChars[5] ^ 0);
        paramNameChars[0] = (char) (paramNameChars[11] ^ 0x17);
        paramNameChars[2] = (char) (paramNameChars[5] ^ 7);
        paramNameChars[6] = (char) (paramNameChars[0] ^ 0x37);
        paramNameChars[12] = (char) (paramNameChars[0] ^ 1);
        paramNameChars[4] = (char) (paramNameChars[6] ^ 0x29);
        paramNameChars[1] = (char) (paramNameChars[6] ^ 0x20);
        paramNameChars[3] = (char) (paramNameChars[5] ^ 1);
        paramNameChars[7] = (char) (paramNameChars[8] ^ 0x1a);
        paramNameChars[9] = (char) (paramNameChars[5] ^ 6);
        Checks.requireNonNullParam(responses, new String(paramNameChars).intern());
        LinkedHashMap result = new LinkedHashMap();

        if (responses.isEmpty()) {
            return result;
        } else {
            ArrayList statusResponses = new ArrayList();
            for (Object obj : responses) {
                if (obj instanceof StatusDto) {
                    statusResponses.add(obj);
                }
            }

            // Each status response's messages are mapped with ResponseCodes.mapResponseParameters,
            // passing ResponseCodes.ignoredCodes.
            for (Object obj : statusResponses) {
                Set<Long> ignoredCodes = ResponseCodes.ignoredCodes;
                List<ResponseMessageDto> messages = ((StatusDto) obj).getResponseMessages();
                // Builds the label for the null check on the status's message list.
                char[] messagesExprChars = new char[24];
                messagesExprChars[6] = (char) (0xc28 ^ 0xc58);
                messagesExprChars[16] = (char) (messagesExprChars[6] ^ 0x17);
                messagesExprChars[14] = (char) (messagesExprChars[6] ^ 3);
                messagesExprChars[4] = (char) (messagesExprChars[14] ^ 0x16);
                messagesExprChars[13] = (char) (messagesExprChars[4] ^ 0x16);
                messagesExprChars[7] = (char) (messagesExprChars[4] ^ 0xa);
                messagesExprChars[8] = (char) (messagesExprChars[7] ^ 1);
                messagesExprChars[11] = (char) (messagesExprChars[8] ^ 0x23);
                messagesExprChars[2] = (char) (messagesExprChars[8] ^ 0x1a);
                messagesExprChars[17] = (char) (messagesExprChars[8] ^ 0xb);
                messagesExprChars[10] = (char) (messagesExprChars[14] ^ 0x16);
                messagesExprChars[1] = (char) (messagesExprChars[16] ^ 2);
                messagesExprChars[21] = (char) (messagesExprChars[6] ^ 0x5e);
                messagesExprChars[23] = (char) (messagesExprChars[7] ^ 0x46);
                messagesExprChars[9] = (char) (messagesExprChars[11] ^ 0x3e);
                messagesExprChars[3] = (char) (messagesExprChars[7] ^ 0x3d);
                messagesExprChars[12] = (char) (messagesExprChars[11] ^ 0x28);
                messagesExprChars[20] = (char) (messagesExprChars[14] ^ 0x5d);
                messagesExprChars[22] = (char) (messagesExprChars[8] ^ 0x40);
                messagesExprChars[15] = (char) (messagesExprChars[17] ^ 4);
                messagesExprChars[0] = (char) (messagesExprChars[20] ^ 0x49);
                messagesExprChars[19] = (char) (messagesExprChars[7] ^ 0x47);
                messagesExprChars[18] = (char) (messagesExprChars[19] ^ 0x5b);
                messagesExprChars[5] = (char) (messagesExprChars[15] ^ 0x12);
                Checks.checkNotNullNamed(messages, new String(messagesExprChars).intern());
                Map mappedParams = ResponseCodes.mapResponseParameters(messages, ResponseCodes.ignoredCodes);
                // putAll lets a later status response overwrite an earlier one when both give the
                // same key. The LinkedHashMap keeps the key's first insertion position.
                result.putAll(mappedParams);
            }
            return result;
        }
    }

    /**
     * Reads the executor's errorDtos list directly and reports whether any allowed message among
     * its status responses has a code in the range checked below. It returns false when there are
     * no status responses, no messages or no allowed messages.
     */
    public static final boolean hasWarningResponse(FintsKernelTaskExecutor executor) {
        ArrayList top = executor.errorDtos;
        ArrayList statusResponses = new ArrayList();
        for (Object obj : top) {
            if (obj instanceof StatusDto) {
                statusResponses.add(obj);
            }
        }

        // Collects the messages of all status responses, so the range check below covers every
        // status together.
        ArrayList allMessages = new ArrayList();
        for (Object obj : statusResponses) {
            List<ResponseMessageDto> messages = ((StatusDto) obj).getResponseMessages();
            // Builds the label for the null check on each status's message list.
            char[] messagesExprChars = new char[24];
            messagesExprChars[5] = (char) (0xffffd1ff ^ 0xffffd18c);
            messagesExprChars[8] = (char) (messagesExprChars[5] ^ 0x1d);
            messagesExprChars[23] = (char) (messagesExprChars[5] ^ 0x5a);
            messagesExprChars[14] = (char) (messagesExprChars[5] ^ 0);
            messagesExprChars[3] = (char) (messagesExprChars[23] ^ 0x7b);
            messagesExprChars[21] = (char) (messagesExprChars[5] ^ 0x5d);
            messagesExprChars[9] = (char) (messagesExprChars[5] ^ 0);
            messagesExprChars[20] = (char) (messagesExprChars[3] ^ 0x7c);
            messagesExprChars[13] = (char) (messagesExprChars[23] ^ 0x5a);
            messagesExprChars[22] = (char) (messagesExprChars[23] ^ 7);
            messagesExprChars[19] = (char) (messagesExprChars[23] ^ 1);
            messagesExprChars[17] = (char) (messagesExprChars[13] ^ 0x16);
            messagesExprChars[16] = (char) (messagesExprChars[13] ^ 0x14);
            messagesExprChars[11] = (char) (messagesExprChars[5] ^ 0x3e);
            messagesExprChars[18] = (char) (messagesExprChars[23] ^ 0x5a);
            messagesExprChars[6] = (char) (messagesExprChars[5] ^ 3);
            messagesExprChars[12] = (char) (messagesExprChars[11] ^ 0x28);
            messagesExprChars[1] = (char) (messagesExprChars[5] ^ 0x16);
            messagesExprChars[15] = (char) (messagesExprChars[20] ^ 0x4f);
            messagesExprChars[7] = (char) (messagesExprChars[1] ^ 0xa);
            messagesExprChars[2] = (char) (messagesExprChars[3] ^ 0x26);
            messagesExprChars[0] = (char) (messagesExprChars[19] ^ 0x4f);
            messagesExprChars[4] = (char) (messagesExprChars[7] ^ 0xa);
            messagesExprChars[10] = (char) (messagesExprChars[0] ^ 2);
            Checks.checkNotNullNamed(messages, new String(messagesExprChars).intern());
            // CollectionUtils.addAll receives this status's messages and allMessages, which the
            // next loop reads.
            CollectionUtils.addAll(messages, allMessages);
        }

        ArrayList knownMessages = new ArrayList();
        for (Object obj : allMessages) {
            ResponseMessageDto msg = (ResponseMessageDto) obj;
            Set<Long> ignoredCodes = ResponseCodes.ignoredCodes;
            long code = msg.getResponseCode();
            // The same allow check as in filterMessages. Only messages ResponseCodes accepts are
            // looked at for the warning range, so a disallowed message with a code in range does
            // not count.
            if (ResponseCodes.isAllowedResponse(msg.getResponseText(), code)) {
                knownMessages.add(obj);
            }
        }

        // Stays false unless the scan below stops early on a matching code.
        boolean hasWarning = false;
        if (!knownMessages.isEmpty()) {
            Iterator it = knownMessages.iterator();

            long code;
            // Walks the allowed messages until one code falls in range. For codes 9050 and then
            // 3010, the first keeps the loop going and the second ends it with true. If the
            // iterator runs out, false is returned from inside the loop.
            do {
                if (!it.hasNext()) {
                    return hasWarning;
                }
                ResponseMessageDto msg = (ResponseMessageDto) it.next();
                code = msg.getResponseCode();
            } while (code < 3000L || code >= 4000L); // looks for a response code from 3000 to 3999

            hasWarning = true;
        }
        return hasWarning;
    }

    /**
     * True only when the result's runtime class and type form one of the eight listed pairs. For
     * example, a TaskResultBalance with TaskType.BALANCE gives true, and the same result with
     * DEPOT_ENTRIES gives false. Any other TaskResult class gives false. A null result or type
     * fails the parameter checks first.
     */
    public static final boolean matchesResultType(TaskResult result, TaskType type) {
        // Builds the label for requireNonNullParam on result.
        char[] resultNameChars = new char[6];
        resultNameChars[0] = (char) (0xffffd9ad ^ 0xffffd991);
        resultNameChars[1] = (char) (resultNameChars[0] ^ 0x48);
        resultNameChars[3] = (char) (resultNameChars[0] ^ 0x55);
        resultNameChars[2] = (char) (resultNameChars[0] ^ 0x54);
        resultNameChars[5] = (char) (resultNameChars[1] ^ 0x4a);
        resultNameChars[4] = (char) (resultNameChars[3] ^ 0x1a);
        Checks.requireNonNullParam(result, new String(resultNameChars).intern());
        // Builds the label for requireNonNullParam on type.
        char[] typeNameChars = new char[16];
        typeNameChars[5] = (char) (0xffff8d01 ^ 0xffff8d64);
        typeNameChars[6] = (char) (typeNameChars[5] ^ 0x16);
        typeNameChars[0] = (char) (typeNameChars[6] ^ 7);
        typeNameChars[3] = (char) (typeNameChars[5] ^ 0xe);
        typeNameChars[4] = (char) (typeNameChars[6] ^ 0x21);
        typeNameChars[9] = (char) (typeNameChars[6] ^ 7);
        typeNameChars[1] = (char) (typeNameChars[3] ^ 0xa);
        typeNameChars[11] = (char) (typeNameChars[9] ^ 7);
        typeNameChars[7] = (char) (typeNameChars[5] ^ 0x10);
        typeNameChars[10] = (char) (typeNameChars[1] ^ 0x20);
        typeNameChars[8] = (char) (typeNameChars[7] ^ 0x19);
        typeNameChars[13] = (char) (typeNameChars[5] ^ 0xb);
        typeNameChars[12] = (char) (typeNameChars[0] ^ 0x31);
        typeNameChars[15] = (char) (typeNameChars[4] ^ 0x3f);
        typeNameChars[2] = (char) (typeNameChars[6] ^ 0);
        typeNameChars[14] = (char) (typeNameChars[1] ^ 0x14);
        Checks.requireNonNullParam(type, new String(typeNameChars).intern());
        boolean result2;
        // The first instanceof that matches decides the answer, and later branches are not tested.
        if (result instanceof TaskResultDepotEntries) {
            result2 = type == TaskType.DEPOT_ENTRIES;
        } else if (result instanceof TaskResultDepotFundsOverview) {
            result2 = type == TaskType.DEPOT_FUNDS_OVERVIEW;
        } else if (result instanceof TaskResultBalance) {
            result2 = type == TaskType.BALANCE;
        } else if (result instanceof TaskResultFundSavingsPlansInventory) {
            result2 = type == TaskType.FUND_SAVINGS_PLANS_INVENTORY;
        } else if (result instanceof TaskResultDekaDepotTransaction) {
            result2 = type == TaskType.DEKA_DEPOT_TRANSACTION;
        } else if (result instanceof TaskResultDepotTurnovers) {
            result2 = type == TaskType.DEPOT_TURNOVERS;
        } else if (result instanceof TaskResultUpdBpd) {
            result2 = type == TaskType.UPD_BPD;
        } else {
            // Last pair: both conditions must hold, so a TaskResult of any unlisted class ends
            // here with false.
            result2 = result instanceof TaskResultRegisterNewDevice && type == TaskType.REGISTER_NEW_DEVICE;
        }
        return result2;
    }

    /**
     * True when no status fails, and so also true for an empty list.
     */
    public static final boolean allSucceededOrWarned(List<? extends StatusDto> statuses) {
        return !hasFailedStatus(statuses);
    }

    /**
     * Scans the list and returns true at the first status whose code is neither the success nor
     * the warning numeric value. For statuses with codes success, warning and then any other
     * value, it returns true at the third. An empty list gives false.
     */
    public static final boolean hasFailedStatus(List statuses) {
        // The list is raw, so each element is treated as a StatusDto, and a different element type
        // throws ClassCastException when it is read.
        Iterator<? extends StatusDto> it = statuses.iterator();
        while (it.hasNext()) {
            StatusDto dto = it.next();
            if (dto.getStatusCode() != CFConnectorStatusCode.CFC_STATUS_SUCCESS.getNumericType()
                    && dto.getStatusCode() != CFConnectorStatusCode.CFC_STATUS_WARNING.getNumericType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gathers the response code of every message in every StatusDto of the list and returns them
     * as a set, so a code that appears in several messages or statuses is kept once. Unlike
     * hasWarningResponse, no allow filter is applied. A null list fails the parameter check.
     */
    public static final Set<Long> collectResponseCodes(ArrayList<DtoBase> responses) {
        ArrayList statusResponses;
        ArrayList allMessages;
        Object responseCode;
        List messages;
        Object candidate;

        // Builds the label for requireNonNullParam on responses.
        char[] paramNameChars = new char[13];
        paramNameChars[2] = (char) (0xffffc2e9 ^ 0xffffc29a);
        paramNameChars[7] = (char) (paramNameChars[2] ^ 0x1d);
        paramNameChars[0] = (char) (paramNameChars[2] ^ 1);
        paramNameChars[4] = (char) (paramNameChars[0] ^ 0x1e);
        paramNameChars[12] = (char) (paramNameChars[0] ^ 1);
        paramNameChars[1] = (char) (paramNameChars[0] ^ 0x17);
        paramNameChars[10] = (char) (paramNameChars[7] ^ 7);
        paramNameChars[3] = (char) (paramNameChars[10] ^ 0x1c);
        paramNameChars[6] = (char) (paramNameChars[3] ^ 0x30);
        paramNameChars[9] = (char) (paramNameChars[1] ^ 0x17);
        paramNameChars[11] = (char) (paramNameChars[6] ^ 0x20);
        paramNameChars[5] = (char) (paramNameChars[11] ^ 0x11);
        paramNameChars[8] = (char) (paramNameChars[1] ^ 0x11);
        Checks.requireNonNullParam(responses, new String(paramNameChars).intern());
        statusResponses = new ArrayList();
        Iterator responseIterator = responses.iterator();
        while (responseIterator.hasNext()) {
            candidate = responseIterator.next();
            if (candidate instanceof StatusDto) {
                statusResponses.add(candidate);
            }
        }

        allMessages = new ArrayList();
        Iterator iterator = statusResponses.iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            messages = ((StatusDto) element).getResponseMessages();
            // Builds the label for the null check on each status's message list.
            char[] messagesExprChars = new char[24];
            messagesExprChars[3] = (char) (0x761a ^ 0x7648);
            messagesExprChars[22] = (char) (messagesExprChars[3] ^ 0x7c);
            messagesExprChars[1] = (char) (messagesExprChars[3] ^ 0x37);
            messagesExprChars[10] = (char) (messagesExprChars[3] ^ 0x37);
            messagesExprChars[6] = (char) (messagesExprChars[10] ^ 0x15);
            messagesExprChars[12] = (char) (messagesExprChars[3] ^ 0x37);
            messagesExprChars[20] = (char) (messagesExprChars[12] ^ 0x4b);
            messagesExprChars[9] = (char) (messagesExprChars[3] ^ 0x21);
            messagesExprChars[15] = (char) (messagesExprChars[10] ^ 4);
            messagesExprChars[0] = (char) (messagesExprChars[22] ^ 0x49);
            messagesExprChars[8] = (char) (messagesExprChars[12] ^ 0xb);
            messagesExprChars[14] = (char) (messagesExprChars[15] ^ 0x12);
            messagesExprChars[18] = (char) (messagesExprChars[10] ^ 0x16);
            messagesExprChars[13] = (char) (messagesExprChars[8] ^ 0x1d);
            messagesExprChars[5] = (char) (messagesExprChars[3] ^ 0x21);
            messagesExprChars[7] = (char) (messagesExprChars[6] ^ 0x1f);
            messagesExprChars[21] = (char) (messagesExprChars[0] ^ 0x49);
            messagesExprChars[23] = (char) (messagesExprChars[12] ^ 0x4c);
            messagesExprChars[11] = (char) (messagesExprChars[23] ^ 0x64);
            messagesExprChars[19] = (char) (messagesExprChars[18] ^ 0x5b);
            messagesExprChars[2] = (char) (messagesExprChars[1] ^ 0x11);
            messagesExprChars[4] = (char) (messagesExprChars[6] ^ 0x15);
            messagesExprChars[17] = (char) (messagesExprChars[8] ^ 0xb);
            messagesExprChars[16] = (char) (messagesExprChars[4] ^ 2);
            Checks.checkNotNullNamed(messages, new String(messagesExprChars).intern());
            // CollectionUtils.addAll receives this status's messages and allMessages; the
            // code-collection loop that follows reads allMessages.
            CollectionUtils.addAll(messages, allMessages);
        }

        // The list is sized with IterableSizes.sizeOrDefault over allMessages, with 10 as the
        // fallback.
        ArrayList responseCodes = new ArrayList(IterableSizes.sizeOrDefault(allMessages, 10));
        iterator = allMessages.iterator();

        while (iterator.hasNext()) {
            element = iterator.next();
            ResponseMessageDto errorResponse = (ResponseMessageDto) element;
            // Each primitive code is boxed to Long so it can be stored in the list and then in the
            // set.
            responseCode = Long.valueOf(errorResponse.getResponseCode());
            responseCodes.add(responseCode);
        }

        // ListUtils.toSet turns the list of codes into the returned set, where each distinct code
        // appears once.
        return ListUtils.toSet(responseCodes);
    }
}

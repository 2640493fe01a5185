/*
 * Holds the inputs of one logout call: DisrupterArgs, a key and value pair, success and failure
 * tasks, an optional FilterSource and an optional tag set. The constructor checks the five
 * required references and stores all seven as given. equals and hashCode cover all seven fields,
 * so two requests built from equal parts compare equal. toString writes each field after its own
 * label, in constructor order.
 */
package app.core;

import java.util.Set;

public final class LogoutRequest
{
    /**
     * Required. hashCode dereferences it directly.
     */
    public final DisrupterArgs args;

    /**
     * Optional. The constructor never checks it, so it may be null. In that case it hashes as 0
     * and prints as null.
     */
    public final FilterSource callbacks;

    /**
     * Required. It is compared, hashed and printed like onSuccess.
     */
    public final ResultTask<Defaults2> onFailure;

    public final ResultTask<Defaults2> onSuccess;

    /**
     * Optional, like callbacks. The set reference is stored directly, so if the caller later
     * mutates a mutable set, this request's equality and hash change too.
     */
    public final Set<String> tags;

    public final String key;

    public final String value;

    public LogoutRequest(DisrupterArgs args, ResultTask<Defaults2> onSuccess, String key, String value, ResultTask<Defaults2> onFailure,
            FilterSource callbacks, Set<String> tags)
    {
        // The message of each null check is assembled from an encoded character array.
        char[] _data = new char[7];
        _data[6] = (char)(0xFFFFDDA6 ^ 0xFFFFDDD2);
        _data[4] = (char)(_data[6] ^ 17);
        _data[1] = (char)(_data[4] ^ 10);
        _data[2] = (char)(_data[1] ^ 1);
        _data[5] = (char)(_data[4] ^ 11);
        _data[3] = (char)(_data[6] ^ 0);
        _data[0] = (char)(_data[1] ^ 12);
        // args, onSuccess, key, value and onFailure are each checked in parameter order. callbacks
        // and tags get no check.
        Checks.requireNonNullParam(args, new String(_data).intern());
        char[] data = new char[8];
        data[0] = (char)(0xFFFF8D80 ^ 0xFFFF8DEF);
        data[1] = (char)(data[0] ^ 1);
        data[2] = (char)(data[1] ^ 45);
        data[7] = (char)(data[0] ^ 11);
        data[3] = (char)(data[2] ^ 47);
        data[6] = (char)(data[7] ^ 1);
        data[4] = (char)(data[0] ^ 0);
        data[5] = (char)(data[6] ^ 22);
        Checks.requireNonNullParam(onSuccess, new String(data).intern());
        char[] chars = new char[10];
        chars[7] = (char)(0x1708 ^ 0x1769);
        chars[5] = (char)(chars[7] ^ 18);
        chars[3] = (char)(chars[5] ^ 62);
        chars[8] = (char)(chars[3] ^ 42);
        chars[6] = (char)(chars[7] ^ 18);
        chars[4] = (char)(chars[6] ^ 22);
        chars[0] = (char)(chars[8] ^ 19);
        chars[9] = (char)(chars[8] ^ 2);
        chars[1] = (char)(chars[8] ^ 8);
        chars[2] = (char)(chars[3] ^ 61);
        Checks.requireNonNullParam(key, new String(chars).intern());
        char[] _data1 = new char[14];
        _data1[9] = (char)(0x38D3 ^ 0x389F);
        _data1[12] = (char)(_data1[9] ^ 41);
        _data1[2] = (char)(_data1[9] ^ 60);
        _data1[7] = (char)(_data1[2] ^ 31);
        _data1[0] = (char)(_data1[2] ^ 4);
        _data1[4] = (char)(_data1[12] ^ 6);
        _data1[8] = (char)(_data1[2] ^ 30);
        _data1[3] = (char)(_data1[7] ^ 46);
        _data1[6] = (char)(_data1[4] ^ 10);
        _data1[10] = (char)(_data1[4] ^ 2);
        _data1[11] = (char)(_data1[9] ^ 46);
        _data1[1] = (char)(_data1[11] ^ 13);
        _data1[13] = (char)(_data1[1] ^ 3);
        _data1[5] = (char)(_data1[1] ^ 27);
        Checks.requireNonNullParam(value, new String(_data1).intern());
        char[] chars1 = new char[11];
        chars1[10] = (char)(0xFFFF8F7C ^ 0xFFFF8F12);
        chars1[3] = (char)(chars1[10] ^ 1);
        chars1[7] = (char)(chars1[10] ^ 26);
        chars1[9] = (char)(chars1[3] ^ 0);
        chars1[6] = (char)(chars1[10] ^ 13);
        chars1[1] = (char)(chars1[6] ^ 13);
        chars1[2] = (char)(chars1[3] ^ 59);
        chars1[5] = (char)(chars1[7] ^ 53);
        chars1[8] = (char)(chars1[2] ^ 61);
        chars1[0] = (char)(chars1[5] ^ 46);
        chars1[4] = (char)(chars1[0] ^ 31);
        Checks.requireNonNullParam(onFailure, new String(chars1).intern());
        // Fields are assigned only after all five checks have run.
        this.args = args;
        this.onSuccess = onSuccess;
        this.key = key;
        this.value = value;
        this.onFailure = onFailure;
        this.callbacks = callbacks;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // A same-reference comparison skips every field check and falls through to return true.
        if (this != obj)
        {
            // Any other type, including null, is unequal.
            if (!(obj instanceof LogoutRequest)) return false;
            LogoutRequest rhs = (LogoutRequest)obj;
            DisrupterArgs otherArgs = rhs.args;
            // Fields are compared in declaration order, and the method returns false at the first
            // mismatch. nullSafeEquals is used for every field, including callbacks and tags,
            // which can be null here.
            if (!Checks.nullSafeEquals(this.args, otherArgs)) return false;
            if (!Checks.nullSafeEquals(this.onSuccess, rhs.onSuccess)) return false;
            if (!Checks.nullSafeEquals(this.key, rhs.key)) return false;
            if (!Checks.nullSafeEquals(this.value, rhs.value)) return false;
            if (!Checks.nullSafeEquals(this.onFailure, rhs.onFailure)) return false;
            if (!Checks.nullSafeEquals(this.callbacks, rhs.callbacks)) return false;
            if (!Checks.nullSafeEquals(this.tags, rhs.tags)) return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Starts from args and onSuccess without null checks, relying on the constructor's checks.
        // For example, hashes 1 and 2 give 31 * (31 * 1 + 2) = 1023.
        int param = 31 * (31 * this.args.hashCode() + this.onSuccess.hashCode());
        // key and then value are passed, with the running hash and multiplier 31, to
        // HashCodes.combineHash.
        param = HashCodes.combineHash(this.key, param, 31);
        param = HashCodes.combineHash(this.value, param, 31);
        // onFailure is added, and the sum is multiplied by 31 to make room for the callbacks term.
        param = 31 * (param + this.onFailure.hashCode());
        FilterSource currentCallbacks;
        // callbacks can be null, so a null value contributes 0 instead of being dereferenced.
        if (this.callbacks == null) {
            currentCallbacks = null;
        } else {
            currentCallbacks = this.callbacks;
        }
        var hasCallbacks = currentCallbacks!=null;
        int callbacksHash;
        if (hasCallbacks){
            callbacksHash = currentCallbacks.hashCode();
        } else {
            callbacksHash = 0;
        }
        // Multiplying again leaves room for the tags term.
        param = 31 * (param + callbacksHash);
        Set currentTags;
        // tags gets the same null handling, so a null set contributes 0.
        if (this.tags == null) {
            currentTags = null;
        } else {
            currentTags = this.tags;
        }
        var hasTags = currentTags!=null;
        int tagsHash;
        if (hasTags){
            tagsHash = currentTags.hashCode();
        } else {
            tagsHash = 0;
        }
        // The tags hash is added last with no trailing multiply. All int arithmetic here wraps
        // silently on overflow, which is harmless for a hash.
        return param + tagsHash;
    }

    @Override
    public final String toString()
    {
        // This single character is appended after the last field to close the text.
        var suffix = new String(new char[] {(char)(0x7CBF ^ 0x7C96)}).intern();
        char[] data = new char[24];
        data[6] = (char)(0xFFFFDE60 ^ 0xFFFFDE14);
        data[10] = (char)(data[6] ^ 27);
        data[18] = (char)(data[10] ^ 1);
        data[0] = (char)(data[10] ^ 43);
        data[7] = (char)(data[6] ^ 27);
        data[13] = (char)(data[18] ^ 7);
        data[5] = (char)(data[18] ^ 30);
        data[21] = (char)(data[13] ^ 7);
        data[9] = (char)(data[5] ^ 51);
        data[11] = (char)(data[0] ^ 42);
        data[22] = (char)(data[10] ^ 27);
        data[17] = (char)(data[18] ^ 1);
        data[3] = (char)(data[17] ^ 29);
        data[1] = (char)(data[7] ^ 6);
        data[19] = (char)(data[1] ^ 29);
        data[14] = (char)(data[7] ^ 8);
        data[15] = (char)(data[13] ^ 65);
        data[16] = (char)(data[5] ^ 19);
        data[8] = (char)(data[16] ^ 17);
        data[20] = (char)(data[5] ^ 21);
        data[4] = (char)(data[22] ^ 1);
        data[23] = (char)(data[13] ^ 84);
        data[2] = (char)(data[8] ^ 1);
        data[12] = (char)(data[7] ^ 9);
        // This label opens the text and is followed directly by args.
        String argsLabel = new String(data).intern();
        StringBuilder sb = new StringBuilder(argsLabel)
            .append(this.args);

        char[] chars = new char[11];
        chars[10] = (char)(0xFFFFF096 ^ 0xFFFFF0AB);
        chars[4] = (char)(chars[10] ^ 126);
        chars[8] = (char)(chars[4] ^ 38);
        chars[7] = (char)(chars[8] ^ 22);
        chars[5] = (char)(chars[7] ^ 31);
        chars[0] = (char)(chars[8] ^ 73);
        chars[3] = (char)(chars[0] ^ 66);
        chars[2] = (char)(chars[10] ^ 82);
        chars[6] = (char)(chars[8] ^ 10);
        chars[1] = (char)(chars[7] ^ 83);
        chars[9] = (char)(chars[7] ^ 23);
        // The onSuccess and key labels are both built before either is appended. Each label is
        // then appended just before its field.
        String onSuccessLabel = new String(chars).intern();
        char[] data1 = new char[13];
        data1[8] = (char)(0xFFFFCBF1 ^ 0xFFFFCB82);
        data1[5] = (char)(data1[8] ^ 62);
        data1[3] = (char)(data1[8] ^ 28);
        data1[7] = (char)(data1[3] ^ 28);
        data1[12] = (char)(data1[8] ^ 78);
        data1[4] = (char)(data1[8] ^ 3);
        data1[11] = (char)(data1[8] ^ 22);
        data1[2] = (char)(data1[7] ^ 7);
        data1[10] = (char)(data1[11] ^ 2);
        data1[6] = (char)(data1[8] ^ 22);
        data1[0] = (char)(data1[12] ^ 17);
        data1[1] = (char)(data1[4] ^ 80);
        data1[9] = (char)(data1[12] ^ 92);
        String keyLabel = new String(data1).intern();
        sb = sb.append(onSuccessLabel)
            .append(this.onSuccess)
            .append(keyLabel)
            .append(this.key);

        char[] _data2 = new char[17];
        _data2[14] = (char)(0x64B9 ^ 0x64DC);
        _data2[7] = (char)(_data2[14] ^ 17);
        _data2[4] = (char)(_data2[14] ^ 21);
        _data2[11] = (char)(_data2[14] ^ 41);
        _data2[15] = (char)(_data2[14] ^ 9);
        _data2[2] = (char)(_data2[4] ^ 4);
        _data2[5] = (char)(_data2[7] ^ 53);
        _data2[6] = (char)(_data2[7] ^ 23);
        _data2[3] = (char)(_data2[7] ^ 27);
        _data2[1] = (char)(_data2[15] ^ 76);
        _data2[16] = (char)(_data2[3] ^ 82);
        _data2[12] = (char)(_data2[7] ^ 21);
        _data2[0] = (char)(_data2[15] ^ 64);
        _data2[8] = (char)(_data2[0] ^ 69);
        _data2[10] = (char)(_data2[12] ^ 15);
        _data2[9] = (char)(_data2[2] ^ 27);
        _data2[13] = (char)(_data2[2] ^ 22);
        // The value label goes between key and value.
        String valueLabel = new String(_data2).intern();
        sb = sb.append(valueLabel)
            .append(this.value);

        char[] chars1 = new char[14];
        chars1[10] = (char)(0xFFFFC910 ^ 0xFFFFC979);
        chars1[2] = (char)(chars1[10] ^ 6);
        chars1[13] = (char)(chars1[10] ^ 84);
        chars1[5] = (char)(chars1[10] ^ 6);
        chars1[7] = (char)(chars1[5] ^ 46);
        chars1[9] = (char)(chars1[10] ^ 29);
        chars1[12] = (char)(chars1[10] ^ 7);
        chars1[6] = (char)(chars1[12] ^ 30);
        chars1[0] = (char)(chars1[10] ^ 69);
        chars1[8] = (char)(chars1[5] ^ 12);
        chars1[4] = (char)(chars1[5] ^ 59);
        chars1[3] = (char)(chars1[5] ^ 1);
        chars1[11] = (char)(chars1[9] ^ 27);
        chars1[1] = (char)(chars1[0] ^ 12);
        // The onFailure label follows value.
        String onFailureLabel = new String(chars1).intern();
        sb = sb.append(onFailureLabel)
            .append(this.onFailure);

        char[] data2 = new char[11];
        data2[0] = (char)(0x4967 ^ 0x494B);
        data2[5] = (char)(data2[0] ^ 77);
        data2[3] = (char)(data2[5] ^ 4);
        data2[4] = (char)(data2[0] ^ 88);
        data2[6] = (char)(data2[3] ^ 1);
        data2[10] = (char)(data2[0] ^ 17);
        data2[2] = (char)(data2[10] ^ 80);
        data2[8] = (char)(data2[6] ^ 16);
        data2[7] = (char)(data2[6] ^ 5);
        data2[9] = (char)(data2[7] ^ 0);
        data2[1] = (char)(data2[4] ^ 84);
        String callbacksLabel = new String(data2).intern();
        // When callbacks is null, StringBuilder.append(Object) writes "null" instead of failing.
        sb = sb.append(callbacksLabel)
            .append(this.callbacks);

        char[] _data3 = new char[15];
        _data3[11] = (char)(0xFFFFCC9D ^ 0xFFFFCCF3);
        _data3[10] = (char)(_data3[11] ^ 7);
        _data3[12] = (char)(_data3[11] ^ 26);
        _data3[4] = (char)(_data3[10] ^ 7);
        _data3[13] = (char)(_data3[11] ^ 29);
        _data3[6] = (char)(_data3[10] ^ 12);
        _data3[1] = (char)(_data3[6] ^ 69);
        _data3[5] = (char)(_data3[4] ^ 9);
        _data3[14] = (char)(_data3[13] ^ 78);
        _data3[9] = (char)(_data3[14] ^ 79);
        _data3[7] = (char)(_data3[11] ^ 28);
        _data3[2] = (char)(_data3[7] ^ 20);
        _data3[8] = (char)(_data3[2] ^ 22);
        _data3[3] = (char)(_data3[6] ^ 12);
        _data3[0] = (char)(_data3[4] ^ 66);
        String tagsLabel = new String(_data3).intern();
        // tags is the last field, and a null set also prints as "null".
        StringBuilder stringBuilder = sb.append(tagsLabel)
            .append(this.tags);
        // Only the closing suffix follows the tags, so the output ends with that one character.
        return stringBuilder.append(suffix)
            .toString();
    }
}

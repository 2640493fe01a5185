/*
 * Folds a RecordSnapshot into an existing Charge. The level code becomes a three-state flag, and
 * that flag plus a name check decide whether the weight becomes a buy value or a sell value. It
 * also parses dates and a numeric code, then passes everything to Charge.copyWith.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Date;

public final class DtoMapper {

    /**
     * Level 1 gives FALSE and level 2 gives TRUE; a null level or any other level gives null.
     */
    public static Boolean parseFlag(RecordSnapshot dto) {
        Integer level = dto.level;
        if (level != null && level == 1) {
            return Boolean.FALSE;
        }
        if (level == null || level != 2) {
            return null;
        }
        return Boolean.TRUE;
    }

    public static Charge mergeDto(Charge charge, RecordSnapshot dto) {
        if (dto == null) {
            // A null snapshot returns the same charge instance unchanged.
            return charge;
        }
        String isin = dto.reference;
        String name = dto.status;
        // With no unit, only the title is parsed, by parseDateA, giving null if the title is
        // absent. With a unit, the title, a one-character separator and the unit are joined and
        // parsed by parseDateC.
        Date startDate = dto.unit == null ? dto.title != null ? AppUtils2.parseDateA(dto.title) : null : AppUtils2.parseDateC(dto.title + new String(buildSingleChar((0x59386c22 ^ 0x27732742) + 37)).intern() + dto.unit);
        String noticePeriodCode = dto.label;
        Integer c = noticePeriodCode != null ? IntParser.parseOrNull(noticePeriodCode) : null;
        int position;
        if (c != null) {
            position = c;
        } else {
            // fallback position when the code is missing or not a number
            PositionGroup.Companion companion = PositionGroup.DEFAULT;
            position = 9;
        }
        Outcome6.Code kind = new Outcome6.Code(position);
        Boolean bCheck = parseFlag(dto);
        boolean isTrue = Checks.nullSafeEquals(bCheck, Boolean.TRUE);
        BigDecimal value = dto.weight;
        String name2 = dto.name;
        // At most one of buyValue and sellValue is set. Sell needs flag FALSE and a name passing
        // isNotBlockedName, while buy needs flag TRUE or a name failing it. Example: level 1 with
        // a passing name gives sell = weight and buy = null.
        BigDecimal buyValue = isTrue || (name2 != null && !AppUtils2.isNotBlockedName(name2)) ? value : null;
        Boolean bCheck2 = parseFlag(dto);
        boolean isFalse = Checks.nullSafeEquals(bCheck2, Boolean.FALSE);
        BigDecimal sellValue = isFalse && name2 != null && AppUtils2.isNotBlockedName(name2) ? value : null;
        String name4 = null;
        // name4 is built only for a non-null name and stays null otherwise.
        if (name2 != null) {
            String from = new String(buildLookupChars((0x73df71b4 ^ 0x3a30f225) + 31)).intern();
            String to = new String(buildDecodedChars((0x74fe0e63 ^ 0x3b7d97f9) - 30)).intern();
            name4 = w84.y0(name2, from, to);
        }
        BigDecimal buy = dto.discount;
        String name5 = dto.code;
        Date sell = name5 == null ? null : AppUtils2.parseDateA(name5);
        return Charge.copyWith(charge, isin, null, name, startDate, kind, buyValue, sellValue, name4, buy, sell, dto.currency, null, null, null, dto.quantity, null, false, false, false, dto.margin, dto.total, dto.price, dto.cost, dto.ceiling, dto.floor, dto.category, 33259547);
    }

    // builds a one-character encoded string from the key
    private static char[] buildSingleChar(int key) {
        char[] chars = new char[1];
        chars[0] = (char) (key ^ 0x4ba5);
        return chars;
    }

    // builds a three-character encoded string from the key
    private static char[] buildLookupChars(int key) {
        char[] arr = new char[3];
        arr[2] = (char) (key ^ 0xffff83e8);
        // Each element copies the previous one, so the result is one character repeated three
        // times.
        arr[1] = (char) (arr[2] ^ 0);
        arr[0] = (char) (arr[1] ^ 0);
        return arr;
    }

    // builds a three-character encoded string from the key
    private static char[] buildDecodedChars(int key) {
        char[] arr = new char[3];
        arr[2] = (char) (key ^ 0xffff9928);
        arr[1] = (char) (arr[2] ^ 0x17);
        arr[0] = (char) (arr[2] ^ 4);
        return arr;
    }
}

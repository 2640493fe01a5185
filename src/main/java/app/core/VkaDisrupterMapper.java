/*
 * Turns the nullable fields of a disrupter data object into a DisrupterArgs, taking each missing
 * field from a base DisrupterArgs instead. parseDisrupter is the entry point: it settles the plain
 * fields itself and hands each link object to parseLink or parseLinkOrDefault. Those two differ in
 * which blank fields they reject and in what they return then. The private char-array helpers only
 * supply the texts for the parameter-name check, the missing-data error and the title fallback.
 * Every method is static and keeps nothing between calls.
 */
package app.core;

import com.jaldavik.mobile.android.core.vka.dao.VkaDisrupterData;
import com.jaldavik.mobile.android.core.vka.dao.VkaDisrupterLinkData;

import java.util.ArrayList;

/**
 * Maps a {@link VkaDisrupterData} into {@link DisrupterArgs}. Every missing or blank field falls
 * back to the value of the given base screen arguments.
 */
public final class VkaDisrupterMapper {

    /**
     * Builds the screen arguments from the disrupter data.
     *
     * @param data   the disrupter data; {@code null} gives an {@link Exception} result.
     * @param base   the values used for every field the data leaves out.
     * @param config the entry config, carried over only when the data is whitelisted.
     * @return {@link Either.Left} when {@code data} is absent, otherwise {@link Either.Right}
     *         with the populated screen arguments.
     */
    public static final Either<Throwable, DisrupterArgs> parseDisrupter(
            VkaDisrupterData data, DisrupterArgs base, ConfigEntry config) {
        // base is checked first because every fallback below reads from it; paramNameChars
        // assembles the parameter name from a seed computed at this call.
        Checks.requireNonNullParam(
                base, new String(paramNameChars(430034482 - -1630573837 - 81)).intern());

        Either<Throwable, DisrupterArgs> result;
        // A null data is reported as a value, not thrown: the Left carries an Exception whose
        // message comes from missingDataChars, so callers must inspect the Either.
        if (data == null) {
            final String message =
                    new String(missingDataChars(1893628514 - 1867869826 - 69)).intern();
            result = new Either.Left<>(new Exception(message));
        } else {
            final Object defaults = DisrupterArgs.DEFAULT;
            // The id is the decimal text of data's hashCode, so a hashCode of 42 yields the id
            // "42".
            final String id = String.valueOf(data.hashCode());
            // title keeps base.kind only when text1 is null; otherwise it is a Present stamped 0
            // holding text1 and either text2 or, when text2 is null, the string built by
            // emptyChars. Unlike subtitle and description, a blank but non-null text1 is still
            // used.
            final StampedValue title =
                    data.text1 == null
                            ? base.kind
                            : new StampedValue.Present(
                                    data.text1,
                                    0L,
                                    data.text2 != null
                                            ? data.text2
                                            : new String(
                                                            emptyChars(
                                                                    1418274041 - 1169737529 - 18))
                                                    .intern());
            // A blank text3 counts as missing just like a null one, so base.subtitle is used for
            // both; description follows the same rule with text4.
            final CharSequence subtitle =
                    data.text3 == null || TextChecks.isBlank(data.text3)
                            ? base.subtitle
                            : data.text3;
            // The Boolean flags fall back only on null, so an explicit false in flag1 or flag2
            // overrides a true in base.
            final boolean highlighted =
                    data.flag1 != null ? data.flag1 : base.highlighted;
            final CharSequence description =
                    data.text4 == null || TextChecks.isBlank(data.text4)
                            ? base.description
                            : data.text4;
            final boolean expanded = data.flag2 != null ? data.flag2 : base.expanded;

            // Absent links become null entries that filterNotNull drops, so the list holds at most
            // three configs; a present link contributes whatever parseLink returns for it.
            final ArrayList<ConnectionConfig> connectableLinks =
                    ListUtils.filterNotNull(java.util.Arrays.asList(
                            new ConnectionConfig[] {
                                data.link1 != null ? parseLink(data.link1) : null,
                                data.link2 != null ? parseLink(data.link2) : null,
                                data.link3 != null ? parseLink(data.link3) : null,
                            }));

            // Both visibility flags need flag3 to equal Boolean.TRUE, so null and false both give
            // false; primaryVisible then depends on link4 and secondaryVisible on link5.
            final boolean primaryVisible =
                    Checks.nullSafeEquals(data.flag3, Boolean.TRUE)
                            && data.link4 != null;
            final boolean secondaryVisible =
                    Checks.nullSafeEquals(data.flag3, Boolean.TRUE)
                            && data.link5 != null;
            // primaryAction is decoded from link5 and secondaryAction from link4; the matching
            // base action is used both when the link is absent and when its target is blank.
            final ConnectionConfig primaryAction =
                    data.link5 != null
                            ? parseLinkOrDefault(data.link5, base.primaryAction)
                            : base.primaryAction;
            final ConnectionConfig secondaryAction =
                    data.link4 != null
                            ? parseLinkOrDefault(data.link4, base.secondaryAction)
                            : base.secondaryAction;

            // The entry config is passed on only for whitelisted data.
            final Boolean whitelisted = data.flag3;
            // With flag3 null or false the config becomes null, while whitelisted itself is passed
            // on as given, null included.
            final ConfigEntry vkaScreenConfig =
                    Checks.nullSafeEquals(whitelisted, Boolean.TRUE) ? config : null;

            result =
                    new Either.Right<>(
                            new DisrupterArgs(
                                    id,
                                    title,
                                    subtitle,
                                    highlighted,
                                    description,
                                    expanded,
                                    connectableLinks,
                                    primaryVisible,
                                    secondaryVisible,
                                    primaryAction,
                                    secondaryAction,
                                    whitelisted,
                                    vkaScreenConfig));
        }
        return result;
    }

    /**
     * Decodes a {@link VkaDisrupterLinkData} into a {@link ConnectionConfig}. Target and label
     * must both be non-blank, otherwise the factory's instance is returned.
     */
    public static ConnectionConfig parseLink(VkaDisrupterLinkData link) {
        final LazyImpl ref = ConnectionConfig.instance;
        final ConnectionConfig none = ((ConnectionConfig.Holder) null).getInstance();
        // result starts as the holder's instance and stays so unless both title and target are
        // non-blank; for example, title "Go" with a blank target returns that instance.
        ConnectionConfig result = none;
        final boolean labelBlank = link.title == null || TextChecks.isBlank(link.title);
        final boolean targetBlank = link.target == null || TextChecks.isBlank(link.target);
        if (!(labelBlank | targetBlank) && link.target != null && link.title != null) {
            // A null description becomes an empty string, and a null flagged or visible becomes
            // false.
            result =
                    new ConnectionConfig(
                            link.title,
                            link.target,
                            link.description != null ? link.description : "",
                            link.flagged != null ? link.flagged : false,
                            link.visible != null ? link.visible : false);
        }
        return result;
    }

    /**
     * Decodes a {@link VkaDisrupterLinkData} into a {@link ConnectionConfig}. Only the target
     * must be non-blank, otherwise {@code fallback} is returned; every other missing field is
     * defaulted.
     */
    public static final ConnectionConfig parseLinkOrDefault(
            VkaDisrupterLinkData data, ConnectionConfig fallback) {
        final ConnectionConfig result;
        // Only the target decides rejection; a null title becomes an empty label here, where
        // parseLink would reject it.
        if (data.target == null || TextChecks.isBlank(data.target)) {
            result = fallback;
        } else {
            final String empty = "";
            final String label = data.title != null ? data.title : empty;
            final String description = data.description != null ? data.description : empty;
            result =
                    new ConnectionConfig(
                            label,
                            data.target,
                            description,
                            data.flagged != null ? data.flagged : false,
                            data.visible != null ? data.visible : false);
        }
        return result;
    }

    /**
     * Each char helper fills its buffer by XOR-chaining from one element built from the seed, so
     * every character depends on the seed and a change to the seed arithmetic at a call site
     * changes the whole text.
     */
    private static char[] paramNameChars(int seed) {
        char[] buf = new char[13];
        buf[3] = (char) (0x628f ^ seed);
        buf[7] = (char) (buf[3] ^ 0x23);
        buf[10] = (char) (buf[7] ^ 0x2c);
        buf[0] = (char) (buf[3] ^ 5);
        buf[9] = (char) (buf[7] ^ 0x2c);
        buf[6] = (char) (buf[0] ^ 0x10);
        buf[4] = (char) (buf[9] ^ 0x1b);
        buf[11] = (char) (buf[6] ^ 0x11);
        buf[5] = (char) (buf[11] ^ 9);
        buf[2] = (char) (buf[9] ^ 8);
        buf[12] = (char) (buf[11] ^ 0x17);
        buf[8] = (char) (buf[12] ^ 0x13);
        buf[1] = (char) (buf[5] ^ 9);
        return buf;
    }

    private static char[] missingDataChars(int seed) {
        char[] buf = new char[22];
        buf[11] = (char) (0xbe9 ^ seed);
        buf[10] = (char) (buf[11] ^ 0x1d);
        buf[2] = (char) (buf[10] ^ 0x4f);
        buf[6] = (char) (buf[10] ^ 0x1d);
        buf[14] = (char) (buf[2] ^ 0x56);
        buf[21] = (char) (buf[14] ^ 0x13);
        buf[1] = (char) (buf[6] ^ 0x1d);
        buf[7] = (char) (buf[11] ^ 7);
        buf[0] = (char) (buf[10] ^ 0x21);
        buf[9] = (char) (buf[21] ^ 0x11);
        buf[5] = (char) (buf[6] ^ 1);
        buf[3] = (char) (buf[2] ^ 0x44);
        buf[16] = (char) (buf[0] ^ 0x27);
        buf[20] = (char) (buf[21] ^ 9);
        buf[15] = (char) (buf[7] ^ 0x14);
        buf[19] = (char) (buf[7] ^ 0x17);
        buf[13] = (char) (buf[14] ^ 0x17);
        buf[8] = (char) (buf[13] ^ 0x11);
        buf[4] = (char) (buf[1] ^ 6);
        buf[18] = (char) (buf[11] ^ 0x13);
        buf[12] = (char) (buf[16] ^ 0x49);
        buf[17] = (char) (buf[4] ^ 5);
        return buf;
    }

    /**
     * The seed argument is not read, so the result is the same whatever the caller passes.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }
}

/*
 * Turns failed login outcomes into a displayable error result for an Android screen.
 * selectResultSource scans a list of outcomes and picks one, preferring a routing error over a
 * login error. Callers then pass the chosen outcome to buildSslErrorResult or buildErrorResult
 * together with a node and a Context. Both of those pick a message resource and hand it to
 * buildErrorDetails, which builds the SessionRecord wrapped in Outcome.Present. The three private
 * helpers return character arrays that buildErrorDetails turns into the name strings for its null
 * checks.
 */
package app.core;

import app.core.LoginOutcome.LoginErrorOutcome;
import app.core.LoginOutcome.RoutingErrorOutcome;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.Iterator;
import java.util.List;

public final class ErrorResultFactory {
    /**
     * Null-checks request and context but not response; buildErrorDetails reads response.title, so
     * a null response fails there instead.
     */
    public static Outcome.Present buildErrorResult(LoginErrorOutcome request, Node response, Context context) {
        char[] cArr = new char[10];
        cArr[1] = (char) (16881 ^ 16798);
        cArr[2] = (char) (8 ^ cArr[1]);
        cArr[4] = (char) (1 ^ cArr[1]);
        cArr[9] = (char) (28 ^ cArr[4]);
        cArr[8] = (char) (1 ^ cArr[4]);
        cArr[7] = (char) (21 ^ cArr[2]);
        cArr[6] = (char) (0 ^ cArr[7]);
        cArr[0] = (char) (30 ^ cArr[6]);
        cArr[3] = (char) (7 ^ cArr[4]);
        cArr[5] = (char) (44 ^ cArr[3]);
        // The name passed to each check is built character by character at run time; each element
        // is XORed from an element set earlier, so the order of the assignments matters.
        Checks.requireNonNullParam(request, new String(cArr).intern());
        char[] cArr2 = new char[7];
        cArr2[5] = (char) (7899 ^ 7843);
        cArr2[0] = (char) (27 ^ cArr2[5]);
        cArr2[4] = (char) (6 ^ cArr2[0]);
        cArr2[3] = (char) (23 ^ cArr2[0]);
        cArr2[2] = (char) (26 ^ cArr2[3]);
        cArr2[6] = (char) (12 ^ cArr2[5]);
        cArr2[1] = (char) (12 ^ cArr2[0]);
        Checks.requireNonNullParam(context, new String(cArr2).intern());
        // Only the nested detail's runtime type chooses the message. A RequestError.RequestFailed
        // gets the fingerprint-exception text, and any other detail, including null, gets the
        // default error text.
        boolean z = request.detail.detail instanceof RequestError.RequestFailed;
        char[] cArr3 = new char[14];
        cArr3[0] = (char) (20845 ^ 20746);
        cArr3[10] = (char) (73 ^ cArr3[0]);
        cArr3[11] = (char) (73 ^ cArr3[0]);
        cArr3[6] = (char) (71 ^ cArr3[11]);
        cArr3[1] = (char) (2 ^ cArr3[0]);
        cArr3[3] = (char) (125 ^ cArr3[10]);
        cArr3[12] = (char) (75 ^ cArr3[1]);
        cArr3[4] = (char) (90 ^ cArr3[12]);
        cArr3[9] = (char) (123 ^ cArr3[3]);
        cArr3[5] = (char) (6 ^ cArr3[4]);
        cArr3[7] = (char) (61 ^ cArr3[3]);
        cArr3[8] = (char) (21 ^ cArr3[5]);
        cArr3[2] = (char) (17 ^ cArr3[1]);
        cArr3[13] = (char) (78 ^ cArr3[0]);
        // One interned name serves both branches' checks on the loaded string.
        String intern = new String(cArr3).intern();
        if (z) {
            String string = context.getString(R.string.configuration_sfm_service_ssl_fingerprint_exception);
            Checks.checkNotNullNamed(string, intern);
            // The Outcome.Present is built with a null first argument and 1, the same shape as the
            // fallback branch and as buildSslErrorResult.
            return new Outcome.Present(null, buildErrorDetails(response, string, context), 1);
        }
        String string2 = context.getString(R.string.outcome_log_mka_error_default);
        Checks.checkNotNullNamed(string2, intern);
        return new Outcome.Present(null, buildErrorDetails(response, string2, context), 1);
    }

    /**
     * Checks str and context before anything else; node is only dereferenced for its title, so it
     * must be non-null.
     */
    public static SessionRecord buildErrorDetails(Node node, String str, Context context) {
        // Each helper's seed is an integer expression evaluated here and XORed into the first
        // character it fills, so changing the expression changes every character of that name.
        char[] cArr = makeTailChars(1047561200 - 231163548 - 22);
        Checks.requireNonNullParam(str, new String(cArr).intern());
        char[] cArr2 = makeSeedChars(341842852 + 1713639112 + 109);
        Checks.requireNonNullParam(context, new String(cArr2).intern());
        // The same resource string is loaded twice and fills both the first and third constructor
        // arguments.
        String string = context.getString(R.string.loading_assets);
        char[] cArr3 = makeKeyChars(1451183112 - 714276939 + 15);
        String intern = new String(cArr3).intern();
        Checks.checkNotNullNamed(string, intern);
        String title = node.title;
        String string2 = context.getString(R.string.loading_assets);
        Checks.checkNotNullNamed(string2, intern);
        // The timestamp is the current wall-clock time formatted at creation. The record is always
        // typed AccountType.ERROR and always carries a depot key of type S_BROKER_HBCI_SCD with a
        // null second part; str becomes the message field.
        return new SessionRecord(string, title, string2, AppUtils2.formatMillis(System.currentTimeMillis()), AccountType.ERROR, str, new DepotKey(DepotType.S_BROKER_HBCI_SCD, null), null, null, null, null, 1920);
    }

    /**
     * Makes two independent passes so that a routing error anywhere in the list wins over a login
     * error. For example, [LoginErrorOutcome A, RoutingErrorOutcome B] yields Success(B), not
     * Failure(A).
     */
    public static Outcome2 selectResultSource(List<? extends LoginOutcome> outcomes) {
        char[] cArr = new char[17];
        cArr[2] = (char) (0xffffb862 ^ 0xffffb805);
        cArr[7] = (char) (14 ^ cArr[2]);
        cArr[4] = (char) (12 ^ cArr[7]);
        cArr[6] = (char) (19 ^ cArr[4]);
        cArr[15] = (char) (27 ^ cArr[6]);
        cArr[9] = (char) (2 ^ cArr[2]);
        cArr[8] = (char) (4 ^ cArr[2]);
        cArr[0] = (char) (8 ^ cArr[9]);
        cArr[13] = (char) (14 ^ cArr[15]);
        cArr[3] = (char) (48 ^ cArr[13]);
        cArr[5] = (char) (23 ^ cArr[4]);
        cArr[11] = (char) (16 ^ cArr[4]);
        cArr[14] = (char) (6 ^ cArr[7]);
        cArr[10] = (char) (44 ^ cArr[8]);
        cArr[12] = (char) (1 ^ cArr[11]);
        cArr[1] = (char) (6 ^ cArr[15]);
        cArr[16] = (char) (12 ^ cArr[7]);

        Checks.requireNonNullParam(outcomes, new String(cArr).intern());
        // First pass: stops at the first RoutingErrorOutcome, or leaves next null if there is
        // none.
        Iterator<? extends LoginOutcome> it = outcomes.iterator();
        LoginOutcome next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (next instanceof RoutingErrorOutcome) {
                    break;
                }
            }
        }
        LoginOutcome previous = next;
        // previous2 is null exactly when the first pass ran off the end of the list.
        RoutingErrorOutcome previous2 = (previous != null && (previous instanceof RoutingErrorOutcome)) ? (RoutingErrorOutcome) previous : null;
        // Second pass restarts from the head, so the list must be re-iterable, and it finds the
        // first LoginErrorOutcome regardless of where the routing error sat.
        Iterator<? extends LoginOutcome> it2 = outcomes.iterator();
        LoginOutcome next2;
        while (true) {
            if (!it2.hasNext()) {
                next2 = null;
                break;
            }

            next2 = it2.next();
            if (next2 instanceof LoginErrorOutcome) {
                break;
            }

        }
        LoginOutcome loginOutcome = next2;

        // Precedence: Success for a routing error, else Failure for a login error, else the shared
        // Empty.INSTANCE, which is also what an empty list returns.
        return previous2 != null ? new Outcome2.Success(previous2) : loginOutcome != null && (loginOutcome instanceof LoginErrorOutcome) ? new Outcome2.Failure((LoginErrorOutcome) loginOutcome) : Outcome2.Empty.INSTANCE;
    }

    /**
     * Fills a 14-char array from one seed: element 7 comes straight from the seed and every other
     * element is a fixed XOR of one already filled, so the statements cannot be reordered.
     */
    private static char[] makeKeyChars(int i) {
        char[] cArr = new char[14];
        cArr[7] = (char) (19362 ^ i);
        cArr[12] = (char) (64 ^ cArr[7]);
        cArr[10] = (char) (0 ^ cArr[12]);
        cArr[11] = (char) (0 ^ cArr[12]);
        cArr[13] = (char) (71 ^ cArr[7]);
        cArr[6] = (char) (71 ^ cArr[11]);
        cArr[3] = (char) (58 ^ cArr[6]);
        cArr[4] = (char) (26 ^ cArr[7]);
        cArr[5] = (char) (92 ^ cArr[11]);
        cArr[8] = (char) (14 ^ cArr[6]);
        cArr[2] = (char) (0 ^ cArr[4]);
        cArr[9] = (char) (6 ^ cArr[12]);
        cArr[1] = (char) (75 ^ cArr[12]);
        cArr[0] = (char) (79 ^ cArr[9]);

        return cArr;
    }

    /**
     * Same scheme for 7 chars: element 3 takes the seed and elements 4, 5, 1, 0, 2 and 6 follow
     * from it in that order.
     */
    private static char[] makeSeedChars(int i) {
        char[] cArr = new char[7];
        cArr[3] = (char) (10925 ^ i);
        cArr[4] = (char) (17 ^ cArr[3]);
        cArr[5] = (char) (29 ^ cArr[4]);
        cArr[1] = (char) (10 ^ cArr[4]);
        cArr[0] = (char) (6 ^ cArr[4]);
        cArr[2] = (char) (26 ^ cArr[3]);
        cArr[6] = (char) (12 ^ cArr[5]);
        return cArr;
    }

    /**
     * Element 4 takes the seed, then elements 0, 1 and 5 derive from it, and elements 3, 6 and 2
     * derive from element 1 through element 6.
     */
    private static char[] makeTailChars(int i) {
        char[] cArr = new char[7];
        cArr[4] = (char) (15711 ^ i);
        cArr[0] = (char) (12 ^ cArr[4]);
        cArr[1] = (char) (4 ^ cArr[4]);
        cArr[5] = (char) (6 ^ cArr[4]);
        cArr[3] = (char) (22 ^ cArr[1]);
        cArr[6] = (char) (0 ^ cArr[1]);
        cArr[2] = (char) (22 ^ cArr[6]);
        return cArr;
    }

    /**
     * Mirrors buildErrorResult but for a RoutingErrorOutcome. Its checks' names are built inline,
     * and node, like response there, is not null-checked.
     */
    public static Outcome.Present buildSslErrorResult(RoutingErrorOutcome routingErrorOutcome, Node node, Context context) {
        char[] cArr = new char[12];
        cArr[6] = (char) (15874 ^ 15973);
        cArr[11] = (char) (21 ^ cArr[6]);
        cArr[0] = (char) (0 ^ cArr[11]);
        cArr[7] = (char) (55 ^ cArr[0]);
        cArr[8] = (char) (0 ^ cArr[0]);
        cArr[1] = (char) (42 ^ cArr[7]);
        cArr[2] = (char) (18 ^ cArr[6]);
        cArr[3] = (char) (6 ^ cArr[0]);
        cArr[5] = (char) (26 ^ cArr[3]);
        cArr[4] = (char) (44 ^ cArr[7]);
        cArr[9] = (char) (0 ^ cArr[8]);
        cArr[10] = (char) (29 ^ cArr[11]);
        Checks.requireNonNullParam(routingErrorOutcome, new String(cArr).intern());
        char[] cArr2 = new char[7];
        cArr2[6] = (char) (5065 ^ 5053);
        cArr2[3] = (char) (0 ^ cArr2[6]);
        cArr2[0] = (char) (23 ^ cArr2[6]);
        cArr2[2] = (char) (13 ^ cArr2[0]);
        cArr2[4] = (char) (17 ^ cArr2[3]);
        cArr2[5] = (char) (29 ^ cArr2[4]);
        cArr2[1] = (char) (27 ^ cArr2[3]);
        Checks.requireNonNullParam(context, new String(cArr2).intern());
        // As with login errors, only a RequestError.RequestFailed detail selects the
        // fingerprint-exception text, and everything else falls back to the default message.
        boolean z = routingErrorOutcome.detail.detail instanceof RequestError.RequestFailed;
        char[] cArr3 = new char[14];
        cArr3[5] = (char) (5791 ^ 5869);
        cArr3[13] = (char) (91 ^ cArr3[5]);
        cArr3[4] = (char) (6 ^ cArr3[5]);
        cArr3[8] = (char) (19 ^ cArr3[4]);
        cArr3[10] = (char) (73 ^ cArr3[8]);
        cArr3[6] = (char) (29 ^ cArr3[4]);
        cArr3[7] = (char) (28 ^ cArr3[5]);
        cArr3[9] = (char) (90 ^ cArr3[5]);
        cArr3[3] = (char) (33 ^ cArr3[5]);
        cArr3[0] = (char) (52 ^ cArr3[3]);
        cArr3[11] = (char) (6 ^ cArr3[9]);
        cArr3[1] = (char) (12 ^ cArr3[6]);
        cArr3[12] = (char) (92 ^ cArr3[5]);
        cArr3[2] = (char) (92 ^ cArr3[9]);
        String intern = new String(cArr3).intern();
        if (z) {
            String string = context.getString(R.string.configuration_sfm_service_ssl_fingerprint_exception);
            Checks.checkNotNullNamed(string, intern);
            // Both branches differ only in the message string passed to buildErrorDetails.
            return new Outcome.Present(null, buildErrorDetails(node, string, context), 1);
        }
        String string2 = context.getString(R.string.outcome_log_mka_error_default);
        Checks.checkNotNullNamed(string2, intern);
        return new Outcome.Present(null, buildErrorDetails(node, string2, context), 1);
    }
}

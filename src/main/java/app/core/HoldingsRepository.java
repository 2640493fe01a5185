/*
 * Fetches the fetchBestaende and fetchSparplaene results for one broker code and returns them as a
 * PortfolioPair. fetch picks one of two LookupResolver filters by matching the broker code against
 * EXCLUDED_TYPES and logs in through remoteSource. It then needs both a LoginSuccessOutcome and a
 * MessageOutcome in the results; the message's title becomes the token for resolver and then for
 * fallbackSource. Every path that fails at or before the depot call returns a pair whose two
 * halves are one shared Outcome5.Failure. Every outcome carries the raw login results.
 */
package app.core;

import com.jaldavik.brokerage.mka.bestaende.dto.request.BestaendeRequestDto;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HoldingsRepository implements BestaendeService2 {
    /**
     * Four 8-character broker codes, filled once in the static block; a match in fetch selects
     * specialFilter instead of standardFilter.
     */
    public static final List<String> EXCLUDED_TYPES;
    public final RecordQuery remoteSource;
    public final BestaendeService resolver;
    public final SparplaeneClient fallbackSource;
    public final LookupResolver standardFilter;
    public final LookupResolver specialFilter;

    public HoldingsRepository(RecordQuery remoteSource, BestaendeService resolver, SparplaeneClient fallbackSource, LookupResolver standardFilter, LookupResolver specialFilter) {
        this.remoteSource = remoteSource;
        this.resolver = resolver;
        this.fallbackSource = fallbackSource;
        this.standardFilter = standardFilter;
        this.specialFilter = specialFilter;
    }

    static {
        // Each code is computed into a char array at class load and interned before
        // AppUtils2.listOf wraps all four.
        char[] firstChars = new char[8];
        firstChars[4] = (char) (63660 ^ 63637);
        firstChars[1] = (char) (firstChars[4] ^ 13);
        firstChars[6] = (char) (firstChars[1] ^ 6);
        firstChars[3] = (char) (firstChars[1] ^ 1);
        firstChars[0] = (char) (firstChars[3] ^ 12);
        firstChars[2] = (char) (firstChars[4] ^ 9);
        firstChars[7] = (char) (firstChars[3] ^ 4);
        firstChars[5] = (char) (firstChars[4] ^ 13);
        String firstCode = new String(firstChars).intern();
        char[] secondChars = new char[8];
        secondChars[2] = (char) (14542 ^ 14590);
        secondChars[1] = (char) (secondChars[2] ^ 4);
        secondChars[6] = (char) (secondChars[2] ^ 2);
        secondChars[5] = (char) (secondChars[2] ^ 4);
        secondChars[0] = (char) (secondChars[2] ^ 9);
        secondChars[3] = (char) (secondChars[5] ^ 1);
        secondChars[4] = (char) (secondChars[6] ^ 11);
        secondChars[7] = (char) (secondChars[3] ^ 7);
        String secondCode = new String(secondChars).intern();
        char[] thirdChars = new char[8];
        thirdChars[0] = (char) (3447 ^ 3406);
        thirdChars[3] = (char) (thirdChars[0] ^ 12);
        thirdChars[7] = (char) (thirdChars[3] ^ 4);
        thirdChars[5] = (char) (thirdChars[3] ^ 0);
        thirdChars[2] = (char) (thirdChars[5] ^ 5);
        thirdChars[6] = (char) (thirdChars[0] ^ 13);
        thirdChars[4] = (char) (thirdChars[2] ^ 9);
        thirdChars[1] = (char) (thirdChars[6] ^ 0);
        String thirdCode = new String(thirdChars).intern();
        char[] fourthChars = new char[8];
        fourthChars[4] = (char) (61615 ^ 61590);
        fourthChars[5] = (char) (fourthChars[4] ^ 10);
        fourthChars[3] = (char) (fourthChars[4] ^ 12);
        fourthChars[2] = (char) (fourthChars[4] ^ 9);
        fourthChars[6] = (char) (fourthChars[3] ^ 4);
        fourthChars[0] = (char) (fourthChars[5] ^ 10);
        fourthChars[1] = (char) (fourthChars[3] ^ 1);
        fourthChars[7] = (char) (fourthChars[1] ^ 4);
        EXCLUDED_TYPES = AppUtils2.listOf(firstCode, secondCode, thirdCode, new String(fourthChars).intern());
    }

    @Override
    public final PortfolioPair fetch(String brokerCode, Credentials credentials, BestaendeRequestDto request) {
        // The scan stops at the first code equal to brokerCode by Checks.nullSafeEquals, and an
        // empty list leaves special false.
        List<String> list = EXCLUDED_TYPES;
        boolean special = false;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (Checks.nullSafeEquals(it.next(), brokerCode)) {
                        special = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Example: a brokerCode equal to any of the four codes sets special and picks
        // specialFilter, while any other value picks standardFilter.
        LookupResolver filter = special ? this.specialFilter : this.standardFilter;
        // remoteSource performs the login for this broker; the returned list is kept whole and
        // attached to every result built below.
        List<LoginOutcome> results = this.remoteSource.query(brokerCode, credentials, filter);
        boolean loggedIn = false;
        // A LoginSuccessOutcome anywhere in the list counts as logged in. Without one, both
        // fetches are skipped and the method falls through to the final failure.
        if (!(results instanceof Collection) || !results.isEmpty()) {
            Iterator<LoginOutcome> it2 = results.iterator();
            while (it2.hasNext()) {
                if (it2.next() instanceof LoginOutcome.LoginSuccessOutcome) {
                    loggedIn = true;
                    break;
                }
            }
        }
        if (loggedIn) {
            // The first MessageOutcome supplies the token through its title, and any later ones
            // are ignored.
            LoginOutcome.MessageOutcome tokenOutcome = null;
            for (LoginOutcome outcome : results) {
                if (outcome instanceof LoginOutcome.MessageOutcome) {
                    tokenOutcome = (LoginOutcome.MessageOutcome) outcome;
                    break;
                }
            }
            if (tokenOutcome == null) {
                new Outcome5.Failure(null, null, null, results);
                Outcome5.Failure failure = new Outcome5.Failure(null, null, null, results);
                // When there is no token, both halves share one failure with no code, messages or
                // request, only the login results.
                return new PortfolioPair(failure, failure);
            }
            String token = tokenOutcome.title;
            Outcome4 depotResult = this.resolver.fetchBestaende(request, token);
            if (depotResult instanceof Outcome4.Success) {
                Outcome4.Success depotSuccess = (Outcome4.Success) depotResult;
                Outcome5.Response depots = new Outcome5.Response<>(depotSuccess.code, depotSuccess.value, request, results);
                // Plans are requested only after the depot call succeeded, using the same token. A
                // plan failure still keeps the depot response in the first half.
                Outcome4 planResult = this.fallbackSource.fetchSparplaene(token);
                PortfolioPair pair;
                if (planResult instanceof Outcome4.Success) {
                    Outcome4.Success planSuccess = (Outcome4.Success) planResult;
                    // The plan response carries a null request, unlike the depot response, which
                    // carries the caller's request.
                    Outcome5.Response plans = new Outcome5.Response<>(planSuccess.code, planSuccess.value, null, results);
                    pair = new PortfolioPair(depots, plans);
                } else {
                    // Any Outcome4 other than Success or Failure raises SdkException instead of
                    // producing a pair.
                    if (!(planResult instanceof Outcome4.Failure)) {
                        throw new SdkException();
                    }
                    Outcome4.Failure planFailure = (Outcome4.Failure) planResult;
                    Outcome5.Failure plans = new Outcome5.Failure(planFailure.code, planFailure.messages, null, results);
                    pair = new PortfolioPair(depots, plans);
                }
                return pair;
            }
            // When the depot call fails, fetchSparplaene is never called.
            if (!(depotResult instanceof Outcome4.Failure)) {
                throw new SdkException();
            }
            Outcome4.Failure depotFailure = (Outcome4.Failure) depotResult;
            // The depot failure keeps its code, messages and the request, and fills both halves.
            Outcome5.Failure failure = new Outcome5.Failure(depotFailure.code, depotFailure.messages, request, results);
            return new PortfolioPair(failure, failure);
        }
        // Reached only when no LoginSuccessOutcome was returned.
        Outcome5.Failure failure = new Outcome5.Failure(null, null, null, results);
        return new PortfolioPair(failure, failure);
    }
}

/*
 * Refreshes the access parameters of a set of depot accounts as a computation that can suspend and
 * resume. createHandler goes on only when the depot type of every account reports HBCI. It then
 * loads each account's positions from the repository and delegates to refreshAccessParameters,
 * wrapping that method's RefreshAccessResult in a ListPair. refreshAccessParameters first asks the
 * AccessParameterRefresher. Depending on whether the settings store lists the node, it either
 * keeps that outcome or runs a second refresh through the RefreshUseCase. Each method keeps its
 * progress in a continuation object: a label names the step to resume at, saved fields carry
 * locals across a suspension, and a suspension is returned as the COROUTINE_SUSPENDED marker.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The constructor supplies the four collaborators once, and the code below only reads them.
 */
public final class RefreshFintsAccessService implements ActionHandler3 {

   public final DepotRepository repository;

   /**
    * Its isListed(node) answer chooses the path: for a listed node only the RefreshUseCase outcome
    * lands in the results, while an unlisted node keeps the AccessParameterRefresher outcome.
    */
   public final SettingsStore depotFilter;

   /**
    * Second step, called only for listed nodes, with TaskType.REFRESH_ACCESS_PARAMETER and the
    * first of the current accounts.
    */
   public final RefreshUseCase refreshUseCase;

   /**
    * First step, called with the first account once its depot type resolves to something other
    * than null, OTHER or NONE.
    */
   public final AccessParameterRefresher accessDataFetcher;

   public RefreshFintsAccessService(
         final DepotRepository repository,
         final SettingsStore depotFilter,
         final RefreshUseCase refreshUseCase,
         final AccessParameterRefresher accessDataFetcher) {
      this.repository = repository;
      this.depotFilter = depotFilter;
      this.refreshUseCase = refreshUseCase;
      this.accessDataFetcher = accessDataFetcher;
   }

   /**
    * Seeds one slot of a 47-character array from key and derives every other slot by XOR from a
    * slot already filled, so the result depends only on key; it supplies the message for an
    * invalid resume label.
    */
   private static char[] decodeString(int key) {

      char[] chars = new char[47];

      chars[2] = (char) (0x7f6c ^ key);
      chars[14] = (char) (chars[2] ^ 9);
      chars[30] = (char) (chars[2] ^ 9);
      chars[22] = (char) (chars[2] ^ 9);
      chars[25] = (char) (chars[14] ^ 0xc);
      chars[24] = (char) (chars[14] ^ 0x42);
      chars[21] = (char) (chars[14] ^ 0x17);
      chars[37] = (char) (chars[14] ^ 0x45);
      chars[34] = (char) (chars[24] ^ 0x4e);
      chars[33] = (char) (chars[25] ^ 0x1e);
      chars[28] = (char) (chars[25] ^ 0x6);
      chars[15] = (char) (chars[28] ^ 0x48);
      chars[31] = (char) (chars[34] ^ 0x4e);
      chars[27] = (char) (chars[21] ^ 0x4);
      chars[38] = (char) (chars[24] ^ 0x44);
      chars[39] = (char) (chars[34] ^ 0x6);
      chars[43] = (char) (chars[22] ^ 0x11);
      chars[26] = (char) (chars[22] ^ 0xb);
      chars[18] = (char) (chars[21] ^ 0x17);
      chars[32] = (char) (chars[22] ^ 0x45);
      chars[36] = (char) (chars[33] ^ 0x1f);
      chars[3] = (char) (chars[43] ^ 0x18);
      chars[5] = (char) (chars[32] ^ 0x54);
      chars[45] = (char) (chars[38] ^ 0xd);
      chars[23] = (char) (chars[43] ^ 0x54);
      chars[17] = (char) (chars[31] ^ 0x45);
      chars[0] = (char) (chars[21] ^ 0x11);
      chars[41] = (char) (chars[0] ^ 0xc);
      chars[40] = (char) (chars[17] ^ 0x10);
      chars[35] = (char) (chars[45] ^ 0x1a);
      chars[6] = (char) (chars[24] ^ 0x48);
      chars[44] = (char) (chars[35] ^ 0x1d);
      chars[20] = (char) (chars[17] ^ 0xd);
      chars[16] = (char) (chars[5] ^ 0x54);
      chars[7] = (char) (chars[5] ^ 0x54);
      chars[12] = (char) (chars[17] ^ 0x17);
      chars[29] = (char) (chars[12] ^ 0x1e);
      chars[1] = (char) (chars[17] ^ 0x3);
      chars[46] = (char) (chars[41] ^ 0xa);
      chars[9] = (char) (chars[31] ^ 0x55);
      chars[10] = (char) (chars[27] ^ 0x13);
      chars[13] = (char) (chars[32] ^ 0x4d);
      chars[11] = (char) (chars[32] ^ 0x53);
      chars[42] = (char) (chars[36] ^ 0x1d);
      chars[4] = (char) (chars[46] ^ 0x45);
      chars[19] = (char) (chars[38] ^ 0x5);
      chars[8] = (char) (chars[21] ^ 0x55);

      return chars;
   }

   @Override
   public final Object createHandler(
         final Node node,
         final List inlined,
         final SessionCredentials3 session,
         final Continuation2 cont) {
      // Resume a suspended call or start a new one.
      RefreshFintsAccessContinuation continuation;
      // A set sign bit in label marks a continuation being resumed into this method; any other
      // continuation is wrapped in a fresh one around cont.
      if (cont instanceof RefreshFintsAccessContinuation
            && (((RefreshFintsAccessContinuation) cont).label & 0x80000000) != 0) {
         continuation = (RefreshFintsAccessContinuation) cont;
         // Subtracting Integer.MIN_VALUE clears that bit, so 0x80000001 becomes 1, the step to
         // resume at.
         continuation.label -= Integer.MIN_VALUE;
      } else {
         continuation = new RefreshFintsAccessContinuation(this, cont);
      }

      Object result = continuation.result;
      final SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
      final int label = continuation.label;
      if (label != 0) {
         // Only labels 0 and 1 exist here; any other value is an invalid state and fails with a
         // message built in place.
         if (label != 1) {
            char[] chars = new char[47];
            chars[14] = (char) (0xffff9678 ^ 0xffff961d);
            chars[17] = (char) (chars[14] ^ 7);
            chars[38] = (char) (chars[14] ^ 6);
            chars[2] = (char) (chars[14] ^ 9);
            chars[31] = (char) (chars[38] ^ 0x44);
            chars[10] = (char) (chars[31] ^ 0x42);
            chars[12] = (char) (chars[10] ^ 0x10);
            chars[40] = (char) (chars[14] ^ 0x17);
            chars[23] = (char) (chars[31] ^ 7);
            chars[3] = (char) (chars[17] ^ 0xe);
            chars[44] = (char) (chars[23] ^ 0x49);
            chars[0] = (char) (chars[3] ^ 0xf);
            chars[19] = (char) (chars[44] ^ 0xf);
            chars[24] = (char) (chars[40] ^ 0x55);
            chars[4] = (char) (chars[2] ^ 0x4c);
            chars[8] = (char) (chars[4] ^ 7);
            chars[32] = (char) (chars[4] ^ 0);
            chars[29] = (char) (chars[14] ^ 0xe);
            chars[13] = (char) (chars[32] ^ 0x4d);
            chars[15] = (char) (chars[0] ^ 0x44);
            chars[39] = (char) (chars[2] ^ 3);
            chars[34] = (char) (chars[3] ^ 5);
            chars[7] = (char) (chars[3] ^ 0x4c);
            chars[5] = (char) (chars[23] ^ 0x54);
            chars[28] = (char) (chars[0] ^ 0xc);
            chars[33] = (char) (chars[19] ^ 0x11);
            chars[36] = (char) (chars[14] ^ 0xd);
            chars[21] = (char) (chars[23] ^ 0x52);
            chars[43] = (char) (chars[4] ^ 0x54);
            chars[18] = (char) (chars[23] ^ 0x45);
            chars[46] = (char) (chars[32] ^ 0x45);
            chars[1] = (char) (chars[8] ^ 0x46);
            chars[42] = (char) (chars[39] ^ 0x1a);
            chars[22] = (char) (chars[13] ^ 8);
            chars[27] = (char) (chars[28] ^ 0x19);
            chars[25] = (char) (chars[1] ^ 8);
            chars[41] = (char) (chars[43] ^ 0x1b);
            chars[6] = (char) (chars[21] ^ 0x1d);
            chars[26] = (char) (chars[19] ^ 8);
            chars[20] = (char) (chars[6] ^ 0);
            chars[30] = (char) (chars[17] ^ 7);
            chars[11] = (char) (chars[28] ^ 0x1c);
            chars[37] = (char) (chars[0] ^ 0x43);
            chars[35] = (char) (chars[20] ^ 0x1b);
            chars[16] = (char) (chars[35] ^ 0x54);
            chars[9] = (char) (chars[8] ^ 0x55);
            chars[45] = (char) (chars[41] ^ 1);
            throw new IllegalStateException(new String(chars).intern());
         }
         // Resumed at label 1, result holds what refreshAccessParameters delivered, and a failure
         // is rethrown before the cast below.
         StdlibHelpers.throwOnFailure(result);
      } else {
         StdlibHelpers.throwOnFailure(result);
         // Only depots that are all HBCI based are refreshed.
         boolean allHbci = true;
         // One non-HBCI account stops the scan; an empty list leaves allHbci true and reaches
         // refreshAccessParameters, which hands the accounts back with empty results.
         for (Object account : inlined) {
            if (!DepotAccounts.resolveDepotType((Invoice) account).isHbci()) {
               allHbci = false;
               break;
            }
         }
         if (!allHbci) {
            // handed out as the ListPair (accounts, outcomes) that its callers read
            return new ListPair(inlined, EmptyLists.EMPTY);
         }
         // Each account's items are replaced by the repository's positions before the refresh step
         // runs.
         for (Invoice account : (List<Invoice>) inlined) {
            account.setItems(repository.loadPositions(account));
         }
         // Set before the call so that a suspension resumes in the label 1 branch.
         continuation.label = 1;
         result = refreshAccessParameters(node, inlined, session, continuation);
         if (result == suspended) {
            return suspended;
         }
      }
      // Reached both on direct completion and after resumption; the pair holds the account list,
      // possibly replaced, and the collected outcomes.
      final RefreshAccessResult refreshed = (RefreshAccessResult) result;
      final List<Invoice> accounts = refreshed.accounts;
      final List<Outcome<Object>> results = refreshed.results;
      return new ListPair(accounts, results);
   }

   /**
    * Returns a RefreshAccessResult or the suspension marker. For a listed node whose first step
    * yields a Payload2 of two accounts, the result holds those two accounts and the single
    * RefreshUseCase outcome. For an unlisted node it holds the AccessParameterRefresher outcome
    * alone.
    */
   public final Object refreshAccessParameters(
         final Node node,
         final List<Invoice> accounts,
         final SessionCredentials3 session,
         final ContinuationType<? super RefreshAccessResult> cont) {
      Node currentNode = node;
      List currentAccounts = accounts;
      SessionCredentials3 currentSession = session;

      @LambdaDebugMetadata(c = "de.jaldavik.sdepot.depot_requests.update_hbci_acess_data.implementation.RefreshFintsAccessService", f = "RefreshFintsAccessService.kt", l = {59,
            81}, m = "refreshAccessParameters")
      final class RefreshAccessParametersContinuation extends SuspendFunctionContinuation {
         // These slots carry locals across suspensions: label 1 uses all five, while label 2
         // reuses savedFirst for results and savedSecond for the accounts.
         public Object savedFirst;
         public Object savedSecond;
         public List savedAccounts;
         public SessionCredentials3 savedSession;
         public ArrayList savedResults;
         public Object result;
         public int label;

         public RefreshAccessParametersContinuation(final ContinuationType completion) {
            super(completion);
         }

         // Resume entry: it stores the delivered outcome, sets the sign bit and re-enters with
         // null arguments, so every resumed branch must read from the saved fields and not from
         // the parameters.
         @Override
         public final Object m(final Object outcome) {
            result = outcome;
            label |= 0x80000000;
            return RefreshFintsAccessService.this.refreshAccessParameters(null, null, null, this);
         }
      }

      // Resume a suspended call or start a new one.
      RefreshAccessParametersContinuation continuation;
      if (cont instanceof RefreshAccessParametersContinuation
            && (((RefreshAccessParametersContinuation) cont).label & 0x80000000) != 0) {
         continuation = (RefreshAccessParametersContinuation) cont;
         continuation.label -= Integer.MIN_VALUE;
      } else {
         continuation = new RefreshAccessParametersContinuation(cont);
      }

      Object result = continuation.result;
      final SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
      final int label = continuation.label;
      List results;
      RefreshFintsAccessService service;
      if (label == 0) {
         StdlibHelpers.throwOnFailure(result);
         final Invoice firstAccount = ListUtils.firstOrNull(accounts);
         final List empty = EmptyLists.EMPTY;
         DepotType type;
         // With no first account or no resolvable type there is nothing to refresh, and the
         // accounts come back unchanged with empty results.
         if (firstAccount == null || (type = DepotAccounts.resolveDepotType(firstAccount)) == null) {
            return new RefreshAccessResult(accounts, empty);
         }
         if (type == DepotType.OTHER || type == DepotType.NONE) {
            return new RefreshAccessResult(accounts, empty);
         }
         final ArrayList collected = new ArrayList<>();
         final Invoice account = ListUtils.first(accounts);
         // Saved before the call because resumption re-enters with null parameters and the label 1
         // branch restores these values.
         continuation.savedFirst = this;
         continuation.savedSecond = node;
         continuation.savedAccounts = accounts;
         continuation.savedSession = session;
         continuation.savedResults = collected;
         continuation.label = 1;
         result = this.accessDataFetcher.refreshAccessParameters(account, node, session, continuation);
         if (result == suspended) {
            return suspended;
         }
         // Direct completion continues with the same locals that the label 1 branch restores after
         // a suspension.
         service = this;
         results = collected;
      } else if (label == 1) {
         results = continuation.savedResults;
         currentSession = continuation.savedSession;
         currentAccounts = continuation.savedAccounts;
         currentNode = (Node) continuation.savedSecond;
         service = (RefreshFintsAccessService) continuation.savedFirst;
         StdlibHelpers.throwOnFailure(result);
      } else if (label == 2) {
         // The second step has finished: its outcome is appended to the saved results and the
         // method ends.
         currentAccounts = (List) continuation.savedSecond;
         results = (List) continuation.savedFirst;
         StdlibHelpers.throwOnFailure(result);
         results.add((Outcome) result);
         return new RefreshAccessResult(currentAccounts, results);
      } else {
         // Labels above 2, or negative ones, are invalid states.
         char[] chars = decodeString(118 - 1273352826 ^ 0x882152fc);
         throw new IllegalStateException(new String(chars).intern());
      }

      final Outcome outcome = (Outcome) result;
      // For an unlisted node a failure ends the refresh at once, with that failure as the only
      // outcome. A listed node goes on to the second step even after a failure, and that failure
      // is not recorded.
      if (outcome instanceof Outcome.Failure && !service.depotFilter.isListed(currentNode)) {
         final List failures = P224FieldAndListHelpers.listOf(outcome);
         return new RefreshAccessResult(currentAccounts, failures);
      }
      if (!service.depotFilter.isListed(currentNode)) {
         results.add(outcome);
      }
      // A successful first step carrying a non-empty list replaces the accounts, so the second
      // step and the result use the refreshed list; an empty list keeps the original one.
      if (outcome instanceof Outcome.Payload2) {
         final Outcome.Payload2 success = (Outcome.Payload2) outcome;
         if (!((Collection) success.value).isEmpty()) {
            currentAccounts = (List) success.value;
         }
      }
      if (service.depotFilter.isListed(currentNode)) {
         final RefreshUseCase refresher = service.refreshUseCase;
         final Invoice account = (Invoice) ListUtils.first(currentAccounts);
         final TaskType mode = TaskType.REFRESH_ACCESS_PARAMETER;
         // After label 2 only the results and accounts are needed, so the other slots are cleared.
         continuation.savedFirst = results;
         continuation.savedSecond = currentAccounts;
         continuation.savedAccounts = null;
         continuation.savedSession = null;
         continuation.savedResults = null;
         continuation.label = 2;
         result = refresher.refreshAccessParameters(account, currentNode, currentSession, mode, continuation);
         if (result == suspended) {
            return suspended;
         }
         // The second step completed without suspending, so its outcome is appended here as the
         // label 2 branch would do.
         results.add((Outcome) result);
      }
      return new RefreshAccessResult(currentAccounts, results);
   }
}

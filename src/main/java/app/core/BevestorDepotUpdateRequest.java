/*
 * Refreshes the balances and details of Bevestor-family depots for one node as a suspending
 * operation. execute asks for the password through handleMissingPassword, then requests a token
 * through AssetService.getBevestorToken. If the token result's kind ordinal is 0, it hands off to
 * getDepots, which calls the depot service with an authorization value and copies the matching
 * response fields into each Invoice. Both methods are resumable state machines: each saves its
 * locals in a local continuation class, sets a label before every suspending call and re-enters
 * itself on resume. Results come back as Outcome values carrying SessionRecord entries, alongside
 * the protocol log opened through protocolBuilder.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.bevestor.model.DepotResponseBevestor;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds only the injected collaborators and a fixed type list, so one instance can serve many
 * calls. All per-call data lives in the continuation objects created inside execute and getDepots.
 */
public final class BevestorDepotUpdateRequest implements DepotRequest4 {
   /**
    * Opens the EventBatch protocol log in execute; getDepots later appends to that log and flushes
    * it.
    */
   public final SessionManager2 protocolBuilder;
   /**
    * Performs the token request in execute; its Profile result decides whether getDepots runs at
    * all.
    */
   public final AssetService depotClient;
   /**
    * Passed unchanged to handleMissingPassword as the store used while obtaining the password.
    */
   public final EntryStore3 dialogHelper;
   /**
    * Receives linkDepotToAccount for every invoice that getDepots processes, whether or not a
    * matching response entry was found.
    */
   public final DepotRepository depotStore;
   /**
    * Builds the BevestorDepotService in getDepots from the two credential pairs, the node title, a
    * tag string and the node id.
    */
   public final RequestFactory7 sessionProvider;
   /**
    * Source of every localized string used for dialog texts, log names and SessionRecord titles
    * and messages.
    */
   public final DepotApplication appContext;
   /**
    * Loads the credential pairs keyed by the first invoice's recipient: the KEYS endpoint in both
    * methods, plus the DATA endpoint in getDepots.
    */
   public final BevestorRepository assetRepository;
   /**
    * Built once in the constructor and returned as the same list instance on every call to
    * getSupportedDepotTypes.
    */
   public final List<DepotType> supportedTypes;

   public BevestorDepotUpdateRequest(SessionManager2 protocolBuilder, AssetService depotClient, EntryStore3 dialogHelper, DepotRepository depotStore, RequestFactory7 sessionProvider, DepotApplication appContext, BevestorRepository assetRepository) {
      this.protocolBuilder = protocolBuilder;
      this.depotClient = depotClient;
      this.dialogHelper = dialogHelper;
      this.depotStore = depotStore;
      this.sessionProvider = sessionProvider;
      this.appContext = appContext;
      this.assetRepository = assetRepository;
      // Four depot types are handled by this request; the order here is the order callers see.
      this.supportedTypes = AppUtils2.listOf(
         new DepotType[]{DepotType.BEVESTOR_PRODUCT, DepotType.BEVESTOR, DepotType.DEPOT_MAX, DepotType.FYNDUS}
      );
   }

   @Override
   public final List<DepotType> getSupportedDepotTypes() {
      return this.supportedTypes;
   }

   /**
    * Returns either SUSPENDED or a one-element list holding the final Outcome. On first entry the
    * depots must have a first element, because the key, the depot type and the credentials are all
    * read from it before the empty-list check further down. On resume every argument is null and
    * the real values come from the continuation fields.
    */
   @Override
   public final Object execute(List<Invoice> depots, Node node, ResultListener3 listener, DialogStyle dialogStyle, DepotOrder progress,
         Continuation2<? super List<? extends Outcome<? extends Object>>> continuation) {
      // Kept in a local because on resume the node parameter is null and this value is replaced
      // from state.node.
      Node currentNode = node;
      @DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.assets.BevestorDepotUpdateRequest", f = "BevestorDepotUpdateRequest.kt", l = {52,
            107, 157}, m = "execute")
      final class ExecuteContinuation extends ContinuationImpl {
         public BevestorDepotUpdateRequest request;
         public List depots;
         public Node node;
         public Object slotStyleOrProgress;
         public Object slotProgressOrBuilder;
         public Pair2 credentials;
         public Object result;
         public int label;

         public ExecuteContinuation(Continuation2 completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object value) {
            result = value;
            // Setting the sign bit marks this object as a re-entry, so the resolve block reuses it
            // instead of wrapping it in a fresh continuation.
            label |= 0x80000000;
            // Null arguments are acceptable here because every branch taken with a label above
            // zero reads its inputs from this continuation, not from the parameters.
            return BevestorDepotUpdateRequest.this.execute(null, null, null, null, null, this);
         }
      }
      ExecuteContinuation state;
      resolve: {
         // Reuses the continuation only when it is this method's own type and carries the re-entry
         // bit. A caller's continuation, or one without the bit, gets a new ExecuteContinuation
         // wrapped around it.
         if (continuation instanceof ExecuteContinuation) {
            state = (ExecuteContinuation) continuation;
            int pending = state.label;
            if ((pending & 0x80000000) != 0) {
               // Subtracting Integer.MIN_VALUE clears the re-entry bit and leaves the step number.
               // For example, 0x80000002 becomes 2.
               state.label = pending - Integer.MIN_VALUE;
               break resolve;
            }
         }
         state = new ExecuteContinuation(continuation);
      }
      Object result = state.result;
      SuspendState suspended = SuspendState.SUSPENDED;
      int step = state.label;
      // Label string passed with each resource-string null check in this method; it is built once
      // per entry.
      char[] checkLabelChars = decodeLiteralE(441613500 + 1176762082 - 41);
      String checkLabel = new String(checkLabelChars).intern();
      List depotList;
      BevestorDepotUpdateRequest owner;
      DepotOrder progressSink;
      EventBatch log;
      Outcome outcome;
      afterToken: {
         DialogStyle style;
         Pair2 credentials;
         // Dispatches on the saved step: 0 starts fresh, 1 resumes after the password dialog, 2
         // after the token request and 3 after getDepots. Any other label throws
         // IllegalStateException with a message built by decodeLiteralK.
         if (step != 0) {
            if (step != 1) {
               if (step != 2) {
                  if (step != 3) {
                     char[] messageChars = decodeLiteralK(55 - 1077732026 ^ 0xbe6b3381);
                     String message = new String(messageChars).intern();
                     throw new IllegalStateException(message);
                  }
                  // Step 3: getDepots already produced the final Outcome, so it is only checked
                  // for failure and wrapped in a list.
                  FintsCodec.throwOnFailure(result);
                  outcome = (Outcome) result;
                  return AppUtils2.toSingletonList(outcome);
               }
               // Step 2 restores the log and the progress sink from the slots in their step-2
               // meaning, then jumps past the block to the token handling.
               log = (EventBatch) state.slotProgressOrBuilder;
               progressSink = (DepotOrder) state.slotStyleOrProgress;
               currentNode = state.node;
               depotList = state.depots;
               owner = state.request;
               FintsCodec.throwOnFailure(result);
               break afterToken;
            }
            // Step 1 restores the credentials, the style and the progress sink, then falls through
            // to the password handling shared with the non-suspended path.
            credentials = state.credentials;
            progressSink = (DepotOrder) state.slotProgressOrBuilder;
            style = (DialogStyle) state.slotStyleOrProgress;
            currentNode = state.node;
            depotList = state.depots;
            owner = state.request;
            FintsCodec.throwOnFailure(result);
         } else {
            FintsCodec.throwOnFailure(result);
            // The first invoice's recipient is the lookup key for the credential pair and, later,
            // for the progress entry.
            String key = ((Invoice) ListUtils.first(depots)).recipient;
            DepotLoginType.Endpoint mode = DepotLoginType.Endpoint.KEYS;
            DepotType depotType = DepotAccounts.resolveDepotType(ListUtils.first(depots));
            // Loaded before the dialog and carried in state.credentials across the password
            // suspension, because the token request needs it afterwards.
            credentials = this.assetRepository.loadDepotPositions(key, mode, depotType);
            EntryStore3 store = dialogHelper;
            Object[] formatArgs = new Object[2];
            Context context = this.appContext;
            formatArgs[0] = context.getString(R.string.password);
            formatArgs[1] = node.title;
            // Formats the dialog text with two arguments: the localized password label and the
            // node title.
            String message = context.getString(R.string.password_dialog_message_bevestor, formatArgs);
            Checks.checkNotNullNamed(message, checkLabel);
            // Everything needed after the dialog is stored before setting label 1. If the call
            // suspends, the resume path reads only these fields.
            state.request = this;
            depotList = depots;
            state.depots = depots;
            state.node = node;
            state.slotStyleOrProgress = dialogStyle;
            state.slotProgressOrBuilder = progress;
            state.credentials = credentials;
            state.label = 1;
            result = HandleMissingPasswordKt.handleMissingPassword(node, store, listener, R.string.password, message, R.string.password, state);
            if (result == suspended) {
               return suspended;
            }
            // When handleMissingPassword returns at once, the locals are filled directly and match
            // what the step-1 restore would produce.
            style = dialogStyle;
            progressSink = progress;
            owner = this;
         }
         // Only Payload2 carries a password, as the name of its CredentialFlag value. Absent and
         // Present are returned unchanged as the single result, and any other subtype throws
         // NoWhenBranchMatchedException.
         Outcome passwordOutcome = (Outcome) result;
         if (!(passwordOutcome instanceof Outcome.Payload2)) {
            if (passwordOutcome instanceof Outcome.Absent) {
               return AppUtils2.toSingletonList(passwordOutcome);
            }
            if (!(passwordOutcome instanceof Outcome.Present)) {
               throw new NoWhenBranchMatchedException();
            }
            return AppUtils2.toSingletonList(passwordOutcome);
         }
         String password = ((CredentialFlag) ((Outcome.Payload2) passwordOutcome).value).name;
         // With no depots, the method returns an ERROR SessionRecord keyed by DepotKey(BEVESTOR,
         // null) and never opens a log or requests a token.
         if (depotList.isEmpty()) {
            String title = owner.appContext.getString(R.string.loading_assets);
            Checks.checkNotNullNamed(title, checkLabel);
            String nodeName = currentNode.title;
            String subtitle = owner.appContext.getString(R.string.loading_assets);
            Checks.checkNotNullNamed(subtitle, checkLabel);
            String time = AppUtils2.formatMillis(System.currentTimeMillis());
            AccountType status = AccountType.ERROR;
            char[] detailChars = decodeLiteralC((0x615cd367 ^ 0x208d108) - 17);
            String detail = new String(detailChars).intern();
            DepotType depotType = DepotType.BEVESTOR;
            DepotKey depotKey = new DepotKey(depotType, null);
            SessionRecord record = new SessionRecord(title, nodeName, subtitle, time, status, detail, depotKey, null, null, null, null, 1920);
            return AppUtils2.toSingletonList(new Outcome.Present(null, record));
         }
         // The progress sink is optional. When present, it shows one entry for the first depot
         // before the token request starts.
         if (progressSink != null) {
            String nodeName = currentNode.title;
            String displayName = DepotAccounts.getDisplayName((Invoice) ListUtils.first(depotList));
            DepotType depotType = DepotAccounts.resolveDepotType((Invoice) ListUtils.first(depotList));
            String key = ((Invoice) ListUtils.first(depotList)).recipient;
            progressSink.show(new DepotRequest3(displayName, nodeName, new Integer(R.string.refresh_dialog_title_bevestor_text), false, depotType, key, 72));
         }
         // The log is opened with the dialog style and named from resources. getDepots later
         // writes to this same object.
         log = owner.protocolBuilder.openSession(style);
         Context context = owner.appContext;
         String logName = context.getString(R.string.protocol_depot_asset_request_title);
         Checks.checkNotNullNamed(logName, checkLabel);
         log.name = logName;
         String logTag = context.getString(R.string.bevestor);
         Checks.checkNotNullNamed(logTag, checkLabel);
         log.tag = logTag;
         AssetService client = owner.depotClient;
         String nodeName = currentNode.title;
         DepotType depotType = DepotAccounts.resolveDepotType((Invoice) ListUtils.first(depotList));
         long nodeId = currentNode.id;
         // The credentials are cleared from the continuation here because nothing after the token
         // request reads them. The label is set to 2 so a resume jumps to the token handling.
         state.request = owner;
         state.depots = depotList;
         state.node = currentNode;
         state.slotStyleOrProgress = progressSink;
         state.slotProgressOrBuilder = log;
         state.credentials = null;
         state.label = 2;
         // The token request gets the node title, the password from the dialog, the first depot's
         // type, the saved credential pair and the node id.
         result = client.getBevestorToken(nodeName, password, depotType, credentials, nodeId, state);
         if (result == suspended) {
            return suspended;
         }
      }
      // Every path below first appends the Profile's items to the log entries, then builds a
      // baseline ERROR record that the failure branches reuse or extend.
      Profile tokenResult = (Profile) result;
      log.entries.addAll(tokenResult.items);
      String title = owner.appContext.getString(R.string.loading_assets);
      Checks.checkNotNullNamed(title, checkLabel);
      String nodeName = currentNode.title;
      Context context = owner.appContext;
      String subtitle = context.getString(R.string.loading_assets);
      Checks.checkNotNullNamed(subtitle, checkLabel);
      String time = AppUtils2.formatMillis(System.currentTimeMillis());
      AccountType status = AccountType.ERROR;
      StringBuilder builder = new StringBuilder();
      // The Profile's createdAt value feeds both the record detail (appended before a suffix
      // string) and the id set of the retry information in the ordinal-1 branch.
      long profileId = tokenResult.createdAt;
      char[] suffixChars = decodeLiteralL(80 - 492384175 ^ 0xe4a34ae9);
      String detail = MiscUtils2.appendLongAndString(builder, profileId, new String(suffixChars).intern());
      Invoice firstDepot = (Invoice) ListUtils.firstOrNull(depotList);
      // firstOrNull guards these lookups, so the DepotKey gets a null type and a null key when no
      // invoice is present.
      DepotType depotType = firstDepot != null ? DepotAccounts.resolveDepotType(firstDepot) : null;
      Invoice keyDepot = (Invoice) ListUtils.firstOrNull(depotList);
      String key = keyDepot != null ? keyDepot.recipient : null;
      DepotKey depotKey = new DepotKey(depotType, key);
      SessionRecord record = new SessionRecord(title, nodeName, subtitle, time, status, detail, depotKey, null, null, null, null, 1920);
      // The kind ordinal chooses the result. 0 continues to getDepots. 1 returns the Bevestor auth
      // error with retry data. 3 appends the SSL fingerprint message and 5 tags the record with
      // the internal error text. 2 and 4 return the baseline record. Any other ordinal throws
      // NoWhenBranchMatchedException.
      int ordinal = tokenResult.kind.ordinal();
      if (ordinal != 0) {
         char[] separatorChars = decodeLiteralD(1208617128 - 730579214 + 15);
         String separator = new String(separatorChars).intern();
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal == 3) {
                  // recordWithSuffix receives the createdAt value, the separator and the localized
                  // message, and builds a new record from the baseline.
                  SessionRecord failed = ConcatUtils.recordWithSuffix(profileId, separator, context.getString(R.string.configuration_sfm_service_ssl_fingerprint_exception),
                        record);
                  outcome = new Outcome.Present(null, failed, 1);
                  return AppUtils2.toSingletonList(outcome);
               }
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     throw new NoWhenBranchMatchedException();
                  }
                  String internalError = context.getString(R.string.internal_error);
                  Checks.checkNotNullNamed(internalError, checkLabel);
                  SessionRecord failed = SessionRecord.withTag(record, internalError);
                  outcome = new Outcome.Present(null, failed, 1);
                  return AppUtils2.toSingletonList(outcome);
               }
            }
            // Reached only for ordinals 2 and 4, which return the unchanged baseline ERROR record.
            outcome = new Outcome.Present(null, record, 1);
         } else {
            // Ordinal 1 is the only failure branch that supplies a DepotAssetResult: a
            // SERVICE_TOKEN kind with a one-element id set holding createdAt. It uses the
            // two-argument Present constructor instead of the one ending in 1.
            AssetSourceType failureKind = AssetSourceType.SERVICE_TOKEN;
            Set ids = AppUtils.singletonSet(new Long(profileId));
            DepotAssetResult retry = new DepotAssetResult(failureKind, ids);
            SessionRecord failed = ConcatUtils.recordWithSuffix(profileId, separator, context.getString(R.string.depot_setup_bevestor_auth_error), record);
            outcome = new Outcome.Present(retry, failed);
         }
      } else {
         // The continuation fields are cleared before the last suspension, since after getDepots
         // only its result is read. Label 3 routes a resume to the early return.
         state.request = null;
         state.depots = null;
         state.node = null;
         state.slotStyleOrProgress = null;
         state.slotProgressOrBuilder = null;
         state.label = 3;
         // getDepots receives this continuation, so when it finishes asynchronously, execute
         // resumes at step 3 with getDepots' Outcome as the result.
         result = owner.getDepots(currentNode, depotList, tokenResult, progressSink, log, state);
         if (result == suspended) {
            return suspended;
         }
         outcome = (Outcome) result;
      }
      return AppUtils2.toSingletonList(outcome);
   }

   /**
    * Fetches depot data with the profile's token and updates each invoice in place. On a
    * successful response it returns Payload2 with EmptyItems and a SUCCESS record. On failure it
    * returns Present(null, record) holding an ERROR record whose message depends on the HTTP
    * status. An empty depot list returns Present(null, null, 3) before any request is made.
    */
   public final Object getDepots(Node node, List<Invoice> depots, Profile profile, DepotOrder progress, EventBatch log,
         Continuation2<? super Outcome<? extends List<?>>> continuation) {
      Node currentNode = node;
      @DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.assets.BevestorDepotUpdateRequest", f = "BevestorDepotUpdateRequest.kt", l = 198, m = "getDepots")
      final class GetDepotsContinuation extends ContinuationImpl {
         public BevestorDepotUpdateRequest request;
         public Node node;
         public List depots;
         public DepotOrder progress;
         public EventBatch log;
         public Object result;
         public int label;

         public GetDepotsContinuation(Continuation2 completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object value) {
            result = value;
            label |= 0x80000000;
            return BevestorDepotUpdateRequest.this.getDepots(null, null, null, null, null, this);
         }
      }
      GetDepotsContinuation state;
      // Same reuse rule as in execute: the method's own continuation is reused only when its
      // re-entry bit is set, and the bit is cleared by subtracting Integer.MIN_VALUE.
      resolve: {
         if (continuation instanceof GetDepotsContinuation) {
            state = (GetDepotsContinuation) continuation;
            int pending = state.label;
            if ((pending & 0x80000000) != 0) {
               state.label = pending - Integer.MIN_VALUE;
               break resolve;
            }
         }
         state = new GetDepotsContinuation(continuation);
      }
      Object result = state.result;
      SuspendState suspended = SuspendState.SUSPENDED;
      int step = state.label;
      BevestorDepotUpdateRequest owner;
      EventBatch currentLog;
      DepotOrder currentProgress;
      List depotList;
      // Only labels 0 and 1 are valid. Any other label throws IllegalStateException with a message
      // built by decodeLiteralG.
      if (step != 0) {
         if (step != 1) {
            char[] messageChars = decodeLiteralG(16 - 1014793566 ^ 0x801c3fc9);
            String message = new String(messageChars).intern();
            throw new IllegalStateException(message);
         }
         currentLog = state.log;
         currentProgress = state.progress;
         depotList = state.depots;
         currentNode = state.node;
         owner = state.request;
         FintsCodec.throwOnFailure(result);
      } else {
         FintsCodec.throwOnFailure(result);
         // Unlike execute, this uses firstOrNull, so an empty list ends here with a Present that
         // carries no record.
         Invoice first = ListUtils.firstOrNull(depots);
         if (first == null) {
            return new Outcome.Present(null, null, 3);
         }
         DepotLoginType.Endpoint mode = DepotLoginType.Endpoint.KEYS;
         DepotType depotType = DepotAccounts.resolveDepotType(first);
         BevestorRepository repository = this.assetRepository;
         String key = first.recipient;
         // Two credential pairs are loaded for the same recipient and depot type, from the KEYS
         // and DATA endpoints, and passed to the factory as primary and secondary.
         Pair2<String, Set<String>> primary = repository.loadDepotPositions(key, mode, depotType);
         Pair2<String, Set<String>> secondary = repository.loadDepotPositions(key, DepotLoginType.Endpoint.DATA, DepotAccounts.resolveDepotType(first));
         RequestFactory7 factory = this.sessionProvider;
         String nodeName = node.title;
         char[] tagChars = decodeLiteralF(383941403 - 96439760 + 78);
         BevestorDepotService service = factory.createRequest(primary, secondary, nodeName, new String(tagChars).intern(), node.id);
         String tokenType = profile.tokenType;
         // Both token parts are checked non-null before they are joined into the request argument.
         Checks.checkNotNull(tokenType);
         String token = profile.accessToken;
         Checks.checkNotNull(token);
         // The state is saved and the label set to 1 before the request, so a suspended call
         // resumes in the restore branch above.
         state.request = this;
         state.node = node;
         depotList = depots;
         state.depots = depots;
         currentProgress = progress;
         state.progress = progress;
         currentLog = log;
         state.log = log;
         state.label = 1;
         char[] separatorChars = decodeLiteralH(551042871 - -903096027 + 107);
         // The request argument is the token type, a one-character separator from decodeLiteralH,
         // and the access token, joined in that order.
         result = service.requestRepeatedly(tokenType + new String(separatorChars).intern() + token, state);
         if (result == suspended) {
            return suspended;
         }
         owner = this;
      }
      ApiResponse response = (ApiResponse) result;
      boolean successful = response.isSuccessful();
      char[] checkLabelChars = decodeLiteralB(1861323368 - 633437303 - 56);
      String checkLabel = new String(checkLabelChars).intern();
      if (successful) {
         // For each invoice, a linear search over the response body finds the first entry whose
         // depot number equals the invoice's postcode under nullSafeEquals. A null body or no
         // match leaves match null, and most fields below then become null.
         for (Invoice depot : (List<Invoice>) depotList) {
            Iterable bodyItems = (List) response.body;
            DepotResponseBevestor match;
            if (bodyItems != null) {
               Iterator iterator = bodyItems.iterator();
               // The loop exits only through the break: either on the first matching candidate, or
               // with candidate set to null once the iterator runs out.
               while (true) {
                  Object candidate;
                  if (iterator.hasNext()) {
                     candidate = iterator.next();
                     if (!Checks.nullSafeEquals(((DepotResponseBevestor) candidate).getDepotNumber(), depot.postcode)) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }
                  match = (DepotResponseBevestor) candidate;
                  break;
               }
            } else {
               match = null;
            }
            String depotSaldo;
            BigDecimal saldo;
            if (match != null && (depotSaldo = match.getDepotSaldo()) != null) {
               // The balance goes through AppUtils2.parseBigDecimal, while the purchase price and
               // the profit values below use the BigDecimal constructor, which throws
               // NumberFormatException on text such as "1,5".
               saldo = AppUtils2.parseBigDecimal(depotSaldo);
            } else {
               saldo = null;
            }
            // Mapping into the invoice: balance to subtotal, balance date to issuedDate, account
            // owner to customerName, purchase price to tax, EUR profit to shipping and percent
            // profit to discount.
            depot.subtotal = saldo;
            String depotSaldoDate;
            Date saldoDate;
            if (match != null && (depotSaldoDate = match.getDepotSaldoDate()) != null) {
               saldoDate = AppUtils2.parseDateB(depotSaldoDate);
            } else {
               saldoDate = null;
            }
            depot.issuedDate = saldoDate;
            depot.customerName = match != null ? match.getKontoOwner() : null;
            String einstandskurs;
            BigDecimal purchasePrice;
            if (match != null && (einstandskurs = match.getEinstandskurs()) != null) {
               purchasePrice = new BigDecimal(einstandskurs);
            } else {
               purchasePrice = null;
            }
            depot.tax = purchasePrice;
            String depotProfitEur;
            BigDecimal profitEur;
            if (match != null && (depotProfitEur = match.getDepotProfitEur()) != null) {
               profitEur = new BigDecimal(depotProfitEur);
            } else {
               profitEur = null;
            }
            depot.shipping = profitEur;
            String depotProfitPercent;
            BigDecimal profitPercent;
            if (match != null && (depotProfitPercent = match.getDepotProfitPercent()) != null) {
               profitPercent = new BigDecimal(depotProfitPercent);
            } else {
               profitPercent = null;
            }
            depot.discount = profitPercent;
            long currentTimeMillis = System.currentTimeMillis();
            // dueDate records the refresh time and is set for every invoice, even one without a
            // matching entry.
            depot.dueDate = new Date(currentTimeMillis);
            depot.notes = match != null ? match.getDepotName() : null;
            // Currency is the one field kept when there is no match or the value is null; every
            // other mapped field is overwritten.
            if (match != null) {
               String currency = match.getCurrency();
               if (currency != null) {
                  depot.currency = currency;
               }
            }
            // After these two steps, reference holds the entry's VerrBlz value, or null when there
            // is no match or no value.
            depot.reference = match != null ? match.getVerrBlz() : null;
            if (match != null) {
               String verrBlz = match.getVerrBlz();
               if (verrBlz != null) {
                  depot.reference = verrBlz;
               }
            }
            // Each invoice is linked to the node even when no response entry matched it, so
            // unmatched depots are stored with their fields cleared.
            owner.depotStore.linkDepotToAccount(depot, currentNode);
            // The optional progress sink gets one entry per processed invoice, using that
            // invoice's own name, type and recipient.
            if (currentProgress != null) {
               String nodeName = currentNode.title;
               String displayName = DepotAccounts.getDisplayName(depot);
               DepotType depotType = DepotAccounts.resolveDepotType(depot);
               String key = depot.recipient;
               currentProgress.show(new DepotRequest3(displayName, nodeName, new Integer(R.string.refresh_dialog_title_bevestor_text), false, depotType, key, 72));
            }
         }
         // On success, the whole response is added to the log and the log is flushed before the
         // SUCCESS record is built.
         currentLog.track(new DepotResponseLogger(response));
         currentLog.flush();
         List emptyItems = EmptyItems.INSTANCE;
         String title = owner.appContext.getString(R.string.loading_assets);
         Checks.checkNotNullNamed(title, checkLabel);
         String nodeName = currentNode.title;
         String subtitle = owner.appContext.getString(R.string.loading_assets);
         Checks.checkNotNullNamed(subtitle, checkLabel);
         String time = AppUtils2.formatMillis(System.currentTimeMillis());
         AccountType status = AccountType.SUCCESS;
         char[] detailChars = decodeLiteralJ(48 - 329903694 ^ 0xf4541849);
         String detail = new String(detailChars).intern();
         // The key for the SUCCESS record comes from the first invoice, or is null in both parts
         // when none exists.
         Invoice firstDepot = (Invoice) ListUtils.firstOrNull(depotList);
         DepotType depotType = firstDepot != null ? DepotAccounts.resolveDepotType(firstDepot) : null;
         Invoice keyDepot = (Invoice) ListUtils.firstOrNull(depotList);
         String key = keyDepot != null ? keyDepot.recipient : null;
         DepotKey depotKey = new DepotKey(depotType, key);
         SessionRecord record = new SessionRecord(title, nodeName, subtitle, time, status, detail, depotKey, null, null, null, null, 1920);
         // Payload2 with EmptyItems and the SUCCESS record is the only non-Present result of this
         // method.
         return new Outcome.Payload2<>(emptyItems, record);
      }
      // The status code of the raw response chooses the message. 401 (HTTP_UNAUTHORIZED) gives the
      // Bevestor auth error and 495 the SSL fingerprint text; any other code, such as 500, gives
      // the HBCI error.
      Response error = response.rawResponse;
      int statusCode = error.code;
      Context messageContext;
      int messageId;
      if (statusCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
         if (statusCode != 495) {
            messageContext = owner.appContext;
            messageId = R.string.depot_setup_hbci_error;
         } else {
            messageContext = owner.appContext;
            messageId = R.string.configuration_sfm_service_ssl_fingerprint_exception;
         }
      } else {
         messageContext = owner.appContext;
         messageId = R.string.depot_setup_bevestor_auth_error;
      }
      String message = messageContext.getString(messageId);
      Checks.checkNotNull(message);
      String returnCodeLabel = owner.appContext.getString(R.string.protocol_return_code);
      char[] paddingChars = decodeLiteralI(90 - 407676050 ^ 0x83ed1763);
      String padding = new String(paddingChars).intern();
      // Builds the log text from padding, the return-code label, padding, the status code, a
      // separator, the message and padding, then trims the indentation. Only the log receives this
      // combined text.
      StringBuilder builder = new StringBuilder(padding).append(returnCodeLabel).append(padding).append(error.code);
      char[] separatorChars = decodeLiteralA(1115511656 - 695265739 + 51);
      String logText = StringIndents.trimIndent(builder.append(new String(separatorChars).intern()).append(message).append(padding).toString());
      currentLog.track(new ErrorMessageLogger(logText));
      Context context = owner.appContext;
      String title = context.getString(R.string.loading_assets);
      Checks.checkNotNullNamed(title, checkLabel);
      String nodeName = currentNode.title;
      String subtitle = context.getString(R.string.loading_assets);
      Checks.checkNotNullNamed(subtitle, checkLabel);
      String time = AppUtils2.formatMillis(System.currentTimeMillis());
      AccountType status = AccountType.ERROR;
      Invoice firstDepot = (Invoice) ListUtils.firstOrNull(depotList);
      DepotType depotType = firstDepot != null ? DepotAccounts.resolveDepotType(firstDepot) : null;
      Invoice keyDepot = (Invoice) ListUtils.firstOrNull(depotList);
      String key = keyDepot != null ? keyDepot.recipient : null;
      DepotKey depotKey = new DepotKey(depotType, key);
      // Unlike the success record, this ERROR record uses the chosen message as its detail, so the
      // user sees the status-specific text.
      SessionRecord record = new SessionRecord(title, nodeName, subtitle, time, status, message, depotKey, null, null, null, null, 1920);
      return new Outcome.Present(null, record);
   }

   // The decodeLiteral* helpers rebuild string literals from a numeric key.
   private static char[] decodeLiteralA(int key) {
      // Returns a 51-character array. Only the first assigned character depends on the key; every
      // other character is copied from an earlier one or XORed with 42. Callers pass constant
      // expressions, so the output is fixed.
      char[] chars = new char[51];
      chars[47] = (char)(29168 ^ key);
      chars[32] = (char)(chars[47] ^ 0);
      chars[40] = (char)(chars[32] ^ 0);
      chars[24] = (char)(chars[32] ^ 0);
      chars[41] = (char)(chars[32] ^ 0);
      chars[19] = (char)(chars[32] ^ 0);
      chars[23] = (char)(chars[41] ^ 0);
      chars[33] = (char)(chars[19] ^ 0);
      chars[12] = (char)(chars[40] ^ 0);
      chars[7] = (char)(chars[23] ^ 0);
      chars[21] = (char)(chars[19] ^ 0);
      chars[28] = (char)(chars[23] ^ 0);
      chars[27] = (char)(chars[33] ^ 0);
      chars[16] = (char)(chars[12] ^ 0);
      chars[38] = (char)(chars[28] ^ 0);
      chars[17] = (char)(chars[23] ^ 42);
      chars[10] = (char)(chars[12] ^ 0);
      chars[11] = (char)(chars[12] ^ 0);
      chars[46] = (char)(chars[7] ^ 0);
      chars[6] = (char)(chars[19] ^ 0);
      chars[26] = (char)(chars[11] ^ 0);
      chars[18] = (char)(chars[32] ^ 0);
      chars[2] = (char)(chars[32] ^ 0);
      chars[13] = (char)(chars[7] ^ 0);
      chars[30] = (char)(chars[6] ^ 0);
      chars[35] = (char)(chars[38] ^ 0);
      chars[29] = (char)(chars[38] ^ 0);
      chars[49] = (char)(chars[17] ^ 42);
      chars[42] = (char)(chars[12] ^ 0);
      chars[43] = (char)(chars[38] ^ 0);
      chars[45] = (char)(chars[40] ^ 0);
      chars[37] = (char)(chars[26] ^ 0);
      chars[31] = (char)(chars[13] ^ 0);
      chars[48] = (char)(chars[26] ^ 0);
      chars[4] = (char)(chars[10] ^ 0);
      chars[9] = (char)(chars[4] ^ 0);
      chars[8] = (char)(chars[26] ^ 0);
      chars[15] = (char)(chars[40] ^ 0);
      chars[36] = (char)(chars[43] ^ 0);
      chars[25] = (char)(chars[48] ^ 0);
      chars[0] = (char)(chars[35] ^ 42);
      chars[22] = (char)(chars[2] ^ 0);
      chars[20] = (char)(chars[7] ^ 0);
      chars[39] = (char)(chars[11] ^ 0);
      chars[44] = (char)(chars[36] ^ 0);
      chars[34] = (char)(chars[36] ^ 42);
      chars[5] = (char)(chars[6] ^ 0);
      chars[1] = (char)(chars[27] ^ 0);
      chars[3] = (char)(chars[12] ^ 0);
      chars[14] = (char)(chars[20] ^ 0);
      chars[50] = (char)(chars[49] ^ 0);
      return chars;
   }

   private static char[] decodeLiteralB(int key) {
      // Returns 14 characters, each derived from the key-seeded character at index 12 through a
      // chain of XOR steps.
      char[] chars = new char[14];
      chars[12] = (char)(3479 ^ key);
      chars[2] = (char)(chars[12] ^ 90);
      chars[4] = (char)(chars[2] ^ 0);
      chars[13] = (char)(chars[4] ^ 93);
      chars[5] = (char)(chars[2] ^ 6);
      chars[8] = (char)(chars[4] ^ 19);
      chars[1] = (char)(chars[13] ^ 76);
      chars[9] = (char)(chars[4] ^ 92);
      chars[0] = (char)(chars[2] ^ 19);
      chars[7] = (char)(chars[1] ^ 11);
      chars[11] = (char)(chars[7] ^ 64);
      chars[3] = (char)(chars[4] ^ 39);
      chars[6] = (char)(chars[4] ^ 29);
      chars[10] = (char)(chars[7] ^ 64);
      return chars;
   }

   private static char[] decodeLiteralC(int key) {
      // Returns 18 characters, all derived step by step from the key-seeded character at index 12.
      char[] chars = new char[18];
      chars[12] = (char)(563 ^ key);
      chars[1] = (char)(chars[12] ^ 4);
      chars[17] = (char)(chars[12] ^ 30);
      chars[4] = (char)(chars[17] ^ 26);
      chars[11] = (char)(chars[1] ^ 8);
      chars[8] = (char)(chars[17] ^ 3);
      chars[9] = (char)(chars[4] ^ 8);
      chars[0] = (char)(chars[4] ^ 36);
      chars[16] = (char)(chars[12] ^ 31);
      chars[6] = (char)(chars[0] ^ 42);
      chars[14] = (char)(chars[16] ^ 6);
      chars[13] = (char)(chars[9] ^ 4);
      chars[15] = (char)(chars[6] ^ 2);
      chars[2] = (char)(chars[15] ^ 22);
      chars[10] = (char)(chars[1] ^ 27);
      chars[5] = (char)(chars[1] ^ 7);
      chars[7] = (char)(chars[16] ^ 82);
      chars[3] = (char)(chars[10] ^ 1);
      return chars;
   }

   private static char[] decodeLiteralD(int key) {
      // Returns two characters: index 1 comes from the key and index 0 is that character XORed
      // with 26.
      char[] chars = new char[2];
      chars[1] = (char)(18313 ^ key);
      chars[0] = (char)(chars[1] ^ 26);
      return chars;
   }

   private static char[] decodeLiteralE(int key) {
      // Returns 14 characters seeded at index 2. Its result is the check label execute uses for
      // resource-string null checks.
      char[] chars = new char[14];
      chars[2] = (char)(29441 ^ key);
      chars[4] = (char)(chars[2] ^ 0);
      chars[13] = (char)(chars[2] ^ 93);
      chars[11] = (char)(chars[4] ^ 90);
      chars[10] = (char)(chars[2] ^ 90);
      chars[1] = (char)(chars[4] ^ 17);
      chars[12] = (char)(chars[11] ^ 0);
      chars[7] = (char)(chars[10] ^ 64);
      chars[6] = (char)(chars[2] ^ 29);
      chars[5] = (char)(chars[12] ^ 92);
      chars[8] = (char)(chars[5] ^ 21);
      chars[9] = (char)(chars[6] ^ 65);
      chars[0] = (char)(chars[4] ^ 19);
      chars[3] = (char)(chars[4] ^ 39);
      return chars;
   }

   private static char[] decodeLiteralF(int key) {
      // Returns eight characters seeded at index 3. getDepots uses the result as the tag argument
      // to createRequest.
      char[] chars = new char[8];
      chars[3] = (char)(-4630 ^ key);
      chars[0] = (char)(chars[3] ^ 3);
      chars[1] = (char)(chars[3] ^ 18);
      chars[7] = (char)(chars[1] ^ 5);
      chars[6] = (char)(chars[7] ^ 22);
      chars[4] = (char)(chars[3] ^ 4);
      chars[5] = (char)(chars[3] ^ 28);
      chars[2] = (char)(chars[5] ^ 28);
      return chars;
   }

   private static char[] decodeLiteralG(int key) {
      // Returns 47 characters seeded at index 34. getDepots uses the result as the message for an
      // invalid label.
      char[] chars = new char[47];
      chars[34] = (char)(17682 ^ key);
      chars[42] = (char)(chars[34] ^ 28);
      chars[25] = (char)(chars[42] ^ 28);
      chars[15] = (char)(chars[34] ^ 78);
      chars[7] = (char)(chars[25] ^ 73);
      chars[29] = (char)(chars[42] ^ 30);
      chars[19] = (char)(chars[25] ^ 15);
      chars[32] = (char)(chars[29] ^ 75);
      chars[27] = (char)(chars[7] ^ 86);
      chars[31] = (char)(chars[25] ^ 78);
      chars[10] = (char)(chars[25] ^ 12);
      chars[45] = (char)(chars[19] ^ 8);
      chars[43] = (char)(chars[32] ^ 84);
      chars[26] = (char)(chars[27] ^ 24);
      chars[17] = (char)(chars[32] ^ 66);
      chars[4] = (char)(chars[32] ^ 0);
      chars[28] = (char)(chars[45] ^ 1);
      chars[20] = (char)(chars[4] ^ 79);
      chars[30] = (char)(chars[29] ^ 14);
      chars[36] = (char)(chars[30] ^ 13);
      chars[11] = (char)(chars[43] ^ 7);
      chars[3] = (char)(chars[4] ^ 76);
      chars[37] = (char)(chars[29] ^ 75);
      chars[35] = (char)(chars[28] ^ 27);
      chars[23] = (char)(chars[34] ^ 73);
      chars[16] = (char)(chars[29] ^ 75);
      chars[12] = (char)(chars[42] ^ 0);
      chars[24] = (char)(chars[4] ^ 7);
      chars[1] = (char)(chars[37] ^ 65);
      chars[13] = (char)(chars[11] ^ 30);
      chars[22] = (char)(chars[3] ^ 9);
      chars[41] = (char)(chars[36] ^ 7);
      chars[9] = (char)(chars[11] ^ 1);
      chars[46] = (char)(chars[12] ^ 16);
      chars[44] = (char)(chars[23] ^ 73);
      chars[8] = (char)(chars[31] ^ 0);
      chars[14] = (char)(chars[25] ^ 12);
      chars[40] = (char)(chars[7] ^ 82);
      chars[39] = (char)(chars[31] ^ 72);
      chars[21] = (char)(chars[12] ^ 7);
      chars[2] = (char)(chars[24] ^ 75);
      chars[6] = (char)(chars[26] ^ 1);
      chars[0] = (char)(chars[43] ^ 23);
      chars[38] = (char)(chars[26] ^ 13);
      chars[5] = (char)(chars[11] ^ 7);
      chars[33] = (char)(chars[35] ^ 3);
      chars[18] = (char)(chars[14] ^ 0);
      return chars;
   }

   private static char[] decodeLiteralH(int key) {
      // Returns a single character taken from the key. getDepots places it between the token type
      // and the access token.
      char[] chars = new char[]{(char)(26205 ^ key)};
      return chars;
   }

   private static char[] decodeLiteralI(int key) {
      // Returns 17 characters: index 1 comes from the key, every other index copies it, and only
      // index 0 is XORed with 42.
      char[] chars = new char[17];
      chars[1] = (char)(19595 ^ key);
      chars[8] = (char)(chars[1] ^ 0);
      chars[11] = (char)(chars[1] ^ 0);
      chars[12] = (char)(chars[8] ^ 0);
      chars[14] = (char)(chars[12] ^ 0);
      chars[7] = (char)(chars[1] ^ 0);
      chars[6] = (char)(chars[14] ^ 0);
      chars[13] = (char)(chars[11] ^ 0);
      chars[2] = (char)(chars[12] ^ 0);
      chars[10] = (char)(chars[11] ^ 0);
      chars[4] = (char)(chars[11] ^ 0);
      chars[16] = (char)(chars[10] ^ 0);
      chars[0] = (char)(chars[7] ^ 42);
      chars[3] = (char)(chars[8] ^ 0);
      chars[9] = (char)(chars[13] ^ 0);
      chars[15] = (char)(chars[11] ^ 0);
      chars[5] = (char)(chars[14] ^ 0);
      return chars;
   }

   private static char[] decodeLiteralJ(int key) {
      // Ignores its key and always returns a zero-length array.
      char[] chars = new char[0];
      return chars;
   }

   private static char[] decodeLiteralK(int key) {
      // Returns 47 characters seeded at index 8. execute uses the result as the message for an
      // invalid label.
      char[] chars = new char[47];
      chars[8] = (char)(11995 ^ key);
      chars[20] = (char)(chars[8] ^ 72);
      chars[44] = (char)(chars[20] ^ 6);
      chars[37] = (char)(chars[8] ^ 7);
      chars[43] = (char)(chars[8] ^ 83);
      chars[5] = (char)(chars[44] ^ 29);
      chars[14] = (char)(chars[8] ^ 66);
      chars[23] = (char)(chars[44] ^ 73);
      chars[19] = (char)(chars[8] ^ 65);
      chars[35] = (char)(chars[8] ^ 83);
      chars[2] = (char)(chars[35] ^ 24);
      chars[28] = (char)(chars[19] ^ 9);
      chars[30] = (char)(chars[43] ^ 17);
      chars[3] = (char)(chars[23] ^ 76);
      chars[36] = (char)(chars[2] ^ 4);
      chars[10] = (char)(chars[37] ^ 69);
      chars[0] = (char)(chars[19] ^ 5);
      chars[45] = (char)(chars[0] ^ 13);
      chars[1] = (char)(chars[35] ^ 21);
      chars[22] = (char)(chars[36] ^ 13);
      chars[6] = (char)(chars[0] ^ 12);
      chars[41] = (char)(chars[30] ^ 10);
      chars[18] = (char)(chars[41] ^ 10);
      chars[38] = (char)(chars[30] ^ 6);
      chars[25] = (char)(chars[35] ^ 29);
      chars[29] = (char)(chars[19] ^ 13);
      chars[32] = (char)(chars[44] ^ 73);
      chars[16] = (char)(chars[37] ^ 0);
      chars[4] = (char)(chars[28] ^ 79);
      chars[39] = (char)(chars[6] ^ 0);
      chars[26] = (char)(chars[5] ^ 26);
      chars[15] = (char)(chars[23] ^ 7);
      chars[11] = (char)(chars[37] ^ 83);
      chars[27] = (char)(chars[0] ^ 21);
      chars[34] = (char)(chars[4] ^ 73);
      chars[33] = (char)(chars[14] ^ 18);
      chars[40] = (char)(chars[43] ^ 6);
      chars[13] = (char)(chars[3] ^ 1);
      chars[31] = (char)(chars[0] ^ 68);
      chars[46] = (char)(chars[25] ^ 12);
      chars[42] = (char)(chars[22] ^ 16);
      chars[7] = (char)(chars[16] ^ 0);
      chars[24] = (char)(chars[40] ^ 85);
      chars[9] = (char)(chars[10] ^ 23);
      chars[21] = (char)(chars[32] ^ 82);
      chars[17] = (char)(chars[16] ^ 66);
      chars[12] = (char)(chars[32] ^ 85);
      return chars;
   }

   private static char[] decodeLiteralL(int key) {
      // Returns 22 characters seeded at index 6. execute appends the result after the createdAt
      // value in the record detail.
      char[] chars = new char[22];
      chars[6] = (char)(-26051 ^ key);
      chars[15] = (char)(chars[6] ^ 6);
      chars[4] = (char)(chars[15] ^ 30);
      chars[7] = (char)(chars[15] ^ 29);
      chars[16] = (char)(chars[7] ^ 8);
      chars[3] = (char)(chars[16] ^ 9);
      chars[12] = (char)(chars[16] ^ 15);
      chars[11] = (char)(chars[7] ^ 26);
      chars[19] = (char)(chars[16] ^ 10);
      chars[8] = (char)(chars[19] ^ 5);
      chars[21] = (char)(chars[12] ^ 27);
      chars[18] = (char)(chars[11] ^ 28);
      chars[17] = (char)(chars[3] ^ 10);
      chars[2] = (char)(chars[4] ^ 38);
      chars[9] = (char)(chars[3] ^ 4);
      chars[0] = (char)(chars[2] ^ 113);
      chars[10] = (char)(chars[15] ^ 18);
      chars[5] = (char)(chars[4] ^ 0);
      chars[1] = (char)(chars[5] ^ 77);
      chars[20] = (char)(chars[10] ^ 4);
      chars[14] = (char)(chars[3] ^ 1);
      chars[13] = (char)(chars[6] ^ 26);
      return chars;
   }

}

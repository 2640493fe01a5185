/*
 * Loads a depot balance by running kernel tasks through an executor, and for DEKA_BANK depots it
 * also loads acquisition prices from a separate service and writes them into stored positions.
 * Each call returns a list of outcomes, and each outcome carries a SessionRecord for display.
 * execute resolves login data from the first invoice's reference and builds a placeholder Absent
 * outcome for early exits. It then runs a DepotSyncTask2, splits the returned messages into errors
 * and statuses, and may retry itself once, steered by the shared retryPending flag. cachedHolder
 * must be assigned from outside before execute can do real work. Private helpers turn integer keys
 * into the literal strings the method compares against or displays.
 */
package app.core;

import android.content.Context;

import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.ErrorDto;
import com.jaldavik.kernel.StatusDto;
import com.jaldavik.kernel.TaskBalance;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.deka.einstandskurse.model.Einstandskurs;
import de.jaldavik.libsfservices.deka.einstandskurse.model.EinstandskurseResponse;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Reports one fixed list of supported depot types and does all loading in execute, which callers
 * drive with a continuation that the body itself never uses.
 */
public final class DepotBalanceLoader implements DepotRequest4 {
   /**
    * Opens a protocol session (EventBatch) for a dialog style. One session is opened for the
    * balance request and one more for each DEKA_BANK price request.
    */
   public final SessionManager2 requestBuilderFactory;
   /**
    * Maps an invoice reference to login data. A null answer makes execute return an empty list.
    */
   public final DataSource2 depotLookup;
   /**
    * Builds the executor that runs the sync task's kernel tasks against the balance protocol.
    */
   public final ActionFactory balanceFetcher;
   /**
    * Holds a map keyed by node id, and execute removes that node's entry when a status reports
    * failure.
    */
   public final EntryStore3 cache;
   /**
    * Supplies stored positions per invoice id, and its transactions store receives the
    * price-updated copies.
    */
   public final DepotRepository positionStore;
   /**
    * Supplies settings whose first component yields the customer name for the price request log.
    */
   public final ViewModelProvider settingsProvider;
   /**
    * Fetches acquisition prices for a postcode and a list of codes, and returns a LookupKey2
    * variant.
    */
   public final EntryPriceService acquisitionPriceService;
   /**
    * Serves as the Context for every string resource lookup in execute.
    */
   public final DepotApplication application;
   /**
    * Starts true. It is cleared just before the single recursive retry and set back to true once a
    * result has passed the retry check, and when the retry returns.
    */
   public boolean retryPending;
   /**
    * Required before execute does any work. Nothing in this class assigns it, so callers must set
    * it first, or execute answers with a single error record.
    */
   public CallbackReceiver cachedHolder;
   /**
    * Passed unchecked into DepotSyncTask2, so it may still be null when execute runs.
    */
   public ConfigCallback sessionHolder;
   /**
    * Fixed when the object is built and returned as-is by getSupportedDepotTypes.
    */
   public final List<DepotType> depotTypes;

   /**
    * Stores collaborators only. No network or storage work happens until execute is called.
    */
   public DepotBalanceLoader(SessionManager2 requestBuilderFactory, DataSource2 depotLookup, ActionFactory balanceFetcher, EntryStore3 cache, DepotRepository positionStore, ViewModelProvider settingsProvider, EntryPriceService acquisitionPriceService, DepotApplication application) {

      this.requestBuilderFactory = requestBuilderFactory;
      this.depotLookup = depotLookup;
      this.balanceFetcher = balanceFetcher;
      this.cache = cache;
      this.positionStore = positionStore;
      this.settingsProvider = settingsProvider;
      this.acquisitionPriceService = acquisitionPriceService;
      this.application = application;
      // Lists five supported types in this order, and the same list instance is handed out by
      // getSupportedDepotTypes.
      this.depotTypes = AppUtils2.listOf(DepotType.OTHER, DepotType.DWP, DepotType.DEKA_BANK, DepotType.DEKA_LUX_SDD, DepotType.DEKA_LUX_DKV);
      // Starts true so that the first call to execute may trigger one retry.
      this.retryPending = true;
   }

   @Override
   public final List<DepotType> getSupportedDepotTypes() {
      return this.depotTypes;
   }

   /**
    * Returns the list directly rather than suspending. It returns an empty list when there is no
    * invoice, no reference or no login data, and otherwise a list whose last entry sums up the
    * load. On the failed-status path that list can hold two records: the failure record and then
    * the final summary.
    */
   @Override
   public final Object execute(List<Invoice> invoices, Node node, ResultListener3 resultListener, DialogStyle dialogStyle, DepotOrder completionCallback, Continuation2<? super List<? extends Outcome<? extends Object>>> continuation) {
      // Without a callback holder no task can be built, so the method returns a single Present
      // outcome whose ERROR record is made entirely from helper strings plus the current time.
      if (this.cachedHolder == null) {
         String title = new String(noSessionTitleChars(914615074 - -586060129 - 76)).intern();
         String subtitle = new String(noSessionSubtitleChars((0x41261eba ^ 0x24ed566c) + 26)).intern();
         String loadingText = new String(noSessionLoadingTextChars(575349902 + 116171473 - 24)).intern();
         String startedAt = AppUtils2.formatMillis(System.currentTimeMillis());
         String detail = new String(noSessionDetailChars((0x107bb2dc ^ 0x53cea1bb) - 11)).intern();
         // Passes a null asset result, and passes 1984 as the trailing int argument to
         // SessionRecord.
         return AppUtils2.toSingletonList(new Outcome.Present(null, new SessionRecord(title, subtitle, loadingText, startedAt, AccountType.ERROR, detail, null, null, null, null, null, 1984)));
      }
      // Only the first invoice decides the reference and login data. A null result (an empty list)
      // skips everything and falls through to the empty result at the end.
      Invoice invoice = ListUtils.firstOrNull(invoices);
      EmptyList emptyResult = EmptyList.INSTANCE;
      if (invoice != null) {
         String reference = invoice.reference;
         if (reference != null) {
            Settings2 loginData = this.depotLookup.resolve(reference);
            if (loginData == null) {
               // Unknown references give an empty list, not an error record.
               return emptyResult;
            }
            // errorMessages collects texts that decide, near the end, whether the summary is an
            // error or a success.
            List<Object> results = new ArrayList<>();
            List<String> errorMessages = new ArrayList<>();
            String displayName = loginData.host;
            String providerName;
            DepotKey key;
            // For one invoice the name comes from that invoice and the type from resolveDepotType.
            // For several, the login host is the name and detectDepotType picks the type. The
            // key's recipient always comes from the first invoice.
            if (invoices.size() == 1) {
               providerName = DepotAccounts.getDisplayName(ListUtils.firstElement(invoices));
               key = new DepotKey(DepotAccounts.resolveDepotType(ListUtils.firstElement(invoices)), ListUtils.<Invoice>firstElement(invoices).recipient);
            } else {
               key = new DepotKey(DepotAccounts.detectDepotType(ListUtils.firstElement(invoices)), ListUtils.<Invoice>firstElement(invoices).recipient);
               providerName = displayName;
            }

            String invoiceAmount = node.title;
            Context context = this.application;
            String loadingText = context.getString(R.string.loading_depot_balance);
            // The same helper string is reused as the name argument for every later
            // checkNotNullNamed call in this method.
            String getStringExpression = new String(getStringExpressionChars((0x34920d1a ^ 0x62dde285) + 95)).intern();
            Checks.checkNotNullNamed(loadingText, getStringExpression);
            String startedAt = AppUtils2.formatMillis(System.currentTimeMillis());
            String pendingDetail = new String(pendingDetailChars(-1 - 737811268 ^ 0xe28972bd)).intern();
            // Placeholder outcome with an empty detail string. It is returned on the fatal-error
            // path and whenever the user cancels.
            Outcome.Absent result = new Outcome.Absent(new SessionRecord(providerName, invoiceAmount, loadingText, startedAt, AccountType.ERROR, pendingDetail, key, null, null, null, null, 1920));
            // Read before any retry, so the copy reflects whether this call is the first attempt
            // or the one recursive retry.
            boolean initialRequest = this.retryPending;
            long jobId = node.id;
            CallbackReceiver holder = this.cachedHolder;
            Checks.checkNotNull(holder);
            // The last argument is false on the first attempt and true inside the retry call,
            // because the retry runs with retryPending cleared.
            DepotSyncTask2 syncTask = new DepotSyncTask2(invoices, jobId, holder, this.sessionHolder, !initialRequest);
            int titleRes = R.string.refresh_dialog_title_default_text;
            String requestTitle;
            // The balance-specific dialog title is used only when a single invoice's first created
            // task is a TaskBalance. Every other case keeps the default title.
            if (invoices.size() == 1) {
               if (ListUtils.firstOrNull(syncTask.createTasks()) instanceof TaskBalance) {
                  titleRes = R.string.refresh_dialog_title_saldo_text;
               }
               requestTitle = DepotAccounts.getDisplayName(ListUtils.firstElement(invoices));
            } else {
               requestTitle = displayName;
            }

            // The callback is optional. When it is present it gets a DepotRequest3 built from the
            // first invoice's type and recipient, and it is later asked isCancelled to cut the
            // load short.
            if (completionCallback != null) {
               String title = node.title;
               DepotType type = DepotAccounts.resolveDepotType(ListUtils.firstElement(invoices));
               String recipient = ListUtils.<Invoice>firstElement(invoices).recipient;
               completionCallback.show(new DepotRequest3(requestTitle, title, Integer.valueOf(titleRes), false, type, recipient, 72));
            }

            // The protocol is named from a resource and tagged with the first invoice's city
            // before the action runs, so everything logged during executeTasks is grouped under
            // it.
            EventBatch protocol = this.requestBuilderFactory.openSession(dialogStyle);
            String protocolName = context.getString(R.string.protocol_depot_asset_request_title);
            Checks.checkNotNullNamed(protocolName, getStringExpression);
            protocol.name = protocolName;
            protocol.setTag(ListUtils.<Invoice>firstElement(invoices).city);
            Defaults2 initialNamingResult = Defaults2.INSTANCE;
            FintsKernelTaskExecutor action = this.balanceFetcher.createAction(syncTask, protocol);
            // executeTasks fills action.errorDtos with every message DTO. Errors and statuses are
            // both picked out of that one list below.
            ExecutionResult executionResult = action.executeTasks();
            ArrayList<DtoBase> messages = action.errorDtos;
            List<ErrorDto> errors = new ArrayList<>();
            for (Object message : messages) {
               if (message instanceof ErrorDto) {
                  errors.add((ErrorDto) message);
               }
            }

            // Capacity comes from IterableSizes.sizeOrDefault with 10 as the default. The free
            // texts keep the order of errors.
            List<String> errorTexts = new ArrayList<>(IterableSizes.sizeOrDefault(errors, 10));
            for (ErrorDto error : errors) {
               errorTexts.add(error.getErrorFreeText());
            }

            // any error with this text aborts the whole load
            boolean fatalError = false;
            // Compares each error text by value with a fixed helper string and stops at the first
            // match.
            for (String errorText : errorTexts) {
               if (Checks.nullSafeEquals(errorText, new String(fatalErrorTextChars((0x323b05ae ^ 0x1c272505) - 66)).intern())) {
                  fatalError = true;
                  break;
               }
            }

            String abortMarker = new String(abortMarkerChars(2021909924 - 955683585 + 18)).intern();
            // Records the abort marker and returns only the placeholder. This skips the outcome
            // check, the retry and the price loop.
            if (fatalError) {
               errorMessages.add(abortMarker);
               results.add(result);
               return results;
            }

            Outcome<Object> outcome = executionResult.outcome;
            // A Present outcome that is neither Absent nor Payload2 is returned on its own, with
            // no retry and no DEKA price step.
            if (!(outcome instanceof Outcome.Absent) && !(outcome instanceof Outcome.Payload2) && outcome instanceof Outcome.Present) {
               results.add(outcome);
               return results;
            }

            // Retries at most once. For example, the first call sees retryPending true and a retry
            // request, so it clears the flag and calls itself. The inner call builds its task with
            // true as the last argument, and if it asks to retry again the flag is already false,
            // so it carries on normally. The finally block restores the flag even if the inner
            // call throws.
            if (executionResult.retry && this.retryPending) {
               this.retryPending = false;
               try {
                  return this.execute(invoices, node, resultListener, dialogStyle, completionCallback, continuation);
               } finally {
                  this.retryPending = true;
               }
            }

            // Resets the flag on every normal path, so the next separate load again gets one
            // retry.
            this.retryPending = true;
            List<StatusDto> statuses = new ArrayList<>();
            for (Object message : messages) {
               if (message instanceof StatusDto) {
                  statuses.add((StatusDto) message);
               }
            }

            // A failed status drops the cache entry keyed by node.id. It also records the
            // summary text, which is the only entry in errorMessages on this path, so the final
            // record below becomes an error record.
            if (DtoUtils.hasFailedStatus(statuses)) {
               // The cache map is keyed by boxed Long node ids, so the primitive id is boxed
               // before removal.
               this.cache.cache.remove(Long.valueOf(node.id));
               String errorText = DtoUtils.buildSummary(messages, false);
               errorMessages.add(errorText);
               // The response codes drive both the asset result and the premium check. If any code
               // is a premium id, the method returns only this failure record and skips the price
               // loop and the summary.
               Set<Long> portfolio = DtoUtils.collectResponseCodes(messages);
               DepotAssetResult assetResult = new DepotAssetResult(AssetSourceType.KERNEL, portfolio);
               LinkedHashMap responseMap = DtoUtils.collectResponseMap(messages);
               DepotKey failedKey;
               // Repeats the single-versus-many rule used for the placeholder key, and on this
               // path it also replaces displayName with the single invoice's name.
               if (invoices.size() == 1) {
                  displayName = DepotAccounts.getDisplayName(ListUtils.firstElement(invoices));
                  failedKey = new DepotKey(DepotAccounts.resolveDepotType(ListUtils.firstElement(invoices)), ListUtils.<Invoice>firstElement(invoices).recipient);
               } else {
                  failedKey = new DepotKey(DepotAccounts.detectDepotType(ListUtils.firstElement(invoices)), ListUtils.<Invoice>firstElement(invoices).recipient);
               }

               String failedLoadingText = context.getString(R.string.loading_depot_balance);
               String failedAt = AppUtils2.formatMillis(System.currentTimeMillis());
               Checks.checkNotNull(failedLoadingText);
               // Uses the login host and node title as extra fields, plus the response map, with
               // 1024 as the trailing int argument.
               results.add(new Outcome.Present(assetResult, new SessionRecord(displayName, node.title, failedLoadingText, failedAt, AccountType.ERROR, errorText, failedKey, loginData.host, node.title, responseMap, null, 1024)));
               if (PremiumIdChecker.containsPremiumId(portfolio)) {
                  return results;
               }
            }

            // Continues only if the caller did not cancel and the abort marker is not among the
            // collected messages. Otherwise the placeholder is appended below.
            if (!(completionCallback != null && completionCallback.isCancelled()) && !errorMessages.contains(abortMarker)) {
               // Each DEKA_BANK invoice gets its own price request and protocol session. Invoices
               // of other types are skipped without any call.
               for (Invoice depotInvoice : invoices) {
                  if (DepotAccounts.resolveDepotType(depotInvoice) != DepotType.DEKA_BANK) {
                     continue;
                  }

                  EventBatch priceProtocol = this.requestBuilderFactory.openSession(dialogStyle);
                  String priceProtocolName = context.getString(R.string.protocol_depot_asset_request_title);
                  Checks.checkNotNullNamed(priceProtocolName, getStringExpression);
                  priceProtocol.name = priceProtocolName;
                  priceProtocol.setTag(depotInvoice.city);
                  long invoiceId = depotInvoice.invoiceId;
                  DepotRepository repository = this.positionStore;
                  // Reads every stored position for this invoice, and the same list is used again
                  // later when the returned prices are matched.
                  ArrayList<Charge> positions = repository.getTransactionsFor(invoiceId);
                  List<Charge> pricedPositions = new ArrayList<>();
                  for (Charge position : positions) {
                     // Only positions with a non-blank code and a price above zero decide which
                     // codes are requested. A position with price 0 or a blank code never adds a
                     // code.
                     if (!StringChecks.isBlank(position.code) && position.price.compareTo(BigDecimal.ZERO) > 0) {
                        pricedPositions.add(position);
                     }
                  }

                  List<String> codes = new ArrayList<>(IterableSizes.sizeOrDefault(pricedPositions, 10));
                  for (Charge position : pricedPositions) {
                     codes.add(position.code);
                  }

                  // Duplicates are removed so each code is requested once. When no code is left,
                  // no request is made and no protocol entry is written.
                  List<String> distinctCodes = ListUtils.distinct(codes);
                  if (distinctCodes.isEmpty()) {
                     continue;
                  }

                  // The helper returns a zero-length array whatever the key, and the result
                  // replaces a null postcode and a null error message.
                  String emptyText = new String(emptyTextChars(728961555 - 296594491 - 84)).intern();
                  String postcode = depotInvoice.postcode;
                  if (postcode == null) {
                     postcode = emptyText;
                  }

                  String customerName = Resolver.ResolverHelper.resolve(this.settingsProvider.provide().first, FieldKey.NAME);
                  // Formats each code with IsinFormatter and joins the codes with a one-character
                  // separator. The trailing 30 is passed through to joinToString.
                  String isinList = ListUtils.joinToString(distinctCodes, new String(isinSeparatorChars(1299308998 + 530002992 - 109)).intern(), null, null, IsinFormatter.INSTANCE, 30);
                  String opening = new String(requestLogOpeningChars((0xd7be99b ^ 0x1fd21b62) + 33)).intern();
                  String infix = new String(requestLogInfixChars((0x263051ac ^ 0x7c52f00) + 118)).intern();
                  String closing = new String(requestLogClosingChars(1781237228 - 1305509719 - 128)).intern();
                  // The request log is the opening, customer name, infix, postcode and closing
                  // strings followed by the joined codes. It is tracked before the fetch, so the
                  // log exists even if the fetch fails.
                  String requestLog = ParamUtils.concatFive(opening, customerName, infix, postcode, closing).append(isinList).toString();
                  priceProtocol.track(new RequestBodyConfigurer(requestLog));
                  // Returns NameKey, RefKey or some other variant, and each variant has its own
                  // branch below.
                  LookupKey2<EinstandskurseResponse> priceResult = this.acquisitionPriceService.fetchEntryPrices(postcode, distinctCodes);
                  // NameKey is the failure variant. Its name field becomes the error text and
                  // no return code is set.
                  boolean failed = priceResult instanceof LookupKey2.NameKey;
                  String nodeTitleParamName = new String(nodeTitleParamNameChars(80 - 443598824 ^ 0x8d004823)).intern();
                  String errorText;
                  Integer returnCode;
                  if (failed) {
                     Checks.checkNotNullNamed(context.getString(R.string.internal_error), getStringExpression);
                     // The failure variant's name becomes the error text, with no return code.
                     errorText = ((LookupKey2.NameKey) priceResult).name;
                     returnCode = null;
                  } else if (priceResult instanceof LookupKey2.RefKey) {
                     Resource resource = ((LookupKey2.RefKey) priceResult).source;
                     if (!(resource instanceof Resource.Error)) {
                        // A resource that is neither Error nor Success throws SdkException, which
                        // ends the whole execute call.
                        if (!(resource instanceof Resource.Success)) {
                           throw new SdkException();
                        }

                        EinstandskurseResponse response = (EinstandskurseResponse) ((Resource.Success) resource).data;
                        // The response is tracked and flushed before positions change, so the
                        // protocol shows what the service returned even if a later step throws.
                        priceProtocol.track(new EinstandskurseRecordMapper(response));
                        priceProtocol.flush();
                        Iterable<Einstandskurs> einstandskurse = response.einstandskurse;
                        if (einstandskurse != null) {
                           for (Einstandskurs einstandskurs : einstandskurse) {
                              List<Charge> requested = new ArrayList<>();
                              // Takes candidates from all stored positions whose code was
                              // requested, including zero-price ones. For example, positions A
                              // (code X, price 5) and B (code X, price 0) give the codes [X], and
                              // both A and B become candidates.
                              for (Charge position : positions) {
                                 if (distinctCodes.contains(position.code)) {
                                    requested.add(position);
                                 }
                              }

                              List<Charge> matching = new ArrayList<>();
                              for (Charge position : requested) {
                                 // A candidate is updated only when its code equals the entry's
                                 // date field, compared by value with nulls allowed.
                                 if (Checks.nullSafeEquals(position.code, einstandskurs.date)) {
                                    matching.add(position);
                                 }
                              }

                              for (Charge position : matching) {
                                 // Each field falls back to the stored position when the service
                                 // omits it. Quantity falls back to the position's note, and the
                                 // note takes the quantity only when that is non-empty. A missing
                                 // fee keeps the old discount, and a total that is missing or
                                 // unparsable keeps the old updatedAt. A missing tax or price
                                 // becomes null instead.
                                 String qty = einstandskurs.quantity;
                                 if (qty == null) {
                                    qty = position.note;
                                 }

                                 String note = LazyFactory.isNotEmpty(qty) ? qty : position.note;
                                 String fees = einstandskurs.fees;
                                 BigDecimal discount = fees != null ? AppUtils2.parseBigDecimal(fees) : position.discount;
                                 String total = einstandskurs.total;
                                 Date updatedAt;
                                 if (total == null || (updatedAt = AppUtils2.parseDateA(total)) == null) {
                                    updatedAt = position.updatedAt;
                                 }

                                 String entryNote = einstandskurs.note;
                                 String tax = einstandskurs.tax;
                                 BigDecimal taxValue = tax != null ? AppUtils2.parseBigDecimal(tax) : null;
                                 String price = einstandskurs.price;
                                 // The new values go into a copy of the position, chosen by the
                                 // trailing int argument. Derived values are recalculated on that
                                 // copy before it is inserted, so stored totals match the new
                                 // inputs.
                                 Charge updated = Charge.copyWith(position, null, null, qty, null, null, null, null, null, discount, updatedAt, null, taxValue, price != null ? AppUtils2.parseBigDecimal(price) : null, note, null, entryNote, false, false, false, null, null, null, null, null, null, null, -766017);
                                 PositionCalculator.calculateValues(updated);
                                 repository.transactions.insert(updated);
                              }
                           }
                        }

                        Defaults2 initialResult = Defaults2.INSTANCE;
                        DepotAccounts.getDisplayName(depotInvoice);
                        String acquisitionLoginDataStr = node.title;
                        Checks.checkNotNullNamed(context.getString(R.string.loading_acquisition_price), getStringExpression);
                        AppUtils2.formatMillis(System.currentTimeMillis());
                        AccountType successType = AccountType.SUCCESS;
                        Checks.checkNotNullNamed(context.getString(R.string.loading_acquisition_price_success), getStringExpression);
                        DepotAccounts.resolveDepotType(depotInvoice);
                        Checks.requireNonNullParam(acquisitionLoginDataStr, nodeTitleParamName);
                        Checks.requireNonNullParam(initialResult, new String(resultParamNameChars(588401418 + 749158217 + 123)).intern());
                        // The success branch skips the error tracking below and moves on to the
                        // next invoice.
                        continue;
                     }

                     Resource.Error error = (Resource.Error) resource;
                     int code = error.code;
                     // Error code 495 gets a composed text: the return-code label, a separator,
                     // the code, a suffix and then the certificate-fingerprint resource text. Any
                     // other code uses the error's message, or the empty-text string when that
                     // message is null.
                     if (code == 495) {
                        String returnCodeLabel = context.getString(R.string.protocol_return_code);
                        StringBuilder builder = StringBuilders.of(returnCodeLabel, new String(returnCodeSeparatorChars(-93 - 1288026668 ^ 0x871123a5)).intern());
                        int errorCode = error.code;
                        String prefix = ParamUtils.appendAll(builder, errorCode, new String(returnCodeSuffixChars((0x69f843ce ^ 0x3bd33db9) - 14)).intern());
                        String fingerprintText = context.getString(R.string.configuration_sfm_service_ssl_fingerprint_exception);
                        Checks.checkNotNullNamed(fingerprintText, getStringExpression);
                        errorText = prefix + fingerprintText;
                        Checks.checkNotNullNamed(context.getString(R.string.configuration_sfm_service_ssl_fingerprint_exception), getStringExpression);
                        returnCode = errorCode;
                     } else {
                        errorText = error.message;
                        if (errorText == null) {
                           errorText = emptyText;
                        }

                        returnCode = code;
                     }
                  } else {
                     Checks.checkNotNullNamed(context.getString(R.string.internal_error), getStringExpression);
                     // Variants other than NameKey and RefKey get a fixed helper message and no
                     // return code.
                     errorText = new String(fallbackErrorMessageChars(1089276570 - 1761257 + 58)).intern();
                     returnCode = null;
                  }

                  // Every failed price request writes its error text to that invoice's own
                  // protocol and flushes it.
                  priceProtocol.track(new ProtocolErrorAction(errorText));
                  priceProtocol.flush();
                  if (returnCode != null && returnCode.intValue() != 401) {
                     AssetSourceType noSource = AssetSourceType.KERNEL;
                     java.util.Collections.singleton((long) returnCode.intValue());
                  }

                  DepotAccounts.getDisplayName(depotInvoice);
                  String failedTitle = node.title;
                  Checks.checkNotNullNamed(context.getString(R.string.protocol_depot_asset_request_title), getStringExpression);
                  AppUtils2.formatMillis(System.currentTimeMillis());
                  AccountType failedType = AccountType.SUCCESS;
                  DepotAccounts.resolveDepotType(depotInvoice);
                  Defaults2 defaults = Defaults2.INSTANCE;
                  Defaults2 referenceDefaults = (0x780 & 0x200) != 0 ? defaults : null;
                  if ((0x780 & 0x400) == 0) {
                     defaults = null;
                  }

                  Checks.requireNonNullParam(failedTitle, nodeTitleParamName);
                  Checks.requireNonNullParam(referenceDefaults, new String(firstDefaultParamNameChars(1370798523 - 516376572 - 89)).intern());
                  Checks.requireNonNullParam(defaults, new String(secondDefaultParamNameChars((0x4f8aff88 ^ 0x1681a54) + 93)).intern());
               }

               // Checks for cancellation again, because the price loop may have taken a long time.
               // A cancel here returns the earlier results plus the placeholder.
               if (!(completionCallback != null && completionCallback.isCancelled()) && !errorMessages.contains(abortMarker)) {
                  Invoice endDate = ListUtils.firstElement(invoices);
                  // The response map is taken from the balance messages, not from the price
                  // requests, so price failures do not change these totals.
                  LinkedHashMap totals = DtoUtils.collectResponseMap(messages);
                  Outcome finalOutcome;
                  // Any collected message turns the summary into an error record whose body joins
                  // the messages with a one-character separator. On this path errorMessages only
                  // ever holds the failed-status summary.
                  if (!errorMessages.isEmpty()) {
                     String portfolioTitle = context.getString(R.string.title_portfolio);
                     String title = node.title;
                     String portfolioLoading = context.getString(R.string.loading_portfolio);
                     String finishedAt = AppUtils2.formatMillis(System.currentTimeMillis());
                     AccountType snapshotLines = AccountType.ERROR;
                     String body = ListUtils.joinToString(errorMessages, new String(errorSeparatorChars(-85 - 351029272 ^ 0xfb1fd8d3)).intern(), null, null, null, 62);
                     String city = endDate.city;
                     String nodeTitle = node.title;
                     DepotKey depotKey = new DepotKey(DepotAccounts.resolveDepotType(endDate), endDate.recipient);
                     Checks.checkNotNull(portfolioTitle);
                     Checks.checkNotNull(portfolioLoading);
                     finalOutcome = new Outcome.Present(null, new SessionRecord(portfolioTitle, title, portfolioLoading, finishedAt, snapshotLines, body, depotKey, city, nodeTitle, totals, null, 1024));
                  } else {
                     Defaults2 unit = Defaults2.INSTANCE;
                     String portfolioTitle = context.getString(R.string.title_portfolio);
                     String title = node.title;
                     String portfolioLoading = context.getString(R.string.loading_portfolio);
                     String finishedAt = AppUtils2.formatMillis(System.currentTimeMillis());
                     AccountType successType = AccountType.SUCCESS;
                     String city = endDate.city;
                     String nodeTitle = node.title;
                     DepotKey depotKey = new DepotKey(DepotAccounts.resolveDepotType(endDate), endDate.recipient);
                     Checks.checkNotNull(portfolioTitle);
                     Checks.checkNotNull(portfolioLoading);
                     String successDetail = new String(successDetailChars(118 - 870420082 ^ 0xb85fa324)).intern();
                     // With no collected messages the summary is a Payload2 with a SUCCESS record
                     // and an empty detail string. Its key and city come from the first invoice.
                     finalOutcome = new Outcome.Payload2<>(unit, new SessionRecord(portfolioTitle, title, portfolioLoading, finishedAt, successType, successDetail, depotKey, city, nodeTitle, totals, null, 1024));
                  }

                  results.add(finalOutcome);
                  return results;
               }

               results.add(result);
               return results;
            }

            // Reached when the caller cancelled before the price loop or the abort marker was
            // present. The placeholder is appended after any failure record already added.
            results.add(result);
            return results;
         }
      }

      return emptyResult;
   }

   /**
    * Builds 14 chars. Index 2 is the low 16 bits of the key XORed with a constant, and every other
    * entry is XORed from one already set, so the assignment order must stay as written.
    */
   private char[] fallbackErrorMessageChars(int key) {
      char[] cs = new char[14];
      cs[2] = (char) (0x2a9f ^ key);
      cs[10] = (char) (cs[2] ^ 6);
      cs[7] = (char) (cs[10] ^ 0x1e);
      cs[12] = (char) (cs[2] ^ 0x1b);
      cs[5] = (char) (cs[12] ^ 1);
      cs[1] = (char) (cs[12] ^ 1);
      cs[0] = (char) (cs[10] ^ 0x1b);
      cs[4] = (char) (cs[10] ^ 0);
      cs[6] = (char) (cs[10] ^ 0x13);
      cs[9] = (char) (cs[2] ^ 0x11);
      cs[3] = (char) (cs[0] ^ 0xc);
      cs[8] = (char) (cs[10] ^ 0x52);
      cs[11] = (char) (cs[0] ^ 0x1b);
      cs[13] = (char) (cs[10] ^ 0);
      return cs;
   }

   /**
    * Builds 5 chars from one key-derived char at index 1, and each later entry depends on an
    * earlier one.
    */
   private char[] resultParamNameChars(int key) {
      char[] cs = new char[5];
      cs[1] = (char) (0xffff8aaf ^ key);
      cs[4] = (char) (cs[1] ^ 4);
      cs[0] = (char) (cs[4] ^ 0x13);
      cs[2] = (char) (cs[4] ^ 9);
      cs[3] = (char) (cs[2] ^ 0x19);
      return cs;
   }

   /**
    * Returns one char, the low 16 bits of the key XORed with a constant.
    */
   private char[] errorSeparatorChars(int key) {
      return new char[]{(char) (0x6f4a ^ key)};
   }

   /**
    * Builds 33 chars, seeded at index 4 from the key. All other entries are derived in the order
    * shown, and an entry may be read only after it has been assigned.
    */
   private char[] noSessionDetailChars(int key) {
      char[] cs = new char[33];
      cs[4] = (char) (0x1335 ^ key);
      cs[5] = (char) (cs[4] ^ 7);
      cs[20] = (char) (cs[4] ^ 0);
      cs[16] = (char) (cs[5] ^ 0);
      cs[27] = (char) (cs[16] ^ 2);
      cs[13] = (char) (cs[4] ^ 0x22);
      cs[11] = (char) (cs[13] ^ 0x3f);
      cs[1] = (char) (cs[27] ^ 5);
      cs[12] = (char) (cs[4] ^ 0x1a);
      cs[30] = (char) (cs[20] ^ 8);
      cs[19] = (char) (cs[20] ^ 0x2d);
      cs[22] = (char) (cs[30] ^ 0xd);
      cs[26] = (char) (cs[20] ^ 8);
      cs[10] = (char) (cs[5] ^ 0);
      cs[29] = (char) (cs[22] ^ 0xe);
      cs[0] = (char) (cs[22] ^ 0x21);
      cs[24] = (char) (cs[13] ^ 0x2c);
      cs[31] = (char) (cs[4] ^ 0xa);
      cs[32] = (char) (cs[31] ^ 8);
      cs[23] = (char) (cs[31] ^ 0xc);
      cs[7] = (char) (cs[16] ^ 0x4e);
      cs[21] = (char) (cs[1] ^ 8);
      cs[9] = (char) (cs[1] ^ 0);
      cs[8] = (char) (cs[11] ^ 0x12);
      cs[28] = (char) (cs[21] ^ 0xd);
      cs[18] = (char) (cs[13] ^ 0x27);
      cs[3] = (char) (cs[27] ^ 0x1f);
      cs[17] = (char) (cs[26] ^ 4);
      cs[14] = (char) (cs[13] ^ 0x2e);
      cs[15] = (char) (cs[30] ^ 0x13);
      cs[25] = (char) (cs[7] ^ 0x63);
      cs[2] = (char) (cs[31] ^ 0x10);
      cs[6] = (char) (cs[32] ^ 0xc);
      return cs;
   }

   /**
    * Ignores the key and returns a zero-length array.
    */
   private char[] emptyTextChars(int key) {
      return new char[0];
   }

   /**
    * Builds 25 chars seeded at index 19. Several entries copy others through XOR with 0, so they
    * repeat the same character.
    */
   private char[] noSessionTitleChars(int key) {
      char[] cs = new char[25];
      cs[19] = (char) (0x7c47 ^ key);
      cs[3] = (char) (cs[19] ^ 0x19);
      cs[4] = (char) (cs[19] ^ 0x34);
      cs[16] = (char) (cs[3] ^ 0);
      cs[13] = (char) (cs[16] ^ 0xf);
      cs[8] = (char) (cs[19] ^ 4);
      cs[6] = (char) (cs[3] ^ 0x19);
      cs[24] = (char) (cs[3] ^ 0x1b);
      cs[21] = (char) (cs[4] ^ 0x25);
      cs[20] = (char) (cs[3] ^ 0xd);
      cs[23] = (char) (cs[6] ^ 0x15);
      cs[10] = (char) (cs[19] ^ 0x1f);
      cs[7] = (char) (cs[10] ^ 0);
      cs[17] = (char) (cs[7] ^ 0);
      cs[14] = (char) (cs[13] ^ 9);
      cs[18] = (char) (cs[16] ^ 0x3c);
      cs[22] = (char) (cs[21] ^ 0x15);
      cs[15] = (char) (cs[16] ^ 5);
      cs[12] = (char) (cs[19] ^ 4);
      cs[9] = (char) (cs[15] ^ 0x3c);
      cs[11] = (char) (cs[3] ^ 0x1b);
      cs[5] = (char) (cs[11] ^ 0x17);
      cs[2] = (char) (cs[22] ^ 0x17);
      cs[0] = (char) (cs[18] ^ 0x1d);
      cs[1] = (char) (cs[22] ^ 0x16);
      return cs;
   }

   /**
    * Builds 8 chars from the key-derived char at index 0. The result names the parameter checked
    * by requireNonNullParam.
    */
   private char[] nodeTitleParamNameChars(int key) {
      char[] cs = new char[8];
      cs[0] = (char) (0x7038 ^ key);
      cs[4] = (char) (cs[0] ^ 0x1a);
      cs[6] = (char) (cs[4] ^ 5);
      cs[1] = (char) (cs[0] ^ 6);
      cs[5] = (char) (cs[4] ^ 0x1d);
      cs[3] = (char) (cs[1] ^ 1);
      cs[7] = (char) (cs[3] ^ 0x11);
      cs[2] = (char) (cs[0] ^ 0x11);
      return cs;
   }

   /**
    * Returns one char from the key. It is used between the joined codes in the request log.
    */
   private char[] isinSeparatorChars(int key) {
      return new char[]{(char) (0x1583 ^ key)};
   }

   /**
    * Builds 11 chars seeded at index 6, and all other entries chain from that seed.
    */
   private char[] requestLogInfixChars(int key) {
      char[] cs = new char[11];
      cs[6] = (char) (0x7f02 ^ key);
      cs[4] = (char) (cs[6] ^ 0x4f);
      cs[3] = (char) (cs[4] ^ 0x1f);
      cs[9] = (char) (cs[4] ^ 0x55);
      cs[8] = (char) (cs[4] ^ 0x1d);
      cs[10] = (char) (cs[9] ^ 0x1a);
      cs[1] = (char) (cs[8] ^ 0x36);
      cs[0] = (char) (cs[8] ^ 0x78);
      cs[7] = (char) (cs[9] ^ 0x74);
      cs[5] = (char) (cs[7] ^ 0x3a);
      cs[2] = (char) (cs[7] ^ 0x2b);
      return cs;
   }

   /**
    * Builds 8 chars seeded at index 4. Indexes 0 and 7 both equal the seed XORed with the same
    * constant.
    */
   private char[] requestLogClosingChars(int key) {
      char[] cs = new char[8];
      cs[4] = (char) (0x65b ^ key);
      cs[0] = (char) (cs[4] ^ 0x44);
      cs[1] = (char) (cs[0] ^ 0x43);
      cs[2] = (char) (cs[0] ^ 0x59);
      cs[5] = (char) (cs[2] ^ 0x20);
      cs[6] = (char) (cs[2] ^ 0x69);
      cs[3] = (char) (cs[2] ^ 0x1a);
      cs[7] = (char) (cs[4] ^ 0x44);
      return cs;
   }

   /**
    * Ignores the key and returns a zero-length array, so the placeholder's detail is empty.
    */
   private char[] pendingDetailChars(int key) {
      return new char[0];
   }

   /**
    * Builds 7 chars seeded at index 0. Indexes 2 and 6 copy the seed unchanged.
    */
   private char[] noSessionSubtitleChars(int key) {
      char[] cs = new char[7];
      cs[0] = (char) (0x4895 ^ key);
      cs[3] = (char) (cs[0] ^ 6);
      cs[6] = (char) (cs[0] ^ 0);
      cs[2] = (char) (cs[6] ^ 0);
      cs[4] = (char) (cs[3] ^ 0x16);
      cs[5] = (char) (cs[3] ^ 0x17);
      cs[1] = (char) (cs[2] ^ 0x1d);
      return cs;
   }

   /**
    * Returns one char placed between the return-code label and the numeric code.
    */
   private char[] returnCodeSeparatorChars(int key) {
      return new char[]{(char) (0x66f2 ^ key)};
   }

   /**
    * Builds 14 chars seeded at index 13. The result is the name argument for the resource null
    * checks.
    */
   private char[] getStringExpressionChars(int key) {
      char[] cs = new char[14];
      cs[13] = (char) (0xffffefd7 ^ key);
      cs[0] = (char) (cs[13] ^ 0x4e);
      cs[2] = (char) (cs[0] ^ 0x13);
      cs[5] = (char) (cs[13] ^ 0x5b);
      cs[1] = (char) (cs[13] ^ 0x4c);
      cs[6] = (char) (cs[5] ^ 0x1b);
      cs[8] = (char) (cs[2] ^ 0x13);
      cs[10] = (char) (cs[6] ^ 0x47);
      cs[11] = (char) (cs[5] ^ 0x5c);
      cs[12] = (char) (cs[13] ^ 7);
      cs[4] = (char) (cs[2] ^ 0);
      cs[9] = (char) (cs[13] ^ 1);
      cs[3] = (char) (cs[9] ^ 0x7b);
      cs[7] = (char) (cs[2] ^ 0x1a);
      return cs;
   }

   /**
    * Builds 18 chars seeded at index 9 through a chain of XORs with earlier entries.
    */
   private char[] firstDefaultParamNameChars(int key) {
      char[] cs = new char[18];
      cs[9] = (char) (0x7112 ^ key);
      cs[2] = (char) (cs[9] ^ 0x11);
      cs[12] = (char) (cs[9] ^ 0x1a);
      cs[16] = (char) (cs[12] ^ 0xb);
      cs[13] = (char) (cs[16] ^ 0x26);
      cs[15] = (char) (cs[2] ^ 1);
      cs[6] = (char) (cs[13] ^ 0x2f);
      cs[0] = (char) (cs[6] ^ 0x1f);
      cs[14] = (char) (cs[6] ^ 3);
      cs[7] = (char) (cs[14] ^ 0x3d);
      cs[1] = (char) (cs[13] ^ 0x33);
      cs[17] = (char) (cs[13] ^ 0x30);
      cs[5] = (char) (cs[17] ^ 0x12);
      cs[3] = (char) (cs[2] ^ 6);
      cs[8] = (char) (cs[9] ^ 0x11);
      cs[11] = (char) (cs[1] ^ 2);
      cs[4] = (char) (cs[0] ^ 0x1a);
      cs[10] = (char) (cs[11] ^ 7);
      return cs;
   }

   /**
    * Ignores the key and returns a zero-length array, which becomes the success record's detail.
    */
   private char[] successDetailChars(int key) {
      return new char[0];
   }

   /**
    * Builds 7 chars seeded at index 4. Indexes 2, 6 and 0 share one value.
    */
   private char[] noSessionLoadingTextChars(int key) {
      char[] cs = new char[7];
      cs[4] = (char) (0xffffc732 ^ key);
      cs[2] = (char) (cs[4] ^ 0x10);
      cs[6] = (char) (cs[4] ^ 0x10);
      cs[3] = (char) (cs[2] ^ 6);
      cs[1] = (char) (cs[3] ^ 0x1b);
      cs[0] = (char) (cs[6] ^ 0);
      cs[5] = (char) (cs[1] ^ 0xc);
      return cs;
   }

   /**
    * Builds 34 chars seeded at index 4. Each entry reads only entries assigned before it.
    */
   private char[] secondDefaultParamNameChars(int key) {
      char[] cs = new char[34];
      cs[4] = (char) (0xffffe64c ^ key);
      cs[20] = (char) (cs[4] ^ 7);
      cs[5] = (char) (cs[20] ^ 1);
      cs[22] = (char) (cs[4] ^ 7);
      cs[10] = (char) (cs[22] ^ 0x36);
      cs[14] = (char) (cs[10] ^ 0x2d);
      cs[13] = (char) (cs[20] ^ 0x13);
      cs[15] = (char) (cs[4] ^ 0x19);
      cs[2] = (char) (cs[22] ^ 0x13);
      cs[1] = (char) (cs[14] ^ 0x1d);
      cs[18] = (char) (cs[5] ^ 0x36);
      cs[0] = (char) (cs[10] ^ 0x37);
      cs[21] = (char) (cs[15] ^ 3);
      cs[28] = (char) (cs[1] ^ 0x19);
      cs[8] = (char) (cs[14] ^ 0x1d);
      cs[7] = (char) (cs[20] ^ 0x1b);
      cs[25] = (char) (cs[22] ^ 0x14);
      cs[19] = (char) (cs[22] ^ 0);
      cs[17] = (char) (cs[21] ^ 0xb);
      cs[31] = (char) (cs[1] ^ 0x1d);
      cs[33] = (char) (cs[28] ^ 3);
      cs[27] = (char) (cs[4] ^ 7);
      cs[29] = (char) (cs[21] ^ 0xe);
      cs[26] = (char) (cs[28] ^ 2);
      cs[16] = (char) (cs[27] ^ 0x17);
      cs[11] = (char) (cs[25] ^ 3);
      cs[3] = (char) (cs[10] ^ 0x30);
      cs[12] = (char) (cs[11] ^ 0x11);
      cs[23] = (char) (cs[2] ^ 0x28);
      cs[32] = (char) (cs[14] ^ 6);
      cs[9] = (char) (cs[32] ^ 7);
      cs[24] = (char) (cs[10] ^ 0x2a);
      cs[30] = (char) (cs[3] ^ 0);
      cs[6] = (char) (cs[30] ^ 0x23);
      return cs;
   }

   /**
    * Builds the 57-char text that execute compares against every error's free text. Index 2 is the
    * seed, and the other 56 entries chain from it.
    */
   private char[] fatalErrorTextChars(int key) {
      char[] cs = new char[57];
      cs[2] = (char) (0x2006 ^ key);
      cs[31] = (char) (cs[2] ^ 0xe);
      cs[11] = (char) (cs[31] ^ 0xa);
      cs[19] = (char) (cs[11] ^ 0x46);
      cs[32] = (char) (cs[19] ^ 0x41);
      cs[25] = (char) (cs[11] ^ 0x4b);
      cs[40] = (char) (cs[31] ^ 0);
      cs[29] = (char) (cs[31] ^ 0x41);
      cs[55] = (char) (cs[11] ^ 5);
      cs[18] = (char) (cs[55] ^ 0x4e);
      cs[49] = (char) (cs[40] ^ 3);
      cs[47] = (char) (cs[55] ^ 9);
      cs[15] = (char) (cs[49] ^ 0xe);
      cs[14] = (char) (cs[47] ^ 6);
      cs[48] = (char) (cs[47] ^ 2);
      cs[56] = (char) (cs[47] ^ 0x46);
      cs[46] = (char) (cs[56] ^ 0x43);
      cs[28] = (char) (cs[29] ^ 0x54);
      cs[1] = (char) (cs[2] ^ 7);
      cs[52] = (char) (cs[46] ^ 1);
      cs[43] = (char) (cs[25] ^ 0x47);
      cs[34] = (char) (cs[1] ^ 0xa);
      cs[30] = (char) (cs[31] ^ 0x22);
      cs[3] = (char) (cs[31] ^ 0x16);
      cs[51] = (char) (cs[55] ^ 1);
      cs[53] = (char) (cs[29] ^ 0x48);
      cs[8] = (char) (cs[18] ^ 0x42);
      cs[42] = (char) (cs[1] ^ 7);
      cs[5] = (char) (cs[43] ^ 6);
      cs[41] = (char) (cs[30] ^ 0x2f);
      cs[13] = (char) (cs[3] ^ 0x1e);
      cs[38] = (char) (cs[5] ^ 0x25);
      cs[27] = (char) (cs[38] ^ 0x25);
      cs[9] = (char) (cs[11] ^ 0xa);
      cs[0] = (char) (cs[51] ^ 0x3c);
      cs[23] = (char) (cs[0] ^ 0x36);
      cs[20] = (char) (cs[29] ^ 0);
      cs[54] = (char) (cs[5] ^ 4);
      cs[35] = (char) (cs[28] ^ 0x15);
      cs[50] = (char) (cs[0] ^ 0x21);
      cs[10] = (char) (cs[56] ^ 0x42);
      cs[6] = (char) (cs[55] ^ 2);
      cs[24] = (char) (cs[10] ^ 0x11);
      cs[21] = (char) (cs[55] ^ 0x3b);
      cs[26] = (char) (cs[29] ^ 0x48);
      cs[17] = (char) (cs[10] ^ 4);
      cs[7] = (char) (cs[5] ^ 0xd);
      cs[44] = (char) (cs[47] ^ 0x47);
      cs[22] = (char) (cs[5] ^ 0x12);
      cs[39] = (char) (cs[51] ^ 6);
      cs[45] = (char) (cs[19] ^ 0x4c);
      cs[37] = (char) (cs[31] ^ 0xa);
      cs[12] = (char) (cs[15] ^ 0x28);
      cs[36] = (char) (cs[23] ^ 6);
      cs[4] = (char) (cs[18] ^ 0x63);
      cs[16] = (char) (cs[55] ^ 1);
      cs[33] = (char) (cs[48] ^ 9);
      return cs;
   }

   /**
    * Builds 5 chars seeded at index 2. The result is the marker that blocks the price loop and the
    * summary whenever it appears among the collected messages.
    */
   private char[] abortMarkerChars(int key) {
      char[] cs = new char[5];
      cs[2] = (char) (0x52da ^ key);
      cs[4] = (char) (cs[2] ^ 0x1b);
      cs[0] = (char) (cs[4] ^ 0x35);
      cs[1] = (char) (cs[4] ^ 0x16);
      cs[3] = (char) (cs[0] ^ 0x33);
      return cs;
   }

   /**
    * Builds 4 chars from the seed at index 3. The result opens the request log before the customer
    * name.
    */
   private char[] requestLogOpeningChars(int key) {
      char[] cs = new char[4];
      cs[3] = (char) (0xfffff320 ^ key);
      cs[1] = (char) (cs[3] ^ 0x68);
      cs[0] = (char) (cs[3] ^ 0x6f);
      cs[2] = (char) (cs[1] ^ 0x1e);
      return cs;
   }

   /**
    * Returns one char appended after the numeric return code and before the fingerprint text.
    */
   private char[] returnCodeSuffixChars(int key) {
      return new char[]{(char) (0x7e63 ^ key)};
   }

}

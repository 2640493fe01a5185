/*
 * Refreshes the stored holdings and savings plans of the two S_BROKER HBCI depot types for a node
 * and its invoices, and reports the outcome as a one-element list. execute runs as a resumable
 * state machine. It first obtains a PIN through handleMissingPassword, which may suspend. It then
 * optionally shows a refresh notice, builds credentials and one DepotRequest per invoice, and
 * makes a single fetch that returns both holdings and savings plans. Login exchanges, holdings and
 * plans are each written as protocol batches through appSession. addPositionsToCache and the
 * savings plan loop then rewrite DepotRepository, and the call ends with a success record or an
 * error outcome chosen from the failure details. Private decode helpers build the literal strings
 * from seed ints at the point of use.
 */
package app.core;

import android.content.Context;

import com.jaldavik.brokerage.mka.bestaende.dto.request.BestaendeRequestDto;
import com.jaldavik.brokerage.mka.bestaende.dto.request.DepotRequest;
import com.jaldavik.brokerage.mka.bestaende.dto.request.Payload;
import com.jaldavik.brokerage.mka.bestaende.dto.response.Aggregat;
import com.jaldavik.brokerage.mka.bestaende.dto.response.AktuellerKurs;
import com.jaldavik.brokerage.mka.bestaende.dto.response.BestaendeResponseDto;
import com.jaldavik.brokerage.mka.bestaende.dto.response.Bestandsmenge;
import com.jaldavik.brokerage.mka.bestaende.dto.response.Bestandsperre;
import com.jaldavik.brokerage.mka.bestaende.dto.response.BestandstrennendeMerkmale;
import com.jaldavik.brokerage.mka.bestaende.dto.response.DepotDaten;
import com.jaldavik.brokerage.mka.bestaende.dto.response.Einzelbestandspositionen;
import com.jaldavik.brokerage.mka.bestaende.dto.response.Kaufkurs;
import com.jaldavik.brokerage.mka.bestaende.dto.response.SummenGewinnUndVerlust;
import com.jaldavik.brokerage.mka.bestaende.dto.response.Wertpapierdaten;
import com.jaldavik.brokerage.mka.general.Message;
import com.jaldavik.brokerage.mka.sparplaene.dto.SparplaeneResponseDto;
import com.jaldavik.brokerage.mkg.login.dto.request.LoginRequestDto;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps only final references to its collaborators. All per-call data lives in locals or in the
 * ExecuteContinuation frame, so one instance can serve repeated refreshes.
 */
public final class MkaDepotUpdater implements DepotRequest4 {
  /**
   * Opens the protocol batches (openSession(style)) that collect the request and response lines
   * written during execute.
   */
  public final SessionManager2 appSession;
  /**
   * Supplies localized strings and the application Context for dialog texts, protocol titles and
   * error records.
   */
  public final AppContextProvider stringProvider;
  /**
   * Store for invoices, their transactions, savings plan records (quotes) and lock records
   * (valueRepo). Both execute and addPositionsToCache write to it.
   */
  public final DepotRepository depotCache;
  /**
   * Performs the one fetch per refresh that yields both the holdings and the savings plan
   * outcomes.
   */
  public final BestaendeService2 requestClient;
  /**
   * Handed to handleMissingPassword, which uses it while asking for the PIN.
   */
  public final EntryStore3 dialogHandler;
  public final List<DepotType> supportedDepotTypes;

  public MkaDepotUpdater(
      SessionManager2 appSession,
      BestaendeService2 requestClient,
      EntryStore3 dialogHandler,
      DepotRepository depotCache,
      AppContextProvider stringProvider) {
    this.appSession = appSession;
    this.requestClient = requestClient;
    this.dialogHandler = dialogHandler;
    this.depotCache = depotCache;
    this.stringProvider = stringProvider;
    // Built once here. getSupportedDepotTypes hands out this same list on every call.
    this.supportedDepotTypes =
        AppUtils2.listOf(
            DepotType.S_BROKER_HBCI_SCD, DepotType.S_BROKER_HBCI_SDP
            );
  }

  @Override
  public final List<DepotType> getSupportedDepotTypes() {
    return this.supportedDepotTypes;
  }

  /**
   * Returns either the COROUTINE_SUSPENDED marker, when the PIN step suspends, or a list that is
   * usually one Outcome. It can also be EmptyList.INSTANCE, when node.tag is null or empty.
   * inputList must hold at least one Invoice, because its first element is dereferenced for the
   * reference and the refresh notice. On resumption the framework calls back with null arguments,
   * and the needed locals come back from the frame.
   */
  @Override
  public final Object execute(
      List<Invoice> inputList,
      Node node,
      ResultListener3 resultListener,
      DialogStyle style,
      DepotOrder sink,
      Continuation2<? super List<? extends Outcome<?>>> continuation) {

    // suspension state of this call
    final class ExecuteContinuation extends ContinuationImpl {
      /**
       * Locals saved across the suspension in handleMissingPassword. resultListener is not saved,
       * because it is only read before that point.
       */
      MkaDepotUpdater owner;
      List inputList;
      Node node;
      DialogStyle style;
      DepotOrder sink;
      /**
       * Value delivered on resumption. It is read as suspendResult at the top of execute.
       */
      Object result;
      /**
       * Next step to run: 0 for a fresh call, 1 after the PIN step. The sign bit is used as a
       * "resumed" flag.
       */
      int state;

      ExecuteContinuation(Continuation delegate) {
        super(delegate);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return MkaDepotUpdater.this.execute(null, null, null, null, null, this);
      }
    }

    ExecuteContinuation frame;
    resolveFrame:
    {
      // A frame is reused only if it is this call's own type and carries the resume flag. Any
      // other continuation is the caller's, and it gets wrapped in a new frame.
      if ((Object) continuation instanceof ExecuteContinuation) {
        frame = (ExecuteContinuation) (Object) continuation;
        int label = frame.state;
        if ((label & Integer.MIN_VALUE) != 0) {
          // Clears the resume flag so that the switch sees the plain state. For example,
          // 0x80000001 minus Integer.MIN_VALUE gives 1, which selects case 1.
          frame.state = label - Integer.MIN_VALUE;
          break resolveFrame;
        }
      }
      frame = new ExecuteContinuation(continuation);
    }

    // On a fresh call this is the new frame's unset result. After resumption it holds the PIN
    // step's outcome.
    Object suspendResult = frame.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

    MkaDepotUpdater owner;
    Object outcomeResult;
    switch (frame.state) {
      case 0:
        FintsCodec.throwCause(suspendResult);
      {
        EntryStore3 entryStore = this.dialogHandler;
        Object[] args = new Object[2];
        Object[] params = new Object[0];

        // Builds the dialog message from two arguments: the localized PIN label and the node
        // title.
        AppContextProvider protector = this.stringProvider;
        args[0] = protector.getString(R.string.pin, params);
        args[1] = node.title;

        String title_format1 = protector.getString(R.string.password_dialog_message_dekade, args);

        // Saves every local needed after the call before a suspension can happen, and sets state 1
        // so that resumption goes to case 1.
        frame.owner = this;
        frame.inputList = inputList;
        frame.node = node;
        frame.style = style;
        frame.sink = sink;
        frame.state = 1;

        Object result =
            HandleMissingPasswordKt.handleMissingPassword(
                node,
                entryStore,
                resultListener,
                R.string.hbci_pin,
                title_format1,
                R.string.hbci_pin,
                frame);

        // The PIN step suspended. Returning the marker hands control back, and invokeSuspend later
        // resumes at case 1.
        if (result == coroutineSingletons) {
          return coroutineSingletons;
        }

        outcomeResult = result;
        owner = this;
        break;
      }
      case 1:
        // Restores the locals saved before suspension. From here on, owner stands in for this.
        sink = frame.sink;
        style = frame.style;
        node = frame.node;
        inputList = frame.inputList;
        owner = frame.owner;
        FintsCodec.throwCause(suspendResult);
        outcomeResult = suspendResult;
        break;

      default:
        // Unknown states throw. The seed expression is evaluated as (-99 - 635291110) ^
        // 0xe5c2acf5, because minus binds tighter than ^.
        char[] chars_ua2 = this.decodeStateErrorMessage(-99 - 635291110 ^ 0xe5c2acf5);

        throw new IllegalStateException((new String(chars_ua2)).intern());
    }

    Outcome check_outcome = (Outcome) outcomeResult;
    // An Absent outcome from the PIN step is returned unchanged as the only result, so no fetch
    // and no protocol happen.
    boolean v_display_dialog = check_outcome instanceof Outcome.Absent;

    if (v_display_dialog) {
      return AppUtils2.toSingletonList(check_outcome);
    }

    Invoice firstOrNull = (Invoice) ListUtils.firstOrNull(inputList);

    // The refresh notice is optional. It uses the node title and, from the first invoice, its
    // display name, depot type and recipient.
    if (sink != null) {
      String title = node.title;
      String displayName = DepotAccounts.getDisplayName(firstOrNull);
      DepotType depotType = DepotAccounts.resolveDepotType(firstOrNull);
      String recipient = firstOrNull.recipient;
      sink.show(
          new DepotRequest3(
              displayName,
              title,
              Integer.valueOf(R.string.refresh_dialog_title_default_text),
              false,
              depotType,
              recipient,
              72));
    }

    boolean hasPayload = check_outcome instanceof Outcome.Payload2;
    // emptyText is the fallback used for missing postcodes, absent passwords and absent printable
    // objects in the protocol lines.
    char[] chars_ua3 = this.decodeEmptyDefault(-96 - 245778397 ^ 0x81cec85b);
    String emptyText = new String(chars_ua3).intern();

    String password;
    // The PIN comes from the name of the CredentialFlag inside a Payload2 outcome. A Present
    // outcome yields emptyText instead. Absent has already returned above, so the guard at the
    // next check reduces to "not Present", and any other outcome type throws SdkException.
    if (hasPayload) {
      password = ((CredentialFlag) ((Outcome.Payload2) check_outcome).value).name;
    } else {
      if (!v_display_dialog && !(check_outcome instanceof Outcome.Present)) {
        throw new SdkException();
      }
      password = emptyText;
    }

    // The first invoice's reference identifies the account for the fetch. Without it, the call
    // ends with the default MKA error record, and no request is made.
    String reference = ((Invoice) ListUtils.firstOrNull(inputList)).reference;

    AppContextProvider application = owner.stringProvider;

    if (reference == null) {
      SessionRecord buildErrorDetails =
          ErrorResultFactory.buildErrorDetails(
              node, application.getString(R.string.outcome_log_mka_error_default), application.getApplication());
      return AppUtils2.toSingletonList(new Outcome.Present(null, buildErrorDetails, 1));
    }

    String user_calculated = node.tag;
    // A null or zero-length node.tag is treated as missing. The call then returns an empty list
    // without fetching or writing any protocol.
    if ((user_calculated != null && user_calculated.length() != 0 ? 0 : 1) != 0) {
      user_calculated = null;
    }

    if (user_calculated == null) {
      return EmptyList.INSTANCE;
    }

    String title = node.title;

    // The PIN is handed to Credentials as a char array, together with the node title, the tag and
    // the reference.
    char[] array = password.toCharArray();

    Credentials credentials = new Credentials(title, array, user_calculated, reference);

    // One DepotRequest per invoice, in input order, keyed by postcode. For example, invoices with
    // postcodes "123" and null produce requests for "123" and for emptyText. The list is presized
    // from inputList via IterableSizes.sizeOrDefault with a default of 10.
    ArrayList res_string = new ArrayList<>(IterableSizes.sizeOrDefault(inputList, 10));

    Iterator iterator = inputList.iterator();

    while (iterator.hasNext()) {
      String postcode_edited = ((Invoice) iterator.next()).postcode;
      if (postcode_edited == null) {
        postcode_edited = emptyText;
      }
      res_string.add(new DepotRequest(postcode_edited));
    }

    Payload payload = new Payload(res_string);

    BestaendeRequestDto bestaendeRequestDto = new BestaendeRequestDto(payload);

    // A single fetch returns both results. value.bestaende carries the holdings, and
    // value.sparplaene carries the savings plans.
    PortfolioPair value = owner.requestClient.fetch(reference, credentials, bestaendeRequestDto);

    Outcome5<BestaendeResponseDto> bestaende = value.bestaende;

    boolean v_money_payload_online = bestaende instanceof Outcome5.Response;

    SessionManager2 res_trigger = owner.appSession;

    // Writes the login exchanges as their own protocol batch. Only Response and Failure holdings
    // outcomes carry login details. Any other kind leaves this block at once, and it is rejected
    // later when the holdings protocol is built.
    loginLog:
    {
      Iterable details;
      if (v_money_payload_online) {
        Outcome5.Response response = (Outcome5.Response) bestaende;
        // RoutingProtocols.buildRoutingProtocols first writes the routing messages and errors among
        // the details as their own protocol entry, with the style, session and context of this call.
        RoutingProtocols.buildRoutingProtocols(response.details, style, res_trigger, application);
        details = response.details;
      } else {
        if (!(bestaende instanceof Outcome5.Failure)) {
          break loginLog;
        }
        Outcome5.Failure failure = (Outcome5.Failure) bestaende;
        RoutingProtocols.buildRoutingProtocols(failure.details, style, res_trigger, application);
        details = failure.details;
      }

      // The batch is opened even when no line follows. It is named, tagged and flushed only if at
      // least one login line was collected.
      EventBatch loginEntry = res_trigger.openSession(style);
      ArrayList loginLines = new ArrayList<>();
      // Each detail yields two lines, a request and a response. Success details are marked SUCCESS
      // and print their items. Error details are marked ERROR and print their errors. Details of
      // any other LoginOutcome type add nothing.
      for (LoginOutcome exchange : (Iterable<LoginOutcome>) details) {
        List exchangeLines;
        if (exchange instanceof LoginOutcome.LoginSuccessOutcome) {
          LoginOutcome.LoginSuccessOutcome success = (LoginOutcome.LoginSuccessOutcome) exchange;
          LoginRequestDto request = success.request;
          LoginRequestDto maskedRequest;
          if (request != null) {
            // The request is copied with five of its fields replaced by the decoded strings. Only
            // that copy is pretty-printed into the protocol line, never the original request
            // object. The trailing 449 is passed to copy as is.
            String first = new String(this.decodeLoginReplacementFirst(1546185221 - 1511467577 - 87)).intern();
            String second = new String(this.decodeLoginReplacementSecond((0x43f305e0 ^ 0x4c2b2d6c) + 104)).intern();
            String third = new String(this.decodeLoginReplacementThird(63 - 1739542268 ^ 0xcf1a7192)).intern();
            String fourth = new String(this.decodeLoginReplacementFourth(67 - 2007868073 ^ 0xd74ebb4e)).intern();
            char[] fifth = this.decodeLoginReplacementFifth(-78 - 1841070854 ^ 0xe273b745);
            maskedRequest = LoginRequestDto.copy(request, first, second, third, fourth, new String(fifth).intern(), 449);
          } else {
            maskedRequest = null;
          }
          DepotPosition3[] protocolLines = new DepotPosition3[2];
          ContentType2 requestDirection = ContentType2.REQUEST;
          String requestText = maskedRequest != null ? FintsCodec.prettyPrint(maskedRequest, true) : emptyText;
          // Request and response lines take separate System.currentTimeMillis readings, so their
          // times may differ slightly.
          long requestTime = System.currentTimeMillis();
          AccountType status = AccountType.SUCCESS;
          protocolLines[0] = new DepotPosition3(requestDirection, requestText, requestTime, status);
          ContentType2 responseDirection = ContentType2.RESPONSE;
          String responseText = FintsCodec.prettyPrint(success.items, true);
          long responseTime = System.currentTimeMillis();
          protocolLines[1] = new DepotPosition3(responseDirection, responseText, responseTime, status);
          exchangeLines = AppUtils2.listOf(protocolLines);
        } else {
          if (!(exchange instanceof LoginOutcome.LoginErrorOutcome)) {
            continue;
          }
          LoginOutcome.LoginErrorOutcome failure = (LoginOutcome.LoginErrorOutcome) exchange;
          LoginRequestDto request = failure.request;
          LoginRequestDto maskedRequest;
          if (request != null) {
            // Same replacement as in the success branch, but with its own five decoded strings
            // before the error exchange is printed.
            String first = new String(this.decodeFailedLoginReplacementFirst((0x5a9df6c1 ^ 0x44e0f7ee) + 120)).intern();
            String second = new String(this.decodeFailedLoginReplacementSecond((0x1ebcff42 ^ 0x43599177) + 16)).intern();
            String third = new String(this.decodeFailedLoginReplacementThird(1830050096 - 700676708 - 69)).intern();
            String fourth = new String(this.decodeFailedLoginReplacementFourth(2137926209 - 1688189610 + 105)).intern();
            char[] fifth = this.decodeFailedLoginReplacementFifth((0xaa3fe5c ^ 0x89a7ee0) + 89);
            maskedRequest = LoginRequestDto.copy(request, first, second, third, fourth, new String(fifth).intern(), 449);
          } else {
            maskedRequest = null;
          }
          DepotPosition3[] protocolLines = new DepotPosition3[2];
          ContentType2 requestDirection = ContentType2.REQUEST;
          String requestText = maskedRequest != null ? FintsCodec.prettyPrint(maskedRequest, true) : emptyText;
          long requestTime = System.currentTimeMillis();
          AccountType status = AccountType.ERROR;
          protocolLines[0] = new DepotPosition3(requestDirection, requestText, requestTime, status);
          ContentType2 responseDirection = ContentType2.RESPONSE;
          String responseText = FintsCodec.prettyPrint(failure.errors, true);
          long responseTime = System.currentTimeMillis();
          protocolLines[1] = new DepotPosition3(responseDirection, responseText, responseTime, status);
          exchangeLines = AppUtils2.listOf(protocolLines);
        }
        loginLines.addAll(exchangeLines);
      }
      // Login lines from all exchanges go into one batch, titled with protocol_mka_login_title and
      // tagged with protocols_mka.
      if (!loginLines.isEmpty()) {
        loginEntry.setName(application.getString(R.string.protocol_mka_login_title));
        loginEntry.setTag(application.getString(R.string.protocols_mka));
        loginEntry.entries.addAll(loginLines);
        loginEntry.flush();
      }
    }

    // The holdings protocol always opens its own batch. A Response prints the payload and the
    // response DTO. A Failure prints the payload and its status code. Any other outcome throws
    // SdkException here, after the login block skipped it.
    EventBatch bestaendeEntry = res_trigger.openSession(style);
    boolean bestaendeLoaded = bestaende instanceof Outcome5.Response;
    Collection v_mka_error_rate;
    if (bestaendeLoaded) {
      DepotPosition3[] protocolLines = new DepotPosition3[2];
      ContentType2 requestDirection = ContentType2.REQUEST;
      Outcome5.Response response = (Outcome5.Response) bestaende;
      Object request = response.payload;
      String requestText = request != null ? FintsCodec.prettyPrint(request, true) : emptyText;
      long requestTime = System.currentTimeMillis();
      AccountType status = AccountType.SUCCESS;
      protocolLines[0] = new DepotPosition3(requestDirection, requestText, requestTime, status);
      ContentType2 responseDirection = ContentType2.RESPONSE;
      BestaendeResponseDto responseDto = (BestaendeResponseDto) response.value;
      String responseText = responseDto != null ? FintsCodec.prettyPrint(responseDto, true) : emptyText;
      long responseTime = System.currentTimeMillis();
      protocolLines[1] = new DepotPosition3(responseDirection, responseText, responseTime, status);
      v_mka_error_rate = AppUtils2.listOf(protocolLines);
    } else {
      if (!(bestaende instanceof Outcome5.Failure)) {
        throw new SdkException();
      }
      DepotPosition3[] protocolLines = new DepotPosition3[2];
      ContentType2 requestDirection = ContentType2.REQUEST;
      Outcome5.Failure failure = (Outcome5.Failure) bestaende;
      Object request = failure.payload;
      String requestText = request != null ? FintsCodec.prettyPrint(request, true) : emptyText;
      long requestTime = System.currentTimeMillis();
      AccountType status = AccountType.ERROR;
      protocolLines[0] = new DepotPosition3(requestDirection, requestText, requestTime, status);
      ContentType2 responseDirection = ContentType2.RESPONSE;
      // For a failed holdings call the response line shows only the status code, or emptyText if
      // there is none.
      Integer statusCode = failure.code;
      String responseText = statusCode != null ? FintsCodec.prettyPrint(statusCode, true) : emptyText;
      long responseTime = System.currentTimeMillis();
      protocolLines[1] = new DepotPosition3(responseDirection, responseText, responseTime, status);
      v_mka_error_rate = AppUtils2.listOf(protocolLines);
    }
    if (!v_mka_error_rate.isEmpty()) {
      bestaendeEntry.setName(application.getString(R.string.protocol_watchlist_depot_refresh_title));
      bestaendeEntry.setTag(application.getString(R.string.protocols_mka));
      bestaendeEntry.entries.addAll(v_mka_error_rate);
      bestaendeEntry.flush();
    }

    // Savings plans have no request payload in the protocol. The request line shows the node title
    // instead, and a failure's response line prints its messages list.
    String depotTitle = node.title;
    Outcome5<SparplaeneResponseDto> sparplaene = value.sparplaene;
    EventBatch sparplaeneEntry = res_trigger.openSession(style);
    boolean sparplaeneLoaded = sparplaene instanceof Outcome5.Response;
    Collection sparplaeneLines;
    if (sparplaeneLoaded) {
      DepotPosition3[] protocolLines = new DepotPosition3[2];
      ContentType2 requestDirection = ContentType2.REQUEST;
      long requestTime = System.currentTimeMillis();
      AccountType status = AccountType.SUCCESS;
      protocolLines[0] = new DepotPosition3(requestDirection, depotTitle, requestTime, status);
      ContentType2 responseDirection = ContentType2.RESPONSE;
      SparplaeneResponseDto responseDto = (SparplaeneResponseDto) ((Outcome5.Response) sparplaene).value;
      String responseText = responseDto != null ? FintsCodec.prettyPrint(responseDto, true) : emptyText;
      long responseTime = System.currentTimeMillis();
      protocolLines[1] = new DepotPosition3(responseDirection, responseText, responseTime, status);
      sparplaeneLines = AppUtils2.listOf(protocolLines);
    } else {
      if (!(sparplaene instanceof Outcome5.Failure)) {
        throw new SdkException();
      }
      DepotPosition3[] protocolLines = new DepotPosition3[2];
      ContentType2 requestDirection = ContentType2.REQUEST;
      long requestTime = System.currentTimeMillis();
      AccountType status = AccountType.ERROR;
      protocolLines[0] = new DepotPosition3(requestDirection, depotTitle, requestTime, status);
      ContentType2 responseDirection = ContentType2.RESPONSE;
      List<Message> messages = ((Outcome5.Failure) sparplaene).messages;
      String responseText = messages != null ? FintsCodec.prettyPrint(messages, true) : emptyText;
      long responseTime = System.currentTimeMillis();
      protocolLines[1] = new DepotPosition3(responseDirection, responseText, responseTime, status);
      sparplaeneLines = AppUtils2.listOf(protocolLines);
    }
    if (!sparplaeneLines.isEmpty()) {
      sparplaeneEntry.setName(application.getString(R.string.protocol_sparplaene_title));
      sparplaeneEntry.setTag(application.getString(R.string.protocols_mka));
      sparplaeneEntry.entries.addAll(sparplaeneLines);
      sparplaeneEntry.flush();
    }

    // Positions are written before the savings plan loop below. That loop looks up stored
    // transactions by invoiceId, so it sees the positions just inserted by addPositionsToCache.
    if (bestaendeLoaded) {
      owner.addPositionsToCache((Outcome5.Response) bestaende, inputList);
    }

    // Plan records are written whenever the plans call succeeded, even if the holdings call failed
    // and the overall result becomes an error.
    if (sparplaeneLoaded) {
      SparplaeneResponseDto sparplaeneResponse = (SparplaeneResponseDto) ((Outcome5.Response) sparplaene).value;
      if (sparplaeneResponse != null) {
        Iterable plans = sparplaeneResponse.payloads;
        if (plans != null) {
          DepotRepository repository = owner.depotCache;
          ArrayList planRecords = new ArrayList<>();
          for (com.jaldavik.brokerage.mka.sparplaene.dto.Payload plan :
              (Iterable<com.jaldavik.brokerage.mka.sparplaene.dto.Payload>) plans) {
            if (plan == null) {
              continue;
            }
            // Finds the first invoice whose postcode equals the plan number as text. For example,
            // plan.number 42 matches an invoice with postcode "42". Plans without a matching
            // invoice are skipped.
            Iterator invoices = inputList.iterator();
            Object invoiceMatch;
            do {
              if (!invoices.hasNext()) {
                invoiceMatch = null;
                break;
              }
              invoiceMatch = invoices.next();
            } while (!Checks.nullSafeEquals(((Invoice) invoiceMatch).postcode, String.valueOf(plan.number)));
            Invoice invoice = (Invoice) invoiceMatch;
            if (invoice != null) {
              // Within that invoice's stored transactions, the plan attaches to the first one
              // whose note equals plan.code. If there is none, the plan is dropped.
              Iterator storedPositions = repository.getTransactionsFor(invoice.invoiceId).iterator();
              Object positionMatch;
              do {
                if (!storedPositions.hasNext()) {
                  positionMatch = null;
                  break;
                }
                positionMatch = storedPositions.next();
              } while (!Checks.nullSafeEquals(((Charge) positionMatch).note, plan.code));
              Charge position = (Charge) positionMatch;
              if (position == null) {
                continue;
              }
              long positionId = position.id;
              Double planAmount = plan.amount;
              // A missing amount becomes BigDecimal.ZERO, and a missing interval becomes -1. The
              // record also takes the position id and the position's reference.
              BigDecimal decimal = planAmount != null ? AppUtils2.toBigDecimal(planAmount.doubleValue()) : BigDecimal.ZERO;
              Integer interval = plan.interval;
              int intValue;
              if (interval != null) {
                intValue = interval;
              } else {
                intValue = -1;
              }
              String depot = position.reference;
              planRecords.add(new SavingsPlan(positionId, decimal, intValue, null, null, depot, null, null));
            }
          }
          // Writes the collected records in one call. When no plan matched, the list passed is
          // empty.
          repository.quotes.write(planRecords);
        }
      }
    }

    List results;
    // Success needs both calls to have returned a Response. The result is a Payload2 holding Unit
    // and a SUCCESS SessionRecord. Its title and text both use loading_assets, its timestamp is
    // now, and its DepotKey is fixed to S_BROKER_HBCI_SCD.
    if ((bestaendeLoaded && sparplaeneLoaded ? 1 : 0) != 0) {
      Unit unit = Unit.INSTANCE;
      String loadingTitle = application.getString(R.string.loading_assets);
      String nodeTitle = node.title;
      String loadingText = application.getString(R.string.loading_assets);
      String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
      AccountType status = AccountType.SUCCESS;
      char[] detailChars = this.decodeEmptyLogDetail(457422371 + 863980262 + 35);
      String detail = new String(detailChars).intern();
      DepotType type = DepotType.S_BROKER_HBCI_SCD;
      DepotKey depotKey = new DepotKey(type, null);
      SessionRecord sessionRecord =
          new SessionRecord(loadingTitle, nodeTitle, loadingText, timestamp, status, detail, depotKey,
              null, null, null, null, 1920);
      results = AppUtils2.toSingletonList(new Outcome.Payload2<>(unit, sessionRecord));
    } else {
      // Holdings failures take precedence over plan failures. selectResultSource sorts the failure
      // details into one of three cases. Failure goes through buildErrorResult, and Success goes
      // through buildSslErrorResult. Empty returns a record with a holdings- or plans-specific
      // message. Any other result throws SdkException.
      boolean bestaendeFailed = bestaende instanceof Outcome5.Failure;
      Outcome2 error;
      Outcome.Present errorOutcome;
      if (bestaendeFailed) {
        error = ErrorResultFactory.selectResultSource(((Outcome5.Failure) bestaende).details);
        if (!(error instanceof Outcome2.Failure)) {
          if (!(error instanceof Outcome2.Success)) {
            if (!(error instanceof Outcome2.Empty)) {
              throw new SdkException();
            }
            Context context = application.getApplication();
            String string = context.getString(R.string.outcome_log_error_mka_bestaende);
            SessionRecord record = ErrorResultFactory.buildErrorDetails(node, string, context);
            return AppUtils2.toSingletonList(new Outcome.Present(null, record, 1));
          }
          errorOutcome = ErrorResultFactory.buildSslErrorResult(((Outcome2.Success) error).value, node, application.getApplication());
        } else {
          errorOutcome = ErrorResultFactory.buildErrorResult(((Outcome2.Failure) error).value, node, application.getApplication());
        }
      } else if (!(sparplaene instanceof Outcome5.Failure)) {
        SessionRecord record =
            ErrorResultFactory.buildErrorDetails(
                node, application.getString(R.string.outcome_log_mka_error_default), application.getApplication());
        errorOutcome = new Outcome.Present(null, record, 1);
      } else {
        error = ErrorResultFactory.selectResultSource(((Outcome5.Failure) sparplaene).details);
        if (!(error instanceof Outcome2.Failure)) {
          if (!(error instanceof Outcome2.Success)) {
            if (!(error instanceof Outcome2.Empty)) {
              throw new SdkException();
            }
            Context context = application.getApplication();
            String string = context.getString(R.string.outcome_log_error_mka_sparplaene);
            SessionRecord record = ErrorResultFactory.buildErrorDetails(node, string, context);
            return AppUtils2.toSingletonList(new Outcome.Present(null, record, 1));
          }
          errorOutcome = ErrorResultFactory.buildSslErrorResult(((Outcome2.Success) error).value, node, application.getApplication());
        } else {
          errorOutcome = ErrorResultFactory.buildErrorResult(((Outcome2.Failure) error).value, node, application.getApplication());
        }
      }
      // Every error path above ends in one Outcome.Present wrapped as the only list element.
      results = AppUtils2.toSingletonList(errorOutcome);
    }
    return results;
  }

  /**
   * Rewrites the cached data for every depot in the holdings response that matches an invoice. Per
   * matched invoice it deletes old transactions, updates the invoice totals, inserts one
   * transaction per ungrouped position and one per grouped security, then stores lock records for
   * the grouped positions. A null response value, payload or depot list makes it return without
   * changes.
   */
  public final void addPositionsToCache(Outcome5.Response response, List inputList) {

    BestaendeResponseDto bestaendeResponse = ((BestaendeResponseDto) response.value);

    if (bestaendeResponse != null) {

      com.jaldavik.brokerage.mka.bestaende.dto.response.Payload data = bestaendeResponse.payload;
      if (data != null) {

        Iterable depots = data.depots;
        if (depots != null) {

          for (DepotDaten value_depot : (Iterable<DepotDaten>) depots) {

            // A depot matches the first invoice whose postcode equals String.valueOf(identifier).
            // Depots without a match leave the cache untouched.
            Iterator invoiceList = inputList.iterator();

            Object equal_any;
            do {
              if (!invoiceList.hasNext()) {
                equal_any = null;
                break;
              }
              equal_any = invoiceList.next();
            } while (!Checks.nullSafeEquals(((Invoice) equal_any).postcode,
                String.valueOf(value_depot.identifier)));

            Invoice invoice = (Invoice) equal_any;
            if (invoice != null) {

              DepotRepository depotCache = this.depotCache;
              long invoiceId = invoice.invoiceId;
              // Old transactions for the invoice are deleted before anything new is built. An
              // exception later in this iteration leaves the invoice with no transactions.
              depotCache.transactions.deleteById(invoiceId);

              List<Einzelbestandspositionen> positions = value_depot.positions;

              // retainCurrencyRates is null without a positions list. It is false if any position
              // lacks a current volume, and true otherwise, which includes an empty list. For
              // example, three positions where the second has no aktuellerKurs give false.
              Boolean retainCurrencyRates;
              if (positions != null) {
                // true when at least one position has no current volume
                boolean missingVolume = false;
                for (Einzelbestandspositionen position : positions) {
                  AktuellerKurs kurs = position.aktuellerKurs;
                  if ((kurs != null ? kurs.volume : null) == null) {
                    missingVolume = true;
                    break;
                  }
                }
                retainCurrencyRates = !missingVolume;
              } else {
                retainCurrencyRates = null;
              }

              Boolean retainKaufkurs = Boolean.TRUE;

              Double quantityValue;
              BigDecimal amount;
              // The first three depot totals are taken only when the flag is exactly TRUE. A null
              // or false flag sets each total to null, and so does a missing source value.
              if (Checks.nullSafeEquals(retainCurrencyRates, retainKaufkurs)
                  && (quantityValue = value_depot.quantity) != null) {
                amount = AppUtils2.toBigDecimal(quantityValue);
              } else {
                amount = null;
              }

              Double firstValue;
              BigDecimal quantity;
              if (Checks.nullSafeEquals(retainCurrencyRates, retainKaufkurs)
                  && (firstValue = value_depot.firstValue) != null) {
                quantity = AppUtils2.toBigDecimal(firstValue);
              } else {
                quantity = null;
              }

              Double secondValue;
              BigDecimal bigDecimal1;
              if (Checks.nullSafeEquals(retainCurrencyRates, retainKaufkurs)
                  && (secondValue = value_depot.secondValue) != null) {
                bigDecimal1 = AppUtils2.toBigDecimal(secondValue);
              } else {
                bigDecimal1 = null;
              }

              // The fourth total is copied whenever present, regardless of retainCurrencyRates.
              Double thirdValue = value_depot.thirdValue;

              // Builds the updated invoice from the four totals and a new Date() taken now. The
              // invoice is saved only after all transactions are built.
              Invoice updatedInvoice = Invoice.copyWith(invoice, null, null,
                  null, null, null, null, null, null, null,
                  null, null, null, null, null, null, amount,
                  null, thirdValue != null ? AppUtils2.toBigDecimal(thirdValue.doubleValue()) : null,
                  quantity, bigDecimal1, new Date(),
                  null, null, 252444671);

              // Security numbers (wkn) that PositionGrouper treats as groups. Positions carrying
              // one of these numbers are skipped in the single-position loop and are represented
              // by an aggregate entry instead.
              ArrayList uniquePositionNumbers = PositionGrouper.groupAndFilter(value_depot);
              ArrayList arrayList2 = new ArrayList<>();

              // Decoded constants used below: a currency replacement pair, the currency that
              // enables matchingPurchaseRate, three kind markers, two kind labels, and emptyName
              // as the fallback for missing numbers and categories.
              String replacement = new String(decodeReplacement(9 - 941801223 ^ 0xf9f674a3)).intern();
              String pattern = new String(decodePattern(-22 - 1204502387 ^ 0xd18e43f0)).intern();
              String purchaseCurrencyCode = new String(decodePurchaseCurrency(1900476071 + 149840881 - 94)).intern();
              String secondKind = new String(decodeSecondKind(1780382389 - 605040322 + 75)).intern();
              Iterable positionList = value_depot.positions;
              String thirdKind = new String(decodeThirdKind(1724761896 - 580206205 - 127)).intern();
              String secondKindLabel = new String(decodeSecondKindLabel((0x75f54b63 ^ 0xdc8e3d3) + 94)).intern();
              String firstKindLabel = new String(decodeFirstKindLabel(1859074806 + 271178849 + 99)).intern();
              String firstKind = new String(decodeFirstKind((0x426ebae7 ^ 0x18bf787) - 71)).intern();
              String emptyName = new String(decodeEmptyName(115015007 - -690742186 - 54)).intern();

              // single positions that are not part of a grouped security
              if (positionList != null) {
                for (Einzelbestandspositionen position : (Iterable<Einzelbestandspositionen>) positionList) {
                  boolean grouped = false;
                  // Compares the position's wkn with each group number. A null wkn still counts as
                  // grouped if a group number is also null under nullSafeEquals.
                  for (Object numberEntry : uniquePositionNumbers) {
                    String groupNumber = (String) numberEntry;
                    Wertpapierdaten groupPapers = position.wertpapierdaten;
                    if (Checks.nullSafeEquals(groupNumber, groupPapers != null ? groupPapers.wkn : null)) {
                      grouped = true;
                      break;
                    }
                  }

                  if (!grouped) {
                    // Each ungrouped position becomes one Charge with id 0L. Stored ids are read
                    // back later through getTransactionsFor.
                    long depotId = invoice.invoiceId;
                    Wertpapierdaten papers = position.wertpapierdaten;
                    String number;
                    if (papers == null || (number = papers.wkn) == null) {
                      number = emptyName;
                    }
                    String category;
                    if (papers == null || (category = papers.category) == null) {
                      category = emptyName;
                    }

                    Bestandsmenge bestandsmenge = position.bestandsmenge;
                    Double positionQuantityValue;
                    BigDecimal positionQuantity;
                    // A missing stock quantity is stored as BigDecimal.ZERO here, unlike the lock
                    // records, which keep null.
                    if (bestandsmenge != null && (positionQuantityValue = bestandsmenge.stock) != null) {
                      positionQuantity = AppUtils2.toBigDecimal(positionQuantityValue);
                    } else {
                      positionQuantity = BigDecimal.ZERO;
                    }

                    Wertpapierdaten securityData = position.wertpapierdaten;
                    String depot = securityData != null ? securityData.depot : null;
                    String currencyText;
                    Integer currencyNumber;
                    int currencyCode;
                    // The currency code is parsed as an integer. If it is missing or not numeric,
                    // it falls back to 9.
                    if (securityData != null && (currencyText = securityData.currency) != null
                        && (currencyNumber = IntParser.parseOrNull(currencyText)) != null) {
                      currencyCode = currencyNumber;
                    } else {
                      ExchangeCurrency.Companion currencyCompanion = ExchangeCurrency.Companion;
                      currencyCode = 9;
                    }
                    Integer boxedCurrencyCode = currencyCode;
                    Outcome6.Code code = new Outcome6.Code(boxedCurrencyCode);

                    String exchange;
                    if (securityData != null) {
                      exchange = securityData.exchange;
                    } else {
                      exchange = null;
                    }
                    String kindLabel;
                    // kindLabel follows the security's exchange. firstKind maps to firstKindLabel,
                    // secondKind maps to secondKindLabel, and anything else gives null.
                    if (Checks.nullSafeEquals(exchange, firstKind)) {
                      kindLabel = firstKindLabel;
                    } else if (Checks.nullSafeEquals(exchange, secondKind)) {
                      kindLabel = secondKindLabel;
                    } else {
                      kindLabel = null;
                    }

                    Kaufkurs kaufkurs = position.kaufkurs;
                    String purchaseCurrency = kaufkurs != null ? kaufkurs.currency : null;
                    String currencyOfPurchase;
                    if (kaufkurs != null) {
                      currencyOfPurchase = kaufkurs.currency;
                    } else {
                      currencyOfPurchase = null;
                    }
                    Double purchaseRate;
                    BigDecimal matchingPurchaseRate;
                    // The purchase exchange rate is stored as matchingPurchaseRate only when the
                    // purchase currency equals purchaseCurrencyCode. It is stored as
                    // purchaseExchangeRate whenever isNotBlockedName accepts that currency. Both
                    // can be set at once.
                    if ((currencyOfPurchase != null && Checks.nullSafeEquals(currencyOfPurchase, purchaseCurrencyCode) ? 1 : 0) != 0
                        && kaufkurs != null && (purchaseRate = kaufkurs.exchangeRate) != null) {
                      matchingPurchaseRate = AppUtils2.toBigDecimal(purchaseRate);
                    } else {
                      matchingPurchaseRate = null;
                    }
                    Double otherRate;
                    BigDecimal purchaseExchangeRate;
                    if (AppUtils2.isNotBlockedName(kaufkurs != null ? kaufkurs.currency : null) && kaufkurs != null
                        && (otherRate = kaufkurs.exchangeRate) != null) {
                      purchaseExchangeRate = AppUtils2.toBigDecimal(otherRate);
                    } else {
                      purchaseExchangeRate = null;
                    }

                    AktuellerKurs aktuellerKurs = position.aktuellerKurs;
                    String currentCurrency;
                    if (aktuellerKurs != null) {
                      currentCurrency = aktuellerKurs.currency;
                    } else {
                      currentCurrency = null;
                    }

                    BigDecimal currentVolume;
                    // If isNotBlockedName accepts the current currency, the volume is kept only
                    // when the exchange equals secondKind. If it rejects the currency, the volume
                    // is taken as is. For example, an accepted currency with exchange firstKind
                    // gives null here.
                    currentVolumeBlock:
                    {
                      if (AppUtils2.isNotBlockedName(currentCurrency)) {
                        String kindOfExchange;
                        if (securityData != null) {
                          kindOfExchange = securityData.exchange;
                        } else {
                          kindOfExchange = null;
                        }
                        Boolean isSecondKind;
                        if (Checks.nullSafeEquals(kindOfExchange, firstKind)) {
                          isSecondKind = Boolean.FALSE;
                        } else if (Checks.nullSafeEquals(kindOfExchange, secondKind)) {
                          isSecondKind = Boolean.TRUE;
                        } else {
                          isSecondKind = null;
                        }
                        if (!Checks.nullSafeEquals(isSecondKind, Boolean.TRUE)) {
                          currentVolume = null;
                          break currentVolumeBlock;
                        }
                      }
                      Double volume;
                      if (aktuellerKurs != null && (volume = aktuellerKurs.volume) != null) {
                        currentVolume = AppUtils2.toBigDecimal(volume);
                      } else {
                        currentVolume = null;
                      }
                    }

                    String currencyValue;
                    String currencyDisplay;
                    if (aktuellerKurs != null && (currencyValue = aktuellerKurs.currency) != null) {
                      // The display currency is the current-price currency with pattern replaced
                      // by replacement.
                      currencyDisplay = StringsKt.replaceAll(currencyValue, pattern, replacement);
                    } else {
                      currencyDisplay = null;
                    }

                    BigDecimal firstKindVolume;
                    // firstKindVolume is the mirror case. It is set only when isNotBlockedName
                    // accepts the currency and the exchange equals firstKind. An accepted currency
                    // therefore fills at most one of the two volume fields.
                    if (AppUtils2.isNotBlockedName(aktuellerKurs != null ? aktuellerKurs.currency : null)) {
                      String kindOfExchange;
                      if (securityData != null) {
                        kindOfExchange = securityData.exchange;
                      } else {
                        kindOfExchange = null;
                      }
                      if (Checks.nullSafeEquals(Checks.nullSafeEquals(kindOfExchange, firstKind) ? Boolean.TRUE
                          : Checks.nullSafeEquals(kindOfExchange, secondKind) ? Boolean.FALSE : null, Boolean.TRUE)
                          && aktuellerKurs != null) {
                        Double volume = aktuellerKurs.volume;
                        if (volume != null) {
                          firstKindVolume = AppUtils2.toBigDecimal(volume);
                        } else {
                          firstKindVolume = null;
                        }
                      } else {
                        firstKindVolume = null;
                      }
                    } else {
                      firstKindVolume = null;
                    }

                    String timeText;
                    Date date;
                    if (aktuellerKurs != null && (timeText = aktuellerKurs.time) != null) {
                      // The price time is parsed by AppUtils2.parseDateB. Without a time, the date
                      // stays null.
                      date = AppUtils2.parseDateB(timeText);
                    } else {
                      date = null;
                    }
                    String stockExchange = aktuellerKurs != null ? aktuellerKurs.exchange : null;

                    SummenGewinnUndVerlust sums = position.summenGewinnUndVerlust;
                    Double sumValue;
                    BigDecimal fourthSum;
                    // Each of the four profit and loss sums is converted on its own, and any
                    // missing one stays null.
                    if (sums != null && (sumValue = sums.fourthSum) != null) {
                      fourthSum = AppUtils2.toBigDecimal(sumValue);
                    } else {
                      fourthSum = null;
                    }
                    BigDecimal firstSum;
                    if (sums != null && (sumValue = sums.firstSum) != null) {
                      firstSum = AppUtils2.toBigDecimal(sumValue);
                    } else {
                      firstSum = null;
                    }
                    BigDecimal secondSum;
                    if (sums != null && (sumValue = sums.secondSum) != null) {
                      secondSum = AppUtils2.toBigDecimal(sumValue);
                    } else {
                      secondSum = null;
                    }
                    BigDecimal thirdSum;
                    if (sums != null && (sumValue = sums.thirdSum) != null) {
                      thirdSum = AppUtils2.toBigDecimal(sumValue);
                    } else {
                      thirdSum = null;
                    }

                    List<String> texte = position.texte;
                    // The flags record whether the position's texte contain each kind marker. The
                    // two third-kind flags test the same thirdKind value, so they are always
                    // equal.
                    boolean hasFirstKind = false;
                    if (texte != null) {
                      for (String text : texte) {
                        if (Checks.nullSafeEquals(text, firstKind)) {
                          hasFirstKind = true;
                          break;
                        }
                      }
                    }
                    boolean hasSecondKind = false;
                    if (texte != null) {
                      for (String text : texte) {
                        if (Checks.nullSafeEquals(text, secondKind)) {
                          hasSecondKind = true;
                          break;
                        }
                      }
                    }
                    boolean hasThirdKind = false;
                    if (texte != null) {
                      for (String text : texte) {
                        if (Checks.nullSafeEquals(text, thirdKind)) {
                          hasThirdKind = true;
                          break;
                        }
                      }
                    }
                    boolean hasThirdKindAgain = false;
                    if (texte != null) {
                      for (String text : texte) {
                        if (Checks.nullSafeEquals(text, thirdKind)) {
                          hasThirdKindAgain = true;
                          break;
                        }
                      }
                    }

                    Double price;
                    BigDecimal purchasePrice;
                    if (kaufkurs != null && (price = kaufkurs.price) != null) {
                      purchasePrice = AppUtils2.toBigDecimal(price);
                    } else {
                      purchasePrice = null;
                    }

                    // The flags are passed in the order second, first, third-again, third. That
                    // order differs from the order they are computed in, so keep the arguments
                    // aligned with the Charge constructor.
                    arrayList2.add(new Charge(0L, depotId, number, null, category, null, depot, date, code,
                        currentVolume, firstKindVolume, currencyDisplay, purchasePrice, null, null,
                        matchingPurchaseRate, purchaseExchangeRate, purchaseCurrency, positionQuantity, null,
                        hasSecondKind, hasFirstKind, hasThirdKindAgain, hasThirdKind, kindLabel, fourthSum,
                        thirdSum, firstSum, secondSum, null, null, stockExchange, 1611161641));
                  }
                }
              }

              // one aggregated entry per grouped security
              for (String groupNumber : (ArrayList<String>) PositionGrouper.groupAndFilter(value_depot)) {
                Iterable aggregates = value_depot.aggregates;
                if (aggregates != null) {
                  Iterator aggregateIterator = aggregates.iterator();
                  Object aggregateMatch;
                  do {
                    if (!aggregateIterator.hasNext()) {
                      aggregateMatch = null;
                      break;
                    }
                    aggregateMatch = aggregateIterator.next();
                  } while (!Checks.nullSafeEquals(((Aggregat) aggregateMatch).note, groupNumber));
                  Aggregat aggregat = (Aggregat) aggregateMatch;

                  if (aggregat != null && positionList != null) {
                    // Collects the group's positions by wkn. The flags and the currency code below
                    // are derived from them, while prices and sums come from the aggregate.
                    ArrayList groupPositions = new ArrayList<>();
                    for (Object element : positionList) {
                      Wertpapierdaten elementPapers = ((Einzelbestandspositionen) element).wertpapierdaten;
                      if (Checks.nullSafeEquals(elementPapers != null ? elementPapers.wkn : null, groupNumber)) {
                        groupPositions.add(element);
                      }
                    }

                    long depotId = invoice.invoiceId;
                    String note = aggregat.note;
                    // The aggregate's note and label supply number and category, with emptyName as
                    // fallback. A missing amount becomes BigDecimal.ZERO.
                    String number = note == null ? emptyName : note;
                    String label = aggregat.label;
                    String category = label == null ? emptyName : label;
                    Double aggregateAmount = aggregat.amount;
                    BigDecimal aggregateQuantity = aggregateAmount != null
                        ? AppUtils2.toBigDecimal(aggregateAmount.doubleValue()) : BigDecimal.ZERO;
                    String tag = aggregat.tag;
                    // For aggregates, aggregat.currency plays the role that the exchange plays for
                    // single positions. It selects kindLabel and the volume fields by the same
                    // rules.
                    String aggregateKind = aggregat.currency;
                    String kindLabel;
                    if (Checks.nullSafeEquals(aggregateKind, firstKind)) {
                      kindLabel = firstKindLabel;
                    } else if (Checks.nullSafeEquals(aggregateKind, secondKind)) {
                      kindLabel = secondKindLabel;
                    } else {
                      kindLabel = null;
                    }

                    Kaufkurs purchase = aggregat.purchasePrice;
                    String purchaseCurrency = purchase != null ? purchase.currency : null;
                    String currencyOfPurchase;
                    if (purchase != null) {
                      currencyOfPurchase = purchase.currency;
                    } else {
                      currencyOfPurchase = null;
                    }
                    Double purchaseRate;
                    BigDecimal matchingPurchaseRate;
                    if ((currencyOfPurchase != null && Checks.nullSafeEquals(currencyOfPurchase, purchaseCurrencyCode) ? 1 : 0) != 0
                        && purchase != null && (purchaseRate = purchase.exchangeRate) != null) {
                      matchingPurchaseRate = AppUtils2.toBigDecimal(purchaseRate);
                    } else {
                      matchingPurchaseRate = null;
                    }
                    Double otherRate;
                    BigDecimal purchaseExchangeRate;
                    if (AppUtils2.isNotBlockedName(purchase != null ? purchase.currency : null) && purchase != null
                        && (otherRate = purchase.exchangeRate) != null) {
                      purchaseExchangeRate = AppUtils2.toBigDecimal(otherRate);
                    } else {
                      purchaseExchangeRate = null;
                    }

                    AktuellerKurs currentPrice = aggregat.currentPrice;
                    String currencyValue;
                    String currencyDisplay;
                    if (currentPrice != null && (currencyValue = currentPrice.currency) != null) {
                      currencyDisplay = StringsKt.replaceAll(currencyValue, pattern, replacement);
                    } else {
                      currencyDisplay = null;
                    }

                    BigDecimal currentVolume;
                    currentVolumeBlock:
                    {
                      if (AppUtils2.isNotBlockedName(currentPrice != null ? currentPrice.currency : null)) {
                        Boolean isSecondKind;
                        if (Checks.nullSafeEquals(aggregateKind, firstKind)) {
                          isSecondKind = Boolean.FALSE;
                        } else if (Checks.nullSafeEquals(aggregateKind, secondKind)) {
                          isSecondKind = Boolean.TRUE;
                        } else {
                          isSecondKind = null;
                        }
                        if (!Checks.nullSafeEquals(isSecondKind, Boolean.TRUE)) {
                          currentVolume = null;
                          break currentVolumeBlock;
                        }
                      }
                      Double volume;
                      if (currentPrice != null && (volume = currentPrice.volume) != null) {
                        currentVolume = AppUtils2.toBigDecimal(volume);
                      } else {
                        currentVolume = null;
                      }
                    }

                    Double firstKindVolumeValue;
                    BigDecimal firstKindVolume;
                    if (AppUtils2.isNotBlockedName(currentPrice != null ? currentPrice.currency : null)
                        && Checks.nullSafeEquals(Checks.nullSafeEquals(aggregateKind, firstKind) ? Boolean.TRUE
                        : Checks.nullSafeEquals(aggregateKind, secondKind) ? Boolean.FALSE : null, Boolean.TRUE)
                        && currentPrice != null && (firstKindVolumeValue = currentPrice.volume) != null) {
                      firstKindVolume = AppUtils2.toBigDecimal(firstKindVolumeValue);
                    } else {
                      firstKindVolume = null;
                    }

                    String timeText;
                    Date date;
                    if (currentPrice != null && (timeText = currentPrice.time) != null) {
                      date = AppUtils2.parseDateB(timeText);
                    } else {
                      date = null;
                    }
                    String stockExchange = currentPrice != null ? currentPrice.exchange : null;

                    SummenGewinnUndVerlust sums = aggregat.profitLossSums;
                    Double sumValue;
                    BigDecimal fourthSum;
                    if (sums != null && (sumValue = sums.fourthSum) != null) {
                      fourthSum = AppUtils2.toBigDecimal(sumValue);
                    } else {
                      fourthSum = null;
                    }
                    BigDecimal firstSum;
                    if (sums != null && (sumValue = sums.firstSum) != null) {
                      firstSum = AppUtils2.toBigDecimal(sumValue);
                    } else {
                      firstSum = null;
                    }
                    BigDecimal secondSum;
                    if (sums != null && (sumValue = sums.secondSum) != null) {
                      secondSum = AppUtils2.toBigDecimal(sumValue);
                    } else {
                      secondSum = null;
                    }
                    BigDecimal thirdSum;
                    if (sums != null && (sumValue = sums.thirdSum) != null) {
                      thirdSum = AppUtils2.toBigDecimal(sumValue);
                    } else {
                      thirdSum = null;
                    }

                    // An aggregate flag is set if any position in the group carries the marker,
                    // and the search stops at the first hit.
                    boolean hasFirstKind = false;
                    firstKindSearch:
                    for (Object element : groupPositions) {
                      List<String> texts = ((Einzelbestandspositionen) element).texte;
                      if (texts != null) {
                        for (String text : texts) {
                          if (Checks.nullSafeEquals(text, firstKind)) {
                            hasFirstKind = true;
                            break firstKindSearch;
                          }
                        }
                      }
                    }
                    boolean hasSecondKind = false;
                    secondKindSearch:
                    for (Object element : groupPositions) {
                      List<String> texts = ((Einzelbestandspositionen) element).texte;
                      if (texts != null) {
                        for (String text : texts) {
                          if (Checks.nullSafeEquals(text, secondKind)) {
                            hasSecondKind = true;
                            break secondKindSearch;
                          }
                        }
                      }
                    }
                    boolean hasThirdKind = false;
                    thirdKindSearch:
                    for (Object element : groupPositions) {
                      List<String> texts = ((Einzelbestandspositionen) element).texte;
                      if (texts != null) {
                        for (String text : texts) {
                          if (Checks.nullSafeEquals(text, thirdKind)) {
                            hasThirdKind = true;
                            break thirdKindSearch;
                          }
                        }
                      }
                    }
                    boolean hasThirdKindAgain = false;
                    thirdKindAgainSearch:
                    for (Object element : groupPositions) {
                      List<String> texts = ((Einzelbestandspositionen) element).texte;
                      if (texts != null) {
                        for (String text : texts) {
                          if (Checks.nullSafeEquals(text, thirdKind)) {
                            hasThirdKindAgain = true;
                            break thirdKindAgainSearch;
                          }
                        }
                      }
                    }

                    // The currency code is taken from the first position of the group. An empty
                    // group or an unparsable code gives 9.
                    Einzelbestandspositionen firstPosition = (Einzelbestandspositionen) ListUtils.peekFirst(groupPositions);
                    Wertpapierdaten firstPapers;
                    String currencyText;
                    Integer currencyNumber;
                    int currencyCode;
                    if (firstPosition != null
                        && (firstPapers = firstPosition.wertpapierdaten) != null && (currencyText = firstPapers.currency) != null
                        && (currencyNumber = IntParser.parseOrNull(currencyText)) != null) {
                      currencyCode = currencyNumber;
                    } else {
                      ExchangeCurrency.Companion currencyCompanion = ExchangeCurrency.Companion;
                      currencyCode = 9;
                    }
                    Integer boxedCurrencyCode = currencyCode;
                    Outcome6.Code code = new Outcome6.Code(boxedCurrencyCode);

                    Double price;
                    BigDecimal purchasePrice;
                    if (purchase != null && (price = purchase.price) != null) {
                      purchasePrice = AppUtils2.toBigDecimal(price);
                    } else {
                      purchasePrice = null;
                    }

                    // The aggregate's tag fills the slot that single positions fill with the
                    // security's depot.
                    arrayList2.add(new Charge(0L, depotId, number, null, category, null, tag, date, code,
                        currentVolume, firstKindVolume, currencyDisplay, purchasePrice, null, null,
                        matchingPurchaseRate, purchaseExchangeRate, purchaseCurrency, aggregateQuantity, null,
                        hasSecondKind, hasFirstKind, hasThirdKindAgain, hasThirdKind, kindLabel, fourthSum,
                        thirdSum, firstSum, secondSum, null, null, stockExchange, 1611161641));
                  }
                }
              }

              // Saves the invoice, inserts all new transactions, then reads them back so that lock
              // records can refer to their stored ids.
              depotCache.save(updatedInvoice);
              depotCache.transactions.insertAll(arrayList2);
              ArrayList storedPositions = depotCache.getTransactionsFor(invoice.invoiceId);
              ArrayList lockRecords = new ArrayList<>();

              // Lock records exist only for grouped positions. Each one points at the first stored
              // transaction whose note equals the group number. Groups with no such transaction
              // add nothing.
              for (String groupNumber : (ArrayList<String>) PositionGrouper.groupAndFilter(value_depot)) {
                if (positionList != null) {
                  ArrayList groupPositions = new ArrayList<>();
                  for (Object element : positionList) {
                    Wertpapierdaten elementPapers = ((Einzelbestandspositionen) element).wertpapierdaten;
                    if (Checks.nullSafeEquals(elementPapers != null ? elementPapers.wkn : null, groupNumber)) {
                      groupPositions.add(element);
                    }
                  }

                  Iterator storedIterator = storedPositions.iterator();
                  Object storedMatch;
                  do {
                    if (!storedIterator.hasNext()) {
                      storedMatch = null;
                      break;
                    }
                    storedMatch = storedIterator.next();
                  } while (!Checks.nullSafeEquals(((Charge) storedMatch).note, groupNumber));
                  Charge stored = (Charge) storedMatch;

                  if (stored != null) {
                    for (Einzelbestandspositionen position : (ArrayList<Einzelbestandspositionen>) groupPositions) {
                      long positionId = stored.id;
                      Bestandsmenge bestandsmenge = position.bestandsmenge;
                      Double positionQuantityValue;
                      BigDecimal positionQuantity;
                      // Here a missing stock quantity stays null and is not turned into zero.
                      if (bestandsmenge != null && (positionQuantityValue = bestandsmenge.stock) != null) {
                        positionQuantity = AppUtils2.toBigDecimal(positionQuantityValue);
                      } else {
                        positionQuantity = null;
                      }

                      BestandstrennendeMerkmale merkmale = position.bestandstrennendeMerkmale;
                      Bestandsperre stockBlock;
                      String lockStatus;
                      if (merkmale != null && (stockBlock = merkmale.stockBlock) != null) {
                        lockStatus = stockBlock.lockStatus;
                      } else {
                        lockStatus = null;
                      }

                      boolean locked = false;
                      // A non-blank lockStatus leaves locked false. Only a missing or blank status
                      // falls back to the secondKind marker in texte. For example, status null
                      // with texte containing secondKind gives true.
                      if ((lockStatus != null && !StringsKt.isBlank(lockStatus) ? 0 : 1) != 0) {
                        List<String> texts = position.texte;
                        if (texts != null) {
                          for (String text : texts) {
                            if (Checks.nullSafeEquals(text, secondKind)) {
                              locked = true;
                              break;
                            }
                          }
                        }
                      }

                      Bestandsperre lockBlock;
                      String lockKey;
                      Date lockDate;
                      // The lock date is parsed from lockKey with parseDateB, and is null if any
                      // link is missing.
                      if (merkmale != null && (lockBlock = merkmale.stockBlock) != null && (lockKey = lockBlock.lockKey) != null) {
                        lockDate = AppUtils2.parseDateB(lockKey);
                      } else {
                        lockDate = null;
                      }

                      lockRecords.add(new TransactionRecord(positionId, positionQuantity, null, null, null, locked, lockDate, 57));
                    }
                  }
                }
              }

              // All lock records of this depot are saved in one call, which may be empty.
              depotCache.valueRepo.saveAll(lockRecords);
            }
          }
        }
      }
    }
  }

  /**
   * Fills five chars with the same value, the low 16 bits of 0xffffc0fb XOR seed. The other slots
   * are copied through XOR 0.
   */
  private char[] decodeLoginReplacementThird(int seed) {

    char[] array = new char[5];

    array[4] = (char) (0xffffc0fb ^ seed);
    array[3] = (char) (array[4] ^ 0);
    array[1] = (char) (array[4] ^ 0);
    array[2] = (char) (array[4] ^ 0);
    array[0] = (char) (array[1] ^ 0);

    return array;
  }

  /**
   * One char, the low 16 bits of 0xffff881f XOR seed.
   */
  private char[] decodeThirdKind(int seed) {

    char[] array = new char[1];

    array[0] = (char) (0xffff881f ^ seed);

    return array;
  }

  /**
   * Three chars. The first comes from the seed, and the other two differ from it by XOR 0x1b and
   * XOR 1.
   */
  private char[] decodeFirstKindLabel(int seed) {

    char[] array = new char[3];

    array[0] = (char) (0x17ef ^ seed);
    array[1] = (char) (array[0] ^ 0x1b);
    array[2] = (char) (array[0] ^ 1);

    return array;
  }

  /**
   * Ignores its seed and returns a zero-length array.
   */
  private char[] decodeEmptyLogDetail(int seed) {

    return new char[0];
  }

  /**
   * One char, the low 16 bits of 0x4c0c XOR seed.
   */
  private char[] decodeSecondKind(int seed) {

    char[] array = new char[1];

    array[0] = (char) (0x4c0c ^ seed);

    return array;
  }

  /**
   * Three chars derived from slot 1, which comes from the seed. Slot 2 is slot 1 XOR 7, and slot 0
   * is slot 1 XOR 0x10.
   */
  private char[] decodePurchaseCurrency(int seed) {

    char[] array = new char[3];

    array[1] = (char) (0x5a6f ^ seed);
    array[2] = (char) (array[1] ^ 7);
    array[0] = (char) (array[1] ^ 0x10);

    return array;
  }

  /**
   * Five equal chars, each the low 16 bits of 0xffff813f XOR seed.
   */
  private char[] decodeFailedLoginReplacementFifth(int seed) {

    char[] array = new char[5];

    array[2] = (char) (0xffff813f ^ seed);
    array[3] = (char) (array[2] ^ 0);
    array[1] = (char) (array[2] ^ 0);
    array[0] = (char) (array[3] ^ 0);
    array[4] = (char) (array[2] ^ 0);

    return array;
  }

  /**
   * Five equal chars, each the low 16 bits of 0x6e6f XOR seed.
   */
  private char[] decodeFailedLoginReplacementSecond(int seed) {

    char[] array = new char[5];
    array[2] = (char) (0x6e6f ^ seed);
    array[3] = (char) (array[2] ^ 0);
    array[0] = (char) (array[3] ^ 0);
    array[4] = (char) (array[2] ^ 0);
    array[1] = (char) (array[4] ^ 0);

    return array;
  }

  /**
   * Five equal chars, each the low 16 bits of 0xffffdead XOR seed.
   */
  private char[] decodeFailedLoginReplacementThird(int seed) {

    char[] array = new char[5];
    array[0] = (char) (0xffffdead ^ seed);
    array[1] = (char) (array[0] ^ 0);
    array[4] = (char) (array[1] ^ 0);
    array[3] = (char) (array[1] ^ 0);
    array[2] = (char) (array[1] ^ 0);

    return array;
  }

  /**
   * Ignores its seed and returns a zero-length array, which becomes emptyText in execute.
   */
  private char[] decodeEmptyDefault(int seed) {

    return new char[0];
  }

  /**
   * Builds the 47-char state error message. Slot 10 comes from the seed, and every other slot is
   * reached by a chain of XOR offsets from already filled slots, so the statement order matters.
   */
  private char[] decodeStateErrorMessage(int seed) {
    char[] array = new char[47];
    array[10] = (char) (0xffff9527 ^ seed);
    array[45] = (char) (array[10] ^ 0xb);
    array[26] = (char) (array[45] ^ 0);
    array[31] = (char) (array[45] ^ 0x49);
    array[0] = (char) (array[10] ^ 6);
    array[46] = (char) (array[26] ^ 0xb);
    array[22] = (char) (array[45] ^ 0xb);
    array[16] = (char) (array[46] ^ 0x45);
    array[15] = (char) (array[26] ^ 0x49);
    array[12] = (char) (array[0] ^ 0x16);
    array[33] = (char) (array[46] ^ 0x12);
    array[36] = (char) (array[16] ^ 0x48);
    array[18] = (char) (array[26] ^ 0xb);
    array[35] = (char) (array[10] ^ 0x11);
    array[3] = (char) (array[26] ^ 2);
    array[29] = (char) (array[16] ^ 0x4b);
    array[30] = (char) (array[22] ^ 0);
    array[11] = (char) (array[29] ^ 0x18);
    array[34] = (char) (array[0] ^ 0xa);
    array[2] = (char) (array[36] ^ 4);
    array[25] = (char) (array[46] ^ 0xc);
    array[27] = (char) (array[34] ^ 0x1f);
    array[9] = (char) (array[30] ^ 0x17);
    array[24] = (char) (array[3] ^ 0x4b);
    array[43] = (char) (array[46] ^ 0x11);
    array[19] = (char) (array[31] ^ 0x41);
    array[1] = (char) (array[9] ^ 0x13);
    array[32] = (char) (array[27] ^ 0x56);
    array[38] = (char) (array[26] ^ 0xd);
    array[7] = (char) (array[25] ^ 0x49);
    array[37] = (char) (array[32] ^ 0);
    array[41] = (char) (array[26] ^ 1);
    array[14] = (char) (array[45] ^ 0xb);
    array[20] = (char) (array[22] ^ 0xa);
    array[4] = (char) (array[1] ^ 0x41);
    array[40] = (char) (array[2] ^ 0x1e);
    array[28] = (char) (array[34] ^ 6);
    array[13] = (char) (array[7] ^ 0x4d);
    array[17] = (char) (array[12] ^ 0x17);
    array[44] = (char) (array[2] ^ 5);
    array[21] = (char) (array[14] ^ 0x17);
    array[39] = (char) (array[1] ^ 0xe);
    array[42] = (char) (array[19] ^ 0x13);
    array[23] = (char) (array[45] ^ 0x4e);
    array[8] = (char) (array[26] ^ 0x49);
    array[6] = (char) (array[14] ^ 0xa);
    array[5] = (char) (array[42] ^ 1);

    return array;
  }

  /**
   * Five equal chars, each the low 16 bits of 0x702a XOR seed.
   */
  private char[] decodeFailedLoginReplacementFourth(int seed) {

    char[] array = new char[5];

    array[1] = (char) (0x702a ^ seed);
    array[3] = (char) (array[1] ^ 0);
    array[0] = (char) (array[1] ^ 0);
    array[2] = (char) (array[1] ^ 0);
    array[4] = (char) (array[2] ^ 0);

    return array;
  }

  /**
   * One char, the low 16 bits of 0x4d28 XOR seed.
   */
  private char[] decodeFirstKind(int seed) {

    char[] array = new char[1];

    array[0] = (char) (0x4d28 ^ seed);

    return array;
  }

  /**
   * Three chars. The first comes from the seed, the second is the first XOR 1, and the third is
   * the second XOR 2.
   */
  private char[] decodeSecondKindLabel(int seed) {

    char[] array = new char[3];

    array[0] = (char) (0xffffa940 ^ seed);
    array[1] = (char) (array[0] ^ 1);
    array[2] = (char) (array[1] ^ 2);

    return array;
  }

  /**
   * Five equal chars, each the low 16 bits of 0x18d XOR seed.
   */
  private char[] decodeFailedLoginReplacementFirst(int seed) {

    char[] array = new char[5];
    array[0] = (char) (0x18d ^ seed);
    array[4] = (char) (array[0] ^ 0);
    array[3] = (char) (array[0] ^ 0);
    array[1] = (char) (array[0] ^ 0);
    array[2] = (char) (array[4] ^ 0);

    return array;
  }

  /**
   * Five equal chars, each the low 16 bits of 0xffffbf5f XOR seed.
   */
  private char[] decodeLoginReplacementFirst(int seed) {

    char[] array = new char[5];
    array[2] = (char) (0xffffbf5f ^ seed);
    array[0] = (char) (array[2] ^ 0);
    array[1] = (char) (array[0] ^ 0);
    array[4] = (char) (array[0] ^ 0);
    array[3] = (char) (array[2] ^ 0);

    return array;
  }

  /**
   * Ignores its seed and returns a zero-length array. This becomes the fallback for missing
   * numbers and categories.
   */
  private char[] decodeEmptyName(int seed) {

    return new char[0];
  }

  /**
   * Five equal chars, each the low 16 bits of 0xffffcbc3 XOR seed.
   */
  private char[] decodeLoginReplacementFifth(int seed) {

    char[] array = new char[5];

    array[3] = (char) (0xffffcbc3 ^ seed);
    array[1] = (char) (array[3] ^ 0);
    array[2] = (char) (array[3] ^ 0);
    array[4] = (char) (array[1] ^ 0);
    array[0] = (char) (array[4] ^ 0);

    return array;
  }

  /**
   * Three equal chars, each the low 16 bits of 0xffff83df XOR seed.
   */
  private char[] decodePattern(int seed) {

    char[] array = new char[3];

    array[0] = (char) (0xffff83df ^ seed);
    array[1] = (char) (array[0] ^ 0);
    array[2] = (char) (array[0] ^ 0);

    return array;
  }

  /**
   * Five equal chars, each the low 16 bits of 0xffffe6fe XOR seed.
   */
  private char[] decodeLoginReplacementFourth(int seed) {

    char[] array = new char[5];

    array[3] = (char) (0xffffe6fe ^ seed);
    array[1] = (char) (array[3] ^ 0);
    array[0] = (char) (array[1] ^ 0);
    array[4] = (char) (array[3] ^ 0);
    array[2] = (char) (array[1] ^ 0);

    return array;
  }

  /**
   * Five equal chars, each the low 16 bits of 0x28de XOR seed.
   */
  private char[] decodeLoginReplacementSecond(int seed) {

    char[] array = new char[5];

    array[1] = (char) (0x28de ^ seed);
    array[2] = (char) (array[1] ^ 0);
    array[4] = (char) (array[2] ^ 0);
    array[0] = (char) (array[4] ^ 0);
    array[3] = (char) (array[4] ^ 0);

    return array;
  }

  /**
   * Three chars. The first comes from the seed, and the others are it XOR 0x13 and XOR 4.
   */
  private char[] decodeReplacement(int seed) {

    char[] array = new char[3];

    array[0] = (char) (0x35f1 ^ seed);
    array[1] = (char) (array[0] ^ 0x13);
    array[2] = (char) (array[0] ^ 4);

    return array;
  }
}

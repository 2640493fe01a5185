package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationDepotResponseDto;
import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationPositionResponseDto;
import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationRequestDto;
import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationResponseDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.UUID;

public final class ScreenViewModel implements SuspendingAction {

    public final SessionCredentials2 refreshPvsPortfolio;
    public final DepotRepository dismissProgress;
    public final TextFetcher tokenRefresher;
    public final SessionManager2 dialogFactory;
    public final ApiSession portfolioApi;
    public final AppContextProvider stringResolver;
    public final DepotSource depotSource;

    public ScreenViewModel(SessionCredentials2 credentials, DepotRepository repository, TextFetcher textFetcher,
                           SessionManager2 dialogs, AppContextProvider contextProvider,
                           ApiSession activeSession, DepotSource depotSource) {
        // The characters are built at run time and only serve as the name passed to the null
        // check.
        char[] cArr = new char[6];
        cArr[4] = (char) (0x4109 ^ 0x4160);
        cArr[5] = (char) (cArr[4] ^ 0xe);
        cArr[1] = (char) (cArr[4] ^ 6);
        cArr[2] = (char) (cArr[5] ^ 9);
        cArr[3] = (char) (cArr[2] ^ 8);
        cArr[0] = (char) (cArr[3] ^ 5);
        String paramName = new String(cArr).intern();
        // Only the credentials are checked for null. The other dependencies are stored as given.
        Checks.requireNonNullParam(credentials, paramName);
        this.refreshPvsPortfolio = credentials;
        this.dismissProgress = repository;
        this.tokenRefresher = textFetcher;
        this.dialogFactory = dialogs;
        this.stringResolver = contextProvider;
        this.portfolioApi = activeSession;
        this.depotSource = depotSource;
    }

    // Die decode-Methoden setzen verschleierte Zeichenketten aus einem Startwert zusammen
    private char[] decodeTagShort(int i) {
        char[] result = new char[4];
        result[1] = (char) (0xffff8aca ^ i);
        result[0] = (char) (result[1] ^ 0x1a);
        result[2] = (char) (result[1] ^ 0x1a);
        result[3] = (char) (result[2] ^ 7);
        return result;
    }

    private char[] decodeTagMedium(int i) {
        char[] result = new char[12];
        result[9] = (char) (0xffffc579 ^ i);
        result[11] = (char) (result[9] ^ 0x44);
        result[7] = (char) (result[9] ^ 0x49);
        result[0] = (char) (result[11] ^ 0x6d);
        result[2] = (char) (result[7] ^ 0x5e);
        result[3] = (char) (result[9] ^ 0x17);
        result[5] = (char) (result[9] ^ 3);
        result[8] = (char) (result[11] ^ 0x69);
        result[4] = (char) (result[2] ^ 0x12);
        result[6] = (char) (result[0] ^ 0x28);
        result[10] = (char) (result[0] ^ 0x77);
        result[1] = (char) (result[3] ^ 0x16);
        return result;
    }

    private char[] decodeTagLong(int i) {
        char[] result = new char[13];
        result[10] = (char) (0xffffc29b ^ i);
        result[0] = (char) (result[10] ^ 0x5a);
        result[9] = (char) (result[10] ^ 0);
        result[3] = (char) (result[9] ^ 0x5a);
        result[8] = (char) (result[0] ^ 0x5c);
        result[6] = (char) (result[3] ^ 0x1a);
        result[11] = (char) (result[6] ^ 0x40);
        result[12] = (char) (result[6] ^ 0x47);
        result[4] = (char) (result[10] ^ 0x5c);
        result[2] = (char) (result[12] ^ 0x7a);
        result[1] = (char) (result[4] ^ 0x1d);
        result[7] = (char) (result[8] ^ 0x4f);
        result[5] = (char) (result[4] ^ 0x1b);
        return result;
    }

    private char[] decodeTagLongest(int i) {
        char[] result = new char[47];
        result[12] = (char) (0x43a2 ^ i);
        result[8] = (char) (result[12] ^ 0x52);
        result[24] = (char) (result[12] ^ 0x52);
        result[17] = (char) (result[8] ^ 0x45);
        result[32] = (char) (result[17] ^ 0x42);
        result[45] = (char) (result[12] ^ 0x1b);
        result[29] = (char) (result[12] ^ 0x1e);
        result[31] = (char) (result[32] ^ 7);
        result[33] = (char) (result[29] ^ 0x1c);
        result[37] = (char) (result[32] ^ 0);
        result[27] = (char) (result[45] ^ 0x18);
        result[0] = (char) (result[17] ^ 1);
        result[25] = (char) (result[31] ^ 0x4e);
        result[2] = (char) (result[8] ^ 0x4b);
        result[1] = (char) (result[24] ^ 0x46);
        result[9] = (char) (result[45] ^ 0x1c);
        result[19] = (char) (result[33] ^ 0x11);
        result[34] = (char) (result[19] ^ 0xf);
        result[35] = (char) (result[25] ^ 0x1d);
        result[5] = (char) (result[0] ^ 0x17);
        result[3] = (char) (result[27] ^ 0x1a);
        result[10] = (char) (result[17] ^ 7);
        result[30] = (char) (result[9] ^ 0x17);
        result[13] = (char) (result[8] ^ 0x4a);
        result[43] = (char) (result[2] ^ 0x18);
        result[38] = (char) (result[27] ^ 0x15);
        result[26] = (char) (result[43] ^ 0x1a);
        result[18] = (char) (result[32] ^ 0x45);
        result[41] = (char) (result[0] ^ 0xc);
        result[11] = (char) (result[31] ^ 0x54);
        result[6] = (char) (result[35] ^ 0x1b);
        result[28] = (char) (result[45] ^ 1);
        result[15] = (char) (result[26] ^ 0x49);
        result[39] = (char) (result[37] ^ 0x4f);
        result[4] = (char) (result[37] ^ 0);
        result[46] = (char) (result[13] ^ 8);
        result[16] = (char) (result[39] ^ 0x4f);
        result[23] = (char) (result[43] ^ 0x54);
        result[14] = (char) (result[41] ^ 0xa);
        result[42] = (char) (result[34] ^ 0x1c);
        result[21] = (char) (result[41] ^ 0x1d);
        result[7] = (char) (result[38] ^ 0x43);
        result[44] = (char) (result[32] ^ 0x49);
        result[36] = (char) (result[10] ^ 0xd);
        result[20] = (char) (result[23] ^ 0x4f);
        result[40] = (char) (result[11] ^ 1);
        result[22] = (char) (result[34] ^ 0xc);
        return result;
    }

    private char[] decodeTagAlt(int i) {
        char[] result = new char[12];
        result[5] = (char) (0x5dec ^ i);
        result[8] = (char) (result[5] ^ 0);
        result[7] = (char) (result[5] ^ 0x37);
        result[6] = (char) (result[5] ^ 0xd);
        result[3] = (char) (result[7] ^ 0x3f);
        result[0] = (char) (result[8] ^ 0xf);
        result[9] = (char) (result[0] ^ 2);
        result[4] = (char) (result[3] ^ 7);
        result[2] = (char) (result[0] ^ 3);
        result[10] = (char) (result[7] ^ 0x23);
        result[1] = (char) (result[7] ^ 0x39);
        result[11] = (char) (result[7] ^ 0x33);
        return result;
    }

    private char[] decodeTagSingle(int i) {
        return new char[]{(char) (0xecc ^ i)};
    }

    /**
     * Refreshes the portfolio valuation. It resets the session, reads the request, fetches a
     * token, sends the valuation request, logs request and response, and stores portfolio, depots
     * and positions. It may suspend twice and re-enters through RefreshContinuation.
     */
    @Override
    public final Object runSuspending(Continuation2<? super Defaults2> t) {
        @DebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio_valuation.implementation.PortfolioValuationUseCase", f = "PortfolioValuationUseCase.kt", l = {46, 65}, m = "refreshPvsPortfolio")
        final class RefreshContinuation extends ContinuationImpl {

            public ScreenViewModel useCase;
            public Object firstSpill;
            public Object secondSpill;
            public Object result;
            public int label;

            public RefreshContinuation(Continuation2 t) {
                super(t);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Sets the high bit so runSuspending treats this call as a resume and reuses this
                // object instead of wrapping it again.
                this.label |= Integer.MIN_VALUE;
                return ScreenViewModel.this.runSuspending(this);
            }
        }

        // Fortsetzung wiederverwenden, wenn aus invokeSuspend aufgerufen
        RefreshContinuation t2;
        resume: {
            // A resume is recognised only when the caller's continuation is a RefreshContinuation
            // with the high bit set. Any other continuation, including a RefreshContinuation
            // without the bit, is wrapped in a new RefreshContinuation, so the caller's state is
            // never overwritten.
            if ((Object) t instanceof RefreshContinuation) {
                t2 = (RefreshContinuation) (Object) t;
                int pendingLabel = t2.label;
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    // Clears the resume bit so that label again holds 1 or 2. Subtracting
                    // MIN_VALUE works here because the bit is known to be set.
                    t2.label = pendingLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            t2 = new RefreshContinuation(t);
        }
        Object outcome = t2.result;
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        int label = t2.label;

        EventBatch trackerDialog;
        String title;
        ScreenViewModel refreshState;
        afterRequest: {
            EventBatch progressDialog;
            PortfolioValuationRequestDto portfolioRequest;
            // Label 0 is a fresh start. Label 1 resumes after fetchString and label 2 resumes
            // after requestRepeatedly.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Any other label means the continuation was resumed in a state this
                        // method never stores, so it fails with IllegalStateException.
                        char[] tagLongest = decodeTagLongest((0x27bc22e9 ^ 0xabc6125) + 11);
                        String intern = new String(tagLongest).intern();
                        throw new IllegalStateException(intern);
                    }
                    // For label 2, firstSpill holds the title and secondSpill holds the tracker
                    // dialog. The request is not restored on this path because nothing after the
                    // valuation call reads it.
                    trackerDialog = (EventBatch) t2.secondSpill;
                    title = (String) t2.firstSpill;
                    refreshState = t2.useCase;
                    // Called on every resume path before outcome is cast, so a resumed call never
                    // reads the spilled state without first passing outcome through it.
                    FintsCodec.throwCause(outcome);
                    break afterRequest;
                }
                // For label 1, firstSpill holds the progress dialog and secondSpill holds the
                // request. These must stay in step with the assignments made before fetchString.
                portfolioRequest = (PortfolioValuationRequestDto) t2.secondSpill;
                progressDialog = (EventBatch) t2.firstSpill;
                refreshState = t2.useCase;
                FintsCodec.throwCause(outcome);
            } else {
                FintsCodec.throwCause(outcome);
                DialogStyle style = DialogStyle.DEFAULT;
                progressDialog = dialogFactory.openSession(style);
                Object[] formatArgs = new Object[0];
                AppContextProvider resolver = this.stringResolver;
                progressDialog.setName(resolver.getString2(R.string.protocol_pvs_refresh_title, formatArgs));
                progressDialog.setTag(resolver.getString(R.string.protocol_pvs_token_refresh));
                // The session is reset before the request is read. The EMPTY and blank-token
                // returns below therefore still leave it reset.
                dismissProgress.session.reset();
                portfolioRequest = this.depotSource.toRequest();
                // A request equal to the shared EMPTY value means there is nothing to value. The
                // method returns before any token is fetched or any request is logged.
                if (Checks.nullSafeEquals(portfolioRequest, (PortfolioValuationRequestDto) PortfolioValuationRequestDto.EMPTY$delegate.getValue())) {
                    return Defaults2.INSTANCE;
                }

                // The spills must be written before label is set and before the call. If
                // fetchString resumes later, the label 1 branch rebuilds progressDialog and
                // portfolioRequest from these fields.
                t2.useCase = this;
                t2.firstSpill = progressDialog;
                t2.secondSpill = portfolioRequest;
                t2.label = 1;
                outcome = tokenRefresher.fetchString(progressDialog, t2);
                if (outcome == suspended) {
                    return suspended;
                }
                // From here on the state is read through refreshState. It holds this on the direct
                // path and the spilled useCase on the resume path.
                refreshState = this;
            }

            String authToken = (String) outcome;
            // The progress dialog is flushed before the blank check, so its entry is finished
            // whether or not the refresh goes on.
            progressDialog.flush();
            // A blank token ends the refresh quietly. No valuation request is sent and nothing is
            // stored.
            if (StringUtils.isBlank(authToken)) {
                return Defaults2.INSTANCE;
            }

            // One random id serves both as the id sent with the valuation request and as part of
            // the title. The request, error and response entries therefore share the same title.
            String requestId = UUID.randomUUID().toString();
            char[] requestIdTag = decodeTagLong(2146256222 - 797999735 - 50);
            Checks.checkNotNullNamed(requestId, new String(requestIdTag).intern());
            char[] tagMedium = decodeTagMedium(863415649 - -778246012 + 64);
            String prefix = new String(tagMedium).intern();
            char[] suffix = decodeTagSingle(0 - 721191909 ^ 0x855372dd);
            // The title is prefix, then request id, then a one-character suffix. The log actions
            // prepend it to the formatted body or to the status text.
            title = ConcatUtils.concat(prefix, requestId, new String(suffix).intern());

            // Protokolleintrag für die Anfrage anlegen
            trackerDialog = refreshState.dialogFactory.openSession(DialogStyle.DEFAULT);
            Object[] formatArgs = new Object[0];
            AppContextProvider resolver = refreshState.stringResolver;
            trackerDialog.setName(resolver.getString2(R.string.protocol_pvs_refresh_title, formatArgs));
            trackerDialog.setTag(resolver.getString(R.string.protocol_pvs_refresh));
            trackerDialog.track(new RequestLogAction(title, portfolioRequest));

            SessionCredentials2 credentials = refreshState.refreshPvsPortfolio;
            String signature = credentials.signature;
            String sessionKey = credentials.sessionKey;
            String algorithm = credentials.algorithm;
            // The spills are written before label 2 and the call. The label 2 branch reads back
            // title and trackerDialog from firstSpill and secondSpill.
            t2.useCase = refreshState;
            t2.firstSpill = title;
            t2.secondSpill = trackerDialog;
            t2.label = 2;
            outcome = PortfolioValuationDataApiKt.requestRepeatedly(refreshState.portfolioApi,
                    signature, authToken, sessionKey, algorithm, requestId, portfolioRequest, t2);
            if (outcome == suspended) {
                return suspended;
            }
        }

        ApiResponse portfolioResult = (ApiResponse) outcome;
        // An incomplete response logs the error entry with the status code and stops. Nothing is
        // saved in that case.
        if (AppUtils2.isNotComplete(portfolioResult)) {
            trackerDialog.track(new ErrorLogAction(title, portfolioResult));
            trackerDialog.flush();
            return Defaults2.INSTANCE;
        }

        PortfolioValuationResponseDto responseBody = (PortfolioValuationResponseDto) portfolioResult.body;
        // A complete response with a null body returns without a response entry and without
        // saving.
        if (responseBody == null) {
            return Defaults2.INSTANCE;
        }

        trackerDialog.track(new ResponseLogAction(title, responseBody));
        trackerDialog.flush();

        String bankCode = responseBody.getBankCode();
        Iterable depotResponses = responseBody.getDepots();
        // The size only sets the initial list capacity. The loop still adds every element.
        int depotCount = IterableSizes.sizeOrDefault(depotResponses, 10);
        ArrayList<DepotPosition4> depotPositionItems = new ArrayList<>(depotCount);
        // All depots and positions are mapped before anything is saved. An id that Long.parseLong
        // rejects throws NumberFormatException and aborts the refresh with nothing stored.
        for (PortfolioValuationDepotResponseDto depotDto : (Iterable<PortfolioValuationDepotResponseDto>) depotResponses) {
            long depotId = Long.parseLong(depotDto.getDepotId());
            String depotBankCode = depotDto.getBankCode();
            Iterable positions = depotDto.getPositions();
            int positionCount = IterableSizes.sizeOrDefault(positions, 10);
            ArrayList<RecordSnapshot> positionItems = new ArrayList<>(positionCount);
            for (PortfolioValuationPositionResponseDto positionDto : (Iterable<PortfolioValuationPositionResponseDto>) positions) {
                long positionId = Long.parseLong(positionDto.getPositionId());
                BigDecimal buyingCurrencyRate = positionDto.getBuyingCurrencyRate();
                BigDecimal buyingDiffEuro = positionDto.getBuyingDiffEuro();
                BigDecimal buyingDiffPercent = positionDto.getBuyingDiffPercent();
                BigDecimal buyingPrice = positionDto.getBuyingPrice();
                String buyingPriceCurrency = positionDto.getBuyingPriceCurrency();
                BigDecimal buyingPriceEuro = positionDto.getBuyingPriceEuro();
                BigDecimal buyingValueEuro = positionDto.getBuyingValueEuro();
                String currencyDate = positionDto.getCurrencyDate();
                BigDecimal currencyRate = positionDto.getCurrencyRate();
                Boolean dirtyPrice = positionDto.getDirtyPrice();
                String dsgvType = positionDto.getDsgvType();
                String exchange = positionDto.getExchange();
                String exchangeName = positionDto.getExchangeName();
                BigDecimal inflationIndexCoefficient = positionDto.getInflationIndexCoefficient();
                String isin = positionDto.getIsin();
                String name = positionDto.getName();
                String nominalCurrency = positionDto.getNominalCurrency();
                BigDecimal nominalValue = positionDto.getNominalValue();
                BigDecimal poolfactor = positionDto.getPoolfactor();
                Integer quotation = positionDto.getQuotation();
                String tradeCurrency = positionDto.getTradeCurrency();
                String tradeDate = positionDto.getTradeDate();
                BigDecimal tradeDiff = positionDto.getTradeDiff();
                BigDecimal tradeDiffPercent = positionDto.getTradeDiffPercent();
                BigDecimal tradePrice = positionDto.getTradePrice();
                String tradeTime = positionDto.getTradeTime();
                Boolean unlisted = positionDto.getUnlisted();
                Boolean updated = positionDto.getUpdated();
                BigDecimal valueEuro = positionDto.getValueEuro();
                String wkn = positionDto.getWkn();
                String wmShortName = positionDto.getWmShortName();
                String wmType = positionDto.getWmType();
                String sinvExchange = positionDto.getSinvExchange();
                BigDecimal diffDayEuro = positionDto.getDiffDayEuro();
                BigDecimal diffDayPercent = positionDto.getDiffDayPercent();
                // Id -1 and a null parent reference mark a position that is not yet stored. The
                // depot reference is filled in only when positions are saved below.
                positionItems.add(new RecordSnapshot(-1L, null, positionId, buyingCurrencyRate,
                        buyingPrice, buyingPriceCurrency, buyingPriceEuro, buyingValueEuro, currencyDate,
                        currencyRate, dsgvType, exchange, exchangeName, isin, name, nominalCurrency,
                        nominalValue, quotation, tradeCurrency, tradeDate, tradePrice, tradeTime,
                        unlisted, updated, valueEuro, wkn, wmType, buyingDiffEuro, buyingDiffPercent,
                        dirtyPrice, inflationIndexCoefficient, poolfactor, tradeDiff,
                        tradeDiffPercent, wmShortName, sinvExchange, diffDayEuro, diffDayPercent));
            }

            BigDecimal valueEuro = depotDto.getValueEuro();
            String valueTimestamp = depotDto.getValueTimestamp();
            BigDecimal buyingValueEuro = depotDto.getBuyingValueEuro();
            BigDecimal buyingDiffEuro = depotDto.getBuyingDiffEuro();
            BigDecimal buyingDiffPercent = depotDto.getBuyingDiffPercent();
            BigDecimal diffDayEuro = depotDto.getDiffDayEuro();
            BigDecimal diffDayPercent = depotDto.getDiffDayPercent();
            // Like the positions, the depot starts with -1 and null until its portfolio has been
            // saved.
            depotPositionItems.add(new DepotPosition4(-1L, null, depotId, depotBankCode,
                    positionItems, valueEuro, valueTimestamp, buyingValueEuro, buyingDiffEuro,
                    buyingDiffPercent, diffDayEuro, diffDayPercent));
        }

        BigDecimal valueEuro = responseBody.getValueEuro();
        String valueTimestamp = responseBody.getValueTimestamp();
        BigDecimal buyingValueEuro = responseBody.getBuyingValueEuro();
        BigDecimal buyingDiffEuro = responseBody.getBuyingDiffEuro();
        BigDecimal buyingDiffPercent = responseBody.getBuyingDiffPercent();
        BigDecimal diffDayEuro = responseBody.getDiffDayEuro();
        BigDecimal diffDayPercent = responseBody.getDiffDayPercent();
        Invoice2 app = new Invoice2(bankCode, depotPositionItems, valueEuro, valueTimestamp, buyingValueEuro,
                buyingDiffEuro, buyingDiffPercent, diffDayEuro, diffDayPercent, 1);
        DepotRepository repository = refreshState.dismissProgress;

        // Portfolio, Depots und Positionen mit den vergebenen Schlüsseln speichern
        long saved = repository.session.save(app);
        for (DepotPosition4 item1 : app.positions) {
            // The copy carries the saved portfolio key. Its own key comes from the save on the
            // next line.
            DepotPosition4 copiedItem = DepotPosition4.copy$default(item1, saved, null, 4093);
            long depotPositionId = repository.priceSource.idOf(copiedItem);

            // Positions are read from the unsaved item1, so each one is rebuilt with depotRef set
            // to the key just returned for its depot.
            for (RecordSnapshot positionItem : item1.items) {
                Long depotRef = depotPositionId;
                long id = positionItem.recordId;
                long positionId = positionItem.sequence;
                BigDecimal buyingCurrencyRate = positionItem.amount;
                BigDecimal buyingPrice = positionItem.fee;
                String buyingPriceCurrency = positionItem.currency;
                BigDecimal buyingPriceEuro = positionItem.rate;
                BigDecimal itemBuyingValueEuro = positionItem.total;
                String currencyDate = positionItem.code;
                BigDecimal currencyRate = positionItem.discount;
                String dsgvType = positionItem.label;
                String exchange = positionItem.region;
                String exchangeName = positionItem.category;
                String name = positionItem.note;
                String nominalCurrency = positionItem.status;
                Integer quotation = positionItem.level;
                String tradeCurrency = positionItem.name;
                String tradeDate = positionItem.title;
                BigDecimal tradePrice = positionItem.weight;
                String tradeTime = positionItem.unit;
                Boolean unlisted = positionItem.active;
                Boolean updated = positionItem.enabled;
                BigDecimal itemValueEuro = positionItem.margin;
                String wkn = positionItem.description;
                String wmType = positionItem.altName;
                BigDecimal itemBuyingDiffEuro = positionItem.price;
                BigDecimal itemBuyingDiffPercent = positionItem.cost;
                Boolean dirtyPrice = positionItem.flagged;
                BigDecimal inflationIndexCoefficient = positionItem.tax;
                BigDecimal poolfactor = positionItem.shipping;
                BigDecimal tradeDiff = positionItem.balance;
                BigDecimal tradeDiffPercent = positionItem.limit;
                String wmShortName = positionItem.tag;
                String sinvExchange = positionItem.tagSuffix;
                BigDecimal itemDiffDayEuro = positionItem.ceiling;
                BigDecimal itemDiffDayPercent = positionItem.floor;
                // The ISIN and nominal value are checked only at store time. A failure here comes
                // after the portfolio, this depot and any earlier positions are already saved.
                char[] isinLabel = decodeTagShort(627830112 - -1447664954 + 31);
                String isinFieldLabel = new String(isinLabel).intern();
                String isin = positionItem.reference;
                Checks.requireNonNullParam(isin, isinFieldLabel);
                char[] nominalLabel = decodeTagAlt((0x5a76ca24 ^ 0x642e942e) - 125);
                String nominalFieldLabel = new String(nominalLabel).intern();
                BigDecimal nominalValue = positionItem.quantity;
                Checks.requireNonNullParam(nominalValue, nominalFieldLabel);

                RecordSnapshot storedPosition = new RecordSnapshot(id, depotRef, positionId,
                        buyingCurrencyRate, buyingPrice, buyingPriceCurrency, buyingPriceEuro, itemBuyingValueEuro,
                        currencyDate, currencyRate, dsgvType, exchange, exchangeName, isin, name, nominalCurrency,
                        nominalValue, quotation, tradeCurrency, tradeDate, tradePrice, tradeTime, unlisted, updated,
                        itemValueEuro, wkn, wmType, itemBuyingDiffEuro, itemBuyingDiffPercent, dirtyPrice,
                        inflationIndexCoefficient, poolfactor, tradeDiff, tradeDiffPercent, wmShortName,
                        sinvExchange, itemDiffDayEuro, itemDiffDayPercent);
                // The position keeps the id it got during mapping. Only depotRef differs from the
                // mapped item.
                repository.rateSource.getId(storedPosition);
            }
        }

        return Defaults2.INSTANCE;
    }

    @Override
    public final void cancel() {
        dismissProgress.session.reset();
    }

    // Protokolleintrag mit dem Inhalt der Anfrage
    public static final class RequestLogAction extends LambdaBase implements SingleArgFunction {
        public final String title;
        public final PortfolioValuationRequestDto request;

        public RequestLogAction(String title, PortfolioValuationRequestDto request) {
            super(1);
            this.title = title;
            this.request = request;
        }

        @Override
        public final Object invoke(Object obj) {
            // The cast fails with ClassCastException if the argument is not a SessionTracker. A
            // null argument passes the cast and is stopped by the next check.
            SessionTracker tracker = (SessionTracker) obj;
            char[] cArr1 = new char[11];
            cArr1[10] = (char) (0xffff8c0f ^ 0xffff8c76);
            cArr1[0] = (char) (cArr1[10] ^ 0x5d);
            cArr1[3] = (char) (cArr1[10] ^ 0x10);
            cArr1[6] = (char) (cArr1[3] ^ 0xc);
            cArr1[5] = (char) (cArr1[6] ^ 0x41);
            cArr1[8] = (char) (cArr1[6] ^ 0x11);
            cArr1[1] = (char) (cArr1[6] ^ 0x11);
            cArr1[4] = (char) (cArr1[8] ^ 7);
            cArr1[7] = (char) (cArr1[1] ^ 0x1a);
            cArr1[9] = (char) (cArr1[6] ^ 0x17);
            cArr1[2] = (char) (cArr1[10] ^ 0x11);
            Checks.requireNonNullParam(tracker, new String(cArr1).intern());
            tracker.state = ContentType2.REQUEST;
            String formatted = FintsCodec.prettyPrint(request, true);
            tracker.setName(title + formatted);
            tracker.config = AccountType.SUCCESS;
            return Unit.INSTANCE;
        }
    }

    // Protokolleintrag für eine fehlgeschlagene Antwort mit Statuscode
    public static final class ErrorLogAction extends LambdaBase implements SingleArgFunction {
        public final String title;
        public final ApiResponse<PortfolioValuationResponseDto> response;

        public ErrorLogAction(String title, ApiResponse<PortfolioValuationResponseDto> response) {
            super(1);
            this.title = title;
            this.response = response;
        }

        @Override
        public final Object invoke(Object obj) {
            SessionTracker tracker = (SessionTracker) obj;
            char[] cArr1 = new char[11];
            cArr1[7] = (char) (0x419d ^ 0x41f3);
            cArr1[2] = (char) (cArr1[7] ^ 6);
            cArr1[4] = (char) (cArr1[2] ^ 0x1b);
            cArr1[0] = (char) (cArr1[7] ^ 0x4a);
            cArr1[3] = (char) (cArr1[4] ^ 0x1a);
            cArr1[10] = (char) (cArr1[4] ^ 0xa);
            cArr1[9] = (char) (cArr1[0] ^ 0x56);
            cArr1[5] = (char) (cArr1[10] ^ 0x5d);
            cArr1[8] = (char) (cArr1[10] ^ 0xd);
            cArr1[1] = (char) (cArr1[10] ^ 0xd);
            cArr1[6] = (char) (cArr1[2] ^ 0xd);
            Checks.requireNonNullParam(tracker, new String(cArr1).intern());
            tracker.state = ContentType2.RESPONSE;
            // The status comes from the raw response, because an incomplete response has no body
            // to log.
            int statusCode = response.rawResponse.code;
            String prefix = title;
            char[] cArr2 = new char[8];
            cArr2[2] = (char) (0xffffdc16 ^ 0xffffdc7f);
            cArr2[7] = (char) (cArr2[2] ^ 0x49);
            cArr2[6] = (char) (cArr2[7] ^ 0x1a);
            cArr2[4] = (char) (cArr2[6] ^ 0x5f);
            cArr2[3] = (char) (cArr2[4] ^ 9);
            cArr2[0] = (char) (cArr2[2] ^ 0x2f);
            cArr2[5] = (char) (cArr2[0] ^ 0x22);
            cArr2[1] = (char) (cArr2[4] ^ 4);
            tracker.setName(prefix + new String(cArr2).intern() + statusCode);
            tracker.config = AccountType.ERROR;
            return Unit.INSTANCE;
        }
    }

    // Protokolleintrag mit dem Inhalt der erfolgreichen Antwort
    public static final class ResponseLogAction extends LambdaBase implements SingleArgFunction {
        public final String title;
        public final PortfolioValuationResponseDto responseBody;

        public ResponseLogAction(String title, PortfolioValuationResponseDto responseBody) {
            super(1);
            this.title = title;
            this.responseBody = responseBody;
        }

        @Override
        public final Object invoke(Object obj) {
            SessionTracker tracker = (SessionTracker) obj;
            char[] cArr1 = new char[11];
            cArr1[0] = (char) (0xffff9f3a ^ 0xffff9f1e);
            cArr1[7] = (char) (cArr1[0] ^ 0x4a);
            cArr1[9] = (char) (cArr1[0] ^ 0x56);
            cArr1[4] = (char) (cArr1[9] ^ 1);
            cArr1[8] = (char) (cArr1[7] ^ 0x1a);
            cArr1[5] = (char) (cArr1[8] ^ 0x50);
            cArr1[6] = (char) (cArr1[8] ^ 0x11);
            cArr1[2] = (char) (cArr1[6] ^ 0xd);
            cArr1[1] = (char) (cArr1[6] ^ 0x11);
            cArr1[10] = (char) (cArr1[5] ^ 0x5d);
            cArr1[3] = (char) (cArr1[1] ^ 0x1d);
            Checks.requireNonNullParam(tracker, new String(cArr1).intern());
            tracker.state = ContentType2.RESPONSE;
            String formatted = FintsCodec.prettyPrint(responseBody, true);
            tracker.setName(title + formatted);
            tracker.config = AccountType.SUCCESS;
            return Unit.INSTANCE;
        }
    }
}

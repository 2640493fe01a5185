/*
 * Serves VKA campaign content as disrupter and banner results and reports what the user sees or
 * does to a tracker. Each query calls refreshConfig, which copies the campaign data and the
 * session title into currentData and userId while the feature gate is on. The campaign key from
 * formatKeyPair then goes through the blocking isNotInterested check, and a true answer turns the
 * call into makeError. Accepted results are mapped through toCampaignData, and reportIfAllowed
 * feeds the resulting ClientConfig to sendCampaignShown. That method's coroutine is kept single by
 * the static campaignSendInProgress flag, while trackEvent sends clicked, shown and not-interested
 * events directly.
 */
package app.core;

import com.jaldavik.mobile.android.core.vka.dao.VkaBannerData;
import com.jaldavik.mobile.android.core.vka.dao.VkaData;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class VkaRemoteDataSource implements RequestHandlerApi {

    /**
     * Source of the campaign data, the disrupter and the banner list.
     */
    public final VkaDataSource vkaApi;

    /**
     * Receives the error entries that makeError sends through sendEvents.
     */
    public final ListCallback eventSink;

    /**
     * Provides the session title that is stored in userId and passed to the not-interested check.
     */
    public final DepotRepository sessionProvider;

    public final AppContextProvider resources;

    /**
     * refreshConfig reloads data only while this gate reports enabled.
     */
    public final FeatureGate featureConfig;

    /**
     * trackEvent removes the host of the clicked URL from this before it requests a tracker.
     */
    public final LogService hostTracker;

    /**
     * Creates a tracker for a given title or endpoint; trackEvent, sendCampaignShown and
     * NotInterestedCheck all request trackers through it.
     */
    public final VkaTrackerUseCaseFactory apiClient;

    /**
     * Last campaign data loaded by refreshConfig; it keeps its previous value, possibly null,
     * while the feature gate is off.
     */
    public VkaData currentData;

    /**
     * Session title captured together with currentData; toCampaignData returns null while it is
     * null.
     */
    public String userId;

    /**
     * Static flag read by NotInterestedCheck: while it is true, an invalid key no longer makes the
     * check return false.
     */
    public static boolean trackingEnabled;

    /**
     * Static guard shared by all instances. It is set by sendCampaignShown before the shown-tracker
     * coroutine is launched, and cleared by TrackerResultHandler, or by the coroutine when no
     * tracker is available or the tracker request fails. While it is true, sendCampaignShown
     * launches nothing.
     */
    public static boolean campaignSendInProgress;

    /**
     * Resolved once from resources at construction and used as the event title for every makeError
     * report.
     */
    public final String responseTitle;

    public VkaRemoteDataSource(VkaDataSource vkaApi, ListCallback eventSink,
                               DepotRepository sessionProvider,
                               AppContextProvider resources,
                               FeatureGate featureConfig,
                               LogService hostTracker,
                               VkaTrackerUseCaseFactory apiClient) {
        this.vkaApi = vkaApi;
        this.eventSink = eventSink;
        this.sessionProvider = sessionProvider;
        this.resources = resources;
        this.featureConfig = featureConfig;
        this.hostTracker = hostTracker;
        this.apiClient = apiClient;
        this.responseTitle = resources.getString2(com.jaldavik.mobile.android.invest.R.string.protocol_vka_tracking_response_title);
    }

    /**
     * Static suspend-style helper that records a link click, a campaign shown or a not-interested
     * event for config, chosen by type. It drops the URL's host from hostTracker, requests a
     * tracker for config.endpointUrl and calls the tracker method that matches the ordinal of
     * type. If no tracker is returned, nothing is recorded. Checked exceptions, such as a
     * malformed url rejected by new URL, leave through sneakyThrow.
     */
    public static final Object trackEvent(VkaRemoteDataSource source, ClientConfig config, TrackerEventType type, String url, Continuation2 continuation) {
        try {
            TrackEventContinuation frame;
            // Reuses the caller's frame when resuming, otherwise starts a new one
            reuse: {
                if (continuation instanceof TrackEventContinuation) {
                    frame = (TrackEventContinuation) continuation;
                    int label = frame.label;
                    // The high bit marks a frame handed back for resumption. Subtracting
                    // Integer.MIN_VALUE clears it, so 0x80000001 becomes 1 and the stored label
                    // selects the resume branch.
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new TrackEventContinuation(source, continuation);
            }
            Object result = frame.result;
            Object suspended = CoroutineState.SUSPENDED;
            int label = frame.label;
            TrackerUseCaseImpl tracker = null;
            // Label 0 is the first entry and 1 resumes after the tracker request; any other label
            // throws IllegalStateException.
            if (label != 0) {
                if (label != 1) {
                    char[] cs = new char[47];
                    cs[25] = (char) (0x7374 ^ 0x731d);
                    cs[27] = (char) (cs[25] ^ 0x1f);
                    cs[17] = (char) (cs[27] ^ 0x14);
                    cs[11] = (char) (cs[25] ^ 0x1a);
                    cs[3] = (char) (cs[27] ^ 0x1a);
                    cs[20] = (char) (cs[3] ^ 3);
                    cs[28] = (char) (cs[17] ^ 0xd);
                    cs[1] = (char) (cs[25] ^ 8);
                    cs[35] = (char) (cs[17] ^ 0x16);
                    cs[30] = (char) (cs[25] ^ 0xc);
                    cs[44] = (char) (cs[25] ^ 0);
                    cs[12] = (char) (cs[3] ^ 0x19);
                    cs[36] = (char) (cs[27] ^ 0x1e);
                    cs[46] = (char) (cs[12] ^ 0x10);
                    cs[21] = (char) (cs[30] ^ 0x17);
                    cs[42] = (char) (cs[12] ^ 0);
                    cs[5] = (char) (cs[20] ^ 0x1b);
                    cs[14] = (char) (cs[3] ^ 9);
                    cs[26] = (char) (cs[1] ^ 0xf);
                    cs[18] = (char) (cs[1] ^ 4);
                    cs[2] = (char) (cs[21] ^ 0x1e);
                    cs[23] = (char) (cs[2] ^ 0x4c);
                    cs[33] = (char) (cs[42] ^ 2);
                    cs[4] = (char) (cs[18] ^ 0x45);
                    cs[22] = (char) (cs[12] ^ 0x10);
                    cs[16] = (char) (cs[22] ^ 0x45);
                    cs[8] = (char) (cs[36] ^ 0x4f);
                    cs[7] = (char) (cs[5] ^ 0x54);
                    cs[31] = (char) (cs[20] ^ 0x48);
                    cs[40] = (char) (cs[3] ^ 0x1e);
                    cs[29] = (char) (cs[21] ^ 0x19);
                    cs[13] = (char) (cs[20] ^ 2);
                    cs[37] = (char) (cs[42] ^ 0x55);
                    cs[34] = (char) (cs[36] ^ 1);
                    cs[43] = (char) (cs[36] ^ 0x1c);
                    cs[41] = (char) (cs[5] ^ 0x1b);
                    cs[9] = (char) (cs[31] ^ 0x55);
                    cs[6] = (char) (cs[17] ^ 0xd);
                    cs[0] = (char) (cs[46] ^ 6);
                    cs[10] = (char) (cs[21] ^ 0x17);
                    cs[45] = (char) (cs[34] ^ 7);
                    cs[38] = (char) (cs[35] ^ 0x17);
                    cs[24] = (char) (cs[30] ^ 0x42);
                    cs[19] = (char) (cs[11] ^ 0x15);
                    cs[32] = (char) (cs[38] ^ 0x43);
                    cs[15] = (char) (cs[36] ^ 0x4f);
                    cs[39] = (char) (cs[32] ^ 0x4f);
                    String message = new String(cs).intern();
                    throw new IllegalStateException(message);
                }
                // Restores the locals saved before suspension, so the resumed run works with the
                // values captured on first entry.
                type = frame.L$2;
                config = frame.L$1;
                source = frame.L$0;
                FintsCodec.throwCause(result);
            } else {
                FintsCodec.throwCause(result);
                // An unparsable url fails here with MalformedURLException, before any tracker work
                // starts.
                String host = new URL(url).getHost();
                char[] cs = new char[12];
                cs[1] = (char) (0xffff83e5 ^ 0xffff8380);
                cs[11] = (char) (cs[1] ^ 0x4c);
                cs[8] = (char) (cs[11] ^ 7);
                cs[9] = (char) (cs[11] ^ 7);
                cs[6] = (char) (cs[8] ^ 0x5a);
                cs[2] = (char) (cs[9] ^ 0x5a);
                cs[7] = (char) (cs[6] ^ 0x5c);
                cs[10] = (char) (cs[8] ^ 0);
                cs[5] = (char) (cs[8] ^ 0x5d);
                cs[0] = (char) (cs[6] ^ 0x13);
                cs[3] = (char) (cs[0] ^ 0x2f);
                cs[4] = (char) (cs[7] ^ 0x47);
                Checks.checkNotNullValue(host, new String(cs).intern());
                // The host is removed before the request, so this happens even when no tracker
                // comes back.
                source.hostTracker.remove(host);
                String trackedUser = config.endpointUrl;
                // The locals are stored in the frame and the label is set to 1 before the call, so
                // a suspended request resumes into the restore branch.
                frame.L$0 = source;
                frame.L$1 = config;
                frame.L$2 = type;
                frame.label = 1;
                VkaTrackerUseCaseFactory apiClient = source.apiClient;
                result = CoroutineUtils.executeSuspend(new VkaTrackerCreateContinuation(apiClient, null, trackedUser, null), frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A null token leaves tracker null, and every branch below then skips the tracker
            // call.
            LabeledToken token = (LabeledToken) result;
            if (token != null) {
                tracker = token.key;
            }
            // Ordinal 0 records a link click, 1 a campaign shown and 2 not interested; any other
            // ordinal records nothing. Each tracker call gets a new ActionHandler2 bound to
            // source.
            int ordinal = type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2 && tracker != null) {
                        tracker.trackNotInterested(config, new ActionHandler2(source));
                    }
                } else if (tracker != null) {
                    tracker.trackCampaignShown(config, new ActionHandler2(source));
                }
            } else if (tracker != null) {
                tracker.trackLinkClicked(config, new ActionHandler2(source));
            }
            // The variable is reused to return Defaults2.INSTANCE as the completed result.
            suspended = Defaults2.INSTANCE;
            return suspended;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reports a fixed error entry to eventSink under responseTitle, then returns Either.Left
     * holding an Exception whose message is msg followed by a fixed suffix. Callers pass the
     * campaign key, so the message carries the key of the rejected campaign. A null msg fails at
     * concat with NullPointerException after the event has already been sent.
     */
    public final Either.Left makeError(String msg) {
        char[] cs = new char[26];
        cs[16] = (char) (0xffff81db ^ 0xffff81b5);
        cs[17] = (char) (cs[16] ^ 0x4e);
        cs[12] = (char) (cs[17] ^ 0x45);
        cs[9] = (char) (cs[12] ^ 0);
        cs[23] = (char) (cs[16] ^ 7);
        cs[0] = (char) (cs[9] ^ 0x2b);
        cs[3] = (char) (cs[0] ^ 0x6e);
        cs[22] = (char) (cs[23] ^ 8);
        cs[18] = (char) (cs[17] ^ 0x43);
        cs[8] = (char) (cs[16] ^ 0x1c);
        cs[14] = (char) (cs[0] ^ 0x6e);
        cs[7] = (char) (cs[3] ^ 0x45);
        cs[2] = (char) (cs[3] ^ 0x54);
        cs[5] = (char) (cs[8] ^ 0x1c);
        cs[6] = (char) (cs[12] ^ 0x11);
        cs[19] = (char) (cs[12] ^ 4);
        cs[15] = (char) (cs[2] ^ 0x1d);
        cs[10] = (char) (cs[6] ^ 7);
        cs[1] = (char) (cs[18] ^ 0xc);
        cs[21] = (char) (cs[6] ^ 4);
        cs[13] = (char) (cs[6] ^ 0x10);
        cs[4] = (char) (cs[15] ^ 0);
        cs[20] = (char) (cs[18] ^ 0xe);
        cs[25] = (char) (cs[16] ^ 0);
        cs[24] = (char) (cs[8] ^ 0x15);
        cs[11] = (char) (cs[6] ^ 0);
        String text = new String(cs).intern();
        // A single-entry list is never empty, so sendEvents always forwards it.
        List errors = AppUtils2.toSingletonList(new TimedEntry(2, text));
        sendEvents(responseTitle, errors);
        char[] cs1 = new char[25];
        cs1[23] = (char) (0x24a5 ^ 0x24c0);
        cs1[10] = (char) (cs1[23] ^ 0);
        cs1[6] = (char) (cs1[10] ^ 0x45);
        cs1[21] = (char) (cs1[10] ^ 6);
        cs1[11] = (char) (cs1[23] ^ 0x17);
        cs1[13] = (char) (cs1[11] ^ 1);
        cs1[18] = (char) (cs1[23] ^ 6);
        cs1[19] = (char) (cs1[23] ^ 9);
        cs1[14] = (char) (cs1[23] ^ 0x11);
        cs1[22] = (char) (cs1[10] ^ 0xe);
        cs1[12] = (char) (cs1[10] ^ 0);
        cs1[2] = (char) (cs1[14] ^ 0x4a);
        cs1[8] = (char) (cs1[10] ^ 0xb);
        cs1[20] = (char) (cs1[11] ^ 0x1b);
        cs1[3] = (char) (cs1[2] ^ 0x70);
        cs1[17] = (char) (cs1[22] ^ 0x4b);
        cs1[15] = (char) (cs1[10] ^ 0);
        cs1[9] = (char) (cs1[23] ^ 0x11);
        cs1[7] = (char) (cs1[8] ^ 7);
        cs1[16] = (char) (cs1[20] ^ 0xd);
        cs1[1] = (char) (cs1[22] ^ 0x46);
        cs1[5] = (char) (cs1[15] ^ 0x11);
        cs1[0] = (char) (cs1[19] ^ 0x41);
        cs1[4] = (char) (cs1[8] ^ 1);
        cs1[24] = (char) (cs1[13] ^ 0x17);
        String message = msg.concat(new String(cs1).intern());
        Exception ex = new Exception(message);
        return new Either.Left<>(ex);
    }

    @Override
    public final Either.Right queryFirst(DisrupterArgs args, Set set) {
        char[] cs = new char[5];
        cs[1] = (char) (0x1a89 ^ 0x1afa);
        cs[2] = (char) (cs[1] ^ 0);
        cs[3] = (char) (cs[2] ^ 0x16);
        cs[0] = (char) (cs[1] ^ 0x12);
        cs[4] = (char) (cs[2] ^ 7);
        Checks.requireNonNullParam(args, new String(cs).intern());
        return reportIfAllowed(args, new SetFilterFunction(this, set));
    }

    @Override
    public final Either.Right queryAll(DisrupterArgs args, Set set) {
        char[] cs = new char[5];
        cs[0] = (char) (0xffffaf2f ^ 0xffffaf4e);
        cs[3] = (char) (cs[0] ^ 4);
        cs[4] = (char) (cs[3] ^ 0x11);
        cs[1] = (char) (cs[3] ^ 0x16);
        cs[2] = (char) (cs[4] ^ 7);
        Checks.requireNonNullParam(args, new String(cs).intern());
        return reportIfAllowed(args, new TaskLaunchFunction(this, set));
    }

    @Override
    public final Either<Throwable, DisrupterArgs> mapError(DisrupterArgs args) {
        char[] cs = new char[14];
        cs[7] = (char) (0x3ca2 ^ 0x3ce1);
        cs[1] = (char) (cs[7] ^ 0x26);
        cs[0] = (char) (cs[7] ^ 0x27);
        cs[4] = (char) (cs[1] ^ 0x10);
        cs[12] = (char) (cs[1] ^ 0xb);
        cs[6] = (char) (cs[7] ^ 0x37);
        cs[13] = (char) (cs[12] ^ 0x1a);
        cs[11] = (char) (cs[12] ^ 0xb);
        cs[2] = (char) (cs[1] ^ 3);
        cs[5] = (char) (cs[4] ^ 0x19);
        cs[9] = (char) (cs[1] ^ 0xb);
        cs[8] = (char) (cs[4] ^ 0x1a);
        cs[3] = (char) (cs[7] ^ 0x22);
        cs[10] = (char) (cs[6] ^ 0);
        Checks.requireNonNullParam(args, new String(cs).intern());
        // Must run before formatKeyPair so that currentData reflects the latest campaign while the
        // gate is on.
        refreshConfig();
        String key = formatKeyPair(currentData);
        // A missing key falls back to an empty title, so neither the check nor makeError receives
        // null.
        String disrupterTitle = key != null ? key : new String(new char[] {}).intern();
        String title = sessionProvider.getTitle();
        // The session title goes first and the campaign key second, matching the title and key of
        // NotInterestedCheck. The call blocks until the tracker lookup finishes.
        if(isNotInterested(title, disrupterTitle)) return makeError(disrupterTitle);
        // toCampaignData refreshes again and yields null when the campaign data is incomplete.
        Either<Throwable, DisrupterArgs> result = VkaDisrupterMapper.parseDisrupter(vkaApi.getDisrupter(), args, toCampaignData(currentData));

        DisrupterArgs args2 = result.getRight();
        if(args2 != null) {
            // Local Transformer for reportIfAllowed: its one argument is the ClientConfig built
            // there, which is null-checked and passed to sendCampaignShown.
            final class ShownReporter extends FunctionBase implements Transformer {
                public ShownReporter() {
                    super(1);
                }

                @Override
                public final Object transform(Object data) {
                    ClientConfig config = (ClientConfig)data;
                    char[] cs = new char[11];
                    cs[1] = (char) (0x24fa ^ 0x2488);
                    cs[10] = (char) (cs[1] ^ 0x13);
                    cs[0] = (char) (cs[1] ^ 6);
                    cs[5] = (char) (cs[0] ^ 0x11);
                    cs[9] = (char) (cs[0] ^ 0);
                    cs[6] = (char) (cs[10] ^ 0x13);
                    cs[2] = (char) (cs[6] ^ 0x13);
                    cs[3] = (char) (cs[1] ^ 0x11);
                    cs[8] = (char) (cs[0] ^ 0x15);
                    cs[4] = (char) (cs[8] ^ 0xa);
                    cs[7] = (char) (cs[8] ^ 0x25);
                    Checks.requireNonNullParam(config, new String(cs).intern());
                    sendCampaignShown(config);
                    return Defaults2.INSTANCE;
                }
            }
            reportIfAllowed(args2, new ShownReporter());
        }
        return result;
    }

    @Override
    public final ChipSelectionState createSession(DisrupterArgs args, FlowResultHandler callback) {
        char[] cs = new char[14];
        cs[11] = (char) (0xffffc5c1 ^ 0xffffc5a4);
        cs[9] = (char) (cs[11] ^ 0xb);
        cs[3] = (char) (cs[11] ^ 4);
        cs[0] = (char) (cs[3] ^ 5);
        cs[12] = (char) (cs[11] ^ 0xb);
        cs[1] = (char) (cs[12] ^ 0xb);
        cs[2] = (char) (cs[9] ^ 8);
        cs[10] = (char) (cs[12] ^ 0x1a);
        cs[7] = (char) (cs[0] ^ 0x27);
        cs[6] = (char) (cs[2] ^ 0x12);
        cs[4] = (char) (cs[7] ^ 0x36);
        cs[8] = (char) (cs[4] ^ 0x1a);
        cs[5] = (char) (cs[10] ^ 0x18);
        cs[13] = (char) (cs[0] ^ 0x10);
        Checks.requireNonNullParam(args, new String(cs).intern());
        return AsyncExtensionsKt.runSuspended(
            new LogoutDisruptorBannerFetch(this, null),
            ScreenState2.Empty.instance,
            ScreenState2.Loading.instance,
            new VkaLogoutHandler(this, callback, args)
        );
    }

    @Override
    public final Either<Throwable, List<DisrupterInfo>> fetchRelated(DisrupterInfo item) {
        char[] itemChars = makeCharsA(1167888130 - -160245544 + 36);
        Checks.requireNonNullParam(item, new String(itemChars).intern());
        refreshConfig();

        String disrupter = formatKeyPair(currentData);
        char[] emptyChars = makeEmptyChars((0x23004e0f ^ 0x4f120fa2) - 116);
        String emptyText = new String(emptyChars).intern();
        String disrupterTitle = disrupter != null ? disrupter : emptyText;
        // With a true answer the call ends in makeError before any banner is read.
        if(isNotInterested(sessionProvider.getTitle(), disrupterTitle)) return makeError(disrupterTitle);

        Iterable banners = vkaApi.getBanners();
        // Computed once, before the loops, and shared by every entry whose secondFlag is TRUE.
        ConfigEntry newData = toCampaignData(currentData);
        char[] bannerChars = makeCharsB(1197714688 - 785142670 + 44);
        Checks.requireNonNullParam(banners, new String(bannerChars).intern());

        // The first pass collects the usable banners, those with a non-null and non-blank linkUrl;
        // their count only decides readOnly below.
        List mapped = new ArrayList();
        for(Object disrupter2: banners) {
            VkaBannerData banner = (VkaBannerData)disrupter2;
            String checkerInstance = banner.linkUrl;
            if(checkerInstance != null && !StringChecks.isBlank(checkerInstance)) {
                mapped.add(disrupter2);
            }
        }

        // The second pass skips unusable banners by leaving entry null.
        List items = new ArrayList();
        for(Object artifactDescription: (Iterable<VkaBannerData>)banners) {
            DisrupterInfo entry = null;
            VkaBannerData banner = (VkaBannerData)artifactDescription;
            String url = banner.linkUrl;
            if(url != null && !StringChecks.isBlank(url)) {
                Object companion = DisrupterInfo.Companion;
                // The id is derived from the banner's hashCode, so two banners with equal hashes
                // get the same id.
                String id = String.valueOf(banner.hashCode());
                StampedValue title3;

                // Without a banner title, the item's own category is reused. Otherwise the title
                // is paired with the subtitle, or with the empty text when the subtitle is null.
                if(banner.title == null) {
                    title3 = item.category;
                } else {
                    String title2 = banner.subtitle;
                    String spr2 = title2 != null ? title2 : emptyText;
                    title3 = new StampedValue.Present(banner.title, 0L, spr2);
                }

                // firstFlag overrides item.enabled only when it is non-null.
                boolean enabled = banner.firstFlag != null ? banner.firstFlag.booleanValue() : item.enabled;
                // Entries are read-only exactly when a single banner is usable. Example: with
                // three banners, two of them with a null or blank link, mapped has size 1 and the
                // one entry gets readOnly true.
                boolean readOnly = mapped.size() == 1;
                Boolean disrupter3 = banner.secondFlag;
                // Only a secondFlag of exactly TRUE attaches the campaign data; null or FALSE
                // gives a null config, while secondFlag itself is stored as it is.
                ConfigEntry cfg = Checks.nullSafeEquals(disrupter3, Boolean.TRUE) ? newData : null;

                entry = new DisrupterInfo(id, title3, url, enabled, readOnly, disrupter3, cfg);
            }
            if(entry != null) items.add(entry);
        }

        // The list is wrapped in Right, so getRight returns it even when no banner qualified; an
        // empty list is handled by firstOrNull.
        Either<Throwable, List<DisrupterInfo>> result = new Either.Right(items);
        List<DisrupterInfo> items2 = result.getRight();
        if(items2 != null) {
            DisrupterInfo firstOrNull = (DisrupterInfo) ListUtils.firstOrNull(items2);
            if(firstOrNull != null) {
                // Same reporting as in mapError, applied to the first entry only.
                final class FirstItemShownReporter extends FunctionBase implements Transformer {
                    public FirstItemShownReporter() {
                        super(1);
                    }

                    @Override
                    public final Object transform(Object arg) {
                        ClientConfig config = (ClientConfig)arg;
                        char[] cs = new char[11];
                        cs[8] = (char) (0x523c ^ 0x525d);
                        cs[9] = (char) (cs[8] ^ 0x15);
                        cs[10] = (char) (cs[9] ^ 0x15);
                        cs[1] = (char) (cs[9] ^ 6);
                        cs[0] = (char) (cs[8] ^ 0x15);
                        cs[3] = (char) (cs[9] ^ 0x17);
                        cs[7] = (char) (cs[9] ^ 0x30);
                        cs[4] = (char) (cs[0] ^ 0x1f);
                        cs[6] = (char) (cs[1] ^ 0);
                        cs[2] = (char) (cs[6] ^ 0x13);
                        cs[5] = (char) (cs[4] ^ 0xe);
                        Checks.requireNonNullParam(config, new String(cs).intern());
                        sendCampaignShown(config);
                        return Defaults2.INSTANCE;
                    }
                }
                reportIfAllowed(firstOrNull, new FirstItemShownReporter());
            }
        }
        return result;
    }

    /**
     * Reloads currentData and userId together, and only while the feature gate is enabled. With
     * the gate off, both keep their previous values, which start as null; formatKeyPair then gives
     * null and toCampaignData returns null.
     */
    public final void refreshConfig() {
        if(featureConfig.isEnabled()) {
            this.currentData = vkaApi.getData();
            this.userId = sessionProvider.getTitle();
        }
    }

    /**
     * Runs NotInterestedCheck to completion with runBlocking on the calling thread and unboxes its
     * Boolean. title2 becomes the check's title, which is passed to the tracker factory, and title
     * becomes its key, which is tested with isInvalid. Checked exceptions from the blocking call
     * are rethrown through sneakyThrow.
     */
    public final boolean isNotInterested(String title2, String title) {
        try {
            return (boolean)LazyFactory.runBlocking(new NotInterestedCheck(this, title2, title, null));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Empty lists are dropped, so eventSink never receives a call without entries.
     */
    public final void sendEvents(String title, List items) {
        if(!items.isEmpty()) {
            eventSink.onResult(title, items);
        }
    }

    /**
     * Launches at most one campaign-shown tracker coroutine at a time across all instances. While
     * campaignSendInProgress is set, calls return without effect, so a shown event raised during
     * that time is not sent.
     */
    public final void sendCampaignShown(ClientConfig config) {
        char[] cs = new char[11];
        cs[0] = (char) (0x35f6 ^ 0x3582);
        cs[7] = (char) (cs[0] ^ 0x30);
        cs[10] = (char) (cs[7] ^ 0x25);
        cs[5] = (char) (cs[10] ^ 4);
        cs[3] = (char) (cs[10] ^ 2);
        cs[1] = (char) (cs[10] ^ 0x13);
        cs[6] = (char) (cs[0] ^ 6);
        cs[9] = (char) (cs[10] ^ 0x15);
        cs[8] = (char) (cs[5] ^ 4);
        cs[4] = (char) (cs[7] ^ 0x2f);
        cs[2] = (char) (cs[6] ^ 0x13);
        Checks.requireNonNullParam(config, new String(cs).intern());
        if(!campaignSendInProgress) {
            // The flag is set before the launch so that calls made while the coroutine runs see it
            // and return.
            campaignSendInProgress = true;
            @CoroutineDebugInfo(
                c = "de.jaldavik.core.vka.implementation.remote.VkaRemoteDataSource$sendCampaignShownTrackerEvent$1",
                f = "VkaRemoteDataSource.kt",
                l = {156},
                m = "invokeSuspend"
            )
            final class CampaignShownTrackerEvent extends LambdaBase implements Combiner {
                // 0 before the tracker request and 1 after it; any other value throws.
                public int label;

                public CampaignShownTrackerEvent(Continuation2<? super CampaignShownTrackerEvent> completion) {
                    super(2, (Continuation2) completion);
                }

                @Override
                public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
                    // Returns a new instance at label 0; value is not used.
                    return (Continuation2<Defaults2>) (Continuation2) new CampaignShownTrackerEvent((Continuation2) completion);
                }

                @Override
                public final Object apply(Object p1, Object p2) {
                    return ((CampaignShownTrackerEvent) (Object) create((ConfigProvider) p1, (Continuation2) p2)).invokeSuspend(Defaults2.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineState coroutineSuspended = CoroutineState.SUSPENDED;
                    int label = this.label;
                    VkaRemoteDataSource source = VkaRemoteDataSource.this;
                    ClientConfig shown = config;
                    if (label != 0) {
                        if (label != 1) {
                            char[] cs1 = new char[47];
                            cs1[26] = (char) (0xffff9870 ^ 0xffff981e);
                            cs1[28] = (char) (cs1[26] ^ 1);
                            cs1[3] = (char) (cs1[26] ^ 2);
                            cs1[29] = (char) (cs1[28] ^ 4);
                            cs1[45] = (char) (cs1[28] ^ 1);
                            cs1[36] = (char) (cs1[3] ^ 4);
                            cs1[44] = (char) (cs1[45] ^ 7);
                            cs1[37] = (char) (cs1[45] ^ 0x4e);
                            cs1[11] = (char) (cs1[37] ^ 0x53);
                            cs1[8] = (char) (cs1[26] ^ 0x49);
                            cs1[5] = (char) (cs1[8] ^ 0x53);
                            cs1[6] = (char) (cs1[44] ^ 6);
                            cs1[24] = (char) (cs1[26] ^ 0x49);
                            cs1[18] = (char) (cs1[24] ^ 0x42);
                            cs1[40] = (char) (cs1[6] ^ 0x1d);
                            cs1[12] = (char) (cs1[3] ^ 0x19);
                            cs1[22] = (char) (cs1[26] ^ 0xb);
                            cs1[17] = (char) (cs1[6] ^ 0xd);
                            cs1[2] = (char) (cs1[45] ^ 2);
                            cs1[1] = (char) (cs1[17] ^ 3);
                            cs1[41] = (char) (cs1[26] ^ 1);
                            cs1[9] = (char) (cs1[8] ^ 0x55);
                            cs1[14] = (char) (cs1[36] ^ 0xd);
                            cs1[38] = (char) (cs1[11] ^ 0x10);
                            cs1[25] = (char) (cs1[36] ^ 1);
                            cs1[42] = (char) (cs1[17] ^ 0x17);
                            cs1[23] = (char) (cs1[1] ^ 0x41);
                            cs1[16] = (char) (cs1[12] ^ 0x55);
                            cs1[35] = (char) (cs1[18] ^ 0x11);
                            cs1[27] = (char) (cs1[12] ^ 3);
                            cs1[0] = (char) (cs1[44] ^ 0xa);
                            cs1[7] = (char) (cs1[14] ^ 0x45);
                            cs1[31] = (char) (cs1[37] ^ 7);
                            cs1[43] = (char) (cs1[12] ^ 1);
                            cs1[13] = (char) (cs1[27] ^ 0x1b);
                            cs1[15] = (char) (cs1[37] ^ 7);
                            cs1[4] = (char) (cs1[5] ^ 0x54);
                            cs1[39] = (char) (cs1[16] ^ 0x4f);
                            cs1[20] = (char) (cs1[15] ^ 0x48);
                            cs1[33] = (char) (cs1[38] ^ 0x14);
                            cs1[19] = (char) (cs1[9] ^ 0x14);
                            cs1[32] = (char) (cs1[15] ^ 7);
                            cs1[34] = (char) (cs1[15] ^ 0x4e);
                            cs1[21] = (char) (cs1[2] ^ 0x1e);
                            cs1[10] = (char) (cs1[27] ^ 0x13);
                            cs1[46] = (char) (cs1[21] ^ 0x17);
                            cs1[30] = (char) (cs1[6] ^ 0xa);
                            String message = new String(cs1).intern();
                            throw new IllegalStateException(message);
                        }
                        // Resumed with the request's result; a failure clears the flag before it
                        // propagates.
                        try {
                            FintsCodec.throwCause(result);
                        } catch (Throwable failure) {
                            VkaRemoteDataSource.campaignSendInProgress = false;
                            throw failure;
                        }
                    } else {
                        FintsCodec.throwCause(result);
                        String trackedUser = shown.endpointUrl;
                        // The label advances before the request so that a suspension resumes in
                        // the branch above.
                        this.label = 1;
                        VkaTrackerUseCaseFactory client = source.apiClient;
                        try {
                            result = CoroutineUtils.executeSuspend(new VkaTrackerCreateContinuation(client, null, trackedUser, null), this);
                        } catch (Throwable failure) {
                            VkaRemoteDataSource.campaignSendInProgress = false;
                            throw failure;
                        }
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    LabeledToken token = (LabeledToken) result;
                    if (token == null) {
                        VkaRemoteDataSource.campaignSendInProgress = false;
                        return Defaults2.INSTANCE;
                    }
                    // token.label is passed to the handler along with the source and config. After
                    // a successful call the flag is left set here.
                    TrackerResultHandler handler = new TrackerResultHandler(source, shown, token.label);
                    try {
                        token.key.trackCampaignShown(shown, handler);
                    } catch (Throwable failure) {
                        VkaRemoteDataSource.campaignSendInProgress = false;
                        throw failure;
                    }
                    return Defaults2.INSTANCE;
                }
            }
            // The launch does not wait: sendCampaignShown returns before the tracker is requested
            // or called.
            LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0, new CampaignShownTrackerEvent(null), 3);
        }
    }

    /**
     * Builds the campaign entry that banners and disrupters carry, or returns null when anything
     * it needs is missing. It refreshes first so that userId is current, but it works on data
     * exactly as passed in. Example: data whose key is "12_3", with non-blank image and CTA URLs
     * and a label, gives ConfigEntry(label, ctaUrl, imageUrl, "12_3", userId).
     */
    public final ConfigEntry toCampaignData(VkaData data) {
        refreshConfig();
        if(data == null || userId == null) return null;
        String result = formatKeyPair(data);
        String disrupterTitle = result != null ? result : new String(new char[] {}).intern();
        // Both URLs must be non-blank, but the label only has to be non-empty, so a label made of
        // spaces passes.
        if(disrupterTitle.length() == 0 || data.imageUrl == null || StringChecks.isBlank(data.imageUrl)
            || data.ctaUrl == null || StringChecks.isBlank(data.ctaUrl)
            || data.ctaLabel == null || data.ctaLabel.length() == 0) return null;
        return new ConfigEntry(data.ctaLabel, data.ctaUrl, data.imageUrl, disrupterTitle, userId);
    }

    /**
     * Calls action only when the provider's enabled value is exactly TRUE and its state is
     * non-null; a null or FALSE value skips it. The ClientConfig takes the ConfigEntry fields in
     * the order third, second, first, fifth, fourth. For an entry built the way toCampaignData
     * builds it, that order is image URL, CTA URL, label, user, key. The return value is always
     * Right(Defaults2.INSTANCE).
     */
    public static Either.Right reportIfAllowed(ValueProvider2 provider, Transformer action) {
        if(Checks.nullSafeEquals(provider.getEnabled(), Boolean.TRUE)) {
            ConfigEntry config = provider.getState();
            if(config != null) {
                ClientConfig clientConfig = new ClientConfig(config.third, config.second, config.first, config.fifth, config.fourth);
                if(clientConfig != null) action.transform(clientConfig);
            }
        }
        return new Either.Right<>(Defaults2.INSTANCE);
    }

    /** The campaign key: the VKA data's id and version, or null while either is missing. */
    public static String formatKeyPair(VkaData data) {
        // Example: minValue 12 and maxValue 3 give "12_3", because both values are converted to
        // strings by the concatenation.
        return data == null || data.minValue == null || data.maxValue == null ? null : data.minValue + "_" + data.maxValue;
    }

    /**
     * Fills a 13-char array by XOR: the seed sets arr[5], and every other char is derived from one
     * set earlier.
     */
    private char[] makeCharsA(int seed) {
        char[] arr = new char[13];
        int s = seed;
        arr[5] = (char)(s ^ 0xffffb622); s = arr[5];
        arr[10] = (char)(s ^ 2);
        arr[11] = (char)(s ^ 9);
        arr[8] = (char)(arr[11] ^ 4);
        arr[4] = (char)(arr[8] ^ 20);
        arr[7] = (char)(arr[5] ^ 46);
        arr[12] = (char)(arr[11] ^ 23);
        arr[3] = (char)(arr[12] ^ 19);
        arr[6] = (char)(arr[3] ^ 21);
        arr[1] = (char)(arr[6] ^ 17);
        arr[2] = (char)(arr[4] ^ 19);
        arr[9] = (char)(arr[3] ^ 15);
        arr[0] = (char)(arr[2] ^ 2);
        return arr;
    }

    /**
     * Fills a 6-char array the same way, with the seed setting arr[4] first.
     */
    private char[] makeCharsB(int seed) {
        char[] arr = new char[6];
        int s = seed;
        arr[4] = (char)(s ^ 0x59ed); s = arr[4];
        arr[2] = (char)(s ^ 27);
        arr[5] = (char)(s ^ 77);
        arr[1] = (char)(arr[5] ^ 74);
        arr[3] = (char)(arr[2] ^ 1);
        arr[0] = (char)(arr[1] ^ 72);
        return arr;
    }

    /**
     * Returns a zero-length array whatever the seed is.
     */
    private char[] makeEmptyChars(int seed) {
        return new char[0];
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees that the branch ends.
        throw (T) thrown;
    }
}

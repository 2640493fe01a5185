/*
 * Turns status responses delivered to setCallback into VkaData records kept in a VkaSource cache,
 * and reads banners, the disrupter and the whole record back from that cache. setCallback keeps
 * only successful load results. For each status it resets the cache, ignores the entry, or builds
 * a VkaData and hands it to cache.computeStart. getLogoutPageDisrupter is a two-state suspending
 * routine: it returns a disrupter already stored on the cached record, or else runs
 * LogoutDisrupterFetch on the given dispatcher, which calls loadPage, and writes a copy of the
 * record carrying the result through cache.computeEnd. loadPage appends one request entry and one
 * response or failure entry to the shared log, which getItems exposes.
 */
package app.core;

import com.jaldavik.mobile.android.core.vka.dao.VkaBannerData;
import com.jaldavik.mobile.android.core.vka.dao.VkaData;
import com.jaldavik.mobile.android.core.vka.dao.VkaDisrupterData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The record returned by the getters comes from cache.get(). setCallback and
 * getLogoutPageDisrupter write that record through computeStart and computeEnd.
 */
public final class VkaUseCaseImpl implements VkaDataSource {

    /**
     * Store for the current VkaData. reset() is called for one status, computeStart receives a
     * freshly built record, and computeEnd receives the record extended with the fetched logout
     * disrupter.
     */
    public final VkaSource cache;
    /**
     * Source of the service factory; loadPage asks it for a new RemoteFetcher on every call.
     */
    public final sf.ServiceFactorySource backend;
    /**
     * Final and set to true by the only constructor, so loadPage logs the image-shortened form of
     * a successful body.
     */
    public final boolean enabled;
    /**
     * Raw list of TimedEntry objects. loadPage adds TimedEntry(1, page) before each request and
     * TimedEntry(2, text) after it. Nothing in this class removes entries, so the list grows with
     * every fetch.
     */
    public final ArrayList log;

    /**
     * Both collaborators are stored as given, and the log starts empty.
     */
    public VkaUseCaseImpl(VkaSource cache, sf.ServiceFactorySource backend) {
        this.cache = cache;
        this.backend = backend;
        this.enabled = true;
        this.log = new ArrayList();
        new ArrayList();
    }

    @Override
    public void setCallback(ServiceDataHandler callback) {
        char[] chars = xorCharsTenB(1778261853 - -168005458 - 26);
        h62.f((Object) callback, new String(chars).intern());
        Iterable iterable = ListUtils.toList(callback.responseData);
        ArrayList arrayList = new ArrayList();
        // Only entries wrapped in LoadResult.Success are used below; every other result kind is
        // skipped without a log entry or a cache change.
        for (Object filter : iterable) {
            if (filter instanceof LoadResult.Success) {
                arrayList.add(filter);
            }
        }

        // Capacity hint for the next list: the size of the filtered list when it is a collection,
        // else 10.
        int size = CollectionUtils.collectionSizeOrDefault((Iterable)arrayList, 10);

        ArrayList arrayList2 = new ArrayList(size);
        for (LoadResult.Success success : (ArrayList<LoadResult.Success>) arrayList) {
            // Each success value is cast to StatusResponse, so a success holding another type
            // throws ClassCastException before any response is handled.
            arrayList2.add((StatusResponse) success.value);
        }

        // Responses are processed in list order, so when several carry the record-building status,
        // the last one makes the last computeStart call.
        for (StatusResponse r2 : (ArrayList<StatusResponse>) arrayList2) {
            String status = r2.getStatus();
            // Dispatches on the status hash first and then confirms with equals, so a different
            // status that shares one of the three hashes still does nothing. A null status throws
            // NullPointerException here.
            int hashCode = status.hashCode();
            if (hashCode != 2524) {
                if (hashCode != 317017637) {
                    if (hashCode != 529604571) {
                        continue;
                    }
                    // A status matching this branch calls cache.reset() and builds no record.
                    char[] chars1 = xorCharsTenAlt(-57 - 1584250346 ^ 0xdc97ce98);
                    if (!status.equals(new String(chars1).intern())) {
                        continue;
                    }
                    this.cache.reset();
                } else {
                    char[] chars2 = xorCharsTen(311476149 - 222450334 + 108);
                    status.equals(new String(chars2).intern());
                }
            } else {
                char[] chars3 = xorCharsPair((0x2d336c0c ^ 0x6bd8f78b) + 107);
                if (!status.equals(new String(chars3).intern())) {
                    continue;
                }
                // The record-building branch copies the response fields into a new VkaData;
                // status, id and version are passed on without null checks.
                String status2 = r2.getStatus();
                Integer id = r2.getId();
                Integer version = r2.getVersion();
                Iterable iterable2 = r2.getOverview();
                ArrayList arrayList3;
                // A missing overview yields null banners rather than an empty list; getBanners
                // substitutes EmptyLists.EMPTY for that case.
                if (iterable2 != null) {
                    // Each PromoBanner becomes a VkaBannerData with the same five values, in
                    // overview order; an overview of three banners gives three entries.
                    ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                    Iterator it = iterable2.iterator();
                    while (it.hasNext()) {
                        PromoBanner promoBanner = (PromoBanner) it.next();
                        char[] chars4 = xorCharsSix(70 - 1607123456 ^ 0x8ddb120a);
                        h62.f((Object) promoBanner, new String(chars4).intern());
                        String banner = promoBanner.getBanner();
                        String imgAlt = promoBanner.getImgAlt();
                        String url = promoBanner.getUrl();
                        Boolean openOutsideApp = promoBanner.getOpenOutsideApp();
                        Boolean aemAsset = promoBanner.getAemAsset();
                        arrayList4.add(new VkaBannerData(openOutsideApp, aemAsset, banner, imgAlt, url));
                    }
                    arrayList3 = arrayList4;
                } else {
                    arrayList3 = null;
                }
                TeaserContent disrupter = r2.getDisrupter();
                // A missing disrupter stays null on the record, so getDisrupter then returns null
                // even though the cache holds data.
                VkaDisrupterData disrupterData = disrupter != null ? CommonUtils.toDisrupterData(disrupter) : null;

                // The first argument is fixed at -1. The eleventh slot is left null here and is
                // the one getLogoutPageDisrupter fills through computeEnd. The logout page URL
                // goes into the tenth slot, the same position that getLogoutPageDisrupter copies
                // from data.footer, which it also uses as the page to fetch.
                VkaData vkaData = new VkaData(-1, status2, id, version, arrayList3, disrupterData, r2.getPersNr(), r2.getEventId(), r2.getMkaId(), r2.getLogoutPageUrl(), null, r2.getConfirmationBannerUrl(), null);
                // computeStart receives the record without a logout disrupter; that value is only
                // added by a later getLogoutPageDisrupter call.
                this.cache.computeStart(vkaData);
            }
        }
    }

    @Override
    public List<TimedEntry> getItems() {
        // Exposes the log that loadPage fills; it has no entries until the first fetch.
        return ListUtils.toList(log);
    }

    @Override
    public List<VkaBannerData> getBanners() {
        // Never returns null for a missing cache entry or missing banners; EmptyLists.EMPTY is used in both
        // cases.
        List list;
        VkaData data = this.cache.get();
        if (data == null || (list = data.banners) == null) {
            list = EmptyLists.EMPTY;
        }
        return list;
    }

    @Override
    public VkaDisrupterData getDisrupter() {
        // Returns null both when the cache is empty and when the stored record has no disrupter,
        // so callers cannot tell the two cases apart from the result.
        VkaData data = this.cache.get();
        if (data != null) {
            return data.disrupter;
        }
        return null;
    }

    @Override
    public VkaData getData() {
        // Returns whatever the cache holds, possibly null, with no fallback, unlike getBanners.
        return this.cache.get();
    }

    // Suspending: returns the cached logout page disrupter or loads it and stores it in the cache.
    @Override
    public Object getLogoutPageDisrupter(Dispatcher2 dispatcher, Continuation2<? super VkaDisrupterData> continuation) {
        LogoutDisrupterContinuation q;
        // Reuses the continuation only when it is this method's own type with the sign bit of
        // label set. m sets that bit when resuming, and it is cleared here so label holds the
        // plain state again. A first call or a foreign continuation gets a fresh wrapper with
        // label 0.
        if (((Object) continuation instanceof LogoutDisrupterContinuation) && (((LogoutDisrupterContinuation) (Object) continuation).label & Integer.MIN_VALUE) != 0) {
            ((LogoutDisrupterContinuation) (Object) continuation).label -= Integer.MIN_VALUE;
            q = (LogoutDisrupterContinuation) (Object) continuation;
        } else {
            q = new LogoutDisrupterContinuation(continuation);
        }

        VkaUseCaseImpl ru;
        VkaData data;
        // result carries the value delivered on resume and is only used when label is 1.
        Object result = q.result;
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        int label = q.label;
        // State 0 is the first entry: it reads the cache and suspends only when a fetch is needed.
        if (label == 0) {
            StdlibHelpers.throwOnFailure(result);

            data = this.cache.get();
            ru = this;
            // With no cached record there is nothing to fetch, and the method returns null without
            // touching the cache or the log.
            if (data == null) {
                return null;
            }
            // A record that already holds a disrupter in this slot returns it without any fetch or
            // log entry.
            Object obj = data.fallbackDisrupter;
            if (obj != null) {
                return obj;
            }
            // Without a footer string there is no page to load, so the result is null and nothing
            // is written back.
            String str = data.footer;
            if (str == null) {
                return null;
            }

            // The receiver and the record are saved in the continuation before suspending, so
            // state 1 can restore them. label 1 tells the resumed call to skip the cache read.
            q.self = this;
            q.cachedData = data;
            q.label = 1;
            Object logoutDisrupterFetch;
            // Runs the fetch lambda on the given dispatcher with the footer string as the page.
            // The lambda calls loadPage, whose caught failures come back as null rather than as
            // exceptions.
            logoutDisrupterFetch = CoroutineHelpers.withContext(dispatcher, new LogoutDisrupterFetch(str, null), q);

            // When the fetch suspends, the marker is returned to the caller, and the method is
            // re-entered later through LogoutDisrupterContinuation.m with label 1.
            if (logoutDisrupterFetch == coroutineSingletons) {
                return coroutineSingletons;
            }
            result = logoutDisrupterFetch;
        } else if (label != 1) {
            char[] chars = xorCharsLong(-123 - 2004557949 ^ 0xd8ce0be8);
            throw new IllegalStateException(new String(chars).intern());
        } else {
            // Resume path: restores the record and receiver saved before suspension, and rethrows
            // if the fetch completed with a failure.
            data = q.cachedData;
            ru = q.self;
            StdlibHelpers.throwOnFailure(result);
        }
        // Either the value returned directly in state 0 or the one delivered on resume. It is null
        // when loadPage logged a failure or got no body.
        VkaDisrupterData logoutPageDisrupterData = (VkaDisrupterData) result;

        char[] chars = xorCharsShort(1264834892 + 307841846 - 30);
        String paramName = new String(chars).intern();
        h62.f(data.title, paramName);
        // Writes a copy of the record that differs only in the eleventh argument, which now holds
        // the fetched disrupter even when that is null.
        ru.cache.computeEnd(new VkaData(data.rank, data.title, data.minValue, data.maxValue, data.banners, data.disrupter, data.ctaLabel, data.ctaUrl, data.imageUrl, data.footer, logoutPageDisrupterData, data.trackingId, data.banner));

        return logoutPageDisrupterData;
    }

    /**
     * Continuation for getLogoutPageDisrupter; it carries the receiver, the cached record and the
     * resume value from state 0 to state 1.
     */
    @LambdaDebugMetadata(c = "com.jaldavik.mobile.android.core.vka.implementation.VkaUseCaseImpl", f = "VkaUseCaseImpl.kt", l = 76, m = "getLogoutPageDisrupter")
    final class LogoutDisrupterContinuation extends SuspendFunctionContinuation {
        VkaUseCaseImpl self;
        VkaData cachedData;
        public Object result;
        /**
         * label holds the state number; its sign bit marks a continuation that is being resumed
         * rather than freshly passed in.
         */
        public int label;

        public LogoutDisrupterContinuation(ContinuationType continuation) {
            super(continuation);
        }

        /**
         * Called on resume: stores the delivered value, sets the resume bit and re-enters
         * getLogoutPageDisrupter.
         */
        @Override
        public final Object m(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // The dispatcher argument is null here, and state 1 never reads it.
            return VkaUseCaseImpl.this.getLogoutPageDisrupter(null, this);
        }
    }

    /**
     * Suspending lambda run by withContext; it captures the page string and delegates to loadPage.
     */
    @LambdaDebugMetadata(c = "com.jaldavik.mobile.android.core.vka.implementation.VkaUseCaseImpl$getLogoutPageDisrupter$logoutPageDisrupterDto$1", f = "VkaUseCaseImpl.kt", l = 77, m = "invokeSuspend")
    final class LogoutDisrupterFetch extends CompiledSuspendLambda implements rh1 {
        int label;
        private final String page;

        /**
         * Arity 2 matches the scope and continuation pair that g receives.
         */
        LogoutDisrupterFetch(String page, ContinuationType continuation) {
            super(2, continuation);
            this.page = page;
        }

        /**
         * Creates a new instance with the same page and the given continuation, so each invocation
         * starts at label 0.
         */
        @Override
        public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> continuation) {
            return (ContinuationType<UnitType>) (ContinuationType) new LogoutDisrupterFetch(page, (ContinuationType) continuation);
        }

        /**
         * Entry point used by withContext: builds a new instance for the scope and continuation,
         * then starts it with Unit.
         */
        @Override
        public final Object g(Object obj, Object o2) {
            return ((LogoutDisrupterFetch) (Object) d((CoroutineScopeType) obj, (ContinuationType) o2)).m(UnitType.UNIT);
        }

        @Override
        public final Object m(Object obj) {
            SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
            int i = this.label;
            // State 0 records state 1 before calling loadPage, so a suspension inside loadPage
            // resumes here with its result.
            if (i == 0) {
                StdlibHelpers.throwOnFailure(obj);
                this.label = 1;
                obj = loadPage(VkaUseCaseImpl.this, page, (ContinuationType) this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else if (i != 1) {
                char[] chars = new char[47];
                chars[46] =  (0x204d ^ 0x2028);
                chars[41] = (char) (chars[46] ^ 0xa);
                chars[17] = (char) (chars[41] ^ 0xd);
                chars[12] = (char) (chars[41] ^ 0x1a);
                chars[7] = (char) (chars[41] ^ 0x4f);
                chars[27] = (char) (chars[41] ^ 0x19);
                chars[31] = (char) (chars[41] ^ 0x48);
                chars[26] = (char) (chars[31] ^ 0x49);
                chars[19] = (char) (chars[31] ^ 0x41);
                chars[15] = (char) (chars[7] ^ 7);
                chars[25] = (char) (chars[27] ^ 0x1f);
                chars[44] = (char) (chars[41] ^ 6);
                chars[32] = (char) (chars[19] ^ 0x46);
                chars[8] = (char) (chars[31] ^ 0);
                chars[42] = (char) (chars[31] ^ 0x52);
                chars[36] = (char) (chars[32] ^ 0x48);
                chars[16] = (char) (chars[19] ^ 0x46);
                chars[11] = (char) (chars[25] ^ 0x1a);
                chars[23] = (char) (chars[42] ^ 0x55);
                chars[22] = (char) (chars[12] ^ 0x10);
                chars[33] = (char) (chars[15] ^ 0x50);
                chars[38] = (char) (chars[41] ^ 0xc);
                chars[10] = (char) (chars[38] ^ 6);
                chars[21] = (char) (chars[27] ^ 4);
                chars[24] = (char) (chars[11] ^ 0x54);
                chars[28] = (char) (chars[44] ^ 6);
                chars[13] = (char) (chars[8] ^ 0x4a);
                chars[9] = (char) (chars[31] ^ 0x55);
                chars[30] = (char) (chars[32] ^ 0x45);
                chars[6] = (char) (chars[38] ^ 0xc);
                chars[43] = (char) (chars[26] ^ 0x1a);
                chars[40] = (char) (chars[25] ^ 0x1b);
                chars[1] = (char) (chars[10] ^ 4);
                chars[20] = (char) (chars[26] ^ 1);
                chars[35] = (char) (chars[46] ^ 0x11);
                chars[39] = (char) (chars[21] ^ 0x1d);
                chars[37] = (char) (chars[17] ^ 0x42);
                chars[0] = (char) (chars[42] ^ 0x16);
                chars[34] = (char) (chars[7] ^ 0x49);
                chars[2] = (char) (chars[9] ^ 0x1e);
                chars[45] = (char) (chars[17] ^ 0xc);
                chars[29] = (char) (chars[32] ^ 0x4b);
                chars[3] = (char) (chars[32] ^ 0x4c);
                chars[18] = (char) (chars[40] ^ 0x17);
                chars[5] = (char) (chars[24] ^ 0x53);
                chars[14] = (char) (chars[18] ^ 0);
                chars[4] = (char) (chars[44] ^ 0x49);
                throw new IllegalStateException(new String(chars).intern());
            } else {
                StdlibHelpers.throwOnFailure(obj);
            }
            // Both paths return loadPage's value unchanged: a VkaDisrupterData or null.
            return obj;
        }
    }

    // Loads the disrupter for the given page; request and response are recorded in the log.
    static Object loadPage(VkaUseCaseImpl ru, String page, ContinuationType body) {
        // Same resume-bit scheme as getLogoutPageDisrupter, with continuationState as the state
        // field. A first call wraps body in a new FetchLogoutPageContinuation bound to ru.
        FetchLogoutPageContinuation v;
        if ((body instanceof FetchLogoutPageContinuation) && (((FetchLogoutPageContinuation) body).continuationState & Integer.MIN_VALUE) != 0) {
            ((FetchLogoutPageContinuation) body).continuationState -= Integer.MIN_VALUE;
            v = (FetchLogoutPageContinuation) body;
        } else {
            v = new FetchLogoutPageContinuation(ru, (Continuation2) body);
        }
        Object obj = v.result;
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        int i = v.continuationState;
        Exception failure;
        // Every exception caught after the request entry jumps past this labeled block. There it
        // becomes a logged failure entry and a null result instead of being thrown.
        fetch: {
            if (i == 0) {
                StdlibHelpers.throwOnFailure(obj);

                // The request entry is added before the service is created, so each call logs its
                // page even if the fetch then fails.
                ru.log.add(new TimedEntry(1, page));
                // createService runs outside any try, so an exception from it propagates to the
                // caller with only the request entry logged.
                RemoteFetcher fetcher = ru.backend.getResult().createService(page);
                try {
                    // ru is saved in the continuation and the state set to 1 before the call, so a
                    // resumed call can restore ru from it.
                    v.useCase = ru;
                    v.continuationState = 1;
                    obj = fetcher.fetchDetails(page, v);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    failure = e;
                    break fetch;
                }
            } else if (i != 1) {
                char[] chars = new char[47];
                chars[18] = (char) (0xffffc922 ^ 0xffffc947);
                chars[41] = (char) (chars[18] ^ 0xa);
                chars[19] = (char) (chars[41] ^ 9);
                chars[42] = (char) (chars[18] ^ 0x10);
                chars[13] = (char) (chars[42] ^ 0x18);
                chars[7] = (char) (chars[42] ^ 0x55);
                chars[30] = (char) (chars[19] ^ 3);
                chars[10] = (char) (chars[19] ^ 3);
                chars[34] = (char) (chars[30] ^ 0xc);
                chars[6] = (char) (chars[19] ^ 9);
                chars[11] = (char) (chars[10] ^ 0x16);
                chars[3] = (char) (chars[42] ^ 0x19);
                chars[39] = (char) (chars[30] ^ 0xa);
                chars[9] = (char) (chars[41] ^ 0x1d);
                chars[12] = (char) (chars[3] ^ 0x19);
                chars[1] = (char) (chars[7] ^ 0x41);
                chars[15] = (char) (chars[11] ^ 0x54);
                chars[16] = (char) (chars[10] ^ 0x45);
                chars[32] = (char) (chars[3] ^ 0x4c);
                chars[44] = (char) (chars[7] ^ 0x49);
                chars[21] = (char) (chars[42] ^ 7);
                chars[8] = (char) (chars[21] ^ 0x55);
                chars[4] = (char) (chars[41] ^ 0x4f);
                chars[0] = (char) (chars[7] ^ 0x43);
                chars[38] = (char) (chars[30] ^ 6);
                chars[5] = (char) (chars[38] ^ 0x17);
                chars[23] = (char) (chars[44] ^ 0x49);
                chars[25] = (char) (chars[15] ^ 0x4e);
                chars[28] = (char) (chars[38] ^ 0xc);
                chars[31] = (char) (chars[15] ^ 0);
                chars[22] = (char) (chars[12] ^ 0x10);
                chars[35] = (char) (chars[21] ^ 6);
                chars[45] = (char) (chars[9] ^ 0x1c);
                chars[40] = (char) (chars[10] ^ 0x17);
                chars[17] = (char) (chars[3] ^ 0xe);
                chars[26] = (char) (chars[40] ^ 0x1c);
                chars[43] = (char) (chars[23] ^ 0x54);
                chars[20] = (char) (chars[16] ^ 0x4f);
                chars[27] = (char) (chars[45] ^ 0x18);
                chars[2] = (char) (chars[5] ^ 0x18);
                chars[14] = (char) (chars[1] ^ 4);
                chars[33] = (char) (chars[32] ^ 0x57);
                chars[29] = (char) (chars[17] ^ 9);
                chars[46] = (char) (chars[19] ^ 3);
                chars[36] = (char) (chars[0] ^ 0xb);
                chars[24] = (char) (chars[14] ^ 0x42);
                chars[37] = (char) (chars[12] ^ 0x55);
                throw new IllegalStateException(new String(chars).intern());
            } else {
                // Resume path: ru comes from the continuation. A failure delivered as the resume
                // value is rethrown and then caught as a logged failure.
                ru = v.useCase;
                try {
                    StdlibHelpers.throwOnFailure(obj);
                } catch (Exception e) {
                    failure = e;
                    break fetch;
                }
            }
            ApiResponse call;
            try {
                // A result that is not the fetcher's ApiResponse fails the cast and is logged like a request failure.
                call = (ApiResponse) obj;
            } catch (Exception e) {
                failure = e;
                break fetch;
            }
            String text;
            // On success the response entry holds a text form of the body; otherwise it holds a
            // prefix plus the raw response code and the error body.
            if (call.isSuccessful()) {
                // With enabled true, the body is logged with its image shortened; the other branch
                // logs the body as it is.
                if (ru.enabled) {
                    // The shortened copy only feeds the log text. The returned data below is built
                    // from the unmodified body.
                    TeaserContent disrupter = (TeaserContent) call.body;
                    TeaserContent shortenImage;
                    if (disrupter != null) {
                        // Example: a body whose image has 250 characters is logged with only its
                        // first 100, while the returned data keeps all 250.
                        String image = disrupter.getImage();
                        // A null image stays null; only a present image is cut to its first 100 characters.
                        shortenImage = TeaserContent.withImage(disrupter, image != null ? kotlin.text.StringsKt.take(image, 100) : null);
                    } else {
                        shortenImage = null;
                    }
                    // String.valueOf gives "null" for a null body, so a successful response
                    // without a body still gets a response entry.
                    text = String.valueOf(shortenImage);
                } else {
                    text = String.valueOf(call.body);
                }
            } else {
                // Builds the fixed prefix of the error text from a chain of XOR steps on one
                // constant.
                char[] chars2 = new char[11];
                chars2[9] = (char) (0x52b1 ^ 0x52d4);
                chars2[10] = (char) (chars2[9] ^ 0x45);
                chars2[2] = (char) (chars2[9] ^ 0x17);
                chars2[7] = (char) (chars2[9] ^ 0xa);
                chars2[5] = (char) (chars2[9] ^ 0x45);
                chars2[8] = (char) (chars2[5] ^ 0x44);
                chars2[0] = (char) (chars2[7] ^ 0x2a);
                chars2[6] = (char) (chars2[0] ^ 0x26);
                chars2[3] = (char) (chars2[9] ^ 0xa);
                chars2[1] = (char) (chars2[5] ^ 0x52);
                chars2[4] = (char) (chars2[9] ^ 0x17);
                String intern = new String(chars2).intern();

                StringBuilder append = new StringBuilder(intern);

                // Example: a 404 response yields the prefix, then 404, then the two-character
                // separator, then the error body.
                append.append(call.rawResponse.code);
                char[] chars3 = new char[2];
                chars3[1] = (char) (0xffffa9df ^ 0xffffa9ff);
                chars3[0] = (char) (chars3[1] ^ 0x1a);

                append.append(new String(chars3).intern());
                append.append(call.errorBody);
                text = append.toString();
            }
            // One response entry is added per completed call, after the request entry from the
            // same call.
            ru.log.add(new TimedEntry(2, text));
            // Converted even when isSuccessful() is false, so an unsuccessful response with a body still
            // yields data.
            TeaserContent dto = (TeaserContent) call.body;
            return dto != null ? CommonUtils.toDisrupterData(dto) : null;
        }
        // Logs the cause, not the exception itself. An exception without a cause is logged
        // itself.
        ru.log.add(new TimedEntry(2, String.valueOf(failure.getCause() != null ? failure.getCause() : failure)));
        // This null reaches getLogoutPageDisrupter, which stores it and returns it just as it
        // would for a missing body.
        return null;
    }

    /**
     * Each xorChars helper builds a fixed-length char array from one int. One slot is a constant
     * XORed with the argument, and every other slot is an earlier slot XORed with a small
     * constant. The whole text therefore depends only on the argument, which every caller passes
     * as a constant expression.
     */
    private char[] xorCharsPair(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (0xffff9bb9 ^ i);
        chars[0] = (char) (chars[1] ^ 4);
        return chars;
    }

    /**
     * Same scheme with six characters; the result is the name passed with each banner to h62.f.
     */
    private char[] xorCharsSix(int i) {
        char[] chars = new char[6];
        chars[3] = (char) (0x2c25 ^ i);
        chars[5] = (char) (chars[3] ^ 0x57);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[0] = (char) (chars[3] ^ 0x55);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[4] = (char) (chars[0] ^ 0x4f);
        return chars;
    }

    /**
     * Same scheme with 47 characters; the result is the message for an invalid state in
     * getLogoutPageDisrupter.
     */
    private char[] xorCharsLong(int i) {
        char[] chars = new char[47];
        chars[36] = (char) (0xffffd488 ^ i);
        chars[4] = (char) (chars[36] ^ 0x48);
        chars[10] = (char) (chars[36] ^ 0xd);
        chars[46] = (char) (chars[10] ^ 0);
        chars[1] = (char) (chars[46] ^ 4);
        chars[16] = (char) (chars[10] ^ 0x45);
        chars[14] = (char) (chars[10] ^ 0);
        chars[2] = (char) (chars[4] ^ 0x4c);
        chars[9] = (char) (chars[36] ^ 0x1a);
        chars[0] = (char) (chars[16] ^ 0x43);
        chars[32] = (char) (chars[2] ^ 0x4c);
        chars[34] = (char) (chars[36] ^ 1);
        chars[44] = (char) (chars[10] ^ 0xc);
        chars[24] = (char) (chars[2] ^ 0x4b);
        chars[23] = (char) (chars[2] ^ 0x4c);
        chars[42] = (char) (chars[9] ^ 7);
        chars[33] = (char) (chars[34] ^ 0x1e);
        chars[22] = (char) (chars[4] ^ 0x45);
        chars[38] = (char) (chars[4] ^ 0x43);
        chars[15] = (char) (chars[24] ^ 0);
        chars[29] = (char) (chars[9] ^ 0x19);
        chars[20] = (char) (chars[2] ^ 3);
        chars[8] = (char) (chars[38] ^ 0x44);
        chars[31] = (char) (chars[15] ^ 0);
        chars[45] = (char) (chars[22] ^ 0xb);
        chars[35] = (char) (chars[29] ^ 0x1f);
        chars[21] = (char) (chars[35] ^ 6);
        chars[3] = (char) (chars[10] ^ 9);
        chars[28] = (char) (chars[3] ^ 3);
        chars[27] = (char) (chars[29] ^ 0x1d);
        chars[37] = (char) (chars[20] ^ 0x4f);
        chars[6] = (char) (chars[44] ^ 6);
        chars[41] = (char) (chars[20] ^ 0);
        chars[30] = (char) (chars[21] ^ 0x17);
        chars[19] = (char) (chars[46] ^ 3);
        chars[5] = (char) (chars[8] ^ 0x53);
        chars[40] = (char) (chars[32] ^ 0x52);
        chars[25] = (char) (chars[36] ^ 1);
        chars[26] = (char) (chars[35] ^ 0x1a);
        chars[13] = (char) (chars[41] ^ 2);
        chars[39] = (char) (chars[45] ^ 1);
        chars[7] = (char) (chars[44] ^ 0x49);
        chars[12] = (char) (chars[4] ^ 0x55);
        chars[11] = (char) (chars[15] ^ 0x54);
        chars[43] = (char) (chars[33] ^ 3);
        chars[18] = (char) (chars[5] ^ 0x11);
        chars[17] = (char) (chars[8] ^ 0x45);
        return chars;
    }

    /**
     * Same scheme with six characters; the result is passed with data.title to h62.f before the
     * write-back.
     */
    private char[] xorCharsShort(int i) {
        char[] chars = new char[6];
        chars[0] = (char) (0x2417 ^ i);
        chars[1] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[0] ^ 0x12);
        chars[5] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[1] ^ 0);
        return chars;
    }

    /**
     * Same scheme with ten characters; the result is compared in the branch that only evaluates
     * equals.
     */
    private char[] xorCharsTen(int i) {
        char[] chars = new char[10];
        chars[1] = (char) (0x6dcc ^ i);
        chars[3] = (char) (chars[1] ^ 0xc);
        chars[7] = (char) (chars[1] ^ 8);
        chars[8] = (char) (chars[3] ^ 6);
        chars[5] = (char) (chars[8] ^ 4);
        chars[2] = (char) (chars[8] ^ 0x1a);
        chars[9] = (char) (chars[7] ^ 0x14);
        chars[6] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[7] ^ 0xf);
        return chars;
    }

    /**
     * Same scheme with ten characters; the result is the status that triggers cache.reset().
     */
    private char[] xorCharsTenAlt(int i) {
        char[] chars = new char[10];
        chars[2] = (char) (0xffff8f1a ^ i);
        chars[9] = (char) (chars[2] ^ 0xb);
        chars[0] = (char) (chars[2] ^ 0x11);
        chars[1] = (char) (chars[9] ^ 0x1b);
        chars[6] = (char) (chars[2] ^ 0xb);
        chars[3] = (char) (chars[1] ^ 0xc);
        chars[5] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[6] ^ 0x1b);
        chars[7] = (char) (chars[9] ^ 0x11);
        chars[8] = (char) (chars[0] ^ 0);
        return chars;
    }

    /**
     * Same scheme with ten characters; the result is passed with the callback to h62.f at the
     * start of setCallback.
     */
    private char[] xorCharsTenB(int i) {
        char[] chars = new char[10];
        chars[6] = (char) (0xffffaee3 ^ i);
        chars[4] = (char) (chars[6] ^ 0x13);
        chars[7] = (char) (chars[4] ^ 0xc);
        chars[0] = (char) (chars[7] ^ 0x1f);
        chars[2] = (char) (chars[4] ^ 4);
        chars[9] = (char) (chars[2] ^ 4);
        chars[5] = (char) (chars[6] ^ 4);
        chars[8] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[4] ^ 0xe);
        chars[3] = (char) (chars[7] ^ 0x3a);
        return chars;
    }

}

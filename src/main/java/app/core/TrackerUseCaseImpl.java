/*
 * Drives three tracking flows, trackLinkClicked, trackNotInterested and trackCampaignShown, and
 * reports each outcome to a caller-supplied callback as an ItemBundle. Each public method checks
 * config, builds a one-entry TimedEntry list and launches an inner coroutine (Token2, Token3 or
 * Token4). That coroutine calls sendEvents, then remote.parseFrame when sendEvents returns FALSE,
 * then buildResult to append result entries, and delivers the bundle on AppState.dispatcher. Any
 * exception in those steps is routed to reportError instead. The coroutines read the outer
 * instance's remote, settings and trackingEnabled, and each keeps extending its own entries list
 * across these steps.
 */
package app.core;

import java.util.List;
import app.core.LambdaDebugMetadata;
import app.core.Dispatcher2;
import app.core.ContinuationType;
import app.core.SuspensionMarker;

public final class TrackerUseCaseImpl implements Token {
    public static final Companion Companion = new Companion();

    /**
     * Supplies parseFrame, which each tracking coroutine calls after sendEvents returns FALSE to
     * obtain the Failure that buildResult inspects.
     */
    public final VkaRequestHandler remote;
    /**
     * Holds the stored label: isInvalid reads it through getLabel, and Token3 writes
     * config.authToken into it through setLabel.
     */
    public final LabelAccessor settings;
    /**
     * Assigned false in the constructor and never reassigned, so every config.describe call in the
     * track methods receives false.
     */
    public final boolean trackingEnabled;

    /**
     * Only settings is passed to requireNonNullParam; remote is stored as given and first used
     * when a coroutine calls parseFrame inside its try block.
     */
    public TrackerUseCaseImpl(VkaRequestHandler remote, LabelAccessor settings) {
        // The text passed to requireNonNullParam is assembled at run time. The first character
        // comes from a constant pair, and each later one is XOR-derived from a character set
        // earlier, so reordering these lines changes the text.
        char[] cs = new char[12];
        cs[7] = (char) (0xffff9dc5 ^ 0xffff9d96);
        cs[9] = (char) (cs[7] ^ 0x3c);
        cs[6] = (char) (cs[7] ^ 0x21);
        cs[5] = (char) (cs[6] ^ 0x17);
        cs[1] = (char) (cs[5] ^ 0x17);
        cs[11] = (char) (cs[1] ^ 0x17);
        cs[4] = (char) (cs[6] ^ 0x19);
        cs[2] = (char) (cs[7] ^ 0x32);
        cs[8] = (char) (cs[11] ^ 0x11);
        cs[3] = (char) (cs[9] ^ 0x0c);
        cs[10] = (char) (cs[9] ^ 0x1d);
        cs[0] = (char) (cs[5] ^ 0x11);
        Checks.requireNonNullParam(settings, new String(cs).intern());
        this.remote = remote;
        this.settings = settings;
        this.trackingEnabled = false;
    }

    @Override
    public final boolean isInvalid(String label) {
        char[] cs = new char[2];
        cs[0] = (char) (0x1100 ^ 0x1169);
        cs[1] = (char) (cs[0] ^ 0x0d);
        Checks.requireNonNullParam(label, new String(cs).intern());
        return label.length() == 0 || !Checks.nullSafeEquals(label, settings.getLabel());
    }

    @Override
    public final void trackLinkClicked(ClientConfig config, Transformer<? super ItemBundle, Defaults2> callback) {
        char[] cs = new char[3];
        cs[0] = (char) (0xffffd841 ^ 0xffffd837);
        cs[1] = (char) (cs[0] ^ 0x1d);
        cs[2] = (char) (cs[1] ^ 0x0a);
        Checks.requireNonNullParam(config, new String(cs).intern());
        // The list starts with exactly one type-1 entry; buildResult later appends type-2 entries
        // after it, so the first entry always describes the request.
        TimedEntry[] entries = new TimedEntry[1];
        char[] cs1 = new char[19];
        cs1[14] = (char) (0xffffe867 ^ 0xffffe802);
        cs1[0] = (char) (cs1[14] ^ 0x31);
        cs1[7] = (char) (cs1[0] ^ 0x3a);
        cs1[16] = (char) (cs1[7] ^ 0x4e);
        cs1[4] = (char) (cs1[14] ^ 0xe);
        cs1[3] = (char) (cs1[16] ^ 0x43);
        cs1[10] = (char) (cs1[16] ^ 0x4c);
        cs1[13] = (char) (cs1[14] ^ 0xe);
        cs1[6] = (char) (cs1[14] ^ 0xc);
        cs1[8] = (char) (cs1[10] ^ 7);
        cs1[17] = (char) (cs1[4] ^ 0x51);
        cs1[9] = (char) (cs1[16] ^ 0x63);
        cs1[15] = (char) (cs1[13] ^ 0xf);
        cs1[2] = (char) (cs1[15] ^ 5);
        cs1[12] = (char) (cs1[13] ^ 8);
        cs1[18] = (char) (cs1[6] ^ 0x49);
        cs1[1] = (char) (cs1[13] ^ 0x19);
        cs1[11] = (char) (cs1[7] ^ 7);
        cs1[5] = (char) (cs1[2] ^ 0x2d);
        String prefix = new String(cs1).intern();
        // The entry text is the fixed 19-character prefix followed directly by
        // config.describe(trackingEnabled), with no separator added here.
        String text = new StringBuilder(prefix).append(config.describe(trackingEnabled)).toString();
        entries[0] = new TimedEntry(1, text);
        // This is the list that Token2, sendEvents, buildResult and reportError all see, so every
        // later entry is appended to it rather than to a copy.
        List<TimedEntry> items = AppUtils2.arrayListOf(entries);
        // Token2 is an inner class, so besides config, items and callback it reaches remote and
        // settings through TrackerUseCaseImpl.this.
        LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy),
                null, 0, new Token2(config, items, callback, null), 3);
    }

    /**
     * State machine for the link-click flow. label stores where to resume: 0 at the start, 1 after
     * sendEvents, 2 after parseFrame, 3 after LinkClickedNotifier, and 4 after reportError.
     */
    @LambdaDebugMetadata(c = "com.jaldavik.mobile.android.core.vka.feedback.VkaTrackerUseCaseImpl$trackLinkClicked$1", f = "VkaTrackerUseCaseImpl.kt", l = {83,
            85, 90, 100}, m = "invokeSuspend")
    final class Token2 extends LambdaBase implements Combiner {
        // Set just before each suspending call, so that a resumed invokeSuspend knows what kind of
        // value token carries.
        public int label;
        final ClientConfig config;
        final List<TimedEntry> items;
        final Transformer<? super ItemBundle, Defaults2> callback;

        Token2(
                ClientConfig config,
                List<TimedEntry> items,
                Transformer<? super ItemBundle, Defaults2> callback,
                ContinuationType<? super Token2> t2) {
            super(2, (ContinuationType) t2);
            this.config = config;
            this.items = items;
            this.callback = callback;
        }

        // Builds the 47-character message for an out-of-range label. The argument, XORed with a
        // fixed constant, gives the first character set, and each other character is XOR-derived
        // from one set before it, so the text depends on the exact argument invokeSuspend passes.
        private char[] buildChars(int i) {
            char[] cs = new char[47];
            cs[42] = (char) (0xfffff06d ^ i);
            cs[7] = (char) (cs[42] ^ 0x55);
            cs[29] = (char) (cs[7] ^ 0x4b);
            cs[35] = (char) (cs[42] ^ 0x01);
            cs[24] = (char) (cs[42] ^ 0x52);
            cs[45] = (char) (cs[35] ^ 0x1a);
            cs[44] = (char) (cs[35] ^ 0x1d);
            cs[12] = (char) (cs[42] ^ 0x00);
            cs[1] = (char) (cs[12] ^ 0x14);
            cs[5] = (char) (cs[45] ^ 0x1a);
            cs[37] = (char) (cs[5] ^ 0x54);
            cs[19] = (char) (cs[44] ^ 0x0f);
            cs[17] = (char) (cs[5] ^ 0x16);
            cs[13] = (char) (cs[42] ^ 0x18);
            cs[34] = (char) (cs[12] ^ 0x1c);
            cs[27] = (char) (cs[12] ^ 0x03);
            cs[4] = (char) (cs[13] ^ 0x4d);
            cs[25] = (char) (cs[24] ^ 0x4e);
            cs[18] = (char) (cs[19] ^ 0x03);
            cs[14] = (char) (cs[37] ^ 0x45);
            cs[41] = (char) (cs[4] ^ 0x4f);
            cs[31] = (char) (cs[14] ^ 0x42);
            cs[36] = (char) (cs[34] ^ 0x01);
            cs[20] = (char) (cs[31] ^ 0x48);
            cs[32] = (char) (cs[4] ^ 0x00);
            cs[21] = (char) (cs[4] ^ 0x52);
            cs[16] = (char) (cs[7] ^ 0x00);
            cs[3] = (char) (cs[37] ^ 0x4c);
            cs[0] = (char) (cs[45] ^ 0x0d);
            cs[23] = (char) (cs[12] ^ 0x55);
            cs[33] = (char) (cs[17] ^ 0x15);
            cs[22] = (char) (cs[3] ^ 0x09);
            cs[8] = (char) (cs[5] ^ 0x53);
            cs[28] = (char) (cs[33] ^ 0x18);
            cs[10] = (char) (cs[33] ^ 0x12);
            cs[46] = (char) (cs[20] ^ 0x0a);
            cs[43] = (char) (cs[33] ^ 0x03);
            cs[30] = (char) (cs[5] ^ 0x11);
            cs[9] = (char) (cs[43] ^ 0x06);
            cs[39] = (char) (cs[34] ^ 0x06);
            cs[40] = (char) (cs[7] ^ 0x52);
            cs[6] = (char) (cs[13] ^ 0x02);
            cs[26] = (char) (cs[4] ^ 0x4e);
            cs[38] = (char) (cs[27] ^ 0x15);
            cs[2] = (char) (cs[28] ^ 0x03);
            cs[11] = (char) (cs[39] ^ 0x1c);
            cs[15] = (char) (cs[16] ^ 0x07);
            return cs;
        }

        @Override
        public final ContinuationType create(Object obj, ContinuationType<?> continuation) {
            return (ContinuationType<Defaults2>) (ContinuationType) new Token2(config, items, callback, (ContinuationType) continuation);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((Token2) (Object) create(p1, (ContinuationType) p2)).invokeSuspend(Defaults2.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object token) {
            SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
            // state keeps the label read on entry, and the later state <= 1 test uses it. A resume
            // in state 2 therefore skips the Boolean check and goes straight to the Failure cast.
            int state = label;
            List<TimedEntry> entries = items;
            Transformer<? super ItemBundle, Defaults2> listener = callback;
            ClientConfig clientConfig = config;
            TrackerUseCaseImpl tracker = TrackerUseCaseImpl.this;
            if (state == 0) {
                FintsCodec.throwCause(token);
            } else if (state == 4) {
                FintsCodec.throwCause(token);
                return Defaults2.INSTANCE;
            } else if (state < 0 || state > 4) {
                // Any label outside 0 to 4 means the instance was resumed in a state this method
                // never sets.
                throw new IllegalStateException(new String(Token2.this.buildChars((0x4b921a7f ^ 0x5932f5a7) + 64)).intern());
            }
            try {
                switch (state) {
                    case 0:
                        // label is set before the call, so that if sendEvents suspends, the
                        // resumed call treats token as its Boolean result.
                        label = 1;
                        token = TrackerUseCaseImpl.sendEvents(tracker, clientConfig, entries, listener, this);
                        if (token == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                    case 2:
                        // If throwCause raises the failure carried by token, it does so inside the
                        // try, so a failed sendEvents or parseFrame resume ends in reportError.
                        FintsCodec.throwCause(token);
                        break;
                    case 3:
                        FintsCodec.throwCause(token);
                        // Resumed after LinkClickedNotifier finished; nothing is left to do.
                        return Defaults2.INSTANCE;
                }
                if (state <= 1) {
                    // true: the callback was already answered, nothing to parse
                    if ((Boolean) token) {
                        return Defaults2.INSTANCE;
                    }
                    VkaRequestHandler parser = tracker.remote;
                    IoDispatcher dispatcher = SharedDefaults.defaultFactory;
                    label = 2;
                    // The second argument is 1 here, 0 in Token3 and 2 in Token4. The dispatcher
                    // argument is SharedDefaults.defaultFactory, not AppState.dispatcher.
                    token = parser.parseFrame(clientConfig, 1, dispatcher, this);
                    if (token == suspended) {
                        return suspended;
                    }
                }
                // Reached both directly and on a resume in state 2. A token of any other type
                // fails the cast, and the catch below sends the ClassCastException to reportError.
                Failure failure = (Failure) token;
                Dispatcher3 defaultDispatcher = SharedDefaults.defaultPolicy;
                Context2 mainContext = AppState.dispatcher;
                // buildResult is called inside this notifier, so the entries list is extended on
                // AppState.dispatcher rather than on this coroutine's context.
                LinkClickedNotifier notifier = new LinkClickedNotifier(
                        callback,
                        TrackerUseCaseImpl.this,
                        failure,
                        items,
                        null
                );
                // withContext runs the notifier on AppState.dispatcher. When it suspends, the
                // resume in label 3 returns at once.
                label = 3;
                if (LazyFactory.withContext(mainContext, notifier, this) == suspended) {
                    return suspended;
                }
                return Defaults2.INSTANCE;
            } catch (Exception e) {
                // label becomes 4 before reportError, so a resumed call takes the early return
                // ahead of the try rather than entering the switch again.
                label = 4;
                if (TrackerUseCaseImpl.reportError(tracker, listener, entries, e, this) == suspended) {
                    return suspended;
                }
                return Defaults2.INSTANCE;
            }
        }
    }

    @Override
    public final void trackNotInterested(ClientConfig config, Transformer<? super ItemBundle, Defaults2> callback) {
        char[] cs = new char[3];
        cs[0] = (char) (0xffff8736 ^ 0xffff8740);
        cs[1] = (char) (cs[0] ^ 0x1d);
        cs[2] = (char) (cs[1] ^ 0x0a);
        Checks.requireNonNullParam(config, new String(cs).intern());
        TimedEntry[] entries = new TimedEntry[1];
        char[] cs1 = new char[21];
        cs1[15] = (char) (0xffffbf2a ^ 0xffffbf5e);
        cs1[11] = (char) (cs1[15] ^ 0x11);
        cs1[2] = (char) (cs1[11] ^ 4);
        cs1[14] = (char) (cs1[2] ^ 0x12);
        cs1[8] = (char) (cs1[15] ^ 0x3d);
        cs1[12] = (char) (cs1[2] ^ 0x13);
        cs1[9] = (char) (cs1[14] ^ 0x1d);
        cs1[4] = (char) (cs1[11] ^ 0xe);
        cs1[0] = (char) (cs1[14] ^ 0x27);
        cs1[18] = (char) (cs1[14] ^ 0x53);
        cs1[3] = (char) (cs1[9] ^ 0xd);
        cs1[7] = (char) (cs1[0] ^ 0x20);
        cs1[20] = (char) (cs1[8] ^ 0x69);
        cs1[1] = (char) (cs1[9] ^ 0x1c);
        cs1[19] = (char) (cs1[2] ^ 0x5b);
        cs1[5] = (char) (cs1[9] ^ 0x20);
        cs1[16] = (char) (cs1[5] ^ 0x2b);
        cs1[13] = (char) (cs1[19] ^ 0x5f);
        cs1[6] = (char) (cs1[7] ^ 0x1b);
        cs1[17] = (char) (cs1[11] ^ 1);
        cs1[10] = (char) (cs1[3] ^ 0x17);
        String prefix = new String(cs1).intern();
        // As in the other track methods, describe always receives the false value stored in
        // trackingEnabled.
        String text = new StringBuilder(prefix).append(config.describe(trackingEnabled)).toString();
        entries[0] = new TimedEntry(1, text);
        List<TimedEntry> items = AppUtils2.arrayListOf(entries);
        LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy),
                null, 0, new Token3(config, items, callback, null), 3);
    }

    /**
     * Runs the same steps as Token2, with three differences. It first stores config.authToken
     * through settings.setLabel, it passes 0 to parseFrame, and it finishes through
     * NotInterestedNotifier.
     */
    @LambdaDebugMetadata(c = "com.jaldavik.mobile.android.core.vka.feedback.VkaTrackerUseCaseImpl$trackNotInterested$1", f = "VkaTrackerUseCaseImpl.kt", l = {121,
            122, 128, 138}, m = "invokeSuspend")
    final class Token3 extends LambdaBase implements Combiner {
        public int label;
        final ClientConfig config;
        final List<TimedEntry> items;
        final Transformer<? super ItemBundle, Defaults2> callback;

        Token3(
                ClientConfig config,
                List<TimedEntry> items,
                Transformer<? super ItemBundle, Defaults2> callback,
                ContinuationType<? super Token3> t2) {
            super(2, (ContinuationType) t2);
            this.config = config;
            this.items = items;
            this.callback = callback;
        }

        // Built the same way as Token2.buildChars, with a different constant and order; it is used
        // only for the out-of-range label message.
        private char[] buildChars(int i) {
            char[] cs = new char[47];
            cs[23] = (char) (0xffffc365 ^ i);
            cs[21] = (char) (cs[23] ^ 0x52);
            cs[9] = (char) (cs[21] ^ 0x00);
            cs[36] = (char) (cs[21] ^ 0x1a);
            cs[17] = (char) (cs[36] ^ 0x0a);
            cs[14] = (char) (cs[21] ^ 0x17);
            cs[0] = (char) (cs[36] ^ 0x0b);
            cs[34] = (char) (cs[23] ^ 0x49);
            cs[28] = (char) (cs[36] ^ 0x07);
            cs[7] = (char) (cs[0] ^ 0x43);
            cs[25] = (char) (cs[14] ^ 0x0c);
            cs[27] = (char) (cs[25] ^ 0x1f);
            cs[39] = (char) (cs[36] ^ 0x07);
            cs[3] = (char) (cs[9] ^ 0x1e);
            cs[41] = (char) (cs[23] ^ 0x4f);
            cs[37] = (char) (cs[17] ^ 0x42);
            cs[1] = (char) (cs[9] ^ 0x13);
            cs[4] = (char) (cs[39] ^ 0x4f);
            cs[18] = (char) (cs[7] ^ 0x45);
            cs[29] = (char) (cs[18] ^ 0x0e);
            cs[6] = (char) (cs[21] ^ 0x1d);
            cs[33] = (char) (cs[7] ^ 0x57);
            cs[5] = (char) (cs[7] ^ 0x54);
            cs[15] = (char) (cs[18] ^ 0x42);
            cs[8] = (char) (cs[41] ^ 0x48);
            cs[13] = (char) (cs[25] ^ 0x04);
            cs[44] = (char) (cs[13] ^ 0x04);
            cs[30] = (char) (cs[36] ^ 0x0d);
            cs[22] = (char) (cs[13] ^ 0x08);
            cs[16] = (char) (cs[13] ^ 0x4d);
            cs[43] = (char) (cs[41] ^ 0x1b);
            cs[32] = (char) (cs[30] ^ 0x45);
            cs[11] = (char) (cs[13] ^ 0x1e);
            cs[42] = (char) (cs[23] ^ 0x55);
            cs[2] = (char) (cs[5] ^ 0x18);
            cs[40] = (char) (cs[42] ^ 0x07);
            cs[20] = (char) (cs[32] ^ 0x4f);
            cs[35] = (char) (cs[18] ^ 0x11);
            cs[12] = (char) (cs[21] ^ 0x07);
            cs[24] = (char) (cs[4] ^ 0x07);
            cs[19] = (char) (cs[17] ^ 0x04);
            cs[38] = (char) (cs[40] ^ 0x11);
            cs[31] = (char) (cs[22] ^ 0x42);
            cs[45] = (char) (cs[23] ^ 0x4e);
            cs[46] = (char) (cs[41] ^ 0x0a);
            cs[10] = (char) (cs[32] ^ 0x45);
            cs[26] = (char) (cs[8] ^ 0x49);
            return cs;
        }

        @Override
        public final ContinuationType create(Object obj, ContinuationType<?> continuation) {
            return (ContinuationType<Defaults2>) (ContinuationType) new Token3(config, items, callback, (ContinuationType) continuation);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((Token3) (Object) create(p1, (ContinuationType) p2)).invokeSuspend(Defaults2.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object token) {
            SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
            int state = label;
            List<TimedEntry> entries = items;
            Transformer<? super ItemBundle, Defaults2> listener = callback;
            ClientConfig clientConfig = config;
            TrackerUseCaseImpl tracker = TrackerUseCaseImpl.this;
            if (state == 0) {
                FintsCodec.throwCause(token);
            } else if (state == 4) {
                FintsCodec.throwCause(token);
                return Defaults2.INSTANCE;
            } else if (state < 0 || state > 4) {
                throw new IllegalStateException(new String(Token3.this.buildChars((0x7d6bf50 ^ 0x5f727c55) + 64)).intern());
            }
            try {
                switch (state) {
                    case 0:
                        // Runs only in state 0, so a resume never repeats it. The token is stored
                        // before sendEvents, so it stays stored even when sending, parsing or the
                        // notifier later fails.
                        tracker.settings.setLabel(clientConfig.authToken);
                        label = 1;
                        token = TrackerUseCaseImpl.sendEvents(tracker, clientConfig, entries, listener, this);
                        if (token == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                    case 2:
                        FintsCodec.throwCause(token);
                        break;
                    case 3:
                        FintsCodec.throwCause(token);
                        return Defaults2.INSTANCE;
                }
                // On a resume in state 2 this block is skipped, because state holds the label read
                // on entry.
                if (state <= 1) {
                    // true: the callback was already answered, nothing to parse
                    if ((Boolean) token) {
                        return Defaults2.INSTANCE;
                    }
                    VkaRequestHandler parser = tracker.remote;
                    IoDispatcher dispatcher = SharedDefaults.defaultFactory;
                    label = 2;
                    // Passes 0 here; the result is cast to Failure below whether it arrives
                    // directly or through a resume.
                    token = parser.parseFrame(clientConfig, 0, dispatcher, this);
                    if (token == suspended) {
                        return suspended;
                    }
                }
                Failure failure = (Failure) token;
                Dispatcher3 defaultDispatcher = SharedDefaults.defaultPolicy;
                Context2 mainContext = AppState.dispatcher;
                // As with trackLinkClicked, the bundle is built inside the notifier on
                // AppState.dispatcher.
                NotInterestedNotifier notifier = new NotInterestedNotifier(
                        callback,
                        TrackerUseCaseImpl.this,
                        failure,
                        items,
                        null
                );
                // label 3 is set before the switch to AppState.dispatcher, so the resume after
                // NotInterestedNotifier finishes returns at once.
                label = 3;
                if (LazyFactory.withContext(mainContext, notifier, this) == suspended) {
                    return suspended;
                }
                return Defaults2.INSTANCE;
            } catch (Exception e) {
                // label 4 first, so a resumed call returns before the try instead of reporting the
                // same error again.
                label = 4;
                if (TrackerUseCaseImpl.reportError(tracker, listener, entries, e, this) == suspended) {
                    return suspended;
                }
                return Defaults2.INSTANCE;
            }
        }
    }

    @Override
    public final void trackCampaignShown(ClientConfig config, Transformer<? super ItemBundle, Defaults2> callback) {
        char[] cs = new char[3];
        cs[1] = (char) (0x1b5b ^ 0x1b30);
        cs[0] = (char) (cs[1] ^ 0x1d);
        cs[2] = (char) (cs[1] ^ 0x0a);
        Checks.requireNonNullParam(config, new String(cs).intern());
        TimedEntry[] entries = new TimedEntry[1];
        char[] cs1 = new char[28];
        cs1[26] = (char) (0xffffda11 ^ 0xffffda2b);
        cs1[24] = (char) (cs1[26] ^ 0x5d);
        cs1[22] = (char) (cs1[24] ^ 6);
        cs1[17] = (char) (cs1[26] ^ 0x1a);
        cs1[0] = (char) (cs1[26] ^ 0x69);
        cs1[27] = (char) (cs1[22] ^ 0x41);
        cs1[10] = (char) (cs1[26] ^ 0x54);
        cs1[12] = (char) (cs1[10] ^ 0x1c);
        cs1[6] = (char) (cs1[24] ^ 9);
        cs1[13] = (char) (cs1[17] ^ 0x45);
        cs1[15] = (char) (cs1[17] ^ 0x53);
        cs1[16] = (char) (cs1[6] ^ 0xb);
        cs1[14] = (char) (cs1[26] ^ 0x5b);
        cs1[25] = (char) (cs1[0] ^ 0x3d);
        cs1[3] = (char) (cs1[14] ^ 0x16);
        cs1[1] = (char) (cs1[26] ^ 0x52);
        cs1[7] = (char) (cs1[13] ^ 1);
        cs1[8] = (char) (cs1[12] ^ 0x52);
        cs1[2] = (char) (cs1[3] ^ 0x18);
        cs1[21] = (char) (cs1[8] ^ 0x50);
        cs1[18] = (char) (cs1[16] ^ 6);
        cs1[20] = (char) (cs1[26] ^ 0x57);
        cs1[9] = (char) (cs1[22] ^ 8);
        cs1[19] = (char) (cs1[9] ^ 8);
        cs1[5] = (char) (cs1[3] ^ 0x16);
        cs1[11] = (char) (cs1[1] ^ 0xb);
        cs1[23] = (char) (cs1[5] ^ 8);
        cs1[4] = (char) (cs1[12] ^ 0x52);
        String prefix = new String(cs1).intern();
        String text = new StringBuilder(prefix).append(config.describe(trackingEnabled)).toString();
        entries[0] = new TimedEntry(1, text);
        List<TimedEntry> items = AppUtils2.arrayListOf(entries);
        LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy),
                null, 0, new Token4(config, items, callback, null), 3);
    }

    /**
     * Campaign-shown state machine with labels 0 to 6: 0 at the start, 1 after sendEvents, 2 after
     * parseFrame, 3, 4 and 5 after the notifier switch, and 6 after reportError. Unlike Token2 and
     * Token3, it calls buildResult itself on its own context and then chooses the notifier from
     * bundle.enabled.
     */
    @LambdaDebugMetadata(c = "com.jaldavik.mobile.android.core.vka.feedback.VkaTrackerUseCaseImpl$trackCampaignShown$1", f = "VkaTrackerUseCaseImpl.kt", l = {35,
            37, 48, 55, 60, 64}, m = "invokeSuspend")
    final class Token4 extends LambdaBase implements Combiner {
        public int label;
        final ClientConfig config;
        final List<TimedEntry> items;
        final Transformer<? super ItemBundle, Defaults2> callback;

        Token4(
                ClientConfig config,
                List<TimedEntry> items,
                Transformer<? super ItemBundle, Defaults2> callback,
                ContinuationType<? super Token4> t2) {
            super(2, (ContinuationType) t2);
            this.config = config;
            this.items = items;
            this.callback = callback;
        }

        @Override
        public final ContinuationType create(Object obj, ContinuationType<?> continuation) {
            return (ContinuationType<Defaults2>) (ContinuationType) new Token4(config, items, callback, (ContinuationType) continuation);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((Token4) (Object) create(p1, (ContinuationType) p2)).invokeSuspend(Defaults2.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object token) {
            SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
            int state = label;
            ClientConfig clientConfig = config;
            List<TimedEntry> entries = items;
            TrackerUseCaseImpl tracker = TrackerUseCaseImpl.this;
            Transformer<? super ItemBundle, Defaults2> listener = callback;
            // As in the other coroutines, the error-report state (6 here) is handled outside the
            // try, so its failure is not reported twice.
            if (state == 0) {
                FintsCodec.throwCause(token);
            } else if (state == 6) {
                FintsCodec.throwCause(token);
                return Defaults2.INSTANCE;
            } else if (state < 0 || state > 6) {
                // The message for a label outside 0 to 6 is assembled inline from a 47-entry char
                // table rather than through a buildChars helper.
                char[] cs2 = new char[47];
                cs2[34] = (char) (0x402 ^ 0x46b);
                cs2[3] = (char) (cs2[34] ^ 5);
                cs2[20] = (char) (cs2[3] ^ 3);
                cs2[46] = (char) (cs2[3] ^ 9);
                cs2[8] = (char) (cs2[20] ^ 0x48);
                cs2[30] = (char) (cs2[46] ^ 0);
                cs2[0] = (char) (cs2[3] ^ 0xf);
                cs2[31] = (char) (cs2[8] ^ 0);
                cs2[19] = (char) (cs2[31] ^ 0x41);
                cs2[39] = (char) (cs2[30] ^ 0xa);
                cs2[15] = (char) (cs2[3] ^ 0x4b);
                cs2[33] = (char) (cs2[19] ^ 0x11);
                cs2[12] = (char) (cs2[46] ^ 0x10);
                cs2[1] = (char) (cs2[33] ^ 0x16);
                cs2[7] = (char) (cs2[31] ^ 7);
                cs2[23] = (char) (cs2[34] ^ 0x49);
                cs2[16] = (char) (cs2[1] ^ 0x41);
                cs2[11] = (char) (cs2[3] ^ 0x1f);
                cs2[17] = (char) (cs2[0] ^ 1);
                cs2[21] = (char) (cs2[39] ^ 0x1d);
                cs2[45] = (char) (cs2[12] ^ 0x1b);
                cs2[10] = (char) (cs2[46] ^ 0);
                cs2[4] = (char) (cs2[30] ^ 0x45);
                cs2[26] = (char) (cs2[7] ^ 0x4e);
                cs2[22] = (char) (cs2[0] ^ 6);
                cs2[29] = (char) (cs2[30] ^ 0xe);
                cs2[40] = (char) (cs2[8] ^ 0x55);
                cs2[27] = (char) (cs2[16] ^ 0x56);
                cs2[44] = (char) (cs2[10] ^ 0xc);
                cs2[35] = (char) (cs2[12] ^ 1);
                cs2[38] = (char) (cs2[22] ^ 6);
                cs2[2] = (char) (cs2[4] ^ 0x4c);
                cs2[41] = (char) (cs2[11] ^ 0x1c);
                cs2[37] = (char) (cs2[2] ^ 0x4c);
                cs2[32] = (char) (cs2[22] ^ 0x45);
                cs2[18] = (char) (cs2[35] ^ 0x11);
                cs2[14] = (char) (cs2[7] ^ 0x45);
                cs2[24] = (char) (cs2[20] ^ 0x48);
                cs2[36] = (char) (cs2[19] ^ 0xe);
                cs2[13] = (char) (cs2[24] ^ 0x4a);
                cs2[25] = (char) (cs2[7] ^ 0x49);
                cs2[28] = (char) (cs2[21] ^ 0x1d);
                cs2[43] = (char) (cs2[1] ^ 0x15);
                cs2[42] = (char) (cs2[1] ^ 0x14);
                cs2[6] = (char) (cs2[27] ^ 0x19);
                cs2[5] = (char) (cs2[32] ^ 0x54);
                cs2[9] = (char) (cs2[41] ^ 0x1d);
                throw new IllegalStateException(new String(cs2).intern());
            }
            try {
                switch (state) {
                    case 0:
                        label = 1;
                        token = TrackerUseCaseImpl.sendEvents(tracker, clientConfig, entries, listener, this);
                        if (token == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                    case 2:
                        FintsCodec.throwCause(token);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        // Labels 3, 4 and 5 all end the run in the same way, whichever notifier
                        // was used.
                        FintsCodec.throwCause(token);
                        return Defaults2.INSTANCE;
                }
                if (state <= 1) {
                    // true: the callback was already answered, nothing to parse
                    if ((Boolean) token) {
                        return Defaults2.INSTANCE;
                    }
                    VkaRequestHandler parser = tracker.remote;
                    IoDispatcher dispatcher = SharedDefaults.defaultFactory;
                    label = 2;
                    // Passes 2 here; Token2 passes 1 and Token3 passes 0.
                    token = parser.parseFrame(clientConfig, 2, dispatcher, this);
                    if (token == suspended) {
                        return suspended;
                    }
                }
                Failure failure = (Failure) token;
                // A fixed 22-character name; buildResult uses it as the middle part of the last
                // entry it appends.
                char[] cs2 = new char[22];
                cs2[7] = (char) (0x7537 ^ 0x7542);
                cs2[21] = (char) (cs2[7] ^ 0x47);
                cs2[2] = (char) (cs2[21] ^ 0x57);
                cs2[14] = (char) (cs2[2] ^ 4);
                cs2[13] = (char) (cs2[7] ^ 0x10);
                cs2[16] = (char) (cs2[14] ^ 0x15);
                cs2[6] = (char) (cs2[14] ^ 0x41);
                cs2[11] = (char) (cs2[14] ^ 0x41);
                cs2[3] = (char) (cs2[7] ^ 0x14);
                cs2[8] = (char) (cs2[11] ^ 0x53);
                cs2[19] = (char) (cs2[3] ^ 0xf);
                cs2[20] = (char) (cs2[7] ^ 0x55);
                cs2[17] = (char) (cs2[8] ^ 0x1a);
                cs2[12] = (char) (cs2[21] ^ 0x40);
                cs2[0] = (char) (cs2[6] ^ 0x63);
                cs2[9] = (char) (cs2[20] ^ 0x45);
                cs2[4] = (char) (cs2[8] ^ 7);
                cs2[1] = (char) (cs2[21] ^ 0x40);
                cs2[10] = (char) (cs2[1] ^ 0);
                cs2[15] = (char) (cs2[1] ^ 0x11);
                cs2[18] = (char) (cs2[13] ^ 0xa);
                cs2[5] = (char) (cs2[18] ^ 0xa);
                // buildResult runs here, before any context switch, so entries is extended on this
                // coroutine's own context and the bundle is complete before a notifier gets it. An
                // SdkException for an unsupported failure type is raised inside the try and goes
                // to reportError.
                ItemBundle bundle = TrackerUseCaseImpl.buildResult(tracker, failure, new String(cs2).intern(), entries);
                // enabled is false for any ExceptionalFailure and true otherwise, including a null
                // failure, because instanceof is false for null.
                boolean enabled = bundle.enabled;
                if (!enabled) {
                    Dispatcher3 defaultDispatcher = SharedDefaults.defaultPolicy;
                    Context2 mainContext = AppState.dispatcher;
                    CampaignNotifyFalse notifier = new CampaignNotifyFalse(
                            listener,
                            bundle,
                            null
                    );
                    // Each branch sets a distinct label before withContext, so a resume records
                    // where it stopped, though all three finish the same way.
                    label = 3;
                    if (LazyFactory.withContext(mainContext, notifier, this) == suspended) {
                        return suspended;
                    }
                } else if (enabled) {
                    Dispatcher3 defaultDispatcher = SharedDefaults.defaultPolicy;
                    Context2 mainContext = AppState.dispatcher;
                    CampaignNotifyTrue notifier = new CampaignNotifyTrue(
                            listener,
                            bundle,
                            null
                    );
                    label = 5;
                    if (LazyFactory.withContext(mainContext, notifier, this) == suspended) {
                        return suspended;
                    }
                } else {
                    Dispatcher3 defaultDispatcher = SharedDefaults.defaultPolicy;
                    Context2 mainContext = AppState.dispatcher;
                    CampaignNotifyOther notifier = new CampaignNotifyOther(
                            listener,
                            bundle,
                            null
                    );
                    label = 4;
                    if (LazyFactory.withContext(mainContext, notifier, this) == suspended) {
                        return suspended;
                    }
                }
                return Defaults2.INSTANCE;
            } catch (Exception e) {
                // label 6 is set before reportError, so a resumed call returns early instead of
                // entering the try again.
                label = 6;
                if (TrackerUseCaseImpl.reportError(tracker, listener, entries, e, this) == suspended) {
                    return suspended;
                }
                return Defaults2.INSTANCE;
            }
        }
    }

    public static final class Companion {
    }

    /**
     * Appends type-2 result entries to items and wraps the list in an ItemBundle. enabled is false
     * for an ExceptionalFailure and true for anything else. A list that starts with one type-1
     * entry ends with 2 entries on success and 3 on an exceptional failure. An ExceptionalFailure
     * that is neither ThrowableFailure nor CodedMessageFailure throws SdkException before anything
     * is appended.
     */
    public static final ItemBundle buildResult(TrackerUseCaseImpl tracker, Failure failure, String name, List<TimedEntry> items) {
        boolean isException = failure instanceof Failure.ExceptionalFailure;
        char[] cs = new char[6];
        cs[4] = (char) (0xfffff2df ^ 0xfffff2b4);
        cs[1] = (char) (cs[4] ^ 0x19);
        cs[2] = (char) (cs[4] ^ 0xa);
        cs[3] = (char) (cs[2] ^ 2);
        cs[5] = (char) (cs[4] ^ 0x4b);
        cs[0] = (char) (cs[4] ^ 0x3f);
        // prefix is shared by both outcomes; only the fixed ending after name differs.
        String prefix = new String(cs).intern();
        if (isException) {
            Failure.ExceptionalFailure exceptional = (Failure.ExceptionalFailure) failure;
            StringBuilder sb;
            String errorInfo;
            // For a thrown cause, only the simple name of its class is recorded, not its message;
            // getSimpleName gives an empty string for an anonymous class.
            if (exceptional instanceof Failure.ExceptionalFailure.ThrowableFailure) {
                char[] cs1 = new char[33];
                cs1[17] = (char) (0x5870 ^ 0x5802);
                cs1[8] = (char) (cs1[17] ^ 0x1c);
                cs1[32] = (char) (cs1[17] ^ 0x52);
                cs1[7] = (char) (cs1[32] ^ 0x4f);
                cs1[9] = (char) (cs1[8] ^ 0x4e);
                cs1[11] = (char) (cs1[8] ^ 6);
                cs1[10] = (char) (cs1[8] ^ 0x19);
                cs1[6] = (char) (cs1[17] ^ 0x1b);
                cs1[14] = (char) (cs1[9] ^ 0x45);
                cs1[13] = (char) (cs1[9] ^ 0x4c);
                cs1[21] = (char) (cs1[9] ^ 0x49);
                cs1[16] = (char) (cs1[14] ^ 0x11);
                cs1[31] = (char) (cs1[10] ^ 3);
                cs1[22] = (char) (cs1[31] ^ 0x1a);
                cs1[3] = (char) (cs1[13] ^ 9);
                cs1[0] = (char) (cs1[22] ^ 0x2b);
                cs1[1] = (char) (cs1[6] ^ 0x11);
                cs1[18] = (char) (cs1[0] ^ 0x24);
                cs1[12] = (char) (cs1[11] ^ 1);
                cs1[24] = (char) (cs1[1] ^ 0x58);
                cs1[28] = (char) (cs1[24] ^ 0x55);
                cs1[23] = (char) (cs1[12] ^ 0xe);
                cs1[5] = (char) (cs1[0] ^ 0x31);
                cs1[2] = (char) (cs1[24] ^ 0x43);
                cs1[27] = (char) (cs1[24] ^ 0x51);
                cs1[15] = (char) (cs1[9] ^ 0);
                cs1[29] = (char) (cs1[28] ^ 0x10);
                cs1[4] = (char) (cs1[14] ^ 0x15);
                cs1[30] = (char) (cs1[12] ^ 0x1a);
                cs1[26] = (char) (cs1[24] ^ 0x45);
                cs1[19] = (char) (cs1[6] ^ 0xa);
                cs1[20] = (char) (cs1[10] ^ 0x1c);
                cs1[25] = (char) (cs1[26] ^ 0x17);
                sb = new StringBuilder(new String(cs1).intern());
                Failure.ExceptionalFailure.ThrowableFailure throwableF = (Failure.ExceptionalFailure.ThrowableFailure) exceptional;
                errorInfo = throwableF.cause.getClass().getSimpleName();
            } else if (exceptional instanceof Failure.ExceptionalFailure.CodedMessageFailure) {
                char[] cs1 = new char[6];
                cs1[4] = (char) (0x74f3 ^ 0x74c9);
                cs1[2] = (char) (cs1[4] ^ 0x5e);
                cs1[5] = (char) (cs1[2] ^ 0x44);
                cs1[1] = (char) (cs1[2] ^ 0xb);
                cs1[3] = (char) (cs1[2] ^ 1);
                cs1[0] = (char) (cs1[5] ^ 0x43);
                sb = new StringBuilder(new String(cs1).intern());
                Failure.ExceptionalFailure.CodedMessageFailure coded = (Failure.ExceptionalFailure.CodedMessageFailure) exceptional;
                sb.append(coded.code);
                char[] cs2 = new char[11];
                cs2[2] = (char) (0xffff8572 ^ 0xffff851f);
                cs2[3] = (char) (cs2[2] ^ 8);
                cs2[5] = (char) (cs2[2] ^ 0x1e);
                cs2[6] = (char) (cs2[5] ^ 0x12);
                cs2[0] = (char) (cs2[2] ^ 0x41);
                cs2[4] = (char) (cs2[3] ^ 0x16);
                cs2[7] = (char) (cs2[2] ^ 0xa);
                cs2[1] = (char) (cs2[2] ^ 0x4d);
                cs2[10] = (char) (cs2[2] ^ 0x4d);
                cs2[8] = (char) (cs2[6] ^ 4);
                cs2[9] = (char) (cs2[8] ^ 0x5f);
                sb.append(new String(cs2).intern());
                errorInfo = coded.message;
            } else {
                throw new SdkException();
            }
            // The first appended entry describes the failure.
            String text = sb.append(errorInfo).toString();
            items.add(new TimedEntry(2, text));
            char[] cs1 = new char[7];
            cs1[5] = (char) (0xffff9038 ^ 0xffff905d);
            cs1[0] = (char) (cs1[5] ^ 0x45);
            cs1[6] = (char) (cs1[5] ^ 1);
            cs1[2] = (char) (cs1[5] ^ 4);
            cs1[4] = (char) (cs1[2] ^ 0xd);
            cs1[1] = (char) (cs1[4] ^ 0xa);
            cs1[3] = (char) (cs1[4] ^ 5);
            // The second appended entry is prefix, name and a fixed 7-character ending, joined by
            // ConcatHelper.concatThree.
            String result = ConcatHelper.concatThree(prefix, name, new String(cs1).intern());
            items.add(new TimedEntry(2, result));
            Defaults2 unit = Defaults2.INSTANCE;
            // The same list, now holding the original entries plus these two, goes into the bundle
            // with enabled set to false.
            return new ItemBundle(false, items, failure);
        }
        char[] cs1 = new char[14];
        cs1[7] = (char) (0x6075 ^ 0x6016);
        cs1[12] = (char) (cs1[7] ^ 0x16);
        cs1[1] = (char) (cs1[12] ^ 0x1c);
        cs1[11] = (char) (cs1[12] ^ 0x13);
        cs1[8] = (char) (cs1[7] ^ 6);
        cs1[9] = (char) (cs1[1] ^ 0x1a);
        cs1[6] = (char) (cs1[7] ^ 0);
        cs1[13] = (char) (cs1[7] ^ 0xf);
        cs1[3] = (char) (cs1[8] ^ 0x45);
        cs1[10] = (char) (cs1[11] ^ 0x15);
        cs1[2] = (char) (cs1[9] ^ 0);
        cs1[0] = (char) (cs1[10] ^ 0x53);
        cs1[5] = (char) (cs1[7] ^ 0x16);
        cs1[4] = (char) (cs1[9] ^ 0);
        // On success only one entry is appended, built from prefix, name and a fixed 14-character
        // ending.
        String okText = ConcatHelper.concatThree(prefix, name, new String(cs1).intern());
        items.add(new TimedEntry(2, okText));
        Defaults2 unit = Defaults2.INSTANCE;
        return new ItemBundle(true, items, failure);
    }

    /**
     * Returns Boolean.FALSE at once when endpointUrl is non-empty. When it is empty, it runs
     * BlzEmptyCheckContinuation with callback and items on AppState.dispatcher and then returns
     * TRUE, which tells the caller to skip parsing. Returns SuspensionMarker.COROUTINE_SUSPENDED when that call suspends.
     */
    public static final Object sendEvents(TrackerUseCaseImpl tracker, ClientConfig config, List<TimedEntry> items, Transformer<? super ItemBundle, Defaults2> callback, ContinuationType<? super Boolean> t) {
        Token5 continuation;
        // Reuses the caller's Token5 when it is resuming this frame. Otherwise the caller's
        // continuation is wrapped in a new Token5, which keeps label and token across a
        // suspension.
        resume: {
            if (t instanceof Token5) {
                continuation = (Token5) t;
                int flags = continuation.label;
                // the sign bit marks a resumed call of this frame
                if ((flags & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit: flags 0x80000001 becomes
                    // 1, the state to resume.
                    continuation.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new Token5(tracker, t);
        }
        // token is the value this Token5 was resumed with; it is used only in state 1.
        Object token = continuation.token;
        Object suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                // Any state other than 0 or 1 throws, with a fixed message assembled from a char
                // table.
                char[] cs = new char[47];
                cs[0] = (char) (0xffffaa1a ^ 0xffffaa79);
                cs[41] = (char) (cs[0] ^ 0xc);
                cs[4] = (char) (cs[41] ^ 0x4f);
                cs[19] = (char) (cs[41] ^ 9);
                cs[29] = (char) (cs[19] ^ 0xd);
                cs[35] = (char) (cs[41] ^ 0x1b);
                cs[34] = (char) (cs[35] ^ 0x1d);
                cs[24] = (char) (cs[34] ^ 0x4e);
                cs[36] = (char) (cs[35] ^ 0x1c);
                cs[16] = (char) (cs[36] ^ 0x48);
                cs[20] = (char) (cs[0] ^ 0xc);
                cs[37] = (char) (cs[35] ^ 0x54);
                cs[9] = (char) (cs[20] ^ 0x1d);
                cs[15] = (char) (cs[35] ^ 0x53);
                cs[18] = (char) (cs[16] ^ 0x45);
                cs[38] = (char) (cs[37] ^ 0x43);
                cs[22] = (char) (cs[29] ^ 0xe);
                cs[25] = (char) (cs[41] ^ 6);
                cs[27] = (char) (cs[16] ^ 0x56);
                cs[12] = (char) (cs[9] ^ 7);
                cs[14] = (char) (cs[34] ^ 0xc);
                cs[44] = (char) (cs[19] ^ 0xf);
                cs[2] = (char) (cs[9] ^ 0x1e);
                cs[42] = (char) (cs[2] ^ 0x19);
                cs[13] = (char) (cs[34] ^ 4);
                cs[40] = (char) (cs[9] ^ 0);
                cs[11] = (char) (cs[20] ^ 0x1c);
                cs[32] = (char) (cs[15] ^ 7);
                cs[17] = (char) (cs[27] ^ 0x14);
                cs[5] = (char) (cs[38] ^ 0x17);
                cs[10] = (char) (cs[18] ^ 0);
                cs[39] = (char) (cs[22] ^ 0xa);
                cs[7] = (char) (cs[37] ^ 0);
                cs[45] = (char) (cs[29] ^ 5);
                cs[30] = (char) (cs[19] ^ 3);
                cs[6] = (char) (cs[30] ^ 0xa);
                cs[3] = (char) (cs[13] ^ 1);
                cs[26] = (char) (cs[9] ^ 0x1c);
                cs[43] = (char) (cs[37] ^ 0x54);
                cs[46] = (char) (cs[41] ^ 0xa);
                cs[1] = (char) (cs[29] ^ 0xa);
                cs[33] = (char) (cs[13] ^ 0x1a);
                cs[21] = (char) (cs[11] ^ 1);
                cs[31] = (char) (cs[4] ^ 7);
                cs[8] = (char) (cs[19] ^ 0x41);
                cs[28] = (char) (cs[10] ^ 0xa);
                cs[23] = (char) (cs[24] ^ 7);
                throw new IllegalStateException(new String(cs).intern());
            }
            // State 1 means the check on AppState.dispatcher has finished. A failure it resumed
            // with is raised here; otherwise control falls through to return TRUE.
            FintsCodec.throwCause(token);
        } else {
            FintsCodec.throwCause(token);
            // A null endpointUrl would throw NullPointerException here. Each caller runs
            // sendEvents inside its try, so that exception ends in reportError.
            if ((config.endpointUrl.length() == 0 ? 1 : 0) == 0) {
                return Boolean.FALSE;
            }
            Dispatcher3 defaultDispatcher = SharedDefaults.defaultPolicy;
            Context2 mainContext = AppState.dispatcher;
            // The callback and the shared items list go to BlzEmptyCheckContinuation. The TRUE
            // returned afterwards makes the tracking coroutine return without parsing or calling
            // its own notifier.
            BlzEmptyCheckContinuation check = new BlzEmptyCheckContinuation(
                    (Transformer) callback,
                    items,
                    null
            );
            // label 1 is set before withContext, so that a resumed call lands in the state-1
            // branch and returns TRUE.
            continuation.label = 1;
            if (LazyFactory.withContext(mainContext, check, continuation) == suspended) {
                return suspended;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Hands response, together with the entries gathered so far, to NotifyUnknownErrorAction on
     * AppState.dispatcher. Returns SuspensionMarker.COROUTINE_SUSPENDED unchanged when that call suspends and
     * Defaults2.INSTANCE otherwise.
     */
    public static final Object reportError(TrackerUseCaseImpl tracker, Transformer<? super ItemBundle, Defaults2> callback, List<TimedEntry> items, Exception response, ContinuationType<? super Defaults2> t) {
        Dispatcher3 defaultDispatcher = SharedDefaults.defaultPolicy;
        Context2 mainContext = AppState.dispatcher;
        // The callback, the entries list and the exception are handed to NotifyUnknownErrorAction;
        // nothing is rethrown here.
        NotifyUnknownErrorAction action = new NotifyUnknownErrorAction(
                callback,
                items,
                response,
                null
        );
        // t is the calling coroutine, so when this suspends, the caller later resumes in its error
        // label (4 in Token2 and Token3, 6 in Token4) and returns.
        Object token = LazyFactory.withContext(mainContext, action, (Continuation2) t);
        if (token == SuspensionMarker.COROUTINE_SUSPENDED) {
            return token;
        }
        // Any result that is not the suspension marker is replaced by Defaults2.INSTANCE.
        return Defaults2.INSTANCE;
    }
}

/*
 * Sets up the depots of one account: it picks the first data source in the depot repository that
 * handles the account's depot type, builds a configuration map whose keys depend on that type, and
 * asks the source to fetch the depot data. The fetch is wrapped in a block handed to a connection
 * helper together with a loading text from string resources. The method can suspend and resume. An
 * outer continuation keeps the service and the account across the pause, and the inner block keeps
 * its own step counter. A null result is replaced by a Present outcome that carries an error
 * session record.
 */
package app.core;

import android.app.Application;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.List;
import java.util.Map;

/**
 * Holds only its two collaborators and no mutable state of its own, so calls to setupDepots share
 * nothing beyond what the repository and its data sources hold.
 */
public final class DepotSetupService {
    /**
     * Supplies the Application and localized strings: the loading text passed to the helper, and
     * the id and display name of the error record.
     */
    public final AppContextProvider resources;
    /**
     * Its cachedDepots list is searched in order for a source that supports the requested depot
     * type, so list order decides which source wins.
     */
    public final DepotRepository depotRepository;

    public DepotSetupService(AppContextProvider resources, DepotRepository depotRepository) {
        this.resources = resources;
        this.depotRepository = depotRepository;
    }

    /**
     * Returns either the suspension sentinel or the final Outcome. The first four arguments are
     * read only on the first entry (label 0). Resumption re-enters with nulls and relies on the
     * saved fields instead.
     */
    public final Object setupDepots(CallbackReceiver request, ResultListener3 listener, DepotAccount2 params, ConfigCallback deviceInfo, Continuation2<? super Outcome<? extends List<Node>>> continuation) {
        // Per-call frame that lets setupDepots resume after suspending: it keeps the step label,
        // the last result and the locals needed after the pause.
        @DebugMetadata(c = "de.jaldavik.sdepot.feature.shared.services.depot_setup.DepotSetupService", f = "DepotSetupService.kt", l = {26}, m = "setupDepots")
        final class SetupDepotsContinuation extends SubscriptionHolder {
            // Saved before the suspending call because the error branch at the end still needs the
            // account's IBAN, depot type and password after resumption.
            public DepotAccount2 depot;
            // Keeps the service instance so that its resources can be reached after resumption.
            public DepotSetupService outer;
            public Object result;
            // Step counter: 0 starts the work, 1 means the helper call has already been issued.
            // The sign bit is also used as a re-entry marker.
            public int label;

            public SetupDepotsContinuation(Continuation2 continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Stores the value the paused call finished with, so that the next pass reads it
                // as result.
                this.result = obj;
                // Sets the sign bit so that the entry check reuses this frame instead of wrapping
                // it. Example: label 1 becomes 0x80000001, and the entry code subtracts
                // Integer.MIN_VALUE to get back to 1.
                this.label |= Integer.MIN_VALUE;
                // Passing nulls is fine here only because, with label 1, the method reads depot
                // and outer from this frame and never touches the arguments.
                return DepotSetupService.this.setupDepots(null, null, null, null, this);
            }
        }

        // Reuse the continuation when resuming, otherwise start a new one
        SetupDepotsContinuation state;
        // A frame of this type counts as our own only if its marker bit is set. Without the bit it
        // belongs to another invocation and must not be overwritten.
        if (continuation instanceof SetupDepotsContinuation) {
            state = (SetupDepotsContinuation) continuation;
            if ((state.label & Integer.MIN_VALUE) != 0) {
                // Clears the marker so that the switch sees the plain step number.
                state.label -= Integer.MIN_VALUE;
            } else {
                // Wraps the foreign frame as its parent, so that this call keeps its own label and
                // result.
                state = new SetupDepotsContinuation(continuation);
            }
        } else {
            state = new SetupDepotsContinuation(continuation);
        }

        Object result = state.result;
        // The helper returns this sentinel instead of a value when it pauses. The method must then
        // return it unchanged so that the caller also pauses.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DepotSetupService outer;
        DepotAccount2 depot;
        switch (state.label) {
            case 0:
                FintsCodec.throwCause(result);
                // Read before the call because the helper needs an Application and a loading text.
                Application application = this.resources.getApplication();
                String loadingText = this.resources.getString2(R.string.depot_setup_hbci_loading_depots);

                // Work handed to the connection helper: find a source, configure it and fetch the
                // depot data. Its label is separate from the outer frame's label.
                @DebugMetadata(c = "de.jaldavik.sdepot.feature.shared.services.depot_setup.DepotSetupService$setupDepots$2", f = "DepotSetupService.kt", l = {38}, m = "invokeSuspend")
                final class SetupDepotsCoroutine extends LambdaBase implements Transformer {
                    public int label;

                    // The four leading arguments are ignored. The block reads params, request,
                    // deviceInfo and listener from the enclosing method instead.
                    public SetupDepotsCoroutine(DepotAccount2 depotAccount, CallbackReceiver callbackReceiver, ConfigCallback configCallback, ResultListener3 resultListener3, Continuation2<? super SetupDepotsCoroutine> continuation) {
                        super(1, (Continuation2) continuation);
                    }

                    // Builds a fresh block for each run so that every run starts at label 0, then
                    // starts it at once with Defaults2.INSTANCE as the first result.
                    @Override
                    public final Object invoke(Object continuation) {
                        Continuation2<? super Outcome<? extends List<Node>>> continuation2 = (Continuation2) continuation;
                        return new SetupDepotsCoroutine(null, null, null, null, (Continuation2) continuation2).invokeSuspend(Defaults2.INSTANCE);
                    }

                    // Has two steps. Step 0 prepares the source and starts the fetch. Step 1 is
                    // reached only if that fetch paused, and it returns the fetched value as is.
                    @Override
                    public final Object invokeSuspend(Object result) {
                        switch (this.label) {
                            case 0:
                                FintsCodec.throwCause(result);
                                DepotRepository repository = DepotSetupService.this.depotRepository;
                                DepotType depotType = params.depotType;
                                // Called only for its side effect of failing fast when the
                                // repository field is null, before cachedDepots is read.
                                repository.getClass();
                                // This key is used twice: as the parameter name in the null check
                                // just below and as a map key in the product branch.
                                String depotTypeKey = new String(decodeTitleD(140117308 - -727752127 + 10)).intern();
                                Checks.requireNonNullParam(depotType, depotTypeKey);

                                // First data source that supports the depot type
                                DepotDataSource2 source = null;
                                // Linear scan. If several sources list the same depot type, the
                                // earliest one in the list is used and the rest are never asked.
                                for (DepotDataSource2 candidate : repository.cachedDepots) {
                                    if (candidate.getDepotTypes().contains(depotType)) {
                                        source = candidate;
                                        break;
                                    }
                                }

                                // HBCI sources get the caller's request and device info stored on
                                // them before the fetch reads them. No other source type receives
                                // them. A null source fails instanceof, so the step is skipped
                                // safely.
                                if (source instanceof HbciDepotSetup) {
                                    HbciDepotSetup hbciSetup = (HbciDepotSetup) source;
                                    hbciSetup.cachedSetup = request;
                                    hbciSetup.options = deviceInfo;
                                }

                                // No source for this type: the block returns null right away, and
                                // nothing is fetched.
                                if (source == null) {
                                    return null;
                                }

                                // The account's IBAN, BIC, version and label are packed into one
                                // node that every configured branch puts under the same key.
                                Node existingNode = new Node(-1L, params.iban, params.bic, new DepotKey2(params.version, null), new TanMediaEntry(null, params.label, null, null), 480);
                                // Both keys are built once and reused in each branch, so the key
                                // strings match across depot types.
                                String activeKey = new String(decodeTitleB(20 - 1078816018 ^ 0xe96fc18c)).intern();
                                String nodeKey = new String(decodeTitleG(1527780453 - 1388463968 + 58)).intern();
                                String pin;
                                Map configs;

                                // Chooses the entries of the configuration map by depot type.
                                // Types not listed here get an empty map and are still passed to
                                // the source.
                                switch (params.depotType) {
                                    case DWP:
                                    case DEKA_BANK:
                                    case OTHER:
                                    case S_BROKER_HBCI_SDP:
                                    case S_BROKER_HBCI_SCD:
                                    case DEKA_LUX_DKV:
                                    case DEKA_LUX_SDD:
                                        // HBCI-style types get the node, a PIN (a fallback value
                                        // when the account has none), the account, the name and
                                        // the active flag.
                                        configs = MapUtils.toMap(new Pair2[]{
                                                new Pair2(nodeKey, existingNode),
                                                new Pair2(new String(decodeTitleH(616134458 - -464557193 + 43)).intern(), params.pin != null ? params.pin : new String(decodeTitleF(110 - 1803878257 ^ 0xcaae913e)).intern()),
                                                new Pair2(new String(decodeTitleA(743730558 - -1025317139 + 3)).intern(), params.account),
                                                new Pair2(new String(decodeTitleC(1820275445 - 1659066817 - 51)).intern(), params.name),
                                                new Pair2(activeKey, params.active)
                                        });
                                        break;
                                    // These types get only the node and the active flag, with no
                                    // credentials.
                                    case S_BROKER_REST:
                                    case DEKA_DE:
                                        configs = MapUtils.toMap(new Pair2[]{
                                                new Pair2(nodeKey, existingNode),
                                                new Pair2(activeKey, params.active)
                                        });
                                        break;
                                    // Product types need the password. A missing one stops setup
                                    // with an IllegalStateException before the source is called.
                                    case DEKA_CONNECT_PLUS_PRODUCT:
                                    case BEVESTOR_PRODUCT:
                                        pin = params.password;
                                        if (pin == null) {
                                            throw new IllegalStateException(new String(decodeTitleL((0x4d3c1ede ^ 0x5cec348) + 119)).intern().toString());
                                        }
                                        // Unlike the other branches, this map also carries the
                                        // depot type itself under the key used in the earlier null
                                        // check.
                                        configs = MapUtils.toMap(new Pair2[]{
                                                new Pair2(nodeKey, existingNode),
                                                new Pair2(depotTypeKey, params.depotType),
                                                new Pair2(new String(decodeTitleE(756227218 - 453564236 - 125)).intern(), pin),
                                                new Pair2(activeKey, params.active)
                                        });
                                        break;
                                    default:
                                        configs = EmptyDefaults.INSTANCE;
                                        break;
                                }

                                // Set before the call so that, if the fetch pauses, the next
                                // invokeSuspend enters step 1 rather than repeating the lookup and
                                // the HBCI changes.
                                this.label = 1;
                                // If the fetch finishes at once, its value is returned directly as
                                // the block's result. If it pauses, the sentinel goes back to the
                                // helper.
                                return source.fetchDepotData(configs, listener, this);
                            case 1:
                                FintsCodec.throwCause(result);
                                return result;
                            default:
                                // Any other label means the block was resumed in a state it never
                                // set.
                                throw new IllegalStateException(new String(decodeTitleJ(574411574 - 447511518 + 59)).intern());
                        }
                    }

                    // Builds an obfuscated string from the given key
                    private char[] decodeTitleA(int key) {
                        // The key is cast to char, so only its low 16 bits count. Slot 2 comes
                        // from the key, and slots 0 and 1 are XOR variants of slot 2.
                        char[] chars = new char[3];
                        chars[2] = (char) (0xffff86f7 ^ key);
                        chars[0] = (char) (chars[2] ^ 1);
                        chars[1] = (char) (chars[2] ^ 10);
                        return chars;
                    }

                    // The order of the assignments matters: each slot on the right is written
                    // before it is read. XOR with 0 copies a value, so slots 0 and 7 both equal
                    // slot 6.
                    private char[] decodeTitleB(int key) {
                        char[] chars = new char[12];
                        chars[11] = (char) (0x52ea ^ key);
                        chars[6] = (char) (chars[11] ^ 23);
                        chars[8] = (char) (chars[6] ^ 4);
                        chars[0] = (char) (chars[6] ^ 0);
                        chars[7] = (char) (chars[6] ^ 0);
                        chars[9] = (char) (chars[7] ^ 28);
                        chars[10] = (char) (chars[0] ^ 1);
                        chars[5] = (char) (chars[7] ^ 18);
                        chars[2] = (char) (chars[10] ^ 4);
                        chars[3] = (char) (chars[7] ^ 22);
                        chars[4] = (char) (chars[2] ^ 38);
                        chars[1] = (char) (chars[11] ^ 5);
                        return chars;
                    }

                    // Slot 5 is seeded from the key, and every other slot is derived from an
                    // earlier one in this sequence. The result depends only on key.
                    private char[] decodeTitleC(int key) {
                        char[] chars = new char[8];
                        chars[5] = (char) (0xffffd960 ^ key);
                        chars[2] = (char) (chars[5] ^ 15);
                        chars[6] = (char) (chars[5] ^ 12);
                        chars[3] = (char) (chars[6] ^ 6);
                        chars[4] = (char) (chars[6] ^ 35);
                        chars[1] = (char) (chars[3] ^ 10);
                        chars[0] = (char) (chars[4] ^ 44);
                        chars[7] = (char) (chars[3] ^ 14);
                        return chars;
                    }

                    // The seed goes into slot 2. Slot 8 is a plain copy of slot 1 through XOR with
                    // 0.
                    private char[] decodeTitleD(int key) {
                        char[] chars = new char[9];
                        chars[2] = (char) (0xffffa375 ^ key);
                        chars[5] = (char) (chars[2] ^ 36);
                        chars[4] = (char) (chars[2] ^ 4);
                        chars[6] = (char) (chars[4] ^ 13);
                        chars[1] = (char) (chars[6] ^ 28);
                        chars[8] = (char) (chars[1] ^ 0);
                        chars[3] = (char) (chars[1] ^ 10);
                        chars[7] = (char) (chars[3] ^ 31);
                        chars[0] = (char) (chars[2] ^ 20);
                        return chars;
                    }

                    // Slot 9 is the seed, and slot 7 is a copy of it. The other nine slots are
                    // chained from those.
                    private char[] decodeTitleE(int key) {
                        char[] chars = new char[11];
                        chars[9] = (char) (0x44a5 ^ key);
                        chars[7] = (char) (chars[9] ^ 0);
                        chars[8] = (char) (chars[9] ^ 46);
                        chars[10] = (char) (chars[7] ^ 22);
                        chars[0] = (char) (chars[10] ^ 19);
                        chars[2] = (char) (chars[8] ^ 54);
                        chars[4] = (char) (chars[2] ^ 6);
                        chars[1] = (char) (chars[4] ^ 28);
                        chars[3] = (char) (chars[8] ^ 39);
                        chars[6] = (char) (chars[9] ^ 13);
                        chars[5] = (char) (chars[7] ^ 2);
                        return chars;
                    }

                    private char[] decodeTitleF(int key) {
                        return new char[0];
                    }

                    // All six slots derive directly from the seed in slot 4. Slots 1 and 2 are
                    // equal, and slot 5 equals slot 4.
                    private char[] decodeTitleG(int key) {
                        char[] chars = new char[6];
                        chars[4] = (char) (0xffffcd4c ^ key);
                        chars[1] = (char) (chars[4] ^ 16);
                        chars[2] = (char) (chars[4] ^ 16);
                        chars[0] = (char) (chars[4] ^ 18);
                        chars[3] = (char) (chars[4] ^ 22);
                        chars[5] = (char) (chars[4] ^ 0);
                        return chars;
                    }

                    // Three slots: slot 1 is seeded, slot 2 is derived from slot 1, and slot 0
                    // from slot 2.
                    private char[] decodeTitleH(int key) {
                        char[] chars = new char[3];
                        chars[1] = (char) (0xb82 ^ key);
                        chars[2] = (char) (chars[1] ^ 22);
                        chars[0] = (char) (chars[2] ^ 24);
                        return chars;
                    }

                    // Builds the text for the block's invalid-state exception. Slot 7 is the seed
                    // and the other 46 slots chain from already written slots.
                    private char[] decodeTitleJ(int key) {
                        char[] chars = new char[47];
                        chars[7] = (char) (0x57b3 ^ key);
                        chars[24] = (char) (chars[7] ^ 7);
                        chars[36] = (char) (chars[7] ^ 72);
                        chars[30] = (char) (chars[24] ^ 66);
                        chars[17] = (char) (chars[7] ^ 66);
                        chars[38] = (char) (chars[24] ^ 68);
                        chars[15] = (char) (chars[7] ^ 7);
                        chars[13] = (char) (chars[17] ^ 15);
                        chars[43] = (char) (chars[13] ^ 25);
                        chars[39] = (char) (chars[43] ^ 27);
                        chars[0] = (char) (chars[15] ^ 68);
                        chars[6] = (char) (chars[24] ^ 72);
                        chars[16] = (char) (chars[43] ^ 84);
                        chars[40] = (char) (chars[39] ^ 29);
                        chars[14] = (char) (chars[30] ^ 0);
                        chars[3] = (char) (chars[13] ^ 1);
                        chars[31] = (char) (chars[36] ^ 79);
                        chars[18] = (char) (chars[3] ^ 9);
                        chars[25] = (char) (chars[15] ^ 78);
                        chars[29] = (char) (chars[14] ^ 14);
                        chars[26] = (char) (chars[43] ^ 26);
                        chars[34] = (char) (chars[6] ^ 6);
                        chars[42] = (char) (chars[6] ^ 26);
                        chars[1] = (char) (chars[34] ^ 8);
                        chars[21] = (char) (chars[40] ^ 0);
                        chars[37] = (char) (chars[42] ^ 85);
                        chars[8] = (char) (chars[6] ^ 72);
                        chars[20] = (char) (chars[36] ^ 7);
                        chars[19] = (char) (chars[13] ^ 11);
                        chars[35] = (char) (chars[24] ^ 83);
                        chars[33] = (char) (chars[43] ^ 3);
                        chars[27] = (char) (chars[0] ^ 21);
                        chars[44] = (char) (chars[30] ^ 12);
                        chars[46] = (char) (chars[1] ^ 4);
                        chars[5] = (char) (chars[19] ^ 18);
                        chars[10] = (char) (chars[29] ^ 14);
                        chars[41] = (char) (chars[31] ^ 72);
                        chars[22] = (char) (chars[0] ^ 6);
                        chars[32] = (char) (chars[21] ^ 82);
                        chars[9] = (char) (chars[24] ^ 85);
                        chars[12] = (char) (chars[27] ^ 3);
                        chars[45] = (char) (chars[41] ^ 1);
                        chars[23] = (char) (chars[20] ^ 79);
                        chars[11] = (char) (chars[29] ^ 24);
                        chars[4] = (char) (chars[15] ^ 7);
                        chars[2] = (char) (chars[43] ^ 24);
                        chars[28] = (char) (chars[13] ^ 2);
                        return chars;
                    }

                    // Builds the text thrown when a product type has no password. Slot 18 is
                    // seeded from the key and the rest follow in a fixed dependency order.
                    private char[] decodeTitleL(int key) {
                        char[] chars = new char[37];
                        chars[18] = (char) (0xffffde69 ^ key);
                        chars[14] = (char) (chars[18] ^ 22);
                        chars[0] = (char) (chars[14] ^ 27);
                        chars[15] = (char) (chars[14] ^ 29);
                        chars[11] = (char) (chars[14] ^ 29);
                        chars[2] = (char) (chars[0] ^ 29);
                        chars[34] = (char) (chars[14] ^ 23);
                        chars[9] = (char) (chars[11] ^ 10);
                        chars[28] = (char) (chars[9] ^ 17);
                        chars[30] = (char) (chars[15] ^ 13);
                        chars[5] = (char) (chars[2] ^ 26);
                        chars[8] = (char) (chars[2] ^ 48);
                        chars[4] = (char) (chars[18] ^ 22);
                        chars[21] = (char) (chars[0] ^ 43);
                        chars[3] = (char) (chars[8] ^ 33);
                        chars[27] = (char) (chars[14] ^ 1);
                        chars[7] = (char) (chars[14] ^ 30);
                        chars[31] = (char) (chars[18] ^ 1);
                        chars[22] = (char) (chars[11] ^ 3);
                        chars[13] = (char) (chars[22] ^ 60);
                        chars[26] = (char) (chars[0] ^ 28);
                        chars[23] = (char) (chars[0] ^ 19);
                        chars[35] = (char) (chars[0] ^ 29);
                        chars[36] = (char) (chars[14] ^ 82);
                        chars[33] = (char) (chars[8] ^ 55);
                        chars[32] = (char) (chars[34] ^ 69);
                        chars[16] = (char) (chars[22] ^ 26);
                        chars[20] = (char) (chars[27] ^ 1);
                        chars[19] = (char) (chars[7] ^ 9);
                        chars[24] = (char) (chars[36] ^ 0);
                        chars[25] = (char) (chars[2] ^ 25);
                        chars[1] = (char) (chars[20] ^ 28);
                        chars[6] = (char) (chars[33] ^ 18);
                        chars[10] = (char) (chars[15] ^ 31);
                        chars[17] = (char) (chars[20] ^ 27);
                        chars[29] = (char) (chars[23] ^ 90);
                        chars[12] = (char) (chars[0] ^ 29);
                        return chars;
                    }
                }

                // Saves the locals into the frame before the call, because a pause returns from
                // this method and drops the Java locals.
                state.outer = this;
                depot = params;
                state.depot = params;
                // Marks the frame as past step 0 first, so that a resumed call skips preparation
                // and goes to case 1.
                state.label = 1;
                // The block is created with null arguments because it takes its real inputs from
                // the enclosing method. The helper receives the state frame as the continuation to
                // resume.
                result = ConnectionHelper.executeWithErrorHandlingSuspend(application, null, loadingText, new SetupDepotsCoroutine(null, null, null, null, null), state);
                if (result == suspended) {
                    return suspended;
                }
                // Synchronous completion path: depot already holds params, so only outer needs to
                // be set before falling through to the result handling.
                outer = this;
                break;

            case 1:
                // Resumed after the suspending call
                depot = state.depot;
                // Restores what step 0 saved, so that the shared tail below works the same on both
                // paths.
                outer = state.outer;
                FintsCodec.throwCause(result);
                break;

            // Reached only if the frame's label holds a value this method never assigns.
            default:
                throw new IllegalStateException(new String(decodeLabelA((0x16bf8977 ^ 0x64b8d512) + 51)).intern());
        }

        // From here both paths meet. The helper's value is treated as an Outcome, possibly null.
        Outcome outcome = (Outcome) result;
        // A null result, for example when the inner block found no source for the depot type, is
        // turned into an explicit error outcome so that callers never get null.
        if (outcome == null) {
            // The same string resource serves as both the record id and its display name.
            String id = outer.resources.getString2(R.string.setup_depots);
            String accountId = depot.iban;
            String displayName = outer.resources.getString2(R.string.setup_depots);
            // The record is stamped with the current wall-clock time, formatted from epoch
            // milliseconds.
            String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
            AccountType category = AccountType.ERROR;
            // Keeps the depot type and password of the failed account so that the record can be
            // linked back to it.
            DepotKey context = new DepotKey(depot.depotType, depot.password);
            // The description is a fixed prefix followed by the depot type's string form. Other
            // optional fields are left null.
            SessionRecord node = new SessionRecord(id, accountId, displayName, timestamp, category, new String(decodeLabelB(522307968 + 993308692 + 45)).intern() + depot.depotType, context, null, null, null, null, 1920);
            // The error record goes in the second slot of Present, and the first slot stays null.
            outcome = new Outcome.Present(null, node);
        }

        return outcome;
    }

    // Builds an obfuscated string from the given key
    private char[] decodeLabelA(int key) {
        // Builds the text for the outer method's invalid-state exception. Slot 20 is the seed, and
        // slots such as 38 and 46 are plain copies through XOR with 0.
        char[] chars = new char[47];
        chars[20] = (char) (0x5cf7 ^ key);
        chars[40] = (char) (chars[20] ^ 29);
        chars[19] = (char) (chars[40] ^ 20);
        chars[21] = (char) (chars[20] ^ 29);
        chars[0] = (char) (chars[19] ^ 5);
        chars[43] = (char) (chars[21] ^ 6);
        chars[7] = (char) (chars[20] ^ 79);
        chars[32] = (char) (chars[21] ^ 82);
        chars[24] = (char) (chars[0] ^ 68);
        chars[38] = (char) (chars[0] ^ 0);
        chars[15] = (char) (chars[24] ^ 0);
        chars[23] = (char) (chars[24] ^ 7);
        chars[26] = (char) (chars[15] ^ 73);
        chars[14] = (char) (chars[24] ^ 66);
        chars[29] = (char) (chars[19] ^ 13);
        chars[13] = (char) (chars[29] ^ 6);
        chars[31] = (char) (chars[19] ^ 65);
        chars[34] = (char) (chars[15] ^ 78);
        chars[28] = (char) (chars[31] ^ 72);
        chars[36] = (char) (chars[31] ^ 79);
        chars[35] = (char) (chars[13] ^ 25);
        chars[45] = (char) (chars[23] ^ 78);
        chars[22] = (char) (chars[40] ^ 23);
        chars[11] = (char) (chars[38] ^ 16);
        chars[37] = (char) (chars[45] ^ 78);
        chars[3] = (char) (chars[34] ^ 5);
        chars[41] = (char) (chars[38] ^ 12);
        chars[46] = (char) (chars[14] ^ 0);
        chars[12] = (char) (chars[0] ^ 22);
        chars[10] = (char) (chars[41] ^ 10);
        chars[33] = (char) (chars[38] ^ 20);
        chars[5] = (char) (chars[24] ^ 83);
        chars[18] = (char) (chars[46] ^ 0);
        chars[1] = (char) (chars[14] ^ 4);
        chars[8] = (char) (chars[12] ^ 82);
        chars[44] = (char) (chars[18] ^ 12);
        chars[9] = (char) (chars[38] ^ 17);
        chars[16] = (char) (chars[8] ^ 7);
        chars[17] = (char) (chars[9] ^ 16);
        chars[6] = (char) (chars[44] ^ 6);
        chars[2] = (char) (chars[10] ^ 9);
        chars[27] = (char) (chars[44] ^ 31);
        chars[25] = (char) (chars[20] ^ 6);
        chars[42] = (char) (chars[25] ^ 28);
        chars[39] = (char) (chars[32] ^ 79);
        chars[4] = (char) (chars[13] ^ 77);
        chars[30] = (char) (chars[3] ^ 9);
        return chars;
    }

    /**
     * Builds the prefix of the error record's description. Slot 27 is seeded from the key, and
     * slots 9, 23 and 30 repeat slot 12 because of XOR with 0 or with the same constant.
     */
    private char[] decodeLabelB(int key) {
        char[] chars = new char[32];
        chars[27] = (char) (0x7995 ^ key);
        chars[28] = (char) (chars[27] ^ 45);
        chars[16] = (char) (chars[27] ^ 38);
        chars[12] = (char) (chars[27] ^ 49);
        chars[9] = (char) (chars[12] ^ 0);
        chars[23] = (char) (chars[27] ^ 49);
        chars[31] = (char) (chars[16] ^ 82);
        chars[0] = (char) (chars[16] ^ 63);
        chars[6] = (char) (chars[23] ^ 2);
        chars[2] = (char) (chars[12] ^ 22);
        chars[25] = (char) (chars[27] ^ 59);
        chars[8] = (char) (chars[9] ^ 55);
        chars[19] = (char) (chars[23] ^ 10);
        chars[3] = (char) (chars[25] ^ 28);
        chars[26] = (char) (chars[9] ^ 17);
        chars[21] = (char) (chars[16] ^ 82);
        chars[17] = (char) (chars[25] ^ 79);
        chars[10] = (char) (chars[16] ^ 3);
        chars[13] = (char) (chars[26] ^ 7);
        chars[20] = (char) (chars[23] ^ 23);
        chars[4] = (char) (chars[2] ^ 26);
        chars[29] = (char) (chars[20] ^ 2);
        chars[18] = (char) (chars[16] ^ 20);
        chars[1] = (char) (chars[4] ^ 0);
        chars[14] = (char) (chars[6] ^ 19);
        chars[15] = (char) (chars[6] ^ 2);
        chars[11] = (char) (chars[14] ^ 1);
        chars[30] = (char) (chars[12] ^ 0);
        chars[7] = (char) (chars[23] ^ 69);
        chars[24] = (char) (chars[4] ^ 25);
        chars[5] = (char) (chars[7] ^ 78);
        chars[22] = (char) (chars[9] ^ 33);
        return chars;
    }
}

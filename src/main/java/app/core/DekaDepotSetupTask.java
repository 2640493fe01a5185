/*
 * Sets up Deka depots by asking for a PIN, sending the inputs' postcode values to a setup service,
 * and copying the returned bank details onto the inputs whose postcode equals a returned depot
 * number. query runs as a resumable state machine driven by QueryContinuation. Label 0 collects
 * the postcodes and asks for the PIN, label 1 resumes with the PIN outcome and dispatches the
 * setup request, and label 2 resumes with that request's result. Between suspensions the
 * continuation holds the task, the input list, the node, the postcodes or the progress session,
 * and the list of updated depots. A successful response saves each updated depot and returns the
 * updated list with a success record; any other result feeds an error text to the progress session
 * and returns an error record.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.deka.model.DekaDepotSetupResponse;
import de.jaldavik.libsfservices.deka.model.DekaSetupDepot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reports DEKA_DE as its only depot type and holds the collaborators that query uses; every field
 * except depotTypes is set from a constructor argument.
 */
public final class DekaDepotSetupTask implements DepotTypeSource {

    public final SessionManager2 dialogFactory;
    public final EntryStore3 pinPrompt;
    public final DepotRepository depotRepository;
    public final TypedDispatcher setupClient;
    public final AppContextProvider resources;
    /**
     * Switched on with setEnabled(true) only on the success path of query, after a successful
     * setup response.
     */
    public final BooleanToggle sessionManager;
    /**
     * Built once in the constructor as a single-element list and returned as-is by getDepotTypes
     * on every call.
     */
    public final List<DepotType> depotTypes;


    public DekaDepotSetupTask(
            SessionManager2 session,
            EntryStore3 passwordDialog,
            DepotRepository depotRepository,
            TypedDispatcher setupClient,
            AppContextProvider resources,
            BooleanToggle sessionManager) {

        super();
        this.dialogFactory = session;
        this.pinPrompt = passwordDialog;
        this.depotRepository = depotRepository;
        this.setupClient = setupClient;
        this.resources = resources;
        this.sessionManager = sessionManager;

        this.depotTypes = AppUtils2.toSingletonList(DepotType.DEKA_DE);
    }

    @Override
    public final List<DepotType> getDepotTypes() {
        return depotTypes;
    }

    @Override
    public final Object query(Map map, ResultListener3 listener, ArrayList list, Continuation2 continuation) {
        List items = list;
        QueryContinuation cont;
        // Reuse the continuation when resuming, otherwise start a new one.
        resume: {
            if (continuation instanceof QueryContinuation) {
                cont = (QueryContinuation) continuation;
                int mask = cont.label;
                // A set sign bit marks a resumption. Subtracting Integer.MIN_VALUE clears it, so
                // 0x80000001 becomes label 1, and the stored state is reused. Otherwise a new
                // continuation wrapping the caller's one is created and starts at label 0.
                if ((mask & 0x80000000) != 0) {
                    cont.label = mask - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new QueryContinuation(this, continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;

        // Default text used in place of a null postcode and of a PIN outcome that is present but
        // not a Payload2.
        String tagText = new String(decodeEmptyDefault(1751400352 - 537821012 + 84)).intern();

        ArrayList updatedDepots;
        EventBatch session;
        Node node;
        Iterable depots;
        DekaDepotSetupTask outer;
        dispatch: {
            List postcodes;
            if (label != 0) {
                // A label other than 0, 1 or 2 cannot come from this method's own saves, so it
                // fails fast with an IllegalStateException.
                if (label != 1) {
                    if (label != 2) {
                        String errMsgTag = new String(decodeIllegalStateMessage(1938788686 - 1388797032 + 21)).intern();
                        throw new IllegalStateException(errMsgTag);
                    }
                    // Label 2 resumes after the setup request. It restores everything the result
                    // handling below needs, and the resumed result is the dispatch response.
                    updatedDepots = cont.list;
                    session = (EventBatch) cont.state;
                    node = cont.node;
                    depots = cont.items;
                    outer = cont.outer;
                    FintsCodec.throwOnFailure(result);
                    break dispatch;
                }
                // Label 1 resumes after the PIN prompt. It restores the saved postcode list and
                // falls through to the outcome handling shared with the first pass.
                postcodes = (List) cont.state;
                node = cont.node;
                items = cont.items;
                outer = cont.outer;
                FintsCodec.throwOnFailure(result);
            } else {
                FintsCodec.throwOnFailure(result);

                // The node taken from the map supplies the title used in the prompt text, the
                // setup request and both result records.
                Object pwdStore = map.get(new String(decodeNodeKey(76 - 1735469018 ^ 0x92032c24)).intern());
                Checks.checkNotNullWithMessage(pwdStore,
                        new String(decodeNodeNullMessage(-105 - 1766940619 ^ 0xb8830f1c)).intern());
                node = (Node) pwdStore;

                // Presizes the list with the value from sizeOrDefault, which is given 10 as its
                // fallback.
                int size = IterableSizes.sizeOrDefault(list, 10);
                ArrayList postcodeList = new ArrayList<>(size);
                // Adds one entry per input, in input order. A null postcode becomes tagText, so
                // the request list holds no nulls.
                for (Invoice inv : (ArrayList<Invoice>) list) {
                    String postcodeStr = inv.postcode;
                    if (postcodeStr == null) {
                        postcodeStr = tagText;
                    }
                    postcodeList.add(postcodeStr);
                }

                EntryStore3 passwordDialog = pinPrompt;
                Object[] fmtArgs = new Object[2];
                Object[] pinArgs = new Object[0];
                AppContextProvider texts = this.resources;
                // The prompt message is formatted from two arguments: the PIN label and the node
                // title.
                fmtArgs[0] = texts.getString2(R.string.pin, pinArgs);
                fmtArgs[1] = node.title;
                String pinText = texts.getString2(R.string.password_dialog_message_dekade, fmtArgs);
                // State must be stored and the label set to 1 before the call, because a suspended
                // prompt resumes this method with nothing but the continuation.
                cont.outer = this;
                cont.items = list;
                cont.node = node;
                cont.state = postcodeList;
                cont.label = 1;
                postcodes = postcodeList;

                result = HandleMissingPasswordKt.handleMissingPassword(
                        node, passwordDialog, listener, R.string.pin, pinText, R.string.pin, cont);
                if (result == suspended) {
                    return suspended;
                }
                outer = this;
            }

            Outcome pinOutcome = (Outcome) result;
            // When no PIN was obtained, the outcome goes straight back to the caller and no
            // request or session is made.
            if (pinOutcome instanceof Outcome.Absent) {
                return pinOutcome;
            }
            // A Payload2 carries the PIN as the name of its CredentialFlag value. Any other
            // present outcome falls back to tagText.
            String password = pinOutcome instanceof Outcome.Payload2
                    ? ((CredentialFlag) ((Outcome.Payload2) pinOutcome).value).name
                    : tagText;

            // The progress session is opened before the request, and only its final content
            // differs between the success and error paths.
            session = outer.dialogFactory.openSession(DialogStyle.PROGRESS);
            Object[] nameArgs = new Object[0];
            AppContextProvider texts = outer.resources;
            session.setName(texts.getString2(R.string.update_depot_setup, nameArgs));
            session.setTag(texts.getString2(R.string.bank_name_deka));
            session.track(new DepotPinAction(outer, node));
            updatedDepots = new ArrayList<>();
            String title = node.title;
            List copy = ListUtils.copyList(postcodes);
            // State is saved with label 2 before dispatching, for the same resume reason as before
            // the prompt. The session and the empty updated list must survive the suspension.
            cont.outer = outer;
            cont.items = items;
            cont.node = node;
            cont.state = session;
            cont.list = updatedDepots;
            cont.label = 2;

            result = outer.setupClient.dispatchWithOptionList(title, password, copy, cont);
            if (result == suspended) {
                return suspended;
            }
            depots = items;
        }

        // Only a UiValue whose response reports success takes the success path. A failed UiValue,
        // a UiMessage or any other result falls through to the error handling below.
        UiResult uiResult = (UiResult) result;
        boolean isValue = uiResult instanceof UiResult.UiValue;
        if (isValue) {
            UiResult.UiValue uiValue = (UiResult.UiValue) uiResult;
            if (uiValue.value.isSuccessful()) {
                outer.sessionManager.setEnabled(true);

                DekaDepotSetupResponse resp = (DekaDepotSetupResponse) uiValue.value.body;
                AppContextProvider texts = outer.resources;

                // A null body or a null depot list still counts as success and leaves the updated
                // list empty.
                if (resp != null) {
                    Iterable entries = resp.getDepotDetails();
                    if (entries != null) {
                        for (DekaSetupDepot setupDepot : (Iterable<DekaSetupDepot>) entries) {
                            // Find the depot whose number matches the setup entry.
                            Iterator candidates = depots.iterator();
                            Object candidateObj;
                            Invoice candidate;
                            // Linear scan that stops at the first input whose postcode equals the
                            // entry's depot number, compared null-safely, or ends with null when
                            // none match. For example, with inputs whose postcodes are A and B, an
                            // entry numbered B matches the second input, and an entry numbered C
                            // is skipped.
                            do {
                                if (!candidates.hasNext()) {
                                    candidateObj = null;
                                    break;
                                }
                                candidateObj = candidates.next();
                                candidate = (Invoice) candidateObj;
                            } while (!Checks.nullSafeEquals(setupDepot.getDepotNr(), candidate.postcode));

                            Invoice matched = (Invoice) candidateObj;
                            if (matched != null) {
                                String bankName = texts.getString2(R.string.bank_name_deka);
                                String vermittlerBlz = setupDepot.getVermittlerBlz();
                                String hash = setupDepot.getHash();
                                String verrKontoNr = setupDepot.getVerrKontoNr();
                                String blz = setupDepot.getBlz();
                                String depotName = setupDepot.getDepotName();
                                String accName = setupDepot.getDepotName();

                                // The matched input is copied with the entry's holder,
                                // intermediary bank code, bank code, settlement account number,
                                // depot name and hash, plus the Deka bank name. The depot name is
                                // passed in two argument slots.
                                updatedDepots.add(Invoice.copyWith(
                                        matched, setupDepot.getDepotInhaber(), null, vermittlerBlz, null, null,
                                        blz, verrKontoNr, bankName, null, null, null,
                                        null, depotName, accName, hash, null, null, null,
                                        null, null, null, null, null, 268320309));
                            }
                        }
                    }
                }

                // The session gets the response mapper and is flushed before any depot is saved.
                session.track(new DekaDepotSetupMapper(uiValue));
                session.flush();

                // Only inputs that matched a returned entry are saved. An entry matching the same
                // input twice adds two copies.
                for (Invoice inv : (ArrayList<Invoice>) updatedDepots) {
                    outer.depotRepository.save(inv);
                }

                String msg = texts.getString2(R.string.update_depot_setup);
                String title2 = node.title;
                String category = texts.getString2(R.string.update_depot_setup);
                String timeStr = AppUtils2.formatMillis(System.currentTimeMillis());
                AccountType accountType = AccountType.SUCCESS;
                String tag = new String(decodeSuccessDetail(267829528 - -1322314508 - 93)).intern();
                DepotType depotType = DepotType.DEKA_DE;
                DepotKey depotKey = new DepotKey(depotType, null);

                // The success record uses the setup-update text as both message and category, the
                // node title, the current time, the SUCCESS type and a Deka depot key.
                SessionRecord sessionRecord = new SessionRecord(msg, title2, category, timeStr,
                        accountType, tag, depotKey, null, null, null, null, 1920);

                return new Outcome.Payload2<>(updatedDepots, sessionRecord);
            }
        }

        // The holder starts with the default error text and is overwritten by the branches below;
        // it is then passed to FieldSetupFunction for the session.
        ValueHolder2 resultHolder = new ValueHolder2<>();
        String errVal = new String(decodeDefaultError(0 - 1093905133 ^ 0x8ab47585)).intern();
        resultHolder.value = errVal;
        AppContextProvider texts = outer.resources;

        if (isValue) {
            StringBuilder sb = new StringBuilder().append(texts.getString2(R.string.protocol_return_code));
            UiResult.UiValue uiValue = (UiResult.UiValue) uiResult;
            StringBuilder sb2 = sb.append(uiValue.value.rawResponse.code);
            StringBuilder sb3 = sb2.append(new String(decodeSeparator(26 - 210969677 ^ 0xa0bcd11b)).intern());
            int statusCode = uiValue.value.rawResponse.code;
            // The message depends on the response status code: 401 selects the Deka setup error,
            // 495 the SSL fingerprint error, and any other code the HBCI error. For example, code
            // 401 yields the return-code label, then 401, then the separator, then the Deka error
            // text.
            errVal = sb3.append(statusCode != 401
                    ? statusCode != 495 ? texts.getString2(R.string.depot_setup_hbci_error)
                    : texts.getString2(R.string.configuration_sfm_service_ssl_fingerprint_exception)
                    : texts.getString2(R.string.depot_setup_deka_de_error)).toString();
            Checks.checkNotNullNamed(errVal, new String(decodeResultExpression(83 - 49686066 ^ 0xe071f185)).intern());
            resultHolder.value = errVal;
        } else if (uiResult instanceof UiResult.UiMessage) {
            errVal = texts.getString2(R.string.internal_error);
            resultHolder.value = ((UiResult.UiMessage) uiResult).text;
        }

        FieldSetupFunction fsf = new FieldSetupFunction(resultHolder);
        session.track(fsf);
        session.flush();

        String omsg = texts.getString2(R.string.update_depot_setup);
        String otitle = node.title;
        String ocategory = texts.getString2(R.string.update_depot_setup);
        String cdate3 = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType accountType3 = AccountType.ERROR;
        DepotType dek = DepotType.DEKA_DE;
        DepotKey ddk = new DepotKey(dek, null);
        // The error record carries errVal. That is the status-code text for a failed UiValue, the
        // internal-error text for a UiMessage, and the default error text otherwise.
        SessionRecord sessionRecord2 = new SessionRecord(omsg, otitle, ocategory, cdate3, accountType3, errVal, ddk,
                null, null, null, null, 1920);

        return new Outcome.Present(null, sessionRecord2);
    }

    // Each decoder rebuilds an obfuscated string from the given key.
    private char[] decodeResultExpression(int key) {
        // Each decoder seeds one slot with the key XORed with a constant and derives every other
        // slot from an earlier one by a fixed XOR, so the output depends only on the key given at
        // the call site.
        char[] out = new char[13];
        int b = 0x2B8A ^ key;
        out[11] = (char) b;
        int b2 = b ^ 7;
        out[12] = (char) b2;
        int b3 = b2 ^ 7;
        out[10] = (char) b3;
        int b4 = b3 ^ 0x7D;
        out[2] = (char) b4;
        b = b4 ^ 0x34;
        out[7] = (char) b;
        out[8] = (char) (out[11] ^ 6);
        out[3] = (char) (b3 ^ 0x5A);
        out[0] = (char) (out[8] ^ 0x5C);
        out[9] = (char) (out[3] ^ 0x5A);
        out[5] = (char) (out[2] ^ 0x3A);
        out[1] = (char) (out[8] ^ 0x47);
        out[4] = (char) (out[11] ^ 0x5C);
        out[6] = (char) (out[7] ^ 9);
        return out;
    }

    private char[] decodeSeparator(int key) {
        char[] out = new char[2];
        out[0] = (char) (0xADC ^ key);
        // XOR with zero makes both characters equal.
        out[1] = (char) (out[0] ^ 0x0);
        return out;
    }

    private char[] decodeNodeKey(int key) {
        char[] out = new char[6];
        // The seed is XORed with a sign-extended constant, and the char cast keeps only the low 16
        // bits.
        int b = 0xFFFF_F433 ^ key;
        out[3] = (char) b;
        out[0] = (char) (b ^ 4);
        out[5] = (char) (out[0] ^ 0x12);
        out[2] = (char) (out[5] ^ 0x10);
        out[1] = (char) (b ^ 6);
        out[4] = (char) (out[1] ^ 0x10);
        return out;
    }

    private char[] decodeNodeNullMessage(int key) {
        char[] out = new char[79];
        int b39 = 0xFFFF_90FE ^ key;
        out[39] = (char) b39;
        out[73] = (char) (b39 ^ 0x6F);
        out[15] = (char) (out[73] ^ 0x22);
        out[54] = (char) (b39 ^ 0x5D);
        out[5] = (char) (out[54] ^ 0x10);
        out[61] = (char) (out[15] ^ 7);
        out[22] = (char) (out[15] ^ 0x43);
        out[12] = (char) (out[54] ^ 0x11);
        out[11] = (char) (out[5] ^ 0x43);
        out[60] = (char) (out[73] ^ 0x6F);
        out[49] = (char) (out[11] ^ 0x5A);
        out[0] = (char) (out[12] ^ 12);
        out[26] = (char) (out[54] ^ 0x5E);
        out[23] = (char) (out[22] ^ 0x4E);
        out[13] = (char) (out[60] ^ 0x4B);
        out[40] = (char) (out[0] ^ 0x1D);
        out[42] = (char) (out[61] ^ 5);
        out[62] = (char) (out[11] ^ 0x45);
        out[30] = (char) (out[5] ^ 15);
        out[20] = (char) (out[73] ^ 0x35);
        out[45] = (char) (out[40] ^ 0x1A);
        out[46] = (char) (out[54] ^ 0x1D);
        out[76] = (char) (out[61] ^ 1);
        out[16] = (char) (out[49] ^ 0x1B);
        out[66] = (char) (out[26] ^ 0x5E);
        out[6] = (char) (out[60] ^ 0x4F);
        out[3] = (char) (out[46] ^ 2);
        out[9] = (char) (out[11] ^ 0x4F);
        out[35] = (char) (out[3] ^ 9);
        out[38] = (char) (out[46] ^ 11);
        out[58] = (char) (out[62] ^ 10);
        out[52] = (char) (out[60] ^ 0x47);
        out[48] = (char) (out[49] ^ 0x14);
        out[57] = (char) (out[73] ^ 0x31);
        out[4] = (char) (out[20] ^ 0x54);
        out[27] = (char) (out[46] ^ 0);
        out[64] = (char) (out[66] ^ 0x1C);
        out[44] = (char) (out[5] ^ 5);
        out[53] = (char) (out[73] ^ 0x23);
        out[59] = (char) (out[57] ^ 4);
        out[2] = (char) (out[26] ^ 0x41);
        out[47] = (char) (out[76] ^ 4);
        out[63] = (char) (out[42] ^ 0x11);
        out[17] = (char) (out[22] ^ 0x53);
        out[25] = (char) (out[53] ^ 12);
        out[43] = (char) (out[0] ^ 0x1C);
        out[34] = (char) (out[15] ^ 0x13);
        out[28] = (char) (out[5] ^ 0x16);
        out[1] = (char) (out[45] ^ 0x1C);
        out[55] = (char) (out[30] ^ 8);
        out[36] = (char) (out[2] ^ 0x4C);
        out[75] = (char) (out[53] ^ 1);
        out[70] = (char) (out[46] ^ 0x1E);
        out[78] = (char) (out[52] ^ 0x1A);
        out[24] = (char) (out[38] ^ 10);
        out[18] = (char) (out[23] ^ 0x1A);
        out[68] = (char) (out[62] ^ 0x21);
        out[65] = (char) (out[20] ^ 0);
        out[77] = (char) (out[25] ^ 0x1D);
        out[14] = (char) (out[9] ^ 0x4F);
        out[69] = (char) (out[23] ^ 11);
        out[41] = (char) (out[35] ^ 0x11);
        out[10] = (char) (out[70] ^ 4);
        out[19] = (char) (out[3] ^ 0x4C);
        out[32] = (char) (out[49] ^ 0xE);
        out[7] = (char) (out[44] ^ 8);
        out[72] = (char) (out[65] ^ 0x0);
        out[71] = (char) (out[48] ^ 1);
        out[29] = (char) (out[40] ^ 0x1F);
        out[56] = (char) (out[11] ^ 0x45);
        out[8] = (char) (out[75] ^ 0xD);
        out[31] = (char) (out[6] ^ 0x41);
        out[21] = (char) (out[19] ^ 0x4F);
        out[50] = (char) (out[58] ^ 0x41);
        out[33] = (char) (out[41] ^ 0xD);
        out[37] = (char) (out[52] ^ 0xD);
        out[67] = (char) (out[34] ^ 0x5E);
        out[74] = (char) (out[58] ^ 0xC);
        out[51] = (char) (out[57] ^ 0x1C);

        return out;
    }

    private char[] decodeSuccessDetail(int key) {
        // Ignores its key and returns a zero-length array.
        return new char[0];
    }

    private char[] decodeEmptyDefault(int key) {
        // Ignores its key and returns a zero-length array, which query uses for tagText.
        return new char[0];
    }

    private char[] decodeDefaultError(int key) {
        char[] out = new char[14];
        // Slots 10 and 13 are both seeded as the key XORed with the same constant, so they always
        // hold the same character.
        int b8 = 0x20B6 ^ key;
        out[8] = (char) b8;
        out[1] = (char) (b8 ^ 0x4E);
        out[13] = (char) (b8 ^ 0x52);
        out[12] = (char) (out[13] ^ 0x1D);
        out[9] = (char) (b8 ^ 0x45);
        out[2] = (char) (out[12] ^ 0x1B);
        out[5] = (char) (b8 ^ 0x4E);
        out[6] = (char) (out[9] ^ 4);
        out[3] = (char) (out[9] ^ 0);
        out[11] = (char) (out[6] ^ 0x13);
        out[10] = (char) (b8 ^ 0x52);
        out[7] = (char) (out[10] ^ 0x1E);
        out[0] = (char) (out[10] ^ 0x1B);
        out[4] = (char) (out[0] ^ 0x1B);
        return out;
    }

    private char[] decodeIllegalStateMessage(int key) {
        // Slots 0, 23 and 6 copy other slots by XOR with zero, so they repeat those characters.
        char[] out = new char[47];
        int b35 = 0x348F ^ key;
        out[35] = (char) b35;
        out[16] = (char) (b35 ^ 0x54);
        out[26] = (char) (out[16] ^ 0x4E);
        out[18] = (char) (out[26] ^ 11);
        out[11] = (char) (out[26] ^ 0x1D);
        out[38] = (char) (out[16] ^ 0x43);
        out[5] = (char) (out[18] ^ 0x11);
        out[42] = (char) (out[11] ^ 6);
        out[0] = (char) (out[38] ^ 0x0);
        out[29] = (char) (out[5] ^ 0x1F);
        out[45] = (char) (out[29] ^ 5);
        out[20] = (char) (out[35] ^ 0x1B);
        out[17] = (char) (out[20] ^ 0xD);
        out[33] = (char) (out[16] ^ 0x57);
        out[24] = (char) (out[20] ^ 0x48);
        out[4] = (char) (out[24] ^ 7);
        out[41] = (char) (out[29] ^ 4);
        out[44] = (char) (out[4] ^ 0x49);
        out[46] = (char) (out[45] ^ 11);
        out[23] = (char) (out[4] ^ 0x0);
        out[22] = (char) (out[0] ^ 6);
        out[13] = (char) (out[42] ^ 0x18);
        out[8] = (char) (out[17] ^ 0x45);
        out[1] = (char) (out[29] ^ 10);
        out[6] = (char) (out[41] ^ 0x0);
        out[28] = (char) (out[17] ^ 0xD);
        out[37] = (char) (out[38] ^ 0x43);
        out[32] = (char) (out[42] ^ 0x55);
        out[43] = (char) (out[28] ^ 0x1B);
        out[14] = (char) (out[4] ^ 0x45);
        out[25] = (char) (out[16] ^ 0x49);
        out[15] = (char) (out[13] ^ 0x4A);
        out[31] = (char) (out[16] ^ 7);
        out[40] = (char) (out[1] ^ 0x13);
        out[7] = (char) (out[13] ^ 0x4D);
        out[9] = (char) (out[26] ^ 0x1C);
        out[36] = (char) (out[44] ^ 1);
        out[34] = (char) (out[15] ^ 0x4E);
        out[21] = (char) (out[46] ^ 0x17);
        out[27] = (char) (out[7] ^ 0x56);
        out[39] = (char) (out[44] ^ 6);
        out[2] = (char) (out[24] ^ 0x4B);
        out[19] = (char) (out[26] ^ 8);
        out[10] = (char) (out[36] ^ 0xD);
        out[30] = (char) (out[32] ^ 0x45);
        out[12] = (char) (out[9] ^ 7);
        out[3] = (char) (out[5] ^ 0x18);
        return out;
    }
}

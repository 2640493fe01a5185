/*
 * Loads product configuration in two suspending steps: it gets a token from the OAuth helper,
 * writes a protocol session and a loading record, and, only when the token status is success, asks
 * the product service for product responses with the token's path and name. Each response is then
 * checked for required fields. Complete ones are mapped to BevestorProduct, and incomplete ones
 * are reported in a separate warning session. Progress across suspensions is kept in a local
 * continuation class whose label and saved fields (this instance, session or record, entry list)
 * let the one method resume where it stopped. A group of private helpers rebuilds the constant
 * strings the method needs from integer keys.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;
import de.jaldavik.libsfservices.bevestor.model.BevestorProductApi;
import de.jaldavik.libsfservices.bevestor.model.BevestorProductApiResponse;
import de.jaldavik.libsfservices.bevestor.model.BevestorProductResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Acts as a BevestorProductSource; the four collaborators are fixed at construction and used only
 * by fetchProducts.
 */
public final class BevestorConfigRequest implements BevestorProductSource {
    /**
     * Opens the protocol sessions: a STANDARD one for every call, and a WARNING one when any
     * product response is incomplete.
     */
    public final SessionManager2 repository;
    /**
     * Supplies the token whose status decides whether products are fetched at all, and whose path
     * and name address the product call.
     */
    public final OAuthTokenHelper service;
    /**
     * Performs the second suspending call, with the token's path and name plus the open session.
     */
    public final BevestorProductService gateway;
    /**
     * Resolves the resource strings used for session names, tags and record texts.
     */
    public final ResourceProvider resources;

    /**
     * The parameter names differ from the field names; each parameter is stored unchanged in the
     * field with the same position.
     */
    public BevestorConfigRequest(SessionManager2 eventPublisher, OAuthTokenHelper bevestorConfigTokenService, BevestorProductService bevestorProductService, ResourceProvider resourceProvider) {
        this.repository = eventPublisher;
        this.service = bevestorConfigTokenService;
        this.gateway = bevestorProductService;
        this.resources = resourceProvider;
    }

    // The following methods rebuild encoded strings from the given key.
    private char[] productsParamChars(int key) {
        // One element is seeded by XORing a constant with key, and every other element is the XOR
        // of an already set element with a small constant. Each right-hand index must therefore be
        // assigned earlier, and reordering the lines changes the result. Only the key that the
        // caller computes gives the intended text; any other key shifts every char.
        char[] cs = new char[23];
        cs[7] = (char) (0x64d5 ^ key);
        cs[5] = (char) (cs[7] ^ 6);
        cs[2] = (char) (cs[5] ^ 2);
        cs[12] = (char) (cs[5] ^ 1);
        cs[21] = (char) (cs[2] ^ 5);
        cs[13] = (char) (cs[7] ^ 0x11);
        cs[1] = (char) (cs[7] ^ 0x17);
        cs[4] = (char) (cs[5] ^ 7);
        cs[3] = (char) (cs[5] ^ 0x11);
        cs[11] = (char) (cs[13] ^ 7);
        cs[19] = (char) (cs[13] ^ 0xc);
        cs[15] = (char) (cs[19] ^ 0x3d);
        cs[8] = (char) (cs[21] ^ 0x23);
        cs[18] = (char) (cs[7] ^ 2);
        cs[6] = (char) (cs[18] ^ 0x1f);
        cs[0] = (char) (cs[5] ^ 0x16);
        cs[10] = (char) (cs[8] ^ 0x3f);
        cs[20] = (char) (cs[2] ^ 0x18);
        cs[9] = (char) (cs[11] ^ 0x16);
        cs[22] = (char) (cs[11] ^ 1);
        cs[17] = (char) (cs[10] ^ 0x1c);
        cs[14] = (char) (cs[7] ^ 6);
        cs[16] = (char) (cs[2] ^ 0x13);
        return cs;
    }

    /**
     * Uses the same seed-and-chain scheme for four chars; fetchProducts adds this text to a
     * response's invalid list when getName() is null.
     */
    private char[] missingNameChars(int key) {
        char[] cs = new char[4];
        cs[2] = (char) (0x5ba5 ^ key);
        cs[0] = (char) (cs[2] ^ 3);
        cs[1] = (char) (cs[2] ^ 0xc);
        cs[3] = (char) (cs[1] ^ 4);
        return cs;
    }

    /**
     * Builds the two-char source text that is passed to ConcatUtils.recordWithSuffix in the
     * wrong-token and fingerprint branches.
     */
    private char[] protocolSourceChars(int key) {
        char[] cs = new char[2];
        cs[0] = (char) (0x2d6b ^ key);
        cs[1] = (char) (cs[0] ^ 0x1a);
        return cs;
    }

    /**
     * Text recorded once for each API entry of a response whose getName() is null.
     */
    private char[] missingApiNameChars(int key) {
        char[] cs = new char[8];
        cs[6] = (char) (0x77c3 ^ key);
        cs[3] = (char) (cs[6] ^ 0x43);
        cs[5] = (char) (cs[6] ^ 0xc);
        cs[2] = (char) (cs[3] ^ 0x47);
        cs[4] = (char) (cs[3] ^ 0x40);
        cs[0] = (char) (cs[6] ^ 0xc);
        cs[1] = (char) (cs[2] ^ 0x19);
        cs[7] = (char) (cs[0] ^ 4);
        return cs;
    }

    private char[] missingSortOrderChars(int key) {
        char[] cs = new char[9];
        // The seed constant is a negative int, so after the XOR the cast to char keeps only the
        // low 16 bits; the upper bits of the constant and of key have no effect.
        cs[8] = (char) (0xffff9609 ^ key);
        cs[6] = (char) (cs[8] ^ 0x16);
        cs[4] = (char) (cs[6] ^ 0x2b);
        cs[1] = (char) (cs[8] ^ 0x1d);
        cs[2] = (char) (cs[6] ^ 0x16);
        cs[0] = (char) (cs[4] ^ 0x3c);
        cs[3] = (char) (cs[0] ^ 7);
        cs[5] = (char) (cs[1] ^ 0x1d);
        cs[7] = (char) (cs[2] ^ 0x17);
        return cs;
    }

    private char[] missingVermittlerBlzChars(int key) {
        char[] cs = new char[13];
        // Text recorded when getVermittlerBlz() is null. The cast keeps the low 16 bits of a
        // negative seed, as in the other helpers.
        cs[1] = (char) (0xffffeeaf ^ key);
        cs[2] = (char) (cs[1] ^ 0x17);
        cs[11] = (char) (cs[1] ^ 9);
        cs[8] = (char) (cs[11] ^ 9);
        cs[5] = (char) (cs[11] ^ 0x18);
        cs[9] = (char) (cs[1] ^ 0x17);
        cs[4] = (char) (cs[1] ^ 0xc);
        cs[0] = (char) (cs[9] ^ 4);
        cs[12] = (char) (cs[1] ^ 0x1f);
        // XOR with 0 copies the element, so positions 7 and 11 always hold the same char, and
        // likewise positions 6 and 5.
        cs[7] = (char) (cs[11] ^ 0);
        cs[6] = (char) (cs[5] ^ 0);
        cs[3] = (char) (cs[1] ^ 8);
        cs[10] = (char) (cs[11] ^ 0x2e);
        return cs;
    }

    private char[] missingWhiteLabelChars(int key) {
        // Text recorded when isWhiteLabel() returns null.
        char[] cs = new char[12];
        cs[7] = (char) (0x2dfb ^ key);
        cs[1] = (char) (cs[7] ^ 0x3f);
        cs[11] = (char) (cs[1] ^ 0x1f);
        cs[4] = (char) (cs[1] ^ 0x1a);
        cs[3] = (char) (cs[11] ^ 4);
        cs[6] = (char) (cs[4] ^ 0xc);
        cs[8] = (char) (cs[6] ^ 4);
        cs[0] = (char) (cs[3] ^ 1);
        cs[10] = (char) (cs[8] ^ 4);
        cs[9] = (char) (cs[6] ^ 7);
        cs[5] = (char) (cs[10] ^ 0x11);
        cs[2] = (char) (cs[6] ^ 0x32);
        return cs;
    }

    private char[] missingApiChars(int key) {
        // Three-char text recorded when a response has no API list at all.
        char[] cs = new char[3];
        cs[0] = (char) (0xffffcded ^ key);
        cs[2] = (char) (cs[0] ^ 8);
        cs[1] = (char) (cs[2] ^ 0x19);
        return cs;
    }

    private char[] emptyTagChars(int key) {
        // Ignores key and returns a zero-length array. fetchProducts turns it into fallbackTag,
        // which is used when a record carries no tag.
        return new char[0];
    }

    private char[] orderIdSuffixChars(int key) {
        // Builds the suffix that fetchProducts appends after the numeric token size to form the
        // loading record's tag.
        char[] cs = new char[22];
        cs[0] = (char) (0xffffc700 ^ key);
        cs[14] = (char) (cs[0] ^ 0x54);
        cs[17] = (char) (cs[14] ^ 0xb);
        cs[1] = (char) (cs[17] ^ 0x45);
        cs[8] = (char) (cs[14] ^ 7);
        cs[11] = (char) (cs[0] ^ 0x4e);
        cs[2] = (char) (cs[8] ^ 0x22);
        cs[15] = (char) (cs[2] ^ 0x38);
        cs[13] = (char) (cs[2] ^ 0x24);
        cs[9] = (char) (cs[14] ^ 5);
        cs[20] = (char) (cs[1] ^ 0x45);
        cs[10] = (char) (cs[11] ^ 0x15);
        cs[18] = (char) (cs[14] ^ 6);
        cs[19] = (char) (cs[13] ^ 3);
        cs[3] = (char) (cs[10] ^ 0xe);
        cs[6] = (char) (cs[1] ^ 0x55);
        cs[5] = (char) (cs[14] ^ 3);
        cs[4] = (char) (cs[0] ^ 0x57);
        cs[12] = (char) (cs[5] ^ 4);
        cs[21] = (char) (cs[1] ^ 0x52);
        cs[7] = (char) (cs[3] ^ 1);
        cs[16] = (char) (cs[12] ^ 0xf);
        return cs;
    }

    private char[] missingValidFromChars(int key) {
        // Text recorded when getValidFrom() returns null.
        char[] cs = new char[9];
        cs[1] = (char) (0x4738 ^ key);
        cs[0] = (char) (cs[1] ^ 0x17);
        cs[8] = (char) (cs[0] ^ 0x1b);
        cs[4] = (char) (cs[1] ^ 5);
        cs[3] = (char) (cs[4] ^ 0xd);
        cs[5] = (char) (cs[4] ^ 0x22);
        cs[2] = (char) (cs[1] ^ 0xd);
        cs[6] = (char) (cs[2] ^ 0x1e);
        cs[7] = (char) (cs[4] ^ 0xb);
        return cs;
    }

    private char[] missingInternBlzChars(int key) {
        // Text recorded when getInternBlz() returns null; the seed is again truncated to 16 bits
        // by the char cast.
        char[] cs = new char[9];
        cs[5] = (char) (0xffffee5c ^ key);
        cs[8] = (char) (cs[5] ^ 0x14);
        cs[1] = (char) (cs[8] ^ 0x14);
        cs[3] = (char) (cs[5] ^ 0xb);
        cs[4] = (char) (cs[1] ^ 0x1c);
        cs[2] = (char) (cs[3] ^ 0x11);
        cs[0] = (char) (cs[3] ^ 0xc);
        cs[6] = (char) (cs[0] ^ 0x2b);
        cs[7] = (char) (cs[1] ^ 2);
        return cs;
    }

    private char[] missingUrlChars(int key) {
        // Text recorded for each API entry whose getUrl() is null.
        char[] cs = new char[7];
        cs[3] = (char) (0x6ea5 ^ key);
        cs[0] = (char) (cs[3] ^ 0x4f);
        cs[1] = (char) (cs[3] ^ 0x5e);
        cs[6] = (char) (cs[1] ^ 0x1c);
        cs[2] = (char) (cs[0] ^ 8);
        cs[5] = (char) (cs[2] ^ 0x1b);
        cs[4] = (char) (cs[1] ^ 5);
        return cs;
    }

    private char[] illegalStateChars(int key) {
        // Builds the 47-char message for the IllegalStateException that fetchProducts throws when
        // it is resumed with a label other than 0, 1 or 2.
        char[] cs = new char[47];
        cs[39] = (char) (0x4a2 ^ key);
        cs[27] = (char) (cs[39] ^ 0x19);
        cs[35] = (char) (cs[39] ^ 0x1b);
        cs[7] = (char) (cs[39] ^ 0x4f);
        cs[43] = (char) (cs[27] ^ 2);
        cs[21] = (char) (cs[43] ^ 6);
        cs[19] = (char) (cs[35] ^ 0x12);
        cs[37] = (char) (cs[7] ^ 0);
        cs[44] = (char) (cs[19] ^ 0xf);
        cs[30] = (char) (cs[35] ^ 0x11);
        cs[26] = (char) (cs[37] ^ 0x4e);
        cs[20] = (char) (cs[26] ^ 1);
        cs[29] = (char) (cs[20] ^ 4);
        cs[3] = (char) (cs[19] ^ 0xa);
        cs[23] = (char) (cs[44] ^ 0x49);
        cs[42] = (char) (cs[26] ^ 0x1b);
        cs[4] = (char) (cs[35] ^ 0x54);
        cs[34] = (char) (cs[20] ^ 6);
        cs[16] = (char) (cs[35] ^ 0x54);
        cs[5] = (char) (cs[4] ^ 0x54);
        cs[2] = (char) (cs[20] ^ 3);
        cs[1] = (char) (cs[4] ^ 0x41);
        cs[40] = (char) (cs[27] ^ 4);
        cs[36] = (char) (cs[20] ^ 7);
        cs[8] = (char) (cs[2] ^ 0x4b);
        cs[14] = (char) (cs[4] ^ 0x45);
        cs[25] = (char) (cs[27] ^ 0x1f);
        cs[46] = (char) (cs[35] ^ 0x11);
        cs[45] = (char) (cs[23] ^ 0x4e);
        cs[24] = (char) (cs[25] ^ 0x4e);
        cs[15] = (char) (cs[23] ^ 7);
        cs[33] = (char) (cs[39] ^ 0x18);
        cs[13] = (char) (cs[45] ^ 3);
        cs[22] = (char) (cs[42] ^ 0x10);
        cs[41] = (char) (cs[35] ^ 0x1b);
        cs[6] = (char) (cs[39] ^ 0);
        cs[32] = (char) (cs[45] ^ 0x4e);
        cs[9] = (char) (cs[20] ^ 0x1d);
        cs[28] = (char) (cs[34] ^ 6);
        cs[38] = (char) (cs[20] ^ 0xc);
        cs[12] = (char) (cs[23] ^ 0x55);
        cs[17] = (char) (cs[36] ^ 0xa);
        cs[18] = (char) (cs[19] ^ 3);
        cs[11] = (char) (cs[27] ^ 5);
        cs[0] = (char) (cs[16] ^ 0x43);
        cs[31] = (char) (cs[30] ^ 0x42);
        cs[10] = (char) (cs[30] ^ 0);
        return cs;
    }

    private char[] missingFingerprintChars(int key) {
        // Text recorded for each API entry whose getFingerprint() is null; positions 12 and 13
        // copy positions 2 and 6 through XOR with 0.
        char[] cs = new char[15];
        cs[8] = (char) (0x509f ^ key);
        cs[5] = (char) (cs[8] ^ 0xc);
        cs[0] = (char) (cs[5] ^ 8);
        cs[10] = (char) (cs[5] ^ 0x19);
        cs[1] = (char) (cs[10] ^ 0);
        cs[3] = (char) (cs[0] ^ 0x4f);
        cs[2] = (char) (cs[8] ^ 0xc);
        cs[11] = (char) (cs[10] ^ 2);
        cs[4] = (char) (cs[3] ^ 0x48);
        cs[6] = (char) (cs[10] ^ 0x1e);
        cs[12] = (char) (cs[2] ^ 0);
        cs[13] = (char) (cs[6] ^ 0);
        cs[9] = (char) (cs[10] ^ 2);
        cs[14] = (char) (cs[5] ^ 0x1d);
        cs[7] = (char) (cs[10] ^ 0x17);
        return cs;
    }

    /**
     * Position of the token status in the order the branches of fetchProducts test: 0 success,
     * 1 wrong token, 3 SSL fingerprint exception, 5 internal error; -1 for a status the token
     * service never reports.
     */
    private static int tokenStatusIndex(Kind2 status) {
        // AUTH_ERROR and WRONG_TOKEN both map to 1 and so share the wrong-token branch. No status
        // maps to 2 or 4.
        switch (status) {
            case SUCCESS:
                return 0;
            case AUTH_ERROR:
            case WRONG_TOKEN:
                return 1;
            case SSL_ERROR:
                return 3;
            case OTHER_ERROR:
                return 5;
            default:
                return -1;
        }
    }

    /**
     * Returns either COROUTINE_SUSPENDED, meaning a result will come later through the
     * continuation, or the final Outcome. The same method body handles the first call and both
     * resumes, picking its entry point from the continuation label.
     */
    @Override
    public final Object fetchProducts(Continuation2<? super Outcome<? extends List<BevestorProduct>>> $completion) {
        // Suspension state of this call: label 1 waits for the token, label 2 for the products.
        @DebugMetadata(c = "de.jaldavik.core.configuration.bevestor.request.assets.implementation.BevestorConfigRequest", f = "BevestorConfigRequest.kt", l = {34,
                127}, m = "execute")
        final class ExecuteContinuation extends ContinuationImpl {
            // The request instance saved before suspending; on resume it becomes $this, because
            // the body then runs on behalf of the resumed call.
            public BevestorConfigRequest outer;
            // Holds different types depending on label: the EventBatch session while label is 1,
            // and the SessionRecord origin while label is 2. The resume code casts by label, so
            // the two must stay in step.
            public Object state;
            // The response entry list kept across the token suspension; it is set to null before
            // the product suspension because no branch after it uses the list.
            public ArrayList products;
            // The value handed to invokeSuspend, read back as $result when the body re-enters.
            public Object result;
            // The resume point (0 fresh, 1 after token, 2 after products). The sign bit marks that
            // invokeSuspend is re-entering.
            public int label;

            public ExecuteContinuation(Continuation2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Stores the delivered value and sets the sign bit before calling fetchProducts
                // with this continuation, so the method can tell a resume from a fresh call that
                // happens to pass an ExecuteContinuation.
                this.result = result;
                label |= 0x80000000;
                return BevestorConfigRequest.this.fetchProducts(this);
            }
        }
        ExecuteContinuation continuation;
        resolve: {
            // Reuses the passed continuation only when it is this class and carries the sign bit;
            // the bit is then cleared. For example, label 0x80000001 minus Integer.MIN_VALUE gives
            // 1, which resumes after the token.
            if ((Object) $completion instanceof ExecuteContinuation) {
                continuation = (ExecuteContinuation) (Object) $completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            // A fresh call: the caller's completion is wrapped, and label starts at 0.
            continuation = new ExecuteContinuation($completion);
        }
        Object $result = continuation.result;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        SessionRecord origin;
        BevestorConfigRequest $this;
        Outcome request;
        afterToken: {
            ArrayList asset;
            EventBatch session;
            // Dispatches on the resume point. Each resume path restores its locals from the
            // continuation fields saved before that suspension.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // A label outside 0, 1 and 2 means the continuation was not produced by
                        // this method, so execution stops instead of guessing a state.
                        char[] chars = illegalStateChars(1958492442 - 1704276982 - 87);
                        String message = new String(chars).intern();
                        throw new IllegalStateException(message);
                    }
                    // Resuming after the product call: origin and $this come back from the
                    // continuation, and $result goes to FintsCodec.throwCause before it is used.
                    origin = (SessionRecord) continuation.state;
                    $this = continuation.outer;
                    FintsCodec.throwCause($result);
                    // Skips all token handling and goes straight to evaluating the product
                    // Outcome.
                    break afterToken;
                }
                // Resuming after the token call: the entry list and session are restored, so the
                // code below works the same as on a call that did not suspend.
                asset = continuation.products;
                session = (EventBatch) continuation.state;
                $this = continuation.outer;
                FintsCodec.throwCause($result);
            } else {
                // Fresh start: the same throwCause call as on the resume paths runs before any
                // work is done.
                FintsCodec.throwCause($result);
                DialogStyle style = DialogStyle.STANDARD;
                // Opens the protocol session for this call and names it before the token request,
                // so token items can be appended to it.
                session = this.repository.openSession(style);
                Object[] args = new Object[0];
                ResourceProvider resourceProvider = this.resources;
                session.setName(resourceProvider.getString2(R.string.protocol_bevestor_whitelabel_title, args));
                session.setTag(resourceProvider.getString2(R.string.protocol_bevestor_whitelabel));
                // Collects the single response entry that each early-return branch adds before
                // flushing the session.
                asset = new ArrayList<>();
                // State is saved before calling the token service, because that call may suspend
                // and later re-enter through invokeSuspend, which has only these fields.
                continuation.outer = this;
                continuation.state = session;
                continuation.products = asset;
                continuation.label = 1;
                $result = this.service.getBevestorConfigToken(continuation);
                // On suspension the marker goes back up to the caller; otherwise $result already
                // holds the token and execution continues without saving anything more.
                if ($result == coroutinesingletons) {
                    return coroutinesingletons;
                }
                $this = this;
            }
            ContentEntry token = (ContentEntry) $result;
            // Token items join the session on every status, before the status is examined.
            session.entries.addAll(token.items);
            String title = $this.resources.getString2(R.string.protocol_bevestor_whitelabel_title);
            Object[] args = new Object[0];
            ResourceProvider resourceProvider = $this.resources;
            String subtitle = resourceProvider.getString2(R.string.protocol_bevestor_whitelabel, args);
            String status = resourceProvider.getString2(R.string.protocol_bevestor_whitelabel_loading);
            String date = AppUtils2.formatMillis(System.currentTimeMillis());
            AccountType kind = AccountType.ERROR;
            StringBuilder builder = new StringBuilder();
            // The token size becomes the numeric head of the tag. The suffix from
            // orderIdSuffixChars is appended after it, and the same number is later used as the id
            // in the wrong-token result.
            long orderId = token.size;
            char[] suffixChars = orderIdSuffixChars((0x571a1790 ^ 0x2bb3d147) + 99);
            String tag = StringBuilders.appendAndBuild(builder, orderId, new String(suffixChars).intern());
            // The loading record starts with AccountType.ERROR. The remaining arguments are passed
            // exactly as shown.
            origin = new SessionRecord(title, subtitle, status, date, kind, tag, null, null, null, null, null, 1984);
            // Branches on the status position from tokenStatusIndex. 0 continues to the product fetch, 1 reports a wrong token, 3 the
            // fingerprint exception, 5 an internal error. 2 and 4 return the loading record
            // unchanged, and an unknown ordinal throws NoWhenBranchMatchedException.
            int ordinal = tokenStatusIndex(token.type);
            if (ordinal != 0) {
                // source and fallbackTag are built only for non-success statuses, since only the
                // early-return branches use them.
                char[] sourceChars = protocolSourceChars((0x9cabd50 ^ 0x6f65902a) - 41);
                String source = new String(sourceChars).intern();
                char[] emptyChars = emptyTagChars(-40 - 358570712 ^ 0x9ef90e0d);
                String fallbackTag = new String(emptyChars).intern();
                if (ordinal != 1) {
                    DepotPosition3 position;
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            // Fingerprint failure: the loading record is given the ssl-fingerprint
                            // text with the order id and source, and it is returned with no
                            // payload.
                            SessionRecord record = ConcatUtils.recordWithSuffix(orderId, source, resourceProvider.getString2(R.string.configuration_sfm_service_ssl_fingerprint_exception), origin);
                            request = new Outcome.Present(null, record, 1);
                            ContentType2 type = ContentType2.RESPONSE;
                            SessionRecord requestRecord = request.origin;
                            String entryTag;
                            // The entry tag comes from the returned record and falls back to
                            // fallbackTag when the record or its tag is null; the kind falls back
                            // to ERROR in the same way.
                            if (requestRecord == null || (entryTag = requestRecord.tag) == null) {
                                entryTag = fallbackTag;
                            }
                            long timestamp = System.currentTimeMillis();
                            AccountType entryKind;
                            if (requestRecord == null || (entryKind = requestRecord.kind) == null) {
                                entryKind = kind;
                            }
                            asset.add(new DepotPosition3(type, entryTag, timestamp, entryKind));
                            // The response entry is added to the session before flush, so the
                            // flushed protocol includes it; flush comes before the return so the
                            // session is not left open.
                            session.entries.addAll(asset);
                            session.flush();
                            return request;
                        }
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Internal error: only the tag of the loading record is replaced with
                            // the internal-error text. The entry bookkeeping matches the
                            // fingerprint branch.
                            SessionRecord record = SessionRecord.withTag(origin, resourceProvider.getString2(R.string.internal_error));
                            request = new Outcome.Present(null, record, 1);
                            ContentType2 type = ContentType2.RESPONSE;
                            SessionRecord requestRecord = request.origin;
                            String entryTag;
                            if (requestRecord == null || (entryTag = requestRecord.tag) == null) {
                                entryTag = fallbackTag;
                            }
                            long timestamp = System.currentTimeMillis();
                            AccountType entryKind;
                            if (requestRecord == null || (entryKind = requestRecord.kind) == null) {
                                entryKind = kind;
                            }
                            position = new DepotPosition3(type, entryTag, timestamp, entryKind);
                            asset.add(position);
                            session.entries.addAll(asset);
                            session.flush();
                            return request;
                        }
                    }
                    // Shared tail for positions 2 and 4. The unmodified loading record is returned
                    // with no payload.
                    request = new Outcome.Present(null, origin, 1);
                    ContentType2 type = ContentType2.RESPONSE;
                    SessionRecord requestRecord = request.origin;
                    String entryTag;
                    if (requestRecord == null || (entryTag = requestRecord.tag) == null) {
                        entryTag = fallbackTag;
                    }
                    long timestamp = System.currentTimeMillis();
                    AccountType entryKind;
                    if (requestRecord == null || (entryKind = requestRecord.kind) == null) {
                        entryKind = kind;
                    }
                    position = new DepotPosition3(type, entryTag, timestamp, entryKind);
                    asset.add(position);
                    session.entries.addAll(asset);
                    session.flush();
                    return request;
                }
                // Wrong token: unlike the other failures, this Outcome carries a DepotAssetResult
                // whose single id is the token size, marked SERVICE_TOKEN.
                AssetSourceType assetSourceType = AssetSourceType.SERVICE_TOKEN;
                Set ids = AppUtils.singletonSet(Long.valueOf(orderId));
                DepotAssetResult result = new DepotAssetResult(assetSourceType, ids);
                SessionRecord record = ConcatUtils.recordWithSuffix(orderId, source, resourceProvider.getString2(R.string.protocol_wrong_token), origin);
                request = new Outcome.Present(result, record);
                ContentType2 type = ContentType2.RESPONSE;
                // record is read directly without a null check here, while the other branches
                // guard request.origin.
                String recordTag = record.tag;
                String entryTag = recordTag == null ? fallbackTag : recordTag;
                long timestamp = System.currentTimeMillis();
                AccountType recordKind = record.kind;
                AccountType entryKind = recordKind == null ? kind : recordKind;
                asset.add(new DepotPosition3(type, entryTag, timestamp, entryKind));
                session.entries.addAll(asset);
                session.flush();
                return request;
            }
            // Success path: both token path and token name must be present before the product
            // call. Both are checked before any state is saved.
            String path = token.path;
            Checks.checkNotNull(path);
            String name = token.name;
            Checks.checkNotNull(name);
            continuation.outer = $this;
            // origin replaces the session in state, because after the product call only the record
            // is needed, for the non-payload result.
            continuation.state = origin;
            continuation.products = null;
            continuation.label = 2;
            // The session goes along with the path and name; the call may suspend, in which case
            // the resume enters at label 2.
            $result = $this.gateway.fetchProducts(path, name, session, continuation);
            if ($result == coroutinesingletons) {
                return coroutinesingletons;
            }
        }
        Outcome outcome = (Outcome) $result;
        // Only a Payload2 outcome is processed; any other outcome returns the loading record.
        if (outcome instanceof Outcome.Payload2) {
            List responses = (List) ((Outcome.Payload2) outcome).value;
            char[] paramChars = productsParamChars((0x2d2d31b9 ^ 0x24385510) - 2);
            // A null response list fails here, with the parameter name built from
            // productsParamChars.
            Checks.requireNonNullParam(responses, new String(paramChars).intern());
            // Holds one BevestorProductData for each response that is missing at least one
            // required field, together with the texts of every missing field.
            ArrayList invalidProducts = new ArrayList<>();
            for (BevestorProductResponse element : (List<BevestorProductResponse>) responses) {
                // Every check runs even after one has failed, so a response can collect several
                // texts. For example, a response missing name and API list records two entries.
                ArrayList invalidValues = new ArrayList<>();
                int invalid;
                if (element.getName() == null) {
                    char[] chars = missingNameChars(1121576358 - -907376070 + 92);
                    invalidValues.add(new String(chars).intern());
                    invalid = 1;
                } else {
                    invalid = 0;
                }
                if (element.getSortOrder() == null) {
                    char[] chars = missingSortOrderChars(256462182 + 261179590 + 79);
                    invalidValues.add(new String(chars).intern());
                    invalid = 1;
                }
                if (element.getValidFrom() == null) {
                    char[] chars = missingValidFromChars(363744900 - -1501559043 - 46);
                    invalidValues.add(new String(chars).intern());
                    invalid = 1;
                }
                if (element.getVermittlerBlz() == null) {
                    char[] chars = missingVermittlerBlzChars(906813380 - 680259736 - 98);
                    invalidValues.add(new String(chars).intern());
                    invalid = 1;
                }
                if (element.getInternBlz() == null) {
                    char[] chars = missingInternBlzChars(71 - 2024457148 ^ 0xe7a9d2b9);
                    invalidValues.add(new String(chars).intern());
                    invalid = 1;
                }
                if (element.isWhiteLabel() == null) {
                    char[] chars = missingWhiteLabelChars(1598693718 - 1571091284 - 75);
                    invalidValues.add(new String(chars).intern());
                    invalid = 1;
                }
                if (element.getApi() == null) {
                    char[] chars = missingApiChars(78 - 1762093865 ^ 0xc2ee58a9);
                    invalidValues.add(new String(chars).intern());
                    invalid = 1;
                }
                // Each API entry is checked separately, so two entries that both lack a url add
                // that text twice to the same response's list.
                Iterable apis = element.getApi();
                if (apis != null) {
                    for (BevestorProductApiResponse api : (Iterable<BevestorProductApiResponse>) apis) {
                        if (api.getName() == null) {
                            char[] chars = missingApiNameChars(-36 - 950101994 ^ 0xb769e05c);
                            invalidValues.add(new String(chars).intern());
                            invalid = 1;
                        }
                        if (api.getUrl() == null) {
                            char[] chars = missingUrlChars(1173595565 - -238733631 - 97);
                            invalidValues.add(new String(chars).intern());
                            invalid = 1;
                        }
                        if (api.getFingerprint() == null) {
                            char[] chars = missingFingerprintChars(1052022955 + 534493331 - 68);
                            invalidValues.add(new String(chars).intern());
                            invalid = 1;
                        }
                    }
                }
                BevestorProductData elementOrNull;
                // The flag is only ever set to 1, so any single missing field puts the response on
                // the invalid list.
                if (invalid != 0) {
                    elementOrNull = new BevestorProductData(element, invalidValues);
                } else {
                    elementOrNull = null;
                }
                if (elementOrNull != null) {
                    invalidProducts.add(elementOrNull);
                }
            }
            // Works on a copy, so the list from the outcome is left unchanged. removeAll uses
            // equals, which removes every element equal to an invalid response.
            ArrayList response = ListUtils.toMutableList(responses);
            int capacity = IterableSizes.sizeOrDefault(invalidProducts, 10);
            ArrayList invalidResponses = new ArrayList<>(capacity);
            for (BevestorProductData data : (ArrayList<BevestorProductData>) invalidProducts) {
                invalidResponses.add(data.product);
            }
            response.removeAll(invalidResponses);
            ArrayList validProducts = new ArrayList<>();
            // Maps the remaining responses. API entries missing name, url or fingerprint are
            // dropped silently; certificateValidTo may be null.
            for (BevestorProductResponse it : (ArrayList<BevestorProductResponse>) response) {
                Iterable apis = it.getApi();
                List products;
                if (apis != null) {
                    ArrayList apiProducts = new ArrayList<>();
                    for (BevestorProductApiResponse api : (Iterable<BevestorProductApiResponse>) apis) {
                        String apiName = api.getName();
                        String url;
                        String fingerprint;
                        BevestorProductApi elementOrNull;
                        if (apiName != null && (url = api.getUrl()) != null
                                && (fingerprint = api.getFingerprint()) != null) {
                            Date certificateValidTo = api.getCertificateValidTo();
                            elementOrNull = new BevestorProductApi(apiName, url, fingerprint, certificateValidTo);
                        } else {
                            elementOrNull = null;
                        }
                        if (elementOrNull != null) {
                            apiProducts.add(elementOrNull);
                        }
                    }
                    products = apiProducts;
                } else {
                    products = null;
                }
                BevestorProduct bevestorProduct;
                build: {
                    // Together with the later products != null test, a product is built only when
                    // at least one complete API entry exists. A null API list fails the second
                    // test, and an empty one fails this one. Such a response passed validation,
                    // yet yields no product and no warning.
                    if (products == null || !products.isEmpty()) {
                        String name = it.getName();
                        if (name != null) {
                            Integer sortOrder = it.getSortOrder();
                            if (sortOrder != null) {
                                int intValue = sortOrder;
                                Date validFrom = it.getValidFrom();
                                if (validFrom != null) {
                                    // validTo, the contact fields and the image urls are optional
                                    // and are passed on even when null.
                                    Date validTo = it.getValidTo();
                                    String contactUrlTitle = it.getContactUrlTitle();
                                    String contactUrl = it.getContactUrl();
                                    String contactPhoneTitle = it.getContactPhoneTitle();
                                    String contactPhoneNumber = it.getContactPhoneNumber();
                                    String contactPhoneInfo = it.getContactPhoneInfo();
                                    String imageUrlLightSmall = it.getImageUrlLightSmall();
                                    String imageUrlLightLarge = it.getImageUrlLightLarge();
                                    String imageUrlDarkSmall = it.getImageUrlDarkSmall();
                                    String imageUrlDarkLarge = it.getImageUrlDarkLarge();
                                    String vermittlerBlz = it.getVermittlerBlz();
                                    if (vermittlerBlz != null) {
                                        String internBlz = it.getInternBlz();
                                        if (internBlz != null) {
                                            Boolean whiteLabel = it.isWhiteLabel();
                                            if (whiteLabel != null) {
                                                boolean booleanValue = whiteLabel;
                                                if (products != null) {
                                                    bevestorProduct = new BevestorProduct(name, intValue, validFrom, validTo,
                                                            contactUrlTitle, contactUrl, contactPhoneTitle,
                                                            contactPhoneNumber, contactPhoneInfo, imageUrlLightSmall,
                                                            imageUrlLightLarge, imageUrlDarkSmall, imageUrlDarkLarge,
                                                            vermittlerBlz, internBlz, booleanValue, products);
                                                    break build;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    bevestorProduct = null;
                }
                if (bevestorProduct != null) {
                    validProducts.add(bevestorProduct);
                }
            }
            // The warning session is opened only when something was invalid. Each invalid product
            // is tracked through an InvalidValuesHandler that receives the data and this instance,
            // and the session is flushed after all of them are tracked.
            if (!invalidProducts.isEmpty()) {
                DialogStyle kind3 = DialogStyle.WARNING;
                EventBatch session2 = $this.repository.openSession(kind3);
                Object[] args = new Object[0];
                ResourceProvider resourceProvider = $this.resources;
                session2.setName(resourceProvider.getString2(R.string.bevestor_protocol_invalid_values_title, args));
                session2.setTag(resourceProvider.getString2(R.string.bevestor_protocol_invalid_values_subtitle));
                for (BevestorProductData data : (ArrayList<BevestorProductData>) invalidProducts) {
                    session2.track(new InvalidValuesHandler(data, $this));
                }
                session2.flush();
            }
            // The valid product list may be empty, for example when every response was invalid;
            // the second argument is null.
            request = new Outcome.Payload2<>(validProducts, null);
        } else {
            // A non-payload product outcome is turned into the loading record from the token step,
            // with no payload.
            request = new Outcome.Present(null, origin, 1);
        }
        return request;
    }
}

/*
 * Resolves a details address for an account and publishes it through result. loadDetailsForAccount
 * looks up the account and its node and gets a base address from the depot repository's DATA
 * endpoint, then calls requestPassword. requestPassword asks for a password in a dialog, sends it
 * with the node title as user to the KEYS address, and takes a token from the response with a
 * regular expression. The base address, the account memo and that token are joined and handed to
 * result.postValueIfChanged. Both methods are resumable state machines that save their locals in a
 * continuation before each suspension point and restore them on resume.
 */
package app.core;

import java.io.IOException;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.depot.overview.bevestor.BevestorDetailsFragment;
import de.jaldavik.sdepot.launch.DepotApplication;

/**
 * Besides the lazy dependency fields, the only per-instance data is result, so every load on one
 * instance writes to the same live data.
 */
public final class BevestorPasswordViewModel extends ScopedObjectCache implements KoinHost {

    /**
     * Each delegate field is created with LazyMode.SYNCHRONIZED from a provider given this
     * instance; the code reads them only through getValue() and casts at each use, so a provider
     * yielding another type fails there with ClassCastException.
     */
    public final ValueProvider3 dialogHelper$delegate =
            FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DialogHelperProvider(this));

    public final ValueProvider3 accountRepository$delegate =
            FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new AccountRepositoryProvider(this));

    public final ValueProvider3 application$delegate =
            FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ApplicationProvider(this));

    /**
     * Cast to BevestorRepository at each use; the same repository gives the DATA address for the
     * details and the KEYS address for the login.
     */
    public final ValueProvider3 depotService$delegate =
            FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new BevestorRepositoryProvider(this));

    /**
     * Receives the finished details address; loadDetailsForAccount returns only Defaults2.INSTANCE
     * or the suspended marker, so this is its only real output.
     */
    public final ChangeNotifyingLiveData<String> result =
            new ChangeNotifyingLiveData<String>();

    // Coroutine state machine: step 0 asks for the password, step 1 sends the login request,
    // step 2 extracts the matched part of the response body.
    public final /* suspend */ Object requestPassword(Node node, BevestorDetailsFragment fragment,
                                               Invoice invoice, Continuation2 continuation) {
        // On a resume at step 1 both are reloaded from the continuation, so later code uses the
        // saved values and not the arguments of the resuming call.
        Invoice currentInvoice = invoice;
        Node currentNode = node;
        GetGuidContinuation state;
        setup:
        {
            // The caller's continuation is reused only if it is this method's own type with the
            // high bit of labelState set; subtracting Integer.MIN_VALUE clears that bit and leaves
            // the step, e.g. 0x80000001 becomes 1. Any other case is a first call and gets a new
            // continuation that wraps the caller's.
            if (continuation instanceof GetGuidContinuation) {
                state = (GetGuidContinuation) continuation;
                int flags = state.labelState;
                if ((flags & 0x80000000) != 0) {
                    state.labelState = flags - Integer.MIN_VALUE;
                    break setup;
                }
            }
            state = new GetGuidContinuation(this, continuation);
        }
        Object outcome = state.result;
        CoroutineState suspended = CoroutineState.SUSPENDED;
        int i = state.labelState;
        // makeEmptyChars ignores its argument and returns a zero-length array, so this is the
        // empty string, used both as the cancel result and as the fallback for missing content.
        String empty = new String(makeEmptyChars(223526205 - -1042178657 - 27)).intern();
        resumed:
        {
            BevestorPasswordViewModel owner;
            // Labels other than 0, 1 and 2 throw. Step 2 holds the HTTP response as outcome, so it
            // leaves the block right away and goes to the reading code after it.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        String message = new String(buildStateErrorMessage(104472970 - -692762188 + 113)).intern();
                        throw new IllegalStateException(message);
                    }
                    FintsCodec.throwCause(outcome);
                    break resumed;
                }
                // Step 1 resumes after the dialog and restores the invoice, node and owner that
                // were saved before it suspended.
                currentInvoice = state.localSource;
                currentNode = state.remoteSource;
                owner = state.owner;
                FintsCodec.throwCause(outcome);
            } else {
                FintsCodec.throwCause(outcome);
                EntryStore3 dialogHelper = (EntryStore3) dialogHelper$delegate.getValue();
                Object[] args = new Object[2];
                ValueProvider3 application$delegate = this.application$delegate;
                Context context = (DepotApplication) application$delegate.getValue();
                // The format arguments are the localized password label and the node title, in
                // that order, for the dialog message.
                args[0] = ((DepotApplication) application$delegate.getValue()).getString(R.string.password);
                args[1] = node.title;
                String message = context.getString(R.string.password_dialog_message_bevestor, args);
                Checks.checkNotNull(message);
                // The locals are saved and the label set to 1 before the call, so a suspension
                // inside handleMissingPassword resumes in the step-1 branch with the same values.
                state.owner = this;
                state.remoteSource = node;
                state.localSource = invoice;
                state.labelState = 1;
                outcome = HandleMissingPasswordKt.handleMissingPassword(node, dialogHelper,
                        fragment, R.string.password, message, R.string.password, state);
                if (outcome == suspended) {
                    return suspended;
                }
                // The dialog returned at once, so the method goes on in the same call with this as
                // owner.
                owner = this;
            }
            // An Absent or Failure outcome ends the method with the empty string and sends no
            // request. A Payload2 gives the password as the name of its CredentialFlag value; any
            // other Outcome subtype throws SdkException.
            Outcome dialogResult = (Outcome) outcome;
            boolean cancelled = dialogResult instanceof Outcome.Absent;
            boolean aborted;
            if (cancelled || (aborted = dialogResult instanceof Outcome.Failure)) {
                return empty;
            }
            // The user sent in the request is the node title, the same text that appears in the
            // dialog message.
            String user = currentNode.title;
            String password;
            if (dialogResult instanceof Outcome.Payload2) {
                password = ((CredentialFlag) ((Outcome.Payload2) dialogResult).value).name;
            } else {
                if (!aborted && !cancelled) {
                    throw new SdkException();
                }
                password = empty;
            }
            // The login address comes from the same repository call as the details address, with
            // the KEYS endpoint, the product API that issues the tokens.
            String url = (String) ((BevestorRepository) owner.depotService$delegate.getValue())
                    .loadDepotPositions(currentInvoice.recipient, DepotLoginType.Endpoint.KEYS,
                            DepotAccounts.resolveDepotType(currentInvoice)).first;
            // The request targets the KEYS address; user and password are checked non-null under
            // built parameter names and then stored as prefix and suffix.
            TokenHolder request = new TokenHolder(url);
            Checks.checkNotNullParam(user, new String(buildUserLabel((0x189a3a76 ^ 0x6842b0aa) - 99)).intern());
            Checks.checkNotNullParam(password, new String(buildPasswordLabel(2050261023 - 1998060166 + 34)).intern());
            request.prefix = user;
            request.suffix = password;
            // Step 2 needs only the response, so the saved references are cleared before the
            // second suspension and the label is set to 2.
            state.owner = null;
            state.remoteSource = null;
            state.localSource = null;
            state.labelState = 2;
            // The request runs on the default dispatcher. Step 2 resumes with its Response.
            outcome = LazyFactory.withContext(SharedDefaults.defaultFactory,
                    new BevestorDetailsSoapRequestCall(request, null), state);
            if (outcome == suspended) {
                return suspended;
            }
        }
        // A null response, null body or null body string all become the empty string; an
        // IOException from readString is rethrown unchecked through sneakyThrow.
        Response response = (Response) outcome;
        ResponseBody body;
        String content;
        try {
        if (response == null || (body = response.body) == null || (content = body.readString()) == null) {
            content = empty;
        }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        // The pattern is rebuilt from its character array and compiled on every call.
        String pattern = new String(buildPattern(-69 - 1936790840 ^ 0xdc4da5c2)).intern();
        RegexPattern regex = new RegexPattern(pattern);
        String token = empty;
        // The body is read even for a failed response, but the token stays empty unless the
        // response is successful and the pattern matches; then it is the whole matched text from
        // group().
        if (response != null && response.isSuccessful()) {
            RegexMatchHolder holder = RegexPattern.match(regex, content);
            if (holder != null) {
                token = holder.matcher.group();
                Checks.checkNotNullNamed(token, new String(buildMatchLabel((0x24c82b7 ^ 0x4a05f4f8) - 101)).intern());
            }
        }
        return token;
    }

    /**
     * Nothing is set up here; each dependency is resolved on the first getValue() of its delegate.
     */
    public BevestorPasswordViewModel() {
        super();
    }

    @Override
    public final ResourceRegistry getKoin() {
        // Resolves the shared instance through KoinHost.KoinProvider and keeps no copy.
        return KoinHost.KoinProvider.resolveKoin();
    }

    public final /* suspend */ Object loadDetailsForAccount(long accountId,
                                                      BevestorDetailsFragment fragment, Continuation2 continuation) {
        LoadDetailsContinuation state;
        setup:
        {
            // Same reuse test as in requestPassword, on stateBits: only a continuation of this
            // type with the high bit set counts as a resume, and clearing the bit leaves the step.
            if (continuation instanceof LoadDetailsContinuation) {
                state = (LoadDetailsContinuation) continuation;
                int flags = state.stateBits;
                if ((flags & 0x80000000) != 0) {
                    state.stateBits = flags - Integer.MIN_VALUE;
                    break setup;
                }
            }
            state = new LoadDetailsContinuation(this, continuation);
        }
        Object outcome = state.result;
        CoroutineState suspended = CoroutineState.SUSPENDED;
        int i = state.stateBits;
        Pair2 holder;
        String key;
        BevestorPasswordViewModel owner;
        // Labels other than 0 and 1 throw IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                // Each of the 47 characters is derived by XOR from one set before it, starting at
                // index 3; the text serves only as the exception message.
                char[] mChars = new char[47];
                mChars[3] = (char) (0xffff8b92 ^ 0xffff8bfe);
                mChars[15] = (char) (mChars[3] ^ 0x4b);
                mChars[42] = (char) (mChars[15] ^ 0x52);
                mChars[12] = (char) (mChars[3] ^ 0x19);
                mChars[41] = (char) (mChars[12] ^ 0x1a);
                mChars[8] = (char) (mChars[41] ^ 0x48);
                mChars[5] = (char) (mChars[41] ^ 0x1b);
                mChars[6] = (char) (mChars[3] ^ 3);
                mChars[16] = (char) (mChars[15] ^ 7);
                mChars[4] = (char) (mChars[16] ^ 0);
                mChars[22] = (char) (mChars[41] ^ 0xa);
                mChars[13] = (char) (mChars[16] ^ 0x4d);
                mChars[27] = (char) (mChars[8] ^ 0x51);
                mChars[7] = (char) (mChars[15] ^ 7);
                mChars[0] = (char) (mChars[12] ^ 0x16);
                mChars[9] = (char) (mChars[0] ^ 0x11);
                mChars[17] = (char) (mChars[22] ^ 7);
                mChars[32] = (char) (mChars[0] ^ 0x43);
                mChars[37] = (char) (mChars[13] ^ 0x4d);
                mChars[43] = (char) (mChars[32] ^ 0x54);
                mChars[24] = (char) (mChars[43] ^ 0x53);
                mChars[21] = (char) (mChars[6] ^ 0x1d);
                mChars[44] = (char) (mChars[42] ^ 0x1c);
                mChars[2] = (char) (mChars[8] ^ 0x4b);
                mChars[26] = (char) (mChars[37] ^ 0x4e);
                mChars[39] = (char) (mChars[8] ^ 0x48);
                mChars[28] = (char) (mChars[13] ^ 2);
                mChars[36] = (char) (mChars[27] ^ 0x1e);
                mChars[33] = (char) (mChars[39] ^ 0x18);
                mChars[34] = (char) (mChars[39] ^ 6);
                mChars[10] = (char) (mChars[15] ^ 0x42);
                mChars[40] = (char) (mChars[27] ^ 4);
                mChars[25] = (char) (mChars[33] ^ 0x1e);
                mChars[29] = (char) (mChars[7] ^ 0x4b);
                mChars[19] = (char) (mChars[27] ^ 0x10);
                mChars[35] = (char) (mChars[33] ^ 3);
                mChars[30] = (char) (mChars[35] ^ 0x11);
                mChars[14] = (char) (mChars[12] ^ 0x10);
                mChars[11] = (char) (mChars[24] ^ 0x54);
                mChars[31] = (char) (mChars[36] ^ 0x4f);
                mChars[46] = (char) (mChars[29] ^ 0xe);
                mChars[1] = (char) (mChars[19] ^ 7);
                mChars[23] = (char) (mChars[5] ^ 0x54);
                mChars[38] = (char) (mChars[40] ^ 0x11);
                mChars[18] = (char) (mChars[4] ^ 0x45);
                mChars[45] = (char) (mChars[12] ^ 0x1b);
                mChars[20] = (char) (mChars[28] ^ 0);
                String message = new String(mChars).intern();
                throw new IllegalStateException(message);
            }
            // Step 1 restores the DATA address holder, the account memo and the owner saved before
            // requestPassword suspended.
            holder = state.holder;
            key = state.key;
            owner = state.currentModel;
            FintsCodec.throwCause(outcome);
        } else {
            FintsCodec.throwCause(outcome);
            ValueProvider3 accountRepository$delegate = this.accountRepository$delegate;
            // A missing account, a null memo or no next node each end the load with
            // Defaults2.INSTANCE, and result is left unchanged.
            Invoice invoice = ((DepotRepository) accountRepository$delegate.getValue()).findById(accountId);
            if (invoice == null) {
                return Defaults2.INSTANCE;
            }
            key = invoice.memo;
            if (key == null) {
                return Defaults2.INSTANCE;
            }
            BevestorRepository repository = (BevestorRepository) depotService$delegate.getValue();
            DepotLoginType.Endpoint endpoint = DepotLoginType.Endpoint.DATA;
            DepotType depotType = DepotAccounts.resolveDepotType(invoice);
            // The DATA lookup runs before the node check, so the repository is queried even when
            // the load then stops because there is no node.
            holder = repository.loadDepotPositions(invoice.recipient, endpoint, depotType);
            Node node = ((DepotRepository) accountRepository$delegate.getValue()).getNext(invoice);
            if (node == null) {
                return Defaults2.INSTANCE;
            }
            // The state is saved and stateBits set to 1 before the call, so a suspension inside
            // requestPassword resumes in the step-1 branch with these values.
            state.currentModel = this;
            state.key = key;
            state.holder = holder;
            state.stateBits = 1;
            outcome = requestPassword(node, fragment, invoice, state);
            if (outcome == suspended) {
                return suspended;
            }
            owner = this;
        }
        String password = (String) outcome;
        // The value from requestPassword is the token, not the typed password. Example: first
        // "base/", memo "42" and token "xyz" give "base/42xyz"; after a cancelled dialog the token
        // is empty and the result is "base/42".
        String url = holder.first + key + password;
        owner.result.postValueIfChanged(url);
        return Defaults2.INSTANCE;
    }

    /**
     * Fills a 19-character array by an XOR chain from the seed; it names the matched token in the
     * not-null check in requestPassword.
     */
    private static char[] buildMatchLabel(int seed) {
        char[] chars = new char[19];
        chars[15] = (char) (0x759f ^ seed);
        chars[11] = (char) (chars[15] ^ 0x5b);
        chars[3] = (char) (chars[11] ^ 0x4d);
        chars[4] = (char) (chars[3] ^ 0xb);
        chars[5] = (char) (chars[4] ^ 0x3a);
        chars[13] = (char) (chars[11] ^ 0x5c);
        chars[16] = (char) (chars[13] ^ 2);
        chars[14] = (char) (chars[4] ^ 7);
        chars[17] = (char) (chars[14] ^ 0x47);
        chars[6] = (char) (chars[13] ^ 0x17);
        chars[12] = (char) (chars[6] ^ 2);
        chars[8] = (char) (chars[3] ^ 0x16);
        chars[0] = (char) (chars[13] ^ 0x1f);
        chars[10] = (char) (chars[13] ^ 6);
        chars[9] = (char) (chars[16] ^ 0x1c);
        chars[18] = (char) (chars[9] ^ 0x45);
        chars[7] = (char) (chars[6] ^ 0x16);
        chars[1] = (char) (chars[17] ^ 0x49);
        chars[2] = (char) (chars[16] ^ 4);
        return chars;
    }

    /**
     * Fills a 47-character array by an XOR chain from the seed; it is the IllegalStateException
     * message for an unknown step in requestPassword.
     */
    private static char[] buildStateErrorMessage(int seed) {
        char[] chars = new char[47];
        chars[34] = (char) (0xffffd82e ^ seed);
        chars[28] = (char) (chars[34] ^ 6);
        chars[45] = (char) (chars[28] ^ 1);
        chars[6] = (char) (chars[28] ^ 0);
        chars[30] = (char) (chars[28] ^ 0xa);
        chars[41] = (char) (chars[6] ^ 0);
        chars[25] = (char) (chars[28] ^ 6);
        chars[17] = (char) (chars[41] ^ 0xd);
        chars[23] = (char) (chars[6] ^ 0x4f);
        chars[1] = (char) (chars[30] ^ 4);
        chars[9] = (char) (chars[23] ^ 0x52);
        chars[35] = (char) (chars[34] ^ 0x1d);
        chars[39] = (char) (chars[23] ^ 0x4f);
        chars[21] = (char) (chars[34] ^ 0x1b);
        chars[13] = (char) (chars[39] ^ 2);
        chars[42] = (char) (chars[13] ^ 0x18);
        chars[40] = (char) (chars[41] ^ 0x1d);
        chars[19] = (char) (chars[34] ^ 0xf);
        chars[2] = (char) (chars[42] ^ 0x19);
        chars[0] = (char) (chars[9] ^ 0x11);
        chars[33] = (char) (chars[0] ^ 0x14);
        chars[32] = (char) (chars[21] ^ 0x52);
        chars[18] = (char) (chars[6] ^ 0xa);
        chars[5] = (char) (chars[2] ^ 0x18);
        chars[44] = (char) (chars[39] ^ 6);
        chars[3] = (char) (chars[44] ^ 5);
        chars[16] = (char) (chars[23] ^ 0);
        chars[36] = (char) (chars[19] ^ 0xe);
        chars[29] = (char) (chars[19] ^ 0xd);
        chars[27] = (char) (chars[44] ^ 0x1f);
        chars[43] = (char) (chars[41] ^ 0x1b);
        chars[11] = (char) (chars[40] ^ 1);
        chars[14] = (char) (chars[25] ^ 0xc);
        chars[20] = (char) (chars[16] ^ 0x4f);
        chars[24] = (char) (chars[44] ^ 0x4e);
        chars[12] = (char) (chars[43] ^ 1);
        chars[10] = (char) (chars[25] ^ 0xc);
        chars[31] = (char) (chars[1] ^ 0x46);
        chars[26] = (char) (chars[45] ^ 0);
        chars[37] = (char) (chars[3] ^ 0x4c);
        chars[22] = (char) (chars[2] ^ 9);
        chars[8] = (char) (chars[10] ^ 0x42);
        chars[38] = (char) (chars[0] ^ 0);
        chars[7] = (char) (chars[0] ^ 0x43);
        chars[4] = (char) (chars[45] ^ 0x4e);
        chars[46] = (char) (chars[39] ^ 0xa);
        chars[15] = (char) (chars[5] ^ 0x53);
        return chars;
    }

    /**
     * Fills an 8-character array by an XOR chain from the seed; it names the password parameter in
     * its not-null check.
     */
    private static char[] buildPasswordLabel(int seed) {
        char[] chars = new char[8];
        chars[3] = (char) (0xffff85c8 ^ seed);
        chars[0] = (char) (chars[3] ^ 3);
        chars[5] = (char) (chars[0] ^ 0x1f);
        chars[2] = (char) (chars[3] ^ 0);
        chars[6] = (char) (chars[0] ^ 2);
        chars[4] = (char) (chars[5] ^ 0x18);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[7] = (char) (chars[0] ^ 0x14);
        return chars;
    }

    private static char[] makeEmptyChars(int paramInt) {
        return (new char[0]);
    }

    /**
     * Fills a 19-character array by an XOR chain from the seed; the string becomes the pattern
     * that picks the token from the response body.
     */
    private static char[] buildPattern(int seed) {
        char[] chars = new char[19];
        chars[4] = (char) (0x4f1d ^ seed);
        chars[1] = (char) (chars[4] ^ 0x2b);
        chars[16] = (char) (chars[1] ^ 0x2b);
        chars[10] = (char) (chars[4] ^ 0x77);
        chars[14] = (char) (chars[16] ^ 0x77);
        chars[17] = (char) (chars[10] ^ 0x5c);
        chars[3] = (char) (chars[4] ^ 0x71);
        chars[7] = (char) (chars[14] ^ 6);
        chars[9] = (char) (chars[3] ^ 0x5a);
        chars[2] = (char) (chars[17] ^ 0x5c);
        chars[18] = (char) (chars[3] ^ 6);
        chars[13] = (char) (chars[1] ^ 0);
        chars[11] = (char) (chars[2] ^ 6);
        chars[0] = (char) (chars[17] ^ 0x2b);
        chars[15] = (char) (chars[9] ^ 0x5a);
        chars[12] = (char) (chars[9] ^ 0x2b);
        chars[5] = (char) (chars[3] ^ 0x5a);
        chars[6] = (char) (chars[11] ^ 6);
        chars[8] = (char) (chars[2] ^ 0x77);
        return chars;
    }

    /**
     * Fills an 8-character array by an XOR chain from the seed; it names the user parameter in its
     * not-null check.
     */
    private static char[] buildUserLabel(int seed) {
        char[] chars = new char[8];
        chars[4] = (char) (0xffff8a17 ^ seed);
        chars[6] = (char) (chars[4] ^ 3);
        chars[0] = (char) (chars[6] ^ 0x18);
        chars[5] = (char) (chars[6] ^ 0xc);
        chars[2] = (char) (chars[4] ^ 0xb);
        chars[3] = (char) (chars[5] ^ 0x13);
        chars[1] = (char) (chars[0] ^ 6);
        chars[7] = (char) (chars[2] ^ 0);
        return chars;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so the cast to T does no check and the original
        // Throwable leaves unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) to end the branch.
        throw (T) thrown;
    }
}

/*
 * Reads the data-source URI stored on the fragment and fetches it through the fragment's exchange
 * consumer. It turns each BankAccountDto under DEPOT_BANK_ACCOUNTS into a DepotAccount2 and passes
 * the list to ImportAccountsCoroutine. It is a resumable state machine: m is entered again after
 * each suspending call, label says which call finished, and result2, fragment2 and list carry
 * locals across the pause. UI work goes through LazyFactory.withContext with AppState.dispatcher
 * in other coroutine classes. ImportErrorCoroutine runs when the account entry is missing,
 * ResponseErrorCoroutine on IllegalArgumentException, and ResponseErrorFallbackCoroutine on
 * WrappedException3. A null URI ends the run with no further calls.
 */
package app.core;

import android.net.Uri;

import com.jaldavik.mobile.android.core.exchange.ExchangeConsumer;
import com.jaldavik.mobile.android.core.exchange.model.common.ExchangeType;
import com.jaldavik.mobile.android.core.exchange.model.common.ResponseDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.Access;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.Bank;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.BankAccountDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.ResponseDataDto;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment$responseImportData$1", f = "ChooseDataSourceFragment.kt", l = {270,
        293, 297, 319, 323}, m = "invokeSuspend")
public final class ImportDataCoroutine extends CompiledSuspendLambda implements rh1 {

    // Captured at construction; it supplies the URI and exchange consumer and is the fragment
    // handed to every UI coroutine started here.
    public final ChooseDataSourceFragment fragment;

    // Saved local whose type depends on label: the fragment while paused at label 1, the account
    // list while paused at label 2, and null from label 3 on.
    public Object fragment2;

    // Saved local: the coroutine scope from d until the fetch resumes, the fragment while paused
    // at label 2, and null from label 3 on.
    public Object result2;

    // Holds the account list only across the fetch at label 1; it is cleared before every later
    // pause.
    public ArrayList list;

    // Which pause the next m call resumes from: 0 start, 1 after fetchData, 2 after the
    // import-error toast, 3 after ImportAccountsCoroutine, 4 after ResponseErrorCoroutine, 5 after
    // ResponseErrorFallbackCoroutine.
    public int label;

    @Override
    public final ContinuationType<UnitType> d(Object scope, ContinuationType<?> carver) {
        ImportDataCoroutine coroutine = new ImportDataCoroutine(fragment, (ContinuationType) carver);
        // The scope passed in is stored in result2 so that the label 0 branch of m can read it
        // back.
        coroutine.result2 = scope;
        return (ContinuationType<UnitType>) (ContinuationType) coroutine;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // Creates a bound instance and runs its first step with UNIT as the result.
        return ((ImportDataCoroutine) (Object) d((CoroutineScopeType) p1, (ContinuationType) p2)).m(UnitType.UNIT);
    }

    // Ignores its argument and returns a zero-length array; m turns it into the fallback text for
    // DTO fields that are missing.
    private char[] emptyChars(int i) {
        return new char[0];
    }

    // Assembles an obfuscated message from the given seed.
    private char[] decodeChars(int i) {
        // Fills each of the 47 slots by XOR, either from the seed or from a slot set on an earlier
        // line, so the lines cannot be reordered without changing the text. Its only caller uses
        // the result as the message for an unknown label.
        char[] chars = new char[47];
        chars[28] = (char) (0xffffc1cb ^ i);
        chars[35] = (char) (chars[28] ^ 0x1b);
        chars[24] = (char) (chars[35] ^ 0x53);
        chars[27] = (char) (chars[28] ^ 0x19);
        chars[32] = (char) (chars[35] ^ 0x54);
        chars[23] = (char) (chars[28] ^ 0x4f);
        chars[17] = (char) (chars[24] ^ 0x45);
        chars[21] = (char) (chars[28] ^ 0x1d);
        chars[19] = (char) (chars[35] ^ 0x12);
        chars[5] = (char) (chars[19] ^ 0x12);
        chars[26] = (char) (chars[21] ^ 0x1c);
        chars[4] = (char) (chars[32] ^ 0);
        chars[3] = (char) (chars[19] ^ 0xa);
        chars[13] = (char) (chars[19] ^ 0xb);
        chars[30] = (char) (chars[17] ^ 7);
        chars[40] = (char) (chars[17] ^ 0x10);
        chars[36] = (char) (chars[24] ^ 0x4f);
        chars[6] = (char) (chars[28] ^ 0);
        chars[18] = (char) (chars[27] ^ 0x13);
        chars[46] = (char) (chars[24] ^ 0x42);
        chars[7] = (char) (chars[35] ^ 0x54);
        chars[9] = (char) (chars[36] ^ 0x1a);
        chars[16] = (char) (chars[6] ^ 0x4f);
        chars[15] = (char) (chars[7] ^ 7);
        chars[33] = (char) (chars[23] ^ 0x57);
        chars[34] = (char) (chars[18] ^ 0xc);
        chars[43] = (char) (chars[13] ^ 0x19);
        chars[42] = (char) (chars[19] ^ 0x13);
        chars[14] = (char) (chars[4] ^ 0x45);
        chars[11] = (char) (chars[18] ^ 0x16);
        chars[39] = (char) (chars[11] ^ 0x1c);
        chars[0] = (char) (chars[7] ^ 0x43);
        chars[25] = (char) (chars[26] ^ 7);
        chars[12] = (char) (chars[3] ^ 0x19);
        chars[45] = (char) (chars[32] ^ 0x4e);
        chars[2] = (char) (chars[7] ^ 0x4c);
        chars[10] = (char) (chars[46] ^ 0);
        chars[22] = (char) (chars[40] ^ 0x17);
        chars[8] = (char) (chars[36] ^ 0x4f);
        chars[1] = (char) (chars[22] ^ 4);
        chars[38] = (char) (chars[9] ^ 0x11);
        chars[31] = (char) (chars[40] ^ 0x55);
        chars[20] = (char) (chars[43] ^ 0x1b);
        chars[37] = (char) (chars[22] ^ 0x45);
        chars[29] = (char) (chars[11] ^ 0x18);
        chars[41] = (char) (chars[5] ^ 0x1b);
        chars[44] = (char) (chars[14] ^ 0xc);
        return chars;
    }

    @Override
    public final Object m(Object result) {
        // Returned unchanged whenever a callee suspends; m is then called again later with the
        // callee's result.
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        int label = this.label;
        ChooseDataSourceFragment fragment = this.fragment;
        // The labeled blocks stand in for jumps between states. Breaking out of done ends with
        // UNIT, onIllegal runs ResponseErrorCoroutine and onWrapped runs
        // ResponseErrorFallbackCoroutine. Both skip and afterFetch lead on to
        // ImportAccountsCoroutine.
        done: {
            onIllegal: {
                onWrapped: {
                    ChooseDataSourceFragment fragment1;
                    List list;
                    WrappedException3 wrapped;
                    IllegalArgumentException error;
                    skip: {
                        afterFetch: {
                            Object result3;
                            ArrayList list1;
                            // Resume at the suspension point stored in label.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4 && label != 5) {
                                                // Any label outside 0 to 5 is a state this code
                                                // never stores, so m fails with
                                                // IllegalStateException.
                                                char[] chars = decodeChars((0x53b7709d ^ 0x16d7b2bd) - 124);
                                                String message = new String(chars).intern();
                                                throw new IllegalStateException(message);
                                            }
                                            // Labels 4 and 5 follow an error toast. A failure from
                                            // that toast is rethrown here outside any catch, so it
                                            // reaches the caller; otherwise the run ends.
                                            StdlibHelpers.throwOnFailure(result);
                                            break done;
                                        }
                                        try {
                                            if (false) {
                                                throw (WrappedException3) null;
                                            }
                                            // Label 3 follows ImportAccountsCoroutine. Rethrowing
                                            // its failure inside the try sends an
                                            // IllegalArgumentException or WrappedException3 to the
                                            // matching error coroutine.
                                            StdlibHelpers.throwOnFailure(result);
                                            break done;
                                        } catch (IllegalArgumentException caught) {
                                            error = caught;
                                            break onIllegal;
                                        } catch (WrappedException3 caught2) {
                                            wrapped = caught2;
                                            break onWrapped;
                                        }
                                    }
                                    // Label 2 restores the list and fragment saved before the
                                    // import-error toast. It then goes on to
                                    // ImportAccountsCoroutine with that list, which is still
                                    // empty.
                                    list = (List) this.fragment2;
                                    fragment1 = (ChooseDataSourceFragment) this.result2;
                                    try {
                                        if (false) {
                                            throw (WrappedException3) null;
                                        }
                                        StdlibHelpers.throwOnFailure(result);
                                        break afterFetch;
                                    } catch (IllegalArgumentException caught) {
                                        error = caught;
                                        break onIllegal;
                                    } catch (WrappedException3 caught2) {
                                        wrapped = caught2;
                                        break onWrapped;
                                    }
                                }
                                // Label 1 restores the locals saved before fetchData; result then
                                // holds the fetched response, used below as result3.
                                list1 = this.list;
                                fragment1 = (ChooseDataSourceFragment) this.fragment2;
                                CoroutineScopeType scope = (CoroutineScopeType) this.result2;
                                try {
                                    if (false) {
                                        throw (WrappedException3) null;
                                    }
                                    StdlibHelpers.throwOnFailure(result);
                                    list = list1;
                                    result3 = result;
                                } catch (IllegalArgumentException caught) {
                                    error = caught;
                                    break onIllegal;
                                } catch (WrappedException3 caught2) {
                                    wrapped = caught2;
                                    break onWrapped;
                                }
                            } else {
                                StdlibHelpers.throwOnFailure(result);
                                CoroutineScopeType scope = (CoroutineScopeType) this.result2;
                                try {
                                    Uri importUri = fragment.dataSourceUri;
                                    // A null URI ends the run at once, with no toast and no
                                    // navigation.
                                    if (importUri == null) {
                                        break done;
                                    }
                                    list1 = new ArrayList<>();
                                    list = list1;
                                    BaseExchangeConsumer value = (ExchangeConsumer) fragment.exchangeConsumer.getValue();
                                    // State is saved before the call because fetchData may
                                    // suspend; on resume, m enters again at label 1 and reads
                                    // these fields back.
                                    this.result2 = scope;
                                    this.fragment2 = fragment;
                                    this.list = list1;
                                    this.label = 1;
                                    result3 = value.fetchData(importUri, this);
                                    if (result3 == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                    fragment1 = fragment;
                                } catch (IllegalArgumentException caught) {
                                    error = caught;
                                    break onIllegal;
                                } catch (WrappedException3 caught2) {
                                    wrapped = caught2;
                                    break onWrapped;
                                }
                            }
                            UnitType result2;
                            accountsLoop: {
                                Iterator iterator;
                                try {
                                    if (false) {
                                        throw (WrappedException3) null;
                                    }
                                    Map<ExchangeType, List<ResponseDataDto>> byType = ((ResponseDto) result3).dataByExchangeType;
                                    // A missing map or a missing DEPOT_BANK_ACCOUNTS entry leaves
                                    // result2 null, which leads to the import-error toast below.
                                    // An entry with no BankAccountDto items instead ends the loop
                                    // with UNIT and an empty list.
                                    if (byType == null) {
                                        result2 = null;
                                        break accountsLoop;
                                    }
                                    Iterable accounts = byType.get(ExchangeType.DEPOT_BANK_ACCOUNTS);
                                    if (accounts == null) {
                                        result2 = null;
                                        break accountsLoop;
                                    }
                                    ArrayList bankAccounts = new ArrayList<>();
                                    // Items of any other type in the entry are skipped.
                                    for (Object item : accounts) {
                                        if (item instanceof BankAccountDto) {
                                            bankAccounts.add(item);
                                        }
                                    }
                                    iterator = bankAccounts.iterator();
                                } catch (IllegalArgumentException caught) {
                                    error = caught;
                                    break onIllegal;
                                } catch (WrappedException3 caught2) {
                                    wrapped = caught2;
                                    break onWrapped;
                                }
                                while (true) {
                                    BankAccountDto dto;
                                    Access access;
                                    try {
                                        if (false) {
                                            throw (WrappedException3) null;
                                        }
                                        if (!iterator.hasNext()) {
                                            // result2 becomes UNIT only once the iterator is used
                                            // up, which marks that the account entry was present.
                                            result2 = UnitType.UNIT;
                                            break;
                                        }
                                        dto = (BankAccountDto) iterator.next();
                                        access = dto.access;
                                    } catch (IllegalArgumentException caught) {
                                        error = caught;
                                        break onIllegal;
                                    } catch (WrappedException3 caught2) {
                                        wrapped = caught2;
                                        break onWrapped;
                                    }
                                    // The fallback is rebuilt on each pass. The bank name assigned
                                    // to it below for the depot-type check therefore never carries
                                    // over into the next DTO's defaults.
                                    char[] chars = emptyChars(2108384742 - 1134314307 + 3);
                                    String fallback = new String(chars).intern();
                                    try {
                                        if (false) {
                                            throw (WrappedException3) null;
                                        }
                                        String accountTitle;
                                        // A missing access, a missing bank or a missing field
                                        // falls back to the empty text; only the subtitle stays
                                        // null instead. Example: access title "Giro", no subtitle,
                                        // bank name "Sample Bank" and no bank code give title
                                        // "Giro", subtitle null, bankName "Sample Bank", an empty
                                        // bankCode and a false flag.
                                        if (access == null || (accountTitle = access.title) == null) {
                                            accountTitle = fallback;
                                        }
                                        String accountSubtitle = access != null ? access.subtitle : null;
                                        Bank bank = dto.bank;
                                        String bankName;
                                        if (bank == null || (bankName = bank.name) == null) {
                                            bankName = fallback;
                                        }
                                        String bankCode;
                                        if (bank == null || (bankCode = bank.code) == null) {
                                            bankCode = fallback;
                                        }
                                        // The flag is true exactly when access has a non-null
                                        // subtitle.
                                        int hasSubtitle = (access != null ? access.subtitle : null) != null ? 1 : 0;
                                        // The fallback is reused here as the text AccountFilter
                                        // tests: the bank name when there is one, otherwise the
                                        // empty text. A match gives DWP and anything else gives
                                        // OTHER.
                                        if (bank != null) {
                                            String name = bank.name;
                                            if (name != null) {
                                                fallback = name;
                                            }
                                        }
                                        DepotType depotType = AccountFilter.matches(fallback) ? DepotType.DWP : DepotType.OTHER;
                                        DepotAccount2 account;
                                        account = new DepotAccount2(bankCode, depotType, bankName, accountTitle, accountSubtitle, hasSubtitle != 0, 6350);
                                        // Accounts keep the order in which their DTOs appear in
                                        // the response entry.
                                        list.add(account);
                                    } catch (IllegalArgumentException caught) {
                                        error = caught;
                                        break onIllegal;
                                    } catch (WrappedException3 caught2) {
                                        wrapped = caught2;
                                        break onWrapped;
                                    }
                                }
                            }
                            try {
                                if (false) {
                                    throw (WrappedException3) null;
                                }
                                // A non-null result2 means the account entry was present, even if
                                // it was empty, so the import-error toast is skipped.
                                if (result2 != null) {
                                    break skip;
                                }
                                // No bank accounts in the response: report the import error first.
                                AbstractNamedObject dispatcher = AppState.dispatcher;
                                AbstractNamedObject context = dispatcher;
                                ImportErrorCoroutine action = new ImportErrorCoroutine(fragment1, null);
                                // The fragment and list are saved before withContext can suspend
                                // so that the label 2 branch can restore them; list is cleared
                                // because it is not read there.
                                this.result2 = fragment1;
                                this.fragment2 = list;
                                this.list = null;
                                this.label = 2;
                                if (LazyFactory.withContext(context, action, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                // Without a pause, list1 is the same object as list, so
                                // ImportAccountsCoroutine still receives the empty list.
                                list = list1;
                            } catch (IllegalArgumentException caught) {
                                error = caught;
                                break onIllegal;
                            } catch (WrappedException3 caught2) {
                                wrapped = caught2;
                                break onWrapped;
                            }
                        }
                        try {
                            if (false) {
                                throw (WrappedException3) null;
                            }
                        } catch (IllegalArgumentException caught) {
                            error = caught;
                            break onIllegal;
                        } catch (WrappedException3 caught2) {
                            wrapped = caught2;
                            break onWrapped;
                        }
                    }
                    try {
                        if (false) {
                            throw (WrappedException3) null;
                        }
                        AbstractNamedObject dispatcher = AppState.dispatcher;
                        AbstractNamedObject context = dispatcher;
                        // ImportAccountsCoroutine gets the list whether or not it holds accounts,
                        // and picks between navigation and the response-error toast itself.
                        ImportAccountsCoroutine action = new ImportAccountsCoroutine(list, fragment1, null);
                        // Nothing needs restoring at label 3, which only checks for failure, so
                        // the saved fields are cleared.
                        this.result2 = null;
                        this.fragment2 = null;
                        this.list = null;
                        this.label = 3;
                        if (LazyFactory.withContext(context, action, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break done;
                    } catch (IllegalArgumentException caught) {
                        error = caught;
                        break onIllegal;
                    } catch (WrappedException3 caught2) {
                        wrapped = caught2;
                    }
                }
                // Reached by breaking out of onWrapped: a WrappedException3 from any guarded step
                // shows the response-error toast through ResponseErrorFallbackCoroutine. The run
                // then ends after label 5.
                AbstractNamedObject dispatcher = AppState.dispatcher;
                AbstractNamedObject context = dispatcher;
                ResponseErrorFallbackCoroutine action = new ResponseErrorFallbackCoroutine(fragment, null);
                this.result2 = null;
                this.fragment2 = null;
                this.list = null;
                this.label = 5;
                if (LazyFactory.withContext(context, action, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break done;
            }
            // Reached by breaking out of onIllegal: an IllegalArgumentException from any guarded
            // step, such as one thrown by fetchData, shows the response-error toast through
            // ResponseErrorCoroutine. The run then ends after label 4.
            AbstractNamedObject dispatcher = AppState.dispatcher;
            AbstractNamedObject context = dispatcher;
            ResponseErrorCoroutine action = new ResponseErrorCoroutine(fragment, null);
            this.result2 = null;
            this.fragment2 = null;
            this.list = null;
            this.label = 4;
            if (LazyFactory.withContext(context, action, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Handled errors end here with UNIT as well. Only other exception types, and failures
        // resumed at labels 4 and 5, reach the caller.
        return UnitType.UNIT;
    }

    // The 2 passed to super matches the two arguments g accepts.
    public ImportDataCoroutine(ChooseDataSourceFragment fragment, ContinuationType<? super ImportDataCoroutine> carver) {
        super(2, (ContinuationType) carver);
        this.fragment = fragment;
    }
}

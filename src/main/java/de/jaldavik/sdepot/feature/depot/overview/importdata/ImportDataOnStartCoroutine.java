/*
 * Runs a fragment's depot import as a two-step coroutine state machine. On the first call,
 * invokeSuspend gets a ViewModel2 from a provider, requires the fragment's host activity, and
 * calls importDepots with the fragment and that activity. If the call suspends, control returns to
 * the caller, and a later resumption re-enters invokeSuspend in state 1. Either path ends by
 * setting the fragment's loadJob to null and returning Defaults2.INSTANCE. create and invoke build
 * a fresh instance that shares the same fragment and provider before running it.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import de.jaldavik.sdepot.launch.MainActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.CoroutineSingletons;
import app.core.Continuation2;
import app.core.ConfigProvider;
import app.core.Combiner;
import app.core.LambdaBase;
import app.core.DebugMetadata;
import app.core.FintsCodec;
import app.core.Defaults2;
import app.core.ValueProvider3;
import app.core.ViewModel2;

// Suspend body started from ImportDataFragment.onStart: runs the import, then clears the fragment's load job.
@DebugMetadata(c = "de.jaldavik.sdepot.feature.depot.overview.importdata.ImportDataFragment$onStart$1$1", f = "ImportDataFragment.kt", l = {310}, m = "invokeSuspend")
public final class ImportDataOnStartCoroutine extends LambdaBase implements Combiner {
    // Resume point of the state machine. It is 0 before the first run and 1 once importDepots has
    // been called; any other value makes invokeSuspend throw.
    public int label;
    // Fragment whose host activity is used for the import and whose loadJob is cleared at the end.
    public final ImportDataFragment fragment;
    // Supplies the view model that performs the import; it is read only on the first run, in state
    // 0.
    public final ValueProvider3<ViewModel2> pendingImport;

    // Only stores the two captured values. label starts at Java's default of 0, so the first
    // invokeSuspend takes the start branch.
    public ImportDataOnStartCoroutine(ImportDataFragment fragment, ValueProvider3<ViewModel2> pendingImport, Continuation2<? super ImportDataOnStartCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.fragment = fragment;
        this.pendingImport = pendingImport;
    }

    // Makes a new instance for each start, copying the fragment and provider references but not
    // label, so every run begins in state 0; the value argument is not used.
    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Defaults2>) (Continuation2) new ImportDataOnStartCoroutine(this.fragment, this.pendingImport, (Continuation2) completion);
    }

    // Starts a run: create builds a fresh instance bound to the given completion, and
    // invokeSuspend is entered with Defaults2.INSTANCE as its initial result. The scope must be a
    // ConfigProvider, or the cast throws ClassCastException.
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImportDataOnStartCoroutine) (Object) create((ConfigProvider) scope, (Continuation2) completion)).invokeSuspend(Defaults2.INSTANCE);
    }

    // Entered once per step. result is the value a suspended call resumed with, or
    // Defaults2.INSTANCE on the first call from invoke.
    @Override
    public final Object invokeSuspend(Object result) {
        // Marker that importDepots returns when it suspends; it is compared by identity below and
        // returned unchanged.
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;

        int state = this.label;
        ImportDataFragment f = fragment;
        // A nonzero label means this is a resumption, so the start work must not run again.
        if ((state != 0)) {
            if ((state != 1)) {
                // Builds, character by character, the message for the unexpected-state error
                // before throwing.
                char[] chars = new char[47];
                chars[24] = (char) (0x2e2e ^ 0x2e09);
                chars[42] = (char) (chars[24] ^ 0x52);
                chars[38] = (char) (chars[42] ^ 0x16);
                chars[28] = (char) (chars[42] ^ 0x1a);
                chars[12] = (char) (chars[28] ^ 0x1a);
                chars[21] = (char) (chars[42] ^ 7);
                chars[36] = (char) (chars[42] ^ 0x1d);
                chars[16] = (char) (chars[38] ^ 0x43);
                chars[6] = (char) (chars[28] ^ 0);
                chars[17] = (char) (chars[6] ^ 0xd);
                chars[23] = (char) (chars[28] ^ 0x4f);
                chars[34] = (char) (chars[38] ^ 0xa);
                chars[46] = (char) (chars[38] ^ 6);
                chars[13] = (char) (chars[36] ^ 5);
                chars[5] = (char) (chars[24] ^ 0x53);
                chars[0] = (char) (chars[38] ^ 0);
                chars[20] = (char) (chars[38] ^ 0xc);
                chars[40] = (char) (chars[46] ^ 0x17);
                chars[37] = (char) (chars[34] ^ 0x49);
                chars[44] = (char) (chars[28] ^ 6);
                chars[14] = (char) (chars[28] ^ 0xa);
                chars[11] = (char) (chars[14] ^ 0x16);
                chars[1] = (char) (chars[0] ^ 2);
                chars[29] = (char) (chars[36] ^ 3);
                chars[26] = (char) (chars[14] ^ 0xb);
                chars[31] = (char) (chars[1] ^ 0x46);
                chars[10] = (char) (chars[11] ^ 0x16);
                chars[33] = (char) (chars[14] ^ 0x12);
                chars[7] = (char) (chars[16] ^ 0);
                chars[9] = (char) (chars[7] ^ 0x52);
                chars[25] = (char) (chars[29] ^ 2);
                chars[32] = (char) (chars[29] ^ 0x4b);
                chars[4] = (char) (chars[31] ^ 7);
                chars[27] = (char) (chars[12] ^ 3);
                chars[19] = (char) (chars[11] ^ 0x15);
                chars[43] = (char) (chars[13] ^ 0x19);
                chars[8] = (char) (chars[6] ^ 0x48);
                chars[15] = (char) (chars[1] ^ 0x46);
                chars[3] = (char) (chars[28] ^ 3);
                chars[30] = (char) (chars[42] ^ 0x10);
                chars[35] = (char) (chars[13] ^ 0x19);
                chars[22] = (char) (chars[9] ^ 0x17);
                chars[2] = (char) (chars[0] ^ 0xf);
                chars[41] = (char) (chars[2] ^ 3);
                chars[18] = (char) (chars[23] ^ 0x45);
                chars[39] = (char) (chars[34] ^ 6);
                chars[45] = (char) (chars[3] ^ 2);
                String message = new String(chars).intern();
                throw new IllegalStateException(message);
            }
            // Resuming after importDepots suspended: the result goes to FintsCodec.throwCause,
            // then control falls through to clear loadJob, as in the non-suspending case.
            FintsCodec.throwCause(result);
        } else {
            // First run: the incoming result is passed to FintsCodec.throwCause before any work,
            // matching the resume branch.
            FintsCodec.throwCause(result);
            int noId = ImportDataFragment.NO_ID;
            // The view model is obtained from the provider here, when the run starts, not when the
            // coroutine is constructed.
            ViewModel2 dsvm = this.pendingImport.getValue();

            // getActivity returns null when the fragment is not attached, and the check below
            // rejects that case.
            FragmentActivity host = f.getActivity();

            // Builds, character by character, the message used by the null check on the host
            // activity.
            char[] chars = new char[77];
            chars[4] = (char) (0x5400 ^ 0x5420);
            chars[11] = (char) (chars[4] ^ 0);
            chars[64] = (char) (chars[4] ^ 0xe);
            chars[9] = (char) (chars[11] ^ 0x4f);
            chars[70] = (char) (chars[4] ^ 0x43);
            chars[20] = (char) (chars[4] ^ 0x54);
            chars[48] = (char) (chars[20] ^ 0x1a);
            chars[21] = (char) (chars[11] ^ 0x4f);
            chars[26] = (char) (chars[20] ^ 0x59);
            chars[31] = (char) (chars[26] ^ 0xd);
            chars[66] = (char) (chars[70] ^ 2);
            chars[5] = (char) (chars[20] ^ 0x17);
            chars[37] = (char) (chars[70] ^ 7);
            chars[72] = (char) (chars[64] ^ 0x47);
            chars[8] = (char) (chars[20] ^ 0x1a);
            chars[6] = (char) (chars[48] ^ 0xf);
            chars[13] = (char) (chars[8] ^ 0xb);
            chars[62] = (char) (chars[20] ^ 0x17);
            chars[29] = (char) (chars[21] ^ 3);
            chars[12] = (char) (chars[4] ^ 0x42);
            chars[50] = (char) (chars[62] ^ 0x4d);
            chars[17] = (char) (chars[62] ^ 0x10);
            chars[41] = (char) (chars[31] ^ 0x54);
            chars[63] = (char) (chars[29] ^ 4);
            chars[51] = (char) (chars[72] ^ 0x1a);
            chars[24] = (char) (chars[29] ^ 3);
            chars[43] = (char) (chars[31] ^ 0x52);
            chars[33] = (char) (chars[37] ^ 0x1d);
            chars[10] = (char) (chars[31] ^ 0x54);
            chars[7] = (char) (chars[64] ^ 0x40);
            chars[28] = (char) (chars[66] ^ 0x14);
            chars[38] = (char) (chars[5] ^ 6);
            chars[74] = (char) (chars[62] ^ 0xa);
            chars[67] = (char) (chars[24] ^ 6);
            chars[14] = (char) (chars[11] ^ 0);
            chars[44] = (char) (chars[62] ^ 5);
            chars[0] = (char) (chars[41] ^ 0x1a);
            chars[75] = (char) (chars[13] ^ 0x11);
            chars[39] = (char) (chars[33] ^ 0x57);
            chars[19] = (char) (chars[24] ^ 0x4f);
            chars[52] = (char) (chars[29] ^ 8);
            chars[76] = (char) (chars[8] ^ 0x17);
            chars[15] = (char) (chars[7] ^ 0xd);
            chars[1] = (char) (chars[48] ^ 0x1b);
            chars[47] = (char) (chars[75] ^ 0x15);
            chars[49] = (char) (chars[31] ^ 0x5a);
            chars[22] = (char) (chars[20] ^ 0x54);
            chars[68] = (char) (chars[49] ^ 0x14);
            chars[3] = (char) (chars[20] ^ 0x18);
            chars[60] = (char) (chars[72] ^ 0x1c);
            chars[65] = (char) (chars[20] ^ 0x39);
            chars[2] = (char) (chars[29] ^ 0);
            chars[53] = (char) (chars[31] ^ 0x45);
            chars[59] = (char) (chars[13] ^ 4);
            chars[36] = (char) (chars[33] ^ 0x59);
            chars[18] = (char) (chars[62] ^ 0x17);
            chars[34] = (char) (chars[41] ^ 4);
            chars[58] = (char) (chars[68] ^ 2);
            chars[69] = (char) (chars[7] ^ 0x2f);
            chars[46] = (char) (chars[50] ^ 0x40);
            chars[16] = (char) (chars[11] ^ 0x41);
            chars[42] = (char) (chars[15] ^ 2);
            chars[35] = (char) (chars[13] ^ 0);
            chars[61] = (char) (chars[20] ^ 0x1a);
            chars[30] = (char) (chars[26] ^ 0x41);
            chars[57] = (char) (chars[60] ^ 0x5b);
            chars[45] = (char) (chars[48] ^ 7);
            chars[32] = (char) (chars[66] ^ 0x15);
            chars[73] = (char) (chars[33] ^ 0xf);
            chars[71] = (char) (chars[8] ^ 0x1a);
            chars[56] = (char) (chars[69] ^ 0x35);
            chars[54] = (char) (chars[52] ^ 0x14);
            chars[55] = (char) (chars[5] ^ 0xc);
            chars[25] = (char) (chars[24] ^ 1);
            chars[27] = (char) (chars[74] ^ 7);
            chars[40] = (char) (chars[50] ^ 0x5d);
            chars[23] = (char) (chars[57] ^ 0x40);

            Checks.checkNotNullWithMessage(host, new String(chars).intern());

            // label is set to 1 before the call because a suspended call resumes through
            // invokeSuspend, which must then take the resume branch instead of restarting the
            // import.
            label = 1;
            // The fragment is passed as both of the first two arguments. The host is cast to
            // MainActivity, so hosting this fragment in any other activity throws
            // ClassCastException here.
            Object r = dsvm.importDepots(f, f, (MainActivity) host, this);
            // On suspension the marker is returned as is, and loadJob stays set until the resumed
            // call reaches the end.
            if (r == suspended) {
                return suspended;
            }
        }
        // Reached either when importDepots returned without suspending or after a resume. It drops
        // the fragment's reference to the load job once the import has returned.
        f.loadJob = null;
        return Defaults2.INSTANCE;
    }
}

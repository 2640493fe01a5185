/*
 * Reads a disconnect timestamp from a Handler2 resolved out of the activity's container, and
 * raises the loggedIn flag on the activity's LoginService when CursorUtil.isExpired accepts that
 * timestamp. After this check the flag is read and then set back to false. If it was true, whether
 * raised just now or already true before the call, a BoolStateViewModel is fetched from the
 * activity's ViewModelStore and a FetchRemoteConfigurationJob is launched with it. The activity is
 * the only state this action holds, and invoke returns Defaults2.INSTANCE whenever it reaches its
 * end.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Runs at launch: reads a stored timestamp and, if it has expired, sets the activity's
 * flag. A set flag is cleared again here and starts FetchRemoteConfigurationJob on a
 * BoolStateViewModel.
 */
public final class StartupSyncAction extends Lambda implements ResultTask {

    /**
     * Supplies every dependency invoke uses: the scope holder with the container, the LoginService
     * storage, and the owner, store and extras helpers for the view model.
     */
    public final MainActivity activity;

    /**
     * Only stores the activity, so building the action touches no storage or container; all
     * lookups wait until invoke runs.
     */
    public StartupSyncAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Each call first evaluates the timestamp, then consumes the flag, so the flag consulted at
     * the end reflects this call's expiry result.
     */
    @Override
    public final Object invoke() {
        // The activity is copied into a final local, and every later step reads this local rather
        // than the field.
        final MainActivity activity1 = activity;
        // The container comes from the activity's scope holder cast to AppConfig, so the activity
        // must already hold a value of that type when invoke runs.
        ContainerHolder container = ((AppConfig) activity1.koinScopeHolder.getValue()).getContainer();
        // The class reference wrapped here is the lookup key that the container uses to find the
        // Handler2 instance.
        ClassRef wrap = ServiceRegistry.wrap(Handler2.class);
        LazyImpl lazyImpl = ItemList.EMPTY;
        // getDisconnectedAt reports either a failure (Left with a Throwable) or a stored time
        // (Right with a Long), and only the Right side can change the flag.
        Either<Throwable, Long> either = ((Handler2) container.resolve(wrap, ((ItemList.Factory) null).of(null))).getDisconnectedAt();

        // Only a Right carries a timestamp, so expiry is tested only on this branch; every other
        // outcome goes to the else branch.
        if (either instanceof Either.Right) {
            // The value is unboxed through Number before the test. If isExpired returns true for
            // it, loggedIn becomes true, and the read further down in this same call sees true and
            // starts the job. If it returns false, the flag keeps whatever value it already had.
            if (CursorUtil.isExpired(((Number) ((Either.Right) either).value).longValue())) {
                MainActivity.storageOf(activity1).loggedIn = true;
            }
            Defaults2 unit = Defaults2.INSTANCE;
            new Either.Right<>(unit);
        } else {
            // Every non-Right outcome, including a null either, arrives here. The 181 characters
            // are all derived by XOR chains that start from index 0, and together they form the
            // message text given to the null check below.
            char[] chars = new char[181];
            chars[0] = (char) (0x5e19 ^ 0x5e77);
            chars[130] = (char) (chars[0] ^ 0x40);
            chars[127] = (char) (chars[0] ^ 3);
            chars[92] = (char) (chars[127] ^ 8);
            chars[98] = (char) (chars[127] ^ 0x19);
            chars[156] = (char) (chars[0] ^ 0x2b);
            chars[61] = (char) (chars[130] ^ 0x40);
            chars[134] = (char) (chars[92] ^ 4);
            chars[58] = (char) (chars[61] ^ 3);
            chars[149] = (char) (chars[92] ^ 0x11);
            chars[40] = (char) (chars[156] ^ 0x36);
            chars[8] = (char) (chars[58] ^ 3);
            chars[49] = (char) (chars[98] ^ 0xe);
            chars[71] = (char) (chars[0] ^ 0x1d);
            chars[155] = (char) (chars[0] ^ 0x40);
            chars[22] = (char) (chars[40] ^ 0x53);
            chars[62] = (char) (chars[156] ^ 0x6b);
            chars[104] = (char) (chars[61] ^ 0x4e);
            chars[37] = (char) (chars[155] ^ 0x4a);
            chars[16] = (char) (chars[58] ^ 0xc);
            chars[120] = (char) (chars[0] ^ 1);
            chars[148] = (char) (chars[149] ^ 0x1a);
            chars[77] = (char) (chars[37] ^ 1);
            chars[41] = (char) (chars[127] ^ 0x19);
            chars[124] = (char) (chars[148] ^ 0xd);
            chars[91] = (char) (chars[127] ^ 5);
            chars[173] = (char) (chars[40] ^ 0x15);
            chars[168] = (char) (chars[127] ^ 3);
            chars[167] = (char) (chars[16] ^ 0);
            chars[160] = (char) (chars[130] ^ 0x4b);
            chars[7] = (char) (chars[71] ^ 0x1d);
            chars[50] = (char) (chars[71] ^ 0x5d);
            chars[162] = (char) (chars[134] ^ 0x4f);
            chars[21] = (char) (chars[155] ^ 0x41);
            chars[146] = (char) (chars[91] ^ 5);
            chars[4] = (char) (chars[0] ^ 0x4e);
            chars[9] = (char) (chars[0] ^ 1);
            chars[154] = (char) (chars[149] ^ 0x1a);
            chars[131] = (char) (chars[9] ^ 0xb);
            chars[31] = (char) (chars[41] ^ 0x54);
            chars[102] = (char) (chars[77] ^ 0xa);
            chars[89] = (char) (chars[0] ^ 7);
            chars[151] = (char) (chars[37] ^ 0x10);
            chars[14] = (char) (chars[22] ^ 0);
            chars[84] = (char) (chars[4] ^ 0x49);
            chars[36] = (char) (chars[89] ^ 0x49);
            chars[137] = (char) (chars[92] ^ 0x15);
            chars[172] = (char) (chars[120] ^ 0x41);
            chars[101] = (char) (chars[16] ^ 0x41);
            chars[157] = (char) (chars[146] ^ 4);
            chars[105] = (char) (chars[31] ^ 0x44);
            chars[65] = (char) (chars[89] ^ 0x1d);
            chars[44] = (char) (chars[84] ^ 0xf);
            chars[133] = (char) (chars[167] ^ 0x15);
            chars[57] = (char) (chars[50] ^ 0x41);
            chars[85] = (char) (chars[148] ^ 1);
            chars[139] = (char) (chars[173] ^ 0x15);
            chars[161] = (char) (chars[102] ^ 0x1d);
            chars[141] = (char) (chars[146] ^ 4);
            chars[42] = (char) (chars[102] ^ 0xe);
            chars[29] = (char) (chars[16] ^ 0xd);
            chars[169] = (char) (chars[21] ^ 6);
            chars[180] = (char) (chars[49] ^ 0x44);
            chars[147] = (char) (chars[92] ^ 0);
            chars[158] = (char) (chars[157] ^ 0x1d);
            chars[53] = (char) (chars[149] ^ 6);
            chars[51] = (char) (chars[65] ^ 0x17);
            chars[100] = (char) (chars[65] ^ 0x35);
            chars[34] = (char) (chars[173] ^ 0x16);
            chars[25] = (char) (chars[77] ^ 0xb);
            chars[129] = (char) (chars[51] ^ 0xd);
            chars[179] = (char) (chars[0] ^ 0x1e);
            chars[123] = (char) (chars[102] ^ 0x41);
            chars[150] = (char) (chars[105] ^ 5);
            chars[48] = (char) (chars[156] ^ 0x2b);
            chars[175] = (char) (chars[77] ^ 4);
            chars[153] = (char) (chars[85] ^ 0);
            chars[2] = (char) (chars[155] ^ 0x42);
            chars[78] = (char) (chars[51] ^ 0xe);
            chars[19] = (char) (chars[25] ^ 0x4e);
            chars[6] = (char) (chars[147] ^ 4);
            chars[79] = (char) (chars[42] ^ 4);
            chars[59] = (char) (chars[31] ^ 0x4d);
            chars[17] = (char) (chars[154] ^ 0x1d);
            chars[114] = (char) (chars[62] ^ 0x40);
            chars[119] = (char) (chars[155] ^ 0x4d);
            chars[39] = (char) (chars[85] ^ 0x41);
            chars[30] = (char) (chars[100] ^ 0x2d);
            chars[94] = (char) (chars[179] ^ 0x5e);
            chars[97] = (char) (chars[137] ^ 0x16);
            chars[47] = (char) (chars[61] ^ 0xf);
            chars[82] = (char) (chars[21] ^ 0xe);
            chars[45] = (char) (chars[130] ^ 0x47);
            chars[11] = (char) (chars[154] ^ 0x4e);
            chars[103] = (char) (chars[89] ^ 0xf);
            chars[166] = (char) (chars[79] ^ 0x15);
            chars[116] = (char) (chars[39] ^ 0x40);
            chars[63] = (char) (chars[49] ^ 0x1e);
            chars[113] = (char) (chars[63] ^ 0xd);
            chars[33] = (char) (chars[11] ^ 0x59);
            chars[28] = (char) (chars[94] ^ 0x5b);
            chars[86] = (char) (chars[33] ^ 0x17);
            chars[20] = (char) (chars[40] ^ 7);
            chars[76] = (char) (chars[63] ^ 8);
            chars[73] = (char) (chars[53] ^ 0x1b);
            chars[165] = (char) (chars[119] ^ 0xe);
            chars[64] = (char) (chars[28] ^ 0x14);
            chars[178] = (char) (chars[127] ^ 0xc);
            chars[24] = (char) (chars[137] ^ 0x1f);
            chars[140] = (char) (chars[6] ^ 0x4f);
            chars[122] = (char) (chars[39] ^ 0x4b);
            chars[164] = (char) (chars[47] ^ 0xe);
            chars[23] = (char) (chars[37] ^ 0xa);
            chars[60] = (char) (chars[63] ^ 0xb);
            chars[75] = (char) (chars[147] ^ 0x15);
            chars[43] = (char) (chars[24] ^ 0x1d);
            chars[115] = (char) (chars[25] ^ 0xf);
            chars[125] = (char) (chars[39] ^ 0x41);
            chars[46] = (char) (chars[167] ^ 0xf);
            chars[72] = (char) (chars[71] ^ 0x5d);
            chars[135] = (char) (chars[98] ^ 0);
            chars[95] = (char) (chars[59] ^ 0x21);
            chars[145] = (char) (chars[140] ^ 0x4b);
            chars[159] = (char) (chars[41] ^ 0x1c);
            chars[54] = (char) (chars[58] ^ 8);
            chars[176] = (char) (chars[47] ^ 0x15);
            chars[68] = (char) (chars[45] ^ 0x10);
            chars[108] = (char) (chars[129] ^ 0x1d);
            chars[83] = (char) (chars[6] ^ 0x15);
            chars[121] = (char) (chars[34] ^ 2);
            chars[55] = (char) (chars[8] ^ 0x40);
            chars[69] = (char) (chars[100] ^ 0x31);
            chars[66] = (char) (chars[159] ^ 9);
            chars[144] = (char) (chars[83] ^ 0x18);
            chars[81] = (char) (chars[129] ^ 0x1a);
            chars[13] = (char) (chars[81] ^ 0x11);
            chars[126] = (char) (chars[47] ^ 0xc);
            chars[107] = (char) (chars[50] ^ 0);
            chars[67] = (char) (chars[84] ^ 0x1d);
            chars[138] = (char) (chars[139] ^ 0x16);
            chars[87] = (char) (chars[54] ^ 0x4b);
            chars[96] = (char) (chars[133] ^ 0x11);
            chars[10] = (char) (chars[157] ^ 0x1d);
            chars[3] = (char) (chars[76] ^ 0);
            chars[74] = (char) (chars[151] ^ 0x19);
            chars[90] = (char) (chars[20] ^ 0);
            chars[99] = (char) (chars[149] ^ 0x48);
            chars[170] = (char) (chars[75] ^ 0x1f);
            chars[117] = (char) (chars[61] ^ 0x14);
            chars[5] = (char) (chars[137] ^ 0x13);
            chars[171] = (char) (chars[58] ^ 3);
            chars[27] = (char) (chars[144] ^ 2);
            chars[38] = (char) (chars[24] ^ 0xa);
            chars[93] = (char) (chars[39] ^ 0x5c);
            chars[118] = (char) (chars[11] ^ 0xe);
            chars[136] = (char) (chars[139] ^ 0xa);
            chars[1] = (char) (chars[115] ^ 0x14);
            chars[26] = (char) (chars[172] ^ 3);
            chars[163] = (char) (chars[13] ^ 0x26);
            chars[80] = (char) (chars[87] ^ 0x40);
            chars[152] = (char) (chars[68] ^ 0x10);
            chars[70] = (char) (chars[178] ^ 4);
            chars[177] = (char) (chars[4] ^ 0x6d);
            chars[106] = (char) (chars[163] ^ 0x26);
            chars[35] = (char) (chars[125] ^ 0xa);
            chars[128] = (char) (chars[89] ^ 6);
            chars[143] = (char) (chars[123] ^ 0x5e);
            chars[110] = (char) (chars[121] ^ 0x13);
            chars[52] = (char) (chars[98] ^ 0x1b);
            chars[56] = (char) (chars[0] ^ 0xd);
            chars[109] = (char) (chars[50] ^ 0x5a);
            chars[12] = (char) (chars[80] ^ 0xc);
            chars[112] = (char) (chars[170] ^ 9);
            chars[18] = (char) (chars[147] ^ 0x11);
            chars[111] = (char) (chars[51] ^ 0x11);
            chars[15] = (char) (chars[155] ^ 0x4d);
            chars[142] = (char) (chars[165] ^ 0);
            chars[174] = (char) (chars[17] ^ 0x1f);
            chars[132] = (char) (chars[44] ^ 7);
            chars[88] = (char) (chars[54] ^ 0x20);
            chars[32] = (char) (chars[180] ^ 0x4a);
            // The assembled characters become the message for this check on either. A non-null
            // either passes on to the Left cast, so a failed read leaves the flag untouched.
            Checks.checkNotNullWithMessage(either, new String(chars).intern());
            // The cast assumes the value is one of the two sides. The Throwable inside it is not
            // examined further, and the flag is not changed on this path.
            Either.Left left = (Either.Left) either;
        }
        // The storage is fetched again through storageOf, so a flag raised in the Right branch
        // above is the value read here.
        final LoginService login = MainActivity.storageOf(activity1);
        /* Read the flag, then clear it. */
        final boolean wasLoggedIn = login.loggedIn;
        // The flag is cleared before the launch. Unless the flag is set to true again, a later
        // invoke will not start the job a second time, even when the earlier launch is still
        // running.
        login.loggedIn = false;
        // The job starts only when the flag was true on entry to this step, either from an expired
        // timestamp above or from a value already stored.
        if (wasLoggedIn) {
            // The three helpers each wrap the same activity. Each one supplies one of the parts
            // needed to build a ViewModelProvider scoped to that activity.
            ActivityStoreSupplier2 ownerProducer = new ActivityStoreSupplier2(activity1);
            ActivityLookup sources = new ActivityLookup(activity1);
            MainActivityViewModelProvider keyProducer = new MainActivityViewModelProvider(activity1);
            // The wrapped class reference is later converted by CommonUtils.resolveClass into the
            // class key for the provider lookup.
            ClassRef wrap2 = ServiceRegistry.wrap(BoolStateViewModel.class);
            // The factory comes from ActivityStoreSupplier2, the store from MainActivityViewModelProvider
            // and the extras from ActivityLookup; the casts rely on what those invoke() calls return.
            androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) ownerProducer.invoke();
            ViewModelStore store = (ViewModelStore) keyProducer.invoke();
            // ViewModelProvider.get hands back the instance already kept in this store for the
            // class key, or creates one through the factory. Repeated triggers therefore reuse one
            // BoolStateViewModel for as long as the store lives.
            BoolStateViewModel viewModel = (BoolStateViewModel) new androidx.lifecycle.ViewModelProvider(
                    store, factory, (CreationExtras) sources.invoke()).get(CommonUtils.resolveClass(wrap2));
            // The job is constructed with the same view model it is launched against, so the fetch
            // works on the instance just obtained from the store. The argument taken from
            // SecurityHelper.getCachedValue is derived from that same view model.
            LazyFactory.launch(SecurityHelper.getCachedValue(viewModel), null, 0,
                    new FetchRemoteConfigurationJob(viewModel, null), 3);
        }
        // Both the flag-set path and the skip path end here with the same singleton, so a caller
        // cannot tell from the return value whether the job was started.
        return Defaults2.INSTANCE;
    }
}

/*
 * Builds the protocol list for a screen. The constructor sets up a DepotSummaryViewModel scoped to
 * the activity and a SYNCHRONIZED-mode provider whose initializer builds the BannerItem sections.
 * bindSections hands that list to an ItemSink. buildSections turns each SessionEntry into a
 * banner, with a title and subtitle taken from its formatted timestamp, and attaches the matching
 * TrackInfo children. shareProtocol serializes a banner's children through the view model's
 * repository and passes the joined text to a callback.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;

public final class ProtocolViewModel {

    /**
     * Resolves the view model from the activity's store, factory and state providers; getViewModel
     * casts its value.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;

    public final ValueProvider3 sectionsLazy;

    public ProtocolViewModel(final FragmentActivity activityHost) {
        ViewModelFactoryProvider viewModelProvider = new ViewModelFactoryProvider(activityHost);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(activityHost);
        ActivityStateProvider stateProvider = new ActivityStateProvider(activityHost);

        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(ServiceRegistry.wrap(DepotSummaryViewModel.class), storeProvider, viewModelProvider, stateProvider);

        // Builds the secondary sections first, then the primary ones.
        final class SectionsInitializer extends LambdaBase implements ResultTask {
            public SectionsInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Secondary banners are added first, so they come before the primary ones in the
                // returned list.
                ArrayList arrayList = new ArrayList();
                ProtocolViewModel protocolViewModel = ProtocolViewModel.this;
                List<SessionEntry> secondarySummaries = protocolViewModel.getViewModel().getSecondarySummaries();
                arrayList.addAll(ProtocolViewModel.buildSections(protocolViewModel, secondarySummaries, activityHost));
                ProtocolViewModel protocolViewModel2 = ProtocolViewModel.this;
                arrayList.addAll(ProtocolViewModel.buildSections(protocolViewModel2, protocolViewModel2.getViewModel().getSummaries(), activityHost));
                return arrayList;
            }
        }
        // The initializer reads the view model only when invoked, not while this constructor runs.
        this.sectionsLazy = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SectionsInitializer());
    }

    public final DepotSummaryViewModel getViewModel() {
        return (DepotSummaryViewModel) this.viewModelLazy.getValue();
    }

    public final void bindSections(ItemSink itemSink) {
        itemSink.handleItemList((List) this.sectionsLazy.getValue());
    }

    /**
     * Returns one BannerItem per entry, in input order; an empty list gives an empty result. The
     * capacity comes from IterableSizes.sizeOrDefault, with 10 as the fallback.
     */
    public static final ArrayList buildSections(ProtocolViewModel protocolViewModel, List list, FragmentActivity activityHost2) {
        int collectionSizeOrDefault = IterableSizes.sizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        for(Object next : list) {
            SessionEntry sessionEntry = (SessionEntry) next;
            String formatMillis = AppUtils2.formatMillis(sessionEntry.timestamp);
            // Splits the formatted timestamp on a one-character separator. The first piece feeds
            // the title and the second feeds the subtitle.
            List<String> split = StringUtils.split(formatMillis, new String[]{new String(new char[]{(char) (0xffffe51a ^ 0xffffe53a)}).intern()}, false, 0);
            // A missing piece falls back to an empty string. The second piece is used only when
            // the split yields exactly two pieces, so three pieces leave the subtitle argument
            // empty.
            String str = split.isEmpty() ? new String(new char[0]).intern() : (String) split.get(0);
            String str2 = split.size() == 2 ? (String) split.get(1) : new String(new char[0]).intern();
            // DEPOT_SETUP sessions get the support title and carry the flag on the item.
            boolean z = sessionEntry.value == DialogStyle.DEPOT_SETUP;
            // Both title resources take the first piece as their format argument.
            String string = activityHost2.getString(z
                    ? com.jaldavik.mobile.android.invest.R.string.protocol_general_title_support
                    : com.jaldavik.mobile.android.invest.R.string.protocol_session_title, str);
            char[] chars = new char[14];
            chars[11] = (char) (0x40ac ^ 0x4082);
            chars[10] = (char) (chars[11] ^ 0);
            chars[4] = (char) (chars[10] ^ 0x5a);
            chars[3] = (char) (chars[4] ^ 0x27);
            chars[12] = (char) (chars[11] ^ 0);
            chars[5] = (char) (chars[10] ^ 0x5c);
            chars[13] = (char) (chars[4] ^ 0x5d);
            chars[8] = (char) (chars[4] ^ 0x13);
            chars[1] = (char) (chars[10] ^ 0x4b);
            chars[0] = (char) (chars[4] ^ 0x13);
            chars[9] = (char) (chars[10] ^ 6);
            chars[2] = (char) (chars[3] ^ 0x27);
            chars[7] = (char) (chars[11] ^ 0x40);
            chars[6] = (char) (chars[9] ^ 0x41);
            NullChecks.checkNotNullExpressionValue(string, new String(chars).intern());
            // The subtitle always uses the support resource, whatever the session style. The
            // DEPOT_SETUP flag goes in as the last constructor argument.
            BannerItem bannerItem = new BannerItem(sessionEntry, string, activityHost2.getString(com.jaldavik.mobile.android.invest.R.string.protocol_sub_title_support, str2), z);
            // Children are the view model's entries that match the session name and its style's
            // label. checked is OR-ed with each child's hasErrorItem, so a single child with an
            // error item leaves it true.
            for(TrackInfo trackInfo : protocolViewModel.getViewModel().findEntries(sessionEntry.name, EnumLabelsKt.getLabel(sessionEntry.value))) {
                bannerItem.checked = bannerItem.checked || trackInfo.hasErrorItem();
                bannerItem.children.add(trackInfo);
            }
            arrayList.add(bannerItem);
        }
        return arrayList;
    }

    /**
     * Only a BannerItem contributes text. Any other SwitchableTitle passes an empty string to the
     * handler.
     */
    public final void shareProtocol(SwitchableTitle switchableTitle, AddStringHandler addStringHandler) {
        char[] cs = new char[8];
        cs[7] = (char) (0x7a4f ^ 0x7a23);
        cs[3] = (char) (cs[7] ^ 0x18);
        cs[5] = (char) (cs[7] ^ 0xf);
        cs[0] = (char) (cs[5] ^ 0x13);
        cs[4] = (char) (cs[7] ^ 3);
        cs[6] = (char) (cs[4] ^ 0);
        cs[1] = (char) (cs[7] ^ 0x1e);
        cs[2] = (char) (cs[1] ^ 0x1d);
        String label = new String(cs).intern();
        NullChecks.checkNotNullParameter(switchableTitle, label);
        StringBuilder sb = new StringBuilder();
        if(switchableTitle instanceof BannerItem) {
            // Each child's serialized form is followed by the same one-character separator, so
            // non-empty output ends with that separator.
            for(TrackInfo next : (ArrayList<TrackInfo>) ((BannerItem) switchableTitle).children) {
                DepotSummaryViewModel viewModel = getViewModel();
                NullChecks.checkNotNullParameter(next, label);
                sb.append(viewModel.getRepository().serialize(next));
                sb.append(new String(new char[]{(char) (0xffff9678 ^ 0xffff9672)}).intern());
            }
        }
        String sb2 = sb.toString();
        char[] cs1 = new char[13];
        cs1[11] = (char) (0x1d75 ^ 0x1d5b);
        cs1[3] = (char) (cs1[11] ^ 0x5a);
        cs1[0] = (char) (cs1[11] ^ 0x5a);
        cs1[8] = (char) (cs1[11] ^ 6);
        cs1[9] = (char) (cs1[3] ^ 0x5a);
        cs1[1] = (char) (cs1[0] ^ 0x1b);
        cs1[5] = (char) (cs1[9] ^ 0x47);
        cs1[12] = (char) (cs1[1] ^ 0x46);
        cs1[7] = (char) (cs1[11] ^ 0x49);
        cs1[2] = (char) (cs1[8] ^ 0x7b);
        cs1[6] = (char) (cs1[2] ^ 0x3d);
        cs1[10] = (char) (cs1[7] ^ 0x49);
        cs1[4] = (char) (cs1[12] ^ 0x5b);
        NullChecks.checkNotNullExpressionValue(sb2, new String(cs1).intern());
        // The handler is called even when the text is empty.
        addStringHandler.invoke(sb2);
    }
}

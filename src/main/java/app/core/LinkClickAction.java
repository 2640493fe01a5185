/*
 * A no-argument action tied to a layout that handles a click on a stored link string. When
 * invoked, it first records an analytics event through the AnalyticsViewModel of the enclosing
 * MainActivity, if one is found. It then checks the url against four cases in a fixed order, and
 * the first match wins. The first prefix starts either a labeled request for the invoice or a
 * web-view navigation. The second prefix starts an activity with the url as its data. An
 * email-address match opens a chooser. The last prefix hands the url to SecurityHelper. Every
 * literal it needs is rebuilt at call time by a static helper from an integer seed.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import de.jaldavik.sdepot.launch.MainActivity;

public final class LinkClickAction extends LambdaBase implements NoArgFunction {
    public final View view;
    public final String url;
    /**
     * May be null; a null value sends order links to the web-view path instead of the request
     * path.
     */
    public final Invoice tracker;
    /**
     * Supplies both the callback for launched requests and the view used for navigation.
     */
    public final ContactViewHolder repository;
    /**
     * Must be non-null when an order link falls back to web-view navigation, or the check before
     * navigating fails.
     */
    public final String target;
    /**
     * May be null; it is then replaced by the empty string before a request is built.
     */
    public final String subject;

    public LinkClickAction(LinearLayout layout, String url, Invoice tracker, ContactViewHolder repository,
            String target, String subject) {
        super(0);
        this.view = layout;
        this.url = url;
        this.tracker = tracker;
        this.repository = repository;
        this.target = target;
        this.subject = subject;
    }

    // The following helpers rebuild encoded text from a seed value at runtime.
    private static char[] linkIntentAction(int i) {
        // Each helper sets one entry from the seed XOR a constant and derives the rest from
        // entries already set, so the order of assignments matters and a different seed changes
        // every character. This one yields 26 characters starting from index 19.
        char[] cArr = new char[26];
        cArr[19] = (char) (i ^ 16198);
        cArr[12] = (char) (cArr[19] ^ 1);
        cArr[16] = (char) (cArr[19] ^ 12);
        cArr[2] = (char) (cArr[12] ^ 10);
        cArr[25] = (char) (cArr[12] ^ 57);
        cArr[5] = (char) (cArr[19] ^ 6);
        cArr[18] = (char) (cArr[12] ^ 7);
        cArr[13] = (char) (cArr[18] ^ 29);
        cArr[23] = (char) (cArr[5] ^ 32);
        cArr[10] = (char) (cArr[16] ^ 23);
        cArr[4] = (char) (cArr[18] ^ 6);
        cArr[17] = (char) (cArr[19] ^ 27);
        cArr[14] = (char) (cArr[12] ^ 64);
        cArr[11] = (char) (cArr[4] ^ 10);
        cArr[9] = (char) (cArr[18] ^ 7);
        cArr[21] = (char) (cArr[25] ^ 121);
        cArr[15] = (char) (cArr[2] ^ 5);
        cArr[0] = (char) (cArr[14] ^ 79);
        cArr[1] = (char) (cArr[15] ^ 15);
        cArr[8] = (char) (cArr[4] ^ 6);
        cArr[20] = (char) (cArr[17] ^ 26);
        cArr[24] = (char) (cArr[5] ^ 44);
        cArr[22] = (char) (cArr[17] ^ 34);
        cArr[6] = (char) (cArr[17] ^ 16);
        cArr[7] = (char) (cArr[6] ^ 74);
        cArr[3] = (char) (cArr[2] ^ 22);
        return cArr;
    }

    private static char[] orderParamName(int i) {
        // Yields five characters starting from index 3.
        char[] cArr = new char[5];
        cArr[3] = (char) (i ^ 16626);
        cArr[0] = (char) (cArr[3] ^ 24);
        cArr[2] = (char) (cArr[3] ^ 24);
        cArr[1] = (char) (cArr[2] ^ 29);
        cArr[4] = (char) (cArr[3] ^ 9);
        return cArr;
    }

    private static char[] orderLinkPrefix(int i) {
        // Yields eight characters starting from index 4.
        char[] cArr = new char[8];
        cArr[4] = (char) (i ^ -11496);
        cArr[6] = (char) (cArr[4] ^ 92);
        cArr[2] = (char) (cArr[6] ^ 91);
        cArr[0] = (char) (cArr[6] ^ 71);
        cArr[3] = (char) (cArr[4] ^ 3);
        cArr[1] = (char) (cArr[6] ^ 91);
        cArr[7] = (char) (cArr[6] ^ 0);
        cArr[5] = (char) (cArr[2] ^ 78);
        return cArr;
    }

    private static char[] emptyText(int i) {
        // Ignores its seed and returns a zero-length array, so the string built from it is empty.
        return new char[0];
    }

    private static char[] primaryExtraKey(int i) {
        // Yields 28 characters starting from index 7.
        char[] cArr = new char[28];
        cArr[7] = (char) (i ^ 26913);
        cArr[9] = (char) (cArr[7] ^ 64);
        cArr[10] = (char) (cArr[9] ^ 26);
        cArr[4] = (char) (cArr[7] ^ 65);
        cArr[5] = (char) (cArr[4] ^ 6);
        cArr[11] = (char) (cArr[4] ^ 10);
        cArr[17] = (char) (cArr[9] ^ 26);
        cArr[26] = (char) (cArr[10] ^ 55);
        cArr[27] = (char) (cArr[9] ^ 58);
        cArr[13] = (char) (cArr[10] ^ 0);
        cArr[6] = (char) (cArr[4] ^ 11);
        cArr[19] = (char) (cArr[11] ^ 4);
        cArr[24] = (char) (cArr[27] ^ 30);
        cArr[23] = (char) (cArr[9] ^ 44);
        cArr[20] = (char) (cArr[17] ^ 90);
        cArr[3] = (char) (cArr[17] ^ 6);
        cArr[0] = (char) (cArr[11] ^ 4);
        cArr[25] = (char) (cArr[3] ^ 55);
        cArr[14] = (char) (cArr[4] ^ 65);
        cArr[1] = (char) (cArr[3] ^ 28);
        cArr[15] = (char) (cArr[20] ^ 75);
        cArr[21] = (char) (cArr[0] ^ 50);
        cArr[22] = (char) (cArr[19] ^ 52);
        cArr[18] = (char) (cArr[23] ^ 48);
        cArr[2] = (char) (cArr[20] ^ 74);
        cArr[12] = (char) (cArr[10] ^ 26);
        cArr[8] = (char) (cArr[24] ^ 35);
        cArr[16] = (char) (cArr[21] ^ 43);
        return cArr;
    }

    private static char[] openLinkPrefix(int i) {
        // Yields four characters starting from index 0.
        char[] cArr = new char[4];
        cArr[0] = (char) (i ^ -21711);
        cArr[3] = (char) (cArr[0] ^ 78);
        cArr[2] = (char) (cArr[3] ^ 86);
        cArr[1] = (char) (cArr[0] ^ 17);
        return cArr;
    }

    private static char[] emailUriPrefix(int i) {
        // Yields seven characters starting from index 0.
        char[] cArr = new char[7];
        cArr[0] = (char) (i ^ 23054);
        cArr[2] = (char) (cArr[0] ^ 4);
        cArr[6] = (char) (cArr[2] ^ 83);
        cArr[4] = (char) (cArr[2] ^ 29);
        cArr[5] = (char) (cArr[6] ^ 85);
        cArr[3] = (char) (cArr[5] ^ 3);
        cArr[1] = (char) (cArr[4] ^ 21);
        return cArr;
    }

    private static char[] intentLinkPrefix(int i) {
        // Yields seven characters starting from index 5; indices 5 and 6, and 1 and 2, end up
        // equal.
        char[] cArr = new char[7];
        cArr[5] = (char) (i ^ 27306);
        cArr[0] = (char) (cArr[5] ^ 71);
        cArr[6] = (char) (cArr[5] ^ 0);
        cArr[4] = (char) (cArr[6] ^ 21);
        cArr[3] = (char) (cArr[0] ^ 24);
        cArr[1] = (char) (cArr[5] ^ 91);
        cArr[2] = (char) (cArr[1] ^ 0);
        return cArr;
    }

    private static char[] emailIntentAction(int i) {
        // Yields 28 characters starting from index 0.
        char[] cArr = new char[28];
        cArr[0] = (char) (i ^ 22734);
        cArr[14] = (char) (cArr[0] ^ 79);
        cArr[8] = (char) (cArr[14] ^ 71);
        cArr[26] = (char) (cArr[0] ^ 53);
        cArr[20] = (char) (cArr[26] ^ 58);
        cArr[3] = (char) (cArr[0] ^ 19);
        cArr[1] = (char) (cArr[8] ^ 7);
        cArr[16] = (char) (cArr[0] ^ 2);
        cArr[15] = (char) (cArr[0] ^ 0);
        cArr[22] = (char) (cArr[14] ^ 125);
        cArr[27] = (char) (cArr[8] ^ 38);
        cArr[17] = (char) (cArr[26] ^ 32);
        cArr[10] = (char) (cArr[22] ^ 39);
        cArr[18] = (char) (cArr[3] ^ 27);
        cArr[24] = (char) (cArr[10] ^ 58);
        cArr[2] = (char) (cArr[22] ^ 55);
        cArr[11] = (char) (cArr[26] ^ 49);
        cArr[4] = (char) (cArr[11] ^ 10);
        cArr[25] = (char) (cArr[0] ^ 37);
        cArr[5] = (char) (cArr[4] ^ 6);
        cArr[19] = (char) (cArr[27] ^ 32);
        cArr[9] = (char) (cArr[17] ^ 26);
        cArr[21] = (char) (cArr[17] ^ 90);
        cArr[6] = (char) (cArr[9] ^ 10);
        cArr[23] = (char) (cArr[6] ^ 33);
        cArr[12] = (char) (cArr[4] ^ 1);
        cArr[13] = (char) (cArr[0] ^ 21);
        cArr[7] = (char) (cArr[17] ^ 90);
        return cArr;
    }

    private static char[] chooserTitle(int i) {
        // Yields twelve characters starting from index 11; index 10 equals index 11.
        char[] cArr = new char[12];
        cArr[11] = (char) (i ^ 846);
        cArr[10] = (char) (cArr[11] ^ 0);
        cArr[6] = (char) (cArr[11] ^ 79);
        cArr[3] = (char) (cArr[11] ^ 74);
        cArr[9] = (char) (cArr[3] ^ 74);
        cArr[0] = (char) (cArr[6] ^ 50);
        cArr[8] = (char) (cArr[10] ^ 66);
        cArr[1] = (char) (cArr[3] ^ 1);
        cArr[5] = (char) (cArr[0] ^ 62);
        cArr[4] = (char) (cArr[0] ^ 115);
        cArr[7] = (char) (cArr[6] ^ 8);
        cArr[2] = (char) (cArr[9] ^ 64);
        return cArr;
    }

    private static char[] secondaryExtraKey(int i) {
        // Yields 25 characters starting from index 4.
        char[] cArr = new char[25];
        cArr[4] = (char) (i ^ -27398);
        cArr[18] = (char) (cArr[4] ^ 29);
        cArr[20] = (char) (cArr[4] ^ 65);
        cArr[11] = (char) (cArr[4] ^ 10);
        cArr[12] = (char) (cArr[4] ^ 1);
        cArr[19] = (char) (cArr[11] ^ 4);
        cArr[15] = (char) (cArr[12] ^ 11);
        cArr[8] = (char) (cArr[19] ^ 8);
        cArr[2] = (char) (cArr[19] ^ 5);
        cArr[21] = (char) (cArr[12] ^ 58);
        cArr[6] = (char) (cArr[11] ^ 1);
        cArr[13] = (char) (cArr[6] ^ 16);
        cArr[24] = (char) (cArr[6] ^ 48);
        cArr[5] = (char) (cArr[13] ^ 29);
        cArr[17] = (char) (cArr[2] ^ 16);
        cArr[14] = (char) (cArr[6] ^ 74);
        cArr[1] = (char) (cArr[24] ^ 58);
        cArr[10] = (char) (cArr[4] ^ 27);
        cArr[9] = (char) (cArr[14] ^ 64);
        cArr[7] = (char) (cArr[15] ^ 75);
        cArr[3] = (char) (cArr[9] ^ 28);
        cArr[23] = (char) (cArr[6] ^ 60);
        cArr[0] = (char) (cArr[15] ^ 4);
        cArr[16] = (char) (cArr[2] ^ 28);
        cArr[22] = (char) (cArr[16] ^ 61);
        return cArr;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        // The context is read up front because three of the branches below start activities with
        // it.
        Context context = view.getContext();
        MainActivity findActivity = ViewHelper.findActivity(view);
        // Without a MainActivity ancestor the analytics step is skipped, but link handling still
        // runs.
        if (findActivity != null) {
            ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(findActivity);
            ClassRef viewModelClass = ClassRefs.of(AnalyticsViewModel.class);
            ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(findActivity);
            CreationExtrasProvider extrasProducer = new CreationExtrasProvider(findActivity);
            // The three producers supply the factory, store and extras, so ViewModelProvider
            // returns the activity-scoped AnalyticsViewModel, creating it only if the store lacks
            // one.
            ViewModelProvider.Factory bVar = (ViewModelProvider.Factory) factoryProducer.invoke();
            ViewModelStore viewModelStore = (ViewModelStore) storeProducer.invoke();
            androidx.lifecycle.viewmodel.CreationExtras creationExtras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke();
            ((AnalyticsViewModel) new ViewModelProvider(viewModelStore, bVar, creationExtras).get(
                    CommonUtils.resolveClass(viewModelClass))).trackEvent(
                    FormatPatterns.tertiaryFormat,
                    null);
        }
        String url = this.url;
        // The cases are tested in this order: this prefix, the intent prefix, the email pattern,
        // then the open prefix; a url matching none of them does nothing.
        boolean isOrderLink = TextChecks.startsWithIgnoringCase(false, url,
                new String(orderLinkPrefix(1415223950 - 18401153 + 94)).intern());
        // The seed value does not matter here because emptyText ignores it.
        String empty = new String(emptyText(106 - 950384497 ^ 0xea029c59)).intern();
        if (isOrderLink) {
            Invoice invoice = tracker;
            // Requires both a non-null invoice and a true result from the account check; otherwise
            // the web-view path is taken.
            boolean z = invoice != null && DepotAccounts.hasKnownHbciAccount(invoice);
            ContactViewHolder contactViewHolder = repository;
            if (z) {
                String str4 = target;
                String str5 = url;
                OrderType orderType = OrderType.DEFAULT;
                String str6 = subject;
                if (str6 == null) {
                    str6 = empty;
                }
                // The request carries the url, invoice id, target, DEFAULT order type and subject,
                // and its result goes to the repository's callback.
                RequestLauncher.launchRequest(
                        new Descriptor3.LabeledDescriptor(str5, invoice.invoiceId, str4, orderType, str6, false, 96),
                        contactViewHolder.callback);
            } else {
                // Navigation goes through the message queue bound to the repository's view, not
                // the clicked layout.
                MessageQueue b = MessageQueues.from(contactViewHolder.view);
                String paramName = new String(orderParamName(418048351 + 817125158 + 25)).intern();
                String str7 = target;
                // The parameter name used in the null-check failure is rebuilt from its seed only
                // on this path.
                NullChecks.checkNotNullParameter(str7, paramName);
                b.navigate(new WebViewDirections(url, str7));
            }
        } else if (TextChecks.startsWithIgnoringCase(false, url,
                new String(intentLinkPrefix(-84 - 501265709 ^ 0xd89620fa)).intern())) {
            // All three activity-starting branches assert a non-null context first.
            NullChecks.checkNotNull(context);
            try {
                // The url is parsed as the intent's data; any exception, including a missing
                // handler, is swallowed so the click fails silently.
                context.startActivity(new Intent(new String(linkIntentAction(103 - 492345212 ^ 0xc86057c2)).intern())
                        .setData(Uri.parse(url)));
            } catch (Exception e) {
                // Failures to start the activity are ignored.
            }
        } else if (Patterns.EMAIL_ADDRESS.matcher(url).matches()) {
            // The whole url must match the email pattern, and this is tested only after both
            // prefix checks have failed.
            NullChecks.checkNotNull(context);
            String str = url;
            String str2 = new String(emailUriPrefix(621919123 + 473734750 + 114)).intern();
            // The prefix is prepended only when it is absent, ignoring case, so a bare address
            // gains it and an already prefixed one is left as is.
            if (!TextChecks.startsWithIgnoringCase(false, str, str2)) {
                str = str2.concat(str);
            }
            try {
                Intent intent = new Intent(new String(emailIntentAction((0x7b9feb4c ^ 0x3469b332) + 49)).intern(),
                        Uri.parse(str));
                // Both extras are set to the empty string, not left unset.
                intent.putExtra(new String(primaryExtraKey(773498407 - 726154506 - 14)).intern(), empty);
                intent.putExtra(new String(secondaryExtraKey((0x5692800b ^ 0x4daf150a) - 108)).intern(), empty);
                // Wrapping the intent in a chooser makes the user pick the handling app; failures
                // are ignored as above.
                context.startActivity(Intent.createChooser(intent,
                        new String(chooserTitle(-125 - 1639200880 ^ 0xb0f6c473)).intern()));
            } catch (Exception e2) {
                // Failures to start the activity are ignored.
            }
        } else {
            char[] prefix = openLinkPrefix(1643852229 - 1427867248 - 16);
            // Only urls with this final prefix are opened; anything else falls through with no
            // effect.
            if (TextChecks.startsWithIgnoringCase(false, url, new String(prefix).intern())) {
                NullChecks.checkNotNull(context);
                SecurityHelper.openUrl(context, url);
            }
        }
        // The same singleton is returned whichever branch ran, so callers get no sign of what
        // happened.
        return Defaults2.INSTANCE;
    }
}

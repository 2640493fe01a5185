/*
 * Walks a list of invoices and turns each one into a ContentItem holding a reference, a display
 * name, a bank logo and the invoice id. Each item is added to the shared result list unless an
 * equal item is already there, and the finished list is then posted to the view model's
 * messagesData. create builds a fresh instance that carries the same three captured fields, and
 * invoke runs it by passing Defaults2.INSTANCE to invokeSuspend. Because the result list is
 * changed in place, running again over the same list only adds items that are not yet present.
 */
package app.core;

import android.app.Application;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.Iterator;
import java.util.List;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.settings.implementation.SettingsViewModel$getContacts$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetContactsContinuation extends LambdaBase implements Combiner {
    public final List<TitledItem> resultList;
    public final List<Invoice> data;
    public final SessionViewModel vm;

    public GetContactsContinuation(List<Invoice> data, SessionViewModel vm, List<TitledItem> resultList,
                                   Continuation2<? super GetContactsContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.vm = vm;
        this.resultList = resultList;
        this.data = data;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> continuation) {
        SessionViewModel viewModel = this.vm;
        List<TitledItem> items = this.resultList;
        return (Continuation2) (new GetContactsContinuation(this.data, viewModel, items, (Continuation2) continuation));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GetContactsContinuation) (Object) this.create((ConfigProvider) scope, (Continuation2) completion))
                .invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FintsCodec.throwCause(result);
        Iterable<Invoice> invoices = this.data;
        List<TitledItem> items = this.resultList;
        SessionViewModel vm = this.vm;
        Iterator<Invoice> iterator = invoices.iterator();

        while (iterator.hasNext()) {
            Invoice invoice = iterator.next();
            String name = invoice.city;
            String ref = invoice.reference;
            // The application is read from the lazy provider on every iteration and checked
            // non-null, with the parameter name built from the character array below.
            Application context = ((AppContextProvider) vm.notifierLazy.getValue()).getApplication();
            char[] l = new char[7];
            l[4] = (char) (0x5f26 ^ 0x5f43);
            l[5] = (char) (l[4] ^ 0x1d);
            l[6] = (char) (l[4] ^ 0x11);
            l[0] = (char) (l[4] ^ 6);
            l[3] = (char) (l[4] ^ 0x11);
            l[2] = (char) (l[4] ^ 0xb);
            l[1] = (char) (l[2] ^ 1);
            Checks.requireNonNullParam(context, new String(l).intern());
            DepotType depotType = DepotAccounts.resolveDepotType(invoice);
            boolean hasHbciAccount = DepotAccounts.hasKnownHbciAccount(invoice);
            if (hasHbciAccount) {
                depotType = DepotType.DWP;
            }

            ImageSource logo = BankLogos.logoFor(depotType, invoice.recipient, context);
            ImageResult image;
            // Only ResourceSource and BitmapSource are handled, and any other logo kind throws.
            if (logo instanceof ImageSource.ResourceSource) {
                image = new ImageResult.Index(((ImageSource.ResourceSource) logo).resourceId);
            } else {
                if (!(logo instanceof ImageSource.BitmapSource)) {
                    throw new NoWhenBranchMatchedException();
                }

                image = new ImageResult.BitmapImage(((ImageSource.BitmapSource) logo).bitmap);
            }

            // The fallback is the city when it is not blank; otherwise it is the scheme from
            // createDepotInfo, or the zero-length string when there is no info or no scheme.
            String fallbackName = invoice.city;
            boolean nickname = StringUtils.isBlank(fallbackName);
            char[] empty = new char[0];
            String emptyText = (new String(empty)).intern();
            Descriptor2 depotInfo;
            if (nickname) {
                depotInfo = DepotInfoFactory.createDepotInfo(invoice);
                if (depotInfo != null) {
                    fallbackName = depotInfo.scheme;
                    if (fallbackName == null) {
                        fallbackName = emptyText;
                    }
                } else {
                    fallbackName = emptyText;
                }
            }

            DepotType resolvedType = DepotAccounts.resolveDepotType(invoice);
            // The raw city survives only for non-DWP depots whose reference passes AccountFilter
            // and whose city is non-null and non-blank. For example, a city of " " with a matching
            // reference is blank, so name becomes fallbackName.
            if (resolvedType != DepotType.DWP) {
                boolean matches = AccountFilter.matches(invoice.reference);
                if (matches) {
                    nickname = false;
                    boolean blank;
                    if (name != null) {
                        if (StringUtils.isBlank(name)) {
                            blank = true;
                        } else {
                            blank = false;
                        }

                        if (!blank) {
                            nickname = true;
                        }
                    }

                    if (!nickname) {
                        name = fallbackName;
                    }
                } else {
                    name = fallbackName;
                }
            } else {
                name = fallbackName;
            }

            // A null reference becomes the zero-length string, so ContentItem never gets a null
            // first argument.
            if (ref == null) {
                ref = emptyText;
            }

            ContentItem item = new ContentItem(ref, name, image, invoice.invoiceId);
            // Duplicates are detected through ContentItem equality, so two invoices yielding equal
            // items produce one entry.
            if (!items.contains(item)) {
                items.add(item);
            }
        }

        // The whole list, including items from earlier runs, is posted once after the loop ends.
        vm.messagesData.postValue((List) items);
        return Defaults2.INSTANCE;
    }
}

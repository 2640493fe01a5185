/*
 * Selects which direct-bank items to publish, based on two optional id lists captured at
 * construction. A non-null bevestorIds wins and dekaIds is then ignored; otherwise dekaIds
 * decides, and when both are null a combined list is built. For either id list, an empty list
 * requests all products of that repository and a non-empty list requests only the listed ids.
 * Results go into the view model's mutableProducts, which is the same instance its products field
 * exposes.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;

import java.util.ArrayList;
import java.util.List;

import app.core.BevestorRepository;
import app.core.Combiner;
import app.core.Continuation2;
import app.core.ConfigProvider;
import app.core.CoroutineSingletons;
import app.core.AppUtils2;
import app.core.DebugMetadata;
import app.core.Defaults2;
import app.core.DekaRepository;
import app.core.FintsCodec;
import app.core.IterableSizes;
import app.core.LambdaBase;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank.DirectBankViewModel$loadProvider$1", f = "DirectBankViewModel.kt", l = {}, m = "invokeSuspend")
public final class DirectBankViewModelLoadProviderLambda extends LambdaBase implements Combiner {
    // Checked before dekaIds; when non-null, this list alone decides the outcome.
    public final List<String> bevestorIds;
    public final DirectBankViewModel viewModel;
    public final List<String> dekaIds;

    public DirectBankViewModelLoadProviderLambda(List<String> bevestorIds, DirectBankViewModel viewModel, List<String> dekaIds, Continuation2<? super DirectBankViewModelLoadProviderLambda> completion) {
        super(2, (Continuation2) completion);
        this.bevestorIds = bevestorIds;
        this.viewModel = viewModel;
        this.dekaIds = dekaIds;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
        // Ignores value and returns a new instance carrying the same captured lists and view
        // model, bound to the given completion.
        return (Continuation2<Defaults2>) (Continuation2) new DirectBankViewModelLoadProviderLambda(this.bevestorIds, this.viewModel, this.dekaIds, (Continuation2) completion);
    }

    @Override 
    public Object apply(Object p1, Object p2) {
        // p1 must be a ConfigProvider or the cast throws ClassCastException, yet its value is not
        // used afterwards; the fresh copy runs with Defaults2.INSTANCE as its result.
        return ((DirectBankViewModelLoadProviderLambda) (Object) create((ConfigProvider) p1, (Continuation2) p2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object $result) {
        FintsCodec.throwCause($result);
        List<String> list = this.bevestorIds;
        DirectBankViewModel directBankViewModel = this.viewModel;
        if (list != null) {
            if (list.isEmpty()) {
                // If getBevestorItems returns null, setValue is skipped and mutableProducts keeps
                // whatever it held before.
                ArrayList list2 = directBankViewModel.getBevestorItems();
                if (list2 != null) {
                    directBankViewModel.mutableProducts.setValue(list2);
                }
            } else {
                ArrayList arrayList = new ArrayList();
                // Ids the repository cannot resolve are dropped silently: for ids a, b and c where
                // only b is unknown, two items are published.
                for (String str : list) {
                    BevestorProduct productById = ((BevestorRepository) directBankViewModel.bevestorRepo.getValue()).findProductById(str);
                    if (productById != null) {
                        arrayList.add(productById);
                    }
                }
                ArrayList arrayList2 = new ArrayList(IterableSizes.sizeOrDefault(arrayList, 10));
                for (BevestorProduct bevestorProduct : (ArrayList<BevestorProduct>) arrayList) {
                    directBankViewModel.getClass();
                    arrayList2.add(new DirectBankItem.BevestorItem(bevestorProduct.getName(), bevestorProduct.getInternBlz(), DepotType.BEVESTOR_PRODUCT));
                }
                // Published even when no id matched, so here an empty list replaces the previous
                // value, unlike the empty-ids branch.
                directBankViewModel.mutableProducts.setValue(arrayList2);
            }
        } else {
            List<String> list3 = this.dekaIds;
            if (list3 == null) {
                directBankViewModel.getClass();
                ArrayList arrayList3 = new ArrayList();
                // The two fixed BankItem entries always come first, then the dekaItems, then the
                // bevestorItems. Either repository list is skipped when null, so at least these
                // two entries are published.
                arrayList3.addAll(AppUtils2.listOf(new DirectBankItem.BankItem(R.string.bank_deka, DepotType.DEKA_DE), new DirectBankItem.BankItem(R.string.bank_sbroker, DepotType.S_BROKER_REST)));
                ArrayList dekaItems = directBankViewModel.getDekaItems();
                if (dekaItems != null) {
                    arrayList3.addAll(dekaItems);
                }
                ArrayList bevestorItems = directBankViewModel.getBevestorItems();
                if (bevestorItems != null) {
                    arrayList3.addAll(bevestorItems);
                }
                directBankViewModel.mutableProducts.setValue(arrayList3);
            } else if (list3.isEmpty()) {
                // As in the empty bevestorIds branch, a null result leaves the previous value in
                // place.
                ArrayList dekaItems2 = directBankViewModel.getDekaItems();
                if (dekaItems2 != null) {
                    directBankViewModel.mutableProducts.setValue(dekaItems2);
                }
            } else {
                ArrayList arrayList4 = new ArrayList();
                // Same lookup rule as the other id branch, using findProduct; unknown ids are
                // skipped and an empty result is still published.
                for (String str2 : list3) {
                    DekaConnectPlusProduct findProduct = ((DekaRepository) directBankViewModel.dekaRepo.getValue()).findProduct(str2);
                    if (findProduct != null) {
                        arrayList4.add(findProduct);
                    }
                }
                ArrayList arrayList5 = new ArrayList(IterableSizes.sizeOrDefault(arrayList4, 10));
                for (DekaConnectPlusProduct dekaConnectPlusProduct : (ArrayList<DekaConnectPlusProduct>) arrayList4) {
                    directBankViewModel.getClass();
                    String internBlz = dekaConnectPlusProduct.getInternBlz();
                    // A null internBlz is replaced the same way as in getDekaItems, so both paths
                    // build identical items.
                    if (internBlz == null) {
                        char[] chars = new char[0];
                        internBlz = new String(chars).intern();
                    }
                    arrayList5.add(new DirectBankItem.DekaConnectPlusItem(dekaConnectPlusProduct.getName(), internBlz));
                }
                directBankViewModel.mutableProducts.setValue(arrayList5);
            }
        }
        // The return value carries no data; the result reaches observers only through
        // mutableProducts.
        return Defaults2.INSTANCE;
    }
}

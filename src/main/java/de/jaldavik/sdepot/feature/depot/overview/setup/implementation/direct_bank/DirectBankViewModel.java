/*
 * Builds lists of DirectBankItem entries from two product repositories and exposes them through
 * one live-data holder. The repositories are reached on demand through lazily created providers.
 * getBevestorItems and getDekaItems each map a repository's full product list to items, and return
 * null rather than an empty list when the repository yields no iterable. Callers use these helpers
 * and then call setValue on mutableProducts themselves.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.BevestorRepository;
import app.core.ChangeNotifyingLiveData;
import app.core.DekaRepository;
import app.core.FintsCodec;
import app.core.IterableSizes;
import app.core.KoinHost;
import app.core.LazyMode;
import app.core.ResourceRegistry;
import app.core.ScopedObjectCache;
import app.core.ValueProvider3;

public final class DirectBankViewModel extends ScopedObjectCache implements KoinHost {
    /**
     * Each access goes through getValue(); the provider is created in SYNCHRONIZED mode.
     */
    public final ValueProvider3<BevestorRepository> bevestorRepo = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DirectBankViewModelBevestorLazy(this));
    public final ValueProvider3<DekaRepository> dekaRepo = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DirectBankViewModelDekaLazy(this));
    public final ChangeNotifyingLiveData<List<DirectBankItem>> mutableProducts;
    public final ChangeNotifyingLiveData<List<DirectBankItem>> products;

    public DirectBankViewModel() {
        ChangeNotifyingLiveData<List<DirectBankItem>> mutableLiveData = (ChangeNotifyingLiveData) new ChangeNotifyingLiveData();
        this.mutableProducts = mutableLiveData;
        // Both fields point to the same instance, so a setValue on mutableProducts is what
        // observers of products receive.
        this.products = (ChangeNotifyingLiveData<List<DirectBankItem>>) mutableLiveData;
    }

    public final ArrayList getBevestorItems() {
        ArrayList arrayList = null;
        // A null iterable yields null, not an empty list, so callers must null-check before adding
        // the result.
        Iterable allProducts = ((BevestorRepository) this.bevestorRepo.getValue()).getAllProducts();
        if (allProducts != null) {
            ArrayList arrayList2 = new ArrayList(IterableSizes.sizeOrDefault(allProducts, 10));
            for (Object obj : allProducts) {
                // Every entry is tagged DepotType.BEVESTOR_PRODUCT, and name and internBlz are
                // passed through unchanged, null included.
                arrayList2.add(new DirectBankItem.BevestorItem(((BevestorProduct) obj).getName(), ((BevestorProduct) obj).getInternBlz(), DepotType.BEVESTOR_PRODUCT));
            }
            arrayList = arrayList2;
        }
        return arrayList;
    }

    public final ArrayList getDekaItems() {
        Iterable allProducts = ((DekaRepository) this.dekaRepo.getValue()).getAllProducts();
        if (allProducts == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(allProducts, 10));
        Iterator iterator = allProducts.iterator();
        while (iterator.hasNext()) {
            DekaConnectPlusProduct nextNoRemove = ((DekaConnectPlusProduct) iterator.next());
            String internBlz = nextNoRemove.getInternBlz();
            // A missing internBlz is swapped for a zero-length interned string, so
            // DekaConnectPlusItem never receives null; getBevestorItems passes internBlz through
            // as it is.
            if (internBlz == null) {
                char[] chars = new char[0];
                internBlz = new String(chars).intern();
            }
            arrayList.add(new DirectBankItem.DekaConnectPlusItem(nextNoRemove.getName(), internBlz));
        }
        return arrayList;
    }

    @Override 
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }
}

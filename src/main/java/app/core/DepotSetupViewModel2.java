/*
 * Fills a depot setup form according to the chosen DepotType and publishes each new form state to
 * observers. resolveDepotForm first writes the depot type into formState. It then branches on the
 * type's ordinal and fills the bank name, the username labels and any product data, taking them
 * from string resources or from the Bevestor and Deka repositories held in lazy fields. It returns
 * a SetupResult that tells the caller whether the form is ready, a product choice is needed, or a
 * callback was taken instead. setFormState both stores and posts the account, while resetState
 * restores the initial prompt and an empty account. Private decodeChunk helpers build the char
 * arrays behind the interned strings that resolveDepotForm passes on.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Implements KoinHost, and every lazy field below gets a provider built with this instance, so
 * those providers can resolve their objects through this host.
 */
public final class DepotSetupViewModel2 extends ScopedObjectCache implements KoinHost {

  /**
   * Replaced rather than mutated: every update builds a new DepotAccount2 with copy. The field is
   * public, so writing it directly skips the stateLiveData post that setFormState performs.
   */
  public DepotAccount2 formState;
  /**
   * Pairs the continue button label with the navigation action to the username step. It is set in
   * the constructor and again in resetState.
   */
  public LookupKey currentPrompt;
  public final Lazy gatewayService =
      FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new BevestorGatewayProvider(this));
  /**
   * Read only in the ordinal 6 branch, cast to BevestorRepository for getAllProducts and
   * findProductById.
   */
  public final Lazy bevestorRepository =
      FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new BevestorRepositoryProvider(this));
  /**
   * Read only in the ordinal 9 branch, cast to DekaRepository for getProducts.
   */
  public final Lazy dekaRepository =
      FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DekaRepositoryProvider(this));
  public final Lazy productCatalog =
      FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ProductCatalogProvider(this));

  // Applies the default arguments selected by the bit mask.
  public static void resolveDepotFormWithDefaults(
      DepotSetupViewModel2 viewModel, DepotType depotType, LabeledValue2 bvstNum, ResultTask onBvstNumNull, int mask) {
    // Bit 2 marks bvstNum as omitted and bit 4 marks onBvstNumNull as omitted. For example, mask 6
    // clears both, so an ordinal 6 depot type then throws IllegalStateException at the first
    // argument check in resolveDepotForm.
    if ((mask & 2) != 0) {
      bvstNum = null;
    }
    if ((mask & 4) != 0) {
      onBvstNumNull = null;
    }
    // The last two callbacks are always null on this path. Ordinal 6 with a blank label and a
    // non-blank detail therefore throws, and ordinal 9 with several products returns SELECT_DEKA
    // without handing the list anywhere.
    viewModel.resolveDepotForm(depotType, bvstNum, onBvstNumNull, null, null);
  }

  /**
   * Backs getApplication, which supplies every string resource in this class. Field initializers
   * run before the constructor body, so this is ready when the constructor calls getString.
   */
  public final Lazy depotApplication =
      FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DepotApplicationProvider(this));

  /**
   * Receives each account given to setFormState; it must be assigned before resetState runs in the
   * constructor, or that first post is skipped.
   */
  public final ChangeNotifyingLiveData stateLiveData;
  /**
   * Only written by resetState, which posts null.
   */
  public final ChangeNotifyingLiveData<Boolean> loadingState;
  public final ChangeNotifyingLiveData errorState;

  public final Lazy settingsStore =
      FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new EntryLookupProvider(this));

  /**
   * Field initializers, including every lazy above, run before this body in textual order. Inside
   * the body, stateLiveData is assigned before resetState so that the initial account reaches
   * observers.
   */
  public DepotSetupViewModel2() {
    // Lazies created without keeping a reference.
    FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new PreferencesProvider(this));
    FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new StorageGatewayProvider(this));
    // Assigned before resetState, which posts null to it.
    this.loadingState = new ChangeNotifyingLiveData<>();
    this.errorState = new ChangeNotifyingLiveData<>();

    // Builds the same prompt as resetState. It is assigned here as well because currentPrompt must
    // be set before resetState replaces it.
    LookupKey lookupKey = new LookupKey(getApplication()
        .getString(R.string.button_positive_continue),
        new BundleKey(R.id.action_depotSetupFragment_to_depotSetupUsernameFragment));


    this.currentPrompt = lookupKey;
    this.stateLiveData = new ChangeNotifyingLiveData<>();
    // Starting account with every nullable field empty. resetState immediately replaces it with an
    // equal fresh account through setFormState, and that call is what posts it.
    this.formState = new DepotAccount2(null, null, null, null, null, false, 0x1FFF);
    resetState();
  }

  public final DepotApplication getApplication() {
    // The unchecked cast throws ClassCastException if the lazy ever yields something other than a
    // DepotApplication.
    return (DepotApplication) depotApplication.getValue();
  }

  /**
   * Restores the continue prompt with the depot-setup action and a fresh form account, then posts
   * null loading. stateLiveData observers receive the fresh account.
   */
  public final void resetState() {
    String continueLabel = getApplication().getString(R.string.button_positive_continue);
    this.currentPrompt = new LookupKey(continueLabel, new BundleKey(R.id.action_depotSetupFragment_to_depotSetupUsernameFragment));
    setFormState(new DepotAccount2(null, null, null, null, null, false, 0x1FFF));
    this.loadingState.postValueIfChanged(null);
  }

  @Override
  public final ResourceRegistry getKoin() {
    // Does not depend on this instance's state; it returns whatever KoinProvider.resolveKoin
    // yields.
    return KoinHost.KoinProvider.resolveKoin();
  }


  public final void setFormState(DepotAccount2 account) {
    // Stored before posting, so an observer that reads formState when the post is delivered sees
    // the new account.
    this.formState = account;

    ChangeNotifyingLiveData data = this.stateLiveData;

    // The instanceof test is also false for null, so a call made while stateLiveData is unassigned
    // only updates formState and posts nothing.
    ChangeNotifyingLiveData data2 = data instanceof ChangeNotifyingLiveData ? data : null;

    if (data2 != null) {
      data2.postValueIfChanged(account);
    }
  }

  /**
   * Returns READY after writing a filled form. It returns FALLBACK or NOT_FOUND after invoking
   * onBvstNumNull, SELECT_BEVESTOR after handing the products to onWatchlist, and SELECT_DEKA when
   * several Deka products exist. Ordinal 6 always needs bvstNum and onBvstNumNull; ordinal 9 needs
   * them only when bvstNum has a non-blank label.
   */
  public final SetupResult resolveDepotForm(DepotType depotType,
                                            LabeledValue2 bvstNum,
                                            ResultTask<Defaults2> onBvstNumNull,
                                            Transformer<? super List<BevestorProduct>, Defaults2> onWatchlist,
                                            Transformer<? super List<DekaConnectPlusProduct>, Defaults2> onDekaAccessFailed) {
    // Checked before any state change, so a null depotType leaves formState untouched.
    Checks.requireNonNullParam(depotType, new String(decodeChunk24(383329439 - 159008175 + 106)).intern());

    // Records the chosen type before branching. Even a branch that later throws or returns
    // FALLBACK therefore leaves this depot type in formState and posted to stateLiveData.
    setFormState(DepotAccount2.copy(this.formState, null, null, null, null, depotType, null, null, null, null, null, false, 8175));

    // Reused as two copy arguments in most fixed branches, and as the id passed to findProductById
    // when detail is null.
    String defaultValue = new String(decodeChunk20((0x3b883e ^ 0x53535bc0) + 45)).intern();
    // Message of the NoSuchElementException thrown when a product search in ordinal 6 or 9 passes
    // the last item without a match.
    String notFoundMessage = new String(decodeChunk12(870037212 + 216045816 + 61)).intern();

    // Switches on the raw DepotType ordinal.
    switch (depotType.ordinal()) {
      // Passes only the two username labels to copy, with no bank name or product data.
      case 2: {
        String name = getApplication().getString(R.string.sparkasse_username);
        String byName = new String(decodeChunk22(1751635376 - 1260737756 - 83)).intern();
        // Both labels are checked under the same name string before either reaches copy.
        Checks.checkNotNullNamed(name, byName);
        String string = getApplication().getString(R.string.sparkasse_your_username);
        Checks.checkNotNullNamed(string, byName);
        setFormState(DepotAccount2.copy(this.formState, null, null, name, string, null, null, null, null, null, null, false, 8179));
        return SetupResult.READY;
      }
      // Writes the bank name, both username labels, defaultValue twice and one decoded value, then
      // returns READY without touching any repository.
      case 11: {
        String bankName = getApplication().getString(R.string.bevestor);
        String userName = getApplication().getString(R.string.bevestor_username_setup_placeholder);
        String yourUserName = getApplication().getString(R.string.bevestor_your_username);
        Checks.checkNotNull(bankName);
        Checks.checkNotNull(userName);
        Checks.checkNotNull(yourUserName);
        setFormState(DepotAccount2.copy(this.formState, bankName, defaultValue, userName, yourUserName, null, null, defaultValue,
            new String(decodeChunk01(1745784807 - 1628650386 + 126)).intern(), null, null, false, 7984));
        return SetupResult.READY;
      }
      // Identical to case 5 except for the bank name resource; both pass the decodeChunk10 value
      // in the same argument position.
      case 10: {
        Context application = getApplication();
        String bankName = application.getString(R.string.bank_name_deka_de);
        String userName = getApplication().getString(R.string.deka_username);
        String yourUserName = getApplication().getString(R.string.deka_your_username);
        Checks.checkNotNull(bankName);
        Checks.checkNotNull(userName);
        Checks.checkNotNull(yourUserName);
        setFormState(DepotAccount2.copy(this.formState, bankName, defaultValue, userName, yourUserName, null, null, defaultValue,
            new String(decodeChunk10(1350160808 - -538116135 - 90)).intern(), null, null, false, 7984));
        return SetupResult.READY;
      }
      case 5: {
        Context application = getApplication();
        String bankName = application.getString(R.string.bank_name_deka);
        String userName = getApplication().getString(R.string.deka_username);
        String yourUserName = getApplication().getString(R.string.deka_your_username);
        Checks.checkNotNull(bankName);
        Checks.checkNotNull(userName);
        Checks.checkNotNull(yourUserName);
        setFormState(DepotAccount2.copy(this.formState, bankName, defaultValue, userName, yourUserName, null, null, defaultValue,
            new String(decodeChunk10(1350160808 - -538116135 - 90)).intern(), null, null, false, 7984));
        return SetupResult.READY;
      }
      // Uses its own username resources and the decodeChunk16 value; otherwise the argument
      // pattern matches cases 5, 10 and 11.
      case 14: {
        String bankName = getApplication().getString(R.string.bank_name_s_broker);
        String userName = getApplication().getString(R.string.s_broker_username);
        String yourUserName = getApplication().getString(R.string.s_broker_your_username);
        Checks.checkNotNull(bankName);
        Checks.checkNotNull(userName);
        Checks.checkNotNull(yourUserName);
        setFormState(DepotAccount2.copy(this.formState, bankName, defaultValue, userName, yourUserName, null, null, defaultValue,
            new String(decodeChunk16(743865607 - -1116199892 + 111)).intern(), null, null, false, 7984));
        return SetupResult.READY;
      }
      // Shares the username resources of case 11 and differs only in the bank name and the
      // decodeChunk23 value.
      case 12: {
        String bankName = getApplication().getString(R.string.bank_fyndus);
        String userName = getApplication().getString(R.string.bevestor_username_setup_placeholder);
        String yourUserName = getApplication().getString(R.string.bevestor_your_username);
        Checks.checkNotNull(bankName);
        Checks.checkNotNull(userName);
        Checks.checkNotNull(yourUserName);
        setFormState(DepotAccount2.copy(this.formState, bankName, defaultValue, userName, yourUserName, null, null, defaultValue,
            new String(decodeChunk23(64 - 238906190 ^ 0xb742eb09)).intern(), null, null, false, 7984));
        return SetupResult.READY;
      }
      // Unlike the other fixed cases, passes three separately decoded values where those cases
      // pass defaultValue twice and one decoded value.
      case 13: {
        String bankName = getApplication().getString(R.string.bank_depotmax);
        String userName = getApplication().getString(R.string.bevestor_username_setup_placeholder);
        String yourUserName = getApplication().getString(R.string.bevestor_your_username);
        Checks.checkNotNull(bankName);
        Checks.checkNotNull(userName);
        Checks.checkNotNull(yourUserName);
        setFormState(DepotAccount2.copy(this.formState, bankName,
            new String(decodeChunk04(90178900 + 590616878 + 9)).intern(), userName, yourUserName, null, null,
            new String(decodeChunk25(213567579 - -1832095679 - 67)).intern(),
            new String(decodeChunk05(1143727108 - 792544237 + 47)).intern(), null, null, false, 7984));
        return SetupResult.READY;
      }
      case 6: {
        // Both argument checks run before any lookup, so a missing callback fails even when the
        // repository holds a matching product.
        if (bvstNum == null) {
          throw new IllegalStateException(new String(decodeChunk15(57 - 1594107990 ^ 0xb3c087ed)).intern().toString());
        }

        if (onBvstNumNull == null) {
          throw new IllegalStateException(new String(decodeChunk19(1988264440 - 611951079 - 70)).intern().toString());
        }

        // The label is tried first as an intern BLZ; detail is consulted only when the label is
        // blank.
        String label = bvstNum.label;

        if (AppUtils2.isNotBlank(label)) {
          BevestorProduct product = null;
          // product stays null only when getAllProducts returns null, and only then is the
          // FALLBACK path below taken. With a non-null list, the loop stops at the first product
          // whose getInternBlz equals the label, or throws after the last item. Example: for
          // products A with BLZ x and B with BLZ y and label y, A fails the test, B passes, and B
          // is used.
          Iterable products = ((BevestorRepository) bevestorRepository.getValue()).getAllProducts();
          if (products != null) {
            Iterator iterator = products.iterator();
            do {
              if (!iterator.hasNext()) {
                throw new NoSuchElementException(notFoundMessage);
              }
              product = (BevestorProduct) iterator.next();
            } while (!Checks.nullSafeEquals(product.getInternBlz(), label));
          }
          // Reached with null only when the repository returned no list at all; a list without a
          // match has already thrown.
          if (product == null) {
            onBvstNumNull.invoke();
            return SetupResult.FALLBACK;
          }
          String userName = getApplication().getString(R.string.bevestor_username_setup_placeholder);
          String yourUserName = getApplication().getString(R.string.bevestor_your_username);
          Checks.checkNotNull(userName);
          Checks.checkNotNull(yourUserName);
          // Changes the depot type to BEVESTOR_PRODUCT and stores the matched product's name and
          // intern BLZ, with two decoded values in the fixed slots.
          setFormState(DepotAccount2.copy(
              this.formState,
              product.getName(),
              new String(decodeChunk07(-112 - 682100185 ^ 0xad3ab39b)).intern(),
              userName,
              yourUserName,
              DepotType.BEVESTOR_PRODUCT,
              null,
              new String(decodeChunk08(1315040026 + 367083069 - 49)).intern(),
              product.getInternBlz(),
              null,
              null,
              false,
              7968));
          return SetupResult.READY;
        }

        String detail = bvstNum.detail;
        // Reached only when the label is blank; onWatchlist becomes mandatory from here on.
        if (AppUtils2.isNotBlank(detail)) {
          if (onWatchlist == null) {
            throw new IllegalStateException(new String(decodeChunk11((0x5e592e56 ^ 0x4dc71b37) - 16)).intern().toString());
          }

          List<BevestorProduct> allProducts = ((BevestorRepository) bevestorRepository.getValue()).getAllProducts();
          // The copy is what onWatchlist receives, so the callback never gets the repository's own
          // list object.
          ArrayList<BevestorProduct> products = allProducts != null ? new ArrayList<>(allProducts) : null;
          // When the direct id lookup misses, the product count decides. Zero or a null list gives
          // FALLBACK, exactly one uses that product, and more than one gives SELECT_BEVESTOR.
          // Example: a miss with three products calls onWatchlist with all three and returns with
          // only the depot type changed in formState.
          BevestorProduct product2 = ((BevestorRepository) bevestorRepository.getValue()).findProductById(detail != null ? detail : defaultValue);
          if (product2 == null) {
            if (products == null || products.isEmpty()) {
              onBvstNumNull.invoke();
              return SetupResult.FALLBACK;
            }
            if (products.size() != 1) {
              onWatchlist.transform(products);
              return SetupResult.SELECT_BEVESTOR;
            }
            // Reached only when products holds exactly one element.
            product2 = (BevestorProduct) ListUtils.twoSided(products);
          }

          String userName = getApplication().getString(R.string.bevestor_username_setup_placeholder);
          String yourUserName = getApplication().getString(R.string.bevestor_your_username);
          Checks.checkNotNull(userName);
          Checks.checkNotNull(yourUserName);
          // Same form fields as the label path above, filled from the product found by id or the
          // single product.
          setFormState(DepotAccount2.copy(
              this.formState,
              product2.getName(),
              new String(decodeChunk06(1149291999 - -123141738 + 103)).intern(),
              userName,
              yourUserName,
              DepotType.BEVESTOR_PRODUCT,
              null,
              new String(decodeChunk02(1492584088 - 409311954 - 50)).intern(),
              product2.getInternBlz(),
              null,
              null,
              false,
              7968));
          return SetupResult.READY;
        }

        // Both the label and the detail are blank, so no product can be chosen.
        onBvstNumNull.invoke();
        return SetupResult.FALLBACK;
      }
      // Unlike case 6, bvstNum and onBvstNumNull are required only when bvstNum carries a
      // non-blank label.
      case 9: {
        if (AppUtils2.isNotBlank(bvstNum != null ? bvstNum.label : null)) {
          if (bvstNum == null) {
            throw new IllegalStateException(new String(decodeChunk21((0x66ac0431 ^ 0x58c77cc6) + 58)).intern().toString());
          }

          if (onBvstNumNull == null) {
            throw new IllegalStateException(new String(decodeChunk18(1027016813 - 74948224 - 32)).intern().toString());
          }

          DekaConnectPlusProduct dekaConnectPlusProduct = null;
          // Same search rule as in case 6. A non-null list either yields the first product whose
          // intern BLZ equals the label or throws NoSuchElementException with notFoundMessage, so
          // NOT_FOUND below is reached only when getProducts returns null.
          Iterable<DekaConnectPlusProduct> dekaProducts = ((DekaRepository) dekaRepository.getValue()).getProducts();
          if (dekaProducts != null) {
            Iterator<DekaConnectPlusProduct> it = dekaProducts.iterator();
            do {
              if (!it.hasNext()) {
                throw new NoSuchElementException(notFoundMessage);
              }
              dekaConnectPlusProduct = it.next();
            } while (!Checks.nullSafeEquals(dekaConnectPlusProduct.getInternBlz(), bvstNum.label));
          }

          if (dekaConnectPlusProduct == null) {
            onBvstNumNull.invoke();
            return SetupResult.NOT_FOUND;
          }

          String userName = getApplication().getString(R.string.bevestor_username_setup_placeholder);
          String yourUserName = getApplication().getString(R.string.bevestor_your_username);
          Checks.checkNotNull(userName);
          Checks.checkNotNull(yourUserName);
          // Unlike the Bevestor branches, passes no DepotType, and pairs the product name and
          // intern BLZ with two decoded values.
          setFormState(DepotAccount2.copy(this.formState,
              dekaConnectPlusProduct.getName(),
              new String(decodeChunk14((0x58b9cf5a ^ 0x745fda7a) + 37)).intern(),
              userName,
              yourUserName,
              null,
              null,
              new String(decodeChunk09(1540540046 - 1130231611 - 125)).intern(),
              dekaConnectPlusProduct.getInternBlz(),
              null,
              null,
              false,
              7984));
          return SetupResult.READY;
        }

        // Without a label, the size of this list alone selects the outcome below.
        List<DekaConnectPlusProduct> dekaProducts2 = ((DekaRepository) dekaRepository.getValue()).getProducts();

        // A single product is resolved without asking the user; an empty list, like a null one,
        // gets the generic form below.
        if (dekaProducts2 != null && dekaProducts2.size() == 1) {
          // Safe to take the single element, because the size was just checked to be exactly one.
          DekaConnectPlusProduct twoSided = (DekaConnectPlusProduct) ListUtils.twoSided(dekaProducts2);
          String userName = getApplication().getString(R.string.bevestor_username_setup_placeholder);
          String yourUserName = getApplication().getString(R.string.bevestor_your_username);
          Checks.checkNotNull(userName);
          Checks.checkNotNull(yourUserName);
          setFormState(DepotAccount2.copy(this.formState,
              twoSided.getName(),
              new String(decodeChunk13(304483777 - 282421551 + 95)).intern(),
              userName,
              yourUserName,
              null,
              null,
              new String(decodeChunk03(1286244802 - 739646958 - 77)).intern(),
              twoSided.getInternBlz(),
              null,
              null,
              false,
              7984));
          return SetupResult.READY;
        }

        // Two or more products are left: onDekaAccessFailed is optional, and SELECT_DEKA is
        // returned even when it is null, with only the depot type written to formState.
        if (dekaProducts2 != null && !dekaProducts2.isEmpty()) {
          if (onDekaAccessFailed != null) {
            onDekaAccessFailed.transform(dekaProducts2);
          }
          return SetupResult.SELECT_DEKA;
        }

        // Only a null or empty product list reaches here; the form gets the generic connect bank name and
        // no product.
        String bankName = getApplication().getString(R.string.deka_connect);
        // Uses the Bevestor username resources together with the Deka connect bank name and the
        // decodeChunk17 value.
        String userName = getApplication().getString(R.string.bevestor_username_setup_placeholder);
        String yourUserName = getApplication().getString(R.string.bevestor_your_username);
        Checks.checkNotNull(bankName);
        Checks.checkNotNull(userName);
        Checks.checkNotNull(yourUserName);
        setFormState(DepotAccount2.copy(this.formState, bankName, defaultValue, userName, yourUserName, null, null, defaultValue,
            new String(decodeChunk17(335242987 + 768312032 - 116)).intern(), null, null, false, 7984));
        return SetupResult.READY;
      }
      // Every ordinal not listed above falls here and gets the generic others bank name and
      // labels.
      default: {
        String bankName = getApplication().getString(R.string.bank_name_others);
        String userName = getApplication().getString(R.string.others_username);
        String yourUserName = getApplication().getString(R.string.others_your_username);
        Checks.checkNotNull(bankName);
        Checks.checkNotNull(userName);
        Checks.checkNotNull(yourUserName);
        // Passes null where the fixed cases pass a decoded value, and uses its own trailing int.
        setFormState(DepotAccount2.copy(this.formState, bankName, defaultValue, userName, yourUserName, null, null, defaultValue,
            null, null, null, false, 8112));
        return SetupResult.READY;
      }
    }
  }


  /**
   * Fills an 8-char array from one seed slot, key XOR a constant; every other slot is a previously
   * filled slot XOR a small constant. Each char is therefore key XOR a per-slot constant cut to 16
   * bits, so changing key changes every char alike.
   */
  private char[] decodeChunk01(int key) {
    char[] array = new char[8];
    // The only line where key enters; all later slots derive from this one.
    array[7] = (char) (21732 ^ key);
    array[5] = (char) (array[7] ^ 7);
    array[3] = (char) (array[7] ^ 7);
    array[2] = (char) (array[3] ^ 0);
    array[0] = (char) (array[7] ^ 7);
    array[1] = (char) (array[7] ^ 7);
    array[6] = (char) (array[0] ^ 2);
    array[4] = (char) (array[7] ^ 7);
    return array;
  }

  /**
   * Ignores key and returns a new zero-length array.
   */
  private char[] decodeChunk02(int key) {
    char[] array = new char[0];
    return array;
  }

  /**
   * Ignores key and returns a new zero-length array.
   */
  private char[] decodeChunk03(int key) {
    char[] array = new char[0];
    return array;
  }

  /**
   * Ignores key and returns a new zero-length array.
   */
  private char[] decodeChunk04(int key) {
    char[] array = new char[0];
    return array;
  }

  /**
   * Same scheme as decodeChunk01: one seed from key, and the remaining seven slots chained from it
   * by XOR.
   */
  private char[] decodeChunk05(int key) {
    char[] array = new char[8];
    array[2] = (char) (-24449 ^ key);
    array[3] = (char) (array[2] ^ 9);
    array[7] = (char) (array[3] ^ 4);
    array[5] = (char) (array[2] ^ 9);
    array[6] = (char) (array[3] ^ 0);
    array[4] = (char) (array[5] ^ 0);
    array[1] = (char) (array[4] ^ 9);
    array[0] = (char) (array[5] ^ 0);
    return array;
  }

  /**
   * Ignores key and returns a new zero-length array.
   */
  private char[] decodeChunk06(int key) {
    char[] array = new char[0];
    return array;
  }

  /**
   * Ignores key and returns a new zero-length array.
   */
  private char[] decodeChunk07(int key) {
    char[] array = new char[0];
    return array;
  }

  /**
   * Ignores key and returns a new zero-length array.
   */
  private char[] decodeChunk08(int key) {
    char[] array = new char[0];
    return array;
  }

  /**
   * Ignores key and returns a new zero-length array.
   */
  private char[] decodeChunk09(int key) {
    char[] array = new char[0];
    return array;
  }

  /**
   * Several slots XOR by 0 and so copy the seed unchanged; only slot 7 differs from it.
   */
  private char[] decodeChunk10(int key) {
    char[] array = new char[8];
    array[5] = (char) (-11963 ^ key);
    array[2] = (char) (array[5] ^ 0);
    array[3] = (char) (array[2] ^ 0);
    array[4] = (char) (array[2] ^ 0);
    array[6] = (char) (array[4] ^ 0);
    array[7] = (char) (array[5] ^ 2);
    array[0] = (char) (array[4] ^ 0);
    array[1] = (char) (array[0] ^ 0);
    return array;
  }

  /**
   * Builds 34 chars from a single seed at slot 29. The assignments run in dependency order, and
   * each right-hand slot is filled before it is read, so reordering these lines would read unset
   * zero chars.
   */
  private char[] decodeChunk11(int key) {
    char[] array = new char[34];
    array[29] = (char) (13620 ^ key);
    array[26] = (char) (array[29] ^ 17);
    array[6] = (char) (array[29] ^ 53);
    array[5] = (char) (array[29] ^ 18);
    array[19] = (char) (array[6] ^ 53);
    array[10] = (char) (array[5] ^ 30);
    array[27] = (char) (array[19] ^ 69);
    array[0] = (char) (array[5] ^ 24);
    array[33] = (char) (array[6] ^ 36);
    array[31] = (char) (array[6] ^ 35);
    array[14] = (char) (array[31] ^ 53);
    array[22] = (char) (array[33] ^ 84);
    array[25] = (char) (array[10] ^ 26);
    array[12] = (char) (array[14] ^ 35);
    array[32] = (char) (array[14] ^ 35);
    array[23] = (char) (array[25] ^ 30);
    array[9] = (char) (array[5] ^ 1);
    array[30] = (char) (array[29] ^ 69);
    array[15] = (char) (array[10] ^ 27);
    array[24] = (char) (array[14] ^ 51);
    array[8] = (char) (array[10] ^ 6);
    array[16] = (char) (array[5] ^ 22);
    array[28] = (char) (array[23] ^ 15);
    array[17] = (char) (array[15] ^ 21);
    array[18] = (char) (array[29] ^ 8);
    array[20] = (char) (array[8] ^ 1);
    array[1] = (char) (array[29] ^ 11);
    array[21] = (char) (array[28] ^ 22);
    array[2] = (char) (array[9] ^ 37);
    array[7] = (char) (array[22] ^ 82);
    array[11] = (char) (array[19] ^ 1);
    array[4] = (char) (array[18] ^ 2);
    array[3] = (char) (array[11] ^ 12);
    array[13] = (char) (array[14] ^ 52);
    return array;
  }

  /**
   * Builds 54 chars from a seed at slot 49, each later slot XOR-derived from one already set. The
   * result depends only on key.
   */
  private char[] decodeChunk12(int key) {
    char[] array = new char[54];
    array[49] = (char) (20594 ^ key);
    array[22] = (char) (array[49] ^ 67);
    array[41] = (char) (array[49] ^ 11);
    array[21] = (char) (array[49] ^ 12);
    array[3] = (char) (array[21] ^ 3);
    array[34] = (char) (array[49] ^ 0);
    array[50] = (char) (array[21] ^ 14);
    array[28] = (char) (array[50] ^ 15);
    array[2] = (char) (array[50] ^ 13);
    array[31] = (char) (array[49] ^ 14);
    array[20] = (char) (array[50] ^ 15);
    array[29] = (char) (array[3] ^ 24);
    array[38] = (char) (array[49] ^ 4);
    array[44] = (char) (array[38] ^ 23);
    array[25] = (char) (array[29] ^ 17);
    array[26] = (char) (array[34] ^ 14);
    array[18] = (char) (array[20] ^ 29);
    array[48] = (char) (array[18] ^ 26);
    array[13] = (char) (array[21] ^ 1);
    array[36] = (char) (array[18] ^ 26);
    array[17] = (char) (array[2] ^ 2);
    array[43] = (char) (array[13] ^ 78);
    array[14] = (char) (array[26] ^ 25);
    array[11] = (char) (array[28] ^ 13);
    array[19] = (char) (array[17] ^ 78);
    array[23] = (char) (array[49] ^ 6);
    array[9] = (char) (array[25] ^ 11);
    array[46] = (char) (array[19] ^ 69);
    array[45] = (char) (array[26] ^ 31);
    array[0] = (char) (array[31] ^ 46);
    array[30] = (char) (array[25] ^ 69);
    array[39] = (char) (array[11] ^ 67);
    array[4] = (char) (array[21] ^ 10);
    array[40] = (char) (array[9] ^ 26);
    array[8] = (char) (array[39] ^ 79);
    array[33] = (char) (array[0] ^ 55);
    array[10] = (char) (array[17] ^ 78);
    array[32] = (char) (array[40] ^ 21);
    array[51] = (char) (array[22] ^ 84);
    array[53] = (char) (array[26] ^ 67);
    array[6] = (char) (array[46] ^ 17);
    array[7] = (char) (array[44] ^ 25);
    array[42] = (char) (array[3] ^ 9);
    array[24] = (char) (array[14] ^ 24);
    array[27] = (char) (array[53] ^ 75);
    array[5] = (char) (array[0] ^ 32);
    array[12] = (char) (array[18] ^ 28);
    array[35] = (char) (array[9] ^ 6);
    array[47] = (char) (array[50] ^ 5);
    array[16] = (char) (array[27] ^ 12);
    array[37] = (char) (array[7] ^ 7);
    array[15] = (char) (array[42] ^ 4);
    array[1] = (char) (array[13] ^ 1);
    array[52] = (char) (array[5] ^ 6);
    return array;
  }

  /**
   * Ignores key and returns a new zero-length array.
   */
  private char[] decodeChunk13(int key) {
    char[] array = new char[0];
    return array;
  }

  /**
   * Ignores key and returns a new zero-length array.
   */
  private char[] decodeChunk14(int key) {
    char[] array = new char[0];
    return array;
  }

  /**
   * Builds 30 chars from a seed at slot 29. Its result is the message of the exception thrown when
   * ordinal 6 gets a null bvstNum.
   */
  private char[] decodeChunk15(int key) {
    char[] array = new char[30];
    array[29] = (char) (20602 ^ key);
    array[19] = (char) (array[29] ^ 25);
    array[8] = (char) (array[29] ^ 84);
    array[17] = (char) (array[8] ^ 82);
    array[13] = (char) (array[17] ^ 31);
    array[15] = (char) (array[8] ^ 84);
    array[5] = (char) (array[15] ^ 0);
    array[0] = (char) (array[29] ^ 22);
    array[22] = (char) (array[17] ^ 6);
    array[4] = (char) (array[19] ^ 30);
    array[20] = (char) (array[4] ^ 6);
    array[11] = (char) (array[5] ^ 6);
    array[16] = (char) (array[4] ^ 22);
    array[18] = (char) (array[22] ^ 84);
    array[25] = (char) (array[4] ^ 22);
    array[3] = (char) (array[29] ^ 17);
    array[14] = (char) (array[19] ^ 8);
    array[12] = (char) (array[8] ^ 65);
    array[2] = (char) (array[17] ^ 4);
    array[23] = (char) (array[13] ^ 77);
    array[10] = (char) (array[3] ^ 4);
    array[24] = (char) (array[23] ^ 66);
    array[26] = (char) (array[14] ^ 69);
    array[6] = (char) (array[24] ^ 13);
    array[9] = (char) (array[14] ^ 21);
    array[28] = (char) (array[29] ^ 17);
    array[27] = (char) (array[28] ^ 22);
    array[21] = (char) (array[24] ^ 17);
    array[7] = (char) (array[0] ^ 16);
    array[1] = (char) (array[23] ^ 69);
    return array;
  }

  /**
   * Builds 8 chars from a seed at slot 6 through a short XOR chain; used by case 14.
   */
  private char[] decodeChunk16(int key) {
    char[] array = new char[8];
    array[6] = (char) (22906 ^ key);
    array[3] = (char) (array[6] ^ 3);
    array[5] = (char) (array[3] ^ 2);
    array[7] = (char) (array[3] ^ 3);
    array[2] = (char) (array[3] ^ 3);
    array[1] = (char) (array[2] ^ 0);
    array[4] = (char) (array[6] ^ 0);
    array[0] = (char) (array[3] ^ 0);
    return array;
  }

  /**
   * Builds 8 chars from a seed at slot 2; used by the generic ordinal 9 form.
   */
  private char[] decodeChunk17(int key) {
    char[] array = new char[8];
    array[2] = (char) (-5785 ^ key);
    array[0] = (char) (array[2] ^ 0);
    array[5] = (char) (array[0] ^ 0);
    array[7] = (char) (array[5] ^ 3);
    array[6] = (char) (array[5] ^ 0);
    array[4] = (char) (array[7] ^ 3);
    array[3] = (char) (array[4] ^ 0);
    array[1] = (char) (array[7] ^ 3);
    return array;
  }

  /**
   * Builds 32 chars from a seed at slot 23; its result is the message thrown when ordinal 9 has a
   * label but no onBvstNumNull.
   */
  private char[] decodeChunk18(int key) {
    char[] array = new char[32];
    array[23] = (char) (27042 ^ key);
    array[29] = (char) (array[23] ^ 26);
    array[10] = (char) (array[29] ^ 7);
    array[31] = (char) (array[29] ^ 25);
    array[7] = (char) (array[23] ^ 1);
    array[28] = (char) (array[29] ^ 27);
    array[1] = (char) (array[10] ^ 28);
    array[4] = (char) (array[7] ^ 29);
    array[12] = (char) (array[10] ^ 22);
    array[13] = (char) (array[10] ^ 7);
    array[15] = (char) (array[23] ^ 27);
    array[26] = (char) (array[12] ^ 1);
    array[19] = (char) (array[15] ^ 7);
    array[8] = (char) (array[4] ^ 20);
    array[9] = (char) (array[12] ^ 52);
    array[20] = (char) (array[10] ^ 6);
    array[30] = (char) (array[19] ^ 31);
    array[27] = (char) (array[7] ^ 78);
    array[18] = (char) (array[26] ^ 16);
    array[25] = (char) (array[7] ^ 12);
    array[6] = (char) (array[28] ^ 7);
    array[3] = (char) (array[28] ^ 7);
    array[11] = (char) (array[18] ^ 26);
    array[5] = (char) (array[1] ^ 29);
    array[14] = (char) (array[27] ^ 67);
    array[16] = (char) (array[30] ^ 76);
    array[21] = (char) (array[25] ^ 66);
    array[24] = (char) (array[18] ^ 85);
    array[0] = (char) (array[11] ^ 0);
    array[2] = (char) (array[28] ^ 35);
    array[22] = (char) (array[9] ^ 62);
    array[17] = (char) (array[19] ^ 30);
    return array;
  }

  /**
   * Builds 40 chars from a seed at slot 22; its result is the message thrown when ordinal 6 gets
   * no onBvstNumNull.
   */
  private char[] decodeChunk19(int key) {
    char[] array = new char[40];
    array[22] = (char) (-8280 ^ key);
    array[17] = (char) (array[22] ^ 51);
    array[13] = (char) (array[17] ^ 35);
    array[38] = (char) (array[22] ^ 15);
    array[14] = (char) (array[38] ^ 24);
    array[26] = (char) (array[22] ^ 22);
    array[33] = (char) (array[17] ^ 50);
    array[36] = (char) (array[26] ^ 27);
    array[7] = (char) (array[14] ^ 26);
    array[16] = (char) (array[7] ^ 28);
    array[11] = (char) (array[16] ^ 4);
    array[30] = (char) (array[7] ^ 0);
    array[34] = (char) (array[13] ^ 22);
    array[9] = (char) (array[17] ^ 18);
    array[21] = (char) (array[7] ^ 27);
    array[39] = (char) (array[17] ^ 60);
    array[12] = (char) (array[22] ^ 6);
    array[4] = (char) (array[11] ^ 5);
    array[3] = (char) (array[4] ^ 26);
    array[2] = (char) (array[26] ^ 56);
    array[25] = (char) (array[21] ^ 24);
    array[31] = (char) (array[34] ^ 10);
    array[1] = (char) (array[26] ^ 27);
    array[5] = (char) (array[31] ^ 28);
    array[35] = (char) (array[30] ^ 78);
    array[18] = (char) (array[25] ^ 31);
    array[37] = (char) (array[38] ^ 25);
    array[29] = (char) (array[7] ^ 78);
    array[23] = (char) (array[36] ^ 26);
    array[8] = (char) (array[14] ^ 19);
    array[19] = (char) (array[18] ^ 29);
    array[10] = (char) (array[35] ^ 69);
    array[32] = (char) (array[5] ^ 83);
    array[0] = (char) (array[8] ^ 8);
    array[15] = (char) (array[30] ^ 1);
    array[24] = (char) (array[15] ^ 79);
    array[27] = (char) (array[31] ^ 28);
    array[6] = (char) (array[14] ^ 29);
    array[28] = (char) (array[33] ^ 22);
    array[20] = (char) (array[33] ^ 6);
    return array;
  }

  /**
   * Ignores key and returns a new zero-length array; its result becomes defaultValue in
   * resolveDepotForm.
   */
  private char[] decodeChunk20(int key) {
    char[] array = new char[0];
    return array;
  }

  /**
   * Builds 37 chars from a seed at slot 22; used for the ordinal 9 null bvstNum message.
   */
  private char[] decodeChunk21(int key) {
    char[] array = new char[37];
    array[22] = (char) (31045 ^ key);
    array[7] = (char) (array[22] ^ 26);
    array[35] = (char) (array[7] ^ 11);
    array[17] = (char) (array[22] ^ 21);
    array[28] = (char) (array[17] ^ 18);
    array[25] = (char) (array[22] ^ 84);
    array[33] = (char) (array[7] ^ 78);
    array[24] = (char) (array[33] ^ 82);
    array[11] = (char) (array[25] ^ 112);
    array[16] = (char) (array[7] ^ 30);
    array[9] = (char) (array[11] ^ 51);
    array[4] = (char) (array[22] ^ 55);
    array[26] = (char) (array[16] ^ 29);
    array[0] = (char) (array[24] ^ 22);
    array[29] = (char) (array[25] ^ 84);
    array[6] = (char) (array[11] ^ 62);
    array[18] = (char) (array[6] ^ 28);
    array[3] = (char) (array[35] ^ 4);
    array[5] = (char) (array[22] ^ 27);
    array[23] = (char) (array[5] ^ 10);
    array[2] = (char) (array[11] ^ 59);
    array[14] = (char) (array[29] ^ 7);
    array[21] = (char) (array[0] ^ 1);
    array[12] = (char) (array[23] ^ 9);
    array[13] = (char) (array[2] ^ 30);
    array[1] = (char) (array[12] ^ 9);
    array[8] = (char) (array[17] ^ 4);
    array[30] = (char) (array[5] ^ 79);
    array[36] = (char) (array[2] ^ 31);
    array[34] = (char) (array[6] ^ 29);
    array[27] = (char) (array[13] ^ 0);
    array[20] = (char) (array[30] ^ 77);
    array[31] = (char) (array[5] ^ 13);
    array[15] = (char) (array[6] ^ 78);
    array[19] = (char) (array[3] ^ 0);
    array[10] = (char) (array[16] ^ 4);
    array[32] = (char) (array[28] ^ 22);
    return array;
  }

  /**
   * Builds 14 chars from a seed at slot 10; its result names both checks on the case 2 labels.
   */
  private char[] decodeChunk22(int key) {
    char[] array = new char[14];
    array[10] = (char) (-32593 ^ key);
    array[0] = (char) (array[10] ^ 73);
    array[11] = (char) (array[10] ^ 0);
    array[6] = (char) (array[0] ^ 14);
    array[8] = (char) (array[11] ^ 73);
    array[3] = (char) (array[8] ^ 52);
    array[13] = (char) (array[8] ^ 78);
    array[7] = (char) (array[8] ^ 9);
    array[9] = (char) (array[7] ^ 70);
    array[5] = (char) (array[6] ^ 27);
    array[2] = (char) (array[0] ^ 19);
    array[1] = (char) (array[7] ^ 11);
    array[4] = (char) (array[10] ^ 90);
    array[12] = (char) (array[13] ^ 7);
    return array;
  }

  /**
   * Builds 8 chars from a seed at slot 5; used by case 12.
   */
  private char[] decodeChunk23(int key) {
    char[] array = new char[8];
    array[5] = (char) (32715 ^ key);
    array[1] = (char) (array[5] ^ 9);
    array[2] = (char) (array[1] ^ 0);
    array[7] = (char) (array[2] ^ 12);
    array[3] = (char) (array[7] ^ 5);
    array[0] = (char) (array[1] ^ 9);
    array[6] = (char) (array[5] ^ 0);
    array[4] = (char) (array[5] ^ 0);
    return array;
  }

  /**
   * Builds 9 chars from a seed at slot 4; its result is the name given to the depotType null
   * check.
   */
  private char[] decodeChunk24(int key) {
    char[] array = new char[9];
    array[4] = (char) (-8402 ^ key);
    array[6] = (char) (array[4] ^ 13);
    array[5] = (char) (array[4] ^ 32);
    array[3] = (char) (array[4] ^ 27);
    array[2] = (char) (array[3] ^ 31);
    array[7] = (char) (array[3] ^ 31);
    array[1] = (char) (array[4] ^ 17);
    array[0] = (char) (array[3] ^ 11);
    array[8] = (char) (array[2] ^ 21);
    return array;
  }

  /**
   * Ignores key and returns a new zero-length array.
   */
  private char[] decodeChunk25(int key) {
    char[] array = new char[0];
    return array;
  }
}

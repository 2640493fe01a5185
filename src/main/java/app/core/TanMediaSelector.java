/*
 * Holds what a TAN media selection needs: callback data, inflater, repository, resources, theme
 * binding, select and confirm actions, and settings. filterTanMedia keeps the inventory entries
 * whose status equals one fixed text and whose media class passes a chain of checks that depend on
 * the given string. It wraps each survivor. Companion.mapToItems unwraps such wrappers into
 * TanMediaEntry items. The view model is created lazily through the Koin registry returned by
 * getKoin.
 */
package app.core;

import android.view.LayoutInflater;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.TanMediaInventoryEntryDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TanMediaSelector implements KoinHost {
  public static final class Companion {
    /**
     * Sizes the result from the input (or 10 when the size is unknown), then copies class, name,
     * status and veiled phone number from each wrapped entry, keeping input order. Each element
     * must be a TanMediaEntryWrapper, and a null list fails on iterator().
     */
    public static final ArrayList mapToItems(List list) {
      ArrayList arrayList = new ArrayList<>(IterableSizes.sizeOrDefault(list, 10));
      Iterator it = list.iterator();
      while (it.hasNext()) {
        TanMediaInventoryEntryDto tanMediaInventoryEntryDto = ((TanMediaEntryWrapper) it.next()).entry;
        arrayList.add(
            new TanMediaEntry(
                tanMediaInventoryEntryDto.getTanMediaClass(),
                tanMediaInventoryEntryDto.getTanMediaName(),
                tanMediaInventoryEntryDto.getStatus(),
                tanMediaInventoryEntryDto.getMobilePhoneNumberVeiled()));
      }
      return arrayList;
    }
  }

  static {
    // The companion instance is created and not kept; mapToItems is static.
    new TanMediaSelector.Companion();
  }
  public final CFCallbackData callbackData;

  public final LayoutInflater inflater;

  public final Transformer<Transformer<? super BannerItem2, Defaults2>, Defaults2> onConfirm;

  public final Transformer<Transformer<? super ModelHolder, Defaults2>, Defaults2> onSelect;

  public final TanMediaSettings settings;

  public final CallbackSource tanMediaRepository;

  public final AppContextProvider resources;

  public final ValueProvider3 viewModelLazy;

  public final DialogBindingBase callback;

  /**
   * Only cFCallbackData, layoutInflater and submitLabelMap are checked for null, each against a
   * parameter name built at runtime. The other arguments are stored unchecked.
   */
  public TanMediaSelector(CFCallbackData cFCallbackData, LayoutInflater layoutInflater, CallbackSource tanMediaRepository, AppContextProvider resources, DialogBindingBase sfTheme, SelectAction route, ResultAction contactPickerRequest, TanMediaSettings submitLabelMap) {
    char[] chars = new char[12];
    chars[1] = (char) (0x579a ^ 0x57fb);
    chars[7] = (char) (chars[1] ^ 0xa);
    chars[8] = (char) (chars[1] ^ 0x25);
    chars[3] = (char) (chars[7] ^ 7);
    chars[0] = (char) (chars[1] ^ 2);
    chars[4] = (char) (chars[1] ^ 3);
    chars[5] = (char) (chars[7] ^ 0xa);
    chars[9] = (char) (chars[3] ^ 0xd);
    chars[10] = (char) (chars[5] ^ 0x15);
    chars[2] = (char) (chars[4] ^ 0xe);
    chars[11] = (char) (chars[2] ^ 0xd);
    chars[6] = (char) (chars[0] ^ 0);
    Checks.requireNonNullParam(cFCallbackData, new String(chars).intern());
    char[] cArr2 = new char[8];
    cArr2[0] = (char) (0xe1d ^ 0xe74);
    cArr2[6] = (char) (cArr2[0] ^ 0xc);
    cArr2[4] = (char) (cArr2[6] ^ 4);
    cArr2[2] = (char) (cArr2[4] ^ 7);
    cArr2[7] = (char) (cArr2[6] ^ 0x17);
    cArr2[3] = (char) (cArr2[2] ^ 0xa);
    cArr2[1] = (char) (cArr2[6] ^ 0xb);
    cArr2[5] = (char) (cArr2[2] ^ 0x12);
    Checks.requireNonNullParam(layoutInflater, new String(cArr2).intern());
    char[] cArr3 = new char[11];
    cArr3[9] = (char) (0xffffa31a ^ 0xffffa36a);
    cArr3[4] = (char) (cArr3[9] ^ 0x15);
    cArr3[1] = (char) (cArr3[9] ^ 0x15);
    cArr3[0] = (char) (cArr3[4] ^ 0x17);
    cArr3[7] = (char) (cArr3[0] ^ 0x26);
    cArr3[6] = (char) (cArr3[7] ^ 0x20);
    cArr3[5] = (char) (cArr3[0] ^ 1);
    cArr3[3] = (char) (cArr3[7] ^ 0x21);
    cArr3[8] = (char) (cArr3[7] ^ 0x2d);
    cArr3[2] = (char) (cArr3[5] ^ 2);
    cArr3[10] = (char) (cArr3[9] ^ 0x15);
    Checks.requireNonNullParam(submitLabelMap, new String(cArr3).intern());
    callbackData = cFCallbackData;
    inflater = layoutInflater;
    this.tanMediaRepository = tanMediaRepository;
    this.resources = resources;
    callback = sfTheme;
    // onSelect comes from the route argument and onConfirm from contactPickerRequest. Both are
    // unchecked casts, so a wrong type surfaces only when they are invoked.
    onSelect = (Transformer<Transformer<? super ModelHolder, Defaults2>, Defaults2>) (Transformer) route;
    onConfirm = (Transformer<Transformer<? super BannerItem2, Defaults2>, Defaults2>) (Transformer) contactPickerRequest;
    settings = submitLabelMap;
    // The provider receives this instance, so the view model is created on the first
    // getViewModel() call and shared afterwards, with creation synchronized.
    viewModelLazy = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new KoinLazyProvider2(this));
  }

  public final OpticalChipTanDialog getViewModel() {
    return (OpticalChipTanDialog) viewModelLazy.getValue();
  }
  /**
   * A null list yields the shared empty list. Otherwise the method first filters and then wraps,
   * so the result holds one TanMediaEntryWrapper per accepted entry, in input order.
   */
  public static List filterTanMedia(String str, List list) {
    if (list == null) {
      return EmptyList.INSTANCE;
    }
    ArrayList arrayList = new ArrayList();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      TanMediaInventoryEntryDto tanMediaInventoryEntryDto = (TanMediaInventoryEntryDto) next;
      String status = tanMediaInventoryEntryDto.getStatus();
      char[] cArr = {(char) (0xffff990e ^ 0xffff993f)};
      // Status is compared with a fixed one-character text through StringUtils.equalsIgnoreCase
      // with the flag set.
      boolean statusMatches = StringUtils.equalsIgnoreCase(status, new String(cArr).intern(), true);
      // Stays true unless the final check near the end of the block sets it false. Every earlier
      // exit keeps the entry.
      boolean classMatches = true;
      // Leaving this block early keeps the entry's media class accepted.
      classCheck:
      {
        // With str null, all class checks are skipped and an entry is kept on its status alone.
        if (str != null) {
          String tanMediaClass = tanMediaInventoryEntryDto.getTanMediaClass();
          char[] cArr3 = new char[21];
          cArr3[11] = (char) (0x35c1 ^ 0x3582);
          cArr3[2] = (char) (cArr3[11] ^ 0x37);
          cArr3[1] = (char) (cArr3[11] ^ 0x26);
          cArr3[19] = (char) (cArr3[2] ^ 0x5a);
          cArr3[3] = (char) (cArr3[19] ^ 0x7a);
          cArr3[12] = (char) (cArr3[11] ^ 0x2f);
          cArr3[15] = (char) (cArr3[1] ^ 0x16);
          cArr3[13] = (char) (cArr3[1] ^ 4);
          cArr3[0] = (char) (cArr3[1] ^ 2);
          cArr3[6] = (char) (cArr3[1] ^ 0x28);
          cArr3[10] = (char) (cArr3[6] ^ 0x2c);
          cArr3[7] = (char) (cArr3[1] ^ 0);
          cArr3[8] = (char) (cArr3[7] ^ 1);
          cArr3[20] = (char) (cArr3[6] ^ 0x64);
          cArr3[18] = (char) (cArr3[20] ^ 7);
          cArr3[14] = (char) (cArr3[7] ^ 0x16);
          cArr3[4] = (char) (cArr3[15] ^ 0x12);
          cArr3[9] = (char) (cArr3[19] ^ 0x47);
          cArr3[5] = (char) (cArr3[6] ^ 0x23);
          cArr3[17] = (char) (cArr3[12] ^ 0x42);
          cArr3[16] = (char) (cArr3[0] ^ 0x4f);
          // When str is non-null, a null media class throws here, even for an entry whose status
          // would fail anyway.
          Checks.checkNotNullNamed(tanMediaClass, new String(cArr3).intern());
          char[] cArr4 = new char[4];
          cArr4[0] = (char) (0xffff995a ^ 0xffff9939);
          cArr4[1] = (char) (cArr4[0] ^ 0xb);
          cArr4[2] = (char) (cArr4[0] ^ 0xa);
          cArr4[3] = (char) (cArr4[1] ^ 0x18);
          String intern2 = new String(cArr4).intern();
          boolean matchesFirst = StringChecks.matches(str, intern2, true);
          char[] cArr5 = new char[5];
          cArr5[3] = (char) (0xffff8927 ^ 0xffff8955);
          cArr5[0] = (char) (cArr5[3] ^ 1);
          cArr5[1] = (char) (cArr5[3] ^ 0x1f);
          cArr5[4] = (char) (cArr5[3] ^ 6);
          cArr5[2] = (char) (cArr5[4] ^ 0x15);
          String intern3 = new String(cArr5).intern();
          // matchesEither is true when str matches either of the two fixed texts intern2 or
          // intern3.
          boolean matchesEither = matchesFirst || StringChecks.matches(str, intern3, true);
          char[] cArr6 = {(char) (0xfffffda9 ^ 0xfffffdee)};
          String intern = new String(cArr6).intern();
          // The class check passes early when matchesEither holds and the class equals the
          // one-character text intern.
          if (!matchesEither || !StringUtils.equalsIgnoreCase(intern, tanMediaClass, true)) {
            // A str that SecureTransport.isLocalAddress accepts lets a second fixed class through.
            if (SecureTransport.isLocalAddress(str)) {
              char[] cArr7 = {(char) (0xa4e ^ 0xa03)};
              if (StringUtils.equalsIgnoreCase(new String(cArr7).intern(), tanMediaClass, true)) {
                break classCheck;
              }
            }
            char[] cArr8 = new char[4];
            cArr8[0] = (char) (0xffffbb6f ^ 0xffffbb06);
            cArr8[2] = (char) (cArr8[0] ^ 8);
            cArr8[1] = (char) (cArr8[2] ^ 0x15);
            cArr8[3] = (char) (cArr8[2] ^ 0xf);
            boolean matchesSecondGroup;
            // matchesSecondGroup is true when str matches the cArr8 or cArr9 text. It is also true
            // when str matches none of intern2, intern3 or a local address. For example, a str
            // that matches nothing at all yields true here.
            if (!StringChecks.matches(str, new String(cArr8).intern(), true)) {
              char[] cArr9 = new char[10];
              cArr9[3] = (char) (0x5eaf ^ 0x5edc);
              cArr9[6] = (char) (cArr9[3] ^ 1);
              cArr9[1] = (char) (cArr9[6] ^ 0x1b);
              cArr9[8] = (char) (cArr9[3] ^ 7);
              cArr9[9] = (char) (cArr9[3] ^ 7);
              cArr9[5] = (char) (cArr9[9] ^ 0x1c);
              cArr9[0] = (char) (cArr9[9] ^ 0x11);
              cArr9[4] = (char) (cArr9[5] ^ 0xb);
              cArr9[2] = (char) (cArr9[1] ^ 7);
              cArr9[7] = (char) (cArr9[0] ^ 0xc);
              if (!StringChecks.matches(str, new String(cArr9).intern(), true)
                  && (StringChecks.matches(str, intern2, true) || StringChecks.matches(str, intern3, true)
                      || SecureTransport.isLocalAddress(str))) {
                matchesSecondGroup = false;
              } else {
                matchesSecondGroup = true;
              }
            } else {
              matchesSecondGroup = true;
            }
            // For that group, one more fixed class is accepted.
            if (matchesSecondGroup) {
              char[] cArr10 = {(char) (0x619c ^ 0x61d0)};
              if (StringUtils.equalsIgnoreCase(new String(cArr10).intern(), tanMediaClass, true)) {
                break classCheck;
              }
            }
            char[] cArr11 = new char[7];
            cArr11[1] = (char) (0xffff9314 ^ 0xffff9361);
            cArr11[6] = (char) (cArr11[1] ^ 0x1b);
            cArr11[0] = (char) (cArr11[1] ^ 5);
            cArr11[2] = (char) (cArr11[0] ^ 3);
            cArr11[4] = (char) (cArr11[1] ^ 1);
            cArr11[3] = (char) (cArr11[6] ^ 6);
            cArr11[5] = (char) (cArr11[3] ^ 9);
            boolean matchesThirdGroup;
            // matchesThirdGroup is true only when str matches the cArr11 text or the cArr12 text.
            if (!StringChecks.matches(str, new String(cArr11).intern(), true)) {
              char[] cArr12 = new char[6];
              cArr12[3] = (char) (0xffffcb0c ^ 0xffffcb3e);
              cArr12[5] = (char) (cArr12[3] ^ 0x5d);
              cArr12[4] = (char) (cArr12[5] ^ 8);
              cArr12[2] = (char) (cArr12[4] ^ 9);
              cArr12[1] = (char) (cArr12[2] ^ 0xf);
              cArr12[0] = (char) (cArr12[1] ^ 0x15);
              if (!StringChecks.matches(str, new String(cArr12).intern(), true)) {
                matchesThirdGroup = false;
              } else {
                matchesThirdGroup = true;
              }
            } else {
              matchesThirdGroup = true;
            }
            if (matchesThirdGroup) {
              char[] cArr13 = {(char) (0x7675 ^ 0x7634)};
              if (StringUtils.equalsIgnoreCase(new String(cArr13).intern(), tanMediaClass, true)) {
                break classCheck;
              }
            }
            char[] cArr14 = new char[8];
            cArr14[3] = (char) (0xffff8691 ^ 0xffff86e5);
            cArr14[6] = (char) (cArr14[3] ^ 0x13);
            cArr14[2] = (char) (cArr14[6] ^ 0x14);
            cArr14[5] = (char) (cArr14[6] ^ 0xe);
            cArr14[0] = (char) (cArr14[6] ^ 5);
            cArr14[4] = (char) (cArr14[0] ^ 0x11);
            cArr14[7] = (char) (cArr14[2] ^ 0x1d);
            cArr14[1] = (char) (cArr14[3] ^ 0x11);
            // This is the last chance: the entry is rejected unless str matches the cArr14 text
            // and the class equals intern.
            if (!StringChecks.matches(str, new String(cArr14).intern(), true) || !StringUtils.equalsIgnoreCase(intern, tanMediaClass, true)) {
              classMatches = false;
            }
          }
        }
      }
      // Both flags are already computed, so the non-short-circuit & changes nothing.
      if (statusMatches & classMatches) {
        arrayList.add(next);
      }
    }
    // The wrapping pass presizes its list from the filtered count.
    ArrayList arrayList2 = new ArrayList(IterableSizes.sizeOrDefault(arrayList, 10));
    Iterator it2 = arrayList.iterator();
    while (it2.hasNext()) {
      arrayList2.add(new TanMediaEntryWrapper((TanMediaInventoryEntryDto) it2.next()));
    }
    return arrayList2;
  }

  @Override
  public final ResourceRegistry getKoin() {
    // Every instance resolves the same registry through KoinHost.KoinProvider.
    return KoinHost.KoinProvider.resolveKoin();
  }
}

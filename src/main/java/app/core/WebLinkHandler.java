/*
 * WebLinkHandler fills a WebView with a page whose address comes from configuration and from the
 * fields of a LinkParams. bind resolves a base URL from the holder's ViewModelProvider under
 * FieldKey.NAME and appends the LinkParams fields as query parameters. It then installs an
 * ExternalLinkClient, enables JavaScript and loads the result. That client re-resolves the same
 * base on every navigation: URLs that start with it stay in the WebView and are reported to
 * AnalyticsViewModel, and all others go to an external activity. bind does nothing unless the
 * stored binding is a WebViewBinding and the argument is a StatusHolder2.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Stores the binding given at construction and hands the fragment manager only to the superclass;
 * all WebView work happens in bind.
 */
public final class WebLinkHandler extends BaseViewBinding {

   /**
    * Returned unchanged by getBinding, and cast to WebViewBinding in bind once the instanceof test
    * has passed.
    */
   public final ViewDataBinding binding;

   /**
    * Decides for each navigation whether the WebView keeps loading or the URL goes to another app.
    * The prefix it checks comes from the same ViewModelProvider and FieldKey.NAME that bind uses for its
    * base URL, so pages under that base stay inside the WebView.
    */
   public static final class ExternalLinkClient extends WebViewClient {

      /**
       * Source of the base URL prefix. It is resolved again through AppUtils.resolveName on each
       * navigation rather than cached, so the prefix always matches what resolveName returns at
       * that moment.
       */
      public final ViewModelProvider link;

      public ExternalLinkClient(final ViewModelProvider link) {
         super();
         // Assembles at runtime the parameter name that the null check reports. Index 9 is set
         // first because every other entry is XORed from it or from an entry derived from it, so
         // the assignment order cannot be shuffled.
         char[] chars = new char[13];
         chars[9] = (char) (17345 ^ (17335));
         chars[5] = (char) (chars[9] ^ 17);
         chars[4] = (char) (chars[9] ^ 31);
         chars[7] = (char) (chars[4] ^ 12);
         chars[10] = (char) (chars[5] ^ 14);
         chars[11] = (char) (chars[10] ^ 10);
         chars[3] = (char) (chars[9] ^ 16);
         chars[1] = (char) (chars[7] ^ 10);
         chars[2] = (char) (chars[3] ^ 8);
         chars[8] = (char) (chars[5] ^ 21);
         chars[6] = (char) (chars[2] ^ 61);
         chars[0] = (char) (chars[2] ^ 13);
         chars[12] = (char) (chars[4] ^ 12);
         // The null check runs before the field is assigned, so a constructed client never holds a
         // null provider.
         Checks.requireNonNullParam(link, new String(chars).intern());
         this.link = link;
      }

      /**
       * Builds the intent action used for external links. Index 20 comes from the seed and every
       * other entry is chained from it, so a different seed changes every character; the only
       * caller passes a fixed seed expression.
       */
      private char[] actionChars(int seed) {
         char[] chars6 = new char[26];
         chars6[20] = (char) (-25998 ^ seed);
         chars6[16] = (char) (chars6[20] ^ 13);
         chars6[13] = (char) (chars6[20] ^ 26);
         chars6[11] = (char) (chars6[16] ^ 6);
         chars6[14] = (char) (chars6[20] ^ 64);
         chars6[4] = (char) (chars6[14] ^ 65);
         chars6[22] = (char) (chars6[14] ^ 120);
         chars6[2] = (char) (chars6[22] ^ 50);
         chars6[12] = (char) (chars6[4] ^ 1);
         chars6[17] = (char) (chars6[12] ^ 26);
         chars6[8] = (char) (chars6[2] ^ 13);
         chars6[10] = (char) (chars6[20] ^ 26);
         chars6[7] = (char) (chars6[12] ^ 64);
         chars6[19] = (char) (chars6[16] ^ 12);
         chars6[18] = (char) (chars6[10] ^ 29);
         chars6[24] = (char) (chars6[22] ^ 19);
         chars6[0] = (char) (chars6[22] ^ 55);
         chars6[9] = (char) (chars6[12] ^ 0);
         chars6[21] = (char) (chars6[22] ^ 120);
         chars6[6] = (char) (chars6[11] ^ 1);
         chars6[25] = (char) (chars6[13] ^ 35);
         chars6[23] = (char) (chars6[6] ^ 45);
         chars6[5] = (char) (chars6[22] ^ 63);
         chars6[15] = (char) (chars6[14] ^ 79);
         chars6[3] = (char) (chars6[2] ^ 22);
         chars6[1] = (char) (chars6[23] ^ 39);
         return chars6;
      }

      @Override
      public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest request) {
         // Returning true tells the WebView not to load anything, so a null request is swallowed
         // without opening any app.
         if (request == null) {
            return true;
         }
         // Runtime-assembled name that checkNotNullNamed reports if the URL text is null.
         char[] chars1 = new char[13];
         chars1[8] = (char) (29742 ^ (29702));
         chars1[11] = (char) (chars1[8] ^ 6);
         chars1[9] = (char) (chars1[11] ^ 0);
         chars1[6] = (char) (chars1[8] ^ 70);
         chars1[2] = (char) (chars1[8] ^ 123);
         chars1[12] = (char) (chars1[2] ^ 122);
         chars1[1] = (char) (chars1[11] ^ 65);
         chars1[0] = (char) (chars1[12] ^ 93);
         chars1[3] = (char) (chars1[8] ^ 92);
         chars1[5] = (char) (chars1[12] ^ 64);
         chars1[10] = (char) (chars1[12] ^ 7);
         chars1[7] = (char) (chars1[11] ^ 73);
         chars1[4] = (char) (chars1[0] ^ 6);
         // The full URL text, scheme and query included, is what the prefix test and Uri.parse
         // below both work on.
         String url = request.getUrl().toString();
         Checks.checkNotNullNamed(url, new String(chars1).intern());
         FieldKey fieldKey = FieldKey.NAME;
         // URLs below the configured base stay in the WebView and notify the view model
         if (StringUtils.startsWith(url, AppUtils.resolveName(this.link, fieldKey), false)) {
            if (webView != null) {
               // When no MainActivity is found from the WebView, or the WebView is null, the
               // tracking step is skipped but the URL still loads inside, because false is
               // returned in every case of this branch.
               MainActivity findActivity = ViewHelper.findActivity(webView);
               if (findActivity != null) {
                  // Gathers the three inputs ViewModelProvider needs from the activity: factory,
                  // store and creation extras. get then returns the AnalyticsViewModel kept in
                  // that activity's store, creating it only if absent, so repeated navigations
                  // report to one instance.
                  ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(findActivity);
                  ClassRef typeRef = ClassRefs.of(AnalyticsViewModel.class);
                  ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(findActivity);
                  SavedStateRegistryProvider extrasProvider = new SavedStateRegistryProvider(findActivity);
                  androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
                  ViewModelStore store = (ViewModelStore) storeProvider.invoke();
                  androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProvider.invoke();
                  ((AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, extras).get(CommonUtils.resolveClass(typeRef)))
                        .trackEvent(NavigationEvent.BASE_URL, null);
               }
            }
            // False lets the WebView load the URL itself.
            return false;
         }
         // any other URL is handed to an external app
         if (webView != null) {
            Context context = webView.getContext();
            if (context != null) {
               // The action string is rebuilt from actionChars on each call and interned.
               String action = new String(this.actionChars((510268765 ^ (698453983)) - 102)).intern();
               Uri uri = Uri.parse(url);
               try {
                  // Starts whatever activity resolves the action for this URI, using the WebView's
                  // context.
                  context.startActivity(new Intent(action, uri));
               } catch (ActivityNotFoundException e) {
                  // no installed app handles this URL; the navigation is dropped
               }
            }
         }
         // True for every non-base URL, whether or not an app was started, so such pages never
         // load inside the WebView.
         return true;
      }
   }

   /**
    * Both arguments are null-checked, each under its own runtime-built name, after super has
    * already received them. Only binding is kept in this class.
    */
   public WebLinkHandler(final ViewDataBinding binding, final androidx.fragment.app.FragmentManager event) {
      super(binding, event);
      // Name for the binding check; index 3 is seeded first and the rest are chained from it.
      char[] chars4 = new char[7];
      chars4[3] = (char) (14008 ^ (14044));
      chars4[1] = (char) (chars4[3] ^ 13);
      chars4[2] = (char) (chars4[1] ^ 7);
      chars4[0] = (char) (chars4[2] ^ 12);
      chars4[6] = (char) (chars4[0] ^ 5);
      chars4[5] = (char) (chars4[6] ^ 9);
      chars4[4] = (char) (chars4[5] ^ 7);
      Checks.requireNonNullParam(binding, new String(chars4).intern());
      // Name for the fragment manager check, built the same way from index 9.
      char[] chars5 = new char[15];
      chars5[9] = (char) (48032 ^ (48065));
      chars5[8] = (char) (chars5[9] ^ 44);
      chars5[11] = (char) (chars5[9] ^ 0);
      chars5[13] = (char) (chars5[8] ^ 40);
      chars5[12] = (char) (chars5[13] ^ 2);
      chars5[0] = (char) (chars5[12] ^ 1);
      chars5[3] = (char) (chars5[9] ^ 6);
      chars5[4] = (char) (chars5[12] ^ 10);
      chars5[7] = (char) (chars5[13] ^ 17);
      chars5[2] = (char) (chars5[3] ^ 6);
      chars5[14] = (char) (chars5[8] ^ 63);
      chars5[5] = (char) (chars5[8] ^ 40);
      chars5[10] = (char) (chars5[7] ^ 26);
      chars5[1] = (char) (chars5[8] ^ 63);
      chars5[6] = (char) (chars5[10] ^ 0);
      Checks.requireNonNullParam(event, new String(chars5).intern());
      this.binding = binding;
   }

   @Override
   public ViewDataBinding getBinding() {
      return this.binding;
   }

   /**
    * Suppresses the lint warning for setJavaScriptEnabled(true) further down.
    */
   @SuppressLint({ "SetJavaScriptEnabled" })
   @Override
   public void bind(final Versioned versioned) {
      // Name that the check on versioned reports.
      char[] chars7 = new char[4];
      chars7[0] = (char) (8252 ^ (8277));
      chars7[3] = (char) (chars7[0] ^ 4);
      chars7[1] = (char) (chars7[0] ^ 29);
      chars7[2] = (char) (chars7[3] ^ 8);
      Checks.requireNonNullParam(versioned, new String(chars7).intern());
      ViewDataBinding binding = this.binding;
      // Any other binding type or holder type makes bind a no-op: no client is set and nothing is
      // loaded.
      if (binding instanceof WebViewBinding && versioned instanceof StatusHolder2) {

         final StatusHolder2 statusHolder = (StatusHolder2) versioned;
         final FieldKey name = FieldKey.NAME;
         // The same provider is passed to ExternalLinkClient below, so the URL loaded here and the
         // prefix that keeps navigations inside come from one FieldKey.NAME lookup.
         final ViewModelProvider link = statusHolder.provider;
         final Uri value = Uri.parse(AppUtils.resolveName(link, name));
         // Builds on top of the parsed base, so any query the base already has stays, and each
         // appended parameter follows it in call order.
         final Uri.Builder buildUpon = value.buildUpon();
         Checks.checkNotNull(buildUpon);
         // Runtime-built name that requireNonNullParam reports if linkParams is null.
         char[] paramsChars = new char[9];
         paramsChars[8] = (char) (26932 ^ (26950));
         paramsChars[1] = (char) (paramsChars[8] ^ 19);
         paramsChars[0] = (char) (paramsChars[1] ^ 17);
         paramsChars[3] = (char) (paramsChars[8] ^ 19);
         paramsChars[2] = (char) (paramsChars[1] ^ 19);
         paramsChars[7] = (char) (paramsChars[3] ^ 4);
         paramsChars[4] = (char) (paramsChars[7] ^ 8);
         paramsChars[5] = (char) (paramsChars[1] ^ 4);
         paramsChars[6] = (char) (paramsChars[8] ^ 6);
         final String paramsName = new String(paramsChars).intern();
         final LinkParams params = statusHolder.linkParams;
         Checks.requireNonNullParam(params, paramsName);
         char[] keyChars = new char[4];
         keyChars[3] = (char) (30045 ^ (30003));
         keyChars[2] = (char) (keyChars[3] ^ 7);
         keyChars[0] = (char) (keyChars[3] ^ 7);
         keyChars[1] = (char) (keyChars[0] ^ 26);
         // The key parameter always comes first and is never skipped, because LinkParams refuses a
         // null key.
         buildUpon.appendQueryParameter(new String(keyChars).intern(), params.key);
         String label = params.label;
         // a blank label falls back to the tag under the same parameter
         if ((label != null && !TextChecks.isBlank(label)) || (label = params.tag) != null) {
            char[] chars8 = new char[6];
            chars8[5] = (char) (28683 ^ (28782));
            chars8[0] = (char) (chars8[5] ^ 7);
            chars8[2] = (char) (chars8[5] ^ 0);
            chars8[4] = (char) (chars8[2] ^ 22);
            chars8[3] = (char) (chars8[4] ^ 1);
            chars8[1] = (char) (chars8[4] ^ 28);
            final String paramName = new String(chars8).intern();
            buildUpon.appendQueryParameter(paramName, label);
         }
         // Only null is skipped here; an empty string is still appended as a parameter with an
         // empty value.
         final String detail = params.detail;
         if (detail != null) {
            char[] chars10 = new char[11];
            chars10[9] = (char) (46790 ^ (46757));
            chars10[4] = (char) (chars10[9] ^ 13);
            chars10[3] = (char) (chars10[4] ^ 7);
            chars10[7] = (char) (chars10[4] ^ 28);
            chars10[8] = (char) (chars10[3] ^ 0);
            chars10[5] = (char) (chars10[8] ^ 14);
            chars10[6] = (char) (chars10[8] ^ 57);
            chars10[1] = (char) (chars10[5] ^ 18);
            chars10[2] = (char) (chars10[9] ^ 26);
            chars10[10] = (char) (chars10[3] ^ 12);
            chars10[0] = (char) (chars10[1] ^ 23);
            final String paramName = new String(chars10).intern();
            buildUpon.appendQueryParameter(paramName, detail);
         }
         // Same rule as detail: present unless null, appended after detail.
         final String extra = params.extra;
         if (extra != null) {
            char[] chars11 = new char[19];
            chars11[2] = (char) (61789 ^ (61732));
            chars11[4] = (char) (chars11[2] ^ 23);
            chars11[18] = (char) (chars11[2] ^ 0);
            chars11[11] = (char) (chars11[18] ^ 58);
            chars11[12] = (char) (chars11[18] ^ 12);
            chars11[14] = (char) (chars11[18] ^ 11);
            chars11[8] = (char) (chars11[14] ^ 27);
            chars11[17] = (char) (chars11[18] ^ 26);
            chars11[0] = (char) (chars11[11] ^ 33);
            chars11[1] = (char) (chars11[4] ^ 27);
            chars11[7] = (char) (chars11[0] ^ 16);
            chars11[3] = (char) (chars11[8] ^ 0);
            chars11[16] = (char) (chars11[3] ^ 7);
            chars11[15] = (char) (chars11[17] ^ 6);
            chars11[5] = (char) (chars11[18] ^ 30);
            chars11[13] = (char) (chars11[14] ^ 0);
            chars11[10] = (char) (chars11[15] ^ 0);
            chars11[6] = (char) (chars11[13] ^ 34);
            chars11[9] = (char) (chars11[11] ^ 32);
            final String paramName = new String(chars11).intern();
            buildUpon.appendQueryParameter(paramName, extra);
         }
         // Appended after extra when non-null.
         final String extraTwo = params.extraTwo;
         if (extraTwo != null) {
            char[] chars12 = new char[18];
            chars12[8] = (char) (43181 ^ (43231));
            chars12[4] = (char) (chars12[8] ^ 28);
            chars12[10] = (char) (chars12[8] ^ 23);
            chars12[7] = (char) (chars12[8] ^ 7);
            chars12[15] = (char) (chars12[7] ^ 20);
            chars12[14] = (char) (chars12[7] ^ 39);
            chars12[1] = (char) (chars12[15] ^ 20);
            chars12[11] = (char) (chars12[1] ^ 27);
            chars12[2] = (char) (chars12[14] ^ 43);
            chars12[6] = (char) (chars12[4] ^ 45);
            chars12[5] = (char) (chars12[15] ^ 6);
            chars12[9] = (char) (chars12[1] ^ 7);
            chars12[3] = (char) (chars12[9] ^ 27);
            chars12[12] = (char) (chars12[2] ^ 26);
            chars12[0] = (char) (chars12[4] ^ 12);
            chars12[16] = (char) (chars12[6] ^ 55);
            chars12[13] = (char) (chars12[9] ^ 11);
            chars12[17] = (char) (chars12[0] ^ 7);
            final String paramName = new String(chars12).intern();
            buildUpon.appendQueryParameter(paramName, extraTwo);
         }
         // Last optional parameter, appended only when non-null.
         final String extraThree = params.extraThree;
         if (extraThree != null) {
            char[] chars13 = new char[15];
            chars13[14] = (char) (22411 ^ (22500));
            chars13[10] = (char) (chars13[14] ^ 10);
            chars13[11] = (char) (chars13[10] ^ 32);
            chars13[7] = (char) (chars13[10] ^ 23);
            chars13[2] = (char) (chars13[11] ^ 60);
            chars13[4] = (char) (chars13[11] ^ 43);
            chars13[1] = (char) (chars13[14] ^ 26);
            chars13[5] = (char) (chars13[2] ^ 30);
            chars13[3] = (char) (chars13[7] ^ 27);
            chars13[0] = (char) (chars13[14] ^ 13);
            chars13[13] = (char) (chars13[5] ^ 21);
            chars13[6] = (char) (chars13[0] ^ 50);
            chars13[12] = (char) (chars13[2] ^ 12);
            chars13[9] = (char) (chars13[5] ^ 4);
            chars13[8] = (char) (chars13[1] ^ 28);
            final String paramName = new String(chars13).intern();
            buildUpon.appendQueryParameter(paramName, extraThree);
         }
         // With a base that has no query, a key and a detail set, and the rest null, the URL is
         // the base followed by exactly two query parameters, the key first.
         final String url = buildUpon.build().toString();
         final char[] chars14 = new char[13];
         chars14[9] = (char) (11022 ^ (11040));
         chars14[0] = (char) (chars14[9] ^ 90);
         chars14[8] = (char) (chars14[9] ^ 6);
         chars14[6] = (char) (chars14[8] ^ 70);
         chars14[12] = (char) (chars14[8] ^ 1);
         chars14[5] = (char) (chars14[8] ^ 65);
         chars14[2] = (char) (chars14[8] ^ 123);
         chars14[10] = (char) (chars14[5] ^ 71);
         chars14[11] = (char) (chars14[2] ^ 125);
         chars14[4] = (char) (chars14[6] ^ 28);
         chars14[1] = (char) (chars14[8] ^ 71);
         chars14[7] = (char) (chars14[4] ^ 21);
         chars14[3] = (char) (chars14[4] ^ 6);
         // Name reported by checkNotNullNamed for the built URL.
         final String valueName = new String(chars14).intern();
         Checks.checkNotNullNamed(url, valueName);
         final WebViewBinding webViewBinding = (WebViewBinding) binding;
         final WebView webView = webViewBinding.webView;
         // A fresh client is installed on each bind, replacing whatever client the WebView had.
         final ExternalLinkClient webViewClient = new ExternalLinkClient(link);
         webView.setWebViewClient(webViewClient);
         // JavaScript is enabled before loadUrl so the first page already runs with it.
         webViewBinding.webView.getSettings().setJavaScriptEnabled(true);
         // This initial load does not pass through shouldOverrideUrlLoading. Only later
         // navigations inside the page are sorted by ExternalLinkClient.
         webViewBinding.webView.loadUrl(url);
      }
   }

   /**
    * Value object for the query data sent by bind. key is required, and the other six fields may
    * be null, in which case bind leaves that parameter out.
    */
   public static final class LinkParams {

      public final String detail;
      public final String extra;
      public final String extraThree;
      public final String extraTwo;
      public final String key;
      public final String label;
      public final String tag;

      /**
       * Argument order is key, label, tag, detail, extra, extraTwo, extraThree, which differs from
       * the field declaration order. Only key is checked for null.
       */
      public LinkParams(final String key, final String label, final String tag, final String detail, final String extra, final String extraTwo, final String extraThree) {
         super();
         // Name used if key is null; index 3 is set first and the others follow from it.
         final char[] chars1 = new char[4];
         chars1[3] = (char) (20488 ^ (20582));
         chars1[2] = (char) (chars1[3] ^ 7);
         chars1[1] = (char) (chars1[3] ^ 29);
         chars1[0] = (char) (chars1[1] ^ 26);
         final String paramName = new String(chars1).intern();
         Checks.requireNonNullParam(key, paramName);
         this.key = key;
         this.label = label;
         this.tag = tag;
         this.detail = detail;
         this.extra = extra;
         this.extraTwo = extraTwo;
         this.extraThree = extraThree;
      }

      @Override
      public boolean equals(final Object object) {
         if (this == object) {
            return true;
         }
         if (object instanceof LinkParams) {
            final LinkParams linkParams = (LinkParams) object;
            if (Checks.nullSafeEquals(this.key, linkParams.key) && Checks.nullSafeEquals(this.label, linkParams.label) && Checks.nullSafeEquals(this.tag, linkParams.tag) && Checks.nullSafeEquals(this.detail, linkParams.detail) && Checks.nullSafeEquals(this.extra, linkParams.extra) && Checks.nullSafeEquals(this.extraTwo, linkParams.extraTwo) && Checks
                  .nullSafeEquals(this.extraThree, linkParams.extraThree)) {
               return true;
            }
         }
         return false;
      }

      @Override
      public int hashCode() {
         // key is dereferenced directly, which the constructor's non-null check allows. Each later
         // field adds its hash, or 0 when null, then multiplies by 31. With all six optional
         // fields null, the result is key.hashCode() multiplied by 31 six times, wrapping on int
         // overflow. This agrees with equals because both use the same seven fields.
         final int n2 = this.key.hashCode() * 31;
         int n3;
         if (this.label == null) {
            n3 = 0;
         }
         else {
            n3 = this.label.hashCode();
         }
         final int n4 = (n2 + n3) * 31;
         int hashCode;
         if (this.tag == null) {
            hashCode = 0;
         }
         else {
            hashCode = this.tag.hashCode();
         }
         final int n5 = (n4 + hashCode) * 31;
         int hashCode2;
         if (this.detail == null) {
            hashCode2 = 0;
         }
         else {
            hashCode2 = this.detail.hashCode();
         }
         final int n6 = (n5 + hashCode2) * 31;
         int hashCode3;
         if (this.extra == null) {
            hashCode3 = 0;
         }
         else {
            hashCode3 = this.extra.hashCode();
         }
         final int n7 = (n6 + hashCode3) * 31;
         int hashCode4;
         if (this.extraTwo == null) {
            hashCode4 = 0;
         }
         else {
            hashCode4 = this.extraTwo.hashCode();
         }
         final int n8 = (n7 + hashCode4) * 31;
         int hashCode5;
         if (this.extraThree == null) {
            hashCode5 = 0;
         }
         else {
            hashCode5 = this.extraThree.hashCode();
         }
         return n8 + hashCode5;
      }

      @Override
      public String toString() {
         // Runtime-built opening text of the description; index 18 is set first and every other
         // entry is derived from it.
         char[] chars2 = new char[20];
         chars2[18] = (char) (32498 ^ (32412));
         chars2[16] = (char) (chars2[18] ^ 29);
         chars2[4] = (char) (chars2[16] ^ 7);
         chars2[13] = (char) (chars2[18] ^ 28);
         chars2[5] = (char) (chars2[18] ^ 62);
         chars2[9] = (char) (chars2[18] ^ 3);
         chars2[11] = (char) (chars2[9] ^ 25);
         chars2[6] = (char) (chars2[13] ^ 19);
         chars2[3] = (char) (chars2[4] ^ 6);
         chars2[2] = (char) (chars2[3] ^ 19);
         chars2[15] = (char) (chars2[5] ^ 57);
         chars2[0] = (char) (chars2[16] ^ 48);
         chars2[19] = (char) (chars2[9] ^ 80);
         chars2[1] = (char) (chars2[5] ^ 56);
         chars2[8] = (char) (chars2[18] ^ 15);
         chars2[14] = (char) (chars2[2] ^ 73);
         chars2[17] = (char) (chars2[14] ^ 65);
         chars2[12] = (char) (chars2[5] ^ 53);
         chars2[10] = (char) (chars2[16] ^ 22);
         chars2[7] = (char) (chars2[12] ^ 23);
         final String prefix = new String(chars2).intern();
         // Fields are appended in the order key, label, tag, detail, extra, extraTwo, each
         // followed by its own runtime-built separator. StringBuilder.append writes the text
         // "null" for a null field.
         final StringBuilder sb = new StringBuilder(prefix);
         final String key = this.key;
         char[] chars3 = new char[15];
         chars3[11] = (char) (19785 ^ (19751));
         chars3[12] = (char) (chars3[11] ^ 9);
         chars3[14] = (char) (chars3[12] ^ 90);
         chars3[7] = (char) (chars3[11] ^ 22);
         chars3[6] = (char) (chars3[7] ^ 61);
         chars3[1] = (char) (chars3[12] ^ 71);
         chars3[2] = (char) (chars3[11] ^ 29);
         chars3[13] = (char) (chars3[14] ^ 88);
         chars3[3] = (char) (chars3[11] ^ 7);
         chars3[4] = (char) (chars3[6] ^ 43);
         chars3[8] = (char) (chars3[13] ^ 6);
         chars3[5] = (char) (chars3[7] ^ 14);
         chars3[10] = (char) (chars3[7] ^ 25);
         chars3[0] = (char) (chars3[4] ^ 66);
         chars3[9] = (char) (chars3[6] ^ 45);
         final StringBuilder append = sb.append(key).append(new String(chars3).intern());
         final String label = this.label;
         char[] chars4 = new char[11];
         chars4[10] = (char) (22390 ^ (22347));
         chars4[1] = (char) (chars4[10] ^ 29);
         chars4[4] = (char) (chars4[10] ^ 94);
         chars4[6] = (char) (chars4[1] ^ 65);
         chars4[5] = (char) (chars4[1] ^ 72);
         chars4[9] = (char) (chars4[4] ^ 6);
         chars4[3] = (char) (chars4[4] ^ 27);
         chars4[2] = (char) (chars4[9] ^ 0);
         chars4[0] = (char) (chars4[10] ^ 17);
         chars4[7] = (char) (chars4[6] ^ 15);
         chars4[8] = (char) (chars4[6] ^ 6);
         final StringBuilder append2 = append.append(label).append(new String(chars4).intern());
         final String tag = this.tag;
         char[] chars5 = new char[14];
         chars5[7] = (char) (4150 ^ (4177));
         chars5[5] = (char) (chars5[7] ^ 14);
         chars5[0] = (char) (chars5[7] ^ 75);
         chars5[2] = (char) (chars5[0] ^ 78);
         chars5[8] = (char) (chars5[7] ^ 55);
         chars5[13] = (char) (chars5[8] ^ 109);
         chars5[9] = (char) (chars5[13] ^ 79);
         chars5[3] = (char) (chars5[0] ^ 89);
         chars5[1] = (char) (chars5[7] ^ 71);
         chars5[6] = (char) (chars5[2] ^ 12);
         chars5[11] = (char) (chars5[7] ^ 4);
         chars5[12] = (char) (chars5[11] ^ 6);
         chars5[4] = (char) (chars5[1] ^ 89);
         chars5[10] = (char) (chars5[2] ^ 11);
         final StringBuilder append3 = append2.append(tag).append(new String(chars5).intern());
         final String detail = this.detail;
         char[] chars6 = new char[22];
         chars6[13] = (char) (6095 ^ (6028));
         chars6[0] = (char) (chars6[13] ^ 111);
         chars6[1] = (char) (chars6[13] ^ 99);
         chars6[11] = (char) (chars6[13] ^ 32);
         chars6[17] = (char) (chars6[13] ^ 38);
         chars6[8] = (char) (chars6[1] ^ 112);
         chars6[16] = (char) (chars6[1] ^ 82);
         chars6[18] = (char) (chars6[0] ^ 66);
         chars6[6] = (char) (chars6[13] ^ 45);
         chars6[10] = (char) (chars6[18] ^ 7);
         chars6[14] = (char) (chars6[0] ^ 89);
         chars6[4] = (char) (chars6[14] ^ 12);
         chars6[9] = (char) (chars6[10] ^ 27);
         chars6[20] = (char) (chars6[8] ^ 41);
         chars6[7] = (char) (chars6[17] ^ 2);
         chars6[2] = (char) (chars6[11] ^ 1);
         chars6[15] = (char) (chars6[10] ^ 27);
         chars6[5] = (char) (chars6[1] ^ 73);
         chars6[12] = (char) (chars6[14] ^ 16);
         chars6[3] = (char) (chars6[18] ^ 27);
         chars6[21] = (char) (chars6[9] ^ 79);
         chars6[19] = (char) (chars6[1] ^ 67);
         final StringBuilder append4 = append3.append(detail).append(new String(chars6).intern());
         final String extra = this.extra;
         char[] chars7 = new char[21];
         chars7[10] = (char) (29956 ^ (30070));
         chars7[12] = (char) (chars7[10] ^ 23);
         chars7[8] = (char) (chars7[12] ^ 38);
         chars7[3] = (char) (chars7[10] ^ 7);
         chars7[20] = (char) (chars7[10] ^ 79);
         chars7[1] = (char) (chars7[10] ^ 82);
         chars7[18] = (char) (chars7[8] ^ 55);
         chars7[16] = (char) (chars7[20] ^ 111);
         chars7[5] = (char) (chars7[12] ^ 12);
         chars7[17] = (char) (chars7[8] ^ 34);
         chars7[15] = (char) (chars7[1] ^ 89);
         chars7[4] = (char) (chars7[3] ^ 12);
         chars7[11] = (char) (chars7[3] ^ 7);
         chars7[13] = (char) (chars7[3] ^ 27);
         chars7[6] = (char) (chars7[12] ^ 11);
         chars7[19] = (char) (chars7[4] ^ 28);
         chars7[9] = (char) (chars7[5] ^ 28);
         chars7[14] = (char) (chars7[15] ^ 26);
         chars7[0] = (char) (chars7[4] ^ 85);
         chars7[2] = (char) (chars7[0] ^ 78);
         chars7[7] = (char) (chars7[8] ^ 36);
         final StringBuilder append5 = append4.append(extra).append(new String(chars7).intern());
         final String extraTwo = this.extraTwo;
         char[] chars8 = new char[18];
         chars8[2] = (char) (44954 ^ (45048));
         chars8[11] = (char) (chars8[2] ^ 1);
         chars8[4] = (char) (chars8[2] ^ 27);
         chars8[8] = (char) (chars8[2] ^ 50);
         chars8[16] = (char) (chars8[8] ^ 63);
         chars8[1] = (char) (chars8[8] ^ 112);
         chars8[15] = (char) (chars8[4] ^ 11);
         chars8[9] = (char) (chars8[15] ^ 0);
         chars8[13] = (char) (chars8[9] ^ 55);
         chars8[3] = (char) (chars8[16] ^ 26);
         chars8[10] = (char) (chars8[4] ^ 16);
         chars8[14] = (char) (chars8[1] ^ 85);
         chars8[6] = (char) (chars8[15] ^ 28);
         chars8[0] = (char) (chars8[2] ^ 78);
         chars8[12] = (char) (chars8[16] ^ 10);
         chars8[5] = (char) (chars8[4] ^ 16);
         chars8[7] = (char) (chars8[0] ^ 75);
         chars8[17] = (char) (chars8[10] ^ 84);
         final StringBuilder append6 = append5.append(extraTwo).append(new String(chars8).intern());
         final String extraThree = this.extraThree;
         final char[] chars9 = new char[1];
         chars9[0] = (char) (5075 ^ (5114));
         // The last field and a one-character string built just above go to HashUtils.appendPair,
         // and its result is the returned description.
         return HashUtils.appendPair(append6, extraThree, new String(chars9).intern());
      }
   }
}

/*
 * Handles a disruptor result in two steps, driven by the label field as a resumable state machine.
 * The first run looks up the item's icon value. It picks one of two resolvers depending on whether
 * the value is in HoldingsRepository.EXCLUDED_TYPES, and only a RoutingFailure leads to a session
 * query that yields a set of strings. It then hands the DataBundle, args, result and that set to a
 * LoginSettingsAction, run on AppState.dispatcher through LazyFactory.withContext. A resumed run
 * only rethrows a carried failure and finishes.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.settings.implementation.MainSettingsViewModel$onDisruptorResult$2$1", f = "MainSettingsViewModel.kt", l = {77}, m = "invokeSuspend")
public final class MainSettingsDisruptorResult extends LambdaBase implements Combiner {
    // This is 0 before the first run and 1 once withContext has been entered; invokeSuspend
    // rejects any other value.
    public int label;
    public final DataBundle dataBundle;
    public final DisrupterArgs itemState;
    public final Either<Throwable, FilterSource> either;

    public MainSettingsDisruptorResult(DataBundle dataBundle, DisrupterArgs itemState, Either<? extends Throwable, ? extends FilterSource> either, Continuation2<? super MainSettingsDisruptorResult> continuation2) {
        super(2, (Continuation2) continuation2);
        this.dataBundle = dataBundle;
        this.itemState = itemState;
        this.either = (Either<Throwable, FilterSource>) either;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        // Ignores obj and copies the captured fields into a new instance whose label starts at 0,
        // so each run begins at the first step.
        DisrupterArgs itemState = this.itemState;
        Either<Throwable, FilterSource> either = this.either;
        return (Continuation2<Defaults2>) (Continuation2) new MainSettingsDisruptorResult(this.dataBundle, itemState, either, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainSettingsDisruptorResult) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 is the resumption after withContext suspended; the passed result is checked by
        // throwCause and nothing else is done.
        if (i != 0) {
            if (i != 1) {
                // A label other than 0 or 1 is an invalid resumption, reported by an
                // IllegalStateException whose message is built here.
                char[] chars = new char[47];
                chars[23] = (char) (0xffff8080 ^ 0xffff80a0);
                chars[12] = (char) (chars[23] ^ 'U');
                chars[40] = (char) (chars[23] ^ 'R');
                chars[15] = (char) (chars[12] ^ 'R');
                chars[39] = (char) (chars[23] ^ 'O');
                chars[16] = (char) (chars[15] ^ 7);
                chars[25] = (char) (chars[23] ^ 'I');
                chars[35] = (char) (chars[23] ^ 'T');
                chars[14] = (char) (chars[35] ^ 17);
                chars[29] = (char) (chars[14] ^ 14);
                chars[9] = (char) (chars[15] ^ 'U');
                chars[17] = (char) (chars[9] ^ 16);
                chars[44] = (char) (chars[23] ^ 'I');
                chars[37] = (char) (chars[17] ^ 'B');
                chars[19] = (char) (chars[15] ^ 'A');
                chars[1] = (char) (chars[44] ^ '\b');
                chars[28] = (char) (chars[29] ^ 4);
                chars[13] = (char) (chars[16] ^ 'M');
                chars[2] = (char) (chars[44] ^ 5);
                chars[30] = (char) (chars[9] ^ 23);
                chars[38] = (char) (chars[44] ^ '\n');
                chars[8] = (char) (chars[28] ^ 'H');
                chars[41] = (char) (chars[15] ^ 'H');
                chars[31] = (char) (chars[17] ^ 'E');
                chars[4] = (char) (chars[39] ^ 'O');
                chars[20] = (char) (chars[44] ^ 6);
                chars[27] = (char) (chars[30] ^ 19);
                chars[10] = (char) (chars[17] ^ 7);
                chars[3] = (char) (chars[17] ^ 14);
                chars[0] = (char) (chars[8] ^ 'D');
                chars[24] = (char) (chars[2] ^ 'K');
                chars[42] = (char) (chars[8] ^ 'R');
                chars[33] = (char) (chars[9] ^ 5);
                chars[36] = (char) (chars[33] ^ 31);
                chars[46] = (char) (chars[10] ^ 0);
                chars[6] = (char) (chars[37] ^ 'O');
                chars[32] = (char) (chars[23] ^ 0);
                chars[21] = (char) (chars[35] ^ 6);
                chars[5] = (char) (chars[30] ^ 17);
                chars[26] = (char) (chars[6] ^ 1);
                chars[18] = (char) (chars[33] ^ 18);
                chars[43] = (char) (chars[21] ^ 6);
                chars[34] = (char) (chars[16] ^ 'I');
                chars[11] = (char) (chars[5] ^ 7);
                chars[22] = (char) (chars[17] ^ 7);
                chars[45] = (char) (chars[11] ^ 29);
                chars[7] = (char) (chars[32] ^ 0);
                throw new IllegalStateException(new String(chars).intern());
            }
            FintsCodec.throwCause(obj);
        } else {
            FintsCodec.throwCause(obj);
            ConfigEntry configEntry = this.itemState.icon;
            // The set stays null unless a lookup ends in a RoutingFailure; a null icon or a null
            // fourth value skips the lookup entirely.
            Set<String> set = null;
            String str = configEntry != null ? configEntry.fourth : null;
            DataBundle dataBundle = this.dataBundle;
            dataBundle.getClass();
            if (str != null) {
                List<String> list = HoldingsRepository.EXCLUDED_TYPES;
                boolean z = false;
                // A List is always a Collection, so this test only skips the scan for an empty
                // list; with no entries z stays false and the fallback resolver is used.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator<String> it = list.iterator();
                    while (it.hasNext()) {
                        if (Checks.nullSafeEquals(it.next(), str)) {
                            z = true;
                            break;
                        }
                    }
                }
                // For example, a fourth value equal to one of the EXCLUDED_TYPES entries selects
                // primaryResolver, and a value matching none selects fallbackResolver.
                LookupResolver assetTypeResolver = z ? dataBundle.primaryResolver : dataBundle.fallbackResolver;
                RoutingResult routingResult = assetTypeResolver.lookup(str);
                // Only a failure carries text to query with; any other routing result leaves the
                // set null.
                if (routingResult instanceof RoutingResult.RoutingFailure) {
                    String str2 = ((RoutingResult.RoutingFailure) routingResult).text;
                    ApiSession sessionFactory = dataBundle.sessionFactory;
                    set = sessionFactory.query(str2, false);
                }
            }
            AbstractNamedObject abstractNamedObject = AppState.dispatcher;
            LoginSettingsAction mainSettingsViewModel$onDisruptorResult$2$1$1 = new LoginSettingsAction(this.dataBundle, this.itemState, this.either, set, null);
            // This is set before the call so that, if withContext suspends, the later resumption
            // enters the label 1 branch instead of repeating the lookup.
            this.label = 1;
            // The suspension marker is passed straight up so the caller knows the work continues
            // later; otherwise the run finishes with Defaults2.INSTANCE.
            if (LazyFactory.withContext(abstractNamedObject, mainSettingsViewModel$onDisruptorResult$2$1$1, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Defaults2.INSTANCE;
    }
}

package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Map;

public final class WatchlistPresenter extends DepotPurchaseViewModel {
    public final Transformer<Throwable, Defaults2> errorHandler;
    public final ViewModelProvider accountProvider;
    public final ResultTask<Defaults2> onEmpty;
    public final AppContextProvider resources;
    public final ActionHandler5 repository;
    public final Source2 screen;
    public final Transformer<Event3, Defaults2> selectHandler;
    public ChipSelectionState stateSubscription;
    public ChipSelectionState eventSubscription;

    public WatchlistPresenter(final Transformer<? super Throwable, Defaults2> transformer, final Transformer<? super Event3, Defaults2> transformer2, final ResultTask<Defaults2> resultTask, final ActionHandler5 actionHandler5, final ViewModelProvider viewModelProvider, final AppContextProvider appContextProvider, final Source2 source) {
        super();
        final char[] value = new char[13];
        value[11] = (char)(0xffff9adb ^ 0xffff9ab4);
        value[0] = (char)(value[11] ^ 0);
        value[7] = (char)(value[11] ^ 1);
        value[3] = (char)(value[11] ^ 0);
        value[8] = (char)(value[7] ^ 0x2b);
        value[1] = (char)(value[8] ^ 0x2b);
        value[6] = (char)(value[11] ^ 0);
        value[9] = (char)(value[3] ^ 0x1d);
        value[5] = (char)(value[3] ^ 2);
        value[2] = (char)(value[7] ^ 0x2d);
        value[4] = (char)(value[7] ^ 3);
        value[12] = (char)(value[1] ^ 0x1c);
        value[10] = (char)(value[9] ^ 0);
        Checks.requireNonNullParam(transformer, new String(value).intern());
        final char[] value2 = new char[14];
        value2[2] = (char)(0xffffc376 ^ 0xffffc335);
        value2[10] = (char)(value2[2] ^ 0x31);
        value2[1] = (char)(value2[2] ^ 0x2d);
        value2[13] = (char)(value2[10] ^ 0);
        value2[6] = (char)(value2[1] ^ 0xb);
        value2[4] = (char)(value2[13] ^ 0x1c);
        value2[8] = (char)(value2[4] ^ 0x1a);
        value2[7] = (char)(value2[6] ^ 0xb);
        value2[12] = (char)(value2[10] ^ 0x1d);
        value2[3] = (char)(value2[2] ^ 0x2c);
        value2[11] = (char)(value2[4] ^ 0x1c);
        value2[0] = (char)(value2[8] ^ 0x1b);
        value2[9] = (char)(value2[13] ^ 0x37);
        value2[5] = (char)(value2[4] ^ 0x1a);
        Checks.requireNonNullParam(transformer2, new String(value2).intern());
        final char[] value3 = new char[24];
        value3[22] = (char)(0x24c1 ^ 0x24a4);
        value3[1] = (char)(value3[22] ^ 0xb);
        value3[19] = (char)(value3[22] ^ 9);
        value3[14] = (char)(value3[19] ^ 0x18);
        value3[6] = (char)(value3[1] ^ 6);
        value3[7] = (char)(value3[14] ^ 0x18);
        value3[21] = (char)(value3[14] ^ 0);
        value3[23] = (char)(value3[22] ^ 1);
        value3[18] = (char)(value3[23] ^ 1);
        value3[12] = (char)(value3[19] ^ 0x14);
        value3[4] = (char)(value3[12] ^ 0xc);
        value3[15] = (char)(value3[18] ^ 0x2a);
        value3[10] = (char)(value3[1] ^ 0x1a);
        value3[20] = (char)(value3[22] ^ 0);
        value3[5] = (char)(value3[10] ^ 0x17);
        value3[17] = (char)(value3[19] ^ 0x28);
        value3[8] = (char)(value3[21] ^ 0x1d);
        value3[2] = (char)(value3[14] ^ 0x23);
        value3[9] = (char)(value3[12] ^ 0xb);
        value3[3] = (char)(value3[19] ^ 0xd);
        value3[16] = (char)(value3[22] ^ 0x17);
        value3[11] = (char)(value3[22] ^ 0x20);
        value3[13] = (char)(value3[15] ^ 0x26);
        value3[0] = (char)(value3[21] ^ 0x1b);
        Checks.requireNonNullParam(resultTask, new String(value3).intern());
        final char[] value4 = new char[7];
        value4[4] = (char)(0xffffda15 ^ 0xffffda74);
        value4[0] = (char)(value4[4] ^ 0x14);
        value4[1] = (char)(value4[0] ^ 6);
        value4[5] = (char)(value4[4] ^ 0x12);
        value4[6] = (char)(value4[1] ^ 0x16);
        value4[2] = (char)(value4[4] ^ 4);
        value4[3] = (char)(value4[0] ^ 0x36);
        Checks.requireNonNullParam(actionHandler5, new String(value4).intern());
        final char[] value5 = new char[20];
        value5[10] = (char)(0xffffa9e9 ^ 0xffffa980);
        value5[19] = (char)(value5[10] ^ 0xc);
        value5[13] = (char)(value5[19] ^ 0x36);
        value5[14] = (char)(value5[19] ^ 0);
        value5[11] = (char)(value5[14] ^ 0xa);
        value5[9] = (char)(value5[14] ^ 0x11);
        value5[4] = (char)(value5[9] ^ 0x1d);
        value5[1] = (char)(value5[19] ^ 0xa);
        value5[0] = (char)(value5[4] ^ 0xa);
        value5[2] = (char)(value5[19] ^ 0xb);
        value5[3] = (char)(value5[4] ^ 0xf);
        value5[7] = (char)(value5[2] ^ 0x1c);
        value5[15] = (char)(value5[14] ^ 0x17);
        value5[5] = (char)(value5[19] ^ 2);
        value5[18] = (char)(value5[4] ^ 0xa);
        value5[17] = (char)(value5[0] ^ 0xa);
        value5[6] = (char)(value5[7] ^ 7);
        value5[16] = (char)(value5[18] ^ 0x15);
        value5[12] = (char)(value5[1] ^ 1);
        value5[8] = (char)(value5[4] ^ 8);
        Checks.requireNonNullParam(viewModelProvider, new String(value5).intern());
        final char[] value6 = new char[16];
        value6[8] = (char)(0xffffc669 ^ 0xffffc639);
        value6[11] = (char)(value6[8] ^ 0x26);
        value6[1] = (char)(value6[11] ^ 0x13);
        value6[7] = (char)(value6[8] ^ 0x35);
        value6[3] = (char)(value6[1] ^ 0xa);
        value6[14] = (char)(value6[11] ^ 0x13);
        value6[2] = (char)(value6[14] ^ 0x16);
        value6[5] = (char)(value6[8] ^ 0x22);
        value6[15] = (char)(value6[8] ^ 0x22);
        value6[6] = (char)(value6[8] ^ 0x33);
        value6[12] = (char)(value6[5] ^ 0x1b);
        value6[0] = (char)(value6[8] ^ 0x22);
        value6[13] = (char)(value6[8] ^ 0x34);
        value6[9] = (char)(value6[13] ^ 0x16);
        value6[4] = (char)(value6[14] ^ 0x10);
        value6[10] = (char)(value6[11] ^ 0x19);
        Checks.requireNonNullParam(appContextProvider, new String(value6).intern());
        final char[] value7 = new char[4];
        value7[3] = (char)(0x48cd ^ 0x48ba);
        value7[2] = (char)(value7[3] ^ 0x12);
        value7[1] = (char)(value7[2] ^ 0xc);
        value7[0] = (char)(value7[2] ^ 0x13);
        Checks.requireNonNullParam(source, new String(value7).intern());
        this.errorHandler = (Transformer<Throwable, Defaults2>) transformer;
        this.selectHandler = (Transformer<Event3, Defaults2>) transformer2;
        this.onEmpty = resultTask;
        this.repository = actionHandler5;
        this.accountProvider = viewModelProvider;
        this.resources = appContextProvider;
        this.screen = source;
        this.stateSubscription = ChipSelectionState.Provider2.getDefault();
        this.eventSubscription = ChipSelectionState.Provider2.getDefault();
    }

    private char[] decode(final int n) {
        final char[] value = new char[5];
        value[0] = (char)(0x4C53 ^ n);
        value[3] = (char)(value[0] ^ 0x1F);
        value[2] = (char)(value[3] ^ 0x16);
        value[1] = (char)(value[0] ^ 0x1F);
        value[4] = (char)(value[2] ^ 0x8);
        return value;
    }

    @Override
    public final void onReset() {
        this.bind(new WatchlistTitleFunction(this), false);
        this.applyState(WatchlistPresenter.Command.Show.INSTANCE);
        this.stateSubscription.reset();
        final ActionHandler5 repository = this.repository;
        final Either<Throwable, TokenKey> errorHandlerOpt = repository.getErrorHandler();
        if (errorHandlerOpt instanceof Either.Right) {
            final TokenKey tokenKey = (TokenKey) ((Either.Right) errorHandlerOpt).value;
            this.stateSubscription.reset();
            this.stateSubscription = repository.navigate(tokenKey.value, new ResultHandler6(this, tokenKey));
        }
        else {
            if (!(errorHandlerOpt instanceof Either.Left)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            final Throwable t = (Throwable) ((Either.Left) errorHandlerOpt).value;
            this.applyState(WatchlistPresenter.Command.Hide.INSTANCE);
            this.errorHandler.transform(t);
        }
        this.eventSubscription = repository.navigateTo(new ResetAction2(this));
    }
    
    @Override
    public final void onUpdate() {
        this.stateSubscription.reset();
        this.eventSubscription.reset();
        this.repository.dismiss();
    }
    
    @Override
    public final void prepareProcess() {
        this.onEmpty.invoke();
    }
    
    @Override
    public final void updateDepot(final Invoice key) {
        final char[] value = new char[5];
        value[0] = (char)(0x234f ^ 0x232b);
        value[3] = (char)(value[0] ^ 0xb);
        value[2] = (char)(value[3] ^ 0x1f);
        value[1] = (char)(value[0] ^ 1);
        value[4] = (char)(value[1] ^ 0x11);
        Checks.requireNonNullParam(key, new String(value).intern());
    }
    
    public final void applyState(final Command currentState) {
        if (currentState instanceof Command.Show) {
            this.screen.update(true);
        }
        else if (currentState instanceof Command.Hide) {
            this.screen.update(false);
        }
        else if (currentState instanceof final Command.Link link) {
            this.screen.update(false);
            final Pair2[] array = { null, null, null, null, null };
            final ActionHandler5 repository = this.repository;
            final String title = repository.getTitle();
            final char[] value = new char[12];
            value[4] = (char)(0xFFFF8639 ^ 0xFFFF8655);
            value[8] = (char)(value[4] ^ '\u0018');
            value[9] = (char)(value[4] ^ 'A');
            value[2] = (char)(value[9] ^ '\0');
            value[5] = (char)(value[9] ^ 'D');
            value[11] = (char)(value[5] ^ '\r');
            value[0] = (char)(value[2] ^ ']');
            value[3] = (char)(value[0] ^ '\u0013');
            value[6] = (char)(value[0] ^ '\u0015');
            value[1] = (char)(value[6] ^ '\u0003');
            value[7] = (char)(value[3] ^ '\r');
            value[10] = (char)(value[1] ^ '\u000f');
            array[0] = new Pair2<String, String>(new String(value).intern(), title);
            final String label = link.label;
            final char[] value2 = new char[10];
            value2[9] = (char)(0xFFFFE0BF ^ 0xFFFFE0DB);
            value2[2] = (char)(value2[9] ^ 'I');
            value2[0] = (char)(value2[9] ^ '\u0014');
            value2[1] = (char)(value2[0] ^ '\u0016');
            value2[7] = (char)(value2[9] ^ 'I');
            value2[8] = (char)(value2[7] ^ 'D');
            value2[4] = (char)(value2[7] ^ '^');
            value2[5] = (char)(value2[4] ^ '\u0016');
            value2[3] = (char)(value2[0] ^ '\u0005');
            value2[6] = (char)(value2[2] ^ '_');
            array[1] = new Pair2<String, String>(new String(value2).intern(), label);
            final String subtitle = repository.getSubtitle();
            final char[] value3 = new char[13];
            value3[3] = (char)(0xFFFFDABA ^ 0xFFFFDAD7);
            value3[8] = (char)(value3[3] ^ '\n');
            value3[7] = (char)(value3[8] ^ '\u0006');
            value3[11] = (char)(value3[3] ^ '\u0004');
            value3[10] = (char)(value3[11] ^ 'D');
            value3[9] = (char)(value3[10] ^ 'H');
            value3[2] = (char)(value3[11] ^ 'D');
            value3[12] = (char)(value3[8] ^ '\u0003');
            value3[4] = (char)(value3[11] ^ '\f');
            value3[1] = (char)(value3[12] ^ '\u0002');
            value3[6] = (char)(value3[4] ^ '\u0016');
            value3[0] = (char)(value3[3] ^ '\u001d');
            value3[5] = (char)(value3[8] ^ '\u0014');
            array[2] = new Pair2<String, String>(new String(value3).intern(), subtitle);
            final char[] value4 = new char[14];
            value4[12] = (char)(0xE1D ^ 3698);
            value4[2] = (char)(value4[12] ^ 'B');
            value4[6] = (char)(value4[2] ^ '\0');
            value4[3] = (char)(value4[6] ^ 'L');
            value4[8] = (char)(value4[12] ^ '\n');
            value4[7] = (char)(value4[3] ^ '\u0017');
            value4[0] = (char)(value4[6] ^ ']');
            value4[10] = (char)(value4[2] ^ '^');
            value4[5] = (char)(value4[6] ^ ']');
            value4[11] = (char)(value4[5] ^ '\u0019');
            value4[1] = (char)(value4[2] ^ 'K');
            value4[13] = (char)(value4[12] ^ '\u0001');
            value4[9] = (char)(value4[13] ^ '\u001c');
            value4[4] = (char)(value4[2] ^ ']');
            final char[] key2 = decode(1472818839 - 14754244 - 113);
            array[3] = new Pair2<String, String>(new String(value4).intern(), new String(key2).intern());
            final char[] prefix = new char[7];
            prefix[2] = (char)(0x82 ^ 0xe3);
            prefix[3] = (char)(prefix[2] ^ 0x13);
            prefix[0] = (char)(prefix[3] ^ 0x30);
            prefix[5] = (char)(prefix[0] ^ 0x30);
            prefix[1] = (char)(prefix[3] ^ 0x17);
            prefix[6] = (char)(prefix[2] ^ 0x41);
            prefix[4] = (char)(prefix[1] ^ 0);
            final String prefixedUrl = new StringBuilder(new String(prefix).intern()).append(link.url).toString();
            final char[] value5 = new char[13];
            value5[4] = (char)(0x6911 ^ 0x697E);
            value5[8] = (char)(value5[4] ^ '\u000e');
            value5[5] = (char)(value5[4] ^ '\u001d');
            value5[1] = (char)(value5[5] ^ '\u0007');
            value5[2] = (char)(value5[4] ^ '\u001b');
            value5[10] = (char)(value5[8] ^ '\b');
            value5[7] = (char)(value5[2] ^ '\u000e');
            value5[9] = (char)(value5[10] ^ '\u001d');
            value5[11] = (char)(value5[5] ^ '\u001d');
            value5[3] = (char)(value5[9] ^ '\u001c');
            value5[6] = (char)(value5[4] ^ '\u0006');
            value5[12] = (char)(value5[9] ^ '\u001a');
            value5[0] = (char)(value5[6] ^ '(');
            array[4] = new Pair2<String, String>(new String(value5).intern(), prefixedUrl);
            final Map<String, String> map = MapUtils.toMap(array);
            final String hint = repository.getHint();
            final Source2 screen = this.screen;
            final String string = this.resources.getString2(com.jaldavik.mobile.android.invest.R.string.portfolio_watchlist_title, new Object[0]);
            final NamedCallback[] array2 = new NamedCallback[2];
            final ViewModelProvider accountProvider = this.accountProvider;
            final String resolve = FieldLookup.StringLookupDefaults.resolveDefault(accountProvider.provide().second, FieldKey.Y);

            // Opens the linked purchase for the selected items, or closes when there is nothing to open
            final class LinkHandler extends LambdaBase implements Transformer {
                public LinkHandler() {
                    super(1);
                }

                @Override
                public final Object transform(Object o) {
                    String s = (String) o;
                    final char[] value = new char[3];
                    value[1] = (char)(0xfffffcec ^ 0xfffffc9e);
                    value[2] = (char)(value[1] ^ 0x1e);
                    value[0] = (char)(value[2] ^ 0x19);
                    Checks.requireNonNullParam(s, new String(value).intern());
                    WatchlistPresenter presenter = WatchlistPresenter.this;
                    ArrayList list = presenter.getBuyableDepots();
                    Uri uri = Uri.parse(s);
                    final char[] value2 = new char[4];
                    value2[2] = (char)(0xffffc61c ^ 0xffffc675);
                    value2[3] = (char)(value2[2] ^ 7);
                    value2[0] = (char)(value2[3] ^ 7);
                    value2[1] = (char)(value2[0] ^ 0x1a);
                    String queryParameter = uri.getQueryParameter(new String(value2).intern());
                    if (!list.isEmpty() && queryParameter != null) {
                        presenter.selectionEvents.postValueIfChanged(new DepotPurchaseViewModel.DepotSelection(queryParameter, list));
                    } else {
                        presenter.onEmpty.invoke();
                        presenter.repository.dismiss();
                    }
                    return Defaults2.INSTANCE;
                }
            }
            array2[0] = new NamedCallback(resolve, new LinkHandler());
            final String resolve2 = FieldLookup.StringLookupDefaults.resolveDefault(accountProvider.provide().second, FieldKey.K);

            final class ClearHandler extends LambdaBase implements Transformer {
                public ClearHandler() {
                    super(1);
                }

                @Override
                public final Object transform(Object o) {
                    String s = (String) o;
                    final char[] value = new char[2];
                    value[1] = (char)(0x4ab2 ^ 0x4ac6);
                    value[0] = (char)(value[1] ^ 0x1d);
                    Checks.requireNonNullParam(s, new String(value).intern());
                    WatchlistPresenter presenter = WatchlistPresenter.this;
                    presenter.applyState(WatchlistPresenter.Command.Hide.INSTANCE);
                    presenter.repository.clear();
                    presenter.onEmpty.invoke();
                    return Defaults2.INSTANCE;
                }
            }
            array2[1] = new NamedCallback(resolve2, new ClearHandler());

            final class SelectHandler extends LambdaBase implements Transformer {
                public SelectHandler() {
                    super(1);
                }

                @Override
                public final Object transform(Object o) {
                    Event3 event = (Event3) o;
                    final char[] value = new char[5];
                    value[1] = (char)(0xffffcc63 ^ 0xffffcc11);
                    value[3] = (char)(value[1] ^ 0x1d);
                    value[0] = (char)(value[1] ^ 0x17);
                    value[4] = (char)(value[3] ^ 0x1d);
                    value[2] = (char)(value[4] ^ 0);
                    Checks.requireNonNullParam(event, new String(value).intern());
                    WatchlistPresenter presenter = WatchlistPresenter.this;
                    presenter.applyState(WatchlistPresenter.Command.Hide.INSTANCE);
                    presenter.selectHandler.transform(event);
                    return Defaults2.INSTANCE;
                }
            }
            screen.request(string, hint, map, new SelectHandler(), NoOpAction.noOp, AppUtils2.listOf(array2));
        }
    }
    
    public abstract static class Command
    {
        public static final class Hide extends Command
        {
            public static final Command.Hide INSTANCE;
            
            static {
                INSTANCE = new Command.Hide();
            }
        }
        
        public static final class Link extends Command
        {
            public final String url;
            public final String label;
            
            public Link(final String s, final String s2) {
                super();
                final char[] value = new char[5];
                value[2] = (char)(0xFFFFCDA2 ^ 0xFFFFCDC9);
                value[0] = (char)(value[2] ^ '\u001f');
                value[4] = (char)(value[2] ^ '\u0005');
                value[3] = (char)(value[0] ^ '\u0011');
                value[1] = (char)(value[2] ^ '\u0004');
                Checks.requireNonNullParam((Object)s, new String(value).intern());
                final char[] value2 = new char[6];
                value2[5] = (char)(0xFFFFAF12 ^ 0xFFFFAF76);
                value2[1] = (char)(value2[5] ^ '\u0017');
                value2[2] = (char)(value2[5] ^ '\u0001');
                value2[4] = (char)(value2[2] ^ ',');
                value2[0] = (char)(value2[2] ^ '\u0010');
                value2[3] = (char)(value2[0] ^ '\u0007');
                Checks.requireNonNullParam((Object)s2, new String(value2).intern());
                this.url = s;
                this.label = s2;
            }
            
            @Override
            public boolean equals(final Object o) {
                return this == o || (o instanceof Link && Checks.nullSafeEquals((Object)this.url, (Object)((Link)o).url) && Checks.nullSafeEquals((Object)this.label, (Object)((Link)o).label));
            }
            
            @Override
            public int hashCode() {
                return this.url.hashCode() * 31 + this.label.hashCode();
            }
            
            @Override
            public String toString() {
                final char[] value = new char[21];
                value[4] = (char)(0xFFFFF744 ^ 0xFFFFF721);
                value[13] = (char)(value[4] ^ '\u0002');
                value[9] = (char)(value[13] ^ '\u0006');
                value[11] = (char)(value[13] ^ '\u000e');
                value[18] = (char)(value[9] ^ '\u0004');
                value[12] = (char)(value[13] ^ '\t');
                value[8] = (char)(value[13] ^ '\b');
                value[19] = (char)(value[18] ^ '\u000b');
                value[14] = (char)(value[12] ^ 'F');
                value[16] = (char)(value[9] ^ '\u000e');
                value[3] = (char)(value[12] ^ '\u001a');
                value[15] = (char)(value[12] ^ '\u001a');
                value[20] = (char)(value[18] ^ 'X');
                value[6] = (char)(value[4] ^ '\u0011');
                value[5] = (char)(value[18] ^ '\u000b');
                value[0] = (char)(value[6] ^ '7');
                value[1] = (char)(value[8] ^ '\0');
                value[7] = (char)(value[1] ^ '#');
                value[2] = (char)(value[3] ^ '\u001a');
                value[10] = (char)(value[3] ^ '\u0010');
                value[17] = (char)(value[13] ^ '\f');
                final StringBuilder sb = new StringBuilder(new String(value).intern());
                sb.append(this.url);
                final char[] value2 = new char[9];
                value2[5] = (char)(0xFFFFBFB4 ^ 0xFFFFBFC6);
                value2[1] = (char)(value2[5] ^ 'R');
                value2[6] = (char)(value2[5] ^ ';');
                value2[8] = (char)(value2[1] ^ '\u001d');
                value2[7] = (char)(value2[5] ^ '\u0016');
                value2[0] = (char)(value2[8] ^ '\u0011');
                value2[2] = (char)(value2[6] ^ '<');
                value2[3] = (char)(value2[2] ^ '\u0006');
                value2[4] = (char)(value2[3] ^ '\u0016');
                sb.append(new String(value2).intern());
                final char[] value3 = new char[1];
                value3[0] = (char)(0x7F96 ^ 0x7FBF);
                return StringBuilders.appendAndBuild(sb, this.label, new String(value3).intern());
            }
        }
        
        public static final class Show extends Command
        {
            public static final Command.Show INSTANCE;
            
            static {
                INSTANCE = new Command.Show();
            }
        }
    }
}

/*
 * Holds the login-related services and token holders, sends login state changes through one
 * Publisher, and tears the session down when a state arrives. onConnected resets the earlier job
 * and subscription, stamps the refresh time, builds an idle job that publishes RELOGIN, and
 * subscribes a LoginStateForwarder so that every published state reaches endSession. endSession
 * wipes the cached byte arrays, clears the tokens of three OAuth services, closes the connection,
 * stamps disconnectedAt and marks settings not ready. getDisconnectedAt reports that stamp as
 * Right, or as Left while it is 0. States emitted before onConnected has run reach only outside
 * subscribers, not endSession.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Zusammenfassen und verwalten aller Services.
 */
public final class ServiceBundleFull implements Handler2 {

    /**
     * Its lastRefreshMillis is written by onConnected and setLastRefreshMillis and read through
     * IdleCheck, and its client is the LoginService that endSession closes.
     */
    public final RetryTimer idleState;
    public final BevestorOAuthService cacheHolder;
    public final SBrokerOAuthService connector;
    public final EntryStore3 cacheStore;

    /**
     * Enabled only when endSession receives LOGIN.
     */
    public final BooleanToggle loginFlag;

    /**
     * Supplies the primary signal that onConnected passes into the idle job.
     */
    public final DualServiceProvider handlerFactory;

    public final LoginService settings;

    public final DekaConnectOAuthService timer;

    /**
     * Erzeuger von Login-Status-Benachrichtigungen
     */
    public final Publisher listeners;

    /**
     * Starts as the Provider2 default, so reset can be called before onConnected has built the
     * real idle job; endSession and onConnected both reset it.
     */
    public ChipSelectionState loginJob;
    /**
     * Subscription that routes this bundle's own published states into endSession.
     * It is reset only in onConnected.
     */
    public ChipSelectionState retryJob;

    /**
     * Zeitpunkt, zu dem zuletzt ein Login-Statuswechsel verarbeitet wurde,
     * bzw. `0`, nachdem die Verbindung wiederaufgenommen wurde.
     */
    public long disconnectedAt;

    /**
     * Erzeugt einen neuen {@code ServiceBundleFull}.
     */
    public ServiceBundleFull(
        RetryTimer idleState,
        BevestorOAuthService cacheHolder,
        SBrokerOAuthService connector,
        EntryStore3 cacheStore,
        BooleanToggle loginFlag,
        DualServiceProvider handlerFactory,
        LoginService settings,
        DekaConnectOAuthService timer
    ) {
        this.idleState = idleState;
        this.cacheHolder = cacheHolder;
        this.connector = connector;
        this.cacheStore = cacheStore;
        this.loginFlag = loginFlag;
        this.handlerFactory = handlerFactory;
        this.settings = settings;
        this.timer = timer;
        // A new Publisher for each bundle, so subscribers added through subscribe see only this
        // bundle's states.
        this.listeners = new Publisher();
        // Both jobs start as defaults so that the first reset calls in onConnected and endSession
        // have an object to act on.
        this.loginJob = ChipSelectionState.Provider2.getDefault();
        this.retryJob = ChipSelectionState.Provider2.getDefault();
    }

    /**
     * Publishes the state to the subscribers: the session's own teardown (endSession, through
     * retryJob) and the login screen's presenter.
     */
    @Override
    public final void onLoginStateChanged(LoginState state) {
        // endSession gets this state only after onConnected has subscribed the forwarder.
        this.listeners.emit(state);
    }

    /** Ends the session for a published login state. */
    public final void endSession(LoginState state) {
        // Builds a ten-character label for the null check below, so a null state fails before any
        // teardown step runs.
        char[] buf = new char[10];
        buf[7] = (char)(0xfffff2ec ^ 0xfffff28d);
        buf[3] = (char)(buf[7] ^ (short) 8);
        buf[8] = (char)(buf[3] ^ (char) 29);
        buf[2] = (char)(buf[8] ^ (short) 19);
        buf[1] = (char)(buf[2] ^ (char) 8);
        buf[4] = (char)(buf[2] ^ (short)9);
        buf[6] = (char)(buf[2] ^ (char) 19);
        buf[0] = (char)(buf[2] ^ (short) 11);
        buf[9] = (char)(buf[3] ^ (char)12);
        buf[5] = (char)(buf[7] ^ (short)50);
        Checks.requireNonNullParam(state, new String(buf).intern());
        // Runs before the wipe, in the same order as onConnected, which also resets first.
        this.loginJob.reset();
        EntryStore3 store = this.cacheStore;
        HashMap cache = store.cache;
        // The raw casts assume every cached value is a byte[]; any other value throws
        // ClassCastException and stops the teardown with the map only partly overwritten.
        for (Map.Entry entry : (Set<Map.Entry>) cache.entrySet()) {
            // Speicher überschreiben, bevor die Referenz aufgehoben wird
            byte[] value = (byte[]) entry.getValue();
            CipherHelper backupManager = store.context;
            // getClass() on the context throws NullPointerException when it is null, even though
            // the static call below does not use it.
            backupManager.getClass();
            CipherHelper.fillIndexBytes(value);
        }
        // Cleared only after the loop, because removing entries during the entry-set iteration
        // would throw ConcurrentModificationException.
        cache.clear();

        this.cacheHolder.clearTokens();
        this.timer.wipeTokens();
        this.connector.clearTokens();

        // The connection is closed before logoutSignal emits, so anything reacting to the logout
        // finds the connection already closed.
        LoginService loginService = this.idleState.client;
        loginService.connection.close();
        loginService.logoutSignal.emit(Defaults2.INSTANCE);

        // A nonzero stamp switches getDisconnectedAt to Right; for example, a stamp of 5000 is
        // returned as Right(5000L).
        this.disconnectedAt = System.currentTimeMillis();

        this.settings.ready = false;

        // RELOGIN, which the idle job publishes, does the same teardown but leaves loginFlag
        // unchanged.
        if (state == LoginState.LOGIN) {
            this.loginFlag.setEnabled(true);
        }
    }

    @Override
    public final void onConnected() {
        // Both are reset before being replaced below, so a repeated connect resets the previous
        // idle job and forwarder rather than only dropping the references.
        this.loginJob.reset();
        this.retryJob.reset();
        this.idleState.lastRefreshMillis = System.currentTimeMillis();
        // Zero marks the connected state, and getDisconnectedAt turns it into Left.
        this.disconnectedAt = 0;

        // Bei Inaktivität über das Intervall hinaus ein erneutes Anmelden
        // (RELOGIN) auslösen
        Timeout2.Duration timeout = new Timeout2.Duration(
            -1,
            10000L,
            TimeUnit.MILLISECONDS);
        // IdleCheck reads idleState, whose refresh time was just stamped and is moved forward by
        // setLastRefreshMillis.
        IdleCheck condition = new IdleCheck(idleState);
        ScreenState2.Empty signal = handlerFactory.getPrimary();
        // Ignores the value it receives and always publishes RELOGIN. Through retryJob this runs
        // endSession(RELOGIN), which tears the session down.
        final class SuspendAction extends Lambda implements Transformer {
            public SuspendAction() {
                super(1);
            }

            @Override
            public final Object transform(Object o) {
                // Unboxing the cast value throws on null or on a non-Boolean input before RELOGIN
                // is published.
                boolean ignored = (boolean)(Boolean)o;
                listeners.emit(LoginState.RELOGIN);
                return Defaults2.INSTANCE;
            }
        }
        SuspendAction suspend = new SuspendAction();
        // Builds a seven-character label for the null check of signal.
        char[] buf = new char[7];
        buf[3] = (char)(0xffff87b3 ^ 0xffff87c7);
        buf[0] = (char)(buf[3] ^ (short)23);
        buf[1] = (char)(buf[0] ^ (short)12);
        buf[2] = (char)(buf[3] ^ (short)26);
        buf[5] = (char)(buf[2] ^ (char) 22);
        buf[4] = (char)(buf[1] ^ (short) 10);
        buf[6] = (char)(buf[3] ^ (short) 0);
        Checks.requireNonNullParam(signal, new String(buf).intern());
        BooleanIdentity identity = BooleanIdentity.INSTANCE;
        // Builds a fourteen-character label for the null check of identity.
        char[] chars = new char[14];
        chars[6] = (char)(0xffffe9a7 ^ 0xffffe9c8);
        chars[11] = (char)(chars[6] ^ (char) 6);
        chars[8] = (char)(chars[11] ^ (char) 13);
        chars[3] = (char)(chars[6] ^ (short) 29);
        chars[1] = (char)(chars[3] ^ (short) 16);
        chars[13] = (char)(chars[6] ^ (short)1);
        chars[5] = (char)(chars[3] ^ (char) 49);
        chars[0] = (char)(chars[11] ^ (char)8);
        chars[10] = (char)(chars[0] ^ (char) 21);
        chars[9] = (char)(chars[5] ^ 42);
        chars[7] = (char)(chars[0] ^ (char) 15);
        chars[4] = (char)(chars[3] ^ (char) 6);
        chars[2] = (char)(chars[3] ^ (short) 29);
        chars[12] = (char)(chars[11] ^ (char)6);
        Checks.requireNonNullParam(identity, new String(chars).intern());
        EmptyResultFunction empty = EmptyResultFunction.INSTANCE;
        // Builds an eleven-character label for the null check of empty.
        chars = new char[11];
        chars[1] = (char)(0x15e1 ^ 0x158f);
        chars[5] = (char)(chars[1] ^ (char) 13);
        chars[6] = (char)(chars[5] ^ (char) 6);
        chars[3] = (char)(chars[1] ^ (char) 15);
        chars[10] = (char)(chars[3] ^ (char) 5);
        chars[4] = (char)(chars[1] ^ (short)0);
        chars[0] = (char)(chars[10] ^ (char) 11);
        chars[9] = (char)(chars[5] ^ (char)6);
        chars[8] = (char)(chars[4] ^ (char) 2);
        chars[2] = (char)(chars[10] ^ (char) 39);
        chars[7] = (char)(chars[2] ^ (char) 47);
        Checks.requireNonNullParam(empty, new String(chars).intern());
        // Combines the IdleCheck-based RetryJob, the primary signal, the negated identity
        // predicate, the 10000 ms duration, the RELOGIN action and the empty result into one job,
        // which the next reset replaces.
        this.loginJob = Rx3Factory.create(
            new RetryJob(condition),
            signal,
            new NegatedPredicate(identity),
            timeout,
            suspend,
            empty);

        // Subscribed after the job is built, and only here, so the RELOGIN from the idle job flows
        // back into endSession(RELOGIN).
        LoginStateForwarder handler = new LoginStateForwarder(this);
        // Every published state, including RELOGIN from the idle job, is fed back into
        // endSession.
        this.retryJob = this.listeners.subscribe(handler);
    }

    @Override
    public final void setLastRefreshMillis(long lastRefreshMillis) {
        // Moving the refresh time forward pushes back the point at which IdleCheck sees the
        // session as idle.
        this.idleState.lastRefreshMillis = lastRefreshMillis;
    }

    @Override
    public final ChipSelectionState subscribe(
        Transformer<? super LoginState, Defaults2> handler
    ) {
        // Outside subscribers receive the same states that the forwarder passes to endSession, on
        // the same publisher.
        return this.listeners.subscribe(handler);
    }

    @Override
    public final Either<Throwable, Long> getDisconnectedAt() {
        long disconnectedAt = this.disconnectedAt;
        Either either;
        // The field is also 0 before any teardown has run, so a new bundle reports Left too. The
        // branch builds a 22-character message for the exception.
        if (disconnectedAt == 0) {
            char[] buf = new char[22];
            buf[4] = (char)(0xffff9cb0 ^ 0xffff9cd9);
            buf[14] = (char)(buf[4] ^ (char) 31);
            buf[13] = (char)(buf[14] ^ (char) 23);
            buf[20] = (char)(buf[14] ^ (char)26);
            buf[8] = (char)(buf[13] ^ (char) 21);
            buf[5] = (char)(buf[20] ^ (short)1);
            buf[12] = (char)(buf[14] ^ (char) 86);
            buf[18] = (char)(buf[14] ^ (char)23);
            buf[7] = (char)(buf[13] ^ (char) 18);
            buf[19] = (char)(buf[13] ^ (char) 3);
            buf[16] = (char)(buf[13] ^ (char) 8);
            buf[21] = (char)(buf[20] ^ (char)9);
            buf[11] = (char)(buf[4] ^ (short)25);
            buf[9] = (char)(buf[13] ^ (short) 0);
            buf[15] = (char)(buf[9] ^ (short) 0);
            buf[6] = (char)(buf[11] ^ (char) 21);
            buf[1] = (char)(buf[21] ^ (char) 10);
            buf[0] = (char)(buf[18] ^ (short) 47);
            buf[17] = (char)(buf[13] ^ (short) 13);
            buf[10] = (char)(buf[8] ^ (short) 25);
            buf[3] = (char)(buf[14] ^ 2);
            buf[2] = (char)(buf[8] ^ (short)84);
            String message = new String(buf).intern();
            Exception exception = new Exception(message);
            either = new Either.Left(exception);
        } else {
            // For example, a stamp of 5000 is boxed and returned as Right(5000L).
            Long value = disconnectedAt;
            either = new Either.Right(value);
        }
        return either;
    }

}

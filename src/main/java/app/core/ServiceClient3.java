package app.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

public abstract class ServiceClient3<T extends IInterface> {
    public static final ExpiringToken[] EMPTY_FEATURES = new ExpiringToken[0];
    public final Context context;
    public final ConnectionHandler handler;
    public final int clientId;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;
    public final String callingPackageName;
    public final Object stateLock;
    public final Object remoteLock;
    @GuardedBy("mLock")
    public int state;
    @GuardedBy("mLock")
    public IInterface service;
    @GuardedBy("mLock")
    public ClientServiceConnection serviceConnection;
    @GuardedBy("mServiceBrokerLock")
    public ResultCallback10 remoteService;
    public final SubscriptionManager connectionManager;
    public final AtomicInteger generation;
    public final ArrayList callbackList;
    public NamedFlag serviceInfo;
    public ResponseCallback connectionListener;
    public StatusResult2 connectionResult;
    public boolean connecting;
    public volatile String accountName;
    public volatile String endpointName;
    public volatile DepotStateParcel serviceResponse;


    public ServiceClient3(
            Context context,
            Looper looper,
            ConnectionManager connectionManager,
            int clientId,
            ConnectionCallbacks connectionCallbacks,
            ControllerBinding connectionFailedListener,
            String callingPackageName) {
        Object availability = PlayServicesAvailability.INSTANCE;
        endpointName = null;
        stateLock = new Object();
        remoteLock = new Object();
        callbackList = new ArrayList();
        state = 1;
        connectionResult = null;
        connecting = false;
        serviceResponse = null;
        generation = new AtomicInteger(0);

        if (context == null) {
            char[] cArr = new char[24];
            cArr[19] = (char) (0xffff90e1 ^ 0xffff90c1);
            cArr[16] = (char) (cArr[19] ^ 0);
            cArr[7] = (char) (cArr[19] ^ 0);
            cArr[10] = (char) (cArr[7] ^ 0x53);
            cArr[14] = (char) (cArr[19] ^ 0x4f);
            cArr[8] = (char) (cArr[7] ^ 0x4d);
            cArr[13] = (char) (cArr[19] ^ 0x4e);
            cArr[12] = (char) (cArr[10] ^ 0x53);
            cArr[22] = (char) (cArr[16] ^ 0x4c);
            cArr[9] = (char) (cArr[13] ^ 0x1b);
            cArr[2] = (char) (cArr[9] ^ 0x1b);
            cArr[11] = (char) (cArr[7] ^ 0x54);
            cArr[1] = (char) (cArr[14] ^ 0);
            cArr[4] = (char) (cArr[12] ^ 0x45);
            cArr[15] = (char) (cArr[16] ^ 0x54);
            cArr[17] = (char) (cArr[4] ^ 7);
            cArr[0] = (char) (cArr[22] ^ 0x2f);
            cArr[21] = (char) (cArr[15] ^ 1);
            cArr[20] = (char) (cArr[9] ^ 0x1b);
            cArr[5] = (char) (cArr[20] ^ 0x16);
            cArr[23] = (char) (cArr[7] ^ 0x4c);
            cArr[18] = (char) (cArr[13] ^ 0xb);
            cArr[6] = (char) (cArr[20] ^ 0x1a);
            cArr[3] = (char) (cArr[1] ^ 0x1b);
            throw new NullPointerException(new String(cArr).intern());
        }
        this.context = context;

        if (looper == null) {
            char[] cArr = new char[23];
            cArr[15] = (char) (0xffffc47a ^ 0xffffc45a);
            cArr[0] = (char) (cArr[15] ^ 0x6c);
            cArr[21] = (char) (cArr[0] ^ 0x20);
            cArr[17] = (char) (cArr[15] ^ 0x45);
            cArr[12] = (char) (cArr[15] ^ 0x4e);
            cArr[8] = (char) (cArr[21] ^ 0x19);
            cArr[13] = (char) (cArr[17] ^ 0xa);
            cArr[6] = (char) (cArr[21] ^ 0x4c);
            cArr[10] = (char) (cArr[15] ^ 0x54);
            cArr[1] = (char) (cArr[13] ^ 0);
            cArr[16] = (char) (cArr[8] ^ 0x17);
            cArr[14] = (char) (cArr[16] ^ 0x16);
            cArr[5] = (char) (cArr[21] ^ 0x1e);
            cArr[4] = (char) (cArr[12] ^ 0xb);
            cArr[2] = (char) (cArr[10] ^ 0x1b);
            cArr[3] = (char) (cArr[14] ^ 4);
            cArr[11] = (char) (cArr[14] ^ 0x54);
            cArr[20] = (char) (cArr[10] ^ 1);
            cArr[18] = (char) (cArr[17] ^ 0x45);
            cArr[22] = (char) (cArr[11] ^ 0x4c);
            cArr[9] = (char) (cArr[1] ^ 0x1c);
            cArr[7] = (char) (cArr[20] ^ 0x18);
            cArr[19] = (char) (cArr[14] ^ 0x1a);
            throw new NullPointerException(new String(cArr).intern());
        }
        if (connectionManager == null) {
            char[] cArr = new char[27];
            cArr[25] = (char) (0xffffbe82 ^ 0xffffbeee);
            cArr[5] = (char) (cArr[25] ^ 0x1a);
            cArr[16] = (char) (cArr[5] ^ 0x18);
            cArr[15] = (char) (cArr[25] ^ 0x4c);
            cArr[3] = (char) (cArr[15] ^ 0x45);
            cArr[14] = (char) (cArr[16] ^ 0x1a);
            cArr[4] = (char) (cArr[3] ^ 0x17);
            cArr[20] = (char) (cArr[16] ^ 0xc);
            cArr[13] = (char) (cArr[4] ^ 1);
            cArr[6] = (char) (cArr[13] ^ 0x1a);
            cArr[17] = (char) (cArr[13] ^ 0x1c);
            cArr[0] = (char) (cArr[17] ^ 0x3c);
            cArr[9] = (char) (cArr[20] ^ 0x10);
            cArr[10] = (char) (cArr[16] ^ 0x4e);
            cArr[23] = (char) (cArr[4] ^ 0x1c);
            cArr[18] = (char) (cArr[13] ^ 7);
            cArr[1] = (char) (cArr[4] ^ 7);
            cArr[12] = (char) (cArr[1] ^ 0);
            cArr[8] = (char) (cArr[4] ^ 0x1d);
            cArr[7] = (char) (cArr[13] ^ 0);
            cArr[26] = (char) (cArr[14] ^ 0x18);
            cArr[19] = (char) (cArr[17] ^ 0x4f);
            cArr[11] = (char) (cArr[13] ^ 0x1e);
            cArr[24] = (char) (cArr[0] ^ 0x26);
            cArr[22] = (char) (cArr[14] ^ 0x54);
            cArr[21] = (char) (cArr[8] ^ 0xa);
            cArr[2] = (char) (cArr[25] ^ 0x1c);
            throw new NullPointerException(new String(cArr).intern());
        }
        this.connectionManager = connectionManager;

        this.handler = new ConnectionHandler(this, looper);

        this.clientId = clientId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.callingPackageName = callingPackageName;
    }

    public static boolean compareAndSetState(ServiceClient3 client, int stateIndex, int stateIndex2, IInterface iInterface) {
        synchronized (client.stateLock) {
            if (client.state != stateIndex) {
                return false;
            }
            client.setState(stateIndex2, iInterface);
            return true;
        }
    }

    public abstract String getServiceAction();

    public abstract String getServiceDescriptor();

    public abstract T createInterface(IBinder iBinder);

    public Set<Scope> getScopes2() {
        return Collections.emptySet();
    }

    public int getMinApkVersion() {
        return PlayServicesAvailability.clientVersion;
    }

    public ExpiringToken[] getRequiredFeatures() {
        return EMPTY_FEATURES;
    }

    public Bundle getExtraArgs() {
        return new Bundle();
    }

    public Account getAccount() {
        return null;
    }

    public boolean usesNewProtocol() {
        return getMinApkVersion() >= 211700000;
    }

    public boolean isConnecting() {
        return false;
    }

    public void onPreConnect() {}


    public final void setState(int i, IInterface iInterface) {
        Checks2.checkArgument((i == 4) == (iInterface != null));
        synchronized (this.stateLock) {
            SubscriptionManager connectionManager;
            this.state = i;
            this.service = iInterface;
            if (i != 1) {
                if (i == 2 || i == 3) {
                    if (this.serviceConnection != null && this.serviceInfo != null) {
                        Log.e(new String(decodeCharsK((0x246a04d2 ^ 0x28e32a0a) - 111)).intern(),
                                new String(decodeCharsL(170259909 + 1295720779 + 58)).intern() + this.serviceInfo.name
                                        + new String(decodeCharsO(100 - 441773616 ^ 0xaa68c0a8)).intern());
                        connectionManager = this.connectionManager;
                        String serviceName = this.serviceInfo.name;
                        Checks2.checkNotNull(serviceName);
                        this.serviceInfo.getClass();
                        String decoded = new String(decodeCharsM(1633056201 + 52182492 + 72)).intern();
                        if (this.callingPackageName == null) {
                            this.context.getClass();
                        }
                        connectionManager.unregister(serviceName, decoded, 4225, this.serviceConnection, this.serviceInfo.enabled);
                        this.generation.incrementAndGet();
                    }
                    AtomicInteger atomicInteger = this.generation;
                    int currentGeneration = atomicInteger.get();
                    ClientServiceConnection connection = new ClientServiceConnection(this, currentGeneration);
                    this.serviceConnection = connection;
                    String text = getServiceAction();
                    Object obj = SubscriptionManager.lock;
                    boolean usesNewProtocol = usesNewProtocol();
                    NamedFlag serviceInfo = new NamedFlag(text, usesNewProtocol);
                    this.serviceInfo = serviceInfo;
                    if (usesNewProtocol && getMinApkVersion() < 17895000) {
                        throw new IllegalStateException(new String(decodeCharsB(338376168 - -690412537 - 21)).intern()
                                .concat(String.valueOf(this.serviceInfo.name)));
                    }
                    connectionManager = this.connectionManager;
                    String serviceName = this.serviceInfo.name;
                    Checks2.checkNotNull(serviceName);
                    this.serviceInfo.getClass();
                    LaunchRequest launchRequest = new LaunchRequest(serviceName,
                            new String(decodeCharsV(306231057 - -901491365 + 46)).intern(), 4225, this.serviceInfo.enabled);
                    String callingPackage = this.callingPackageName;
                    if (callingPackage == null) {
                        callingPackage = this.context.getClass().getName();
                    }
                    onPreConnect();
                    if (!connectionManager.register(launchRequest, connection, callingPackage, null)) {
                        Log.w(new String(decodeCharsF(8 - 1019815434 ^ 0xd7f8c4ea)).intern(),
                                new String(decodeCharsI(354481568 - 343915115 - 76)).intern() + this.serviceInfo.name
                                        + new String(decodeCharsY(9 - 424330504 ^ 0xff08c555)).intern());
                        int latestGeneration = atomicInteger.get();
                        ExecutionCallback callback = new ExecutionCallback(this, 16);
                        Handler messageHandler = this.handler;
                        messageHandler.sendMessage(messageHandler.obtainMessage(7, latestGeneration, -1, callback));
                    }
                } else if (i == 4) {
                    Checks2.checkNotNull(iInterface);
                    System.currentTimeMillis();
                }
            } else if (this.serviceConnection != null) {
                connectionManager = this.connectionManager;
                String serviceName = this.serviceInfo.name;
                Checks2.checkNotNull(serviceName);
                this.serviceInfo.getClass();
                String decoded = new String(decodeCharsQ((0x5d0d35f3 ^ 0x66b93591) + 12)).intern();
                if (this.callingPackageName == null) {
                    this.context.getClass();
                }
                connectionManager.unregister(serviceName, decoded, 4225, this.serviceConnection, this.serviceInfo.enabled);
                this.serviceConnection = null;
            }
        }
    }

    public final boolean requiresSignIn() {
        return true;
    }

    public final boolean isConnected() {
        boolean z;
        synchronized (this.stateLock) {
            z = this.state == 4;
        }
        return z;
    }

    public final void disconnect() {
        this.generation.incrementAndGet();
        synchronized (this.callbackList) {
            int size = this.callbackList.size();
            for (int i = 0; i < size; i++) {
                LazyValue6 entry = (LazyValue6) this.callbackList.get(i);
                synchronized (entry) {
                    entry.value = null;
                }
            }
            this.callbackList.clear();
        }
        synchronized (this.remoteLock) {
            this.remoteService = null;
        }
        setState(1, null);
    }

    public final void connect(ConfigWrapper wrapper) {
        wrapper.config.manager.handler.post(new ErrorReportTask(wrapper));
    }

    public final void setScopes(AccountService2 accountService, Set<Scope> set) {
        Bundle extraArgs = getExtraArgs();
        Object creator = ClientSettings.CREATOR;
        int i = this.clientId;
        String accountName = this.accountName;
        int clientVersion = PlayServicesAvailability.clientVersion;
        Scope[] defaultScopes = ClientSettings.DEFAULT_SCOPES;
        Bundle bundle = new Bundle();
        ExpiringToken[] knowFeatures=ClientSettings.DEFAULT_FEATURES;
        ExpiringToken[] gmsServiceBrokerBridge=knowFeatures;

        ClientSettings settings = new ClientSettings(6, i, clientVersion, null, null, defaultScopes, bundle, null, knowFeatures, gmsServiceBrokerBridge, true, 0, false, accountName);
        settings.packageName = this.context.getPackageName();
        settings.extras = extraArgs;
        if (set != null) {
            settings.scopes = set.toArray(new Scope[0]);
        }
        if (isConnecting()) {
            Account account = getAccount();
            if (account == null) {
                account = new Account(new String(decodeCharsH(90 - 1424363041 ^ 0xc9aecf67)).intern(),
                        new String(decodeCharsN(631930150 + 782517357 - 51)).intern());
            }
            settings.account = account;
            if (accountService != null) {
                settings.binder = accountService.asBinder();
            }
        }
        settings.features = EMPTY_FEATURES;
        settings.knownFeatures = getRequiredFeatures();
        try {
            synchronized (this.remoteLock) {
                ResultCallback10 broker = this.remoteService;
                if (broker != null) {
                    broker.deliver(new BoundServiceStub(this, this.generation.get()), settings);
                } else {
                    Log.w(new String(decodeCharsE(406281091 - -1473145171 - 123)).intern(),
                            new String(decodeCharsW(188758797 - 147205725 + 11)).intern());
                }
            }
        } catch (DeadObjectException deadObjectException) {
            Log.w(new String(decodeCharsT(406253538 - -975922093 + 73)).intern(),
                    new String(decodeCharsA(1978110592 - 1674761642 + 45)).intern(), deadObjectException);
            Handler messageHandler = this.handler;
            messageHandler.sendMessage(messageHandler.obtainMessage(6, this.generation.get(), 3));
        } catch (SecurityException securityException) {
            throw securityException;
        } catch (RemoteException | RuntimeException exception) {
            Log.w(new String(decodeCharsG(2003779190 - 1327206755 - 94)).intern(),
                    new String(decodeCharsJ(690010532 - -361156840 + 41)).intern(), exception);
            int currentGeneration = this.generation.get();
            ConnectionCallback callback = new ConnectionCallback(this, 8, null, null);
            Handler messageHandler = this.handler;
            messageHandler.sendMessage(messageHandler.obtainMessage(1, currentGeneration, -1, callback));
        }
    }

    /**
     * gets the interface of the service if the client is connected
     *
     * @return the service interface
     * @throws DeadObjectException when the client state is 5
     */
    public final T getServiceInterface() throws DeadObjectException {
        IInterface serviceInterface;
        synchronized (this.stateLock) {
            if (this.state == 5) {
                throw new DeadObjectException();
            } else if (!isConnected()) {
                char[] cArr = new char[70];
                cArr[54] = (char) (0x3770 ^ 0x3758);
                cArr[58] = (char) (cArr[54] ^ 0x47);
                cArr[26] = (char) (cArr[54] ^ 0x5c);
                cArr[57] = (char) (cArr[26] ^ 0);
                cArr[21] = (char) (cArr[57] ^ 0x1b);
                cArr[23] = (char) (cArr[26] ^ 0x1a);
                cArr[46] = (char) (cArr[57] ^ 0x1b);
                cArr[15] = (char) (cArr[58] ^ 0x2c);
                cArr[12] = (char) (cArr[57] ^ 0x10);
                cArr[24] = (char) (cArr[23] ^ 0xb);
                cArr[36] = (char) (cArr[21] ^ 6);
                cArr[16] = (char) (cArr[15] ^ 0x22);
                cArr[10] = (char) (cArr[36] ^ 0x1d);
                cArr[69] = (char) (cArr[12] ^ 0x4a);
                cArr[40] = (char) (cArr[36] ^ 6);
                cArr[64] = (char) (cArr[69] ^ 0x4f);
                cArr[0] = (char) (cArr[21] ^ 0x21);
                cArr[62] = (char) (cArr[12] ^ 0x44);
                cArr[39] = (char) (cArr[36] ^ 0xf);
                cArr[52] = (char) (cArr[36] ^ 0xc);
                cArr[3] = (char) (cArr[46] ^ 0x4f);
                cArr[30] = (char) (cArr[64] ^ 0);
                cArr[34] = (char) (cArr[12] ^ 0x13);
                cArr[44] = (char) (cArr[3] ^ 0x4e);
                cArr[55] = (char) (cArr[52] ^ 0x4c);
                cArr[8] = (char) (cArr[10] ^ 0x11);
                cArr[19] = (char) (cArr[62] ^ 0);
                cArr[14] = (char) (cArr[64] ^ 0x41);
                cArr[27] = (char) (cArr[36] ^ 0x41);
                cArr[65] = (char) (cArr[30] ^ 0xd);
                cArr[56] = (char) (cArr[36] ^ 0x49);
                cArr[49] = (char) (cArr[15] ^ 0x26);
                cArr[51] = (char) (cArr[44] ^ 0x1a);
                cArr[50] = (char) (cArr[12] ^ 7);
                cArr[53] = (char) (cArr[23] ^ 0xa);
                cArr[2] = (char) (cArr[62] ^ 0x54);
                cArr[48] = (char) (cArr[0] ^ 0x20);
                cArr[28] = (char) (cArr[2] ^ 0x5d);
                cArr[35] = (char) (cArr[69] ^ 0x4f);
                cArr[7] = (char) (cArr[8] ^ 0xb);
                cArr[33] = (char) (cArr[51] ^ 0x54);
                cArr[17] = (char) (cArr[21] ^ 3);
                cArr[68] = (char) (cArr[26] ^ 0x10);
                cArr[45] = (char) (cArr[39] ^ 0x25);
                cArr[9] = (char) (cArr[58] ^ 0xc);
                cArr[47] = (char) (cArr[56] ^ 0x4e);
                cArr[60] = (char) (cArr[12] ^ 6);
                cArr[13] = (char) (cArr[23] ^ 0x40);
                cArr[5] = (char) (cArr[65] ^ 3);
                cArr[59] = (char) (cArr[49] ^ 0x45);
                cArr[42] = (char) (cArr[33] ^ 0);
                cArr[43] = (char) (cArr[17] ^ 3);
                cArr[63] = (char) (cArr[48] ^ 0xd);
                cArr[18] = (char) (cArr[2] ^ 0x18);
                cArr[25] = (char) (cArr[46] ^ 0xc);
                cArr[67] = (char) (cArr[47] ^ 0xb);
                cArr[1] = (char) (cArr[54] ^ 0x47);
                cArr[32] = (char) (cArr[21] ^ 0xb);
                cArr[29] = (char) (cArr[63] ^ 0x43);
                cArr[41] = (char) (cArr[30] ^ 0x13);
                cArr[61] = (char) (cArr[1] ^ 0xa);
                cArr[31] = (char) (cArr[14] ^ 0x4e);
                cArr[38] = (char) (cArr[44] ^ 0x4e);
                cArr[37] = (char) (cArr[47] ^ 0x1a);
                cArr[6] = (char) (cArr[18] ^ 2);
                cArr[22] = (char) (cArr[48] ^ 0);
                cArr[20] = (char) (cArr[28] ^ 0x4a);
                cArr[11] = (char) (cArr[16] ^ 4);
                cArr[4] = (char) (cArr[61] ^ 6);
                cArr[66] = (char) (cArr[17] ^ 0);
                throw new IllegalStateException(new String(cArr).intern());
            } else {
                serviceInterface = this.service;
                char[] cArr = new char[39];
                cArr[10] = (char) (0x7966 ^ 0x7905);
                cArr[27] = (char) (cArr[10] ^ 0x15);
                cArr[18] = (char) (cArr[27] ^ 0x12);
                cArr[3] = (char) (cArr[10] ^ 6);
                cArr[5] = (char) (cArr[3] ^ 0x11);
                cArr[14] = (char) (cArr[5] ^ 0x11);
                cArr[4] = (char) (cArr[5] ^ 0x1a);
                cArr[8] = (char) (cArr[3] ^ 0x16);
                cArr[33] = (char) (cArr[3] ^ 0x16);
                cArr[24] = (char) (cArr[14] ^ 0x16);
                cArr[32] = (char) (cArr[18] ^ 0xd);
                cArr[6] = (char) (cArr[32] ^ 0x49);
                cArr[16] = (char) (cArr[4] ^ 0x1a);
                cArr[19] = (char) (cArr[14] ^ 0x45);
                cArr[26] = (char) (cArr[32] ^ 0x1b);
                cArr[2] = (char) (cArr[16] ^ 0x1d);
                cArr[37] = (char) (cArr[24] ^ 0x1f);
                cArr[21] = (char) (cArr[27] ^ 3);
                cArr[31] = (char) (cArr[37] ^ 0x4c);
                cArr[15] = (char) (cArr[4] ^ 0xd);
                cArr[35] = (char) (cArr[2] ^ 7);
                cArr[20] = (char) (cArr[31] ^ 0x42);
                cArr[12] = (char) (cArr[16] ^ 0x1a);
                cArr[7] = (char) (cArr[19] ^ 0x49);
                cArr[38] = (char) (cArr[26] ^ 0x1e);
                cArr[34] = (char) (cArr[6] ^ 0);
                cArr[0] = (char) (cArr[5] ^ 0x37);
                cArr[17] = (char) (cArr[15] ^ 6);
                cArr[11] = (char) (cArr[10] ^ 0xc);
                cArr[22] = (char) (cArr[34] ^ 0x54);
                cArr[23] = (char) (cArr[34] ^ 0);
                cArr[13] = (char) (cArr[7] ^ 7);
                cArr[30] = (char) (cArr[24] ^ 0x16);
                cArr[28] = (char) (cArr[14] ^ 0xc);
                cArr[29] = (char) (cArr[17] ^ 6);
                cArr[1] = (char) (cArr[6] ^ 0x4c);
                cArr[36] = (char) (cArr[0] ^ 0x36);
                cArr[9] = (char) (cArr[11] ^ 0x4f);
                cArr[25] = (char) (cArr[27] ^ 0x13);
                Checks2.checkNotNullWithMessage(serviceInterface, new String(cArr).intern());
            }
        }
        return (T) serviceInterface;
    }

    public final class ResultHandler implements ResponseCallback {
        @Override
        public final void onResult(StatusResult2 initialResult) {
            boolean success = initialResult.statusCode == 0;

            ServiceClient3<T> client = ServiceClient3.this;
            if (success) {
                client.setScopes(null, client.getScopes2());
                return;
            }
            ConnectionFailedListener listener = client.connectionFailedListener;
            if (listener != null) {
                ((ControllerBinding) listener).binding.onResult(initialResult);
            }
        }

    }

    public interface ConnectionFailedListener {
// this interface is used to report a failed connection
    }

    public interface ConnectionCallbacks {
    }

    public interface ResponseCallback {
        void onResult(StatusResult2 result);
    }

    private char[] decodeCharsA(int j) {
        char[] cArr = new char[35];
        cArr[17] = (char) (0xffffbd2d ^ j);
        cArr[24] = (char) (cArr[17] ^ 'X');
        cArr[13] = (char) (cArr[17] ^ 'A');
        cArr[20] = (char) (cArr[17] ^ 'Z');
        cArr[4] = (char) (cArr[24] ^ '%');
        cArr[5] = (char) (cArr[13] ^ '\n');
        cArr[27] = (char) (cArr[13] ^ '\n');
        cArr[10] = (char) (cArr[5] ^ 0);
        cArr[25] = (char) (cArr[17] ^ 'G');
        cArr[29] = (char) (cArr[20] ^ 18);
        cArr[31] = (char) (cArr[27] ^ '\f');
        cArr[26] = (char) (cArr[13] ^ '\f');
        cArr[1] = (char) (cArr[13] ^ '(');
        cArr[21] = (char) (cArr[31] ^ ':');
        cArr[23] = (char) (cArr[10] ^ 23);
        cArr[9] = (char) (cArr[25] ^ '\n');
        cArr[11] = (char) (cArr[13] ^ '-');
        cArr[22] = (char) (cArr[29] ^ 3);
        cArr[28] = (char) (cArr[27] ^ 'E');
        cArr[32] = (char) (cArr[10] ^ 9);
        cArr[8] = (char) (cArr[31] ^ 0);
        cArr[2] = (char) (cArr[13] ^ 2);
        cArr[19] = (char) (cArr[26] ^ 6);
        cArr[14] = (char) (cArr[13] ^ 4);
        cArr[30] = (char) (cArr[8] ^ 8);
        cArr[12] = (char) (cArr[10] ^ 23);
        cArr[18] = (char) (cArr[4] ^ 52);
        cArr[15] = (char) (cArr[4] ^ 54);
        cArr[3] = (char) (cArr[4] ^ ' ');
        cArr[7] = (char) (cArr[14] ^ 29);
        cArr[34] = (char) (cArr[15] ^ 1);
        cArr[33] = (char) (cArr[1] ^ '\"');
        cArr[16] = (char) (cArr[32] ^ 30);
        cArr[6] = (char) (cArr[3] ^ 1);
        cArr[0] = (char) (cArr[25] ^ ' ');
        return cArr;
    }

    private char[] decodeCharsB(int j) {
        char[] cArr = new char[122];
        cArr[46] = (char) (4543 ^ j);
        cArr[103] = (char) (cArr[46] ^ 1);
        cArr[105] = (char) (cArr[103] ^ 'R');
        cArr[38] = (char) (cArr[103] ^ 28);
        cArr[80] = (char) (cArr[46] ^ 28);
        cArr[33] = (char) (cArr[46] ^ 22);
        cArr[97] = (char) (cArr[38] ^ 30);
        cArr[19] = (char) (cArr[105] ^ 0);
        cArr[86] = (char) (cArr[46] ^ 29);
        cArr[99] = (char) (cArr[19] ^ 0);
        cArr[121] = (char) (cArr[99] ^ 0);
        cArr[79] = (char) (cArr[19] ^ 'P');
        cArr[34] = (char) (cArr[46] ^ 1);
        cArr[21] = (char) (cArr[86] ^ 7);
        cArr[54] = (char) (cArr[99] ^ 'S');
        cArr[36] = (char) (cArr[86] ^ 7);
        cArr[117] = (char) (cArr[80] ^ 6);
        cArr[101] = (char) (cArr[21] ^ 29);
        cArr[31] = (char) (cArr[101] ^ 'T');
        cArr[13] = (char) (cArr[54] ^ 1);
        cArr[106] = (char) (cArr[117] ^ 26);
        cArr[17] = (char) (cArr[80] ^ 7);
        cArr[22] = (char) (cArr[21] ^ 7);
        cArr[24] = (char) (cArr[117] ^ 4);
        cArr[107] = (char) (cArr[38] ^ 11);
        cArr[68] = (char) (cArr[13] ^ 'R');
        cArr[75] = (char) (cArr[101] ^ 'T');
        cArr[94] = (char) (cArr[17] ^ 7);
        cArr[30] = (char) (cArr[117] ^ 2);
        cArr[48] = (char) (cArr[107] ^ '\'');
        cArr[49] = (char) (cArr[68] ^ 'A');
        cArr[90] = (char) (cArr[101] ^ 23);
        cArr[70] = (char) (cArr[79] ^ 31);
        cArr[115] = (char) (cArr[22] ^ 13);
        cArr[39] = (char) (cArr[54] ^ 'S');
        cArr[32] = (char) (cArr[121] ^ 'V');
        cArr[114] = (char) (cArr[101] ^ 21);
        cArr[118] = (char) (cArr[46] ^ 28);
        cArr[73] = (char) (cArr[97] ^ 4);
        cArr[85] = (char) (cArr[107] ^ 28);
        cArr[1] = (char) (cArr[107] ^ 11);
        cArr[42] = (char) (cArr[39] ^ 0);
        cArr[44] = (char) (cArr[33] ^ '\r');
        cArr[104] = (char) (cArr[118] ^ 27);
        cArr[64] = (char) (cArr[103] ^ 'R');
        cArr[76] = (char) (cArr[85] ^ '\n');
        cArr[108] = (char) (cArr[39] ^ 'R');
        cArr[5] = (char) (cArr[114] ^ 15);
        cArr[74] = (char) (cArr[99] ^ 'O');
        cArr[57] = (char) (cArr[17] ^ 1);
        cArr[56] = (char) (cArr[107] ^ '\t');
        cArr[2] = (char) (cArr[42] ^ 'T');
        cArr[4] = (char) (cArr[79] ^ 2);
        cArr[109] = (char) (cArr[33] ^ 19);
        cArr[82] = (char) (cArr[114] ^ 21);
        cArr[83] = (char) (cArr[97] ^ 'P');
        cArr[11] = (char) (cArr[39] ^ 'R');
        cArr[111] = (char) (cArr[117] ^ '\n');
        cArr[71] = (char) (cArr[32] ^ 1);
        cArr[69] = (char) (cArr[24] ^ 1);
        cArr[60] = (char) (cArr[115] ^ 23);
        cArr[119] = (char) (cArr[48] ^ 44);
        cArr[116] = (char) (cArr[85] ^ '\r');
        cArr[87] = (char) (cArr[99] ^ 'A');
        cArr[50] = (char) (cArr[69] ^ 31);
        cArr[20] = (char) (cArr[50] ^ 30);
        cArr[93] = (char) (cArr[103] ^ 29);
        cArr[53] = (char) (cArr[93] ^ 2);
        cArr[23] = (char) (cArr[54] ^ 26);
        cArr[91] = (char) (cArr[79] ^ 'P');
        cArr[35] = (char) (cArr[83] ^ 'S');
        cArr[95] = (char) (cArr[21] ^ 2);
        cArr[26] = (char) (cArr[4] ^ 31);
        cArr[43] = (char) (cArr[73] ^ 0);
        cArr[0] = (char) (cArr[109] ^ '?');
        cArr[15] = (char) (cArr[46] ^ 'S');
        cArr[100] = (char) (cArr[99] ^ 's');
        cArr[7] = (char) (cArr[69] ^ 0);
        cArr[65] = (char) (cArr[101] ^ 0);
        cArr[59] = (char) (cArr[117] ^ 7);
        cArr[10] = (char) (cArr[95] ^ 25);
        cArr[40] = (char) (cArr[83] ^ 'O');
        cArr[78] = (char) (cArr[11] ^ 2);
        cArr[61] = (char) (cArr[30] ^ 'K');
        cArr[41] = (char) (cArr[95] ^ '\r');
        cArr[81] = (char) (cArr[42] ^ 'R');
        cArr[18] = (char) (cArr[74] ^ '\n');
        cArr[3] = (char) (cArr[78] ^ 21);
        cArr[63] = (char) (cArr[40] ^ 28);
        cArr[88] = (char) (cArr[17] ^ 5);
        cArr[16] = (char) (cArr[78] ^ 4);
        cArr[9] = (char) (cArr[80] ^ 42);
        cArr[47] = (char) (cArr[38] ^ 'N');
        cArr[6] = (char) (cArr[2] ^ 21);
        cArr[72] = (char) (cArr[82] ^ 'T');
        cArr[55] = (char) (cArr[16] ^ '7');
        cArr[29] = (char) (cArr[35] ^ 3);
        cArr[58] = (char) (cArr[42] ^ 'E');
        cArr[25] = (char) (cArr[99] ^ 'U');
        cArr[113] = (char) (cArr[108] ^ 'R');
        cArr[14] = (char) (cArr[36] ^ 'E');
        cArr[89] = (char) (cArr[15] ^ 'I');
        cArr[37] = (char) (cArr[114] ^ 14);
        cArr[92] = (char) (cArr[69] ^ 0);
        cArr[84] = (char) (cArr[5] ^ '\n');
        cArr[27] = (char) (cArr[25] ^ 'U');
        cArr[67] = (char) (cArr[54] ^ 28);
        cArr[96] = (char) (cArr[90] ^ 22);
        cArr[45] = (char) (cArr[7] ^ 5);
        cArr[120] = (char) (cArr[78] ^ 'J');
        cArr[28] = (char) (cArr[1] ^ 15);
        cArr[8] = (char) (cArr[45] ^ 'I');
        cArr[110] = (char) (cArr[25] ^ 28);
        cArr[66] = (char) (cArr[70] ^ 0);
        cArr[102] = (char) (cArr[72] ^ 'A');
        cArr[62] = (char) (cArr[82] ^ 29);
        cArr[77] = (char) (cArr[78] ^ 5);
        cArr[52] = (char) (cArr[37] ^ '(');
        cArr[51] = (char) (cArr[26] ^ 8);
        cArr[98] = (char) (cArr[119] ^ '@');
        cArr[12] = (char) (cArr[63] ^ 28);
        cArr[112] = (char) (cArr[17] ^ '\r');
        return cArr;
    }

    private char[] decodeCharsE(int j) {
        char[] cArr = new char[9];
        cArr[5] = (char) (50226 ^ j);
        cArr[6] = (char) (cArr[5] ^ '\f');
        cArr[3] = (char) (cArr[6] ^ 38);
        cArr[7] = (char) (cArr[5] ^ 7);
        cArr[0] = (char) (cArr[6] ^ '\"');
        cArr[2] = (char) (cArr[6] ^ 22);
        cArr[4] = (char) (cArr[6] ^ '\t');
        cArr[8] = (char) (cArr[0] ^ '3');
        cArr[1] = (char) (cArr[7] ^ 3);
        return cArr;
    }

    private char[] decodeCharsF(int j) {
        char[] cArr = new char[9];
        cArr[3] = (char) (7511 ^ j);
        cArr[6] = (char) (cArr[3] ^ 38);
        cArr[4] = (char) (cArr[3] ^ '/');
        cArr[0] = (char) (cArr[6] ^ '\"');
        cArr[7] = (char) (cArr[0] ^ ')');
        cArr[8] = (char) (cArr[0] ^ '3');
        cArr[2] = (char) (cArr[4] ^ 31);
        cArr[1] = (char) (cArr[7] ^ 3);
        cArr[5] = (char) (cArr[0] ^ '.');
        return cArr;
    }

    private char[] decodeCharsG(int j) {
        char[] cArr = new char[9];
        cArr[4] = (char) (44249 ^ j);
        cArr[5] = (char) (cArr[4] ^ 5);
        cArr[3] = (char) (cArr[5] ^ '*');
        cArr[1] = (char) (cArr[3] ^ '.');
        cArr[8] = (char) (cArr[1] ^ 25);
        cArr[2] = (char) (cArr[1] ^ 30);
        cArr[6] = (char) (cArr[2] ^ 22);
        cArr[0] = (char) (cArr[8] ^ '3');
        cArr[7] = (char) (cArr[4] ^ 2);
        return cArr;
    }

    private char[] decodeCharsH(int j) {
        char[] cArr = new char[19];
        cArr[9] = (char) (15742 ^ j);
        cArr[18] = (char) (cArr[9] ^ 30);
        cArr[15] = (char) (cArr[18] ^ 'P');
        cArr[4] = (char) (cArr[9] ^ 'F');
        cArr[7] = (char) (cArr[18] ^ 'R');
        cArr[1] = (char) (cArr[4] ^ 'Z');
        cArr[0] = (char) (cArr[18] ^ 2);
        cArr[11] = (char) (cArr[0] ^ '_');
        cArr[12] = (char) (cArr[15] ^ '\r');
        cArr[5] = (char) (cArr[18] ^ '_');
        cArr[14] = (char) (cArr[0] ^ 'I');
        cArr[2] = (char) (cArr[0] ^ 'X');
        cArr[16] = (char) (cArr[1] ^ 'H');
        cArr[10] = (char) (cArr[12] ^ 2);
        cArr[13] = (char) (cArr[7] ^ 3);
        cArr[6] = (char) (cArr[0] ^ 'I');
        cArr[3] = (char) (cArr[4] ^ 3);
        cArr[17] = (char) (cArr[11] ^ ']');
        cArr[8] = (char) (cArr[16] ^ 0);
        return cArr;
    }

    private char[] decodeCharsI(int j) {
        char[] cArr = new char[30];
        cArr[14] = (char) (14988 ^ j);
        cArr[24] = (char) (cArr[14] ^ 19);
        cArr[21] = (char) (cArr[24] ^ 5);
        cArr[0] = (char) (cArr[14] ^ 16);
        cArr[13] = (char) (cArr[0] ^ 27);
        cArr[9] = (char) (cArr[24] ^ 'V');
        cArr[17] = (char) (cArr[24] ^ 'V');
        cArr[11] = (char) (cArr[0] ^ 26);
        cArr[15] = (char) (cArr[14] ^ 6);
        cArr[19] = (char) (cArr[14] ^ '\n');
        cArr[16] = (char) (cArr[13] ^ 26);
        cArr[3] = (char) (cArr[15] ^ 1);
        cArr[22] = (char) (cArr[21] ^ 22);
        cArr[25] = (char) (cArr[0] ^ 28);
        cArr[6] = (char) (cArr[19] ^ 'O');
        cArr[5] = (char) (cArr[11] ^ '\n');
        cArr[18] = (char) (cArr[17] ^ 'T');
        cArr[12] = (char) (cArr[9] ^ 'N');
        cArr[7] = (char) (cArr[3] ^ 22);
        cArr[2] = (char) (cArr[0] ^ 20);
        cArr[20] = (char) (cArr[2] ^ 'A');
        cArr[4] = (char) (cArr[9] ^ 'L');
        cArr[1] = (char) (cArr[17] ^ 'N');
        cArr[23] = (char) (cArr[1] ^ 28);
        cArr[8] = (char) (cArr[25] ^ 6);
        cArr[27] = (char) (cArr[16] ^ 17);
        cArr[29] = (char) (cArr[18] ^ 'T');
        cArr[26] = (char) (cArr[7] ^ 23);
        cArr[28] = (char) (cArr[18] ^ 'N');
        cArr[10] = (char) (cArr[7] ^ 23);
        return cArr;
    }

    private char[] decodeCharsJ(int j) {
        char[] cArr = new char[35];
        cArr[24] = (char) (0xffff8ac3 ^ j);
        cArr[32] = (char) (cArr[24] ^ 26);
        cArr[9] = (char) (cArr[24] ^ 21);
        cArr[18] = (char) (cArr[24] ^ 17);
        cArr[1] = (char) (cArr[9] ^ '$');
        cArr[14] = (char) (cArr[32] ^ 7);
        cArr[4] = (char) (cArr[24] ^ '%');
        cArr[7] = (char) (cArr[1] ^ 49);
        cArr[2] = (char) (cArr[18] ^ '\n');
        cArr[27] = (char) (cArr[32] ^ '\t');
        cArr[19] = (char) (cArr[32] ^ '\t');
        cArr[5] = (char) (cArr[18] ^ 2);
        cArr[31] = (char) (cArr[24] ^ 31);
        cArr[11] = (char) (cArr[5] ^ '\'');
        cArr[23] = (char) (cArr[14] ^ 25);
        cArr[21] = (char) (cArr[32] ^ '?');
        cArr[26] = (char) (cArr[2] ^ '\u000e');
        cArr[16] = (char) (cArr[2] ^ 31);
        cArr[13] = (char) (cArr[9] ^ '\f');
        cArr[34] = (char) (cArr[27] ^ 1);
        cArr[6] = (char) (cArr[26] ^ 17);
        cArr[15] = (char) (cArr[4] ^ '6');
        cArr[20] = (char) (cArr[16] ^ 6);
        cArr[3] = (char) (cArr[31] ^ 26);
        cArr[29] = (char) (cArr[9] ^ 5);
        cArr[8] = (char) (cArr[14] ^ 2);
        cArr[17] = (char) (cArr[13] ^ 'A');
        cArr[22] = (char) (cArr[32] ^ '\t');
        cArr[10] = (char) (cArr[23] ^ 23);
        cArr[25] = (char) (cArr[14] ^ 2);
        cArr[28] = (char) (cArr[5] ^ 'E');
        cArr[12] = (char) (cArr[26] ^ 17);
        cArr[33] = (char) (cArr[3] ^ 22);
        cArr[30] = (char) (cArr[11] ^ '#');
        cArr[0] = (char) (cArr[9] ^ '*');
        return cArr;
    }

    private char[] decodeCharsK(int j) {
        char[] cArr = new char[9];
        cArr[1] = (char) (11780 ^ j);
        cArr[3] = (char) (cArr[1] ^ 46);
        cArr[6] = (char) (cArr[3] ^ 38);
        cArr[2] = (char) (cArr[3] ^ '0');
        cArr[4] = (char) (cArr[6] ^ '\t');
        cArr[8] = (char) (cArr[2] ^ 7);
        cArr[0] = (char) (cArr[2] ^ '4');
        cArr[7] = (char) (cArr[4] ^ 2);
        cArr[5] = (char) (cArr[7] ^ 7);
        return cArr;
    }

    private char[] decodeCharsL(int j) {
        char[] cArr = new char[66];
        cArr[6] = (char) (5933 ^ j);
        cArr[49] = (char) (cArr[6] ^ 3);
        cArr[12] = (char) (cArr[49] ^ 1);
        cArr[0] = (char) (cArr[6] ^ '$');
        cArr[27] = (char) (cArr[49] ^ '\b');
        cArr[65] = (char) (cArr[12] ^ 'E');
        cArr[41] = (char) (cArr[27] ^ 1);
        cArr[21] = (char) (cArr[49] ^ '\b');
        cArr[25] = (char) (cArr[65] ^ 'T');
        cArr[64] = (char) (cArr[27] ^ 30);
        cArr[50] = (char) (cArr[41] ^ 4);
        cArr[18] = (char) (cArr[21] ^ 27);
        cArr[47] = (char) (cArr[41] ^ '\n');
        cArr[33] = (char) (cArr[12] ^ 11);
        cArr[5] = (char) (cArr[27] ^ 2);
        cArr[13] = (char) (cArr[64] ^ 17);
        cArr[38] = (char) (cArr[47] ^ 3);
        cArr[7] = (char) (cArr[5] ^ 'N');
        cArr[60] = (char) (cArr[18] ^ '^');
        cArr[30] = (char) (cArr[38] ^ 7);
        cArr[8] = (char) (cArr[5] ^ '\r');
        cArr[62] = (char) (cArr[7] ^ 'F');
        cArr[40] = (char) (cArr[41] ^ 'M');
        cArr[3] = (char) (cArr[64] ^ 30);
        cArr[29] = (char) (cArr[64] ^ 'R');
        cArr[4] = (char) (cArr[41] ^ 4);
        cArr[57] = (char) (cArr[25] ^ 23);
        cArr[19] = (char) (cArr[60] ^ 'A');
        cArr[2] = (char) (cArr[0] ^ '/');
        cArr[26] = (char) (cArr[33] ^ 7);
        cArr[32] = (char) (cArr[60] ^ 'G');
        cArr[17] = (char) (cArr[19] ^ 'H');
        cArr[24] = (char) (cArr[49] ^ 23);
        cArr[31] = (char) (cArr[13] ^ '\f');
        cArr[28] = (char) (cArr[12] ^ 9);
        cArr[58] = (char) (cArr[4] ^ 29);
        cArr[14] = (char) (cArr[40] ^ 'T');
        cArr[53] = (char) (cArr[30] ^ '\f');
        cArr[48] = (char) (cArr[6] ^ 'G');
        cArr[37] = (char) (cArr[6] ^ 2);
        cArr[43] = (char) (cArr[0] ^ '0');
        cArr[59] = (char) (cArr[30] ^ 'K');
        cArr[22] = (char) (cArr[31] ^ '\n');
        cArr[11] = (char) (cArr[12] ^ 11);
        cArr[36] = (char) (cArr[14] ^ 0);
        cArr[9] = (char) (cArr[8] ^ '\f');
        cArr[45] = (char) (cArr[38] ^ '\r');
        cArr[39] = (char) (cArr[64] ^ '^');
        cArr[55] = (char) (cArr[21] ^ 2);
        cArr[16] = (char) (cArr[11] ^ 'G');
        cArr[54] = (char) (cArr[16] ^ 'G');
        cArr[23] = (char) (cArr[7] ^ 0);
        cArr[15] = (char) (cArr[64] ^ 'Z');
        cArr[61] = (char) (cArr[39] ^ '\f');
        cArr[51] = (char) (cArr[24] ^ 0);
        cArr[63] = (char) (cArr[47] ^ '\b');
        cArr[56] = (char) (cArr[33] ^ 11);
        cArr[35] = (char) (cArr[57] ^ 0);
        cArr[1] = (char) (cArr[25] ^ 21);
        cArr[42] = (char) (cArr[2] ^ 5);
        cArr[52] = (char) (cArr[48] ^ 'C');
        cArr[44] = (char) (cArr[36] ^ 7);
        cArr[10] = (char) (cArr[50] ^ 7);
        cArr[20] = (char) (cArr[5] ^ 7);
        cArr[34] = (char) (cArr[56] ^ 0);
        cArr[46] = (char) (cArr[52] ^ '\r');
        return cArr;
    }

    private char[] decodeCharsM(int j) {
        char[] cArr = new char[22];
        cArr[2] = (char) (0xffffb380 ^ j);
        cArr[17] = (char) (cArr[2] ^ '\t');
        cArr[10] = (char) (cArr[2] ^ 'C');
        cArr[6] = (char) (cArr[17] ^ 11);
        cArr[18] = (char) (cArr[2] ^ 'C');
        cArr[21] = (char) (cArr[2] ^ 30);
        cArr[8] = (char) (cArr[6] ^ 3);
        cArr[16] = (char) (cArr[17] ^ '\r');
        cArr[13] = (char) (cArr[6] ^ 11);
        cArr[20] = (char) (cArr[17] ^ '\t');
        cArr[0] = (char) (cArr[21] ^ 16);
        cArr[4] = (char) (cArr[17] ^ 3);
        cArr[1] = (char) (cArr[4] ^ '\b');
        cArr[7] = (char) (cArr[18] ^ 'I');
        cArr[14] = (char) (cArr[13] ^ 22);
        cArr[9] = (char) (cArr[0] ^ 6);
        cArr[5] = (char) (cArr[10] ^ 'A');
        cArr[12] = (char) (cArr[20] ^ 3);
        cArr[19] = (char) (cArr[20] ^ '\n');
        cArr[3] = (char) (cArr[4] ^ 'I');
        cArr[11] = (char) (cArr[16] ^ 8);
        cArr[15] = (char) (cArr[17] ^ 11);
        return cArr;
    }

    private char[] decodeCharsN(int j) {
        char[] cArr = new char[10];
        cArr[6] = (char) (49423 ^ j);
        cArr[8] = (char) (cArr[6] ^ 3);
        cArr[3] = (char) (cArr[6] ^ 'A');
        cArr[1] = (char) (cArr[6] ^ 0);
        cArr[9] = (char) (cArr[6] ^ '\n');
        cArr[0] = (char) (cArr[6] ^ '\f');
        cArr[4] = (char) (cArr[9] ^ 2);
        cArr[5] = (char) (cArr[3] ^ 'A');
        cArr[7] = (char) (cArr[5] ^ '\b');
        cArr[2] = (char) (cArr[4] ^ '\n');
        return cArr;
    }

    private char[] decodeCharsO(int j) {
        char[] cArr = new char[26];
        cArr[8] = (char) (0xffffd2fb ^ j);
        cArr[10] = (char) (cArr[8] ^ '\b');
        cArr[3] = (char) (cArr[8] ^ 'G');
        cArr[14] = (char) (cArr[8] ^ 'I');
        cArr[25] = (char) (cArr[8] ^ 20);
        cArr[21] = (char) (cArr[8] ^ 3);
        cArr[17] = (char) (cArr[10] ^ 11);
        cArr[19] = (char) (cArr[25] ^ 28);
        cArr[11] = (char) (cArr[8] ^ 0);
        cArr[13] = (char) (cArr[3] ^ 'E');
        cArr[22] = (char) (cArr[10] ^ 'A');
        cArr[12] = (char) (cArr[8] ^ 11);
        cArr[5] = (char) (cArr[14] ^ 'A');
        cArr[24] = (char) (cArr[8] ^ '\n');
        cArr[6] = (char) (cArr[11] ^ '\n');
        cArr[16] = (char) (cArr[25] ^ 29);
        cArr[2] = (char) (cArr[13] ^ 11);
        cArr[9] = (char) (cArr[3] ^ 'O');
        cArr[4] = (char) (cArr[14] ^ 'M');
        cArr[0] = (char) (cArr[5] ^ 'O');
        cArr[1] = (char) (cArr[14] ^ 'A');
        cArr[23] = (char) (cArr[0] ^ 'G');
        cArr[7] = (char) (cArr[23] ^ 'I');
        cArr[15] = (char) (cArr[22] ^ 'O');
        cArr[18] = (char) (cArr[16] ^ 28);
        cArr[20] = (char) (cArr[12] ^ 5);
        return cArr;
    }

    private char[] decodeCharsP(int j) {
        char[] cArr = new char[22];
        cArr[6] = (char) (0xffffb94f ^ j);
        cArr[11] = (char) (cArr[6] ^ '\016');
        cArr[9] = (char) (cArr[6] ^ '\n');
        cArr[5] = (char) (cArr[11] ^ '\016');
        cArr[15] = (char) (cArr[5] ^ 0);
        cArr[21] = (char) (cArr[15] ^ 28);
        cArr[18] = (char) (cArr[15] ^ 'A');
        cArr[17] = (char) (cArr[11] ^ 5);
        cArr[7] = (char) (cArr[9] ^ 2);
        cArr[0] = (char) (cArr[21] ^ 16);
        cArr[19] = (char) (cArr[7] ^ 0);
        cArr[20] = (char) (cArr[0] ^ '\016');
        cArr[2] = (char) (cArr[11] ^ '\f');
        cArr[1] = (char) (cArr[17] ^ 11);
        cArr[16] = (char) (cArr[17] ^ '\r');
        cArr[8] = (char) (cArr[16] ^ 5);
        cArr[13] = (char) (cArr[8] ^ '\b');
        cArr[14] = (char) (cArr[7] ^ 21);
        cArr[12] = (char) (cArr[2] ^ 3);
        cArr[4] = (char) (cArr[2] ^ '\n');
        cArr[10] = (char) (cArr[5] ^ 'A');
        cArr[3] = (char) (cArr[19] ^ 'I');
        return cArr;
    }

    private char[] decodeCharsQ(int j) {
        char[] cArr = new char[22];
        cArr[1] = (char) (1 ^ j);
        cArr[21] = (char) (cArr[1] ^ 28);
        cArr[6] = (char) (cArr[21] ^ 28);
        cArr[7] = (char) (cArr[21] ^ 20);
        cArr[2] = (char) (cArr[6] ^ 2);
        cArr[17] = (char) (cArr[6] ^ 11);
        cArr[9] = (char) (cArr[2] ^ '\b');
        cArr[19] = (char) (cArr[2] ^ '\n');
        cArr[13] = (char) (cArr[7] ^ 3);
        cArr[16] = (char) (cArr[9] ^ '\f');
        cArr[4] = (char) (cArr[1] ^ '\b');
        cArr[3] = (char) (cArr[17] ^ 'J');
        cArr[12] = (char) (cArr[3] ^ '@');
        cArr[0] = (char) (cArr[2] ^ 14);
        cArr[11] = (char) (cArr[1] ^ 14);
        cArr[14] = (char) (cArr[21] ^ 1);
        cArr[8] = (char) (cArr[16] ^ 5);
        cArr[18] = (char) (cArr[6] ^ 'A');
        cArr[15] = (char) (cArr[3] ^ 'A');
        cArr[5] = (char) (cArr[12] ^ 1);
        cArr[20] = (char) (cArr[11] ^ '\f');
        cArr[10] = (char) (cArr[19] ^ 'I');
        return cArr;
    }

    private char[] decodeCharsT(int j) {
        char[] cArr = new char[9];
        cArr[7] = (char) (21430 ^ j);
        cArr[6] = (char) (cArr[7] ^ 11);
        cArr[0] = (char) (cArr[7] ^ ')');
        cArr[5] = (char) (cArr[0] ^ '.');
        cArr[4] = (char) (cArr[5] ^ 5);
        cArr[1] = (char) (cArr[0] ^ '*');
        cArr[3] = (char) (cArr[6] ^ 38);
        cArr[8] = (char) (cArr[0] ^ '3');
        cArr[2] = (char) (cArr[3] ^ '0');
        return cArr;
    }

    private char[] decodeCharsV(int j) {
        char[] cArr = new char[22];
        cArr[7] = (char) (24963 ^ j);
        cArr[12] = (char) (cArr[7] ^ '\t');
        cArr[1] = (char) (cArr[12] ^ 1);
        cArr[3] = (char) (cArr[1] ^ 'A');
        cArr[14] = (char) (cArr[12] ^ 28);
        cArr[0] = (char) (cArr[12] ^ '\r');
        cArr[21] = (char) (cArr[12] ^ 29);
        cArr[5] = (char) (cArr[0] ^ '\f');
        cArr[6] = (char) (cArr[5] ^ 0);
        cArr[18] = (char) (cArr[21] ^ ']');
        cArr[8] = (char) (cArr[0] ^ 15);
        cArr[11] = (char) (cArr[21] ^ 18);
        cArr[15] = (char) (cArr[11] ^ '\016');
        cArr[9] = (char) (cArr[6] ^ '\n');
        cArr[19] = (char) (cArr[8] ^ '\013');
        cArr[13] = (char) (cArr[7] ^ 3);
        cArr[17] = (char) (cArr[1] ^ '\013');
        cArr[20] = (char) (cArr[8] ^ 1);
        cArr[16] = (char) (cArr[7] ^ 14);
        cArr[2] = (char) (cArr[0] ^ '\016');
        cArr[4] = (char) (cArr[13] ^ 3);
        cArr[10] = (char) (cArr[18] ^ 0);
        return cArr;
    }

    private char[] decodeCharsW(int j) {
        char[] cArr = new char[43];
        cArr[5] = (char) (3282 ^ j);
        cArr[22] = (char) (cArr[5] ^ 'E');
        cArr[0] = (char) (cArr[22] ^ 'A');
        cArr[42] = (char) (cArr[22] ^ 'H');
        cArr[6] = (char) (cArr[5] ^ '\n');
        cArr[29] = (char) (cArr[42] ^ '\020');
        cArr[40] = (char) (cArr[22] ^ 'X');
        cArr[18] = (char) (cArr[5] ^ 7);
        cArr[38] = (char) (cArr[22] ^ 'I');
        cArr[2] = (char) (cArr[42] ^ 1);
        cArr[4] = (char) (cArr[5] ^ 31);
        cArr[9] = (char) (cArr[2] ^ 23);
        cArr[1] = (char) (cArr[22] ^ 127);
        cArr[3] = (char) (cArr[42] ^ 22);
        cArr[25] = (char) (cArr[9] ^ 30);
        cArr[32] = (char) (cArr[3] ^ 27);
        cArr[39] = (char) (cArr[4] ^ 21);
        cArr[8] = (char) (cArr[39] ^ '!');
        cArr[20] = (char) (cArr[5] ^ 5);
        cArr[36] = (char) (cArr[2] ^ 11);
        cArr[16] = (char) (cArr[25] ^ 31);
        cArr[31] = (char) (cArr[6] ^ 7);
        cArr[7] = (char) (cArr[22] ^ 'I');
        cArr[21] = (char) (cArr[1] ^ '?');
        cArr[15] = (char) (cArr[18] ^ 7);
        cArr[12] = (char) (cArr[0] ^ 8);
        cArr[17] = (char) (cArr[5] ^ 'I');
        cArr[28] = (char) (cArr[31] ^ '\n');
        cArr[26] = (char) (cArr[0] ^ 4);
        cArr[23] = (char) (cArr[3] ^ 'R');
        cArr[11] = (char) (cArr[12] ^ 14);
        cArr[34] = (char) (cArr[26] ^ '\n');
        cArr[24] = (char) (cArr[22] ^ 'O');
        cArr[19] = (char) (cArr[2] ^ 16);
        cArr[41] = (char) (cArr[19] ^ 16);
        cArr[37] = (char) (cArr[28] ^ 0);
        cArr[10] = (char) (cArr[26] ^ 6);
        cArr[14] = (char) (cArr[28] ^ 'N');
        cArr[27] = (char) (cArr[10] ^ '\n');
        cArr[30] = (char) (cArr[11] ^ 'K');
        cArr[33] = (char) (cArr[18] ^ 29);
        cArr[13] = (char) (cArr[25] ^ 30);
        cArr[35] = (char) (cArr[28] ^ 1);
        return cArr;
    }

    private char[] decodeCharsY(int j) {
        char[] cArr;
        cArr = new char[26];
        cArr[20] = (char) (0xfffffe3d ^ j);
        cArr[13] = (char) (cArr[20] ^ '\f');
        cArr[2] = (char) (cArr[13] ^ 11);
        cArr[16] = (char) (cArr[2] ^ 0);
        cArr[22] = (char) (cArr[20] ^ 'G');
        cArr[25] = (char) (cArr[2] ^ 29);
        cArr[23] = (char) (cArr[22] ^ 'I');
        cArr[1] = (char) (cArr[20] ^ 6);
        cArr[4] = (char) (cArr[2] ^ 13);
        cArr[21] = (char) (cArr[16] ^ '\n');
        cArr[5] = (char) (cArr[25] ^ 28);
        cArr[12] = (char) (cArr[16] ^ 2);
        cArr[19] = (char) (cArr[12] ^ 3);
        cArr[3] = (char) (cArr[25] ^ 'S');
        cArr[9] = (char) (cArr[25] ^ 28);
        cArr[8] = (char) (cArr[1] ^ '\b');
        cArr[6] = (char) (cArr[4] ^ '\016');
        cArr[17] = (char) (cArr[12] ^ '\b');
        cArr[11] = (char) (cArr[8] ^ 0);
        cArr[24] = (char) (cArr[4] ^ '\016');
        cArr[7] = (char) (cArr[12] ^ 'B');
        cArr[14] = (char) (cArr[1] ^ 'A');
        cArr[18] = (char) (cArr[25] ^ 1);
        cArr[15] = (char) (cArr[23] ^ 6);
        cArr[10] = (char) (cArr[9] ^ 0);
        cArr[0] = (char) (cArr[18] ^ 'R');
        return cArr;
    }

    public final void setAccountName(String str) {
        this.endpointName = str;
        disconnect();
    }

    public final boolean requiresAccount() {
        boolean z;
        synchronized (this.stateLock) {
            z = this.state == 2 || state == 3;
        }
        return z;
    }

    public final void setConnectionCallbacks(ResponseCallback connectionListener) {
        this.connectionListener = connectionListener;
        setState(2, null);
    }

    public final ExpiringToken[] getAvailableFeatures() {
        DepotStateParcel gCoreServiceBrokerBridge = this.serviceResponse;
        if (gCoreServiceBrokerBridge == null) {
            return null;
        }
        return gCoreServiceBrokerBridge.entries;
    }

    public final String getEndpointPackageName() {
        if (!isConnected() || this.serviceInfo == null) {
            char[] cArr = new char[39];
            cArr[28] = (char) (0xffffd094 ^ 0xffffd0fd);
            cArr[31] = (char) (cArr[28] ^ 0x49);
            cArr[14] = (char) (cArr[31] ^ 0x45);
            cArr[21] = (char) (cArr[28] ^ 7);
            cArr[2] = (char) (cArr[31] ^ 0x49);
            cArr[38] = (char) (cArr[2] ^ 0xc);
            cArr[25] = (char) (cArr[14] ^ 0);
            cArr[37] = (char) (cArr[31] ^ 0x47);
            cArr[29] = (char) (cArr[21] ^ 0);
            cArr[3] = (char) (cArr[21] ^ 2);
            cArr[7] = (char) (cArr[2] ^ 0x1d);
            cArr[1] = (char) (cArr[37] ^ 6);
            cArr[34] = (char) (cArr[1] ^ 2);
            cArr[23] = (char) (cArr[25] ^ 6);
            cArr[19] = (char) (cArr[3] ^ 4);
            cArr[18] = (char) (cArr[25] ^ 0x12);
            cArr[15] = (char) (cArr[31] ^ 0x43);
            cArr[22] = (char) (cArr[23] ^ 0x43);
            cArr[30] = (char) (cArr[18] ^ 0x10);
            cArr[10] = (char) (cArr[14] ^ 6);
            cArr[27] = (char) (cArr[2] ^ 2);
            cArr[26] = (char) (cArr[28] ^ 0xa);
            cArr[16] = (char) (cArr[14] ^ 0x11);
            cArr[36] = (char) (cArr[34] ^ 2);
            cArr[5] = (char) (cArr[23] ^ 7);
            cArr[32] = (char) (cArr[18] ^ 7);
            cArr[20] = (char) (cArr[38] ^ 0);
            cArr[4] = (char) (cArr[26] ^ 6);
            cArr[0] = (char) (cArr[30] ^ 0x21);
            cArr[13] = (char) (cArr[0] ^ 0x28);
            cArr[24] = (char) (cArr[28] ^ 1);
            cArr[33] = (char) (cArr[10] ^ 2);
            cArr[12] = (char) (cArr[28] ^ 7);
            cArr[6] = (char) (cArr[0] ^ 0x66);
            cArr[11] = (char) (cArr[23] ^ 0xc);
            cArr[9] = (char) (cArr[2] ^ 0x49);
            cArr[17] = (char) (cArr[2] ^ 0x49);
            cArr[8] = (char) (cArr[7] ^ 0x1b);
            cArr[35] = (char) (cArr[20] ^ 0xe);
            throw new RuntimeException(new String(cArr).intern());
        }
        return new String(decodeCharsP(188630687 + 1824158357 - 20)).intern();
    }

    public final String getStartServiceAction() {
        return this.endpointName;
    }
}

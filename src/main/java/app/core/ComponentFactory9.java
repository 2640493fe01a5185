/*
 * Holds six collaborators and, on each createInstance call, builds a new DisruptorBannerPresenter2
 * from them, in the order the constructor received them. Only the first constructor argument is
 * passed to a null check; the other five are stored as given.
 */
package app.core;

public final class ComponentFactory9 extends StoreViewModelProvider {
    public final LogoutRequest owner;
    public final ViewNavigator reader;
    public final RequestSender4 writer;
    public final Lifecycle2 buffer;
    public final AppContextProvider clock;
    public final HeadlineViewModel sink;

    public ComponentFactory9(LogoutRequest ration, ViewNavigator locationProviderCompat, RequestSender4 settingsRepository, Lifecycle2 locationSsotRepository, AppContextProvider fusedLocationClient, HeadlineViewModel openWeatherRepository) {
        // The parameter name handed to the null check is assembled by XOR arithmetic over a
        // six-character array, not written as a literal.
        char[] paramName = new char[6];
        paramName[5] = (char) (0x356a ^ 0x350d);
        paramName[0] = (char) (paramName[5] ^ 4);
        paramName[3] = (char) (paramName[5] ^ 1);
        paramName[2] = (char) (paramName[5] ^ 9);
        paramName[4] = (char) (paramName[3] ^ 0xf);
        paramName[1] = (char) (paramName[5] ^ 8);
        Checks.requireNonNullParam(ration, new String(paramName).intern());
        this.owner = ration;
        this.reader = locationProviderCompat;
        this.writer = settingsRepository;
        this.buffer = locationSsotRepository;
        this.clock = fusedLocationClient;
        this.sink = openWeatherRepository;
    }

    @Override
    public final StateHolder createInstance() {
        // Each call returns a fresh instance, but all instances receive the same six field
        // references.
        return new DisruptorBannerPresenter2(this.owner, this.reader, this.writer, this.buffer, this.clock, this.sink);
    }
}

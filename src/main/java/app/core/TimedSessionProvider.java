package app.core;

/**
 * Supplies a {@link ServiceFactory13} for the wrapped session with a fixed timeout value.
 */
public final class TimedSessionProvider implements sf.ServiceFactorySource {
	public final ChannelHandle session;
	public final long timeoutMillis;

	@Override
	public final ServiceFactory13 getResult() {
		return new ServiceFactory13(this.session, this.timeoutMillis);
	}

	/**
	 * The timeout is always 10000 ms, since no constructor accepts another value.
	 */
	public TimedSessionProvider(ChannelHandle session) {
		this.session = session;
		this.timeoutMillis = 10000L;
	}
}

/*
 * Resolves a ColorMarker from the owning AppConfig's scope on each invoke() call, using a class
 * key wrapped by ServiceRegistry.
 */
package app.core;

public final class KvSessionLoader extends Lambda implements ResultTask {
	public KvSessionLoader(final AppConfig owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		return (ColorMarker) owner.getScope().resolve(ServiceRegistry.wrap(ColorMarker.class), ((ItemList.Factory) null).of(null));
	}

	public final AppConfig owner;
}

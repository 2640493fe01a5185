package app.core;

public interface InstanceFactory<T> {
	Object createInstance();
}

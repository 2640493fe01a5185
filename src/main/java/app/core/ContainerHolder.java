package app.core;

/**
 * The app's access to the dependency container: its properties by name and the instances of
 * classes.
 */
public interface ContainerHolder {
    void removeProperty(String key);

    Object getProperty(RequestKey defaultValue, String key);

    void setProperty(Object instance, String key);

    Object resolve(ClassRef clazz, ItemList parameters);
}

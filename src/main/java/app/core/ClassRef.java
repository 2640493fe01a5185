/*
 * Java-side questions (instance tests, the simple-name label, the Class itself) are answered
 * straight from the wrapped Class. Every Kotlin reflection query asks
 * Reflection.getOrCreateKotlinClass again and passes its answer on. No state beyond the Class is
 * kept, so equality and hashing rest on it alone.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * The Kotlin class reference of a Java class, as {@link ServiceRegistry#wrap} gives it: the type
 * key of the dependency container and a KClass for library calls. Two references are equal when
 * they wrap the same class.
 */
public final class ClassRef<T> implements KClass<T>, ClassBasedDeclarationContainer, NamedPredicate<T>, TypeProvider {
    public final Class<T> jClass;

    public ClassRef(Class<T> jClass) {
        this.jClass = jClass;
    }

    /**
     * Looked up on every call rather than stored in a field, so the reference holds only the
     * Class.
     */
    private KClass<T> kotlin() {
        return Reflection.getOrCreateKotlinClass(jClass);
    }

    @Override
    public Class<?> getJClass() {
        return jClass;
    }

    @Override
    public Class<?> getType() {
        return jClass;
    }

    @Override
    public String label() {
        return jClass.getSimpleName();
    }

    /**
     * The same test as isInstance; Class.isInstance gives false for null.
     */
    @Override
    public boolean matches(Object subject) {
        return jClass.isInstance(subject);
    }

    @Override
    public boolean isInstance(Object value) {
        return jClass.isInstance(value);
    }

    @Override
    public String getSimpleName() {
        // This comes from Kotlin reflection, while label() reads the Java simple name directly
        // from the Class.
        return kotlin().getSimpleName();
    }

    @Override
    public String getQualifiedName() {
        return kotlin().getQualifiedName();
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return kotlin().getMembers();
    }

    @Override
    public Collection<KFunction<T>> getConstructors() {
        return kotlin().getConstructors();
    }

    @Override
    public Collection<KClass<?>> getNestedClasses() {
        return kotlin().getNestedClasses();
    }

    @Override
    public T getObjectInstance() {
        // Kotlin gives a value only for an object declaration; for any other class the result is
        // null.
        return kotlin().getObjectInstance();
    }

    @Override
    public List<KTypeParameter> getTypeParameters() {
        return kotlin().getTypeParameters();
    }

    @Override
    public List<KType> getSupertypes() {
        return kotlin().getSupertypes();
    }

    @Override
    public List<KClass<? extends T>> getSealedSubclasses() {
        return kotlin().getSealedSubclasses();
    }

    @Override
    public KVisibility getVisibility() {
        return kotlin().getVisibility();
    }

    @Override
    public boolean isFinal() {
        return kotlin().isFinal();
    }

    @Override
    public boolean isOpen() {
        return kotlin().isOpen();
    }

    @Override
    public boolean isAbstract() {
        return kotlin().isAbstract();
    }

    @Override
    public boolean isSealed() {
        return kotlin().isSealed();
    }

    @Override
    public boolean isData() {
        return kotlin().isData();
    }

    @Override
    public boolean isInner() {
        return kotlin().isInner();
    }

    @Override
    public boolean isCompanion() {
        return kotlin().isCompanion();
    }

    @Override
    public boolean isFun() {
        return kotlin().isFun();
    }

    @Override
    public boolean isValue() {
        return kotlin().isValue();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return kotlin().getAnnotations();
    }

    @Override
    public boolean equals(Object other) {
        // Reference comparison is enough because a loaded class has one Class object; the same
        // class loaded by two class loaders counts as two.
        return other instanceof ClassRef && jClass == ((ClassRef<?>) other).jClass;
    }

    @Override
    public int hashCode() {
        // Hashing the Class keeps hashCode consistent with equals, so references can serve as map
        // keys.
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        // The Class.toString form, such as "class app.core.ClassRef" or "interface
        // app.core.Checker".
        return jClass.toString();
    }
}

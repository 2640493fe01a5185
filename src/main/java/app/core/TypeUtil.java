/*
 * Static reflection helpers: five pass their argument straight to Gson's $Gson$Types, while
 * getTypeArgument and isAnnotationPresent check type arguments and annotation arrays themselves.
 */
package app.core;

import com.google.gson.internal.$Gson$Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * Reflection helpers for generic types and annotations.
 */
public final class TypeUtil {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private TypeUtil() {
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    /**
     * The index-th type argument; for a wildcard its upper bound.
     */
    public static Type getTypeArgument(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // Indices outside the argument list are rejected, so Map<String, Integer> accepts 0 and 1
        // and throws IllegalArgumentException for 2.
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            // List<? extends Number> yields Number, while a ? super bound yields Object, its
            // implicit upper bound.
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            // isInstance also matches subclasses of cls, and an empty array falls through to
            // false.
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }
}

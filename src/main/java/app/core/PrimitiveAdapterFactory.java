/*
 * Picks a Converter for String, the eight primitive types and their eight wrapper classes, by
 * comparing the requested Type by identity. converterFor returns one shared converter for any of
 * these 17 types. converterForAnnotated returns a converter per value kind, shared by the
 * primitive and boxed form of each kind. Both methods return null for any other type.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;


public final class PrimitiveAdapterFactory extends Converter.Factory {

    @Override
    @Nullable
    public final Converter converterFor(Type type) {

        // The comparisons use ==, so only these exact Class objects match. A parameterized type
        // such as List<String> is not one of them, and a subclass is not either.
        boolean isString = type == String.class;
        boolean isBooleanPrimitive = type == boolean.class;
        boolean isBooleanObj = type == Boolean.class;
        boolean isBytePrimitive = type == byte.class;
        boolean isByteObj = type == Byte.class;
        boolean isCharPrimitive = type == char.class;
        boolean isCharObj = type == Character.class;
        boolean isDoublePrimitive = type == double.class;
        boolean isDoubleObj = type == Double.class;
        boolean isFloatPrimitive = type == float.class;
        boolean isFloatObj = type == Float.class;
        boolean isIntPrimitive = type == int.class;
        boolean isIntObj = type == Integer.class;
        boolean isLongPrimitive = type == long.class;
        boolean isLongObj = type == Long.class;
        boolean isShortPrimitive = type == short.class;
        boolean isShortObj = type == Short.class;

        // The set is String plus eight primitives and their eight wrappers, 17 types in all.
        boolean isKnownPrimitive =
                isString
                        || isBooleanPrimitive
                        || isBooleanObj
                        || isBytePrimitive
                        || isByteObj
                        || isCharPrimitive
                        || isCharObj
                        || isDoublePrimitive
                        || isDoubleObj
                        || isFloatPrimitive
                        || isFloatObj
                        || isIntPrimitive
                        || isIntObj
                        || isLongPrimitive
                        || isLongObj
                        || isShortPrimitive
                        || isShortObj;

        boolean isPrimitive = isKnownPrimitive;


        if (!isPrimitive) {
            return null;
        }

        // Every accepted type gets the same instance, so this method does not tell int apart from
        // String.
        return TemplateConverter.INSTANCE;
    }

    @Override
    @Nullable
    public final Converter<ResponseBody, ?> converterForAnnotated(
            Type type,
            Annotation[] annotationsActual,
            ApiClient retrofit
    ) {

        // String is tested before the nested primitive checks and gets its own converter.
        if (type == String.class) {
            return StringBodyConverter.INSTANCE;
        }

        // boolean and Boolean share one converter, so callers get the same result for both forms.
        if (type == boolean.class || type == Boolean.class) {
            return KeyInfoCodec.INSTANCE;
        }

        boolean isByteBoxed = type == Byte.class;
        boolean isByteUnboxed = type == byte.class;

        // Each nested check returns its own converter after its inner block. Byte ends at
        // CryptoUtils, char at CharBodyConverter, double at AppUtils and float at FloatBodyConverter. Keep
        // these pairs together when reordering.
        if (!isByteBoxed && !isByteUnboxed) {
            boolean isCharBoxed = type == Character.class;
            boolean isCharUnboxed = type == char.class;

            if (!isCharBoxed && !isCharUnboxed) {
                boolean isDoubleBoxed = type == Double.class;
                boolean isDoubleUnboxed = type == double.class;

                if (!isDoubleBoxed && !isDoubleUnboxed) {
                    boolean isFloatBoxed = type == Float.class;
                    boolean isFloatUnboxed = type == float.class;

                    if (!isFloatBoxed && !isFloatUnboxed) {
                        boolean isIntBoxed = type == Integer.class;
                        boolean isIntUnboxed = type == int.class;
                        boolean isIntPrimitive = isIntBoxed
                                || isIntUnboxed;
                        // Inside the innermost branch, int, long and short are tested one after
                        // another rather than nested. Each returns as soon as it matches.
                        if (isIntPrimitive) {
                            return FintsCodec.INSTANCE;
                        }
                        boolean isLongBoxed = type == Long.class;
                        boolean isLongUnboxed = type == long.class;
                        boolean isLongPrimitive = isLongBoxed
                                || isLongUnboxed;
                        if (isLongPrimitive) {
                            return AppUtils2.instance;
                        }
                        boolean isShortBoxed = type == Short.class;
                        boolean isShortUnboxed = type == short.class;
                        boolean isShortPrimitive = isShortBoxed
                                || isShortUnboxed;
                        // Reaching this point means the type is none of the 17. For example,
                        // Object.class falls through every check and gets null.
                        if (!isShortPrimitive) {
                            return null;
                        }

                        return NetSupport.INSTANCE;
                    }

                    return FloatBodyConverter.INSTANCE;
                }

                return AppUtils.INSTANCE;
            }

            return CharBodyConverter.INSTANCE;
        }





        return CryptoUtils.INSTANCE;
    }
}

/*
 * Decodes a value from the whole JSON text held by a StringLexer. It builds a kotlinx Json from
 * the format's configuration and serializers module, then marks the lexer as fully read.
 */
package app.core;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/**
 * Decodes the lexer's whole input with a kotlinx Json set up like the format's configuration and
 * serializers module.
 */
public final class StreamDecoder {
    public final SerialFormat format;
    public final StringLexer lexer;
    public final SerialDescriptor descriptor;

    public StreamDecoder(SerialFormat format, int mode, StringLexer lexer, SerialDescriptor descriptor, Object discriminatorHolder) {
        this.format = format;
        this.lexer = lexer;
        this.descriptor = descriptor;
    }

    public final Object decode(DeserializationStrategy deserializer) {
        // A new Json is built on every call, and the full text is decoded whatever lexer.index
        // holds.
        Object result = toJson(format).decodeFromString(deserializer, lexer.json);
        // With index at the end, StringLexer.consumeNextToken sees nothing left and returns 10.
        lexer.index = lexer.json.length();
        return result;
    }

    /**
     * The configuration fields follow kotlinx's JsonConfiguration in order: encodeDefaults,
     * ignoreUnknownKeys, isLenient, allowStructuredMapKeys, prettyPrint, explicitNulls,
     * prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator,
     * allowSpecialFloatingPointValues, useAlternativeNames.
     */
    public static Json toJson(SerialFormat format) {
        RequestConfig4 c = format.configuration;
        return JsonKt.Json(Json.Default, (JsonBuilder b) -> {
            b.setEncodeDefaults(c.secure);
            b.setIgnoreUnknownKeys(c.followRedirects);
            b.setLenient(c.cacheable);
            b.setAllowStructuredMapKeys(c.retryable);
            b.setPrettyPrint(c.compressed);
            b.setExplicitNulls(c.trusted);
            // The indent is set only with pretty printing on, because kotlinx rejects a custom
            // indent otherwise.
            if (c.compressed) b.setPrettyPrintIndent(c.userAgent);
            b.setCoerceInputValues(c.keepAlive);
            b.setUseArrayPolymorphism(c.debug);
            // The discriminator is set only when array polymorphism is off, because kotlinx
            // rejects a custom class discriminator together with array polymorphism.
            if (!c.debug) b.setClassDiscriminator(c.baseUrl);
            b.setAllowSpecialFloatingPointValues(c.strict);
            b.setUseAlternativeNames(c.logging);
            b.setSerializersModule(format.serializersModule);
            return kotlin.Unit.INSTANCE;
        });
    }
}

/*
 * Wraps the two nullable polymorphic lookups so that callers get a serializer or an exception,
 * never null. A failed lookup reports the serial name or runtime class together with the base
 * class.
 */
package serialization;

import kotlinx.serialization.internal.AbstractPolymorphicSerializer;
import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.KotlinNothingValueException;

public final class SerializerLookupKt {
    public static final <T> DeserializationStrategy<T> findDeserializer(AbstractPolymorphicSerializer<T> serializer,
                                                                        CompositeDecoder decoder, String serialName) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        DeserializationStrategy result = serializer.findPolymorphicSerializerOrNull(decoder, serialName);
        if (result == null) {
            // This helper always throws; the next throw only satisfies Java's need for the branch
            // to end.
            AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(serialName, serializer.getBaseClass());
            throw new KotlinNothingValueException();
        } else {
            return result;
        }
    }

    public static final <T> SerializationStrategy<T> findSerializer(AbstractPolymorphicSerializer<T> serializer,
                                                                    Encoder encoder, T value) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerializationStrategy result = serializer.findPolymorphicSerializerOrNull(encoder, value);
        if (result == null) {
            // The error names the value's runtime class, which is the class the encoding lookup
            // could not match.
            AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(Reflection.getOrCreateKotlinClass(value.getClass()), serializer.getBaseClass());
            throw new KotlinNothingValueException();
        } else {
            return result;
        }
    }
}

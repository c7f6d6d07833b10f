package serialization;

import app.serial.builtins.AbstractPolymorphicSerializer;
import app.serial.builtins.PolymorphicErrors;

import encoding.CompositeDecoder;
import encoding.Encoder;

import jvm.Intrinsics;
import jvm.Reflection;

import lang.NothingValueException;

public final class SerializerLookupKt {
    /**
     * Never returns null. An unmatched serialName ends in an exception that names it and the base
     * class.
     */
    public static final <T> DeserializationStrategy<T> findDeserializer(AbstractPolymorphicSerializer<T> serializer,
                                                                        CompositeDecoder decoder, String serialName) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // serialName is not null-checked here and is passed on unchanged.
        DeserializationStrategy result = serializer.findConcreteDecoder(decoder, serialName);
        if (result == null) {
            PolymorphicErrors.throwSubtypeNameNotRegistered(serialName, serializer.getBaseClass());
            // This throw keeps the method from returning null should the error helper ever return.
            throw new NothingValueException();
        } else {
            return result;
        }
    }

    /**
     * Never returns null. An unmatched value ends in an exception naming its runtime class and the
     * base class.
     */
    public static final <T> SerializationStrategy<T> findSerializer(AbstractPolymorphicSerializer<T> serializer,
                                                                    Encoder encoder, T value) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerializationStrategy result = serializer.findConcreteEncoder(encoder, value);
        if (result == null) {
            PolymorphicErrors.throwSubtypeClassNotRegistered(Reflection.getOrCreateKotlinClass(value.getClass()), serializer.getBaseClass());
            // Reached only if the error helper returns, so a null serializer never escapes.
            throw new NothingValueException();
        } else {
            return result;
        }
    }
}

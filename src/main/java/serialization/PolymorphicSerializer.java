/*
 * Resolves the concrete serializer for a polymorphic base type from two registries. When decoding,
 * it looks up by serial name; when encoding, it looks up by the value's runtime Kotlin class. On a
 * miss, each lookup falls back to the library's default lookup, and a null result from that
 * reaches the caller. The descriptor comes from the supplied Lazy on first use.
 */
package serialization;

import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.reflect.KClass;

import java.util.Map;

public final class PolymorphicSerializer<T> extends AbstractPolymorphicSerializer<T> {
    private KClass<T> baseClass;
    private Map<KClass<? extends T>, BidirectionalSerializer<? extends T>> classToSerializer;
    private Map<String, BidirectionalSerializer<? extends T>> nameToSerializer;
    /**
     * Evaluated only when getDescriptor is first called; the result is cast to SerialDescriptor.
     */
    private Lazy descriptorLazy;

    public PolymorphicSerializer(KClass<T> baseClass, Map<KClass<? extends T>, BidirectionalSerializer<? extends T>> classToSerializer,
                                 Map<String, BidirectionalSerializer<? extends T>> nameToSerializer, Lazy descriptorLazy) {
        this.baseClass = baseClass;
        this.classToSerializer = classToSerializer;
        this.nameToSerializer = nameToSerializer;
        this.descriptorLazy = descriptorLazy;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptorLazy.getValue();
    }

    @Override
    public DeserializationStrategy<T> findPolymorphicSerializerOrNull(CompositeDecoder decoder, String serName) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        BidirectionalSerializer serializer = this.nameToSerializer.get(serName);
        // Registered names take priority; an unknown or null name is handed to the library
        // default.
        return serializer == null ? super.findPolymorphicSerializerOrNull(decoder, serName) : serializer;
    }

    @Override
    public SerializationStrategy<T> findPolymorphicSerializerOrNull(Encoder encoder, T value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Keys on the exact runtime class, so a subclass of a registered class does not match
        // unless it is registered itself.
        SerializationStrategy serializer = this.classToSerializer.get(Reflection.getOrCreateKotlinClass(value.getClass()));
        if (serializer == null) {
            serializer = super.findPolymorphicSerializerOrNull(encoder, value);
        }

        return serializer == null ? null : (SerializationStrategy) serializer;
    }

    @Override
    public KClass<T> getBaseClass() {
        return this.baseClass;
    }

}

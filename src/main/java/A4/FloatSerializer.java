package A4;

public final class FloatSerializer implements kotlinx.serialization.KSerializer {

    public static final FloatSerializer INSTANCE = new FloatSerializer();

    private FloatSerializer() { }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // Any Number is accepted, so a Double or Integer is narrowed to float before encoding.
        serialize(encoder, ((Number) value).floatValue());
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, float value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeFloat(value);
    }

    @Override
    public Float deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeFloat();
    }

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor =
            new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Float", kotlinx.serialization.descriptors.PrimitiveKind.FLOAT.INSTANCE);
}

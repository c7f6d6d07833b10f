package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a T to an Encoder in the layout given by getDescriptor.
 */
public interface SerializationStrategy<T> {
    void serialize(Encoder encoder, T value);

    SerialDescriptor getDescriptor();
}

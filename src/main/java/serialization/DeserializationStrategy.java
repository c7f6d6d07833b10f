/*
 * Turns decoder input into a T; the descriptor describes the expected shape.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;

public interface DeserializationStrategy<T> {

    SerialDescriptor getDescriptor();

    T deserialize(Decoder decoder);
}

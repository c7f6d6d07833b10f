/*
 * Joins both strategies into one type, so a single getDescriptor serves both encoding and
 * decoding.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface BidirectionalSerializer<T> extends SerializationStrategy<T>, DeserializationStrategy<T>
{
    @Override
    SerialDescriptor getDescriptor();
}

/*
 * A SerializationException for a field index that decoding does not recognise.
 */
package serialization;

import kotlinx.serialization.SerializationException;

public final class UnknownFieldException extends SerializationException {

    public UnknownFieldException(String message) {
        super(message);
    }

    public UnknownFieldException(int index) {
        // For index 5 the message reads "An unknown field for index 5".
        this("An unknown field for index " + index);
    }
}

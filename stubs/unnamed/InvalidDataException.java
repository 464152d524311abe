// Stand-in for protobuf's flattened InvalidProtocolBufferException: a malformed or out-of-range read.
package unnamed;

import java.io.IOException;

public class InvalidDataException extends IOException {
    public InvalidDataException(String message) {
        super(message);
    }
}

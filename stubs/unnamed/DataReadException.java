// Stand-in for a data read error of a database library (flattened internals).
package unnamed;

public class DataReadException extends RuntimeException {
    public DataReadException(String message, Throwable cause) {
        super(message, cause);
    }
}

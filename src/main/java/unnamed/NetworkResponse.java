package unnamed;

/**
 * The outcome of one request to a widget's server. Each kind of outcome (not modified, too large,
 * an HTTP error, a server response, a network failure) is a subclass.
 */
public abstract class NetworkResponse {
}

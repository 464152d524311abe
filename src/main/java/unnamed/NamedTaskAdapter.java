/*
 * Adds the ErrorMessageSource type to NamedTask and passes the name and error straight through.
 */
package unnamed;

public final class NamedTaskAdapter extends NamedTask implements ErrorMessageSource {
    public NamedTaskAdapter(String name, CodedException2 error) {
        super(name, error);
    }
}

// Stand-in for a parse failure helper: throws a ParseException with the message
package unnamed;

import java.text.ParseException;

public final class ParseErrors {
  private ParseErrors() {}

  public static void raise(String message) throws ParseException {
    throw new ParseException(message, 0);
  }
}

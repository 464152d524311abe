// Stand-in for a Firebase/ML Kit encoded message with a format field
package unnamed;

public class FormatRecord {
  public Object format;
}

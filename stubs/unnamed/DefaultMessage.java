// Stand-in for a library's default message base class (flattened name); no member of it is called.
package unnamed;

public class DefaultMessage {
}

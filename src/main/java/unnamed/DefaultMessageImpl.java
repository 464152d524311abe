/*
 * Shared singleton of DefaultMessage that adds no members of its own.
 */
package unnamed;

public final class DefaultMessageImpl extends DefaultMessage {
   public static final DefaultMessageImpl INSTANCE = new DefaultMessageImpl();
}

/*
 * Adds no members; passes its LiteMessage to MessageBuilderBase, which supplies all behaviour.
 */
package unnamed;

public final class MessageAdapter extends MessageBuilderBase implements DynamicMethodHandler {
   public MessageAdapter(LiteMessage message) {
      super(message);
   }
}

/*
 * Abstract ObjectContainer subclass whose constructor only passes the value to the superclass.
 */
package unnamed;

public abstract class ObjectWrapper extends ObjectContainer {
   public ObjectWrapper(Object value) {
      super(value);
   }
}

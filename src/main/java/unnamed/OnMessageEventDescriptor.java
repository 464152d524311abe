/*
 * Describes OnMessageEvent's three string properties, title, url and data, to a property
 * framework, and reads or writes them on an event instance by numeric index. The static
 * initializer builds one ClassDefinition whose PropertyDefinitions each carry a name, PUBLIC
 * visibility, a Field annotation, the string type, an index and this descriptor as accessor. The
 * framework then calls __pika$PropertySet and __pika$PropertyGet with that index. Indexes 0, 1 and
 * 2 must stay in step between the definitions and both switch statements.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.webview.OnMessageEvent;

public final class OnMessageEventDescriptor implements PropertyAccessor {
   /**
    * Built once in the static initializer; holds the event type's annotations, its three property
    * definitions and a dispatcher table.
    */
   public static final ClassDefinition classDefinition;

   /**
    * Writes value into the field picked by index on target, which must be an OnMessageEvent. Value
    * is cast to String, so a non-string value throws ClassCastException while null is stored as
    * is. Any index other than 0, 1 or 2 goes to Failures.throwIndexOutOfBounds with the index as
    * text.
    */
   @Override
   public final void __pika$PropertySet( Object target,  int index,  Object value) {
      switch (index) {
         case 0: {
            OnMessageEvent event = (OnMessageEvent)target;
            event.title = (String)value;
            return;
         }
         case 1: {
            OnMessageEvent event = (OnMessageEvent)target;
            event.url = (String)value;
            return;
         }
         case 2: {
            OnMessageEvent event = (OnMessageEvent)target;
            event.data = (String)value;
            return;
         }
         // The return after the failure call is reached only if that helper comes back without
         // throwing.
         default: {
            Failures.throwIndexOutOfBounds(String.valueOf(index));
            return;
         }
      }
   }

   /**
    * Reads through the event's getters rather than its fields, using the same indexes as the
    * setter; for example, index 1 returns getUrl(). An unknown index reaches the failure helper
    * and, should it return, yields null.
    */
   @Override
   public final Object __pika$PropertyGet( Object target,  int index) {
      switch (index) {
         case 0:
            return ((OnMessageEvent)target).getTitle();
         case 1:
            return ((OnMessageEvent)target).getUrl();
         case 2:
            return ((OnMessageEvent)target).getData();
         default:
            Failures.throwIndexOutOfBounds(String.valueOf(index));
            return null;
      }
   }

   static {
      // One accessor instance is shared by all three property definitions, because dispatch
      // depends only on the index each definition passes in.
      OnMessageEventDescriptor descriptor = new OnMessageEventDescriptor();

      // The integer argument of each PropertyDefinition (0, 1, 2) is the index routed into the
      // getter and setter switches. Changing it without changing both switches would read or write
      // the wrong field.
      classDefinition = new ClassDefinition(
              OnMessageEvent.class,
              new AnnotationSpec[]{
                      new AnnotationSpec(
                              28,
                              ClassMarker.class,
                              EmptyMap.INSTANCE,
                              false
                      )
              },
              new PropertyDefinition[]{
                      new PropertyDefinition(
                              "title",
                              Visibility.PUBLIC,
                              new AnnotationSpec[]{
                                      new AnnotationSpec(
                                              28,
                                              Field.class,
                                              EmptyMap.INSTANCE,
                                              false
                                      )
                              },
                              TypeFactory2.stringType,
                              0,
                              descriptor
                      ),
                      new PropertyDefinition(
                              "url",
                              Visibility.PUBLIC,
                              new AnnotationSpec[]{
                                      new AnnotationSpec(
                                              28,
                                              Field.class,
                                              EmptyMap.INSTANCE,
                                              false
                                      )
                              },
                              TypeFactory2.stringType,
                              1,
                              descriptor
                      ),
                      new PropertyDefinition(
                              "data",
                              Visibility.PUBLIC,
                              new AnnotationSpec[]{
                                      new AnnotationSpec(
                                              28,
                                              Field.class,
                                              EmptyMap.INSTANCE,
                                              false
                                      )
                              },
                              TypeFactory2.stringType,
                              2,
                              descriptor
                      )
              },
              new TypeDispatcher[]{
                      new TypeDispatcher(24),
                      new TypeDispatcher(24),
                      new TypeDispatcher(24),
                      new TypeDispatcher(24),
                      new TypeDispatcher(24),
                      new TypeDispatcher(24),
                      new TypeDispatcher(24)
              }
      );
   }
}

/*
 * Describes BarcodeScannedEvent to the same property layer. It has seven public properties:
 * target, data, raw, type, cornerPoints, bounds and extra, with ids 0 to 6. The static block
 * creates one accessor instance and gives every PropertyDefinition a Field annotation, a type and
 * an id, then stores the result in barcodeDescriptor. At run time the layer calls the get and set
 * methods with those ids, so each switch case must match the id set in the static block.
 */
package unnamed;

import android.os.Bundle;

import expo.modules.camera.common.BarcodeScannedEvent;
import expo.modules.kotlin.records.Field;

import java.util.ArrayList;

public final class BarcodeScannedDescriptor implements PropertyAccessor {
   /**
    * The single descriptor for the event class, set once when the class initializes.
    */
   public static final ClassDefinition barcodeDescriptor;

   @Override
   public final Object __pika$PropertyGet(Object obj, int id) {
      switch (id) {
         case 0:
            return ((BarcodeScannedEvent) obj).getTarget();
         case 1:
            return ((BarcodeScannedEvent) obj).getData();
         case 2:
            return ((BarcodeScannedEvent) obj).getRaw();
         case 3:
            return ((BarcodeScannedEvent) obj).getType();
         case 4:
            return ((BarcodeScannedEvent) obj).getCornerPoints();
         case 5:
            return ((BarcodeScannedEvent) obj).getBounds();
         case 6:
            return ((BarcodeScannedEvent) obj).getExtra();
         default:
            Failures.throwIndexOutOfBounds(String.valueOf(id));
            return null;
      }
   }

   @Override
   public final void __pika$PropertySet(Object obj, int id, Object value) {
      switch (id) {
         case 0:
            {
               BarcodeScannedEvent event = (BarcodeScannedEvent) obj;
               event.target = (Integer) value;
               return;
            }
         case 1:
            {
               BarcodeScannedEvent event = (BarcodeScannedEvent) obj;
               event.data = (String) value;
               return;
            }
         case 2:
            {
               BarcodeScannedEvent event = (BarcodeScannedEvent) obj;
               event.raw = (String) value;
               return;
            }
         case 3:
            {
               BarcodeScannedEvent event = (BarcodeScannedEvent) obj;
               event.type = (String) value;
               return;
            }
         case 4:
            {
               BarcodeScannedEvent event = (BarcodeScannedEvent) obj;
               // The cast is to the raw ArrayList, so the Bundle element type declared in the
               // static block is not checked here.
               event.cornerPoints = (ArrayList) value;
               return;
            }
         case 5:
            {
               BarcodeScannedEvent event = (BarcodeScannedEvent) obj;
               event.bounds = (Bundle) value;
               return;
            }
         case 6:
            ((BarcodeScannedEvent) obj).extra = (Bundle) value;
            return;
         default:
            Failures.throwIndexOutOfBounds(String.valueOf(id));
            return;
      }
   }

   static {
      BarcodeScannedDescriptor accessor = new BarcodeScannedDescriptor();
      PropertyDefinition[] fields = new PropertyDefinition[7];
      so2 noArguments;
      AnnotationSpec[] annotations = {new AnnotationSpec(28, ClassMarker.class, noArguments = so2.x, false)};
      AnnotationSpec[] targetAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      // target is the only property typed with TypeFactory2.a; data, raw and type share
      // TypeFactory2.i.
      po6 intType = TypeFactory2.a;
      Visibility visibility = Visibility.PUBLIC;
      PropertyDefinition target = new PropertyDefinition("target", visibility, targetAnnotations, intType, 0, accessor);
      AnnotationSpec[] dataAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      po6 stringType = TypeFactory2.i;
      PropertyDefinition data = new PropertyDefinition("data", visibility, dataAnnotations, stringType, 1, accessor);
      AnnotationSpec[] rawAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      PropertyDefinition raw = new PropertyDefinition("raw", visibility, rawAnnotations, stringType, 2, accessor);
      AnnotationSpec[] typeAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      PropertyDefinition type = new PropertyDefinition("type", visibility, typeAnnotations, stringType, 3, accessor);
      AnnotationSpec[] cornerPointsAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      // cornerPoints is described as an ArrayList with one type argument, Bundle, which
      // TypeFactory2.b builds from a one-element array.
      oo6 cornerPointsType = TypeFactory2.b(ArrayList.class, false, ArrayHelper.i(new ro6[]{TypeFactory2.a(Bundle.class, false, null)}));
      PropertyDefinition cornerPoints = new PropertyDefinition("cornerPoints", visibility, cornerPointsAnnotations, cornerPointsType, 4, accessor);
      AnnotationSpec[] boundsAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      po6 boundsType = TypeFactory2.a(Bundle.class, false, null);
      PropertyDefinition bounds = new PropertyDefinition("bounds", visibility, boundsAnnotations, boundsType, 5, accessor);
      AnnotationSpec[] extraAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      // extra differs from bounds only by passing true instead of false as the second argument.
      po6 extraType = TypeFactory2.a(Bundle.class, true, null);
      PropertyDefinition extra = new PropertyDefinition("extra", visibility, extraAnnotations, extraType, 6, accessor);
      // Slots follow the ids, so fields[i] is the definition with id i.
      fields[0] = target;
      fields[1] = data;
      fields[2] = raw;
      fields[3] = type;
      fields[4] = cornerPoints;
      fields[5] = bounds;
      fields[6] = extra;
      Class<BarcodeScannedEvent> clazz = BarcodeScannedEvent.class;
      // Uses the same dispatcher array, AnnotationConstants.b, that the Address descriptor uses.
      TypeDispatcher[] dispatchers = AnnotationConstants.b;
      barcodeDescriptor = new ClassDefinition(clazz, annotations, fields, dispatchers);
   }
}

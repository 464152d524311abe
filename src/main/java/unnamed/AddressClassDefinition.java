/*
 * Describes Address to a property-reflection layer. The static block builds one ClassDefinition
 * with six public properties, and this class is their shared PropertyAccessor. Each
 * PropertyDefinition carries an integer id, and the get and set methods switch on that same id: id
 * 0 is coordinates, and ids 1 to 5 are the string properties in declared order. Reads go through
 * the Address getters, while writes assign the Address fields directly.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.location.next.Coordinates;
import expo.modules.location.next.geocoding.Address;

public final class AddressClassDefinition implements PropertyAccessor {
   /**
    * Built once in the static initializer and holds the class annotation, the six property
    * definitions and the shared dispatchers.
    */
   public static final ClassDefinition addressDescriptor;

   @Override
   public final Object __pika$PropertyGet(Object obj, int id) {
      switch (id) {
         case 0:
            return ((Address) obj).getCoordinates();
         case 1:
            return ((Address) obj).getName();
         case 2:
            return ((Address) obj).getFormattedAddress();
         case 3:
            return ((Address) obj).getCity();
         case 4:
            return ((Address) obj).getCountry();
         case 5:
            return ((Address) obj).getIsoCountryCode();
         default:
            Failures.throwIndexOutOfBounds(String.valueOf(id));
            return null;
      }
   }

   @Override
   public final void __pika$PropertySet(Object obj, int id, Object value) {
      switch (id) {
         case 0:
            Address address = (Address) obj;
            address.coordinates = (Coordinates) value;
            return;
         case 1:
            ((Address) obj).name = (String) value;
            return;
         case 2:
            ((Address) obj).formattedAddress = (String) value;
            return;
         case 3:
            ((Address) obj).city = (String) value;
            return;
         case 4:
            ((Address) obj).country = (String) value;
            return;
         case 5:
            ((Address) obj).isoCountryCode = (String) value;
            return;
         default:
            Failures.throwIndexOutOfBounds(String.valueOf(id));
            return;
      }
   }

   static {
      AddressClassDefinition accessor = new AddressClassDefinition();
      PropertyDefinition[] fields = new PropertyDefinition[6];
      so2 noArguments;
      // The class itself carries a ClassMarker annotation. noArguments is assigned here and reused
      // by every property annotation below.
      AnnotationSpec[] annotations = {new AnnotationSpec(28, ClassMarker.class, noArguments = so2.x, false)};
      AnnotationSpec[] coordinatesAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      // Coordinates gets its own type built from its class, while all five string properties share
      // TypeFactory2.j.
      po6 coordinatesType = TypeFactory2.a(Coordinates.class, false, jp1.a);
      Visibility visibility = Visibility.PUBLIC;
      // Id 0 must stay in step with case 0 of both switches. Changing an id here without changing
      // the switches makes the accessor read or write the wrong field.
      PropertyDefinition coordinates = new PropertyDefinition("coordinates", visibility, coordinatesAnnotations, coordinatesType, 0, accessor);
      AnnotationSpec[] nameAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      po6 stringType = TypeFactory2.j;
      PropertyDefinition name = new PropertyDefinition("name", visibility, nameAnnotations, stringType, 1, accessor);
      AnnotationSpec[] formattedAddressAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      PropertyDefinition formattedAddress = new PropertyDefinition("formattedAddress", visibility, formattedAddressAnnotations, stringType, 2, accessor);
      AnnotationSpec[] cityAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      PropertyDefinition city = new PropertyDefinition("city", visibility, cityAnnotations, stringType, 3, accessor);
      AnnotationSpec[] countryAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      PropertyDefinition country = new PropertyDefinition("country", visibility, countryAnnotations, stringType, 4, accessor);
      AnnotationSpec[] isoCountryCodeAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
      PropertyDefinition isoCountryCode = new PropertyDefinition("isoCountryCode", visibility, isoCountryCodeAnnotations, stringType, 5, accessor);
      // Array slots follow the ids, so fields[i] is the definition with id i.
      fields[0] = coordinates;
      fields[1] = name;
      fields[2] = formattedAddress;
      fields[3] = city;
      fields[4] = country;
      fields[5] = isoCountryCode;
      Class<Address> clazz = Address.class;
      TypeDispatcher[] dispatchers = AnnotationConstants.b;
      addressDescriptor = new ClassDefinition(clazz, annotations, fields, dispatchers);
   }
}

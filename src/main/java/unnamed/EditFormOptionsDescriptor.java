/*
 * Holds metadata for EditFormOptions, built once at class load: one class-marker annotation, an
 * empty property list and the default dispatchers.
 */
package unnamed;

import expo.modules.contacts.next.records.form.EditFormOptions;

public abstract class EditFormOptionsDescriptor implements PropertyAccessor {
    public static final ClassDefinition METADATA;

    static {
        AnnotationSpec ann0 = new AnnotationSpec(28, ClassMarker.class, AnnotationOrigin.DEFAULT, false);

        AnnotationSpec[] annotations = new AnnotationSpec[]{ann0};
        PropertyDefinition[] properties = new PropertyDefinition[]{};

        ClassDefinition def = new ClassDefinition(EditFormOptions.class, annotations, properties, AnnotationConstants.DEFAULT_DISPATCHERS);
        METADATA = def;
    }
}

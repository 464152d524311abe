/*
 * Describes SharePayload as a record with three fields, value, shareType and mimeType, and gives
 * indexed access to them. The static block builds METADATA, in which each PropertyDefinition
 * carries a position 0 to 2 and the shared accessor. PropertyGet and PropertySet switch on that
 * same position to reach the matching getter or setter. The position in the definition and the two
 * switch cases must stay in step, or a field is read or written through the wrong branch.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.sharing.SharePayload;
import expo.modules.sharing.ShareType;

public final class SharePayloadDescriptor implements PropertyAccessor {
    public static final ClassDefinition METADATA;

    static {
        // This one accessor instance is passed to every property definition, so index-based reads
        // and writes for all three fields come back through this class.
        SharePayloadDescriptor accessor = new SharePayloadDescriptor();
        AnnotationOrigin origin = AnnotationOrigin.DEFAULT;

        AnnotationSpec ann0 = new AnnotationSpec(28, ClassMarker.class, origin, false);
        AnnotationSpec ann1 = new AnnotationSpec(28, Field.class, origin, false);
        TypeSpec stringType = TypeSpecs.STRING;
        PropertyDefinition prop0 = new PropertyDefinition("value", Visibility.PUBLIC, new AnnotationSpec[]{ann1}, stringType, 0, accessor);

        AnnotationSpec ann2 = new AnnotationSpec(28, Field.class, origin, false);
        // shareType is the only property typed as ShareType; value and mimeType share the string
        // type spec.
        TypeSpec shareTypeSpec = TypeSpecs.simple(ShareType.class, false, null);
        PropertyDefinition prop1 = new PropertyDefinition("shareType", Visibility.PUBLIC, new AnnotationSpec[]{ann2}, shareTypeSpec, 1, accessor);

        AnnotationSpec ann3 = new AnnotationSpec(28, Field.class, origin, false);
        PropertyDefinition prop2 = new PropertyDefinition("mimeType", Visibility.PUBLIC, new AnnotationSpec[]{ann3}, stringType, 2, accessor);

        AnnotationSpec[] annotations = new AnnotationSpec[]{ann0};
        PropertyDefinition[] properties = new PropertyDefinition[]{prop0, prop1, prop2};

        // Seven dispatchers, each built with 24, are supplied here in place of the default
        // dispatcher set that the other descriptors pass.
        TypeDispatcher h0 = new TypeDispatcher(24);
        TypeDispatcher h1 = new TypeDispatcher(24);
        TypeDispatcher h2 = new TypeDispatcher(24);
        TypeDispatcher h3 = new TypeDispatcher(24);
        TypeDispatcher h4 = new TypeDispatcher(24);
        TypeDispatcher h5 = new TypeDispatcher(24);
        TypeDispatcher h6 = new TypeDispatcher(24);

        ClassDefinition def = new ClassDefinition(SharePayload.class, annotations, properties, new TypeDispatcher[]{h0,h1,h2,h3,h4,h5,h6});
        METADATA = def;
    }

    @Override
    public final Object __pika$PropertyGet(Object instance,int index) {
        // Index 0 returns the value, 1 the share type and 2 the MIME type. Any other index,
        // negative ones included, goes to the out-of-bounds failure with the index given as a
        // string.
        switch (index){
            case 0:
                SharePayload sharePayload = (SharePayload)instance;
                return sharePayload.getValue();
            case 1:
                SharePayload sharePayload1 = (SharePayload)instance;
                return sharePayload1.getShareType();
            case 2:
                SharePayload sharePayload2 = (SharePayload)instance;
                return sharePayload2.getMimeType();
            default:
                Failures.throwIndexOutOfBounds(String.valueOf(index));
                return null;
        }
    }

    @Override
    public final void __pika$PropertySet(Object instance,int index,Object param) {
        // Each cast must match the declared type. A non-String value at index 0 or 2, or a
        // non-ShareType value at 1, throws ClassCastException before the payload is changed.
        switch (index){
            case 0:
                SharePayload sharePayload = (SharePayload)instance;
                sharePayload.setValue((String)param);
                break;
            case 1:
                SharePayload sharePayload1 = (SharePayload)instance;
                sharePayload1.setShareType((ShareType)param);
                break;
            case 2:
                SharePayload sharePayload2 = (SharePayload)instance;
                sharePayload2.setMimeType((String)param);
                break;
            default:
                Failures.throwIndexOutOfBounds(String.valueOf(index));
        }
    }
}

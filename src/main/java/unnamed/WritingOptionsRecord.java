/*
 * Exposes WritingOptions' encoding and append fields to a record property framework by index. The
 * static initialiser builds the ClassDefinition with a ClassMarker annotation. It registers
 * encoding at index 0 with an enum type over EncodingType and append at index 1 as a boolean, each
 * Field-annotated and bound to this accessor instance. The get and set methods switch on those
 * same indices, so the definition and the methods must change together.
 */
package unnamed;

import expo.modules.filesystem.legacy.EncodingType;
import expo.modules.filesystem.legacy.WritingOptions;
import expo.modules.kotlin.records.Field;

public final class WritingOptionsRecord implements PropertyAccessor {
  public static final ClassDefinition definition;
  
  static {
	WritingOptionsRecord INSTANCE = new WritingOptionsRecord();
	    
    AnnotationSpec constructorAnnotation = new AnnotationSpec(28, ClassMarker.class, EmptyMap.EMPTY, false);
    
    definition = new ClassDefinition(WritingOptions.class, new AnnotationSpec[] { constructorAnnotation }, new PropertyDefinition[] { 
    	new PropertyDefinition("encoding", Visibility.PUBLIC,
    		new AnnotationSpec[] { new AnnotationSpec(28, Field.class, EmptyMap.EMPTY, false) }, 
    		TypeFactory2.forEnum(EncodingType.class, false, null),
    		0, INSTANCE),
    	new PropertyDefinition("append", Visibility.PUBLIC, 
    		new AnnotationSpec[] { new AnnotationSpec(28, Field.class, EmptyMap.EMPTY, false) }, 
    		TypeFactory2.BOOLEAN,
    		1, INSTANCE) 
    }, new TypeDispatcher[] { new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24) });
  }

  /**
   * A null obj fails at getClass before the cast, and append is boxed. Any index other than 0 or 1
   * goes to Failures.throwIndexOutOfBounds with the index as text, and the null after it is
   * reached only if that call returns.
   */
  public final Object __pika$PropertyGet(Object obj, int i) {
    if (i == 0) {
      obj.getClass();
      return ((WritingOptions)obj).getEncoding();
    } 
    if (i != 1) {
      Failures.throwIndexOutOfBounds(String.valueOf(i));
      return null;
    } 
    obj.getClass();
    return Boolean.valueOf(((WritingOptions)obj).getAppend());
  }

  /**
   * A null value raises NullPointerException through getClass before any field is written. Index 0
   * needs an EncodingType and index 1 a Boolean, or the cast throws ClassCastException.
   */
  public final void __pika$PropertySet(Object obj, int i, Object value) {
    if (i == 0) {
      value.getClass();
      EncodingType encodingType = (EncodingType)value;
      WritingOptions writingOptions = (WritingOptions)obj;
      writingOptions.encoding = encodingType;
      return;
    } 
    if (i != 1) {
      Failures.throwIndexOutOfBounds(String.valueOf(i));
      return;
    } 
    value.getClass();
    boolean bool = ((Boolean)value).booleanValue();
    WritingOptions writingOptions = (WritingOptions)obj;
    writingOptions.append = bool;
  }
}

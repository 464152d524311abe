/*
 * Supplies type descriptors on demand for the camera module's values. Each shared instance keeps
 * an index, and invoke switches on it to build the matching descriptor through TypeReflection.
 * Descriptors are built on each invoke call and not kept by this class. Indexes 0 to 2, 4 to 6 and
 * 8 to 16 give non-null types; 3, 7 and 17 onward give nullable ones. Several indexes yield the
 * same descriptor, such as every CAMERA_VIEW_TYPE constant, so those instances differ only in
 * index.
 */
package unnamed;

import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.PictureOptions;
import expo.modules.camera.PictureRef;
import expo.modules.camera.RecordingOptions;
import expo.modules.camera.SavePictureOptions;
import expo.modules.camera.records.BarcodeSettings;
import expo.modules.camera.records.BarcodeType;
import expo.modules.camera.records.CameraMode;
import expo.modules.camera.records.CameraRatio;
import expo.modules.camera.records.CameraType;
import expo.modules.camera.records.DocumentScannerOptions;
import expo.modules.camera.records.FlashMode;
import expo.modules.camera.records.FocusMode;

import java.util.List;

public final class TypeProvider implements Factory {
   /**
    * Each constant's index selects its case in invoke; a new index needs a matching case, or it
    * falls into the default.
    */
   public static final TypeProvider STRING_TYPE = new TypeProvider(0);
   public static final TypeProvider LIST_BARCODE_TYPE_TYPE = new TypeProvider(1);
   public static final TypeProvider BARCODE_SETTINGS_TYPE = new TypeProvider(2);
   public static final TypeProvider DOCUMENT_SCANNER_OPTIONS_TYPE = new TypeProvider(3);
   public static final TypeProvider PICTURE_REF_TYPE = new TypeProvider(4);
   /**
    * Indexes 5, 8 to 13 and 15 all describe a non-null ExpoCameraView.
    */
   public static final TypeProvider CAMERA_VIEW_TYPE_5 = new TypeProvider(5);
   /**
    * Same descriptor as PICTURE_REF_TYPE at index 4.
    */
   public static final TypeProvider PICTURE_REF_TYPE_6 = new TypeProvider(6);
   public static final TypeProvider SAVE_PICTURE_OPTIONS_TYPE = new TypeProvider(7);
   public static final TypeProvider CAMERA_VIEW_TYPE_8 = new TypeProvider(8);
   public static final TypeProvider CAMERA_VIEW_TYPE_9 = new TypeProvider(9);
   public static final TypeProvider CAMERA_VIEW_TYPE_10 = new TypeProvider(10);
   public static final TypeProvider CAMERA_VIEW_TYPE_11 = new TypeProvider(11);
   public static final TypeProvider CAMERA_VIEW_TYPE_12 = new TypeProvider(12);
   public static final TypeProvider CAMERA_VIEW_TYPE_13 = new TypeProvider(13);
   public static final TypeProvider PICTURE_OPTIONS_TYPE = new TypeProvider(14);
   public static final TypeProvider CAMERA_VIEW_TYPE_15 = new TypeProvider(15);
   public static final TypeProvider RECORDING_OPTIONS_TYPE = new TypeProvider(16);
   /**
    * Nullable counterpart of BARCODE_SETTINGS_TYPE.
    */
   public static final TypeProvider BARCODE_SETTINGS_BOXED_TYPE = new TypeProvider(17);
   /**
    * Indexes 18, 22, 26 and 27 all describe a nullable Boolean.
    */
   public static final TypeProvider BOOLEAN_TYPE_18 = new TypeProvider(18);
   public static final TypeProvider STRING_BOXED_TYPE = new TypeProvider(19);
   public static final TypeProvider FOCUS_MODE_TYPE = new TypeProvider(20);
   public static final TypeProvider CAMERA_RATIO_TYPE = new TypeProvider(21);
   public static final TypeProvider BOOLEAN_TYPE_22 = new TypeProvider(22);
   public static final TypeProvider INTEGER_TYPE = new TypeProvider(23);
   public static final TypeProvider CAMERA_TYPE_TYPE = new TypeProvider(24);
   public static final TypeProvider FLASH_MODE_TYPE = new TypeProvider(25);
   public static final TypeProvider BOOLEAN_TYPE_26 = new TypeProvider(26);
   public static final TypeProvider BOOLEAN_TYPE_27 = new TypeProvider(27);
   public static final TypeProvider FLOAT_TYPE = new TypeProvider(28);
   /**
    * Index 29 has no case of its own and is served by the default branch.
    */
   public static final TypeProvider CAMERA_MODE_TYPE = new TypeProvider(29);
   public final int index;

   /**
    * No range check is made: any index outside 0 to 28 behaves like 29.
    */
   public TypeProvider(int index) {
      this.index = index;
   }

   @Override
   public Object invoke() {
      switch(this.index) {
      case 0:
         // Index 0 gives a non-null String; index 19 gives its nullable form.
         return TypeReflection.typeOf(String.class);
      case 1:
         TypeProjectionCompanion companion = TypeProjectionCompanion.INSTANCE;
         // Builds List of BarcodeType with an invariant argument, the only generic type in this
         // switch.
         return TypeReflection.genericTypeOf(List.class, TypeProjections.invariant(TypeReflection.typeOf(BarcodeType.class)));
      case 2:
         return TypeReflection.typeOf(BarcodeSettings.class);
      case 3:
         // Nullable, as is SavePictureOptions at index 7, while PictureOptions and
         // RecordingOptions are not.
         return TypeReflection.nullableTypeOf(DocumentScannerOptions.class);
      case 4:
         return TypeReflection.typeOf(PictureRef.class);
      case 5:
         return TypeReflection.typeOf(ExpoCameraView.class);
      case 6:
         return TypeReflection.typeOf(PictureRef.class);
      case 7:
         return TypeReflection.nullableTypeOf(SavePictureOptions.class);
      case 8:
         return TypeReflection.typeOf(ExpoCameraView.class);
      case 9:
         return TypeReflection.typeOf(ExpoCameraView.class);
      case 10:
         return TypeReflection.typeOf(ExpoCameraView.class);
      case 11:
         return TypeReflection.typeOf(ExpoCameraView.class);
      case 12:
         return TypeReflection.typeOf(ExpoCameraView.class);
      case 13:
         return TypeReflection.typeOf(ExpoCameraView.class);
      case 14:
         return TypeReflection.typeOf(PictureOptions.class);
      case 15:
         return TypeReflection.typeOf(ExpoCameraView.class);
      case 16:
         return TypeReflection.typeOf(RecordingOptions.class);
      case 17:
         return TypeReflection.nullableTypeOf(BarcodeSettings.class);
      case 18:
         return TypeReflection.nullableTypeOf(Boolean.class);
      case 19:
         return TypeReflection.nullableTypeOf(String.class);
      case 20:
         return TypeReflection.nullableTypeOf(FocusMode.class);
      case 21:
         return TypeReflection.nullableTypeOf(CameraRatio.class);
      case 22:
         return TypeReflection.nullableTypeOf(Boolean.class);
      case 23:
         return TypeReflection.nullableTypeOf(Integer.class);
      case 24:
         return TypeReflection.nullableTypeOf(CameraType.class);
      case 25:
         return TypeReflection.nullableTypeOf(FlashMode.class);
      case 26:
         return TypeReflection.nullableTypeOf(Boolean.class);
      case 27:
         return TypeReflection.nullableTypeOf(Boolean.class);
      case 28:
         return TypeReflection.nullableTypeOf(Float.class);
      // Reached by index 29 and by any index without a case, negatives included.
      default:
         return TypeReflection.nullableTypeOf(CameraMode.class);
      }
   }
}

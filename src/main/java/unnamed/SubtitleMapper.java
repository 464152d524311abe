/*
 * Serves as one stateless helper that implements many small callback interfaces at once: subtitle
 * format checks and decoder creation, contact URL record conversion, CSS color and Content-Range
 * formatting, camera use-case classification, and nullability and mutability enhancement of Java
 * member signatures. The signature work is the only part with a deep path: enhanceSignatures
 * resolves each member's receiver, parameter and return types through resolveParameter, which
 * collects the overridden members' types and hands them to resolveTypes. resolveTypes flattens
 * each type into positions, merges annotations, defaults and overrides per position, and rebuilds
 * the type from the merged qualifiers. The class has no instance fields, so every instance behaves
 * the same and only the static instance field is shared state.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.fields.UrlAddressRecord;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * All instances are interchangeable because none holds fields; the only thing that tells them
 * apart is identity, which matters for markFinished since it synchronizes on the receiver.
 */
public final class SubtitleMapper implements SupportChecker, ArrayConverter, SampleWriter, RecordMapper, SampleGate, ClassIdProvider, TypeResolver, ParameterResolver, PriorityProvider, DecoderFactory, DrawableChecker {
   /**
    * Stays null until ensureInstance runs; once set it is never replaced by the shown code.
    */
   public static SubtitleMapper instance;
   /**
    * These eight presets are separate objects with identical behavior, so code that needs a
    * distinct monitor or a distinct key can pick one without sharing another's lock.
    */
   public static final SubtitleMapper DEFAULT_A = new SubtitleMapper();
   public static final SubtitleMapper DEFAULT_B = new SubtitleMapper();
   public static final SubtitleMapper DEFAULT_C = new SubtitleMapper();
   public static final SubtitleMapper DEFAULT_D = new SubtitleMapper();
   public static final SubtitleMapper DEFAULT_E = new SubtitleMapper();
   public static final SubtitleMapper DEFAULT_F = new SubtitleMapper();
   public static final SubtitleMapper DEFAULT_G = new SubtitleMapper();
   public static final SubtitleMapper DEFAULT_H = new SubtitleMapper();

   // Maps a stored URL entry to the contacts record, turning its label into the record's label text.
   public static UrlAddressRecord.Existing convertUrlAddress(UrlAddressEntry entry) {
      String s = entry.id;
      // The cast throws ClassCastException if the entry's label is not a UrlLabel, so callers must
      // only pass URL entries here.
      UrlLabel i = (UrlLabel) entry.label;
      // The label's raw value is the starting text and is kept unchanged for ExtraLabel and
      // StringLabel; every fixed label kind below overwrites it with its own lower-case word, for
      // example a HomeLabel becomes "home" whatever its value field holds.
      String s1 = i.value;
      if (i instanceof HomepageLabel) {
         s1 = "homepage";
      } else if (i instanceof BlogLabel) {
         s1 = "blog";
      } else if (i instanceof FtpLabel) {
         s1 = "ftp";
      } else if (i instanceof HomeLabel) {
         s1 = "home";
      } else if (i instanceof WorkLabel) {
         s1 = "work";
      } else if (i instanceof OtherLabel) {
         s1 = "other";
      } else if (i instanceof ProfileLabel) {
         s1 = "profile";
      } else if (!(i instanceof ExtraLabel) && !(i instanceof StringLabel)) {
         boolean custom = i instanceof CustomLabel;
         s1 = null;
         if (!custom) {
            Logger.reportUnknown();
            return null;
         }
      }
      String url = (String) entry.url;
      return new UrlAddressRecord.Existing(s, s1, url);
   }

   /**
    * Synchronized on the class, so two threads racing here create only one instance; later calls
    * leave the existing one in place.
    */
   public static synchronized void ensureInstance() {
      if (instance == null) {
         instance = new SubtitleMapper();
      }
   }

   // Formats an ARGB color as a CSS color value.
   public static final String toCssColor(int color) {
      // A color of exactly zero is the fully transparent value and maps to "inherit" rather than
      // an rgba string with zero alpha.
      if (color == 0) {
         return "inherit";
      }
      // Each channel is shifted down and masked to 0..255, so the sign bit of a negative int such
      // as 0xFF336699 cannot leak into the alpha value.
      int alpha = color >> 24 & 0xff;
      int red = color >> 16 & 0xff;
      int green = color >> 8 & 0xff;
      int blue = color & 0xff;
      // Any alpha below 255 takes the rgba form with alpha scaled to a 0..1 float; for 0x80FF0000
      // the alpha is 128 and is written as 128 / 255 = 0.5019608.
      if (alpha < 255) {
         return StringConcat.builderOf(red, "rgba(", green, ", ", ", ").append(blue).append(", ").append(alpha / 255.0F).append(")").toString();
      }
      // Fully opaque colors drop alpha and use upper-case two-digit hex, so 0xFF336699 becomes
      // "#336699" and 0xFFABCDEF becomes "#ABCDEF".
      return String.format("#%02X%02X%02X",
            Arrays.copyOf(new Object[]{Integer.valueOf(red), Integer.valueOf(green), Integer.valueOf(blue)}, 3));
   }

   // An open-ended range end is stored as Integer.MAX_VALUE and formatted as an empty string.
   public static final String formatRangeEnd(int end) {
      // Integer.MAX_VALUE is the open end that parseContentRange stores when a range runs to the
      // last byte, so the two methods must agree on this marker.
      if (end == Integer.MAX_VALUE) {
         return "";
      }
      return String.valueOf(end);
   }

   /**
    * Parses a Content-Range header into a ByteRange, returning null for a null header and throwing
    * IllegalArgumentException with the raw header in the message for anything malformed.
    */
   public static ByteRange parseContentRange(String header) {
      if (header == null) {
         return null;
      }
      try {
         Object value = ByteRange.SPLIT_PATTERN.getValue();
         // The split pattern is read through a lazy holder, and the header must split into exactly
         // four parts with "bytes" first, followed by start, end and total.
         String[] parts = ((Pattern) value).split(header);
         int length = parts.length;
         boolean valid = false;
         // Integer.parseInt throws NumberFormatException, a subclass of IllegalArgumentException,
         // so non-numeric parts are caught and rewrapped just like failed checks.
         Checks.checkArgument(length == 4);
         Checks.checkArgument(Equality.areEqual(parts[0], "bytes"));
         int start = Integer.parseInt(parts[1]);
         int end = Integer.parseInt(parts[2]);
         int total = Integer.parseInt(parts[3]);
         // The end must be strictly above the start, so a single-byte range where start equals end
         // is rejected.
         Checks.checkArgument(end > start);
         // The total must exceed the end; valid is always false here, so total <= end fails the
         // check.
         Checks.checkArgument(total > end ? true : valid);
         // Parts "bytes", "0", "99", "200" give end 99 < 199 and a ByteRange(0, 99); with end 199
         // the range reaches the last byte and its end is stored as Integer.MAX_VALUE instead.
         if (end < total - 1) {
            return new ByteRange(start, end);
         }
         return new ByteRange(start, Integer.MAX_VALUE);
      } catch (IllegalArgumentException e) {
         // Passing a null Locale to String.format applies no localization; the original exception
         // is kept as the cause.
         throw new IllegalArgumentException(String.format(null, "Invalid Content-Range header value: \"%s\"",
               Arrays.copyOf(new Object[]{header}, 1)), e);
      }
   }

   /**
    * The checks run in a fixed order and the first match wins; video capture is detected through
    * UseCaseTypes rather than instanceof, and anything unrecognized maps to UNDEFINED instead of
    * failing.
    */
   public static CaptureKind getCaptureType(CameraUseCase useCase) {
      if (useCase instanceof PreviewUseCase) {
         return CaptureKind.PREVIEW;
      }
      if (useCase instanceof ImageCaptureUseCase) {
         return CaptureKind.IMAGE_CAPTURE;
      }
      if (useCase instanceof ImageAnalysisUseCase) {
         return CaptureKind.IMAGE_ANALYSIS;
      }
      if (UseCaseTypes.isVideoCapture(useCase)) {
         return CaptureKind.VIDEO_CAPTURE;
      }
      if (useCase instanceof StreamSharingUseCase) {
         return CaptureKind.STREAM_SHARING;
      }
      return CaptureKind.UNDEFINED;
   }

   /**
    * Never lets a sample be skipped, whatever it contains.
    */
   @Override
   public boolean canSkip(SampleEntry sample) {
      return false;
   }

   /**
    * Sets the flag while holding this instance's monitor and then wakes every thread waiting on
    * the same monitor, so a waiter that rechecks finished after waking sees true; waiters must
    * wait on this same object for the wake-up to reach them.
    */
   public synchronized void markFinished(Finishable source) {
      source.finished = true;
      this.notifyAll();
   }

   @Override
   public Object toWritableArray(Object value) {
      // A null input gives null rather than an empty array; each float is widened to double when
      // pushed, so 0.1f arrives as 0.10000000149011612.
      float[] values = (float[]) value;
      if (values != null) {
         WritableArray arr = Arguments.createArray();
         for (float item : values) {
            arr.pushDouble(item);
         }
         return arr;
      }
      return null;
   }

   @Override
   public void writeSample(SampleContext context, long timeMs, Buffer buffer, boolean fullRange, boolean resultB) {
      NodeChain nodes = context.nodes;
      SpliceMode value = (SpliceMode) nodes.value;
      // The time in milliseconds is first converted to sample time by the same SpliceMode held in
      // the node chain, and that converted value is what gets written together with BUFFER_FLAG.
      long sampleTime = value.toSampleTime(timeMs);
      ((SpliceMode) nodes.value).write(SpliceMode.BUFFER_FLAG, sampleTime, buffer, true, resultB);
   }

   @Override
   public void onSampleDone(SampleEntry sample, boolean reject) {
   }

   /**
    * Recognizes the same nine MIME types that createDecoder and getSupportFlags accept, so the
    * three lists must be changed together; Objects.equals makes a null MIME type return false
    * instead of throwing.
    */
   @Override
   public boolean isTextMimeType(TrackFormat trackformat) {
      String mimeType = trackformat.mimeType;
      if (Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml")) {
         return true;
      }
      return false;
   }

   /**
    * Delegates to convertUrlAddress, so it can return null for an unknown label kind and throws
    * ClassCastException for entries that are not UrlAddressEntry.
    */
   @Override
   public ExistingRecord toExistingRecord(RecordHolder entry) {
      return convertUrlAddress((UrlAddressEntry) entry);
   }

   @Override
   public ContactFieldRecord createValueRecord(Object value, String id) {
      // Only the id and the text are set, every other field is null; the same trailing constant is
      // used in createSubtitleRecord.
      String text = (String) value;
      return new GenericFieldRecord(id, null, null, null, null, null, text, null, null, 446);
   }

   /**
    * Never intercepts an out-of-bounds case for any node.
    */
   @Override
   public boolean interceptsOutOfBounds(GraphNode node) {
      return false;
   }

   /**
    * Builds the stored URL field from a new record, turning the label text back into a label
    * object with UrlLabels.parse, which is the reverse of the label mapping in convertUrlAddress.
    */
   @Override
   public ContactFieldRecord createRecord(NewRecord newRecord, String resultId) {
      UrlAddressRecord.New value = (UrlAddressRecord.New) newRecord;
      return new UrlFieldRecord(resultId, value.getUrl(), UrlLabels.parse(value.getLabel()));
   }

   /**
    * Declares float arrays as the value type, matching the float[] cast in toWritableArray.
    */
   @Override
   public ValueType getReturnType() {
      return ValueType.FLOAT_ARRAY;
   }

   @Override
   public int getPriority() {
      return 8;
   }

   @Override
   public Drawable getCachedDrawable(DrawableSource drawable) {
      DrawableHolder value;
      if (drawable instanceof DrawableHolder) {
         value = (DrawableHolder) drawable;
      } else {
         value = null;
      }
      if (value != null) {
         Drawable source = value.drawable;
         if (source != null) {
            Drawable.ConstantState constantState = source.getConstantState();
            if (constantState != null) {
               return constantState.newDrawable();
            }
         }
      }
      return null;
   }

   @Override
   public boolean loadNativeLibrary(String libName) {
      // System.loadLibrary throws UnsatisfiedLinkError when the library cannot be loaded, so this
      // method never returns false; failure surfaces as that error instead.
      System.loadLibrary(libName);
      return true;
   }

   @Override
   public void onEvent(Event event) {
   }

   /**
    * Uses the same DrawableHolder test that getCachedDrawable applies before reading a drawable.
    */
   @Override
   public boolean isDrawableInstance(DrawableSource drawable) {
      return drawable instanceof DrawableHolder;
   }

   /**
    * Picks a cue parser by the track's MIME type; the DVB, tx3g and SSA parsers receive the
    * format's initialization data, while a null or unlisted type goes to Failures.fail.
    */
   @Override
   public CueParser createDecoder(TrackFormat format) {
      String mimeType = format.mimeType;
      List initializationData = format.initializationData;
      if (mimeType != null) {
         switch (mimeType) {
            case "application/dvbsubs":
               return new DvbCueParser(initializationData);
            case "application/pgs":
               return new PgsCueParser(15);
            case "application/x-mp4-vtt":
               return new Mp4VttCueParser();
            case "text/vtt":
               return new VttCueParser(9);
            case "application/x-quicktime-tx3g":
               return new Tx3gCueParser(initializationData);
            case "text/x-ssa":
               return new SsaCueParser(initializationData);
            // VobSub has no dedicated parser object here: the cues holder is assembled with two
            // fresh buffers and a settings object, and the settings are filled from the IDX text
            // in the first initialization data element, which must exist or get(0) throws.
            case "application/vobsub":
               {
                  SubtitleCues parser = new SubtitleCues();
                  parser.first = new ParsableBuffer();
                  parser.second = new ParsableBuffer();
                  VobsubSettings settings = new VobsubSettings();
                  parser.third = settings;
                  // The IDX header holds the palette and the frame size.
                  String header = new String((byte[]) initializationData.get(0), StandardCharsets.UTF_8).trim();
                  // Splitting on an optional carriage return accepts both Unix and Windows line
                  // endings, and the -1 limit keeps trailing empty lines, which simply match
                  // neither prefix.
                  for (String line : header.split("\\r?\\n", -1)) {
                     if (line.startsWith("palette: ")) {
                        // The substring skips the nine characters of "palette: " and the entries
                        // are comma-separated hex; "palette: ff0000, 00ff00" gives the palette
                        // 0xFF0000 and 0x00FF00.
                        String[] values = line.substring(9).split(",", -1);
                        settings.palette = new int[values.length];
                        for (int i = 0; i < values.length; i++) {
                           int[] palette = settings.palette;
                           String value = values[i].trim();
                           int color;
                           // A malformed entry is logged and stored as 0, so the palette always
                           // has one slot per listed entry; a later palette line replaces the
                           // earlier array entirely.
                           try {
                              color = Integer.parseInt(value, 16);
                           } catch (RuntimeException e) {
                              MediaLog.warn("VobsubParser", "Parsing color failed", e);
                              color = 0;
                           }
                           palette[i] = color;
                        }
                     } else if (line.startsWith("size: ")) {
                        // The substring skips the six characters of "size: ", so "size: 720x576"
                        // splits into "720" and "576".
                        String[] sizes = line.substring(6).trim().split("x", -1);
                        if (sizes.length != 2) {
                           MediaLog.warn("VobsubParser", "Ignoring malformed IDX size line: '" + line + "'");
                        } else {
                           try {
                              // If the width parses but the height does not, the width stays
                              // assigned while hasSize remains false, so readers should test
                              // hasSize before trusting width or height.
                              settings.width = Integer.parseInt(sizes[0]);
                              settings.height = Integer.parseInt(sizes[1]);
                              settings.hasSize = true;
                           } catch (RuntimeException e) {
                              MediaLog.warn("VobsubParser", "Parsing IDX failed", e);
                           }
                        }
                     }
                  }
                  return parser;
               }
            case "application/x-subrip":
               return new SubripCueParser();
            case "application/ttml+xml":
               return new TtmlCueParser();
            default:
               break;
         }
      }
      // Reached for a null MIME type and for any type not listed above; the null return only
      // follows the failure call.
      Failures.fail(StringConcat.concat("Unsupported MIME type: ", mimeType));
      return null;
   }

   @Override
   public int getSupportFlags(TrackFormat format) {
      // Returns 1 or 2 for each of the nine supported subtitle types and defers to Failures.fail
      // for a null or unknown type, just as createDecoder does.
      String u = format.mimeType;
      if (u != null) {
         switch (u) {
            case "application/dvbsubs":
            case "application/pgs":
            case "application/x-mp4-vtt":
               return 2;
            case "text/vtt":
               return 1;
            case "application/x-quicktime-tx3g":
               return 2;
            case "text/x-ssa":
               return 1;
            case "application/vobsub":
               return 2;
            case "application/x-subrip":
            case "application/ttml+xml":
               return 1;
            default:
               break;
         }
      }
      Failures.fail(StringConcat.concat("Unsupported MIME type: ", u));
      return 0;
   }

   @Override
   public boolean isAllowed(SampleContext context) {
      // A context without a state is allowed; only a state whose blocked flag is set stops the
      // sample.
      GateState v = context.getState();
      return !(v != null && v.blocked);
   }

   @Override
   public ContactFieldEntry toRecord(ExistingRecord existingRecord) {
      // Objects.requireNonNull throws NullPointerException for a record without an id, so only
      // records that already carry an id can be converted back; the label text is parsed again
      // into a label object.
      UrlAddressRecord.Existing existing = (UrlAddressRecord.Existing) existingRecord;
      return new UrlAddressEntry(Objects.requireNonNull(existing.getId()), existing.getUrl(), UrlLabels.parse(existing.getLabel()));
   }

   @Override
   public void release() {
      // Always throws; this object does not support release.
      throw new UnsupportedOperationException();
   }

   @Override
   public ContactFieldEntry createSubtitleRecord(Object richText, String value) {
      // The second argument is passed first to the entry as its id, and the first argument is
      // wrapped in RecordContent as the entry's text, mirroring createValueRecord.
      String text = (String) richText;
      return new GenericFieldEntry(value, null, null, null, null, null, new RecordContent(text), null, null, 446);
   }

   /**
    * Applies the selector to the callable and to each of its overridden members to get the types
    * for one slot, then lets resolveTypes merge them; enhanceSignatures passes true in the boolean
    * slot only for return types.
    */
   public TypeNode resolveParameter(CallableNode function, AnnotatedNode position, boolean index, SubtitleCues context, AnnotationTarget excluded, TypeParamRanges defaultValue, boolean value, Function1 selector) {
      TypeContext c = new TypeContext(position, index, context, excluded, false);
      TypeNode loc1 = (TypeNode) selector.invoke(function);
      Collection loc2 = function.getOverridden();
      Iterable loc3 = (Iterable) loc2;
      // The list is presized from the overridden collection's size, with 10 as the fallback when
      // the size is unknown.
      ArrayList target = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(loc3, 10));
      for (MemberNode member : (Iterable<MemberNode>) loc3) {
         target.add((TypeNode) selector.invoke(member));
      }
      return resolveTypes(c, loc1, target, defaultValue, value);
   }

   @Override
   public TrackSink track(int id, int type) {
      throw new UnsupportedOperationException();
   }

   /**
    * Flattens the type and every override into position lists, computes one NullabilityInfo per
    * position from annotations, defaults and overrides, and rebuilds the type from those results;
    * it returns whatever TypeEnhancer produces for the unwrapped type.
    */
   public TypeNode resolveTypes(TypeContext context, TypeNode type, List qualifierValue, TypeParamRanges defaultVal, boolean ignoreNullability) {
      AnnotationContainer container = (AnnotationContainer) context.container;
      SubtitleCues config = (SubtitleCues) context.context;
      Iterable overrides = (Iterable) qualifierValue;
      EmptyAnnotations typeSystem = EmptyAnnotations.INSTANCE;
      boolean covariant = context.covariant;
      // Override entry lists are indexed by the same positions as the type's own entries, which
      // lets position i of the type be compared with position i of each override.
      ArrayList entries = context.entriesOf(type);
      ArrayList overrideEntries = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(overrides, 10));
      for (TypeArgument override : (Iterable<TypeArgument>) overrides) {
         overrideEntries.add(context.entriesOf(override));
      }
      // A covariant position whose overrides differ from it is only enhanced at its head.
      int treeSize;
      l1: {
         l2: {
            // With covariant set and a non-empty override list, one override that is not equal to
            // the type limits processing to position 0; if every override is equal, or there are
            // none, or the position is not covariant, all positions are processed.
            if (covariant && (!(overrides instanceof Collection) || !((Collection) overrides).isEmpty())) {
               Iterator iterator = overrides.iterator();
               TypeChecker checker;
               TypeNode overrideType;
               do {
                  if (!iterator.hasNext()) {
                     break l2;
                  }
                  TypeArgument next = (TypeArgument) iterator.next();
                  checker = ((SubtitleConfig) config.first).typeChecker;
                  overrideType = (TypeNode) next;
               } while (((TypeCheckerImpl) checker).isEqual(type, overrideType));
               treeSize = 1;
               break l1;
            }
         }
         treeSize = entries.size();
      }
      // One result slot per processed position; when treeSize is 1 only the head slot is filled
      // and the rest of the type gets nothing from this array.
      NullabilityInfo[] qualifiers = new NullabilityInfo[treeSize];
      for (int position = 0; position < treeSize; position++) {
         AnnotationEntry entry = (AnnotationEntry) entries.get(position);
         AnnotationTarget applicability = (AnnotationTarget) context.applicability;
         TypeArgument entryType = entry.type;
         TypeParameterNode typeParameter = entry.typeParameter;
         // Starts as FORCE_FLEXIBILITY and later holds the nullability chosen for this position.
         NullabilityLevel nullability = NullabilityLevel.FORCE_FLEXIBILITY;
         MutabilityLevel mutable = MutabilityLevel.MUTABLE;
         MutabilityLevel readOnly = MutabilityLevel.READ_ONLY;
         NullabilityLevel nullable = NullabilityLevel.NULLABLE;
         NullabilityLevel notNull = NullabilityLevel.NOT_NULL;
         NullabilityInfo ownInfo;
         l3: {
            // A position with no type whose type parameter is contravariant takes NONE at once and
            // skips annotation and default analysis.
            if (entryType == null) {
               TypeVariance variance;
               if (typeParameter != null) {
                  VarianceSource source = typeParameter.getVariance();
                  variance = Variances.convert(source);
               } else {
                  variance = null;
               }
               if (variance == TypeVariance.IN) {
                  ownInfo = NullabilityInfo.NONE;
                  break l3;
               }
            }
            int noTypeParameter;
            // Positions without a type parameter also read the container's annotations, placed
            // ahead of the type's own annotations in the combined list.
            if (typeParameter == null) {
               noTypeParameter = 1;
            } else {
               noTypeParameter = 0;
            }
            Iterable empty = EmptyIterable.INSTANCE;
            Iterable annotations;
            if (entryType != null) {
               annotations = ((TypeNode) entryType).getAnnotations();
            } else {
               annotations = empty;
            }
            TypeParameterRef typeParameterRef;
            TypeParameterNode boundParameter;
            // boundParameter is set only when the entry's type is itself a reference to a type
            // parameter; its qualifier later serves as a default.
            if (entryType != null && (typeParameterRef = typeSystem.getTypeParameter(entryType)) != null) {
               boundParameter = TypeParameters.asNode(typeParameterRef);
            } else {
               boundParameter = null;
            }
            int isBounds;
            if (applicability == AnnotationTarget.TYPE_PARAMETER_BOUNDS) {
               isBounds = 1;
            } else {
               isBounds = 0;
            }
            if (noTypeParameter != 0) {
               if (isBounds == 0) {
                  ((SubtitleConfig) config.first).settings.getClass();
               }
               Iterable containerAnnotations;
               if (container == null || (containerAnnotations = container.getAnnotations()) == null) {
                  containerAnnotations = empty;
               }
               annotations = CollectionUtils.plus(containerAnnotations, annotations);
            }
            ((SubtitleConfig) config.first).annotationAnalyzer.getClass();
            Iterator iterator = annotations.iterator();
            MutabilityLevel mutability = null;
            // Scans for read-only or mutable annotations: repeats of the same kind keep it, and
            // the first conflict clears mutability and ends the scan, so annotations after the
            // conflict are not read.
            while (true) {
               if (iterator.hasNext()) {
                  QualifiedName name = AnnotationAnalyzer.fqNameOf(iterator.next());
                  MutabilityLevel found;
                  if (CollectionUtils.contains((Iterable) AnnotationNames.READ_ONLY_ANNOTATIONS, name)) {
                     found = readOnly;
                  } else {
                     if (!CollectionUtils.contains((Iterable) AnnotationNames.MUTABLE_ANNOTATIONS, name)) {
                        continue;
                     }
                     found = mutable;
                  }
                  // Example: READ_ONLY then READ_ONLY stays READ_ONLY, while READ_ONLY then
                  // MUTABLE leaves no mutability and moves on to the nullability qualifiers.
                  if (mutability == null || mutability == found) {
                     mutability = found;
                     continue;
                  }
                  // Conflicting mutability annotations cancel each other.
                  mutability = null;
               }
               AnnotationAnalyzer analyzer = ((SubtitleConfig) config.first).annotationAnalyzer;
               ResolverFn isApplicable = new ResolverFn(context, 0, entry);
               TypeStatus qualifier = null;
               // Each annotation yields a qualifier either directly or through its resolved
               // nickname; a nickname at IGNORE level yields nothing, and one at WARN level yields
               // a copy marked as warning-only.
               for (Object annotation : annotations) {
                  TypeStatus current = analyzer.extractQualifier(annotation, (Boolean) isApplicable.invoke(annotation));
                  if (current == null) {
                     Object resolved = analyzer.resolveNickname(annotation);
                     if (resolved != null) {
                        ReportMode level = analyzer.getReportLevel(annotation);
                        if (level == null) {
                           level = ((ConfigHolder) analyzer.owner.reportSettings).defaultLevel;
                        }
                        if (level == ReportMode.IGNORE) {
                           current = null;
                        } else {
                           TypeStatus resolvedQualifier = analyzer.extractQualifier(resolved, (Boolean) isApplicable.invoke(resolved));
                           if (resolvedQualifier != null) {
                              current = TypeStatus.copyDefault(resolvedQualifier, null, level == ReportMode.WARN, 1);
                           } else {
                              current = null;
                           }
                        }
                     } else {
                        current = null;
                     }
                  }
                  // Merging rules: null or equal results are skipped, a warning-only result never
                  // replaces a strict one, a strict result replaces a warning-only one, and two
                  // different results of the same strength cancel to null and stop the loop.
                  if (qualifier != null) {
                     boolean forWarning = qualifier.forWarning;
                     if (current == null || current.equals(qualifier)) {
                        continue;
                     }
                     boolean currentForWarning = current.forWarning;
                     if (currentForWarning && !forWarning) {
                        continue;
                     }
                     if (currentForWarning || !forWarning) {
                        qualifier = null;
                        break;
                     }
                  }
                  qualifier = current;
               }
               // An explicit annotation qualifier wins over every default; it is definitely
               // not-null only when it says NOT_NULL on a position whose type is a type-parameter
               // reference.
               if (qualifier != null) {
                  NullabilityLevel level;
                  ownInfo = new NullabilityInfo(level = qualifier.nullability, mutability, level == notNull && boundParameter != null, qualifier.forWarning);
                  break;
               }
               // Positions that have a type parameter look up defaults for TYPE_USE unless the
               // applicability is TYPE_PARAMETER_BOUNDS; every other position uses the
               // applicability itself.
               AnnotationTarget defaultTarget = noTypeParameter == 0 && isBounds == 0 ? AnnotationTarget.TYPE_USE : applicability;
               ArgumentQualifiers defaults = entry.defaultQualifiers;
               QualifierDefault qualifierDefault;
               if (defaults != null) {
                  qualifierDefault = (QualifierDefault) defaults.byTarget.get(defaultTarget);
               } else {
                  qualifierDefault = null;
               }
               TypeStatus boundQualifier;
               if (boundParameter != null) {
                  boundQualifier = TypeContext.qualifierOf(boundParameter);
               } else {
                  boundQualifier = null;
               }
               TypeStatus defaultQualifier;
               // The referenced type parameter's qualifier, copied through copyDefault, takes
               // precedence over the declared default for the target.
               if (boundQualifier != null) {
                  defaultQualifier = TypeStatus.copyDefault(boundQualifier, notNull, false, 2);
               } else if (qualifierDefault != null) {
                  defaultQualifier = qualifierDefault.qualifier;
               } else {
                  defaultQualifier = null;
               }
               boolean definitelyNotNull = (boundQualifier != null ? boundQualifier.nullability : null) == notNull || boundParameter != null && qualifierDefault != null && qualifierDefault.affectsTypeParameters;
               TypeStatus parameterQualifier;
               if (typeParameter != null && (parameterQualifier = TypeContext.qualifierOf(typeParameter)) != null) {
                  // A NULLABLE qualifier on the position's own type parameter is rewritten to
                  // FORCE_FLEXIBILITY, because nullability still holds its starting value at this
                  // point.
                  if (parameterQualifier.nullability == nullable) {
                     parameterQualifier = TypeStatus.copyDefault(parameterQualifier, nullability, false, 2);
                  }
               } else {
                  parameterQualifier = null;
               }
               if (parameterQualifier != null) {
                  NullabilityLevel parameterLevel = parameterQualifier.nullability;
                  if (defaultQualifier != null) {
                     NullabilityLevel defaultLevel = defaultQualifier.nullability;
                     boolean defaultForWarning = defaultQualifier.forWarning;
                     boolean parameterForWarning = parameterQualifier.forWarning;
                     // The parameter qualifier replaces the default when it is strict and the
                     // default is warning-only, or when both have the same strength and its level
                     // is ordered above the default's; a warning-only parameter qualifier never
                     // beats a strict default.
                     if ((!parameterForWarning || defaultForWarning) && (!parameterForWarning && defaultForWarning || parameterLevel.compareTo(defaultLevel) >= 0 && parameterLevel.compareTo(defaultLevel) > 0)) {
                        defaultQualifier = parameterQualifier;
                     }
                  } else {
                     defaultQualifier = parameterQualifier;
                  }
               }
               ownInfo = new NullabilityInfo(defaultQualifier != null ? defaultQualifier.nullability : null, mutability, definitelyNotNull, defaultQualifier != null && defaultQualifier.forWarning);
               break;
            }
         }
         boolean ownForWarning = ownInfo.nullabilityForWarning;
         ArrayList overrideInfos = new ArrayList<>();
         // getOrNull gives null when an override has fewer positions, so shorter overrides add
         // nothing at deeper positions.
         for (List overrideEntryList : (ArrayList<List>) overrideEntries) {
            AnnotationEntry overrideEntry = (AnnotationEntry) CollectionUtils.getOrNull(overrideEntryList, position);
            TypeArgument overrideType;
            NullabilityInfo info;
            // An override's level comes from its declared nullability or, failing that, from its
            // enhancement; the info is marked warning-only exactly when the level came from the
            // enhancement.
            if (overrideEntry != null && (overrideType = overrideEntry.type) != null) {
               NullabilityLevel declaredLevel = TypeContext.nullabilityOf(overrideType);
               NullabilityLevel level;
               if (declaredLevel == null) {
                  TypeNode enhancement = TypeEnhancements.getEnhancement((TypeNode) overrideType);
                  if (enhancement != null) {
                     level = TypeContext.nullabilityOf(enhancement);
                  } else {
                     level = null;
                  }
               } else {
                  level = declaredLevel;
               }
               TypeNode lower = typeSystem.lowerBound(overrideType);
               ClassifierNode lowerClassifier = lower.getConstructor().getDeclaration();
               ClassNode lowerClass;
               if (lowerClassifier instanceof ClassNode) {
                  lowerClass = (ClassNode) lowerClassifier;
               } else {
                  lowerClass = null;
               }
               FullName lowerName = lowerClass != null ? FqNames.fqNameOf(lowerClass) : null;
               MutabilityLevel overrideMutability;
               // Override mutability is READ_ONLY when the lower bound's class is a known
               // read-only class, otherwise MUTABLE when the upper bound's class is a known
               // mutable one, otherwise none.
               if (ClassMappings.readOnlyNames.containsKey(lowerName)) {
                  overrideMutability = readOnly;
               } else {
                  ClassifierNode upperClassifier = typeSystem.upperBound(overrideType).getConstructor().getDeclaration();
                  ClassNode upperClass;
                  if (upperClassifier instanceof ClassNode) {
                     upperClass = (ClassNode) upperClassifier;
                  } else {
                     upperClass = null;
                  }
                  FullName upperName = upperClass != null ? FqNames.fqNameOf(upperClass) : null;
                  overrideMutability = ClassMappings.mutableNames.containsKey(upperName) ? mutable : null;
               }
               boolean notNullParameter = typeSystem.isDefinitelyNotNull(overrideType) || ((TypeNode) overrideType).unwrap() instanceof NotNullWrapper;
               info = new NullabilityInfo(level, overrideMutability, notNullParameter, level != declaredLevel);
            } else {
               info = null;
            }
            if (info != null) {
               overrideInfos.add(info);
            }
         }
         boolean covariantHead;
         if (position == 0 && covariant) {
            covariantHead = true;
         } else {
            covariantHead = false;
         }
         // Marks the head position of a vararg value parameter so that a NULLABLE result there is
         // dropped below.
         int isVararg = position == 0 && container instanceof ValueParameter && ((ValueParameter) container).varargType != null ? 1 : 0;
         NullabilityLevel ownLevel = ownInfo.nullability;
         // The strict pass ignores warning-only levels from overrides and from this position's own
         // info; an own strict FORCE_FLEXIBILITY is kept as it is without consulting the
         // overrides.
         ArrayList strictLevels = new ArrayList<>();
         for (NullabilityInfo info : (ArrayList<NullabilityInfo>) overrideInfos) {
            NullabilityLevel level;
            if (info.nullabilityForWarning) {
               level = null;
            } else {
               level = info.nullability;
            }
            if (level != null) {
               strictLevels.add(level);
            }
         }
         Set strictSet = CollectionUtils.toSet(strictLevels);
         NullabilityLevel ownStrictLevel;
         if (ownForWarning) {
            ownStrictLevel = null;
         } else {
            ownStrictLevel = ownLevel;
         }
         NullabilityLevel strictResult;
         if (ownStrictLevel == nullability) {
            strictResult = nullability;
         } else {
            strictResult = (NullabilityLevel) QualifierSelection.select(strictSet, notNull, nullable, ownStrictLevel, covariantHead);
         }
         // When the strict pass gives nothing, the choice is repeated with warning-only levels
         // included; an own level of FORCE_FLEXIBILITY leaves nullability at its starting
         // FORCE_FLEXIBILITY value.
         if (strictResult == null) {
            ArrayList allLevels = new ArrayList<>();
            for (NullabilityInfo info : (ArrayList<NullabilityInfo>) overrideInfos) {
               NullabilityLevel level = info.nullability;
               if (level != null) {
                  allLevels.add(level);
               }
            }
            Set allSet = CollectionUtils.toSet(allLevels);
            if (ownLevel != nullability) {
               nullability = (NullabilityLevel) QualifierSelection.select(allSet, notNull, nullable, ownLevel, covariantHead);
            }
         } else {
            nullability = strictResult;
         }
         ArrayList mutabilities = new ArrayList<>();
         for (NullabilityInfo info : (ArrayList<NullabilityInfo>) overrideInfos) {
            MutabilityLevel level = info.mutability;
            if (level != null) {
               mutabilities.add(level);
            }
         }
         MutabilityLevel resultMutability = (MutabilityLevel) QualifierSelection.select(CollectionUtils.toSet(mutabilities), mutable, readOnly, ownInfo.mutability, covariantHead);
         // Nullability is dropped entirely when the caller asked to ignore it, or for a NULLABLE
         // vararg head.
         if (nullability == null || ignoreNullability || isVararg != 0 && nullability == nullable) {
            nullability = null;
         }
         boolean forWarning;
         // A result counts as warning-only exactly when it exists but came from the second pass,
         // which admitted warning-only levels.
         if (nullability != null && strictResult == null) {
            forWarning = true;
         } else {
            forWarning = false;
         }
         boolean definitelyNotNull;
         l6: {
            l7: {
               // A NOT_NULL result is definitely not-null only if its own info, or at least one
               // override, is definitely not-null with the same warning strength as the result.
               if (nullability == notNull) {
                  if (ownForWarning != forWarning || !ownInfo.definitelyNotNull) {
                     if (overrideInfos.isEmpty()) {
                        break l7;
                     }
                     Iterator iterator = overrideInfos.iterator();
                     NullabilityInfo info;
                     do {
                        if (!iterator.hasNext()) {
                           break l7;
                        }
                        info = (NullabilityInfo) iterator.next();
                     } while (info.nullabilityForWarning != forWarning || !info.definitelyNotNull);
                  }
                  definitelyNotNull = true;
                  break l6;
               }
            }
            definitelyNotNull = false;
         }
         qualifiers[position] = new NullabilityInfo(nullability, resultMutability, definitelyNotNull, forWarning);
      }
      // The per-position qualifiers and the optional predefined ranges are combined into one
      // lookup that TypeEnhancer consults while walking the type from position 0.
      ResolverFn qualifierLookup = new ResolverFn(defaultVal, 1, qualifiers);
      boolean skipRaw = context.skipRawArguments;
      return (TypeNode) TypeEnhancer.enhance(type.unwrap(), qualifierLookup, 0, skipRaw).result;
   }

   @Override
   public void setSeekIndex(SeekIndex seekIndex) {
      throw new UnsupportedOperationException();
   }

   /**
    * Returns a new list holding one member for each input, in the same order, where callable
    * members may be replaced by enhanced copies and everything else is passed through unchanged.
    */
   public ArrayList enhanceSignatures(SubtitleCues context, Collection members) {
      TypeSelectors containsCheck = TypeSelectors.CONTAINS_CHECK;
      Iterable iterable = (Iterable) members;
      ArrayList list = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(iterable, 10));
      for (MemberNode member : (Iterable<MemberNode>) iterable) {
         l1: {
            // Non-callables, and members of kind 2 whose original overrides exactly one member,
            // skip enhancement and are added as they are.
            if (member instanceof CallableNode && (member.getKind() != 2 || member.getOriginal().getOverridden().size() != 1)) {
               ClassifierNode source = MemberLookups.sourceOf(member);
               AnnotationSet annotations;
               // Members with a source class use their own annotations plus the class's extra
               // annotations, each wrapped lazily with this context; an empty combination becomes
               // the shared empty set.
               if (source == null) {
                  annotations = ((AnnotatedBase) member).getAnnotations();
               } else {
                  JavaClassNode javaClass;
                  if (source instanceof JavaClassNode) {
                     javaClass = (JavaClassNode) source;
                  } else {
                     javaClass = null;
                  }
                  List extra;
                  if (javaClass != null) {
                     extra = (List) javaClass.extraAnnotations.getValue();
                  } else {
                     extra = null;
                  }
                  Collection extraCollection = (Collection) extra;
                  if (extraCollection != null && !extraCollection.isEmpty()) {
                     Iterable extraIterable = (Iterable) extra;
                     ArrayList lazyAnnotations = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(extraIterable, 10));
                     for (AnnotationData data : (Iterable<AnnotationData>) extraIterable) {
                        lazyAnnotations.add(new LazyAnnotation(data, context, true));
                     }
                     ArrayList combined = CollectionUtils.plus(((AnnotatedBase) member).getAnnotations(), lazyAnnotations);
                     annotations = combined.isEmpty() ? EmptyAnnotations.EMPTY : new AnnotationList(combined, 0);
                  } else {
                     annotations = ((AnnotatedBase) member).getAnnotations();
                  }
               }
               SubtitleCues memberContext = ContextCopies.copyWithAnnotations(context, annotations);
               PropertyGetter getter;
               AnnotatedNode annotated;
               // A property with a non-default getter takes its parameters and return annotations
               // from the getter instead of the property.
               if (member instanceof PropertyMember && (getter = ((PropertyNode) member).getter) != null && !getter.isDefault) {
                  annotated = getter;
               } else {
                  annotated = member;
               }
               // The receiver is resolved like a value parameter, using the original value
               // parameter's annotations when the holder stored one in its user data.
               ReceiverParameter receiver = member.getReceiverParameter();
               AnnotationTarget valueParameterTarget = AnnotationTarget.VALUE_PARAMETER;
               TypeNode receiverType;
               if (receiver != null) {
                  AnnotatedNode holder;
                  if (annotated instanceof UserDataHolder) {
                     holder = (UserDataHolder) annotated;
                  } else {
                     holder = null;
                  }
                  ValueParameter originalParameter;
                  if (holder != null) {
                     originalParameter = (ValueParameter) holder.getUserData(JavaMethodNode.ORIGINAL_VALUE_PARAMETER);
                  } else {
                     originalParameter = null;
                  }
                  TypeSelectors receiverSelector = TypeSelectors.RECEIVER_TYPE;
                  receiverType = resolveParameter((CallableNode) member, originalParameter, false, originalParameter != null ? ContextCopies.copyWithAnnotations(memberContext, originalParameter.getAnnotations()) : memberContext, valueParameterTarget,
                        null, false, receiverSelector);
               } else {
                  receiverType = null;
               }
               JavaMethodNode method;
               if (member instanceof JavaMethodNode) {
                  method = (JavaMethodNode) member;
               } else {
                  method = null;
               }
               PredefinedInfo predefined;
               // Predefined signature data is looked up by the owner's internal name, a dot and
               // the method's JVM descriptor, with the owner first mapped to its Kotlin class when
               // such a mapping exists.
               if (method != null) {
                  DeclarationNode declaration = method.getContainingDeclaration();
                  ClassNode owner = (ClassNode) declaration;
                  String signature = Signatures.computeJvmDescriptor(method, 3);
                  ClassReference mapped = ClassMappings.mapToKotlin(NameResolver.resolve(owner).name);
                  String key = (mapped != null ? ClassReferences.internalName(mapped) : TypeMappings.internalNameOf(owner, MappingModes.DEFAULT)) + "." + signature;
                  predefined = (PredefinedInfo) PredefinedSignatures.BY_SIGNATURE.get(key);
                  if (predefined != null) {
                     // A since-version not starting with "2." fails the check; any since-version
                     // that passes switches to the warning fallback data instead of the direct
                     // entry.
                     String since = predefined.sinceVersion;
                     if (since != null && !StringChecks.startsWith(since, "2.", false)) {
                        Errors.checkFailed("Check failed.");
                        return null;
                     }
                     if (since != null) {
                        predefined = predefined.warningFallback;
                     }
                  } else {
                     predefined = null;
                  }
               } else {
                  predefined = null;
               }
               if (predefined != null) {
                  predefined.parameterInfos.size();
                  ((JavaMethodNode) member).getValueParameters().size();
               }
               JavaSettings settings = ((SubtitleConfig) context.first).javaSettings;
               boolean erased;
               // Parameter nullability is ignored only at STRICT level for the default annotation
               // package and only when the member is flagged as having erased parameters.
               if (((LevelLookup) settings.levelFor).invoke(AnnotationPackages.DEFAULT_PACKAGE) == ReportMode.STRICT) {
                  if (member instanceof UserDataHolder && Equality.areEqual(member.getUserData(JavaMethodNode.HAS_ERASED_PARAMETERS), Boolean.TRUE)) {
                     erased = true;
                  } else {
                     erased = false;
                  }
               } else {
                  ((SubtitleConfig) memberContext.first).settings.getClass();
                  erased = false;
               }
               List parameters = annotated.getValueParameters();
               Iterable parameterIterable = (Iterable) parameters;
               ArrayList parameterTypes = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(parameterIterable, 10));
               for (ValueParameter parameter : (Iterable<ValueParameter>) parameterIterable) {
                  // Predefined parameter data is matched by the parameter's index; getOrNull gives
                  // null when the predefined list is shorter.
                  TypeParamRanges parameterInfo = predefined != null ? (TypeParamRanges) CollectionUtils.getOrNull(predefined.parameterInfos, parameter.index) : null;
                  ParameterTypeSelector selector = new ParameterTypeSelector(7, parameter);
                  parameterTypes.add(resolveParameter((CallableNode) member, parameter, false, parameter != null ? ContextCopies.copyWithAnnotations(memberContext, parameter.getAnnotations()) : memberContext,
                        valueParameterTarget, parameterInfo, erased, selector));
               }
               JavaPropertyNode property;
               if (member instanceof JavaPropertyNode) {
                  property = (JavaPropertyNode) member;
               } else {
                  property = null;
               }
               // A Java property that is a plain field resolves its type against FIELD defaults;
               // everything else uses METHOD_RETURN_TYPE.
               AnnotationTarget returnTarget = property != null && FieldChecks.isJavaField(property) ? AnnotationTarget.FIELD : AnnotationTarget.METHOD_RETURN_TYPE;
               TypeParamRanges returnInfo = predefined != null ? predefined.returnInfo : null;
               TypeSelectors returnSelector = TypeSelectors.RETURN_TYPE;
               CallableNode callable = (CallableNode) member;
               TypeNode returnType = resolveParameter(callable, annotated, true, memberContext, returnTarget, returnInfo, false, returnSelector);
               TypeNode originalReturnType = member.getReturnType();
               // Marks the member as enhanced when any of its types matches the check.
               Pair pair;
               // The marker is attached when the original return type, the receiver type, or any
               // parameter type contains a match for the check; otherwise pair stays null.
               l2: {
                  l3: {
                     if (!TypeSearch.contains(originalReturnType, containsCheck, null)) {
                        ReceiverParameter memberReceiver = member.getReceiverParameter();
                        if (memberReceiver != null ? !TypeSearch.contains(memberReceiver.getType(), containsCheck, null) : true) {
                           List valueParameters = member.getValueParameters();
                           Iterable valueParameterIterable = (Iterable) valueParameters;
                           l4: {
                              if (!(valueParameterIterable instanceof Collection) || !((Collection) valueParameterIterable).isEmpty()) {
                                 Iterator iterator = valueParameterIterable.iterator();
                                 TypeNode parameterType;
                                 do {
                                    if (!iterator.hasNext()) {
                                       break l4;
                                    }
                                    parameterType = ((ValueParameter) iterator.next()).getType();
                                 } while (!TypeSearch.contains(parameterType, containsCheck, null));
                                 break l3;
                              }
                           }
                           pair = null;
                           break l2;
                        }
                     }
                  }
                  EnhancedMarker marker = new EnhancedMarker();
                  pair = new Pair<>(MarkerKeys.ENHANCED, marker);
               }
               // If nothing was resolved for the receiver, the return type or any parameter, and
               // no marker is needed, the member is added unchanged instead of enhanced.
               l5: {
                  if (receiverType == null && returnType == null) {
                     l6: {
                        if (!parameterTypes.isEmpty()) {
                           Iterator iterator = parameterTypes.iterator();
                           do {
                              if (!iterator.hasNext()) {
                                 break l6;
                              }
                           } while ((TypeNode) iterator.next() == null);
                           break l5;
                        }
                     }
                     if (pair == null) {
                        break l1;
                     }
                  }
               }
               // Slots that resolved to null fall back to the member's original types, so enhance
               // always receives a complete signature.
               if (receiverType == null) {
                  ReceiverParameter memberReceiver = member.getReceiverParameter();
                  if (memberReceiver != null) {
                     receiverType = memberReceiver.getType();
                  } else {
                     receiverType = null;
                  }
               }
               ArrayList resolvedParameters = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(parameterTypes, 10));
               int i = 0;
               for (Object o : parameterTypes) {
                  int next = i + 1;
                  // The index is checked for int overflow before it is used to fetch the matching
                  // original parameter.
                  if (i < 0) {
                     CollectionsHelper.throwIndexOverflow();
                     throw null;
                  }
                  TypeNode parameterType = (TypeNode) o;
                  if (parameterType == null) {
                     parameterType = ((ValueParameter) member.getValueParameters().get(i)).getType();
                  }
                  resolvedParameters.add(parameterType);
                  i = next;
               }
               if (returnType == null) {
                  returnType = member.getReturnType();
               }
               // The enhanced copy replaces member, so the copy rather than the original is what
               // gets added to the list.
               member = callable.enhance(receiverType, resolvedParameters, returnType, pair);
            }
         }
         list.add(member);
      }
      return list;
   }

   /**
    * Casts to RecordData, so only RecordData holders can report their id here.
    */
   @Override
   public String getId(RecordHolder record) {
      return ((RecordData) record).recordId;
   }
}

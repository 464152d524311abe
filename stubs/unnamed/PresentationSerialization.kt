// Stand-ins for kotlinx-serialization internals under flattened names, as the ongoing-notification presentation
// serializer calls them: the generated serializer, its descriptor, the structure encoder and decoder, the primitive
// codecs, the nullable wrapper and the unknown-index error.
package unnamed

/** A generated serializer: writes and reads one type through the structure encoder and decoder. */
interface KSerializer : ValueCodec {
  fun serialize(encoder: WriterContext, value: Any?)

  fun deserialize(decoder: ReaderContext): Any?

  fun childSerializers(): Array<ValueCodec>

  fun getDescriptor(): DescriptorType
}

/** The descriptor a generated serializer builds: its serial name and its elements in index order. */
class GeneratedDescriptor(@JvmField val serialName: String, serializer: KSerializer?, elementsCount: Int) : DescriptorType {
  private val names = ArrayList<String>(elementsCount)
  private val optional = ArrayList<Boolean>(elementsCount)

  fun addElement(name: String, isOptional: Boolean) {
    names.add(name)
    optional.add(isOptional)
  }

  fun getElementName(index: Int): String = names[index]

  /** The index of the element [name], or -3 (unknown name) as kotlinx-serialization answers. */
  fun getElementIndex(name: String): Int = names.indexOf(name).takeIf { it >= 0 } ?: -3

  val elementsCount: Int
    get() = names.size

  override fun isElementOptional(index: Int): Boolean = optional[index]

  override fun getElementDescriptor(index: Int): DescriptorType = throw UnsupportedOperationException("$serialName has primitive elements only")

  override fun isNullable(): Boolean = false

  override fun elementsCount(): Int = names.size

  override fun elementName(index: Int): String = names[index]

  override fun elementAnnotations(index: Int): List<Annotation> = emptyList()

  override fun kind(): Any? = StructureKinds.CLASS

  override fun toString(): String = serialName
}

/** The structure encoder: writes the elements of one structure. */
interface StructureWriter {
  fun encodesDefaults(descriptor: DescriptorType): Boolean

  fun encodeNullableElement(descriptor: DescriptorType, index: Int, codec: ValueCodec, value: Any?)

  fun endStructure(descriptor: DescriptorType)
}

/** The decoder: opens a structure to read. */
interface ReaderContext {
  fun beginStructure(descriptor: DescriptorType): ValueReader
}

/** The structure decoder: yields element indices (-1 at the end) and reads each element. */
interface ValueReader {
  fun decodeElementIndex(descriptor: DescriptorType): Int

  fun decodeNullableElement(descriptor: DescriptorType, index: Int, codec: ValueCodec, previous: Any?): Any?

  fun endStructure(descriptor: DescriptorType)
}

/** A primitive codec: turns a decoded raw value into its type, or throws for a value of another type. */
abstract class PrimitiveCodec(private val typeName: String) : ValueCodec {
  abstract fun convert(raw: Any): Any

  fun typeError(raw: Any): Nothing = throw IllegalArgumentException("Expected a $typeName but found '$raw'")
}

object StringCodec : PrimitiveCodec("string") {
  override fun convert(raw: Any): Any = raw as? String ?: typeError(raw)
}

object LongCodec : PrimitiveCodec("number") {
  override fun convert(raw: Any): Any = (raw as? Number)?.toLong() ?: typeError(raw)
}

object BooleanCodec : PrimitiveCodec("boolean") {
  override fun convert(raw: Any): Any = raw as? Boolean ?: typeError(raw)
}

/** A codec that also accepts null. */
class NullableCodec(@JvmField val codec: ValueCodec) : ValueCodec

object CodecHelpers {
  @JvmStatic fun nullable(codec: ValueCodec): ValueCodec = if (codec is NullableCodec) codec else NullableCodec(codec)
}

class UnknownIndexException(index: Int) : IllegalArgumentException("An unknown field for index $index")

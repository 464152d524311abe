package unnamed

/** A whole dynamic widget, by its id. */
class WidgetId(@JvmField val id: String) {
    /** The name its updates and stored keys use. */
    fun key(): String = id

    fun label(): String = id

    fun classSimpleName(): String = id

    override fun equals(other: Any?): Boolean = other is WidgetId && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "WidgetId(id=$id)"
}

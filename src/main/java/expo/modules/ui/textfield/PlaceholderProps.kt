/*
 * Gives placeholder props an introspection record but no properties of their own; the record lives
 * in a nested singleton built once, every instance returns it, and indexed get and set always
 * throw.
 */
package expo.modules.ui.textfield

import Ng.i_2
import Ng.k_2
import Ng.l_2
import Ng.m_2
import Ng.n_2

import expo.modules.kotlin.views.W_2
import expo.modules.kotlin.views.h_2

class PlaceholderProps: h_2, l_2 {

    object PlaceholderPropsIntrospection: n_2 {
    @JvmField
    val introspectionData = k_2(
            PlaceholderProps::class.java,
            arrayOf(
                Ng.h_2(W_2::class.java, emptyMap())
            ),
            emptyArray<m_2>(),
            i_2.c,
            null
        )

        // No properties are declared, so every index is out of range.
        override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? {
            throw IndexOutOfBoundsException(index.toString())
        }

        override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
            // Writes fail just like reads, so the passed value is discarded.
            throw IndexOutOfBoundsException(index.toString())
        }
    }
    /**
     * All instances share the one singleton record, so this lookup allocates nothing.
     */
    override fun getIntrospectionData(): k_2 = PlaceholderPropsIntrospection.introspectionData
}

// Stand-in for expo-print's PrintOptions record (not served): what to print, HTML or a file URI.
package expo.modules.print

class PrintOptions(private val html: String? = null, private val uri: String? = null) {
  fun getHtml(): String? = html

  fun getUri(): String? = uri
}

package unnamed

import expo.modules.print.PrintOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * IO 스레드에서 print 실행
 */
internal suspend fun printOnIo(printer: PrintHelper, args: Array<Any?>) {
    // args[0] must be PrintOptions; an empty array or another type throws before printing.
    val options = args[0] as PrintOptions
    withContext(Dispatchers.IO) {
        printer.printDocument(options)
    }
}

/**
 * 전달된 옵션으로 인쇄를 수행하고 그 결과를 반환
 */
internal suspend fun printWithArgs(printer: PrintHelper, args: Array<Any?>): Any? {
    val options = args[0] as PrintOptions
    return printer.printWithOptions(options)
}

/*
 * Moves a source file to a new Uri through a FileMover taken from the context's provider, letting
 * a subclass return a ready Uri without moving anything. It also holds two helpers: mapping
 * integer codes to PorterDuff modes, and installing a window-insets listener based on padding.
 */
package unnamed

import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import androidx.core.view.ViewCompat

abstract class ContentUriMover {
    abstract fun getSourceUri(): FileHandle
    abstract fun createMover(file: FileHandle, context: MoveContext): FileMover
    open fun resolveMovedUri(mover: FileMover): Uri? = null

    open suspend fun move(context: MoveContext): Uri = moveFile(this, context)

    companion object {
        suspend fun moveFile(mover: ContentUriMover, context: MoveContext): Uri {
            // getSourceUri is called up to three times in this method. Every call must refer to
            // the same file, or the deleted file may not be the one that was moved.
            val fileMover = context.provider.mover.createMover(mover.getSourceUri(), context)
            // 이동 없이 바로 얻을 수 있는 Uri가 있으면 그대로 반환
            mover.resolveMovedUri(fileMover)?.let { return it }
            val moved = fileMover.move(mover.getSourceUri())
            // If the source cannot be removed after the move, the moved Uri is never returned.
            if (!mover.getSourceUri().delete()) {
                throw MoveException("Failed to delete source after move")
            }
            return moved
        }

        // Any code not listed returns default, for example 0 or 4.
        fun toPorterDuffMode(value: Int, default: PorterDuff.Mode): PorterDuff.Mode {
            return when (value) {
                3 -> PorterDuff.Mode.SRC_OVER
                5 -> PorterDuff.Mode.SRC_IN
                14 -> PorterDuff.Mode.MULTIPLY
                9 -> PorterDuff.Mode.SRC_ATOP
                15 -> PorterDuff.Mode.SCREEN
                16 -> PorterDuff.Mode.ADD
                else -> default
            }
        }

        fun applyPaddingInsets(view: View, handler: InsetsHandler) {
            // 리스너 등록 시점의 패딩을 기준값으로 보관
            val initialInsets = PaddingState().apply {
                start = view.paddingStart
                top = view.paddingTop
                end = view.paddingEnd
                bottom = view.paddingBottom
            }
            ViewCompat.setOnApplyWindowInsetsListener(view, PaddingInsetsListener(handler, initialInsets))
            // A view that is not attached yet gets no insets dispatched, so the request waits for
            // attachment.
            if (view.isAttachedToWindow) {
                view.requestApplyInsets()
            } else {
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        // The listener removes itself, so only the first attach triggers a
                        // request.
                        view.removeOnAttachStateChangeListener(this)
                        view.requestApplyInsets()
                    }

                    override fun onViewDetachedFromWindow(view: View) = Unit
                })
            }
        }
    }
}

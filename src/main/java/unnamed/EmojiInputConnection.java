/*
 * Wraps a TextView's InputConnection so that deletions try an emoji-aware helper first. When an
 * emoji registry exists and reports load state 1, construction also writes the loaded table's
 * metadata version into the editor's extras. It writes a replaceAll flag of false there as well,
 * for the input method to read.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final MarkdownContactsHelper deleteHelper;
    public final TextView textView;

    public EmojiInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView2) {
        super(inputConnection, false);
        this.deleteHelper = new MarkdownContactsHelper(17);
        this.textView = textView2;
        if (EmojiRegistry.instance != null) {
            EmojiRegistry registry = EmojiRegistry.get();
            if (registry.getLoadState() == 1 && editorInfo != null) {
                // Extras are created on demand so the two puts below always have a bundle to write
                // into.
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                // Read the metadata version field from the loaded emoji metadata table.
                FlatTable table = (MetadataTable) ((EmojiRepository) registry.spanHelper.repository).metadata;
                int offset = table.fieldOffset(4);
                // An offset of 0 means the field is absent and the version is reported as 0;
                // otherwise the int is read at the field offset plus the table's position in its
                // buffer.
                int metadataVersion = offset != 0 ? ((ByteBuffer) table.buffer).getInt(offset + table.position) : 0;
                editorInfo.extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", metadataVersion);
                editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable editableText = this.textView.getEditableText();
        this.deleteHelper.getClass();
        // The wrapped connection deletes only when the helper returns false; the false flag marks
        // this as the char-count variant, while the code-point variant below passes true.
        return MarkdownContactsHelper.deleteSurroundingText(this, editableText, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable editableText = this.textView.getEditableText();
        this.deleteHelper.getClass();
        return MarkdownContactsHelper.deleteSurroundingText(this, editableText, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}

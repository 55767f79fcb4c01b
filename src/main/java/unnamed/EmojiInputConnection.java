/*
 * Wraps a text view's input connection to add emoji support. When the emoji library is loaded, the
 * constructor writes its metadata version into the editor's extras and sets replace-all to false.
 * Both delete methods first let MainScreen.handleDeleteSurroundingText handle the request. They
 * fall back to the wrapped connection only when that call returns false.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView editor;

    public EmojiInputConnection(EditorInfo info, InputConnection inputConnection, TextView view) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot swap the wrapped
        // connection afterwards.
        super(inputConnection, false);
        this.editor = view;
        // Extras are left untouched when the emoji singleton doesn't exist or its load state isn't
        // 1.
        if (EmojiSupport.instance != null) {
            EmojiSupport emoji = EmojiSupport.get();
            if (emoji.getLoadState() == 1) {
                // With no EditorInfo there is nowhere to advertise emoji support, so the
                // constructor stops here.
                if (info == null) {
                    return;
                }
                if (info.extras == null) {
                    info.extras = new Bundle();
                }
                EmojiMetadata metadata = emoji.metadata;
                metadata.getClass();
                Bundle bundle = info.extras;
                // Tell the keyboard which emoji metadata version is available
                BaseTask baseTask = (EmojiSpanHolder) metadata.repo.metadataList;
                // A zero offset means the metadata carries no version field, and 0 is then
                // reported as the version.
                int offset = baseTask.fieldOffset(4);
                bundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", offset != 0 ? ((ByteBuffer) baseTask.buffer).getInt(offset + baseTask.bufferPosition) : 0);
                info.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The false argument means lengths count UTF-16 chars; the code-point variant below passes
        // true instead.
        return MainScreen.handleDeleteSurroundingText(this, this.editor.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return MainScreen.handleDeleteSurroundingText(this, this.editor.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}

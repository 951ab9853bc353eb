/*
 * Makes every editable the view creates a MentionEditableText with the cursor placed at offset 0.
 */
package telvirix.hello.core.ui.base.customview.mention

import android.text.Editable
import android.text.Selection
import app.mention.MentionEditableText

class MentionEditableFactory : Editable.Factory() {

    override fun newEditable(source: CharSequence): Editable {
        return MentionEditableText(source).apply { Selection.setSelection(this, 0) }
    }

}

/*
 * Holds one piece of outside input, either an android Uri or plain text, as a closed set that a
 * when expression can cover fully.
 */
package telvirix.hello.core.model.post

import android.net.Uri

sealed class OuterDataModel {
	
	data class MediaUri(val uri: Uri) : OuterDataModel()
	
	data class PlainText(val text: String) : OuterDataModel()
	
}

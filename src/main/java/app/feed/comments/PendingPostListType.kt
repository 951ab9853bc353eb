/*
 * Captures the generic list type so Gson can deserialize pending posts.
 */
package app.feed.comments

import com.google.gson.reflect.TypeToken
import telvirix.hello.core.model.post.PendingPostModel

class PendingPostListType : TypeToken<List<PendingPostModel>>()

/*
 * Pairs a friend count with a list of friends; the count is stored separately from the list.
 */
package telvirix.hello.core.model.user

data class FriendsSummaryModel(val count: Long, val friends: List<FriendModel>)

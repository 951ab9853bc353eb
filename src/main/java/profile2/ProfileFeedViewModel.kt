package profile2

import telvirix.hello.core.model.feed.ReactionImmediatelyItem
import telvirix.hello.core.model.user.PersonRelationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import models.TimeoutSetting
import app.core.FeedContent
import app.feed.events.PostHiddenEvent
import app.feed.events.ReactionEvent
import app.model.FlagChange
import app.model.VisibilityChange
import app.model.PersonRelation

class ProfileFeedViewModel : ViewModel2() {
    private class ProfileFlow(private val source: Flow<Any?>) :
        Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Each collect wraps the downstream collector in a new ReportFlowCollector.
            source.collect(ReportFlowCollector(collector))
        }
    }

    private inner class TickCollector : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Throws ClassCastException on a value that is not a Number.
            onTimerTick((value as Number).toLong())
        }

        suspend fun onTimerTick(it: Long) {
            // The tick value is unused. Every tick reloads the profile.
            loadProfile()
        }
    }

    private inner class CounterCollector(private val counter: Ref.LongRef) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            awaitCounter((value as Number).toLong())
        }

        // A value lower than the last one seen triggers a refresh.
        suspend fun awaitCounter(it: Long) {
            // Example: values 5, 7, 3 trigger one refresh, on 3. An equal value does not count as
            // lower.
            if (it < counter.element) refresh()
            // Stored even after a refresh, so the next drop is measured from the latest value
            // rather than the highest.
            counter.element = it
        }
    }

    private inner class RelationStatusUpdater :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            updateRelationStatus(value as TimeoutSetting)
        }

        suspend fun updateRelationStatus(it: TimeoutSetting) {
            // Only a setting whose timeoutMillis equals this profile's personId is applied. Both
            // enabling and disabling set friendStatus to NOT_FRIEND.
            if (it.timeoutMillis == personId) {
                // While there is no profile state, the event is dropped, not kept for later.
                profileState.value?.let { state ->
                    profileState.emit(
                        state.copy(
                            isBlocked = it.isEnabled,
                            friendStatus = PersonRelationStatus.NOT_FRIEND
                        )
                    )
                }
            }
        }
    }

    private class RelationStatusCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Values of any other type are skipped, so the updater's cast cannot fail.
            if (value is TimeoutSetting) collector.emit(value)
        }
    }

    private class RelationStatusFlow(private val source: Flow<Any?>) :
        Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(RelationStatusCollector(collector))
        }
    }

    private inner class SettingUpdater : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            updateSetting(value as PersonRelation)
        }

        suspend fun updateSetting(it: PersonRelation) {
            if (it.personId == personId) {
                // Only friendStatus changes. A null state drops the update.
                profileState.value?.let { state ->
                    profileState.emit(state.copy(friendStatus = it.relationStatus))
                }
            }
        }
    }

    private class SettingCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is PersonRelation) collector.emit(value)
        }
    }

    private class SettingFlow(private val source: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(SettingCollector(collector))
        }
    }

    private inner class VisibilityUpdater : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            updateVisibility(value as VisibilityChange)
        }

        suspend fun updateVisibility(it: VisibilityChange) {
            if (it.personId == personId) {
                // Only profileHidden changes. A null state drops the update.
                profileState.value?.let { state ->
                    profileState.emit(
                        state.copy(
                            profileHidden = it.isHidden
                        )
                    )
                }
            }
        }
    }

    private class VisibilityCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is VisibilityChange) collector.emit(value)
        }
    }

    private class VisibilityFlow(private val source: Flow<Any?>) :
        Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(VisibilityCollector(collector))
        }
    }

    private inner class FlagUpdater : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            applyFlagUpdate(value as FlagChange)
        }

        suspend fun applyFlagUpdate(it: FlagChange) {
            try {
                if (it.personId != personId) return
                profileState.value?.let { state ->
                    val newState = state.copy(groupHidden = it.isEnabled)
                    profileState.emit(newState)
                }
                // Runs whenever the personId matches, even when there is no profile state to copy.
                // Any exception from the copy, emit or refresh goes to the handler below instead
                // of ending collection.
                refresh()
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }
        }
    }

    private class FlagCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is FlagChange) collector.emit(value)
        }
    }

    private class FlagFlow(private val source: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(FlagCollector(collector))
        }
    }

    private inner class FeedItemUpdater : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            refreshFeedItem(value as PostHiddenEvent)
        }

        suspend fun refreshFeedItem(event: PostHiddenEvent) {
            // The state is only re-emitted when the hidden post is already in the feed. Its
            // replacement is built from the same items.
            if (feedItemMapper.findPost(feedState.value.items, event.post.id) != null) {
                feedState.emit(
                    FeedContent.Loaded(
                        feedItemMapper.replacePost(
                            feedState.value.items,
                            event.post
                        )
                    )
                )
            }
        }
    }

    private class FeedItemCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is PostHiddenEvent) collector.emit(value)
        }
    }

    private class FeedItemFlow(private val source: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(FeedItemCollector(collector))
        }
    }

    private inner class ReactionUpdater : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            applyReaction(value as ReactionEvent)
        }

        suspend fun applyReaction(event: ReactionEvent) {
            when (event.item.getEntityType()) {
                ReactionImmediatelyItem.Type.POST -> {
                    // A post that is not in the current items is ignored and nothing is emitted.
                    val post = feedItemMapper.findPost(
                        feedItems,
                        event.item.getEntityId()
                    ) ?: return
                    // The new reaction replaces the whole reactionMap instead of being merged. A
                    // null reaction leaves it empty.
                    val impressions =
                        post.impressions.copy(
                            reactionMap = event.item.getReaction()
                                ?.let { mapOf(it) }
                                ?: emptyMap()
                        )
                    feedState.emit(
                        FeedContent.Loaded(
                            feedItemMapper.replacePost(
                                feedItems,
                                post.copy(impressions = impressions)
                            )
                        )
                    )
                }

                ReactionImmediatelyItem.Type.COMMENT -> {
                    // Emits for every comment event, whether or not the comment is among the
                    // items.
                    feedState.emit(
                        FeedContent.Loaded(
                            feedItemMapper.applyCommentReaction(
                                feedItems,
                                event.item.getEntityId(),
                                event.item.getReaction()
                            )
                        )
                    )
                }
            }
        }
    }
}

/*
 * Keeps the local copy of threads and their member rows. Inserts overwrite rows by key, targeted
 * UPDATE queries change single columns, and reads return bare ThreadEntity rows, threads joined
 * with their members, or counts. Pinned state lives in the pinned column, with position as its
 * order, and the full-list and shared-thread reads put id -2 ahead of every other thread.
 */
package com.ellania.core.db.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ellania.core.db.ThreadEntity;
import com.ellania.core.db.ThreadMemberEntity;
import com.ellania.core.db.complex.ThreadEntityWithMembers;
import com.ellania.core.db.complex.ThreadMemberEntityWithUser;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Threads with their members. Each read comes as a plain query and as a *Data flow that re-runs
 * when the tables it reads change.
 */
@Dao
public interface ThreadDao {

    /**
     * REPLACE removes any row with the same key and writes the new one, so every column comes from
     * the given entity and nothing of the old row is merged in.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertThread(ThreadEntity thread);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertThreads(List<ThreadEntity> threads);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertThreadMembers(List<ThreadMemberEntity> members);

    @Query("DELETE FROM threads WHERE id = :threadId")
    void deleteThread(long threadId);

    /**
     * An empty list expands to IN (), which matches and deletes nothing.
     */
    @Query("DELETE FROM threads WHERE id in (:threadIds)")
    void deleteThreads(List<Long> threadIds);

    @Query("UPDATE threads SET title = :title WHERE id = :threadId")
    void updateThreadTitle(long threadId, String title);

    @Query("UPDATE threads SET details = :details WHERE id = :threadId")
    void updateThreadDetails(long threadId, String details);

    @Query("UPDATE threads SET coverPhoto = :coverPhoto, coverThumbnail = :coverThumbnail WHERE id = :threadId")
    void updateThreadCover(long threadId, String coverPhoto, String coverThumbnail);

    /**
     * Sets locked to 1 only; no query in this DAO sets it back to 0.
     */
    @Query("UPDATE threads SET locked = 1 WHERE id = :threadId")
    void lockThread(long threadId);

    @Query("UPDATE threads SET followOnly = :followOnly WHERE id = :threadId")
    void updateFollowOnly(long threadId, boolean followOnly);

    @Query("UPDATE threads SET keywords = :keywords WHERE id = :threadId")
    void updateKeywords(long threadId, List<String> keywords);

    @Query("UPDATE threads SET hasNewActivity = :hasNewActivity WHERE id = :threadId")
    void setHasNewActivity(long threadId, boolean hasNewActivity);

    /**
     * Clears the flag on every thread at once, since there is no WHERE clause.
     */
    @Query("UPDATE threads SET hasNewActivity = 0")
    void resetThreadsActivity();

    /**
     * Removes the pinned rows themselves rather than clearing the flag, so those threads also drop
     * out of allThreads and the other unfiltered reads.
     */
    @Query("DELETE FROM threads WHERE pinned = 1")
    void deletePinThreads();

    @Query("UPDATE threads SET pinned = 1 WHERE id = :threadId")
    void pinThread(long threadId);

    @Query("UPDATE threads SET pinned = 0 WHERE id = :threadId")
    void unpinThread(long threadId);

    @Query("SELECT * FROM threads")
    List<ThreadEntity> allThreads();

    @Query("SELECT * FROM threads")
    Flow<List<ThreadEntity>> allThreadsData();

    @Transaction
    @Query("SELECT * FROM threads ORDER BY CASE WHEN id = -2 THEN 1 ELSE 2 END ASC, created DESC")
    Flow<List<ThreadEntityWithMembers>> allThreadsWithMembersData();

    /**
     * Counts thread rows only, despite the name; member rows do not change it.
     */
    @Query("SELECT COUNT(*) FROM threads")
    Flow<Long> allThreadsWithMembersCountData();

    @Transaction
    @Query("SELECT * FROM threads ORDER BY CASE WHEN id = -2 THEN 1 ELSE 2 END ASC, created DESC")
    List<ThreadEntityWithMembers> allThreadsWithMembers();

    @Query("SELECT * FROM threads WHERE id = :threadId")
    Flow<ThreadEntity> threadData(long threadId);

    /**
     * Returns null when no row has this id, and threadIdByGuid likewise returns a null Long for an
     * unknown guid.
     */
    @Query("SELECT * FROM threads WHERE id = :threadId")
    ThreadEntity thread(long threadId);

    @Query("SELECT id FROM threads WHERE guid = :guid")
    Long threadIdByGuid(String guid);

    @Transaction
    @Query("SELECT * FROM threads WHERE id = :threadId")
    Flow<ThreadEntityWithMembers> threadWithMembersData(long threadId);

    @Transaction
    @Query("SELECT * FROM threads WHERE id = :threadId")
    ThreadEntityWithMembers threadWithMembers(long threadId);

    @Query("SELECT COUNT(*) FROM thread_members WHERE threadId = :threadId")
    Flow<Long> threadMembersCountData(long threadId);

    @Transaction
    @Query("SELECT * FROM thread_members WHERE threadId = :threadId")
    List<ThreadMemberEntityWithUser> threadMembers(long threadId);

    /**
     * The inner join yields one row per matching thread_members entry, so a thread appears once
     * per membership row of userId, and not at all if the user has none.
     */
    @Transaction
    @Query("SELECT t.* FROM threads AS t INNER JOIN thread_members AS tm ON tm.threadId = t.id WHERE tm.userId = :userId ORDER BY CASE WHEN t.id = -2 THEN 1 ELSE 2 END ASC, t.created DESC")
    Flow<List<ThreadEntityWithMembers>> sharedThreadsWithMembersData(long userId);

    /**
     * With no ORDER BY, SQLite decides the result order, which need not follow the order of ids;
     * ids with no row are simply absent.
     */
    @Query("SELECT * FROM threads WHERE id in (:ids)")
    List<ThreadEntity> threads(List<Long> ids);

    @Transaction
    @Query("SELECT * FROM threads WHERE id in (:ids)")
    List<ThreadEntityWithMembers> threadsWithMembers(List<Long> ids);

    @Query("SELECT * FROM threads WHERE id in (:ids)")
    Flow<List<ThreadEntity>> threadsData(List<Long> ids);

    @Transaction
    @Query("SELECT * FROM threads WHERE id in (:ids)")
    Flow<List<ThreadEntityWithMembers>> threadsWithMembersData(List<Long> ids);

    /**
     * Pinned reads sort by position ascending, while the full-list reads sort by created.
     */
    @Query("SELECT * FROM threads WHERE pinned = 1 ORDER BY position ASC")
    Flow<List<ThreadEntity>> pinnedThreadsData();

    @Query("SELECT COUNT(*) FROM threads WHERE pinned = 1")
    Flow<Long> pinnedThreadsCountData();

    @Transaction
    @Query("SELECT * FROM threads WHERE pinned = 1 ORDER BY position ASC")
    Flow<List<ThreadEntityWithMembers>> pinnedThreadsWithMembersData();

    @Query("SELECT * FROM threads WHERE pinned = 1 ORDER BY position ASC")
    List<ThreadEntity> pinnedThreads();

    @Transaction
    @Query("SELECT * FROM threads WHERE pinned = 1 ORDER BY position ASC")
    List<ThreadEntityWithMembers> pinnedThreadsWithMembers();

    @Transaction
    @Query("SELECT t.* FROM threads AS t INNER JOIN thread_members AS tm ON tm.threadId = t.id WHERE tm.userId = :userId ORDER BY CASE WHEN t.id = -2 THEN 1 ELSE 2 END ASC, t.created DESC")
    List<ThreadEntityWithMembers> sharedThreadsWithMembers(long userId);
}

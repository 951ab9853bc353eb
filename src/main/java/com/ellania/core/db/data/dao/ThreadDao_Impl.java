/*
 * Stores and reads discussion threads in the threads table, their member rows in thread_members,
 * and the matching users from users. Writes go through two insertion adapters or twelve reusable
 * update and delete statements, and each write is bracketed by the same i(), I() and n() calls on
 * the database. Reads come in two forms: blocking methods that return at once, and Flow methods
 * whose callable reruns one bound query. Readers that attach users or members collect keys on a
 * first cursor pass, batch-load the relations with IN queries, then rewind the cursor and assemble
 * the results.
 */
package com.ellania.core.db.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.f_2;

import org.threeten.bp.LocalDateTime;

import com.ellania.core.db.ThreadEntity;
import com.ellania.core.db.ThreadMemberEntity;
import com.ellania.core.db.UserEntity;
import com.ellania.core.db.complex.ThreadEntityWithMembers;
import com.ellania.core.db.complex.ThreadMemberEntityWithUser;
import com.ellania.core.db.embedded.EmbeddedManageOptions;
import com.ellania.core.db.embedded.EmbeddedPicture;

import ed.ThreadConverters;

import telvirix.hello.core.model.thread.SubmitStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import r3.CursorUtil;
import r3.DBUtil;
import r3.RelationUtil;
import r3.StringUtil;

import t3.SupportSQLiteStatement;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ThreadDao on the RoomDatabase handed to the constructor. Every field is final and set
 * once during construction. The adapters and shared statements hold only SQL text and binding
 * logic, while per-call data lives in locals. Column names appear in three places: the SQL, the
 * insert bind order and the cursor lookups. All three must stay in step with the threads,
 * thread_members and users tables, because a renamed column breaks either the SQL text or its
 * lookup.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThreadDao_Impl implements ThreadDao {
  // The one database handle shared by all methods. Blocking methods call h() on it before they
  // open a cursor or run a statement. Writes then wrap their work in i(), I() and n(). Reads pass
  // the handle to DBUtil.b together with the query. Flow methods pass it to f_2.a along with the
  // names of the tables their callable reads.
  private final RoomDatabase __db;

  // Inserts whole ThreadEntity rows with INSERT OR REPLACE. A row that conflicts with an existing
  // key is replaced as a whole, not merged. Fields such as pinned, position and hasNewActivity
  // therefore take the values carried by the new entity. For example, reinserting a thread that
  // was built with pinned false unpins it.
  private final EntityInsertionAdapter<ThreadEntity> __insertionAdapterOfThreadEntity;

  // Inserts ThreadMemberEntity rows, also with INSERT OR REPLACE. Unlike the thread adapter, its
  // id passes through nullif. An entity carrying id 0 therefore reaches the database as a NULL id
  // instead of claiming id 0.
  private final EntityInsertionAdapter<ThreadMemberEntity> __insertionAdapterOfThreadMemberEntity;

  // One converter instance serves every method. It turns LocalDateTime and List<String> into stored
  // text and back, so the stored format of created and keywords is whatever this converter
  // produces. Insert, update and read paths must all go through it or they will stop agreeing.
  private final ThreadConverters __converters = new ThreadConverters();

  // Deletes one threads row by id. Nothing in this class deletes from thread_members, so removing
  // a thread here does not itself remove that thread's member rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteThread;

  // Sets only the title of one thread. Every other column is kept, including details, the cover
  // fields and the flags.
  private final SharedSQLiteStatement __preparedStmtOfUpdateThreadTitle;

  // Sets only the details text of one thread. It does not touch detailsMissing, so that flag keeps
  // whatever value was stored before, even after details have been filled in.
  private final SharedSQLiteStatement __preparedStmtOfUpdateThreadDetails;

  // Writes coverPhoto and coverThumbnail together in a single statement, so one call never leaves
  // just one of the pair changed.
  private final SharedSQLiteStatement __preparedStmtOfUpdateThreadCover;

  // Sets locked to 1. No statement in this class sets it back to 0, so here a lock can only be
  // undone by inserting a replacement ThreadEntity with locked false.
  private final SharedSQLiteStatement __preparedStmtOfLockThread;

  // Writes followOnly for one thread. updateFollowOnly binds the flag as 1 or 0.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowOnly;

  // Replaces the stored keywords text of one thread. The value has to come from
  // __converters.fromStringList, because every reader decodes the column with toStringList.
  private final SharedSQLiteStatement __preparedStmtOfUpdateKeywords;

  // Sets hasNewActivity for a single thread id. resetThreadsActivity clears the same column on
  // every thread at once.
  private final SharedSQLiteStatement __preparedStmtOfSetHasNewActivity;

  // Clears hasNewActivity on every threads row. The statement has no WHERE clause and takes no
  // parameters.
  private final SharedSQLiteStatement __preparedStmtOfResetThreadsActivity;

  // Removes every thread whose pinned column is 1, and only those; rows with pinned 0 survive.
  // Member rows are not touched.
  private final SharedSQLiteStatement __preparedStmtOfDeletePinThreads;

  // Marks one thread as pinned and leaves its position unchanged. The pinned readers sort by
  // position, so a newly pinned thread appears wherever its existing position value places it
  // among the others.
  private final SharedSQLiteStatement __preparedStmtOfPinThread;

  // Clears pinned for one thread. The row drops out of every pinned = 1 query in this class but
  // stays in the table.
  private final SharedSQLiteStatement __preparedStmtOfUnpinThread;

  // Creates the two adapters and twelve shared statements against the given database. Each
  // anonymous subclass only returns SQL text and, for the adapters, binds one entity. Nothing is
  // run against the database inside the constructor itself.
  public ThreadDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The bind method below fills placeholders by position. Its numbering must therefore follow
    // the column list in createQuery one to one: the n-th name in the list receives index n.
    this.__insertionAdapterOfThreadEntity = new EntityInsertionAdapter<ThreadEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column list and the placeholders both number 28. Position 1 is id, 2 is guid, 8 is
        // created, 18 is keywords, 19 is isSearchable, 20 is submitStatus and 21 is isExplorable.
        // Positions 22 to 28 hold the seven manage option flags. Adding a column means adding a
        // placeholder and shifting the bind indexes together.
        return "INSERT OR REPLACE INTO `threads` (`id`,`guid`,`title`,`details`,`coverThumbnail`,`coverPhoto`,`creatorId`,`created`,`pinned`,`recent`,`locked`,`followOnly`,`membersCount`,`postsCount`,`position`,`hasNewActivity`,`detailsMissing`,`keywords`,`isSearchable`,`submitStatus`,`isExplorable`,`canComment`,`canDelete`,`canLike`,`canReport`,`canShare`,`canMakeSearchable`,`canSendToExplore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ThreadEntity entity) {
        // The id is bound as given. There is no nullif here, unlike the member insert, so an
        // entity with id 0 is stored with id 0 and replaces any existing thread 0.
        statement.bindLong(1, entity.getId());
        // guid may be null and is then stored as NULL. A NULL guid can never be found by
        // threadIdByGuid, because its WHERE guid = ? does not match NULL.
        if (entity.getGuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGuid());
        }
        // title and details have no null branch, unlike guid and the cover fields, so the entity
        // is expected to carry non-null text for both. The readers likewise take these two columns
        // with getString and no isNull check.
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getDetails());
        if (entity.getCoverThumbnail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCoverThumbnail());
        }
        if (entity.getCoverPhoto() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoverPhoto());
        }
        statement.bindLong(7, entity.getCreatorId());
        // created is turned into text by the shared converter before binding. Whenever the
        // converter returns null, the column gets NULL, and the readers map that NULL back to a
        // null LocalDateTime without calling the converter.
        final String _tmp = __converters.fromDateTime(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        // Each primitive boolean is stored as 1 or 0. Readers test the value with != 0, so a row
        // written here round-trips exactly. Any other nonzero value written to these columns by
        // other code would also read back as true.
        final int _tmp_1 = entity.isPinned() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isRecent() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        final int _tmp_3 = entity.isLocked() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        final int _tmp_4 = entity.isFollowOnly() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        // membersCount, postsCount and position are widened to long for binding. The readers take
        // them back with getInt.
        statement.bindLong(13, entity.getMembersCount());
        statement.bindLong(14, entity.getPostsCount());
        statement.bindLong(15, entity.getPosition());
        // hasNewActivity and detailsMissing follow the same 1/0 encoding at positions 16 and 17.
        // setHasNewActivity and resetThreadsActivity later change the first of these in place.
        final int _tmp_5 = entity.isHasNewActivity() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final int _tmp_6 = entity.isDetailsMissing() ? 1 : 0;
        statement.bindLong(17, _tmp_6);
        // Unlike created, the keywords text is bound with no null branch. The insert therefore
        // relies on fromStringList returning text for every list an entity can hold, including an
        // empty one.
        final String _tmp_7 = __converters.fromStringList(entity.getKeywords());
        statement.bindString(18, _tmp_7);
        // isSearchable keeps three states. A null Boolean binds NULL, true binds 1 and false binds
        // 0. The Integer temporary carries the null through to bindNull, and the readers reverse
        // this with an isNull check, so null, false and true each come back unchanged.
        final Integer _tmp_8;
        if (entity.getSearchable() == null) {
          _tmp_8 = null;
        } else {
          // The Boolean is unboxed only on this branch, after the null test above, so the unboxing
          // cannot meet a null.
          final boolean _tmp_9 = entity.getSearchable();
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_8);
        }
        // The null check has to come first. __SubmitStatus_enumToString switches on its argument,
        // and a switch on a null enum throws NullPointerException. A null status is stored as NULL
        // instead.
        if (entity.getSubmitStatus() == null) {
          statement.bindNull(20);
        } else {
          // Only SUBMITTED and DECLINED have a text form. Any other SubmitStatus constant makes
          // the helper throw IllegalArgumentException, and the exception leaves this bind without
          // finishing the row.
          final String _tmp_10 = __SubmitStatus_enumToString(entity.getSubmitStatus());
          statement.bindString(20, _tmp_10);
        }
        // isExplorable is encoded the same three-state way as isSearchable and lands in column 21.
        final Integer _tmp_11;
        if (entity.getExplorable() == null) {
          _tmp_11 = null;
        } else {
          final boolean _tmp_12 = entity.getExplorable();
          _tmp_11 = _tmp_12 ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_11);
        }
        // getManageOptions() is dereferenced with no null check, so every ThreadEntity passed to
        // the adapter must carry manage options. The seven flags fill columns 22 to 28 in this
        // order: comment, delete, like, report, share, make searchable, send to explore. The
        // readers pass the flags to the EmbeddedManageOptions constructor in that same order.
        final EmbeddedManageOptions _tmp_13 = entity.getManageOptions();
        final int _tmp_14 = _tmp_13.getCanComment() ? 1 : 0;
        statement.bindLong(22, _tmp_14);
        final int _tmp_15 = _tmp_13.getCanDelete() ? 1 : 0;
        statement.bindLong(23, _tmp_15);
        final int _tmp_16 = _tmp_13.getCanLike() ? 1 : 0;
        statement.bindLong(24, _tmp_16);
        final int _tmp_17 = _tmp_13.getCanReport() ? 1 : 0;
        statement.bindLong(25, _tmp_17);
        final int _tmp_18 = _tmp_13.getCanShare() ? 1 : 0;
        statement.bindLong(26, _tmp_18);
        final int _tmp_19 = _tmp_13.getCanMakeSearchable() ? 1 : 0;
        statement.bindLong(27, _tmp_19);
        final int _tmp_20 = _tmp_13.getCanSendToExplore() ? 1 : 0;
        statement.bindLong(28, _tmp_20);
      }
    };
    // Adapter for member rows. Its bind writes four values with bindLong and has no null branches.
    this.__insertionAdapterOfThreadMemberEntity = new EntityInsertionAdapter<ThreadMemberEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. A new member built with id 0 therefore
        // does not overwrite row 0; when id is an integer primary key, the database chooses the
        // id. A nonzero id replaces any existing row that has that id.
        return "INSERT OR REPLACE INTO `thread_members` (`id`,`threadId`,`userId`,`position`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ThreadMemberEntity entity) {
        // Positions 1 to 4 follow the column order: id, threadId, userId, position.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getThreadId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getPosition());
      }
    };
    this.__preparedStmtOfDeleteThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is the only parameter, bound at index 1 by deleteThread.
        final String _query = "DELETE FROM threads WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreadTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE threads SET title = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreadDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE threads SET details = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreadCover = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET order is coverPhoto then coverThumbnail. This is why updateThreadCover binds the
        // photo at index 1, the thumbnail at index 2 and the id at index 3.
        final String _query = "UPDATE threads SET coverPhoto = ?, coverThumbnail = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfLockThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // locked is set to the literal 1, so the thread id is the only value bound.
        final String _query = "UPDATE threads SET locked = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFollowOnly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE threads SET followOnly = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateKeywords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE threads SET keywords = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetHasNewActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE threads SET hasNewActivity = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetThreadsActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every thread row is written, including rows already at 0.
        final String _query = "UPDATE threads SET hasNewActivity = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePinThreads = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the stored flag, so a thread pinned through pinThread and a thread inserted
        // with pinned true are removed alike.
        final String _query = "DELETE FROM threads WHERE pinned = 1";
        return _query;
      }
    };
    this.__preparedStmtOfPinThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // pinned is a literal here and in the unpin statement below, which is why pinThread and
        // unpinThread bind only the id.
        final String _query = "UPDATE threads SET pinned = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnpinThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE threads SET pinned = 0 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertThread(final ThreadEntity thread) {
    // Each blocking method calls h() before it opens a cursor or runs a statement. None of the
    // Flow methods calls it; they do their work inside the callable they return.
    __db.h();
    __db.i();
    try {
      __insertionAdapterOfThreadEntity.insert(thread);
      __db.I();
    } finally {
      __db.n();
    }
  }

  @Override
  public void insertThreads(final List<ThreadEntity> threads) {
    __db.h();
    __db.i();
    try {
      __insertionAdapterOfThreadEntity.insert(threads);
      __db.I();
    } finally {
      __db.n();
    }
  }

  @Override
  public void insertThreadMembers(final List<ThreadMemberEntity> members) {
    __db.h();
    __db.i();
    try {
      __insertionAdapterOfThreadMemberEntity.insert(members);
      __db.I();
    } finally {
      __db.n();
    }
  }

  @Override
  public void deleteThread(final long threadId) {
    __db.h();
    // acquire hands out this field's reusable statement. Every path below pairs it with exactly
    // one release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThread.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.i();
      try {
        _stmt.A();
        __db.I();
      } finally {
        __db.n();
      }
    } finally {
      __preparedStmtOfDeleteThread.release(_stmt);
    }
  }

  @Override
  public void deleteThreads(final List<Long> threadIds) {
    __db.h();
    final StringBuilder _stringBuilder = StringUtil.b();
    _stringBuilder.append("DELETE FROM threads WHERE id in (");
    final int _inputSize = threadIds.size();
    StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each Long is unboxed into a long for binding. A null element therefore throws
    // NullPointerException here, before i() is called and before any row is deleted.
    for (long _item : threadIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.i();
    try {
      _stmt.A();
      __db.I();
    } finally {
      __db.n();
    }
  }

  @Override
  public void updateThreadTitle(final long threadId, final String title) {
    __db.h();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreadTitle.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, title);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.i();
      try {
        _stmt.A();
        __db.I();
      } finally {
        __db.n();
      }
    } finally {
      __preparedStmtOfUpdateThreadTitle.release(_stmt);
    }
  }

  @Override
  public void updateThreadDetails(final long threadId, final String details) {
    __db.h();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreadDetails.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, details);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.i();
      try {
        _stmt.A();
        __db.I();
      } finally {
        __db.n();
      }
    } finally {
      __preparedStmtOfUpdateThreadDetails.release(_stmt);
    }
  }

  @Override
  public void updateThreadCover(final long threadId, final String coverPhoto,
      final String coverThumbnail) {
    __db.h();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreadCover.acquire();
    int _argIndex = 1;
    if (coverPhoto == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, coverPhoto);
    }
    _argIndex = 2;
    if (coverThumbnail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, coverThumbnail);
    }
    _argIndex = 3;
    // The id goes last, at index 3, after the two SET values.
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.i();
      try {
        _stmt.A();
        __db.I();
      } finally {
        __db.n();
      }
    } finally {
      __preparedStmtOfUpdateThreadCover.release(_stmt);
    }
  }

  @Override
  public void lockThread(final long threadId) {
    __db.h();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLockThread.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.i();
      try {
        _stmt.A();
        __db.I();
      } finally {
        __db.n();
      }
    } finally {
      __preparedStmtOfLockThread.release(_stmt);
    }
  }

  @Override
  public void updateFollowOnly(final long threadId, final boolean followOnly) {
    __db.h();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowOnly.acquire();
    int _argIndex = 1;
    final int _tmp = followOnly ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.i();
      try {
        _stmt.A();
        __db.I();
      } finally {
        __db.n();
      }
    } finally {
      __preparedStmtOfUpdateFollowOnly.release(_stmt);
    }
  }

  @Override
  public void updateKeywords(final long threadId, final List<String> keywords) {
    __db.h();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKeywords.acquire();
    int _argIndex = 1;
    final String _tmp = __converters.fromStringList(keywords);
    _stmt.bindString(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.i();
      try {
        _stmt.A();
        __db.I();
      } finally {
        __db.n();
      }
    } finally {
      __preparedStmtOfUpdateKeywords.release(_stmt);
    }
  }

  @Override
  public void setHasNewActivity(final long threadId, final boolean hasNewActivity) {
    __db.h();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetHasNewActivity.acquire();
    int _argIndex = 1;
    final int _tmp = hasNewActivity ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.i();
      try {
        _stmt.A();
        __db.I();
      } finally {
        __db.n();
      }
    } finally {
      __preparedStmtOfSetHasNewActivity.release(_stmt);
    }
  }

  @Override
  public void resetThreadsActivity() {
    __db.h();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetThreadsActivity.acquire();
    try {
      __db.i();
      try {
        _stmt.A();
        __db.I();
      } finally {
        __db.n();
      }
    } finally {
      __preparedStmtOfResetThreadsActivity.release(_stmt);
    }
  }

  @Override
  public void deletePinThreads() {
    __db.h();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePinThreads.acquire();
    try {
      __db.i();
      try {
        _stmt.A();
        __db.I();
      } finally {
        __db.n();
      }
    } finally {
      __preparedStmtOfDeletePinThreads.release(_stmt);
    }
  }

  @Override
  public void pinThread(final long threadId) {
    __db.h();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPinThread.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.i();
      try {
        _stmt.A();
        __db.I();
      } finally {
        __db.n();
      }
    } finally {
      __preparedStmtOfPinThread.release(_stmt);
    }
  }

  @Override
  public void unpinThread(final long threadId) {
    __db.h();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnpinThread.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.i();
      try {
        _stmt.A();
        __db.I();
      } finally {
        __db.n();
      }
    } finally {
      __preparedStmtOfUnpinThread.release(_stmt);
    }
  }

  @Override
  public List<ThreadEntity> allThreads() {
    final String _sql = "SELECT * FROM threads";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 0);
    __db.h();
    // The third argument to DBUtil.b is false here. Across this class it is true exactly in the
    // queries whose cursor is rewound with moveToPosition(-1) and walked twice, and false
    // everywhere else.
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      // Each CursorUtil.d result is computed once, before the row loop, and reused for every row
      // the cursor yields.
      final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
      final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
      final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
      final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
      final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
      final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
      final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
      final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
      final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
      final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
      final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
      final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
      final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
      final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
      final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
      final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
      final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
      final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
      final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
      final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
      final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
      final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
      final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
      final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
      final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
      final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
      // The list is sized from getCount, so for 40 rows the ArrayList starts with capacity 40 and
      // does not need to grow while it fills. An empty table gives an empty list, not null.
      final List<ThreadEntity> _result = new ArrayList<ThreadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThreadEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGuid;
        // guid is nullable and checked with isNull. The title and details reads that follow have
        // no such check.
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        final String _tmpCoverThumbnail;
        if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
          _tmpCoverThumbnail = null;
        } else {
          _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
        }
        final String _tmpCoverPhoto;
        if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
          _tmpCoverPhoto = null;
        } else {
          _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
        }
        final long _tmpCreatorId;
        _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
        final LocalDateTime _tmpCreated;
        final String _tmp;
        // created passes through two temporaries: first the raw text or null, then the
        // LocalDateTime or null.
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreated);
        }
        final LocalDateTime _tmp_1;
        // toDateTime is only called for non-null text. A NULL in created maps directly to a null
        // LocalDateTime without calling the converter.
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __converters.toDateTime(_tmp);
        }
        _tmpCreated = _tmp_1;
        final boolean _tmpPinned;
        final int _tmp_2;
        // Each boolean column is read as an int and tested with != 0. A value of 1 gives true, 0
        // gives false, and any other nonzero value, such as 2, also gives true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_2 != 0;
        final boolean _tmpRecent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRecent);
        _tmpRecent = _tmp_3 != 0;
        final boolean _tmpLocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_4 != 0;
        final boolean _tmpFollowOnly;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFollowOnly);
        _tmpFollowOnly = _tmp_5 != 0;
        final int _tmpMembersCount;
        _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpHasNewActivity;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasNewActivity);
        _tmpHasNewActivity = _tmp_6 != 0;
        final boolean _tmpDetailsMissing;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDetailsMissing);
        _tmpDetailsMissing = _tmp_7 != 0;
        final List<String> _tmpKeywords;
        final String _tmp_8;
        // keywords is read with getString and handed to toStringList with no isNull check. This
        // mirrors the insert, which binds the column with no null branch.
        _tmp_8 = _cursor.getString(_cursorIndexOfKeywords);
        _tmpKeywords = __converters.toStringList(_tmp_8);
        final Boolean _tmpSearchable;
        final Integer _tmp_9;
        // isSearchable is read into an Integer first so that NULL can stay null. A value of 0
        // becomes false and any other value becomes true.
        if (_cursor.isNull(_cursorIndexOfSearchable)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfSearchable);
        }
        if (_tmp_9 == null) {
          _tmpSearchable = null;
        } else {
          _tmpSearchable = _tmp_9 != 0;
        }
        final SubmitStatus _tmpSubmitStatus;
        // submitStatus is tested for NULL before conversion. __SubmitStatus_stringToEnum switches
        // on the string, and a switch on a null String throws NullPointerException.
        if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
          _tmpSubmitStatus = null;
        } else {
          final String _tmp_10;
          _tmp_10 = _cursor.getString(_cursorIndexOfSubmitStatus);
          // Any text other than exactly SUBMITTED or DECLINED, including the same word in
          // different case, throws IllegalArgumentException from the helper. The finally block
          // still closes the cursor and releases the statement, but the whole call fails instead
          // of skipping that row.
          _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_10);
        }
        final Boolean _tmpExplorable;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExplorable)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfExplorable);
        }
        if (_tmp_11 == null) {
          _tmpExplorable = null;
        } else {
          _tmpExplorable = _tmp_11 != 0;
        }
        // The seven permission columns are gathered into one EmbeddedManageOptions, in the same
        // order the insert binds them at positions 22 to 28.
        final EmbeddedManageOptions _tmpManageOptions;
        final boolean _tmpCanComment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCanComment);
        _tmpCanComment = _tmp_12 != 0;
        final boolean _tmpCanDelete;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_13 != 0;
        final boolean _tmpCanLike;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCanLike);
        _tmpCanLike = _tmp_14 != 0;
        final boolean _tmpCanReport;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCanReport);
        _tmpCanReport = _tmp_15 != 0;
        final boolean _tmpCanShare;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanShare);
        _tmpCanShare = _tmp_16 != 0;
        final boolean _tmpCanMakeSearchable;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
        _tmpCanMakeSearchable = _tmp_17 != 0;
        final boolean _tmpCanSendToExplore;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
        _tmpCanSendToExplore = _tmp_18 != 0;
        _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
        // The ThreadEntity constructor takes manageOptions after position and before
        // hasNewActivity, which differs from the column order. The argument order here must follow
        // the constructor, not the table.
        _item = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both happen in finally. They run after a
      // normal return and after a decoding exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow allThreadsData() {
    final String _sql = "SELECT * FROM threads";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 0);
    // The array names the only table this callable reads. Readers that also load users or members
    // list users and thread_members as well.
    return f_2.a(__db, false, new String[] {"threads"}, new Callable<List<ThreadEntity>>() {
      @Override
      public List<ThreadEntity> call() throws Exception {
        // The row decoding below matches allThreads field for field. A change to the threads
        // columns has to be applied to every copy of this decoding in the class.
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
          final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
          final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
          final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
          final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
          final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
          final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
          final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
          final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
          final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
          final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
          final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
          final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
          final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
          final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
          final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
          final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
          final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
          final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
          final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
          final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
          final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
          final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
          final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
          final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
          final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
          // Sized from getCount, like the blocking reader. An empty table produces an empty list
          // for the Flow, not null.
          final List<ThreadEntity> _result = new ArrayList<ThreadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThreadEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpCoverThumbnail;
            if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
              _tmpCoverThumbnail = null;
            } else {
              _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
            }
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final LocalDateTime _tmpCreated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreated);
            }
            final LocalDateTime _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = __converters.toDateTime(_tmp);
            }
            _tmpCreated = _tmp_1;
            final boolean _tmpPinned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_2 != 0;
            final boolean _tmpRecent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_3 != 0;
            final boolean _tmpLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_4 != 0;
            final boolean _tmpFollowOnly;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFollowOnly);
            _tmpFollowOnly = _tmp_5 != 0;
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpHasNewActivity;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasNewActivity);
            _tmpHasNewActivity = _tmp_6 != 0;
            final boolean _tmpDetailsMissing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDetailsMissing);
            _tmpDetailsMissing = _tmp_7 != 0;
            final List<String> _tmpKeywords;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfKeywords);
            _tmpKeywords = __converters.toStringList(_tmp_8);
            final Boolean _tmpSearchable;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSearchable);
            }
            if (_tmp_9 == null) {
              _tmpSearchable = null;
            } else {
              _tmpSearchable = _tmp_9 != 0;
            }
            final SubmitStatus _tmpSubmitStatus;
            if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
              _tmpSubmitStatus = null;
            } else {
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfSubmitStatus);
              _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_10);
            }
            final Boolean _tmpExplorable;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfExplorable)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfExplorable);
            }
            if (_tmp_11 == null) {
              _tmpExplorable = null;
            } else {
              _tmpExplorable = _tmp_11 != 0;
            }
            final EmbeddedManageOptions _tmpManageOptions;
            final boolean _tmpCanComment;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCanComment);
            _tmpCanComment = _tmp_12 != 0;
            final boolean _tmpCanDelete;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfCanDelete);
            _tmpCanDelete = _tmp_13 != 0;
            final boolean _tmpCanLike;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfCanLike);
            _tmpCanLike = _tmp_14 != 0;
            final boolean _tmpCanReport;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCanReport);
            _tmpCanReport = _tmp_15 != 0;
            final boolean _tmpCanShare;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfCanShare);
            _tmpCanShare = _tmp_16 != 0;
            final boolean _tmpCanMakeSearchable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
            _tmpCanMakeSearchable = _tmp_17 != 0;
            final boolean _tmpCanSendToExplore;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
            _tmpCanSendToExplore = _tmp_18 != 0;
            _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
            _item = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays acquired for the next run of
          // this callable.
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims this callable, so the statement is
      // returned at that point rather than at a fixed moment. The blocking readers release theirs
      // in a finally block instead.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow allThreadsWithMembersData() {
    // The ORDER BY gives id -2 the sort key 1 and every other id the key 2, so that row comes
    // first. The rest follow by created descending, compared as the text the converter stored. For
    // example, ids 4, -2 and 9, where 9 has the greater created text, come out as -2, 9, 4. SQLite
    // sorts NULL lowest, so rows with a NULL created come last within their group.
    final String _sql = "\n"
            + "    SELECT * FROM threads\n"
            + "    ORDER BY CASE WHEN id = -2 THEN 1 ELSE 2 END ASC, created DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 0);
    return f_2.a(__db, false, new String[] {"users","thread_members","threads"}, new Callable<List<ThreadEntityWithMembers>>() {
      @Override
      public List<ThreadEntityWithMembers> call() throws Exception {
        // true here, and the cursor is indeed walked twice below.
        final Cursor _cursor = DBUtil.b(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
          final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
          final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
          final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
          final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
          final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
          final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
          final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
          final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
          final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
          final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
          final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
          final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
          final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
          final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
          final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
          final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
          final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
          final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
          final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
          final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
          final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
          final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
          final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
          final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
          final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
          // The two maps that the relation fetchers fill: one maps a creator id to a UserEntity,
          // the other maps a thread id to its member list. Keys are added first with null or empty
          // values and filled in afterwards.
          final HashMap<Long, UserEntity> _collectionUsers = new HashMap<Long, UserEntity>();
          final HashMap<Long, ArrayList<ThreadMemberEntityWithUser>> _collectionMembers = new HashMap<Long, ArrayList<ThreadMemberEntityWithUser>>();
          while (_cursor.moveToNext()) {
            // First pass, which reads only keys. Five threads by the same creator leave a single
            // key in _collectionUsers, because a HashMap keeps one entry per creatorId.
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCreatorId);
            _collectionUsers.put(_tmpKey, null);
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            // containsKey keeps a list already made for this thread id, so an id seen twice still
            // maps to a single list.
            if (!_collectionMembers.containsKey(_tmpKey_1)) {
              _collectionMembers.put(_tmpKey_1, new ArrayList<ThreadMemberEntityWithUser>());
            }
          }
          // Rewinds to before the first row so the second moveToNext loop starts at row 0. Without
          // it the second loop would see no rows and the result would be empty.
          _cursor.moveToPosition(-1);
          // Users are fetched before members. The members fetch runs its own users fetch for the
          // member rows, separately from this creator map.
          __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(_collectionUsers);
          __fetchRelationshipthreadMembersAscomEllaniaCoreDbComplexThreadMemberEntityWithUser(_collectionMembers);
          final List<ThreadEntityWithMembers> _result = new ArrayList<ThreadEntityWithMembers>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThreadEntityWithMembers _item;
            final ThreadEntity _tmp;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpCoverThumbnail;
            if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
              _tmpCoverThumbnail = null;
            } else {
              _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
            }
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final LocalDateTime _tmpCreated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreated);
            }
            final LocalDateTime _tmp_2;
            if (_tmp_1 == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = __converters.toDateTime(_tmp_1);
            }
            _tmpCreated = _tmp_2;
            final boolean _tmpPinned;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_3 != 0;
            final boolean _tmpRecent;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_4 != 0;
            final boolean _tmpLocked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_5 != 0;
            final boolean _tmpFollowOnly;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFollowOnly);
            _tmpFollowOnly = _tmp_6 != 0;
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpHasNewActivity;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasNewActivity);
            _tmpHasNewActivity = _tmp_7 != 0;
            final boolean _tmpDetailsMissing;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDetailsMissing);
            _tmpDetailsMissing = _tmp_8 != 0;
            final List<String> _tmpKeywords;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfKeywords);
            _tmpKeywords = __converters.toStringList(_tmp_9);
            final Boolean _tmpSearchable;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfSearchable);
            }
            if (_tmp_10 == null) {
              _tmpSearchable = null;
            } else {
              _tmpSearchable = _tmp_10 != 0;
            }
            final SubmitStatus _tmpSubmitStatus;
            if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
              _tmpSubmitStatus = null;
            } else {
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSubmitStatus);
              _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_11);
            }
            final Boolean _tmpExplorable;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfExplorable)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfExplorable);
            }
            if (_tmp_12 == null) {
              _tmpExplorable = null;
            } else {
              _tmpExplorable = _tmp_12 != 0;
            }
            final EmbeddedManageOptions _tmpManageOptions;
            final boolean _tmpCanComment;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfCanComment);
            _tmpCanComment = _tmp_13 != 0;
            final boolean _tmpCanDelete;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfCanDelete);
            _tmpCanDelete = _tmp_14 != 0;
            final boolean _tmpCanLike;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCanLike);
            _tmpCanLike = _tmp_15 != 0;
            final boolean _tmpCanReport;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfCanReport);
            _tmpCanReport = _tmp_16 != 0;
            final boolean _tmpCanShare;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfCanShare);
            _tmpCanShare = _tmp_17 != 0;
            final boolean _tmpCanMakeSearchable;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
            _tmpCanMakeSearchable = _tmp_18 != 0;
            final boolean _tmpCanSendToExplore;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
            _tmpCanSendToExplore = _tmp_19 != 0;
            _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
            _tmp = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
            final UserEntity _tmpUser;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfCreatorId);
            // get returns null when no users row had this creatorId, so a ThreadEntityWithMembers
            // can carry a null user.
            _tmpUser = _collectionUsers.get(_tmpKey_2);
            final ArrayList<ThreadMemberEntityWithUser> _tmpMembers;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            // Every thread's list was created in the first pass, so each thread gets a list, empty
            // when thread_members has no rows for it.
            _tmpMembers = _collectionMembers.get(_tmpKey_3);
            _item = new ThreadEntityWithMembers(_tmp,_tmpUser,_tmpMembers);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow allThreadsWithMembersCountData() {
    final String _sql = "SELECT COUNT(*) FROM threads";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 0);
    return f_2.a(__db, false, new String[] {"threads"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) yields exactly one row, so the 0L branch only covers a cursor that has no
          // rows at all.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ThreadEntityWithMembers> allThreadsWithMembers() {
    final String _sql = "\n"
            + "    SELECT * FROM threads\n"
            + "    ORDER BY CASE WHEN id = -2 THEN 1 ELSE 2 END ASC, created DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 0);
    __db.h();
    final Cursor _cursor = DBUtil.b(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
      final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
      final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
      final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
      final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
      final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
      final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
      final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
      final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
      final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
      final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
      final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
      final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
      final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
      final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
      final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
      final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
      final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
      final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
      final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
      final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
      final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
      final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
      final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
      final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
      final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
      final HashMap<Long, UserEntity> _collectionUsers = new HashMap<Long, UserEntity>();
      final HashMap<Long, ArrayList<ThreadMemberEntityWithUser>> _collectionMembers = new HashMap<Long, ArrayList<ThreadMemberEntityWithUser>>();
      // The first pass gathers creator ids and thread ids so that each relation can be loaded with
      // one IN query covering all rows, instead of one query per thread.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCreatorId);
        _collectionUsers.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionMembers.containsKey(_tmpKey_1)) {
          _collectionMembers.put(_tmpKey_1, new ArrayList<ThreadMemberEntityWithUser>());
        }
      }
      // After the first pass the cursor sits past the last row. Moving it to -1 restores the
      // starting state that moveToNext expects for a fresh walk.
      _cursor.moveToPosition(-1);
      // Each fetcher returns early when its key set is empty, so an empty threads table costs no
      // extra queries.
      __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(_collectionUsers);
      __fetchRelationshipthreadMembersAscomEllaniaCoreDbComplexThreadMemberEntityWithUser(_collectionMembers);
      final List<ThreadEntityWithMembers> _result = new ArrayList<ThreadEntityWithMembers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThreadEntityWithMembers _item;
        final ThreadEntity _tmp;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        final String _tmpCoverThumbnail;
        if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
          _tmpCoverThumbnail = null;
        } else {
          _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
        }
        final String _tmpCoverPhoto;
        if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
          _tmpCoverPhoto = null;
        } else {
          _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
        }
        final long _tmpCreatorId;
        _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
        final LocalDateTime _tmpCreated;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreated);
        }
        final LocalDateTime _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = __converters.toDateTime(_tmp_1);
        }
        _tmpCreated = _tmp_2;
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final boolean _tmpRecent;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRecent);
        _tmpRecent = _tmp_4 != 0;
        final boolean _tmpLocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_5 != 0;
        final boolean _tmpFollowOnly;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFollowOnly);
        _tmpFollowOnly = _tmp_6 != 0;
        final int _tmpMembersCount;
        _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpHasNewActivity;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasNewActivity);
        _tmpHasNewActivity = _tmp_7 != 0;
        final boolean _tmpDetailsMissing;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDetailsMissing);
        _tmpDetailsMissing = _tmp_8 != 0;
        final List<String> _tmpKeywords;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfKeywords);
        _tmpKeywords = __converters.toStringList(_tmp_9);
        final Boolean _tmpSearchable;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSearchable)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfSearchable);
        }
        if (_tmp_10 == null) {
          _tmpSearchable = null;
        } else {
          _tmpSearchable = _tmp_10 != 0;
        }
        final SubmitStatus _tmpSubmitStatus;
        if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
          _tmpSubmitStatus = null;
        } else {
          final String _tmp_11;
          _tmp_11 = _cursor.getString(_cursorIndexOfSubmitStatus);
          _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_11);
        }
        final Boolean _tmpExplorable;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExplorable)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfExplorable);
        }
        if (_tmp_12 == null) {
          _tmpExplorable = null;
        } else {
          _tmpExplorable = _tmp_12 != 0;
        }
        final EmbeddedManageOptions _tmpManageOptions;
        final boolean _tmpCanComment;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCanComment);
        _tmpCanComment = _tmp_13 != 0;
        final boolean _tmpCanDelete;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_14 != 0;
        final boolean _tmpCanLike;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCanLike);
        _tmpCanLike = _tmp_15 != 0;
        final boolean _tmpCanReport;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanReport);
        _tmpCanReport = _tmp_16 != 0;
        final boolean _tmpCanShare;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfCanShare);
        _tmpCanShare = _tmp_17 != 0;
        final boolean _tmpCanMakeSearchable;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
        _tmpCanMakeSearchable = _tmp_18 != 0;
        final boolean _tmpCanSendToExplore;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
        _tmpCanSendToExplore = _tmp_19 != 0;
        _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
        _tmp = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
        final UserEntity _tmpUser;
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCreatorId);
        _tmpUser = _collectionUsers.get(_tmpKey_2);
        final ArrayList<ThreadMemberEntityWithUser> _tmpMembers;
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        _tmpMembers = _collectionMembers.get(_tmpKey_3);
        _item = new ThreadEntityWithMembers(_tmp,_tmpUser,_tmpMembers);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow threadData(final long threadId) {
    final String _sql = "SELECT * FROM threads WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    return f_2.a(__db, false, new String[] {"threads"}, new Callable<ThreadEntity>() {
      @Override
      public ThreadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
          final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
          final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
          final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
          final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
          final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
          final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
          final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
          final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
          final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
          final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
          final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
          final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
          final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
          final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
          final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
          final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
          final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
          final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
          final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
          final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
          final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
          final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
          final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
          final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
          final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
          final ThreadEntity _result;
          // Only the first row is read. When moveToFirst returns false, the result is null, and
          // the callable returns that null for the Flow.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpCoverThumbnail;
            if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
              _tmpCoverThumbnail = null;
            } else {
              _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
            }
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final LocalDateTime _tmpCreated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreated);
            }
            final LocalDateTime _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = __converters.toDateTime(_tmp);
            }
            _tmpCreated = _tmp_1;
            final boolean _tmpPinned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_2 != 0;
            final boolean _tmpRecent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_3 != 0;
            final boolean _tmpLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_4 != 0;
            final boolean _tmpFollowOnly;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFollowOnly);
            _tmpFollowOnly = _tmp_5 != 0;
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpHasNewActivity;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasNewActivity);
            _tmpHasNewActivity = _tmp_6 != 0;
            final boolean _tmpDetailsMissing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDetailsMissing);
            _tmpDetailsMissing = _tmp_7 != 0;
            final List<String> _tmpKeywords;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfKeywords);
            _tmpKeywords = __converters.toStringList(_tmp_8);
            final Boolean _tmpSearchable;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSearchable);
            }
            if (_tmp_9 == null) {
              _tmpSearchable = null;
            } else {
              _tmpSearchable = _tmp_9 != 0;
            }
            final SubmitStatus _tmpSubmitStatus;
            if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
              _tmpSubmitStatus = null;
            } else {
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfSubmitStatus);
              _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_10);
            }
            final Boolean _tmpExplorable;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfExplorable)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfExplorable);
            }
            if (_tmp_11 == null) {
              _tmpExplorable = null;
            } else {
              _tmpExplorable = _tmp_11 != 0;
            }
            final EmbeddedManageOptions _tmpManageOptions;
            final boolean _tmpCanComment;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCanComment);
            _tmpCanComment = _tmp_12 != 0;
            final boolean _tmpCanDelete;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfCanDelete);
            _tmpCanDelete = _tmp_13 != 0;
            final boolean _tmpCanLike;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfCanLike);
            _tmpCanLike = _tmp_14 != 0;
            final boolean _tmpCanReport;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCanReport);
            _tmpCanReport = _tmp_15 != 0;
            final boolean _tmpCanShare;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfCanShare);
            _tmpCanShare = _tmp_16 != 0;
            final boolean _tmpCanMakeSearchable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
            _tmpCanMakeSearchable = _tmp_17 != 0;
            final boolean _tmpCanSendToExplore;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
            _tmpCanSendToExplore = _tmp_18 != 0;
            _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
            _result = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ThreadEntity thread(final long threadId) {
    final String _sql = "SELECT * FROM threads WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.h();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
      final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
      final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
      final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
      final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
      final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
      final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
      final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
      final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
      final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
      final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
      final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
      final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
      final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
      final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
      final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
      final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
      final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
      final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
      final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
      final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
      final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
      final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
      final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
      final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
      final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
      final ThreadEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        final String _tmpCoverThumbnail;
        if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
          _tmpCoverThumbnail = null;
        } else {
          _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
        }
        final String _tmpCoverPhoto;
        if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
          _tmpCoverPhoto = null;
        } else {
          _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
        }
        final long _tmpCreatorId;
        _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
        final LocalDateTime _tmpCreated;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreated);
        }
        final LocalDateTime _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __converters.toDateTime(_tmp);
        }
        _tmpCreated = _tmp_1;
        final boolean _tmpPinned;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_2 != 0;
        final boolean _tmpRecent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRecent);
        _tmpRecent = _tmp_3 != 0;
        final boolean _tmpLocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_4 != 0;
        final boolean _tmpFollowOnly;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFollowOnly);
        _tmpFollowOnly = _tmp_5 != 0;
        final int _tmpMembersCount;
        _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpHasNewActivity;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasNewActivity);
        _tmpHasNewActivity = _tmp_6 != 0;
        final boolean _tmpDetailsMissing;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDetailsMissing);
        _tmpDetailsMissing = _tmp_7 != 0;
        final List<String> _tmpKeywords;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfKeywords);
        _tmpKeywords = __converters.toStringList(_tmp_8);
        final Boolean _tmpSearchable;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSearchable)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfSearchable);
        }
        if (_tmp_9 == null) {
          _tmpSearchable = null;
        } else {
          _tmpSearchable = _tmp_9 != 0;
        }
        final SubmitStatus _tmpSubmitStatus;
        if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
          _tmpSubmitStatus = null;
        } else {
          final String _tmp_10;
          _tmp_10 = _cursor.getString(_cursorIndexOfSubmitStatus);
          _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_10);
        }
        final Boolean _tmpExplorable;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExplorable)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfExplorable);
        }
        if (_tmp_11 == null) {
          _tmpExplorable = null;
        } else {
          _tmpExplorable = _tmp_11 != 0;
        }
        final EmbeddedManageOptions _tmpManageOptions;
        final boolean _tmpCanComment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCanComment);
        _tmpCanComment = _tmp_12 != 0;
        final boolean _tmpCanDelete;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_13 != 0;
        final boolean _tmpCanLike;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCanLike);
        _tmpCanLike = _tmp_14 != 0;
        final boolean _tmpCanReport;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCanReport);
        _tmpCanReport = _tmp_15 != 0;
        final boolean _tmpCanShare;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanShare);
        _tmpCanShare = _tmp_16 != 0;
        final boolean _tmpCanMakeSearchable;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
        _tmpCanMakeSearchable = _tmp_17 != 0;
        final boolean _tmpCanSendToExplore;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
        _tmpCanSendToExplore = _tmp_18 != 0;
        _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
        _result = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long threadIdByGuid(final String guid) {
    final String _sql = "SELECT id FROM threads WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, guid);
    __db.h();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        // The isNull check maps a NULL id in the first row to null rather than 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow threadWithMembersData(final long threadId) {
    final String _sql = "SELECT * FROM threads WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    return f_2.a(__db, false, new String[] {"users","thread_members","threads"}, new Callable<ThreadEntityWithMembers>() {
      @Override
      public ThreadEntityWithMembers call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
          final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
          final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
          final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
          final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
          final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
          final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
          final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
          final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
          final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
          final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
          final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
          final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
          final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
          final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
          final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
          final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
          final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
          final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
          final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
          final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
          final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
          final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
          final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
          final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
          final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
          final HashMap<Long, UserEntity> _collectionUsers = new HashMap<Long, UserEntity>();
          final HashMap<Long, ArrayList<ThreadMemberEntityWithUser>> _collectionMembers = new HashMap<Long, ArrayList<ThreadMemberEntityWithUser>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCreatorId);
            _collectionUsers.put(_tmpKey, null);
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionMembers.containsKey(_tmpKey_1)) {
              _collectionMembers.put(_tmpKey_1, new ArrayList<ThreadMemberEntityWithUser>());
            }
          }
          // Rewinds after key collection so moveToFirst below starts from a known position.
          _cursor.moveToPosition(-1);
          __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(_collectionUsers);
          __fetchRelationshipthreadMembersAscomEllaniaCoreDbComplexThreadMemberEntityWithUser(_collectionMembers);
          final ThreadEntityWithMembers _result;
          // moveToFirst reads the first row after the rewind. If the query returned no rows, both
          // key maps were empty, both fetchers returned early and the result is null.
          if (_cursor.moveToFirst()) {
            final ThreadEntity _tmp;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpCoverThumbnail;
            if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
              _tmpCoverThumbnail = null;
            } else {
              _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
            }
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final LocalDateTime _tmpCreated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreated);
            }
            final LocalDateTime _tmp_2;
            if (_tmp_1 == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = __converters.toDateTime(_tmp_1);
            }
            _tmpCreated = _tmp_2;
            final boolean _tmpPinned;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_3 != 0;
            final boolean _tmpRecent;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_4 != 0;
            final boolean _tmpLocked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_5 != 0;
            final boolean _tmpFollowOnly;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFollowOnly);
            _tmpFollowOnly = _tmp_6 != 0;
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpHasNewActivity;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasNewActivity);
            _tmpHasNewActivity = _tmp_7 != 0;
            final boolean _tmpDetailsMissing;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDetailsMissing);
            _tmpDetailsMissing = _tmp_8 != 0;
            final List<String> _tmpKeywords;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfKeywords);
            _tmpKeywords = __converters.toStringList(_tmp_9);
            final Boolean _tmpSearchable;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfSearchable);
            }
            if (_tmp_10 == null) {
              _tmpSearchable = null;
            } else {
              _tmpSearchable = _tmp_10 != 0;
            }
            final SubmitStatus _tmpSubmitStatus;
            if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
              _tmpSubmitStatus = null;
            } else {
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSubmitStatus);
              _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_11);
            }
            final Boolean _tmpExplorable;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfExplorable)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfExplorable);
            }
            if (_tmp_12 == null) {
              _tmpExplorable = null;
            } else {
              _tmpExplorable = _tmp_12 != 0;
            }
            final EmbeddedManageOptions _tmpManageOptions;
            final boolean _tmpCanComment;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfCanComment);
            _tmpCanComment = _tmp_13 != 0;
            final boolean _tmpCanDelete;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfCanDelete);
            _tmpCanDelete = _tmp_14 != 0;
            final boolean _tmpCanLike;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCanLike);
            _tmpCanLike = _tmp_15 != 0;
            final boolean _tmpCanReport;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfCanReport);
            _tmpCanReport = _tmp_16 != 0;
            final boolean _tmpCanShare;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfCanShare);
            _tmpCanShare = _tmp_17 != 0;
            final boolean _tmpCanMakeSearchable;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
            _tmpCanMakeSearchable = _tmp_18 != 0;
            final boolean _tmpCanSendToExplore;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
            _tmpCanSendToExplore = _tmp_19 != 0;
            _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
            _tmp = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
            final UserEntity _tmpUser;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfCreatorId);
            _tmpUser = _collectionUsers.get(_tmpKey_2);
            final ArrayList<ThreadMemberEntityWithUser> _tmpMembers;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpMembers = _collectionMembers.get(_tmpKey_3);
            _result = new ThreadEntityWithMembers(_tmp,_tmpUser,_tmpMembers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ThreadEntityWithMembers threadWithMembers(final long threadId) {
    final String _sql = "SELECT * FROM threads WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.h();
    final Cursor _cursor = DBUtil.b(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
      final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
      final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
      final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
      final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
      final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
      final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
      final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
      final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
      final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
      final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
      final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
      final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
      final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
      final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
      final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
      final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
      final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
      final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
      final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
      final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
      final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
      final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
      final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
      final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
      final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
      final HashMap<Long, UserEntity> _collectionUsers = new HashMap<Long, UserEntity>();
      final HashMap<Long, ArrayList<ThreadMemberEntityWithUser>> _collectionMembers = new HashMap<Long, ArrayList<ThreadMemberEntityWithUser>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCreatorId);
        _collectionUsers.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionMembers.containsKey(_tmpKey_1)) {
          _collectionMembers.put(_tmpKey_1, new ArrayList<ThreadMemberEntityWithUser>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(_collectionUsers);
      __fetchRelationshipthreadMembersAscomEllaniaCoreDbComplexThreadMemberEntityWithUser(_collectionMembers);
      final ThreadEntityWithMembers _result;
      if (_cursor.moveToFirst()) {
        final ThreadEntity _tmp;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        final String _tmpCoverThumbnail;
        if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
          _tmpCoverThumbnail = null;
        } else {
          _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
        }
        final String _tmpCoverPhoto;
        if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
          _tmpCoverPhoto = null;
        } else {
          _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
        }
        final long _tmpCreatorId;
        _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
        final LocalDateTime _tmpCreated;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreated);
        }
        final LocalDateTime _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = __converters.toDateTime(_tmp_1);
        }
        _tmpCreated = _tmp_2;
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final boolean _tmpRecent;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRecent);
        _tmpRecent = _tmp_4 != 0;
        final boolean _tmpLocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_5 != 0;
        final boolean _tmpFollowOnly;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFollowOnly);
        _tmpFollowOnly = _tmp_6 != 0;
        final int _tmpMembersCount;
        _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpHasNewActivity;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasNewActivity);
        _tmpHasNewActivity = _tmp_7 != 0;
        final boolean _tmpDetailsMissing;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDetailsMissing);
        _tmpDetailsMissing = _tmp_8 != 0;
        final List<String> _tmpKeywords;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfKeywords);
        _tmpKeywords = __converters.toStringList(_tmp_9);
        final Boolean _tmpSearchable;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSearchable)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfSearchable);
        }
        if (_tmp_10 == null) {
          _tmpSearchable = null;
        } else {
          _tmpSearchable = _tmp_10 != 0;
        }
        final SubmitStatus _tmpSubmitStatus;
        if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
          _tmpSubmitStatus = null;
        } else {
          final String _tmp_11;
          _tmp_11 = _cursor.getString(_cursorIndexOfSubmitStatus);
          _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_11);
        }
        final Boolean _tmpExplorable;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExplorable)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfExplorable);
        }
        if (_tmp_12 == null) {
          _tmpExplorable = null;
        } else {
          _tmpExplorable = _tmp_12 != 0;
        }
        final EmbeddedManageOptions _tmpManageOptions;
        final boolean _tmpCanComment;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCanComment);
        _tmpCanComment = _tmp_13 != 0;
        final boolean _tmpCanDelete;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_14 != 0;
        final boolean _tmpCanLike;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCanLike);
        _tmpCanLike = _tmp_15 != 0;
        final boolean _tmpCanReport;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanReport);
        _tmpCanReport = _tmp_16 != 0;
        final boolean _tmpCanShare;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfCanShare);
        _tmpCanShare = _tmp_17 != 0;
        final boolean _tmpCanMakeSearchable;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
        _tmpCanMakeSearchable = _tmp_18 != 0;
        final boolean _tmpCanSendToExplore;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
        _tmpCanSendToExplore = _tmp_19 != 0;
        _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
        _tmp = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
        final UserEntity _tmpUser;
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCreatorId);
        _tmpUser = _collectionUsers.get(_tmpKey_2);
        final ArrayList<ThreadMemberEntityWithUser> _tmpMembers;
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        _tmpMembers = _collectionMembers.get(_tmpKey_3);
        _result = new ThreadEntityWithMembers(_tmp,_tmpUser,_tmpMembers);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow threadMembersCountData(final long threadId) {
    final String _sql = "SELECT COUNT(*) FROM thread_members WHERE threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    return f_2.a(__db, false, new String[] {"thread_members"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ThreadMemberEntityWithUser> threadMembers(final long threadId) {
    final String _sql = "SELECT * FROM thread_members WHERE threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.h();
    final Cursor _cursor = DBUtil.b(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
      final int _cursorIndexOfThreadId = CursorUtil.d(_cursor, "threadId");
      final int _cursorIndexOfUserId = CursorUtil.d(_cursor, "userId");
      final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
      // Keyed by userId. Two rows for the same user share one key and one loaded UserEntity.
      final HashMap<Long, UserEntity> _collectionUser = new HashMap<Long, UserEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
        _collectionUser.put(_tmpKey, null);
      }
      // Rewinds after collecting user ids so the building loop sees every member row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(_collectionUser);
      final List<ThreadMemberEntityWithUser> _result = new ArrayList<ThreadMemberEntityWithUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThreadMemberEntityWithUser _item;
        final ThreadMemberEntity _tmpMember;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _tmpMember = new ThreadMemberEntity(_tmpId,_tmpThreadId,_tmpUserId,_tmpPosition);
        final UserEntity _tmpUser;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
        // A member whose userId has no users row gets a null user and is still included in the
        // list.
        _tmpUser = _collectionUser.get(_tmpKey_1);
        _item = new ThreadMemberEntityWithUser(_tmpMember,_tmpUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow sharedThreadsWithMembersData(final long userId) {
    // Only t.* is selected, so the column names match those of the plain threads queries and the
    // same decoding applies. The tm columns serve only the join and the filter.
    final String _sql = "\n"
            + "    SELECT t.* FROM threads AS t\n"
            + "    INNER JOIN thread_members AS tm ON tm.threadId = t.id\n"
            + "    WHERE tm.userId = ?\n"
            + "    ORDER BY CASE WHEN t.id = -2 THEN 1 ELSE 2 END ASC, t.created DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return f_2.a(__db, false, new String[] {"users","thread_members","threads"}, new Callable<List<ThreadEntityWithMembers>>() {
      @Override
      public List<ThreadEntityWithMembers> call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
          final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
          final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
          final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
          final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
          final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
          final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
          final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
          final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
          final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
          final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
          final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
          final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
          final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
          final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
          final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
          final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
          final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
          final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
          final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
          final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
          final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
          final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
          final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
          final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
          final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
          final HashMap<Long, UserEntity> _collectionUsers = new HashMap<Long, UserEntity>();
          final HashMap<Long, ArrayList<ThreadMemberEntityWithUser>> _collectionMembers = new HashMap<Long, ArrayList<ThreadMemberEntityWithUser>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCreatorId);
            _collectionUsers.put(_tmpKey, null);
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionMembers.containsKey(_tmpKey_1)) {
              _collectionMembers.put(_tmpKey_1, new ArrayList<ThreadMemberEntityWithUser>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(_collectionUsers);
          __fetchRelationshipthreadMembersAscomEllaniaCoreDbComplexThreadMemberEntityWithUser(_collectionMembers);
          final List<ThreadEntityWithMembers> _result = new ArrayList<ThreadEntityWithMembers>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThreadEntityWithMembers _item;
            final ThreadEntity _tmp;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpCoverThumbnail;
            if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
              _tmpCoverThumbnail = null;
            } else {
              _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
            }
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final LocalDateTime _tmpCreated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreated);
            }
            final LocalDateTime _tmp_2;
            if (_tmp_1 == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = __converters.toDateTime(_tmp_1);
            }
            _tmpCreated = _tmp_2;
            final boolean _tmpPinned;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_3 != 0;
            final boolean _tmpRecent;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_4 != 0;
            final boolean _tmpLocked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_5 != 0;
            final boolean _tmpFollowOnly;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFollowOnly);
            _tmpFollowOnly = _tmp_6 != 0;
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpHasNewActivity;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasNewActivity);
            _tmpHasNewActivity = _tmp_7 != 0;
            final boolean _tmpDetailsMissing;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDetailsMissing);
            _tmpDetailsMissing = _tmp_8 != 0;
            final List<String> _tmpKeywords;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfKeywords);
            _tmpKeywords = __converters.toStringList(_tmp_9);
            final Boolean _tmpSearchable;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfSearchable);
            }
            if (_tmp_10 == null) {
              _tmpSearchable = null;
            } else {
              _tmpSearchable = _tmp_10 != 0;
            }
            final SubmitStatus _tmpSubmitStatus;
            if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
              _tmpSubmitStatus = null;
            } else {
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSubmitStatus);
              _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_11);
            }
            final Boolean _tmpExplorable;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfExplorable)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfExplorable);
            }
            if (_tmp_12 == null) {
              _tmpExplorable = null;
            } else {
              _tmpExplorable = _tmp_12 != 0;
            }
            final EmbeddedManageOptions _tmpManageOptions;
            final boolean _tmpCanComment;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfCanComment);
            _tmpCanComment = _tmp_13 != 0;
            final boolean _tmpCanDelete;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfCanDelete);
            _tmpCanDelete = _tmp_14 != 0;
            final boolean _tmpCanLike;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCanLike);
            _tmpCanLike = _tmp_15 != 0;
            final boolean _tmpCanReport;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfCanReport);
            _tmpCanReport = _tmp_16 != 0;
            final boolean _tmpCanShare;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfCanShare);
            _tmpCanShare = _tmp_17 != 0;
            final boolean _tmpCanMakeSearchable;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
            _tmpCanMakeSearchable = _tmp_18 != 0;
            final boolean _tmpCanSendToExplore;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
            _tmpCanSendToExplore = _tmp_19 != 0;
            _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
            _tmp = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
            final UserEntity _tmpUser;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfCreatorId);
            _tmpUser = _collectionUsers.get(_tmpKey_2);
            final ArrayList<ThreadMemberEntityWithUser> _tmpMembers;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpMembers = _collectionMembers.get(_tmpKey_3);
            _item = new ThreadEntityWithMembers(_tmp,_tmpUser,_tmpMembers);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ThreadEntity> threads(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.b();
    _stringBuilder.append("SELECT * FROM threads WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // _argCount equals the list size, which is the number of values bound below. For [4, 9, 12],
    // indexes 1, 2 and 3 receive 4, 9 and 12.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, _argCount);
    int _argIndex = 1;
    // The loop unboxes each Long, so a null element throws NullPointerException before h() is
    // called and before any cursor is opened.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.h();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
      final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
      final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
      final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
      final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
      final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
      final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
      final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
      final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
      final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
      final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
      final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
      final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
      final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
      final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
      final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
      final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
      final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
      final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
      final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
      final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
      final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
      final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
      final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
      final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
      final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
      final List<ThreadEntity> _result = new ArrayList<ThreadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThreadEntity _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        final String _tmpCoverThumbnail;
        if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
          _tmpCoverThumbnail = null;
        } else {
          _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
        }
        final String _tmpCoverPhoto;
        if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
          _tmpCoverPhoto = null;
        } else {
          _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
        }
        final long _tmpCreatorId;
        _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
        final LocalDateTime _tmpCreated;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreated);
        }
        final LocalDateTime _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __converters.toDateTime(_tmp);
        }
        _tmpCreated = _tmp_1;
        final boolean _tmpPinned;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_2 != 0;
        final boolean _tmpRecent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRecent);
        _tmpRecent = _tmp_3 != 0;
        final boolean _tmpLocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_4 != 0;
        final boolean _tmpFollowOnly;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFollowOnly);
        _tmpFollowOnly = _tmp_5 != 0;
        final int _tmpMembersCount;
        _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpHasNewActivity;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasNewActivity);
        _tmpHasNewActivity = _tmp_6 != 0;
        final boolean _tmpDetailsMissing;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDetailsMissing);
        _tmpDetailsMissing = _tmp_7 != 0;
        final List<String> _tmpKeywords;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfKeywords);
        _tmpKeywords = __converters.toStringList(_tmp_8);
        final Boolean _tmpSearchable;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSearchable)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfSearchable);
        }
        if (_tmp_9 == null) {
          _tmpSearchable = null;
        } else {
          _tmpSearchable = _tmp_9 != 0;
        }
        final SubmitStatus _tmpSubmitStatus;
        if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
          _tmpSubmitStatus = null;
        } else {
          final String _tmp_10;
          _tmp_10 = _cursor.getString(_cursorIndexOfSubmitStatus);
          _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_10);
        }
        final Boolean _tmpExplorable;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExplorable)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfExplorable);
        }
        if (_tmp_11 == null) {
          _tmpExplorable = null;
        } else {
          _tmpExplorable = _tmp_11 != 0;
        }
        final EmbeddedManageOptions _tmpManageOptions;
        final boolean _tmpCanComment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCanComment);
        _tmpCanComment = _tmp_12 != 0;
        final boolean _tmpCanDelete;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_13 != 0;
        final boolean _tmpCanLike;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCanLike);
        _tmpCanLike = _tmp_14 != 0;
        final boolean _tmpCanReport;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCanReport);
        _tmpCanReport = _tmp_15 != 0;
        final boolean _tmpCanShare;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanShare);
        _tmpCanShare = _tmp_16 != 0;
        final boolean _tmpCanMakeSearchable;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
        _tmpCanMakeSearchable = _tmp_17 != 0;
        final boolean _tmpCanSendToExplore;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
        _tmpCanSendToExplore = _tmp_18 != 0;
        _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
        _item_1 = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ThreadEntityWithMembers> threadsWithMembers(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.b();
    _stringBuilder.append("SELECT * FROM threads WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.h();
    final Cursor _cursor = DBUtil.b(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
      final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
      final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
      final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
      final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
      final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
      final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
      final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
      final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
      final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
      final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
      final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
      final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
      final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
      final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
      final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
      final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
      final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
      final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
      final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
      final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
      final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
      final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
      final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
      final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
      final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
      final HashMap<Long, UserEntity> _collectionUsers = new HashMap<Long, UserEntity>();
      final HashMap<Long, ArrayList<ThreadMemberEntityWithUser>> _collectionMembers = new HashMap<Long, ArrayList<ThreadMemberEntityWithUser>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCreatorId);
        _collectionUsers.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionMembers.containsKey(_tmpKey_1)) {
          _collectionMembers.put(_tmpKey_1, new ArrayList<ThreadMemberEntityWithUser>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(_collectionUsers);
      __fetchRelationshipthreadMembersAscomEllaniaCoreDbComplexThreadMemberEntityWithUser(_collectionMembers);
      final List<ThreadEntityWithMembers> _result = new ArrayList<ThreadEntityWithMembers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThreadEntityWithMembers _item_1;
        final ThreadEntity _tmp;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        final String _tmpCoverThumbnail;
        if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
          _tmpCoverThumbnail = null;
        } else {
          _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
        }
        final String _tmpCoverPhoto;
        if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
          _tmpCoverPhoto = null;
        } else {
          _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
        }
        final long _tmpCreatorId;
        _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
        final LocalDateTime _tmpCreated;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreated);
        }
        final LocalDateTime _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = __converters.toDateTime(_tmp_1);
        }
        _tmpCreated = _tmp_2;
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final boolean _tmpRecent;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRecent);
        _tmpRecent = _tmp_4 != 0;
        final boolean _tmpLocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_5 != 0;
        final boolean _tmpFollowOnly;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFollowOnly);
        _tmpFollowOnly = _tmp_6 != 0;
        final int _tmpMembersCount;
        _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpHasNewActivity;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasNewActivity);
        _tmpHasNewActivity = _tmp_7 != 0;
        final boolean _tmpDetailsMissing;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDetailsMissing);
        _tmpDetailsMissing = _tmp_8 != 0;
        final List<String> _tmpKeywords;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfKeywords);
        _tmpKeywords = __converters.toStringList(_tmp_9);
        final Boolean _tmpSearchable;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSearchable)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfSearchable);
        }
        if (_tmp_10 == null) {
          _tmpSearchable = null;
        } else {
          _tmpSearchable = _tmp_10 != 0;
        }
        final SubmitStatus _tmpSubmitStatus;
        if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
          _tmpSubmitStatus = null;
        } else {
          final String _tmp_11;
          _tmp_11 = _cursor.getString(_cursorIndexOfSubmitStatus);
          _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_11);
        }
        final Boolean _tmpExplorable;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExplorable)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfExplorable);
        }
        if (_tmp_12 == null) {
          _tmpExplorable = null;
        } else {
          _tmpExplorable = _tmp_12 != 0;
        }
        final EmbeddedManageOptions _tmpManageOptions;
        final boolean _tmpCanComment;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCanComment);
        _tmpCanComment = _tmp_13 != 0;
        final boolean _tmpCanDelete;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_14 != 0;
        final boolean _tmpCanLike;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCanLike);
        _tmpCanLike = _tmp_15 != 0;
        final boolean _tmpCanReport;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanReport);
        _tmpCanReport = _tmp_16 != 0;
        final boolean _tmpCanShare;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfCanShare);
        _tmpCanShare = _tmp_17 != 0;
        final boolean _tmpCanMakeSearchable;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
        _tmpCanMakeSearchable = _tmp_18 != 0;
        final boolean _tmpCanSendToExplore;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
        _tmpCanSendToExplore = _tmp_19 != 0;
        _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
        _tmp = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
        final UserEntity _tmpUser;
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCreatorId);
        _tmpUser = _collectionUsers.get(_tmpKey_2);
        final ArrayList<ThreadMemberEntityWithUser> _tmpMembers;
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        _tmpMembers = _collectionMembers.get(_tmpKey_3);
        _item_1 = new ThreadEntityWithMembers(_tmp,_tmpUser,_tmpMembers);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow threadsData(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.b();
    _stringBuilder.append("SELECT * FROM threads WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return f_2.a(__db, false, new String[] {"threads"}, new Callable<List<ThreadEntity>>() {
      @Override
      public List<ThreadEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
          final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
          final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
          final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
          final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
          final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
          final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
          final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
          final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
          final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
          final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
          final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
          final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
          final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
          final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
          final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
          final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
          final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
          final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
          final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
          final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
          final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
          final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
          final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
          final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
          final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
          final List<ThreadEntity> _result = new ArrayList<ThreadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThreadEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpCoverThumbnail;
            if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
              _tmpCoverThumbnail = null;
            } else {
              _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
            }
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final LocalDateTime _tmpCreated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreated);
            }
            final LocalDateTime _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = __converters.toDateTime(_tmp);
            }
            _tmpCreated = _tmp_1;
            final boolean _tmpPinned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_2 != 0;
            final boolean _tmpRecent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_3 != 0;
            final boolean _tmpLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_4 != 0;
            final boolean _tmpFollowOnly;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFollowOnly);
            _tmpFollowOnly = _tmp_5 != 0;
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpHasNewActivity;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasNewActivity);
            _tmpHasNewActivity = _tmp_6 != 0;
            final boolean _tmpDetailsMissing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDetailsMissing);
            _tmpDetailsMissing = _tmp_7 != 0;
            final List<String> _tmpKeywords;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfKeywords);
            _tmpKeywords = __converters.toStringList(_tmp_8);
            final Boolean _tmpSearchable;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSearchable);
            }
            if (_tmp_9 == null) {
              _tmpSearchable = null;
            } else {
              _tmpSearchable = _tmp_9 != 0;
            }
            final SubmitStatus _tmpSubmitStatus;
            if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
              _tmpSubmitStatus = null;
            } else {
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfSubmitStatus);
              _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_10);
            }
            final Boolean _tmpExplorable;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfExplorable)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfExplorable);
            }
            if (_tmp_11 == null) {
              _tmpExplorable = null;
            } else {
              _tmpExplorable = _tmp_11 != 0;
            }
            final EmbeddedManageOptions _tmpManageOptions;
            final boolean _tmpCanComment;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCanComment);
            _tmpCanComment = _tmp_12 != 0;
            final boolean _tmpCanDelete;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfCanDelete);
            _tmpCanDelete = _tmp_13 != 0;
            final boolean _tmpCanLike;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfCanLike);
            _tmpCanLike = _tmp_14 != 0;
            final boolean _tmpCanReport;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCanReport);
            _tmpCanReport = _tmp_15 != 0;
            final boolean _tmpCanShare;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfCanShare);
            _tmpCanShare = _tmp_16 != 0;
            final boolean _tmpCanMakeSearchable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
            _tmpCanMakeSearchable = _tmp_17 != 0;
            final boolean _tmpCanSendToExplore;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
            _tmpCanSendToExplore = _tmp_18 != 0;
            _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
            _item_1 = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow threadsWithMembersData(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.b();
    _stringBuilder.append("SELECT * FROM threads WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return f_2.a(__db, false, new String[] {"users","thread_members","threads"}, new Callable<List<ThreadEntityWithMembers>>() {
      @Override
      public List<ThreadEntityWithMembers> call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
          final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
          final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
          final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
          final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
          final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
          final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
          final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
          final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
          final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
          final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
          final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
          final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
          final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
          final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
          final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
          final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
          final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
          final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
          final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
          final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
          final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
          final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
          final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
          final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
          final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
          final HashMap<Long, UserEntity> _collectionUsers = new HashMap<Long, UserEntity>();
          final HashMap<Long, ArrayList<ThreadMemberEntityWithUser>> _collectionMembers = new HashMap<Long, ArrayList<ThreadMemberEntityWithUser>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCreatorId);
            _collectionUsers.put(_tmpKey, null);
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionMembers.containsKey(_tmpKey_1)) {
              _collectionMembers.put(_tmpKey_1, new ArrayList<ThreadMemberEntityWithUser>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(_collectionUsers);
          __fetchRelationshipthreadMembersAscomEllaniaCoreDbComplexThreadMemberEntityWithUser(_collectionMembers);
          final List<ThreadEntityWithMembers> _result = new ArrayList<ThreadEntityWithMembers>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThreadEntityWithMembers _item_1;
            final ThreadEntity _tmp;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpCoverThumbnail;
            if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
              _tmpCoverThumbnail = null;
            } else {
              _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
            }
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final LocalDateTime _tmpCreated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreated);
            }
            final LocalDateTime _tmp_2;
            if (_tmp_1 == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = __converters.toDateTime(_tmp_1);
            }
            _tmpCreated = _tmp_2;
            final boolean _tmpPinned;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_3 != 0;
            final boolean _tmpRecent;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_4 != 0;
            final boolean _tmpLocked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_5 != 0;
            final boolean _tmpFollowOnly;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFollowOnly);
            _tmpFollowOnly = _tmp_6 != 0;
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpHasNewActivity;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasNewActivity);
            _tmpHasNewActivity = _tmp_7 != 0;
            final boolean _tmpDetailsMissing;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDetailsMissing);
            _tmpDetailsMissing = _tmp_8 != 0;
            final List<String> _tmpKeywords;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfKeywords);
            _tmpKeywords = __converters.toStringList(_tmp_9);
            final Boolean _tmpSearchable;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfSearchable);
            }
            if (_tmp_10 == null) {
              _tmpSearchable = null;
            } else {
              _tmpSearchable = _tmp_10 != 0;
            }
            final SubmitStatus _tmpSubmitStatus;
            if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
              _tmpSubmitStatus = null;
            } else {
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSubmitStatus);
              _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_11);
            }
            final Boolean _tmpExplorable;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfExplorable)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfExplorable);
            }
            if (_tmp_12 == null) {
              _tmpExplorable = null;
            } else {
              _tmpExplorable = _tmp_12 != 0;
            }
            final EmbeddedManageOptions _tmpManageOptions;
            final boolean _tmpCanComment;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfCanComment);
            _tmpCanComment = _tmp_13 != 0;
            final boolean _tmpCanDelete;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfCanDelete);
            _tmpCanDelete = _tmp_14 != 0;
            final boolean _tmpCanLike;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCanLike);
            _tmpCanLike = _tmp_15 != 0;
            final boolean _tmpCanReport;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfCanReport);
            _tmpCanReport = _tmp_16 != 0;
            final boolean _tmpCanShare;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfCanShare);
            _tmpCanShare = _tmp_17 != 0;
            final boolean _tmpCanMakeSearchable;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
            _tmpCanMakeSearchable = _tmp_18 != 0;
            final boolean _tmpCanSendToExplore;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
            _tmpCanSendToExplore = _tmp_19 != 0;
            _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
            _tmp = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
            final UserEntity _tmpUser;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfCreatorId);
            _tmpUser = _collectionUsers.get(_tmpKey_2);
            final ArrayList<ThreadMemberEntityWithUser> _tmpMembers;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpMembers = _collectionMembers.get(_tmpKey_3);
            _item_1 = new ThreadEntityWithMembers(_tmp,_tmpUser,_tmpMembers);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow pinnedThreadsData() {
    final String _sql = "SELECT * FROM threads WHERE pinned = 1 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 0);
    return f_2.a(__db, false, new String[] {"threads"}, new Callable<List<ThreadEntity>>() {
      @Override
      public List<ThreadEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
          final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
          final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
          final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
          final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
          final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
          final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
          final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
          final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
          final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
          final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
          final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
          final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
          final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
          final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
          final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
          final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
          final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
          final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
          final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
          final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
          final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
          final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
          final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
          final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
          final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
          final List<ThreadEntity> _result = new ArrayList<ThreadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThreadEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpCoverThumbnail;
            if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
              _tmpCoverThumbnail = null;
            } else {
              _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
            }
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final LocalDateTime _tmpCreated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreated);
            }
            final LocalDateTime _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = __converters.toDateTime(_tmp);
            }
            _tmpCreated = _tmp_1;
            final boolean _tmpPinned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_2 != 0;
            final boolean _tmpRecent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_3 != 0;
            final boolean _tmpLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_4 != 0;
            final boolean _tmpFollowOnly;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFollowOnly);
            _tmpFollowOnly = _tmp_5 != 0;
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpHasNewActivity;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasNewActivity);
            _tmpHasNewActivity = _tmp_6 != 0;
            final boolean _tmpDetailsMissing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDetailsMissing);
            _tmpDetailsMissing = _tmp_7 != 0;
            final List<String> _tmpKeywords;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfKeywords);
            _tmpKeywords = __converters.toStringList(_tmp_8);
            final Boolean _tmpSearchable;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSearchable);
            }
            if (_tmp_9 == null) {
              _tmpSearchable = null;
            } else {
              _tmpSearchable = _tmp_9 != 0;
            }
            final SubmitStatus _tmpSubmitStatus;
            if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
              _tmpSubmitStatus = null;
            } else {
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfSubmitStatus);
              _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_10);
            }
            final Boolean _tmpExplorable;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfExplorable)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfExplorable);
            }
            if (_tmp_11 == null) {
              _tmpExplorable = null;
            } else {
              _tmpExplorable = _tmp_11 != 0;
            }
            final EmbeddedManageOptions _tmpManageOptions;
            final boolean _tmpCanComment;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCanComment);
            _tmpCanComment = _tmp_12 != 0;
            final boolean _tmpCanDelete;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfCanDelete);
            _tmpCanDelete = _tmp_13 != 0;
            final boolean _tmpCanLike;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfCanLike);
            _tmpCanLike = _tmp_14 != 0;
            final boolean _tmpCanReport;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCanReport);
            _tmpCanReport = _tmp_15 != 0;
            final boolean _tmpCanShare;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfCanShare);
            _tmpCanShare = _tmp_16 != 0;
            final boolean _tmpCanMakeSearchable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
            _tmpCanMakeSearchable = _tmp_17 != 0;
            final boolean _tmpCanSendToExplore;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
            _tmpCanSendToExplore = _tmp_18 != 0;
            _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
            _item = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow pinnedThreadsCountData() {
    final String _sql = "SELECT COUNT(*) FROM threads WHERE pinned = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 0);
    return f_2.a(__db, false, new String[] {"threads"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow pinnedThreadsWithMembersData() {
    final String _sql = "SELECT * FROM threads WHERE pinned = 1 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 0);
    return f_2.a(__db, false, new String[] {"users","thread_members","threads"}, new Callable<List<ThreadEntityWithMembers>>() {
      @Override
      public List<ThreadEntityWithMembers> call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
          final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
          final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
          final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
          final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
          final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
          final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
          final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
          final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
          final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
          final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
          final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
          final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
          final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
          final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
          final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
          final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
          final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
          final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
          final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
          final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
          final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
          final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
          final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
          final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
          final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
          final HashMap<Long, UserEntity> _collectionUsers = new HashMap<Long, UserEntity>();
          final HashMap<Long, ArrayList<ThreadMemberEntityWithUser>> _collectionMembers = new HashMap<Long, ArrayList<ThreadMemberEntityWithUser>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCreatorId);
            _collectionUsers.put(_tmpKey, null);
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionMembers.containsKey(_tmpKey_1)) {
              _collectionMembers.put(_tmpKey_1, new ArrayList<ThreadMemberEntityWithUser>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(_collectionUsers);
          __fetchRelationshipthreadMembersAscomEllaniaCoreDbComplexThreadMemberEntityWithUser(_collectionMembers);
          final List<ThreadEntityWithMembers> _result = new ArrayList<ThreadEntityWithMembers>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThreadEntityWithMembers _item;
            final ThreadEntity _tmp;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpCoverThumbnail;
            if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
              _tmpCoverThumbnail = null;
            } else {
              _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
            }
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final LocalDateTime _tmpCreated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreated);
            }
            final LocalDateTime _tmp_2;
            if (_tmp_1 == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = __converters.toDateTime(_tmp_1);
            }
            _tmpCreated = _tmp_2;
            final boolean _tmpPinned;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_3 != 0;
            final boolean _tmpRecent;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_4 != 0;
            final boolean _tmpLocked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_5 != 0;
            final boolean _tmpFollowOnly;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFollowOnly);
            _tmpFollowOnly = _tmp_6 != 0;
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpHasNewActivity;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasNewActivity);
            _tmpHasNewActivity = _tmp_7 != 0;
            final boolean _tmpDetailsMissing;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDetailsMissing);
            _tmpDetailsMissing = _tmp_8 != 0;
            final List<String> _tmpKeywords;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfKeywords);
            _tmpKeywords = __converters.toStringList(_tmp_9);
            final Boolean _tmpSearchable;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfSearchable);
            }
            if (_tmp_10 == null) {
              _tmpSearchable = null;
            } else {
              _tmpSearchable = _tmp_10 != 0;
            }
            final SubmitStatus _tmpSubmitStatus;
            if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
              _tmpSubmitStatus = null;
            } else {
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSubmitStatus);
              _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_11);
            }
            final Boolean _tmpExplorable;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfExplorable)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfExplorable);
            }
            if (_tmp_12 == null) {
              _tmpExplorable = null;
            } else {
              _tmpExplorable = _tmp_12 != 0;
            }
            final EmbeddedManageOptions _tmpManageOptions;
            final boolean _tmpCanComment;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfCanComment);
            _tmpCanComment = _tmp_13 != 0;
            final boolean _tmpCanDelete;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfCanDelete);
            _tmpCanDelete = _tmp_14 != 0;
            final boolean _tmpCanLike;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCanLike);
            _tmpCanLike = _tmp_15 != 0;
            final boolean _tmpCanReport;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfCanReport);
            _tmpCanReport = _tmp_16 != 0;
            final boolean _tmpCanShare;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfCanShare);
            _tmpCanShare = _tmp_17 != 0;
            final boolean _tmpCanMakeSearchable;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
            _tmpCanMakeSearchable = _tmp_18 != 0;
            final boolean _tmpCanSendToExplore;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
            _tmpCanSendToExplore = _tmp_19 != 0;
            _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
            _tmp = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
            final UserEntity _tmpUser;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfCreatorId);
            _tmpUser = _collectionUsers.get(_tmpKey_2);
            final ArrayList<ThreadMemberEntityWithUser> _tmpMembers;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpMembers = _collectionMembers.get(_tmpKey_3);
            _item = new ThreadEntityWithMembers(_tmp,_tmpUser,_tmpMembers);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ThreadEntity> pinnedThreads() {
    final String _sql = "SELECT * FROM threads WHERE pinned = 1 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 0);
    __db.h();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
      final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
      final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
      final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
      final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
      final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
      final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
      final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
      final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
      final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
      final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
      final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
      final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
      final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
      final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
      final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
      final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
      final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
      final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
      final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
      final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
      final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
      final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
      final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
      final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
      final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
      final List<ThreadEntity> _result = new ArrayList<ThreadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThreadEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        final String _tmpCoverThumbnail;
        if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
          _tmpCoverThumbnail = null;
        } else {
          _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
        }
        final String _tmpCoverPhoto;
        if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
          _tmpCoverPhoto = null;
        } else {
          _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
        }
        final long _tmpCreatorId;
        _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
        final LocalDateTime _tmpCreated;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreated);
        }
        final LocalDateTime _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __converters.toDateTime(_tmp);
        }
        _tmpCreated = _tmp_1;
        final boolean _tmpPinned;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_2 != 0;
        final boolean _tmpRecent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRecent);
        _tmpRecent = _tmp_3 != 0;
        final boolean _tmpLocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_4 != 0;
        final boolean _tmpFollowOnly;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFollowOnly);
        _tmpFollowOnly = _tmp_5 != 0;
        final int _tmpMembersCount;
        _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpHasNewActivity;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasNewActivity);
        _tmpHasNewActivity = _tmp_6 != 0;
        final boolean _tmpDetailsMissing;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDetailsMissing);
        _tmpDetailsMissing = _tmp_7 != 0;
        final List<String> _tmpKeywords;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfKeywords);
        _tmpKeywords = __converters.toStringList(_tmp_8);
        final Boolean _tmpSearchable;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSearchable)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfSearchable);
        }
        if (_tmp_9 == null) {
          _tmpSearchable = null;
        } else {
          _tmpSearchable = _tmp_9 != 0;
        }
        final SubmitStatus _tmpSubmitStatus;
        if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
          _tmpSubmitStatus = null;
        } else {
          final String _tmp_10;
          _tmp_10 = _cursor.getString(_cursorIndexOfSubmitStatus);
          _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_10);
        }
        final Boolean _tmpExplorable;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExplorable)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfExplorable);
        }
        if (_tmp_11 == null) {
          _tmpExplorable = null;
        } else {
          _tmpExplorable = _tmp_11 != 0;
        }
        final EmbeddedManageOptions _tmpManageOptions;
        final boolean _tmpCanComment;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCanComment);
        _tmpCanComment = _tmp_12 != 0;
        final boolean _tmpCanDelete;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_13 != 0;
        final boolean _tmpCanLike;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCanLike);
        _tmpCanLike = _tmp_14 != 0;
        final boolean _tmpCanReport;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCanReport);
        _tmpCanReport = _tmp_15 != 0;
        final boolean _tmpCanShare;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanShare);
        _tmpCanShare = _tmp_16 != 0;
        final boolean _tmpCanMakeSearchable;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
        _tmpCanMakeSearchable = _tmp_17 != 0;
        final boolean _tmpCanSendToExplore;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
        _tmpCanSendToExplore = _tmp_18 != 0;
        _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
        _item = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ThreadEntityWithMembers> pinnedThreadsWithMembers() {
    final String _sql = "SELECT * FROM threads WHERE pinned = 1 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 0);
    __db.h();
    final Cursor _cursor = DBUtil.b(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
      final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
      final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
      final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
      final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
      final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
      final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
      final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
      final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
      final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
      final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
      final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
      final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
      final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
      final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
      final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
      final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
      final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
      final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
      final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
      final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
      final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
      final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
      final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
      final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
      final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
      final HashMap<Long, UserEntity> _collectionUsers = new HashMap<Long, UserEntity>();
      final HashMap<Long, ArrayList<ThreadMemberEntityWithUser>> _collectionMembers = new HashMap<Long, ArrayList<ThreadMemberEntityWithUser>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCreatorId);
        _collectionUsers.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionMembers.containsKey(_tmpKey_1)) {
          _collectionMembers.put(_tmpKey_1, new ArrayList<ThreadMemberEntityWithUser>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(_collectionUsers);
      __fetchRelationshipthreadMembersAscomEllaniaCoreDbComplexThreadMemberEntityWithUser(_collectionMembers);
      final List<ThreadEntityWithMembers> _result = new ArrayList<ThreadEntityWithMembers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThreadEntityWithMembers _item;
        final ThreadEntity _tmp;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        final String _tmpCoverThumbnail;
        if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
          _tmpCoverThumbnail = null;
        } else {
          _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
        }
        final String _tmpCoverPhoto;
        if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
          _tmpCoverPhoto = null;
        } else {
          _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
        }
        final long _tmpCreatorId;
        _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
        final LocalDateTime _tmpCreated;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreated);
        }
        final LocalDateTime _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = __converters.toDateTime(_tmp_1);
        }
        _tmpCreated = _tmp_2;
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final boolean _tmpRecent;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRecent);
        _tmpRecent = _tmp_4 != 0;
        final boolean _tmpLocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_5 != 0;
        final boolean _tmpFollowOnly;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFollowOnly);
        _tmpFollowOnly = _tmp_6 != 0;
        final int _tmpMembersCount;
        _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpHasNewActivity;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasNewActivity);
        _tmpHasNewActivity = _tmp_7 != 0;
        final boolean _tmpDetailsMissing;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDetailsMissing);
        _tmpDetailsMissing = _tmp_8 != 0;
        final List<String> _tmpKeywords;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfKeywords);
        _tmpKeywords = __converters.toStringList(_tmp_9);
        final Boolean _tmpSearchable;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSearchable)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfSearchable);
        }
        if (_tmp_10 == null) {
          _tmpSearchable = null;
        } else {
          _tmpSearchable = _tmp_10 != 0;
        }
        final SubmitStatus _tmpSubmitStatus;
        if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
          _tmpSubmitStatus = null;
        } else {
          final String _tmp_11;
          _tmp_11 = _cursor.getString(_cursorIndexOfSubmitStatus);
          _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_11);
        }
        final Boolean _tmpExplorable;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExplorable)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfExplorable);
        }
        if (_tmp_12 == null) {
          _tmpExplorable = null;
        } else {
          _tmpExplorable = _tmp_12 != 0;
        }
        final EmbeddedManageOptions _tmpManageOptions;
        final boolean _tmpCanComment;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCanComment);
        _tmpCanComment = _tmp_13 != 0;
        final boolean _tmpCanDelete;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_14 != 0;
        final boolean _tmpCanLike;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCanLike);
        _tmpCanLike = _tmp_15 != 0;
        final boolean _tmpCanReport;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanReport);
        _tmpCanReport = _tmp_16 != 0;
        final boolean _tmpCanShare;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfCanShare);
        _tmpCanShare = _tmp_17 != 0;
        final boolean _tmpCanMakeSearchable;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
        _tmpCanMakeSearchable = _tmp_18 != 0;
        final boolean _tmpCanSendToExplore;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
        _tmpCanSendToExplore = _tmp_19 != 0;
        _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
        _tmp = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
        final UserEntity _tmpUser;
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCreatorId);
        _tmpUser = _collectionUsers.get(_tmpKey_2);
        final ArrayList<ThreadMemberEntityWithUser> _tmpMembers;
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        _tmpMembers = _collectionMembers.get(_tmpKey_3);
        _item = new ThreadEntityWithMembers(_tmp,_tmpUser,_tmpMembers);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ThreadEntityWithMembers> sharedThreadsWithMembers(final long userId) {
    final String _sql = "\n"
            + "    SELECT t.* FROM threads AS t\n"
            + "    INNER JOIN thread_members AS tm ON tm.threadId = t.id\n"
            + "    WHERE tm.userId = ?\n"
            + "    ORDER BY CASE WHEN t.id = -2 THEN 1 ELSE 2 END ASC, t.created DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.h();
    final Cursor _cursor = DBUtil.b(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.d(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.d(_cursor, "title");
      final int _cursorIndexOfDetails = CursorUtil.d(_cursor, "details");
      final int _cursorIndexOfCoverThumbnail = CursorUtil.d(_cursor, "coverThumbnail");
      final int _cursorIndexOfCoverPhoto = CursorUtil.d(_cursor, "coverPhoto");
      final int _cursorIndexOfCreatorId = CursorUtil.d(_cursor, "creatorId");
      final int _cursorIndexOfCreated = CursorUtil.d(_cursor, "created");
      final int _cursorIndexOfPinned = CursorUtil.d(_cursor, "pinned");
      final int _cursorIndexOfRecent = CursorUtil.d(_cursor, "recent");
      final int _cursorIndexOfLocked = CursorUtil.d(_cursor, "locked");
      final int _cursorIndexOfFollowOnly = CursorUtil.d(_cursor, "followOnly");
      final int _cursorIndexOfMembersCount = CursorUtil.d(_cursor, "membersCount");
      final int _cursorIndexOfPostsCount = CursorUtil.d(_cursor, "postsCount");
      final int _cursorIndexOfPosition = CursorUtil.d(_cursor, "position");
      final int _cursorIndexOfHasNewActivity = CursorUtil.d(_cursor, "hasNewActivity");
      final int _cursorIndexOfDetailsMissing = CursorUtil.d(_cursor, "detailsMissing");
      final int _cursorIndexOfKeywords = CursorUtil.d(_cursor, "keywords");
      final int _cursorIndexOfSearchable = CursorUtil.d(_cursor, "isSearchable");
      final int _cursorIndexOfSubmitStatus = CursorUtil.d(_cursor, "submitStatus");
      final int _cursorIndexOfExplorable = CursorUtil.d(_cursor, "isExplorable");
      final int _cursorIndexOfCanComment = CursorUtil.d(_cursor, "canComment");
      final int _cursorIndexOfCanDelete = CursorUtil.d(_cursor, "canDelete");
      final int _cursorIndexOfCanLike = CursorUtil.d(_cursor, "canLike");
      final int _cursorIndexOfCanReport = CursorUtil.d(_cursor, "canReport");
      final int _cursorIndexOfCanShare = CursorUtil.d(_cursor, "canShare");
      final int _cursorIndexOfCanMakeSearchable = CursorUtil.d(_cursor, "canMakeSearchable");
      final int _cursorIndexOfCanSendToExplore = CursorUtil.d(_cursor, "canSendToExplore");
      final HashMap<Long, UserEntity> _collectionUsers = new HashMap<Long, UserEntity>();
      final HashMap<Long, ArrayList<ThreadMemberEntityWithUser>> _collectionMembers = new HashMap<Long, ArrayList<ThreadMemberEntityWithUser>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCreatorId);
        _collectionUsers.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionMembers.containsKey(_tmpKey_1)) {
          _collectionMembers.put(_tmpKey_1, new ArrayList<ThreadMemberEntityWithUser>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(_collectionUsers);
      __fetchRelationshipthreadMembersAscomEllaniaCoreDbComplexThreadMemberEntityWithUser(_collectionMembers);
      final List<ThreadEntityWithMembers> _result = new ArrayList<ThreadEntityWithMembers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThreadEntityWithMembers _item;
        final ThreadEntity _tmp;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        final String _tmpCoverThumbnail;
        if (_cursor.isNull(_cursorIndexOfCoverThumbnail)) {
          _tmpCoverThumbnail = null;
        } else {
          _tmpCoverThumbnail = _cursor.getString(_cursorIndexOfCoverThumbnail);
        }
        final String _tmpCoverPhoto;
        if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
          _tmpCoverPhoto = null;
        } else {
          _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
        }
        final long _tmpCreatorId;
        _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
        final LocalDateTime _tmpCreated;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreated);
        }
        final LocalDateTime _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = __converters.toDateTime(_tmp_1);
        }
        _tmpCreated = _tmp_2;
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final boolean _tmpRecent;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRecent);
        _tmpRecent = _tmp_4 != 0;
        final boolean _tmpLocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_5 != 0;
        final boolean _tmpFollowOnly;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFollowOnly);
        _tmpFollowOnly = _tmp_6 != 0;
        final int _tmpMembersCount;
        _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpHasNewActivity;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasNewActivity);
        _tmpHasNewActivity = _tmp_7 != 0;
        final boolean _tmpDetailsMissing;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDetailsMissing);
        _tmpDetailsMissing = _tmp_8 != 0;
        final List<String> _tmpKeywords;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfKeywords);
        _tmpKeywords = __converters.toStringList(_tmp_9);
        final Boolean _tmpSearchable;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSearchable)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfSearchable);
        }
        if (_tmp_10 == null) {
          _tmpSearchable = null;
        } else {
          _tmpSearchable = _tmp_10 != 0;
        }
        final SubmitStatus _tmpSubmitStatus;
        if (_cursor.isNull(_cursorIndexOfSubmitStatus)) {
          _tmpSubmitStatus = null;
        } else {
          final String _tmp_11;
          _tmp_11 = _cursor.getString(_cursorIndexOfSubmitStatus);
          _tmpSubmitStatus = __SubmitStatus_stringToEnum(_tmp_11);
        }
        final Boolean _tmpExplorable;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExplorable)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfExplorable);
        }
        if (_tmp_12 == null) {
          _tmpExplorable = null;
        } else {
          _tmpExplorable = _tmp_12 != 0;
        }
        final EmbeddedManageOptions _tmpManageOptions;
        final boolean _tmpCanComment;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCanComment);
        _tmpCanComment = _tmp_13 != 0;
        final boolean _tmpCanDelete;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_14 != 0;
        final boolean _tmpCanLike;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCanLike);
        _tmpCanLike = _tmp_15 != 0;
        final boolean _tmpCanReport;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCanReport);
        _tmpCanReport = _tmp_16 != 0;
        final boolean _tmpCanShare;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfCanShare);
        _tmpCanShare = _tmp_17 != 0;
        final boolean _tmpCanMakeSearchable;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfCanMakeSearchable);
        _tmpCanMakeSearchable = _tmp_18 != 0;
        final boolean _tmpCanSendToExplore;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfCanSendToExplore);
        _tmpCanSendToExplore = _tmp_19 != 0;
        _tmpManageOptions = new EmbeddedManageOptions(_tmpCanComment,_tmpCanDelete,_tmpCanLike,_tmpCanReport,_tmpCanShare,_tmpCanMakeSearchable,_tmpCanSendToExplore);
        _tmp = new ThreadEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpDetails,_tmpCoverThumbnail,_tmpCoverPhoto,_tmpCreatorId,_tmpCreated,_tmpPinned,_tmpRecent,_tmpLocked,_tmpFollowOnly,_tmpMembersCount,_tmpPostsCount,_tmpPosition,_tmpManageOptions,_tmpHasNewActivity,_tmpDetailsMissing,_tmpKeywords,_tmpSearchable,_tmpSubmitStatus,_tmpExplorable);
        final UserEntity _tmpUser;
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCreatorId);
        _tmpUser = _collectionUsers.get(_tmpKey_2);
        final ArrayList<ThreadMemberEntityWithUser> _tmpMembers;
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        _tmpMembers = _collectionMembers.get(_tmpKey_3);
        _item = new ThreadEntityWithMembers(_tmp,_tmpUser,_tmpMembers);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps a SubmitStatus to its stored text. Only SUBMITTED and DECLINED are handled, and any other
  // constant throws IllegalArgumentException. The insert checks for null before calling, so this
  // method receives non-null values from it.
  private String __SubmitStatus_enumToString(final SubmitStatus _value) {
    switch (_value) {
      case SUBMITTED: return "SUBMITTED";
      case DECLINED: return "DECLINED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of __SubmitStatus_enumToString. Matching is exact and case sensitive, so the stored
  // text must read SUBMITTED or DECLINED as written. Anything else throws IllegalArgumentException
  // and aborts the whole read that met it. The readers call this only after an isNull check.
  private SubmitStatus __SubmitStatus_stringToEnum(final String _value) {
    switch (_value) {
      case "SUBMITTED": return SubmitStatus.SUBMITTED;
      case "DECLINED": return SubmitStatus.DECLINED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Fills each list in _map with the member rows whose threadId equals its key, each paired with
  // its user. _map is both input and output: its keys choose which threads to load, and members
  // are appended to the lists already present. Those lists arrive empty from the callers' first
  // pass.
  private void __fetchRelationshipthreadMembersAscomEllaniaCoreDbComplexThreadMemberEntityWithUser(
      final HashMap<Long, ArrayList<ThreadMemberEntityWithUser>> _map) {
    // An empty key set returns at once without running a query, leaving the map as it was.
    final Set<Long> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch the relation in chunks
    if(_map.size() > 999) {
      // The lambda re-enters this same method with each map it is given and returns Unit.INSTANCE
      // to satisfy the Kotlin callback. A map of 999 keys or fewer skips this branch and goes
      // straight to one IN query.
      RelationUtil.a(_map, true, (map) -> {
        __fetchRelationshipthreadMembersAscomEllaniaCoreDbComplexThreadMemberEntityWithUser(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.b();
    // The columns are named explicitly in this order, and the reads below use fixed indexes 0 to 3
    // tied to it. Reordering the list without changing the indexes would misread the fields.
    _stringBuilder.append("SELECT `id`,`threadId`,`userId`,`position` FROM `thread_members` WHERE `threadId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One placeholder per key. The loop binds the keys in key-set iteration order, starting from
    // index 1.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.g(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _keySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // true, matching the rewind with moveToPosition(-1) further down.
    final Cursor _cursor = DBUtil.b(__db, _stmt, true, null);
    try {
      // If CursorUtil.c gives -1 for threadId, the method returns with the lists untouched.
      // Otherwise that index is used to find the list each row belongs to.
      final int _itemKeyIndex = CursorUtil.c(_cursor, "threadId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfThreadId = 1;
      final int _cursorIndexOfUserId = 2;
      final int _cursorIndexOfPosition = 3;
      // Member users are gathered in their own map, keyed by userId, and loaded by the users
      // fetcher before any member row is built.
      final HashMap<Long, UserEntity> _collectionUser = new HashMap<Long, UserEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
        _collectionUser.put(_tmpKey, null);
      }
      // Rewinds after collecting userIds so the building loop below sees every member row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(_collectionUser);
      while (_cursor.moveToNext()) {
        // Looks up the list for this row's threadId. The null check skips any row whose threadId
        // is not a key of _map.
        final ArrayList<ThreadMemberEntityWithUser> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final ThreadMemberEntityWithUser _item_1;
          final ThreadMemberEntity _tmpMember;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpThreadId;
          _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _tmpMember = new ThreadMemberEntity(_tmpId,_tmpThreadId,_tmpUserId,_tmpPosition);
          final UserEntity _tmpUser;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
          _tmpUser = _collectionUser.get(_tmpKey_1);
          _item_1 = new ThreadMemberEntityWithUser(_tmpMember,_tmpUser);
          // Rows are appended in cursor order, and the query has no ORDER BY, so member order
          // inside a list is not tied to the position column.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null value in _map with the UserEntity whose id equals its key. Keys with no
  // users row keep their null value, and callers pass that null on as a missing user.
  private void __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(
      final HashMap<Long, UserEntity> _map) {
    final Set<Long> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch the relation in chunks
    if(_map.size() > 999) {
      RelationUtil.a(_map, false, (map) -> {
        __fetchRelationshipusersAscomEllaniaCoreDbUserEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.b();
    // Twelve columns, read below by fixed indexes 0 to 11 in this same order. pictureId, width,
    // height, photoUrl and thumbnailUrl, at indexes 7 to 11, form the embedded picture.
    _stringBuilder.append("SELECT `id`,`name`,`nickname`,`firstName`,`lastName`,`mutualFriendsCount`,`isOfficial`,`pictureId`,`width`,`height`,`photoUrl`,`thumbnailUrl` FROM `users` WHERE `id` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.g(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _keySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false, since this cursor is walked only once.
    final Cursor _cursor = DBUtil.b(__db, _stmt, false, null);
    try {
      // Returns with every value still null if CursorUtil.c gives -1 for id.
      final int _itemKeyIndex = CursorUtil.c(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfNickname = 2;
      final int _cursorIndexOfFirstName = 3;
      final int _cursorIndexOfLastName = 4;
      final int _cursorIndexOfMutualFriendsCount = 5;
      final int _cursorIndexOfOfficial = 6;
      // Index 7 is pictureId. The _1 suffix only separates it from the user id at index 0.
      final int _cursorIndexOfId_1 = 7;
      final int _cursorIndexOfWidth = 8;
      final int _cursorIndexOfHeight = 9;
      final int _cursorIndexOfPhotoUrl = 10;
      final int _cursorIndexOfThumbnailUrl = 11;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey skips any row whose id is not a requested key. Rows that pass the IN filter
        // match a key.
        if (_map.containsKey(_tmpKey)) {
          final UserEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpNickname;
          // nickname is the only text column checked with isNull. name, firstName, lastName,
          // photoUrl and thumbnailUrl are read with getString and no check.
          if (_cursor.isNull(_cursorIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
          }
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final int _tmpMutualFriendsCount;
          _tmpMutualFriendsCount = _cursor.getInt(_cursorIndexOfMutualFriendsCount);
          final boolean _tmpOfficial;
          final int _tmp;
          // isOfficial is stored as an integer and read as true for any nonzero value.
          _tmp = _cursor.getInt(_cursorIndexOfOfficial);
          _tmpOfficial = _tmp != 0;
          final EmbeddedPicture _tmpPicture;
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          final String _tmpPhotoUrl;
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          final String _tmpThumbnailUrl;
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
          _tmpPicture = new EmbeddedPicture(_tmpId_1,_tmpWidth,_tmpHeight,_tmpPhotoUrl,_tmpThumbnailUrl);
          // The UserEntity constructor takes the picture before mutualFriendsCount and isOfficial,
          // which is not the column order.
          _item_1 = new UserEntity(_tmpId,_tmpName,_tmpNickname,_tmpFirstName,_tmpLastName,_tmpPicture,_tmpMutualFriendsCount,_tmpOfficial);
          // put overwrites the null placeholder under the same key, so the size of the map does
          // not change.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list. The ThreadConverters used throughout this class is created by its own
  // field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

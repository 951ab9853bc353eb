/*
 * Room-generated concrete database that lazily builds the two DAOs, empties all three tables in
 * one transaction, and supplies the open helper for the schema at version 12. That helper's
 * callback creates or drops the threads, thread_members and users tables, turns on foreign keys
 * whenever a connection opens, and checks each live table against an expected description,
 * stopping at the first mismatch. The remaining overrides return empty migration and spec
 * collections and map each DAO interface to the converters its implementation requires.
 */
package com.ellania.core.db.data;

import androidx.room.q_2;
import androidx.room.w_2;
import androidx.room.y_2;

import com.ellania.core.db.data.dao.ThreadDao;
import com.ellania.core.db.data.dao.ThreadDao_Impl;
import com.ellania.core.db.data.dao.UserDao;
import com.ellania.core.db.data.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t3.g_2;
import t3.h_2;

public final class TrueDatabaseImpl_Impl extends TrueDatabaseImpl {
   /**
    * Created on first use by userDao(); volatile so that a thread skipping the lock still sees a
    * fully constructed instance.
    */
   private volatile UserDao userDao;
   private volatile ThreadDao threadDao;

   /**
    * Double-checked locking: the unlocked read serves the common case, and the second check under
    * the lock stops two racing threads from each building a UserDao_Impl.
    */
   @Override
   public UserDao userDao() {
      if (this.userDao != null) {
         return this.userDao;
      }
      synchronized (this) {
         if (this.userDao == null) {
            this.userDao = new UserDao_Impl(this);
         }
         return this.userDao;
      }
   }

   /**
    * Same double-checked pattern as userDao(), guarding a single ThreadDao_Impl per database
    * instance.
    */
   @Override
   public ThreadDao threadDao() {
      if (this.threadDao != null) {
         return this.threadDao;
      }
      synchronized (this) {
         if (this.threadDao == null) {
            this.threadDao = new ThreadDao_Impl(this);
         }
         return this.threadDao;
      }
   }

   /**
    * Empties all three tables inside one bracketed block, then checkpoints and possibly vacuums
    * the file outside it.
    */
   @Override
   public void j() {
      super.g();
      // The handle is fetched before the try, so a failure here skips the finally block entirely.
      g_2 _db = super.s().getWritableDatabase();

      try {
         super.i();
         // Defers foreign-key checks to commit, so deleting threads while thread_members and
         // threads still point at users does not fail part-way through.
         _db.s("PRAGMA defer_foreign_keys = TRUE");
         _db.s("DELETE FROM `threads`");
         _db.s("DELETE FROM `thread_members`");
         _db.s("DELETE FROM `users`");
         super.I();
      } finally {
         // Runs even when a delete throws, so the block opened by i() is always closed with n().
         super.n();
         // The checkpoint runs after the block ends, whether or not it succeeded; the handle it
         // returns is closed at once.
         _db.f0("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM is skipped whenever B0() reports true.
         if (!_db.B0()) {
            _db.s("VACUUM");
         }

      }

   }

   /**
    * Registers no shadow tables or views, only the three table names.
    */
   @Override
   protected q_2 l() {
      HashMap _shadowTablesMap = new HashMap(0);
      HashMap _viewTables = new HashMap(0);
      return new q_2(this, _shadowTablesMap, _viewTables, "threads", "thread_members", "users");
   }

   @Override
   protected h_2 m(final androidx.room.h_2 config) {
      // The 12 passed here matches the version declared in the @Database annotation.
      y_2 _openCallback = new y_2(config, new y_2.b_2(12) {
         // Runs the full DDL; IF NOT EXISTS makes each statement a no-op for tables or indexes
         // that already exist.
         @Override
         public void a(g_2 db) {
            db.s("CREATE TABLE IF NOT EXISTS `threads` (`id` INTEGER NOT NULL, `guid` TEXT, `title` TEXT NOT NULL, `details` TEXT NOT NULL, `coverThumbnail` TEXT, `coverPhoto` TEXT, `creatorId` INTEGER NOT NULL, `created` TEXT, `pinned` INTEGER NOT NULL, `recent` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `followOnly` INTEGER NOT NULL, `membersCount` INTEGER NOT NULL, `postsCount` INTEGER NOT NULL, `position` INTEGER NOT NULL, `hasNewActivity` INTEGER NOT NULL, `detailsMissing` INTEGER NOT NULL, `keywords` TEXT NOT NULL, `isSearchable` INTEGER, `submitStatus` TEXT, `isExplorable` INTEGER, `canComment` INTEGER NOT NULL, `canDelete` INTEGER NOT NULL, `canLike` INTEGER NOT NULL, `canReport` INTEGER NOT NULL, `canShare` INTEGER NOT NULL, `canMakeSearchable` INTEGER NOT NULL, `canSendToExplore` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`creatorId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            db.s("CREATE INDEX IF NOT EXISTS `index_threads_creatorId` ON `threads` (`creatorId`)");
            // The unique index on guid still allows many rows with a null guid, since SQLite
            // treats NULLs as distinct in unique indexes.
            db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_threads_id_creatorId` ON `threads` (`id`, `creatorId`)");
            db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_threads_guid` ON `threads` (`guid`)");
            // ON DELETE CASCADE on threadId means deleting a thread also removes its member rows;
            // userId uses NO ACTION, so a user still referenced blocks deletion.
            db.s("CREATE TABLE IF NOT EXISTS `thread_members` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`threadId`) REFERENCES `threads`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            db.s("CREATE INDEX IF NOT EXISTS `index_thread_members_userId` ON `thread_members` (`userId`)");
            // This unique pair stops the same user from being listed twice in one thread.
            db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_thread_members_threadId_userId` ON `thread_members` (`threadId`, `userId`)");
            db.s("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `nickname` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `mutualFriendsCount` INTEGER NOT NULL, `isOfficial` INTEGER NOT NULL, `pictureId` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `photoUrl` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
            db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The identity string written here is the same one passed as the first string to y_2
            // below.
            db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2f77eecbf32f25a3f866aab216c64d0')");
         }

         // Drops all three tables, then calls b(db) on each entry of the inherited list h; a null
         // list skips the loop.
         @Override
         public void b(g_2 db) {
            db.s("DROP TABLE IF EXISTS `threads`");
            db.s("DROP TABLE IF EXISTS `thread_members`");
            db.s("DROP TABLE IF EXISTS `users`");
            List callbacks = TrueDatabaseImpl_Impl.this.h;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while(iterator.hasNext()) {
                  w_2.b_2 callback = (w_2.b_2)iterator.next();
                  callback.b(db);
               }
            }

         }

         // Calls a(db) on each entry of h when the list is present.
         @Override
         public void c(g_2 db) {
            List callbacks = TrueDatabaseImpl_Impl.this.h;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while(iterator.hasNext()) {
                  w_2.b_2 callback = (w_2.b_2)iterator.next();
                  callback.a(db);
               }
            }

         }

         // Stores the connection in the inherited field a before anything else, and then turns on
         // foreign keys for this connection.
         @Override
         public void d(g_2 db) {
            TrueDatabaseImpl_Impl.this.a = db;
            // SQLite leaves foreign keys off per connection, so without this the cascade and
            // references declared above would not be enforced.
            db.s("PRAGMA foreign_keys = ON");
            TrueDatabaseImpl_Impl.this.B(db);
            List callbacks = TrueDatabaseImpl_Impl.this.h;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while(iterator.hasNext()) {
                  w_2.b_2 callback = (w_2.b_2)iterator.next();
                  callback.c(db);
               }
            }

         }

         @Override
         public void e(g_2 db) {
         }

         // Delegates to r3.b_2.a with the connection.
         @Override
         public void f(g_2 db) {
            r3.b_2.a(db);
         }

         // Builds the expected description of each table, reads the live one, and returns a
         // failure carrying both at the first mismatch, checking threads, then thread_members,
         // then users.
         @Override
         public y_2.c_2 g(g_2 db) {
            // Capacity 28 matches the threads column count; in each descriptor the third argument
            // mirrors NOT NULL, e.g. title is true and isSearchable is false, and the fourth is 1
            // only for the primary key id.
            HashMap _columnsThreads = new HashMap(28);
            _columnsThreads.put("id", new r3.f_2.a_2("id", "INTEGER", true, 1, null, 1));
            _columnsThreads.put("guid", new r3.f_2.a_2("guid", "TEXT", false, 0, null, 1));
            _columnsThreads.put("title", new r3.f_2.a_2("title", "TEXT", true, 0, null, 1));
            _columnsThreads.put("details", new r3.f_2.a_2("details", "TEXT", true, 0, null, 1));
            _columnsThreads.put("coverThumbnail", new r3.f_2.a_2("coverThumbnail", "TEXT", false, 0, null, 1));
            _columnsThreads.put("coverPhoto", new r3.f_2.a_2("coverPhoto", "TEXT", false, 0, null, 1));
            _columnsThreads.put("creatorId", new r3.f_2.a_2("creatorId", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("created", new r3.f_2.a_2("created", "TEXT", false, 0, null, 1));
            _columnsThreads.put("pinned", new r3.f_2.a_2("pinned", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("recent", new r3.f_2.a_2("recent", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("locked", new r3.f_2.a_2("locked", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("followOnly", new r3.f_2.a_2("followOnly", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("membersCount", new r3.f_2.a_2("membersCount", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("postsCount", new r3.f_2.a_2("postsCount", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("position", new r3.f_2.a_2("position", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("hasNewActivity", new r3.f_2.a_2("hasNewActivity", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("detailsMissing", new r3.f_2.a_2("detailsMissing", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("keywords", new r3.f_2.a_2("keywords", "TEXT", true, 0, null, 1));
            _columnsThreads.put("isSearchable", new r3.f_2.a_2("isSearchable", "INTEGER", false, 0, null, 1));
            _columnsThreads.put("submitStatus", new r3.f_2.a_2("submitStatus", "TEXT", false, 0, null, 1));
            _columnsThreads.put("isExplorable", new r3.f_2.a_2("isExplorable", "INTEGER", false, 0, null, 1));
            _columnsThreads.put("canComment", new r3.f_2.a_2("canComment", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("canDelete", new r3.f_2.a_2("canDelete", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("canLike", new r3.f_2.a_2("canLike", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("canReport", new r3.f_2.a_2("canReport", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("canShare", new r3.f_2.a_2("canShare", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("canMakeSearchable", new r3.f_2.a_2("canMakeSearchable", "INTEGER", true, 0, null, 1));
            _columnsThreads.put("canSendToExplore", new r3.f_2.a_2("canSendToExplore", "INTEGER", true, 0, null, 1));
            HashSet _foreignKeysThreads = new HashSet(1);
            // Arguments are the referenced table, the on-delete action, the on-update action, the
            // local columns and the referenced columns.
            _foreignKeysThreads.add(new r3.f_2.c_2("users", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"creatorId"}), Arrays.asList(new String[]{"id"})));
            HashSet _indicesThreads = new HashSet(3);
            _indicesThreads.add(new r3.f_2.e_2("index_threads_creatorId", false, Arrays.asList(new String[]{"creatorId"}), Arrays.asList(new String[]{"ASC"})));
            _indicesThreads.add(new r3.f_2.e_2("index_threads_id_creatorId", true, Arrays.asList(new String[]{"id", "creatorId"}), Arrays.asList(new String[]{"ASC", "ASC"})));
            _indicesThreads.add(new r3.f_2.e_2("index_threads_guid", true, Arrays.asList(new String[]{"guid"}), Arrays.asList(new String[]{"ASC"})));
            r3.f_2 _infoThreads = new r3.f_2("threads", _columnsThreads, _foreignKeysThreads, _indicesThreads);
            r3.f_2 _existingThreads = r3.f_2.a(db, "threads");
            // A mismatch returns right away, so later tables are not checked and the message names
            // only threads.
            if (!_infoThreads.equals(_existingThreads)) {
               return new y_2.c_2(false, "threads(com.ellania.core.db.ThreadEntity).\n Expected:\n" + _infoThreads + "\n Found:\n" + _existingThreads);
            } else {
               HashMap _columnsThreadMembers = new HashMap(4);
               _columnsThreadMembers.put("id", new r3.f_2.a_2("id", "INTEGER", true, 1, null, 1));
               _columnsThreadMembers.put("threadId", new r3.f_2.a_2("threadId", "INTEGER", true, 0, null, 1));
               _columnsThreadMembers.put("userId", new r3.f_2.a_2("userId", "INTEGER", true, 0, null, 1));
               _columnsThreadMembers.put("position", new r3.f_2.a_2("position", "INTEGER", true, 0, null, 1));
               HashSet _foreignKeysThreadMembers = new HashSet(2);
               // CASCADE comes second as the on-delete action, matching ON DELETE CASCADE in the
               // create statement above.
               _foreignKeysThreadMembers.add(new r3.f_2.c_2("threads", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"threadId"}), Arrays.asList(new String[]{"id"})));
               _foreignKeysThreadMembers.add(new r3.f_2.c_2("users", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"userId"}), Arrays.asList(new String[]{"id"})));
               HashSet _indicesThreadMembers = new HashSet(2);
               _indicesThreadMembers.add(new r3.f_2.e_2("index_thread_members_userId", false, Arrays.asList(new String[]{"userId"}), Arrays.asList(new String[]{"ASC"})));
               // The unique flag is true here and false for the userId index, mirroring UNIQUE
               // INDEX versus plain INDEX in the DDL.
               _indicesThreadMembers.add(new r3.f_2.e_2("index_thread_members_threadId_userId", true, Arrays.asList(new String[]{"threadId", "userId"}), Arrays.asList(new String[]{"ASC", "ASC"})));
               r3.f_2 _infoThreadMembers = new r3.f_2("thread_members", _columnsThreadMembers, _foreignKeysThreadMembers, _indicesThreadMembers);
               r3.f_2 _existingThreadMembers = r3.f_2.a(db, "thread_members");
               if (!_infoThreadMembers.equals(_existingThreadMembers)) {
                  return new y_2.c_2(false, "thread_members(com.ellania.core.db.ThreadMemberEntity).\n Expected:\n" + _infoThreadMembers + "\n Found:\n" + _existingThreadMembers);
               } else {
                  HashMap _columnsUsers = new HashMap(12);
                  _columnsUsers.put("id", new r3.f_2.a_2("id", "INTEGER", true, 1, null, 1));
                  _columnsUsers.put("name", new r3.f_2.a_2("name", "TEXT", true, 0, null, 1));
                  _columnsUsers.put("nickname", new r3.f_2.a_2("nickname", "TEXT", false, 0, null, 1));
                  _columnsUsers.put("firstName", new r3.f_2.a_2("firstName", "TEXT", true, 0, null, 1));
                  _columnsUsers.put("lastName", new r3.f_2.a_2("lastName", "TEXT", true, 0, null, 1));
                  _columnsUsers.put("mutualFriendsCount", new r3.f_2.a_2("mutualFriendsCount", "INTEGER", true, 0, null, 1));
                  _columnsUsers.put("isOfficial", new r3.f_2.a_2("isOfficial", "INTEGER", true, 0, null, 1));
                  _columnsUsers.put("pictureId", new r3.f_2.a_2("pictureId", "INTEGER", true, 0, null, 1));
                  _columnsUsers.put("width", new r3.f_2.a_2("width", "INTEGER", true, 0, null, 1));
                  _columnsUsers.put("height", new r3.f_2.a_2("height", "INTEGER", true, 0, null, 1));
                  _columnsUsers.put("photoUrl", new r3.f_2.a_2("photoUrl", "TEXT", true, 0, null, 1));
                  _columnsUsers.put("thumbnailUrl", new r3.f_2.a_2("thumbnailUrl", "TEXT", true, 0, null, 1));
                  // Users declares no foreign keys or extra indexes, so both sets stay empty and a
                  // live table with any would not match.
                  HashSet _foreignKeysUsers = new HashSet(0);
                  HashSet _indicesUsers = new HashSet(0);
                  r3.f_2 _infoUsers = new r3.f_2("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                  r3.f_2 _existingUsers = r3.f_2.a(db, "users");
                  // Only when all three tables match does the result carry true and a null
                  // message.
                  return !_infoUsers.equals(_existingUsers) ? new y_2.c_2(false, "users(com.ellania.core.db.UserEntity).\n Expected:\n" + _infoUsers + "\n Found:\n" + _existingUsers) : new y_2.c_2(true, null);
               }
            }
         }
      }, "a2f77eecbf32f25a3f866aab216c64d0", "bc3cd63ff002b4ff47857f6d99860382");
      // Wraps the open callback together with config.a and config.b into a configuration built
      // through h_2.b_2.
      h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
      // Returns whatever config.c.a builds from that configuration.
      return config.c.a(_sqliteConfig);
   }

   /**
    * Ignores the given map and returns a new empty list on each call.
    */
   @Override
   public List o(Map autoMigrationSpecs) {
      return new ArrayList();
   }

   /**
    * Returns a new empty set on each call.
    */
   @Override
   public Set u() {
      return new HashSet();
   }

   /**
    * Keys are the DAO interfaces and values are whatever each generated implementation reports
    * from getRequiredConverters.
    */
   @Override
   protected Map v() {
      HashMap _typeConvertersMap = new HashMap();
      _typeConvertersMap.put(ThreadDao.class, ThreadDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }
}

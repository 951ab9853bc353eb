/*
 * A Room database over the thread, thread-member and user tables that serves the TrueDatabase
 * contract by routing its Kotlin-function transaction and clear-all calls to the inherited
 * RoomDatabase methods.
 */
package com.ellania.core.db.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ellania.core.db.ThreadEntity;
import com.ellania.core.db.ThreadMemberEntity;
import com.ellania.core.db.UserEntity;

import ed.ThreadConverters;

import database.TrueDatabase;
import kotlin.jvm.functions.Function0;

@Database(entities = {ThreadEntity.class, ThreadMemberEntity.class, UserEntity.class}, version = 12, exportSchema = false)
@TypeConverters(ThreadConverters.class)
public abstract class TrueDatabaseImpl extends RoomDatabase implements TrueDatabase {
   // Calls the block and throws away what invoke returns, so a Function0 can run inside a lambda
   // that yields nothing.
   private static final void runBlock(Function0 block) {
      block.invoke();
   }

   @Override
   public void runInTransaction(final Function0 block) {
      // The lambda returns no value, so it cannot bind to this Function0 overload again; it goes
      // to the inherited runInTransaction instead of recursing.
      this.runInTransaction(() -> runBlock(block));
   }

   @Override
   public void clearAll() {
      // The generated subclass overrides clearAllTables to empty all three tables.
      this.clearAllTables();
   }
}

package com.ellania.core.db.data;

import androidx.room.w_2;

import database.TrueDatabase;
import kotlin.jvm.functions.Function0;

/**
 * Maps the TrueDatabase operations onto methods of the generated subclass.
 */
public abstract class TrueDatabaseImpl extends w_2 implements TrueDatabase {
   private static final void runBlock(Function0 block) {
      block.invoke();
   }

   @Override
   public void runInTransaction(final Function0 block) {
      // The block's return value is dropped, so callers get nothing back.
      this.H(() -> runBlock(block));
   }

   @Override
   public void clearAll() {
      // The subclass overrides j to empty all three tables.
      this.j();
   }
}

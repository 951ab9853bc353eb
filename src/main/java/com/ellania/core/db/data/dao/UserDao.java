package com.ellania.core.db.data.dao;

import androidx.room.Dao;

/**
 * Access to the users table. Its rows are read through the relations of ThreadDao's queries.
 */
@Dao
public interface UserDao {
}

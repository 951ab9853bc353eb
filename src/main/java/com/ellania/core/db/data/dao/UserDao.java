package com.ellania.core.db.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.ellania.core.db.UserEntity;

import java.util.List;

/**
 * Access to the users table. Its rows are read through the relations of ThreadDao's queries.
 */
@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUsers(List<UserEntity> users);
}

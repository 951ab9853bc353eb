package database

import com.ellania.core.db.data.dao.ThreadDao
import com.ellania.core.db.data.dao.UserDao

/**
 * The app's Room database (threads, thread_members, users), implemented by TrueDatabaseImpl.
 */
interface TrueDatabase {
    fun threadDao(): ThreadDao

    fun userDao(): UserDao

    fun runInTransaction(block: () -> Unit)

    fun clearAll()
}

/*
 * Holds one AppDatabase per process and builds it lazily on the first call.
 */
package mr.ibit.errmziotapplication.database

import android.content.Context
import androidx.room.Room
import mr.ibit.errmziotapplication.R

object DatabaseProvider{
    @Volatile private var instance: AppDatabase? = null

    fun getDatabase(context: Context): AppDatabase {
        // The volatile field plus the second null check inside synchronized make sure that
        // concurrent first calls build only one database.
        return instance ?: synchronized(this){
            // The application context is used so the database does not keep an activity alive.
            val db = instance ?: Room.databaseBuilder(context.applicationContext,AppDatabase::class.java,
            context.getString(R.string.appDBName))
                .build()
            instance = db
            db
        }
    }
    /**
     * Closes the database and clears the field, so the next getDatabase call builds a new one.
     */
    fun closeInstance() {
        instance?.close()
        instance = null
    }
}

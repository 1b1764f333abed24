package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** The library factories the graph's bindings are built with. */
object RuntimeFactories {
    /** Room's builder of the database [klass] in the file [name] under the app's databases. */
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)

    /** The job of a long-lived client's scope: one failed child does not cancel the others. */
    @JvmStatic
    fun newJob(): CompletableJob = SupervisorJob()
}

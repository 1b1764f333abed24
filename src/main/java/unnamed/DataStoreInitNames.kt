@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.InitializerApi

// The names of DataStore's initialization as the program's copy of it (UpdateDataAction) gives them.

/** The data store being initialized (DataStore's own implementation). */
internal typealias DataStoreWriter = DataStoreImpl<Any?>

/** What an initializer updates the data through while the store starts (DataStore's InitializerApi). */
internal typealias DataInitializer = InitializerApi<Any?>

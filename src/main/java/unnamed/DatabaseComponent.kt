package unnamed

import com.galrotra.luminar.feature.effects.core.data.datasource.local.database.EffectsDatabase
import com.galrotra.luminar.states.data.datasource.local.database.StatesDatabase

/**
 * The signed-in user's component: made for one user id, it opens that user's databases
 * (<id>_effects.db and <id>_states.db) and holds their DAOs and repositories. It is replaced when
 * the user changes.
 */
open class DatabaseComponent(
    @JvmField val appComponent: ApplicationComponent,
    @JvmField val databaseId: Int,
) : ComponentHolder(), RepositoryEntryPoint, ServiceEntryPoint {
    private fun <T> binding(index: Int): ValueProvider<T> =
        scoped(DatabaseProviderFactory(appComponent, this, index) as ValueProvider<T>)

    @JvmField val effectsDatabaseProvider: ValueProvider<EffectsDatabase> = binding(0)
    @JvmField val favoriteEffectRepositoryProvider: ValueProvider<FavoriteEffectRepository> = binding(1)
    @JvmField val favoriteEffectDaoProvider: ValueProvider<FavoriteEffectDao> = binding(2)
    @JvmField internal val statesDatabaseProvider: ValueProvider<StatesDatabase> = binding(3)
    @JvmField val cloudSyncRepositoryProvider: ValueProvider<CloudSyncRepository> = binding(4)
    @JvmField val stateDaoProvider: ValueProvider<StateDao> = binding(5)
    @JvmField val imageDaoProvider: ValueProvider<ImageDao> = binding(6)
    @JvmField val resourceDaoProvider: ValueProvider<ResourceDao> = binding(7)
    @JvmField val cloudSyncDaoProvider: ValueProvider<CloudSyncDao> = binding(8)

    /** The cloud repository under the name its entry point reads. */
    @JvmField val repositoryProvider: ValueProvider<CloudSyncRepository> = cloudSyncRepositoryProvider

    init {
        // The favorites are the service its ServiceHolder hands out.
        serviceProvider = favoriteEffectRepositoryProvider
    }
}

/** The entry point through which the cloud repository is read from the signed-in user's component. */
interface RepositoryEntryPoint

package unnamed;

import android.content.Context;

import com.galrotra.luminar.feature.effects.core.data.datasource.local.database.EffectsDatabase;
import com.galrotra.luminar.states.data.datasource.local.database.StatesDatabase;

public final class DatabaseProviderFactory implements ValueProvider {
  public final ApplicationComponent appModule;

  public final DatabaseComponent dbModule;

  public final int providerIndex;

  public DatabaseProviderFactory(ApplicationComponent appModule, DatabaseComponent dbModule,
      int providerIndex) {
    this.appModule = appModule;
    this.dbModule = dbModule;
    this.providerIndex = providerIndex;
  }

  @Override
  public final Object get() {
    var module = dbModule;
    var databaseId = module.databaseId;
    var component = appModule;
    switch (providerIndex) {
      case 0: 
        {
          Context context = component.contextHolder.context;
          int i = databaseId;
          DatabaseBuilder builder = DatabaseBuilders.create(context, EffectsDatabase.class, i + "_effects.db");
          return (EffectsDatabase)builder.build();
        }
      
      case 1: 
        {
          FavoriteEffectDao dao = (FavoriteEffectDao) module.favoriteEffectDaoProvider.get();
          dao.getClass();
          return new FavoriteEffectRepository(dao);
        }
      
      case 2: 
        {
          EffectsDatabase db = (EffectsDatabase) module.effectsDatabaseProvider.get();
          db.getClass();
          FavoriteEffectDao result = db.favoriteEffectDao();
          ProvisionChecks.checkNotNullProvides(result);
          return result;
        }
      
      case 3: 
        {
          Context context = component.contextHolder.context;
          int i = databaseId;
          DatabaseBuilder builder = DatabaseBuilders.create(context, StatesDatabase.class, i + "_states.db");
          builder.addMigrations(EdgeStretchCalc.firstMigration, EdgeStretchCalc.secondMigration, EdgeStretchCalc.thirdMigration, EdgeStretchCalc.fourthMigration, EdgeStretchCalc.fifthMigration, EdgeStretchCalc.sixthMigration);
          Context context2 = context;
          if ((context2.getApplicationInfo().flags & 2) != 0) { // debuggable build
            builder.requireMigration = false;
            builder.allowDestructiveMigration = true;
            builder.dropAllTables = true;
          }
          return (StatesDatabase)builder.build();
        }
      
      case 4: 
        {
          ValueProvider cloudApiProvider = component.cloudApiProvider;
          StateDao stateDao = (StateDao) module.stateDaoProvider.get();
          ImageDao imageDao = (ImageDao) module.imageDaoProvider.get();
          ResourceDao resourceDao = (ResourceDao) module.resourceDaoProvider.get();
          CloudSyncDao cloudSyncDao = (CloudSyncDao) module.cloudSyncDaoProvider.get();
          StorageProvider storageProvider = (StorageProvider) component.storageProvider.get();

          cloudApiProvider.getClass();
          stateDao.getClass();
          imageDao.getClass();
          resourceDao.getClass();
          cloudSyncDao.getClass();
          storageProvider.getClass();

          return new CloudSyncRepository(cloudApiProvider, resourceDao, stateDao, imageDao, cloudSyncDao, storageProvider);
        }
      
      case 5: 
        {
          StatesDatabase statesDatabase = (StatesDatabase) module.statesDatabaseProvider.get();
          statesDatabase.getClass();
          StateDao result = statesDatabase.stateDao();
          ProvisionChecks.checkNotNullProvides(result);
          return result;
        }
      
      case 6: 
        {
          StatesDatabase statesDatabase = (StatesDatabase) module.statesDatabaseProvider.get();
          statesDatabase.getClass();
          ImageDao result = statesDatabase.imageDao();
          ProvisionChecks.checkNotNullProvides(result);
          return result;
        }
      
      case 7: 
        {
          StatesDatabase statesDatabase = (StatesDatabase) module.statesDatabaseProvider.get();
          statesDatabase.getClass();
          ResourceDao result = statesDatabase.resourceDao();
          ProvisionChecks.checkNotNullProvides(result);
          return result;
        }
      
      case 8: 
        {
          StatesDatabase statesDatabase = (StatesDatabase) module.statesDatabaseProvider.get();
          statesDatabase.getClass();
          CloudSyncDao result = statesDatabase.cloudSyncDao();
          ProvisionChecks.checkNotNullProvides(result);
          return result;
        }
      
      default: throw new AssertionError(providerIndex);
    }
  }
}

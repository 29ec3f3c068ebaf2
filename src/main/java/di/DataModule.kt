/*
 * Provides the one Room database and its DAO as Koin singletons, so every consumer shares the same
 * database instance.
 */
package di

import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import renlalin.memo.core.database.ResultDatabase

/** Storage: the results database and its DAO. Started by MnemonicsApplication. */
object DataModule {
    @JvmField
    val module = module {
        single {
            // Room needs a migration for each version step from whatever database version is
            // installed. If a step is missing from this list, opening an older database throws.
            Room.databaseBuilder(androidContext(), ResultDatabase::class.java, "memo_database.db")
                .addMigrations(ResultDatabase.MIGRATION_1_2, ResultDatabase.MIGRATION_2_3,
                    ResultDatabase.MIGRATION_3_4, ResultDatabase.MIGRATION_4_5)
                .build()
        }
        single { get<ResultDatabase>().memoDao() }
    }
}

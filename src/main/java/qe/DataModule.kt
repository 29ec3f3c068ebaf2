package qe

import org.koin.dsl.module

/** Storage: the results database and its DAO. Started by MnemonicsApplication. */
object DataModule {
    @JvmField
    val module = module {
    }
}

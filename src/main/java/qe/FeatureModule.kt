package qe

import org.koin.dsl.module

/** The modes' view models and stores. Started by MnemonicsApplication. */
object FeatureModule {
    @JvmField
    val module = module {
    }
}

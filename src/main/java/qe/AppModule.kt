package qe

import org.koin.dsl.module

/** App-wide singletons: preferences, settings, sign-in, onboarding. Started by MnemonicsApplication. */
object AppModule {
    @JvmField
    val module = module {
    }
}

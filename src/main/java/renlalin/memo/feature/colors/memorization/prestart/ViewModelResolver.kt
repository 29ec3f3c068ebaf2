/*
 * Lazy initializer that fetches PreStartViewModel from the Koin container reachable through the
 * given component, with no qualifier and no parameters.
 */
package renlalin.memo.feature.colors.memorization.prestart

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin

import shared.PreStartViewModel

internal class ViewModelResolver(private val callbacks: ComponentCallbacks) : () -> PreStartViewModel {
    override fun invoke(): PreStartViewModel = callbacks.getKoin().get(PreStartViewModel::class, null, null)
}

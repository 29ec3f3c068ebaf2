/*
 * Wraps a fragment so that invoking this object suspends on its settings view model's check().
 */
package app.choosing.coroutines

import renlalin.memo.ui.main.choosing.AnsExamChoosingDeckCardsFragment

class MemorizeFullDeckCheckLambda(val fragment: AnsExamChoosingDeckCardsFragment) {
    suspend operator fun invoke() = fragment.settingsViewModel.value.check()
}

package shared

import androidx.lifecycle.ViewModel
import settings.SettingsDataStore
import memorization.MemorizationData
import memorization.MemorizationDataStore
import model.ColorItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.random.Random

/** The state behind a Compose pre-start screen: the settings store, the count, the run's start. */
class PreStartViewModel : ViewModel(), KoinComponent {
    val settingsRepository: Lazy<SettingsDataStore> = inject()

    fun currentSettings(): SettingsDataStore = settingsRepository.value

    fun updateCount(count: Int) {
        settingsRepository.value.setCount(count)
    }

    /** Draws the run's colours (indexes of ColorItem, "3,0,11,") and saves them with the start time. */
    fun startMemorization() {
        val data = MemorizationData()
        data.count = settingsRepository.value.count
        data.questions = (1..data.count).joinToString("") { "${Random.nextInt(ColorItem.colors.size)}," }
        data.startTime = System.currentTimeMillis()
        MemorizationDataStore.save(data)
    }
}

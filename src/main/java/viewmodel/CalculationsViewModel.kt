/*
 * Draws eight two-digit numbers, 10 to 99, once for each view model instance.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import kotlin.random.Random

/** Four sums to solve between memorizing and answering: pairs (0,1), (2,3), (4,5), (6,7). */
class CalculationsViewModel : ViewModel() {
    val numbers = IntArray(8) { Random.nextInt(10, 100) }
}

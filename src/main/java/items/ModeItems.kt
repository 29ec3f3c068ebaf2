/*
 * Binds the home screen's mode cards and week-day marks. ModeItem fills a card from its ModeCard,
 * and the three subclasses differ only in the layout they pass. DayItem marks a day from the
 * active days in the shared DataHolder, which Koin supplies lazily on first use.
 */
package items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import adapter.ModeAdapter
import common.DataHolder
import common.Mode
import model.DayName
import model.ModeCard
import model.ModeClickListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import renlalin.memo.R

/** A mode card in one of the three home layouts; a tap opens the card's mode. */
open class ModeItem(
    layoutId: Int,
    private val card: ModeCard,
    private val listener: ModeClickListener,
) : ModeAdapter.Item(layoutId) {
    override fun bind(view: View) {
        (view as CardView).setCardBackgroundColor(card.cardBackgroundColor)
        view.findViewById<ImageView>(R.id.modeImage).setImageURI(card.cardImageUri)
        view.findViewById<TextView>(R.id.modeTitle).text = card.description
        // The card's val is turned into a Mode by Mode.of only when the card is tapped.
        view.setOnClickListener { listener.onModeClick(Mode.of(card.`val`)) }
    }
}

class VerticalModeItem(card: ModeCard, listener: ModeClickListener) :
    ModeItem(R.layout.item_mode_vertical, card, listener)

class HorizontalModeItem(card: ModeCard, listener: ModeClickListener) :
    ModeItem(R.layout.item_mode_horizontal, card, listener)

class GridModeItem(card: ModeCard, listener: ModeClickListener) :
    ModeItem(R.layout.item_mode_grid, card, listener)

/** A day of the week strip, marked when a result was saved on it this week. */
class DayItem(private val day: DayName) : ModeAdapter.Item(R.layout.item_day), KoinComponent {
    private val dataHolder: DataHolder by inject()

    override fun bind(view: View) {
        (view as TextView).text = day.name
        // isActivated is set on every bind, to true or false, so a reused view never keeps another
        // day's mark.
        view.isActivated = day.position in dataHolder.activeDays.value
    }
}

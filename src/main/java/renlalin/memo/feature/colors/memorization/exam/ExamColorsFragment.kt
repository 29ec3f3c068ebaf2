/*
 * Shows the colours to memorize for a colours run as a fixed-column grid, with a title above and a
 * button below. The colours are parsed from the saved MemorizationData questions string once per
 * view creation and passed into the composable, which only draws them. The button loads the data
 * again, stamps the end time, saves it and then opens the calculations screen. Whatever reads the
 * data next therefore already sees the finish time.
 */
package renlalin.memo.feature.colors.memorization.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import components.MainButton
import databinding.FragComposeOnlyBinding
import memorization.MemorizationDataStore
import model.ColorItem
import palette.ColorGridConfig
import renlalin.memo.R
import texts.TitleText
import theme.Dimens
import theme.MemoTheme

/** Memorizing a colours run: its colours all at once, in reading order, until "Memorized". */
class ExamColorsFragment : Fragment() {
    private var binding: FragComposeOnlyBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // questions is split on commas, and empty pieces are dropped so a trailing comma adds
        // nothing. For example, "2,9,5," gives three colours. A non-numeric piece makes toInt
        // throw.
        val colors = MemorizationDataStore.load().questions.split(",").filter { it.isNotEmpty() }.map { ColorItem(it.toInt()) }
        binding = DataBindingUtil.inflate<FragComposeOnlyBinding>(inflater, R.layout.frag_compose_only, container, false).apply {
            composeView.setContent { MemoTheme { Content(colors) } }
        }
        return binding!!.root
    }

    @Composable
    fun Content(colors: List<ColorItem>) {
        Column {
            TitleText(
                stringResource(R.string.colors_for_memorization),
                Modifier.padding(start = Dimens.paddingExtraLarge, top = Dimens.paddingExtraLarge),
            )
            LazyVerticalGrid(
                columns = GridCells.Fixed(ColorGridConfig.columnCount),
                modifier = Modifier.weight(1f).padding(Dimens.paddingLarge),
            ) {
                items(colors) { item ->
                    Box(Modifier.fillMaxSize().aspectRatio(1f).padding(Dimens.itemPadding).background(item.color))
                }
            }
            MainButton(onClick = { finishMemorizing() }, text = stringResource(R.string.memorized))
        }
    }

    /** Saves when memorizing ended and goes on to the calculations, leaving this screen behind. */
    private fun finishMemorizing() {
        // Loaded afresh here; endTime is the only field changed before it is saved back.
        val data = MemorizationDataStore.load()
        data.endTime = System.currentTimeMillis()
        MemorizationDataStore.save(data)
        findNavController().navigate(R.id.action_examColorsFragment_to_calculationsFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/*
 * Lets the user answer a colours run by tapping swatches in a fixed grid of every ColorItem
 * colour. The taps build a comma-terminated string of colour indices. The run's MemorizationData
 * is loaded when the view is created and supplies the expected count. When the number of commas
 * reaches that count, the answers are written into that same data object and saved, and the result
 * screen opens. The answer string is kept in rememberSaveable state, so it survives recomposition
 * and saved-state restoration; the loaded data is read again on each view creation.
 */
package renlalin.memo.feature.colors.memorization.answering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.FragComposeOnlyBinding
import memorization.MemorizationData
import memorization.MemorizationDataStore
import model.ColorItem
import palette.ColorGridConfig
import renlalin.memo.R
import texts.TitleText
import theme.Dimens
import theme.MemoTheme

/** Answering a colours run: for each colour in turn, the user taps one of the twelve. */
class AnsExamChoosingColorsFragment : Fragment() {
    private var binding: FragComposeOnlyBinding? = null
    /**
     * Set in onCreateView before setContent, so Content and finishAnswering only ever run after it
     * is loaded.
     */
    private lateinit var data: MemorizationData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        data = MemorizationDataStore.load()
        binding = DataBindingUtil.inflate<FragComposeOnlyBinding>(inflater, R.layout.frag_compose_only, container, false).apply {
            composeView.setContent { MemoTheme { Content() } }
        }
        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    @Composable
    fun Content() {
        // The answers so far, as MemorizationData keeps them: "3,0,11,".
        var answers by rememberSaveable { mutableStateOf("") }
        Column {
            TitleText(
                stringResource(R.string.x_from_n, answers.count { it == ',' } + 1, data.count),
                Modifier.padding(start = Dimens.paddingExtraLarge, top = Dimens.paddingExtraLarge),
            )
            LazyVerticalGrid(
                columns = GridCells.Fixed(ColorGridConfig.columnCount),
                modifier = Modifier.padding(Dimens.paddingLarge),
            ) {
                // Every colour is offered by index, in index order, regardless of which colours
                // the run showed.
                items(ColorItem.colors.indices.map { ColorItem(it) }) { item ->
                    Box(
                        Modifier.fillMaxSize().aspectRatio(1f).padding(Dimens.itemPadding).background(item.color)
                            .clickable {
                                // Each tap appends the tapped index and a comma. After "4,",
                                // tapping 7 gives "4,7,".
                                answers += "${item.index},"
                                // The check runs right after appending, so the last tap finishes
                                // the run at once. A count of 0 is never matched, because the
                                // first tap already makes one comma.
                                if (answers.count { it == ',' } == data.count) finishAnswering(answers)
                            }
                    )
                }
            }
        }
    }

    /** Saves the answers and shows the result in place of this screen. */
    private fun finishAnswering(answers: String) {
        // The string is stored as built, trailing comma included.
        data.answers = answers
        MemorizationDataStore.save(data)
        findNavController().navigate(R.id.action_ansExamChoosingColorsFragment_to_colorsResultFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

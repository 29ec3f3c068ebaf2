/*
 * Hosts a Compose screen inside a view-binding layout, where the user sets how many items to
 * memorize and then starts colors memorization. onCreateView inflates the binding, sets Content
 * under MemoTheme as the compose content, passes 6 to setDiscipline on the settings repository and
 * registers a menu provider for the home button. Content stacks the shared memorization settings,
 * the count input, a preview grid of twelve colors and a start button. The count text lives in
 * saveable state seeded from the current settings, and NumberInputHandler pushes it to the view
 * model on each edit.
 */
package renlalin.memo.feature.colors.memorization.prestart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import colorsbinding.FragPrestartColorsBinding as FragmentComposeBinding

import renlalin.memo.R

import palette.ColorGridConfig

import shared.PreStartComponents
import shared.PreStartViewModel

import texts.LabelText
import texts.TitleText

import theme.Dimens
import theme.MemoTheme
import theme.Sizes
import theme.TextSizes

class PreStartColorsFragment : Fragment() {
    /**
     * Resolved through Koin on first use, which happens in onCreateView at the latest.
     * SYNCHRONIZED makes concurrent first accesses share a single resolution.
     */
    private val viewModel: PreStartViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelResolver(this))
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentComposeBinding? = null

    @Suppress("FunctionName")
    @Composable
    fun Content() {
        // Remembered so the scroll position survives recomposition.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier.scrollable(scrollState, Orientation.Vertical)
        ) {
            TitleText(
                stringResource(id = R.string.prestart_common),
                Modifier.padding(start = Dimens.paddingExtraLarge, top = Dimens.paddingExtraLarge),
            )
            PreStartComponents.MemorizationSettings(viewModel)
            // Calls the local composable named ViewModel, which draws the count input row, not a
            // view model type.
            ViewModel(viewModel)
            TitleText(
                stringResource(id = R.string.colors_for_memorization),
                Modifier.padding(start = Dimens.paddingExtraLarge, top = Dimens.paddingExtraLarge),
            )
            ColorGrid()
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Pressing the button runs startMemorization on the view model. The fragment and a
                // tag string are handed to the shared component along with it.
                PreStartComponents.StartButton(
                    { viewModel.startMemorization() },
                    this@PreStartColorsFragment,
                    "PreStartPiFragment",
                    Modifier
                        .height(Sizes.buttonHeight)
                        .wrapContentSize(Alignment.BottomCenter)
                        .padding(bottom = Dimens.paddingSmall),
                )
            }
        }
    }

    @Suppress("FunctionName")
    @Composable
    fun ViewModel(viewModel: PreStartViewModel) {
        // rememberSaveable runs TitleProvider only when no saved value exists, so the text the
        // user typed survives configuration changes instead of being reset to the stored count.
        val inputByUser = rememberSaveable(init = TitleProvider(viewModel))

        Column(
            modifier = Modifier.padding(start = Dimens.paddingExtraLarge, end = Dimens.paddingLarge)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.paddingExtraSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LabelText(
                    stringResource(id = R.string.how_many_n_remember),
                    Modifier
                        .weight(1f)
                        .wrapContentWidth(),
                    MaterialTheme.colors.onPrimary
                )
                Spacer(modifier = Modifier.width(8.dp))

                // Each edit is cut to five characters before it is shown, and it reaches the view
                // model only when it parses as an Int. For example, typing 123456 shows 12345 and
                // sets the count to 12345. Typing 12a shows 12a but keeps the previous count.
                TextField(
                    value = inputByUser.value,
                    onValueChange = NumberInputHandler(viewModel, inputByUser),
                    modifier = Modifier
                        .wrapContentWidth()
                        .widthIn(max = 96.dp)
                        .padding(start = Dimens.paddingExtraSmall)
                        .padding(start = Dimens.paddingSmall),
                    textStyle = TextStyle(
                        color = MaterialTheme.colors.onPrimary,
                        fontSize = TextSizes.large,
                        textAlign = TextAlign.Center
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                )
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("FunctionName")
    @Composable
    fun ColorGrid() {
        // ColorGridContent always supplies twelve cells, so the column count set in
        // ColorGridConfig decides the grid's shape.
        LazyVerticalGrid(
            columns = GridCells.Fixed(ColorGridConfig.columnCount),
            modifier = Modifier
                .wrapContentSize()
                .padding(top = Dimens.paddingLarge),
            content = ColorGridContent,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = FragmentComposeBinding.inflate(inflater, container, false).apply {
            composeView.setContent { MemoTheme { Content() } }
        }

        // Runs on every view creation, so returning to this screen sets the discipline again.
        viewModel.settingsRepository.value.setDiscipline(6)
        (requireActivity() as MenuHost).addMenuProvider(
            object : MenuProvider {
                // The provider adds no menu items. It is tied to viewLifecycleOwner at RESUMED, so
                // it is active only while the view is resumed and is removed when the view is
                // destroyed.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }

                // Only the home item is consumed, by forwarding it to the back dispatcher so that
                // up acts like back. Returning false lets other providers handle other items.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == android.R.id.home) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        return true
                    }
                    return false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment.
        binding = null
    }
}

package statistics;

import com.google.android.material.chip.Chip;

import renlalin.memo.ui.main.statistics.StatisticsFragment;

/**
 * Binds the filter chips to their listeners.
 */
public final class ChipBinding {

    /**
     * Sets the filter listener of the given chip.
     *
     * @param fragment to access viewModel
     * @param chipType filter applied when the chip is toggled
     * @param chip the chip to bind
     */
    public static void bindChip(StatisticsFragment fragment, int chipType, Chip chip) {
        ChipFilterListener listener = new ChipFilterListener(fragment, chipType);
        // Replaces any earlier listener on this chip. Each chip gets its own listener carrying its
        // chip type.
        chip.setOnCheckedChangeListener(listener);
    }
}

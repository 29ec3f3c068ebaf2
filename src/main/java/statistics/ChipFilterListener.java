/*
 * Applies one filter chip's check state to the fragment's three filter lists and then asks the
 * fragment to recombine them. The chip type chosen at construction picks the list and the
 * predicate. Type 0 drives thirdList by is_good_result, types 1 to 4 drive secondList by result
 * type, and types 5, 6 and any other value drive firstList by training mode. Each filter reads the
 * view model's full results, not the current lists, so it replaces its list's earlier content
 * rather than narrowing it further.
 */
package statistics;

import android.widget.CompoundButton;

import renlalin.memo.ui.main.statistics.StatisticsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import renlalin.memo.core.model.data.result.MemoResult;

/**
 * Listener of a filter chip. Depending on the chip type it narrows one of the fragment's
 * filter lists down to the matching results and then lets the fragment combine the lists.
 */
public final class ChipFilterListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Fixed per chip by ChipBinding; values outside 0 to 6 fall to the default branch.
     */
    public final int chipType;
    public final StatisticsFragment fragment;

    public ChipFilterListener(StatisticsFragment fragment, int chipType) {
        this.chipType = chipType;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Throws if the fragment reference is null, before any list is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        switch (chipType) {
            case 0: {
                // unchecked: keep only results with status 1, checked: keep all results
                List<MemoResult> pos;
                if (!checked) {
                    List<MemoResult> results = fragment.getViewModel().results;
                    // Each branch needs the view model's results to be loaded; a null list throws
                    // NullPointerException here instead of being filtered.
                    Intrinsics.checkNotNull(results);
                    List<MemoResult> filtered = new ArrayList<>();
                    for (MemoResult it : results) {
                        if (it.is_good_result == 1) {
                            filtered.add(it);
                        }
                    }
                    pos = filtered;
                } else {
                    pos = fragment.getViewModel().results;
                    Intrinsics.checkNotNull(pos);
                }
                fragment.thirdList = pos;
                break;
            }
            // Cases 1 to 6 and the default only act when checked, so unchecking one of those chips
            // leaves its list as it was.
            case 1: {
                if (checked) {
                    List<MemoResult> results = fragment.getViewModel().results;
                    Intrinsics.checkNotNull(results);
                    List<MemoResult> filtered = new ArrayList<>();
                    for (MemoResult it : results) {
                        // Type 0 is counted as numbers by StatisticsChartObserver; case 2 keeps
                        // type 2 (words) and case 3 keeps type 1 (deck).
                        if (it.type == 0) {
                            filtered.add(it);
                        }
                    }
                    fragment.secondList = filtered;
                }
                break;
            }
            case 2: {
                if (checked) {
                    List<MemoResult> results = fragment.getViewModel().results;
                    Intrinsics.checkNotNull(results);
                    List<MemoResult> filtered = new ArrayList<>();
                    for (MemoResult it : results) {
                        if (it.type == 2) {
                            filtered.add(it);
                        }
                    }
                    fragment.secondList = filtered;
                }
                break;
            }
            case 3: {
                if (checked) {
                    List<MemoResult> results = fragment.getViewModel().results;
                    Intrinsics.checkNotNull(results);
                    List<MemoResult> filtered = new ArrayList<>();
                    for (MemoResult it : results) {
                        if (it.type == 1) {
                            filtered.add(it);
                        }
                    }
                    fragment.secondList = filtered;
                }
                break;
            }
            case 4: {
                if (checked) {
                    List<MemoResult> results = fragment.getViewModel().results;
                    Intrinsics.checkNotNull(results);
                    // secondList is set to the view model's results list itself, not a copy, so
                    // both refer to the same list.
                    fragment.secondList = results;
                }
                break;
            }
            case 5: {
                if (checked) {
                    List<MemoResult> results = fragment.getViewModel().results;
                    Intrinsics.checkNotNull(results);
                    List<MemoResult> filtered = new ArrayList<>();
                    for (MemoResult it : results) {
                        // Cases 5 and 6 split by is_training_mode 1 and 0; a result with any other
                        // value lands in neither.
                        if (it.is_training_mode == 1) {
                            filtered.add(it);
                        }
                    }
                    fragment.firstList = filtered;
                }
                break;
            }
            case 6: {
                if (checked) {
                    List<MemoResult> results = fragment.getViewModel().results;
                    Intrinsics.checkNotNull(results);
                    List<MemoResult> filtered = new ArrayList<>();
                    for (MemoResult it : results) {
                        if (it.is_training_mode == 0) {
                            filtered.add(it);
                        }
                    }
                    fragment.firstList = filtered;
                }
                break;
            }
            // Any chip type other than 0 to 6 resets firstList to all results when checked.
            default: {
                if (checked) {
                    List<MemoResult> results = fragment.getViewModel().results;
                    Intrinsics.checkNotNull(results);
                    fragment.firstList = results;
                }
                break;
            }
        }
        // Runs on every toggle, checked or not, so the combined list is rebuilt even when no
        // filter list changed.
        fragment.combineLists();
    }
}

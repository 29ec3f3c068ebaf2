/*
 * One click listener for several screens: the kind given at construction selects a branch, and
 * owner is cast to that branch's fragment type, so owner and kind must match. Kinds without a
 * branch do nothing.
 */
package renlalin.memo.feature;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import common.AppUtils;
import figures.FiguresViewModel;
import prefs.SettingsHolder;
import renlalin.memo.R;
import renlalin.memo.feature.figures.memorization.exam.ExamFiguresByManyFragment;
import renlalin.memo.feature.numbers.settings.NumberStringSettingsFragment;

/** Click lambdas of several screens, merged into one class: kind picks the body. */
public final class ScreenButtonClickListener implements View.OnClickListener {
	private final Object owner;
	private final int kind;

	public ScreenButtonClickListener(Object owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 8: { // figures all at once, "memorized": the run is saved and the calculations step follows
				ExamFiguresByManyFragment fragment = (ExamFiguresByManyFragment) owner;
				((FiguresViewModel) fragment.viewModel.getValue()).controller.finish();
				AppUtils.findNavController(fragment).navigate(R.id.calculationsFragment);
				break;
			}
			case 10: { // number names settings: the names are kept as the user's own, and the screen closes
				NumberStringSettingsFragment fragment = (NumberStringSettingsFragment) owner;
				SharedPreferences.Editor editor = ((SharedPreferences) fragment.sharedPreferences.getValue()).edit();
				// Writes names under keys "0" to "99", so mDataNumberedString must hold at least
				// 100 entries or get throws.
				for (int i = 0; i < 100; i++) {
					editor.putString(String.valueOf(i), fragment.mDataNumberedString.get(i).name);
				}
				// The flag goes in the same editor as the names, so one apply stores both
				// together.
				editor.putBoolean(SettingsHolder.CUSTOM_NAMES_KEY, true).apply();
				AppUtils.findNavController(fragment).popBackStack();
				break;
			}
			case 11: { // partners screen, first button: the first partner's page
				Fragment fragment = (Fragment) owner;
				// The link text comes from resources and is opened by whichever app handles
				// ACTION_VIEW.
				fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.partners_first_link))));
				break;
			}
		}
	}
}

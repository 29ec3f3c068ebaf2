/*
 * Fills two fields from SettingsDataStore. On start, it checks them against the length of the
 * digits_of_pi string before saving them and opening the pi exam. The count is bounded by that
 * length and the group size by the count just read. The settings therefore change only when both
 * values are valid.
 */
package renlalin.memo.feature.pi.memorization.prestart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.koin.java.KoinJavaComponent;

import databinding.FragMemorizePiBinding;
import common.AppUtils;
import settings.SettingsDataStore;
import renlalin.memo.R;

/**
 * Sets up a pi run: how many digits after the point and how many to a group, then starts
 * memorizing them.
 */
public final class PreStartPiFragment extends Fragment {
    private final SettingsDataStore settings = KoinJavaComponent.get(SettingsDataStore.class);
    private FragMemorizePiBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_memorize_pi, container, false, null);
        binding.etCount.setText(String.valueOf(settings.getCount()));
        binding.etGroupSize.setText(String.valueOf(settings.getGroupSize()));
        binding.btnStart.setOnClickListener(v -> start());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void start() {
        // The upper bound for count is the number of characters in that resource.
        int digits = getString(R.string.digits_of_pi).length();
        int count = read(binding.etCount, digits);
        // An invalid count reads as 0, and then every group size fails too, so both fields get
        // marked at once. For example, count "abc" gives 0, and a group size of 3 then fails the
        // range 1 to 0.
        int groupSize = read(binding.etGroupSize, count);
        // Nothing is saved unless both values are valid.
        if (count == 0 || groupSize == 0) return;
        // The mode, count and group size are all stored before navigating, so the exam screen
        // finds them in the settings.
        settings.setMemorizationMode(5);
        settings.setCount(count);
        settings.setGroupSize(groupSize);
        AppUtils.findNavController(this).navigate(R.id.action_preStartPiFragment_to_examPiFragment);
    }

    /** The field's number from 1 to max, or 0 after marking the field when it holds none. */
    private int read(EditText field, int max) {
        try {
            // trim lets surrounding spaces through. Empty or non-numeric text lands in the catch
            // and is marked the same way as an out-of-range number.
            int value = Integer.parseInt(field.getText().toString().trim());
            if (value >= 1 && value <= max) return value;
        } catch (NumberFormatException ignored) {
        }
        field.setError(getString(R.string.pi_number_from_to, 1, max));
        return 0;
    }
}

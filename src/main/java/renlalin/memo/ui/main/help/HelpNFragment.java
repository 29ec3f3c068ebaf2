package renlalin.memo.ui.main.help;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.koin.java.KoinJavaComponent;

import coil.Coil;
import coil.request.ImageRequest;

import common.AppUtils;
import numbersbinding.FragHelpNumberBinding;
import prefs.SettingsFactory;
import renlalin.memo.R;

/** One number's image with its name ("helpN"), opened from the number images and the training exam; a tap closes it. */
public final class HelpNFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragHelpNumberBinding binding = DataBindingUtil.inflate(inflater, R.layout.frag_help_number, container, false);
        int number = requireArguments().getInt("helpN");
        String name = SettingsFactory.create().customNames
                ? KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).getString(String.valueOf(number), null)
                : getResources().getStringArray(R.array.names_of_numbers_cards)[number];
        binding.serialNumberText.setText(String.valueOf(number));
        binding.titleText.setText(name);
        // The number's image from the language's folder, as the number images grid loads it.
        String lang = getString(R.string.lang);
        String folder = getString(R.string.ru).equals(lang) ? "nums" : getString(R.string.es).equals(lang) ? "nums-es" : "nums-en";
        Coil.imageLoader(requireContext()).enqueue(new ImageRequest.Builder(requireContext())
                .data("file:///android_asset/" + folder + "/" + number + ".webp").target(binding.ivCardNumberImage).build());
        binding.cardView.setOnClickListener(v -> AppUtils.findNavController(this).popBackStack());
        return binding.getRoot();
    }
}

package examcards;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.koin.java.KoinJavaComponent;

import java.io.IOException;
import java.io.InputStream;

import databinding.FragExamLastScreenBinding;
import ed.AppUtils;
import me.SettingsDataStore;
import renlalin.memo.R;
import renlalin.memo.feature.cards.memorization.exam.ExamCardsByOneFragment;

/**
 * One page of the cards exam by one: the card at "arg_current_card_int" (assets/cards/<n>.webp,
 * with its name as a tip in training), or for -1 the last page, whose button ends memorizing and
 * goes on to the calculations step.
 */
public final class ExamCardFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExamViewModel viewModel = ((ExamCardsByOneFragment) requireParentFragment()).getViewModel();
        int card = requireArguments().getInt("arg_current_card_int");
        if (card == -1) {
            FragExamLastScreenBinding binding = FragExamLastScreenBinding.inflate(inflater, container, false);
            binding.btnMemorized.setOnClickListener(v -> finish(this, viewModel));
            return binding.getRoot();
        }
        View root = inflater.inflate(R.layout.frag_exam_card, container, false);
        showCard(root.findViewById(R.id.examImage), card);
        TextView tip = root.findViewById(R.id.messageTip);
        tip.setText(viewModel.tips[card]);
        tip.setVisibility(KoinJavaComponent.<SettingsDataStore>get(SettingsDataStore.class).isTrainingMode()
                ? View.VISIBLE : View.GONE);
        return root;
    }

    /** Shows the card's image; a card whose file can't be read stays empty. */
    public static void showCard(ImageView view, int card) {
        try (InputStream image = view.getContext().getAssets().open("cards/" + card + ".webp")) {
            view.setImageDrawable(Drawable.createFromStream(image, null));
        } catch (IOException ex) {
            view.setImageDrawable(null);
        }
    }

    /** Memorizing is over: saves the run and goes on to the calculations step. */
    public static void finish(Fragment fragment, ExamViewModel viewModel) {
        viewModel.examManager.finish();
        AppUtils.findNavController(fragment).navigate(R.id.calculationsFragment);
    }
}

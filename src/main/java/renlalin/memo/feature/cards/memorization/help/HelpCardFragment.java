/*
 * Shows one card: its name from names_of_deck_cards and two asset images loaded with Coil, one
 * from a language-dependent folder and one from a shared folder. The card number is read lazily
 * from the arguments bundle and defaults to 0; getCardNumber supplies it to both paths and to the
 * name lookup. Pressing back and tapping the card both navigate up. The container's width depends
 * on orientation, and binding is used only between onCreateView and onDestroyView.
 */
package renlalin.memo.feature.cards.memorization.help;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import args.HelpCardFragmentArgs;

import databinding.FragHelpCardBinding;

import renlalin.memo.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import common.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Фрагмент для показа картинок выбранной карты и её названия.
 *
 * @property cardNumber - номер выбранной для показа карты (в колоде)
 * @property binding - привязка [androidx.databinding.ViewDataBinding]
 * @constructor Создает фрагмент для показа картинок выбранной карты и её названия
 */
@SuppressWarnings({"unused"})
public final class HelpCardFragment extends Fragment {

    // Used when the arguments have no cardNumber key, so the screen then shows card 0.
    public static final int DEFAULT_CARD_PAGE = 0;

    /**
     * [cardNumber]
     *
     * @return - номер выбранной для показа карты (в колоде)
     */
    public final Lazy cardNumber = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            // Computed once, on the first getCardNumber call, in the default synchronized lazy
            // mode. requireArguments throws if the fragment was created without a bundle.
            Bundle bundle = requireArguments();
            // Sets the args class's class loader on the bundle before anything is read from it.
            bundle.setClassLoader(HelpCardFragmentArgs.class.getClassLoader());
            return bundle.containsKey("cardNumber")
                    ? bundle.getInt("cardNumber")
                    : DEFAULT_CARD_PAGE;
        }
    });

    /**
     * Обработчик нажатия «назад»: возвращает к предыдущему экрану навигации.
     *
     * @constructor Создает обработчик нажатия «назад»
     */
    final class BackPressedCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {

        public BackPressedCallback() {
            super(1);
        }

        @Override
        public Unit invoke(OnBackPressedCallback obj) {
            // Pops back to the previous destination. Returning Unit satisfies the Function1
            // signature.
            AppUtils.findNavController(HelpCardFragment.this).navigateUp();
            return Unit.INSTANCE;
        }
    }

    public FragHelpCardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OnBackPressedDispatcher backDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Registered with this fragment as lifecycle owner and enabled, so back presses reach it
        // while the fragment is started, and it is removed when the fragment is destroyed.
        OnBackPressedDispatcherKt.addCallback(backDispatcher, this, true, new BackPressedCallback());

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.frag_help_card,
                container,
                false,
                null
        );
        Objects.requireNonNull(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears view references; onViewCreated depends on binding being set.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View card = binding.cardContainer;
        ViewGroup.LayoutParams param = card.getLayoutParams();

        int currentOrientation = getResources().getConfiguration().orientation;

        // Landscape wraps the container's width; any other orientation stretches it to the parent.
        // The height wraps in every case.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && currentOrientation != Configuration.ORIENTATION_PORTRAIT) {

            param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {

            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        ImageView iv1 = binding.ivCardPicture;
        ViewGroup.LayoutParams iv1Params = iv1.getLayoutParams();
        // The picture's width and, below, the card image's height wrap their content.
        iv1Params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        ImageView iv2 = binding.ivCard;
        ViewGroup.LayoutParams iv2Params = iv2.getLayoutParams();
        iv2Params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Tapping the card acts like back and navigates up.
        card.setOnClickListener(v -> {
            AppUtils.findNavController(this).navigateUp();
        });

        String[] cards = getResources().getStringArray(R.array.names_of_deck_cards);

        String imageName, imagePath;

        // A null context leaves lang null, which falls through to English, as any unlisted
        // language does.
        String lang = null;
        if (getContext() != null) {
            lang = getContext().getString(R.string.lang);
        }
        if (Objects.equals(lang, getString(R.string.ru))) {
            // For card number 5 in ru this gives cardsPics/5.webp; en and es use cardsPics-en and
            // cardsPics-es.
            imageName = "file:///android_asset/cardsPics/".concat(getCardNumber() + ".webp");
        } else if (Objects.equals(lang, getString(R.string.en))) {
            imageName = "file:///android_asset/cardsPics-en/".concat(getCardNumber() + ".webp");
        } else if (Objects.equals(lang, getString(R.string.es))) {
            imageName = "file:///android_asset/cardsPics-es/".concat(getCardNumber() + ".webp");
        } else {
            imageName = "file:///android_asset/cardsPics-en/".concat(getCardNumber() + ".webp");
        }

        // Uses the same file name in the language-independent cards folder, for example
        // cards/5.webp.
        imagePath = "file:///android_asset/cards/".concat(getCardNumber() + ".webp");

        // Throws if the card number falls outside the names array.
        String imageLabel = cards[getCardNumber()];

        binding.tvCardName.setText(imageLabel);

        ImageRequest.Builder builder;

        // Coil.imageLoader returns the shared loader for the context. enqueue loads asynchronously
        // and sets iv1 when it finishes, so this method returns before any image appears.
        ImageLoader imageRequest = Coil.imageLoader(iv1.getContext());
        builder = new ImageRequest.Builder(iv1.getContext());
        builder.data(imageName);
        builder.target(iv1);
        imageRequest.enqueue(builder.build());

        // The second request is built the same way for the shared card image in iv2.
        imageRequest = Coil.imageLoader(iv2.getContext());
        builder = new ImageRequest.Builder(iv2.getContext());
        builder.data(imagePath);
        builder.target(iv2);
        imageRequest.enqueue(builder.build());
    }

    /**
     * Получает номер выбранной для показа карты (в колоде)
     *
     * @return - номер выбранной для показа карты (в колоде)
     */
    public final int getCardNumber() {
        // The lazy holds a boxed Integer, so it is read as a Number and unboxed.
        return ((Number) cardNumber.getValue()).intValue();
    }
}

/*
 * Shows one tutorial lesson as themed HTML in a WebView and decides what the toolbar menu does for
 * it. The lesson comes lazily from the navigation arguments as a group index and a position number
 * with a key. onViewCreated uses that pair to pick the lesson text, and onOptionsItemSelected uses
 * the same pair either to mark the lesson done and go back, or to store a number range and open a
 * lesson dialog. SharedPreferences, ProgressStore and SettingsDataStore are resolved lazily
 * through Koin, and settings writes run as suspend blocks through runBlocking. The binding is
 * valid only between onCreateView and onDestroyView, and onCreateView must run before the menu is
 * prepared.
 */
package renlalin.memo.feature.tutorial;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;

import common.AppUtils;
import deeplinks.DeepLinkNavigator;

import settings.SettingsDataStore;
import data.MarkLessonDone;
import data.ProgressStore;
import data.SetLessonIndex;
import data.SetNumbersEnabled;
import data.SetRangeEnd;
import data.SetRangeStart;

import databinding.FragLessonBinding;

import dialog.LessonDialog;

import renlalin.memo.R;

import images.ImagesCollectionNavigator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import lesson.LessonAction_1_0;
import lesson.LessonAction_1_1;
import lesson.LessonAction_1_2;
import lesson.LessonAction_2_0;
import lesson.LessonAction_2_1;
import lesson.LessonAction_2_2;
import lesson.LessonAction_3_2;
import lesson.LessonAction_3_3;
import lesson.LessonAction_3_4;
import lesson.LessonAction_4_1;
import lesson.LessonAction_4_2;
import lesson.LessonAction_4_3;
import lesson.LessonAction_4_4;
import lesson.LessonAction_4_5;
import lesson.LessonAction_4_6;
import lesson.LessonAction_4_7;
import lesson.LessonAction_4_8;
import lesson.LessonAction_4_9;
import lesson.LessonAction_4_10;
import lesson.LessonAction_5_0;
import lesson.LessonAction_5_1;
import lesson.LessonAction_5_2;
import lesson.LessonAction_5_3;
import lesson.LessonAction_5_4;
import lesson.LessonAction_5_5;
import lesson.LessonAction_5_6;
import lesson.LessonAction_5_7;
import lesson.LessonAction_5_8;
import lesson.LessonInfoViewModel;
import lesson.LessonWebChromeClient;
import lesson.LessonWebViewClient;

import util.ScreenTracker;

public final class LessonFragment extends Fragment {
    /**
     * Data-bound layout, set in onCreateView and cleared in onDestroyView; every access
     * null-checks it, so use outside that window throws NullPointerException.
     */
    public FragLessonBinding binding;
    /**
     * Builds the LessonInfoViewModel from the fragment's arguments on the first getValue, through
     * ArgumentsProvider, so a missing arguments Bundle surfaces there as IllegalStateException.
     */
    public final NavArgsLazy<LessonInfoViewModel> lessonInfoProvider;
    /**
     * Key of the shown lesson, copied from the arguments in onCreateView and used as the
     * SharedPreferences key for its done flag.
     */
    public String lessonKey;
    /**
     * Done flag read from SharedPreferences in onCreateView, defaulting to false;
     * onPrepareOptionsMenu needs it non-null to choose the star icon.
     */
    public Boolean lessonDone;
    /**
     * SharedPreferences resolved from Koin on first use; it holds one boolean per lesson key.
     */
    public final Lazy preferences;
    /**
     * ProgressStore resolved from Koin on first use; only completeLesson reads it.
     */
    public final Lazy progressStore;
    /**
     * SettingsDataStore resolved from Koin on the first getRepository call; SYNCHRONIZED mode runs
     * the provider at most once, even across threads.
     */
    public final Lazy repositoryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryProvider(this));
    /**
     * Set by revealOptionsMenu for numbers lessons; once true, onPrepareOptionsMenu shows the
     * names and images items.
     */
    public boolean optionsRevealed;

    /**
     * Only builds the lazy holders; nothing is resolved until each holder's first getValue, so the
     * constructor touches neither the arguments nor Koin.
     */
    public LessonFragment() {
        final Function0 argumentsProducer = new ArgumentsProvider(this);
        this.lessonInfoProvider = new NavArgsLazy<LessonInfoViewModel>(Reflection.getOrCreateKotlinClass(LessonInfoViewModel.class), argumentsProducer);
        this.progressStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProgressStoreProvider(this));
        this.preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesProvider(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Called only because onCreateView registers the fragment with setHasOptionsMenu(true).
        inflater.inflate(R.menu.lesson_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_lesson, container, false, null);
        // First read of the navigation arguments, so a missing Bundle fails here rather than
        // later.
        lessonKey = getLessonInfo().lessonPosition.key;
        SharedPreferences sharedPreferences = (SharedPreferences) preferences.getValue();
        String str = lessonKey;
        // Throws if the arguments carry no key; a key that was never saved reads as false, so a
        // new lesson starts as not done.
        Intrinsics.checkNotNull(str);
        lessonDone = Boolean.valueOf(sharedPreferences.getBoolean(str, false));
        // Enables the menu callbacks onCreateOptionsMenu, onPrepareOptionsMenu and
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
        FragLessonBinding fragLessonBinding = binding;
        Intrinsics.checkNotNull(fragLessonBinding);
        View view = fragLessonBinding.getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree; any later access fails its null check instead of reaching a
        // destroyed view.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id2 = item.getItemId();
        // The star item dispatches on group index and position number. Example: group 4, position
        // 2 stores the range 10 to 19 and then opens the dialog with LessonAction_4_2, while group
        // 0, position 3 marks the lesson done and navigates up.
        if (id2 == R.id.lessonStateOptionMenuItem) {
            int stepNumber = getLessonInfo().lessonGroup.index;
            int variantNumber = getLessonInfo().lessonPosition.number;
            String lessonKey2 = getLessonInfo().lessonPosition.key;
            // Group 0: each position from 0 to 5 is marked done and closed at once, with no
            // dialog.
            if (stepNumber == 0) {
                if (variantNumber == 0 || variantNumber == 1 || variantNumber == 2 || variantNumber == 3 || variantNumber == 4 || variantNumber == 5) {
                    // The flag is written before navigateUp, so the done state is stored even
                    // though this fragment is leaving.
                    saveLessonDone(lessonKey2);
                    NavController navController = AppUtils.findNavController(this);
                    navController.navigateUp();
                }
            } else if (stepNumber == 1) {
                // Group 1 positions each open a dialog with their own action object; nothing is
                // stored first.
                if (variantNumber == 0) {
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_1_0(this));
                } else if (variantNumber == 1) {
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_1_1(this));
                } else if (variantNumber == 2) {
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_1_2(this));
                }
            } else if (stepNumber == 2) {
                if (variantNumber == 0) {
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_2_0(this));
                } else if (variantNumber == 1) {
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_2_1(this));
                } else if (variantNumber == 2) {
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_2_2(this));
                }
            } else if (stepNumber == 3) {
                // Group 3 mixes both kinds: positions 0, 1 and 5 are marked done and closed, and
                // positions 2 to 4 open dialogs.
                if (variantNumber == 0 || variantNumber == 1) {
                    saveLessonDone(lessonKey2);
                    NavController navController2 = AppUtils.findNavController(this);
                    navController2.navigateUp();
                } else if (variantNumber == 2) {
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_3_2(this));
                } else if (variantNumber == 3) {
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_3_3(this));
                } else if (variantNumber == 4) {
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_3_4(this));
                } else if (variantNumber == 5) {
                    saveLessonDone(lessonKey2);
                    NavController navController3 = AppUtils.findNavController(this);
                    navController3.navigateUp();
                }
            } else if (stepNumber == 4) {
                // Group 4: position 0 is marked done; positions 1 to 10 first store a number range
                // and then open their dialog. Ranges come in blocks of ten and in combined spans,
                // such as 0 to 19 after 0 to 9 and 10 to 19.
                if (variantNumber == 0) {
                    saveLessonDone(lessonKey2);
                    NavController navController4 = AppUtils.findNavController(this);
                    navController4.navigateUp();
                } else if (variantNumber == 1) {
                    // The range is stored before the dialog is shown, because setForNumbersLesson
                    // returns only after all three settings writes finish.
                    setForNumbersLesson(0, 9);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_4_1(this));
                } else if (variantNumber == 2) {
                    setForNumbersLesson(10, 19);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_4_2(this));
                } else if (variantNumber == 3) {
                    setForNumbersLesson(0, 19);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_4_3(this));
                } else if (variantNumber == 4) {
                    setForNumbersLesson(20, 29);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_4_4(this));
                } else if (variantNumber == 5) {
                    setForNumbersLesson(30, 39);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_4_5(this));
                } else if (variantNumber == 6) {
                    setForNumbersLesson(20, 39);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_4_6(this));
                } else if (variantNumber == 7) {
                    setForNumbersLesson(0, 39);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_4_7(this));
                } else if (variantNumber == 8) {
                    setForNumbersLesson(40, 49);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_4_8(this));
                } else if (variantNumber == 9) {
                    setForNumbersLesson(50, 59);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_4_9(this));
                } else if (variantNumber == 10) {
                    setForNumbersLesson(40, 59);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_4_10(this));
                }
            } else if (stepNumber == 5) {
                // Group 5 continues the ranges up to 99; position 0 covers 0 to 59 and position 8
                // covers the whole 0 to 99.
                if (variantNumber == 0) {
                    setForNumbersLesson(0, 59);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_5_0(this));
                } else if (variantNumber == 1) {
                    setForNumbersLesson(60, 69);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_5_1(this));
                } else if (variantNumber == 2) {
                    setForNumbersLesson(70, 79);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_5_2(this));
                } else if (variantNumber == 3) {
                    setForNumbersLesson(60, 79);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_5_3(this));
                } else if (variantNumber == 4) {
                    setForNumbersLesson(0, 79);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_5_4(this));
                } else if (variantNumber == 5) {
                    setForNumbersLesson(80, 89);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_5_5(this));
                } else if (variantNumber == 6) {
                    setForNumbersLesson(90, 99);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_5_6(this));
                } else if (variantNumber == 7) {
                    setForNumbersLesson(80, 99);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_5_7(this));
                } else if (variantNumber == 8) {
                    setForNumbersLesson(0, 99);
                    LessonDialog.Dialogs.show(requireContext(), getRepository(), new LessonAction_5_8(this));
                }
            } else if (stepNumber == 6 && variantNumber == 0) {
                saveLessonDone(lessonKey2);
                NavController navController5 = AppUtils.findNavController(this);
                navController5.navigateUp();
            }
            // The event is reported as consumed even when no branch matched, so it never reaches
            // super.
            return true;
        } else if (id2 == R.id.lessonImagesOptionMenuItem) {
            // Opens the image collection with the images held by the repository; this item is
            // shown only once optionsRevealed is set.
            ImagesCollectionNavigator.open(this, getRepository().getImages());
            return true;
        } else if (id2 != R.id.lessonNamesOptionMenuItem) {
            return super.onOptionsItemSelected(item);
        } else {
            // The target is a deep link read from a string resource and passed to
            // DeepLinkNavigator with true as its flag.
            String rangeUuid = getString(R.string.deeplinkNumberStringSettingsFragment);
            DeepLinkNavigator.navigate(this, rangeUuid, true);
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FragLessonBinding fragLessonBinding = binding;
        Intrinsics.checkNotNull(fragLessonBinding);
        // Pauses the WebView together with the fragment; onResume resumes it.
        fragLessonBinding.webView.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The star icon reflects lessonDone as it was read in onCreateView.
        MenuItem itemMenu = menu.findItem(R.id.lessonStateOptionMenuItem);
        Drawable drawUnchecked = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_star_undone);
        Drawable drawChecked = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_star_click);
        Boolean bool = lessonDone;
        // Throws if the menu is prepared before onCreateView has set lessonDone.
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            itemMenu.setIcon(drawChecked);
        } else {
            itemMenu.setIcon(drawUnchecked);
        }
        // This only ever makes the two items visible; nothing in this method hides them.
        if (optionsRevealed) {
            menu.findItem(R.id.lessonNamesOptionMenuItem).setVisible(true);
            menu.findItem(R.id.lessonImagesOptionMenuItem).setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen each time the fragment resumes.
        ScreenTracker.trackScreen(this);
        FragLessonBinding fragLessonBinding = binding;
        Intrinsics.checkNotNull(fragLessonBinding);
        fragLessonBinding.webView.onResume();
        FragLessonBinding fragLessonBinding2 = binding;
        Intrinsics.checkNotNull(fragLessonBinding2);
        // Reloads the page on every resume, after the WebView itself is resumed, so its content is
        // rendered again.
        fragLessonBinding2.webView.reload();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activityRequire = requireActivity();
        // Rebuilds the menu so onPrepareOptionsMenu sets the star icon from the lessonDone value
        // read in onCreateView.
        activityRequire.invalidateOptionsMenu();
        FragLessonBinding fragLessonBinding = binding;
        Intrinsics.checkNotNull(fragLessonBinding);
        // A color of 0 is fully transparent, so the fragment background shows through the page.
        fragLessonBinding.webView.setBackgroundColor(0);
        FragLessonBinding fragLessonBinding2 = binding;
        Intrinsics.checkNotNull(fragLessonBinding2);
        WebSettings webSettings = fragLessonBinding2.webView.getSettings();
        // JavaScript is switched on before any HTML is loaded.
        webSettings.setJavaScriptEnabled(true);
        FragLessonBinding fragLessonBinding5 = binding;
        Intrinsics.checkNotNull(fragLessonBinding5);
        fragLessonBinding5.webView.setWebChromeClient(new LessonWebChromeClient());
        FragLessonBinding fragLessonBinding6 = binding;
        Intrinsics.checkNotNull(fragLessonBinding6);
        // LessonWebViewClient is given this fragment; the chrome client gets no reference to it.
        fragLessonBinding6.webView.setWebViewClient(new LessonWebViewClient(this));
        // Page head carries the style matching the app's dark or light theme
        StringBuilder sbAppend = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head>");
        Context contextRequire = requireContext();
        // The theme flag defaults to false, so with no stored value the light style is used. The
        // result holds the XML prolog, the html and head tags, the chosen style and the opening
        // body tag.
        String html = sbAppend.append(PreferenceManager.getDefaultSharedPreferences(contextRequire).getBoolean("pref_option_is_dark_theme_enabled", false)
                ? requireContext().getResources().getString(R.string.webview_dark_mode_style)
                : requireContext().getResources().getString(R.string.webview_light_mode_style))
                .toString() + "</head>" + "<body>";
        // Uses the same group index and position number as onOptionsItemSelected, so the two
        // dispatch tables must stay in step when a lesson is added.
        int stage = getLessonInfo().lessonGroup.index;
        int item = getLessonInfo().lessonPosition.number;
        // Each group maps position numbers to a string resource; an unmatched pair leaves the body
        // empty, but the page still loads.
        if (stage == 0) {
            if (item == 0) {
                html = new StringBuilder(html).append(getString(R.string.lesson_intro_0)).toString();
            } else if (item == 1) {
                html = new StringBuilder(html).append(getString(R.string.lesson_intro_1)).toString();
            } else if (item == 2) {
                html = new StringBuilder(html).append(getString(R.string.lesson_intro_2)).toString();
            } else if (item == 3) {
                html = new StringBuilder(html).append(getString(R.string.lesson_intro_3)).toString();
            } else if (item == 4) {
                html = new StringBuilder(html).append(getString(R.string.lesson_intro_4)).toString();
            } else if (item == 5) {
                html = new StringBuilder(html).append(getString(R.string.lesson_intro_5)).toString();
            }
        } else if (stage == 1) {
            // Groups 1 to 3 only append their text and leave the menu unchanged.
            if (item == 0) {
                html = new StringBuilder(html).append(getString(R.string.lesson_chain_0)).toString();
            } else if (item == 1) {
                html = new StringBuilder(html).append(getString(R.string.lesson_chain_1)).toString();
            } else if (item == 2) {
                html = new StringBuilder(html).append(getString(R.string.lesson_chain_2)).toString();
            }
        } else if (stage == 2) {
            if (item == 0) {
                html = new StringBuilder(html).append(getString(R.string.lesson_matreshka_0)).toString();
            } else if (item == 1) {
                html = new StringBuilder(html).append(getString(R.string.lesson_matreshka_1)).toString();
            } else if (item == 2) {
                html = new StringBuilder(html).append(getString(R.string.lesson_matreshka_2)).toString();
            }
        } else if (stage == 3) {
            if (item == 0) {
                html = new StringBuilder(html).append(getString(R.string.lesson_cicero_0)).toString();
            } else if (item == 1) {
                html = new StringBuilder(html).append(getString(R.string.lesson_cicero_1)).toString();
            } else if (item == 2) {
                html = new StringBuilder(html).append(getString(R.string.lesson_cicero_2)).toString();
            } else if (item == 3) {
                html = new StringBuilder(html).append(getString(R.string.lesson_cicero_3)).toString();
            } else if (item == 4) {
                html = new StringBuilder(html).append(getString(R.string.lesson_cicero_4)).toString();
            } else if (item == 5) {
                html = new StringBuilder(html).append(getString(R.string.lesson_cicero_5)).toString();
            }
        } else if (stage == 4) {
            // In group 4, position n uses lesson_numbers_n; position 0 is the only one that does
            // not reveal the extra menu items.
            if (item == 0) {
                html = new StringBuilder(html).append(getString(R.string.lesson_numbers_0)).toString();
            } else if (item == 1) {
                // Numbers lessons append the raw string and reveal the names and images menu
                // items; the other stages append this fragment's getString instead.
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_1)).toString();
                revealOptionsMenu();
            } else if (item == 2) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_2)).toString();
                revealOptionsMenu();
            } else if (item == 3) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_3)).toString();
                revealOptionsMenu();
            } else if (item == 4) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_4)).toString();
                revealOptionsMenu();
            } else if (item == 5) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_5)).toString();
                revealOptionsMenu();
            } else if (item == 6) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_6)).toString();
                revealOptionsMenu();
            } else if (item == 7) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_7)).toString();
                revealOptionsMenu();
            } else if (item == 8) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_8)).toString();
                revealOptionsMenu();
            } else if (item == 9) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_9)).toString();
                revealOptionsMenu();
            } else if (item == 10) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_10)).toString();
                revealOptionsMenu();
            }
        } else if (stage == 5) {
            // Group 5 continues the numbers strings from 11, so the string index is the position
            // plus 11; for example, position 3 uses lesson_numbers_14.
            if (item == 0) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_11)).toString();
                revealOptionsMenu();
            } else if (item == 1) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_12)).toString();
                revealOptionsMenu();
            } else if (item == 2) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_13)).toString();
                revealOptionsMenu();
            } else if (item == 3) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_14)).toString();
                revealOptionsMenu();
            } else if (item == 4) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_15)).toString();
                revealOptionsMenu();
            } else if (item == 5) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_16)).toString();
                revealOptionsMenu();
            } else if (item == 6) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_17)).toString();
                revealOptionsMenu();
            } else if (item == 7) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_18)).toString();
                revealOptionsMenu();
            } else if (item == 8) {
                html = new StringBuilder(html)
                        .append(requireContext().getString(R.string.lesson_numbers_19)).toString();
                revealOptionsMenu();
            }
        } else if (stage == 6 && item == 0) {
            html = new StringBuilder(html).append(getString(R.string.lesson_pi_0)).toString();
        }
        // Closes the document. For group 2, position 1 the text is the prolog, the head with its
        // style, then lesson_matreshka_1 between the body tags.
        String text = html + "</body></html>";
        FragLessonBinding fragLessonBinding7 = binding;
        Intrinsics.checkNotNull(fragLessonBinding7);
        // Text is drawn at 105 percent of normal size, and the built-in pinch zoom controls are
        // enabled.
        fragLessonBinding7.webView.getSettings().setTextZoom(105);
        FragLessonBinding fragLessonBinding8 = binding;
        Intrinsics.checkNotNull(fragLessonBinding8);
        fragLessonBinding8.webView.getSettings().setBuiltInZoomControls(true);
        FragLessonBinding fragLessonBinding9 = binding;
        Intrinsics.checkNotNull(fragLessonBinding9);
        // A null base URL and a null history URL load the string as a standalone page; UTF-8
        // matches the encoding declared in the prolog.
        fragLessonBinding9.webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
        // Runs last in onViewCreated, after any revealOptionsMenu call has set step 0, so this
        // method always leaves the step at 3.
        getRepository().setLessonStep(3);
    }

    public final void saveLessonDone(String lessonKey2) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // The lessonDone field is not updated here, and every caller navigates up right after.
        SharedPreferences.Editor editorEdit = ((SharedPreferences) preferences.getValue()).edit();
        editorEdit.putBoolean(lessonKey2, true).apply();
    }

    public final LessonInfoViewModel getLessonInfo() {
        // NavArgsLazy keeps the parsed value after the first read, so repeated calls within one
        // dispatch do not parse the arguments again.
        return (LessonInfoViewModel) this.lessonInfoProvider.getValue();
    }

    public final SettingsDataStore getRepository() {
        // The first call resolves the store through Koin; later calls return the same instance.
        return (SettingsDataStore) this.repositoryLazy.getValue();
    }

    public final void revealOptionsMenu() {
        SettingsDataStore repository = getRepository();
        // Sets the lesson step to 0 and then flags the menu; invalidateOptionsMenu triggers
        // onPrepareOptionsMenu, which shows the names and images items.
        repository.setLessonStep(0);
        this.optionsRevealed = true;
        requireActivity().invalidateOptionsMenu();
    }

    /**
     * The numbers-enabled switch, start and end are three separate runBlocking calls issued in that
     * order. Every caller passes a start below the end, for example 0 and 9.
     */
    public final void setForNumbersLesson(final int start, final int end) {
        // Each runBlocking returns only after its write finishes, so a failure in any of them is
        // thrown to the menu handler before the dialog opens.
        runBlocking(new SetNumbersLessonBlock(null));
        SettingsDataStore repository = getRepository();
        // getRepository returns the same lazy instance on each call.
        runBlocking(new SetRangeStart(repository, start, null));
        SettingsDataStore repository2 = getRepository();
        runBlocking(new SetRangeEnd(repository2, end, null));
    }

    /**
     * Static helper that takes the fragment explicitly and needs a live view, because the Snackbar
     * is anchored to the binding root. Completion goes to ProgressStore, not to the
     * SharedPreferences flag that the star icon reads; the lesson step and index are then stored
     * before navigating.
     */
    public static final void completeLesson(LessonFragment fragment, int lessonNum, String lessonKey2, String toastMsg) {
        ProgressStore progressStore2 = (ProgressStore) fragment.progressStore.getValue();
        // Blocks until the lesson, keyed by lessonKey2, is marked done in ProgressStore.
        runBlocking(new MarkLessonDone(progressStore2, lessonKey2, null));
        SettingsDataStore repository = fragment.getRepository();
        repository.setLessonStep(3);
        SettingsDataStore repository2 = fragment.getRepository();
        // lessonNum is stored as the lesson index, fully written before the Snackbar is shown and
        // the navigation starts.
        runBlocking(new SetLessonIndex(repository2, lessonNum, null));
        FragLessonBinding fragLessonBinding = fragment.binding;
        Intrinsics.checkNotNull(fragLessonBinding);
        View contentView = fragLessonBinding.getRoot();
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(contentView, toastMsg, -1).show();
        NavController navController = AppUtils.findNavController(fragment);
        // Goes to the exam fragment with an empty arguments Bundle and no NavOptions.
        navController.navigate(R.id.action_lesson_to_examWordsNumsByOneFragment, new Bundle(), null);
    }

    /**
     * Runs a suspend block on this thread until it completes (kotlinx.coroutines.runBlocking).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object runBlocking(Function2 block) {
        try {
            // With EmptyCoroutineContext, runBlocking runs the block on an event loop on the
            // calling thread.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // An interruption while waiting is rethrown unchecked, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    // Switches the repository into numbers mode before a numbers lesson range is set
    private final class SetNumbersLessonBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {

        SetNumbersLessonBlock(Continuation<? super SetNumbersLessonBlock> $completion) {
            // Arity 2 matches the scope and continuation parameters of Function2.
            super(2, (Continuation) $completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
            // Each start gets a fresh instance bound to the new continuation; the value argument
            // is not used.
            return (Continuation) new SetNumbersLessonBlock((Continuation) $completion);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Object> continuation) {
            // Creates a fresh block and runs it with Unit as the initial result.
            return ((SetNumbersLessonBlock) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        /**
         * Inner block reaching the enclosing fragment's repository; it nests the SetNumbersEnabled
         * call inside its own runBlocking.
         */
        @Override
        public final Object invokeSuspend(Object $result) {
            ResultKt.throwOnFailure($result);
            SettingsDataStore repository = LessonFragment.this.getRepository();
            // Returns whatever SetNumbersEnabled produces; the outer runBlocking passes it back,
            // and setForNumbersLesson discards it.
            return runBlocking(new SetNumbersEnabled(repository, true, null));
        }
    }
}

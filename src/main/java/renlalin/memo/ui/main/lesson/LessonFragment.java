/*
 * Shows one mnemonic lesson as an HTML page in a WebView and lets the user act on it from the
 * options menu. The navigation arguments give a lesson group id and a number inside that group.
 * onViewCreated uses that pair to choose the lesson text. onOptionsItemSelected uses the same pair
 * either to mark the lesson completed or to write exam settings into shared preferences and
 * navigate to the exam screen. Preferences come from a synchronized lazy injector, and the
 * arguments come from NavArgsLazy backed by the fragment's argument Bundle. The view binding
 * exists only between onCreateView and onDestroyView, so every WebView call depends on the view
 * being alive.
 */
package renlalin.memo.ui.main.lesson;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;

import config.ConfigLocales;

import databinding.FragLessonBinding;

import f.a_2;

import renlalin.memo.R;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.lesson.LessonFragmentArgs;
import app.lesson.LessonStrings;
import app.lesson.LessonStringsRefreshing;
import app.lesson.MarketLinkWebViewClient;
import app.lesson.NoOpWebChromeClient;

import app.memorise.Preferences;

import app.clicks.PrefUtils;

public final class LessonFragment extends Fragment {

    /**
     * Synchronized lazy: Preferences is resolved on the first getSettings call, once, even if
     * several threads race for it.
     */
    public final Lazy preferences$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LessonFragment$Injector(this, null, null));

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold the view tree
     * after it is destroyed; access outside that window throws NullPointerException.
     */
    public FragLessonBinding binding;
    /**
     * Starts false; while true, onPrepareOptionsMenu makes the names and images items visible.
     */
    public boolean extraMenuItemsVisible;
    public String currentLesson;
    /**
     * Boxed Boolean read by onPrepareOptionsMenu through auto-unboxing, so it must be assigned in
     * onCreateView before the menu is first prepared.
     */
    public Boolean isStarred;

    /**
     * The first call triggers the injector lookup; later calls return the cached instance.
     */
    public final Preferences getSettings() {
        final Lazy preferences$delegate = this.preferences$delegate;
        return (Preferences) preferences$delegate.getValue();
    }

    /**
     * Built in the constructor but evaluated on the first getNavArgs call, by which time the
     * argument Bundle has been attached to the fragment.
     */
    public final NavArgsLazy navArgs$delegate;

    /**
     * Throws IllegalStateException through ArgumentsProvider if the fragment has no arguments.
     */
    public final LessonFragmentArgs getNavArgs() {
        return (LessonFragmentArgs) this.navArgs$delegate.getValue();
    }

    /**
     * Writes the exam setup into shared preferences, shows the message, and then navigates to the
     * exam screen. Each edit is applied separately with apply, which updates the in-memory
     * preferences at once, so the exam screen reads the new values even though the disk write may
     * still be pending.
     */
    public final void startExam(int objectsToRemember, String lessonId, String message) {
        this.getSettings().prefs.edit().putString("current frag_lesson is", lessonId).apply();
        // This exam path sets memorise mode 3, and resetLessonState puts it back to 0.
        this.getSettings().setMemoriseMode(3);
        // The item count is stored as a string, so a count of 15 is saved as "15" and the reader
        // must parse it.
        String objectsCount = String.valueOf(objectsToRemember);
        this.getSettings().prefs.edit().putString("how_many_obj_to_remember", objectsCount).apply();
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(this.binding.getRoot(), message, -1).k();
        NavController controller = NavHostFragment.findNavController(this);
        // Navigates with an empty Bundle, so the exam screen gets its setup only from the
        // preferences written above, and those writes have to come first.
        controller.navigate(R.id.action_lesson_to_examWordsNumsByOneFragment, new Bundle(), null);
    }

    /**
     * Records completion as a boolean preference whose key is the lesson id itself, written
     * through PrefUtils.
     */
    public final void markLessonCompleted(String lessonId) {
        PrefUtils.putBoolean(this.getSettings().prefs, lessonId, true);
    }

    /**
     * Turns on training mode and stores the two bounds under separate keys. For example, group 4
     * lesson 1 passes 0 and 9 and then asks for 10 items.
     */
    public final void setTrainingRange(int rangeStart, int rangeEnd) {
        this.getSettings().prefs.edit().putBoolean("is_training_mode?", true).apply();
        this.getSettings().prefs.edit().putInt("int_start_training_range", rangeStart).apply();
        this.getSettings().prefs.edit().putInt("end training range", rangeEnd).apply();
    }

    /**
     * Clears the memorise mode to 0 and reveals the extra menu items. invalidateOptionsMenu makes
     * the activity prepare the menu again so the change appears; requireActivity throws if the
     * fragment is detached.
     */
    public final void resetLessonState() {
        this.getSettings().setMemoriseMode(0);
        this.extraMenuItemsVisible = true;
        this.requireActivity().invalidateOptionsMenu();
    }

    /**
     * Only called because onCreateView sets setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.lesson_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.frag_lesson, container, false, null);
        this.currentLesson = this.getNavArgs().lesson.id;
        // requireNonNull throws if the lesson id is null. The star state is read once here and
        // stays fixed for the life of this view.
        this.isStarred = this.getSettings().isLessonDone(Objects.requireNonNull(this.currentLesson));
        this.setHasOptionsMenu(true);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Returns true for each of the three lesson items even when no branch acts, for example for an
     * unlisted lesson number; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.lessonImagesOptionMenuItem:
                ConfigLocales.openConfig(this, this.getSettings());
                break;
            case R.id.lessonNamesOptionMenuItem:
                NavHostFragment.findNavController(this).navigate(R.id.action_to_settingsSetStringsFragment, null, null);
                break;
            // The star item either completes a reading-only lesson at once or starts its exam.
            // Trace: group 1 lesson 1 formats chain_method_n with 15 and calls startExam(15,
            // "LESSON_CHAIN_1", message). Exam lesson ids are fixed literals here rather than the
            // id from the nav args, and any group/number pair not listed does nothing.
            case R.id.lessonStateOptionMenuItem: {
                int lessonGroup = this.getNavArgs().lessonGroup.groupId;
                int lessonNumber = this.getNavArgs().lesson.numberInsideGroup;
                String lessonId = this.getNavArgs().lesson.id;
                // Intro lessons 0 to 3 have no exam, so they are marked completed directly.
                if (lessonGroup == 0) {
                    if (lessonNumber == 0 || lessonNumber == 1 || lessonNumber == 2 || lessonNumber == 3) {
                        this.markLessonCompleted(lessonId);
                        NavHostFragment.findNavController(this).i();
                    }
                } else if (lessonGroup == 1) {
                    if (lessonNumber == 0) {
                        String message = this.requireContext().getString(R.string.chain_method_n, 10);
                        this.startExam(10, "LESSON_CHAIN_0", message);
                    } else if (lessonNumber == 1) {
                        String message = this.requireContext().getString(R.string.chain_method_n, 15);
                        this.startExam(15, "LESSON_CHAIN_1", message);
                    } else if (lessonNumber == 2) {
                        String message = this.requireContext().getString(R.string.chain_method_n, 20);
                        this.startExam(20, "LESSON_CHAIN_2", message);
                    }
                } else if (lessonGroup == 2) {
                    if (lessonNumber == 0) {
                        // Uses the fragment's own getString rather than requireContext; both
                        // resolve through the same resources, and both throw if the fragment is
                        // detached.
                        String message = this.getString(R.string.matreshka_method_n, 10);
                        this.startExam(10, "LESSON_MATRESHKA_0", message);
                    } else if (lessonNumber == 1) {
                        String message = this.requireContext().getString(R.string.matreshka_method_n, 15);
                        this.startExam(15, "LESSON_MATRESHKA_1", message);
                    } else if (lessonNumber == 2) {
                        String message = this.requireContext().getString(R.string.matreshka_method_n, 20);
                        this.startExam(20, "LESSON_MATRESHKA_2", message);
                    }
                } else if (lessonGroup == 3) {
                    // Memory-palace lessons 0, 1 and 5 complete directly, while lessons 2, 3 and 4
                    // start exams of 10, 15 and 20 items.
                    if (lessonNumber != 0 && lessonNumber != 1) {
                        if (lessonNumber == 2) {
                            String message = this.requireContext().getString(R.string.memory_palace_method_n, 10);
                            this.startExam(10, "LESSON_CICERO_2", message);
                        } else if (lessonNumber == 3) {
                            String message = this.requireContext().getString(R.string.memory_palace_method_n, 15);
                            this.startExam(15, "LESSON_CICERO_3", message);
                        } else if (lessonNumber == 4) {
                            String message = this.requireContext().getString(R.string.memory_palace_method_n, 20);
                            this.startExam(20, "LESSON_CICERO_4", message);
                        } else if (lessonNumber == 5) {
                            this.markLessonCompleted(lessonId);
                            NavHostFragment.findNavController(this).i();
                        }
                    } else {
                        this.markLessonCompleted(lessonId);
                        NavHostFragment.findNavController(this).i();
                    }
                } else if (lessonGroup == 4) {
                    if (lessonNumber == 0) {
                        this.markLessonCompleted(lessonId);
                        NavHostFragment.findNavController(this).i();
                    } else if (lessonNumber == 1) {
                        // The range is written before startExam navigates, so the exam screen sees
                        // both the range and the count.
                        this.setTrainingRange(0, 9);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_1", message);
                    } else if (lessonNumber == 2) {
                        this.setTrainingRange(10, 19);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_2", message);
                    } else if (lessonNumber == 3) {
                        // Lessons 3 and 7 combine earlier ranges, 0–19 and 0–39, and ask for 20
                        // items.
                        this.setTrainingRange(0, 19);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 20);
                        this.startExam(20, "LESSON_NUMBERS_3", message);
                    } else if (lessonNumber == 4) {
                        this.setTrainingRange(20, 29);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_4", message);
                    } else if (lessonNumber == 5) {
                        this.setTrainingRange(30, 39);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_5", message);
                    } else if (lessonNumber == 6) {
                        this.setTrainingRange(20, 39);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 20);
                        this.startExam(20, "LESSON_NUMBERS_6", message);
                    } else if (lessonNumber == 7) {
                        this.setTrainingRange(0, 39);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 20);
                        this.startExam(20, "LESSON_NUMBERS_7", message);
                    } else if (lessonNumber == 8) {
                        this.setTrainingRange(40, 49);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_8", message);
                    } else if (lessonNumber == 9) {
                        this.setTrainingRange(50, 59);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_9", message);
                    } else if (lessonNumber == 10) {
                        this.setTrainingRange(40, 59);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_10", message);
                    }
                } else if (lessonGroup == 5) {
                    if (lessonNumber == 0) {
                        this.setTrainingRange(0, 59);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 20);
                        this.startExam(20, "LESSON_NUMBERS_11", message);
                    } else if (lessonNumber == 1) {
                        this.setTrainingRange(60, 69);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_12", message);
                    } else if (lessonNumber == 2) {
                        this.setTrainingRange(70, 79);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_13", message);
                    } else if (lessonNumber == 3) {
                        this.setTrainingRange(60, 79);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_14", message);
                    } else if (lessonNumber == 4) {
                        this.setTrainingRange(0, 79);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 20);
                        this.startExam(20, "LESSON_NUMBERS_15", message);
                    } else if (lessonNumber == 5) {
                        this.setTrainingRange(80, 89);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_16", message);
                    } else if (lessonNumber == 6) {
                        this.setTrainingRange(90, 99);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_17", message);
                    } else if (lessonNumber == 7) {
                        this.setTrainingRange(80, 99);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 10);
                        this.startExam(10, "LESSON_NUMBERS_18", message);
                    } else if (lessonNumber == 8) {
                        this.setTrainingRange(0, 99);
                        String message = this.requireContext().getString(R.string.remember_n_numbers, 20);
                        this.startExam(20, "LESSON_NUMBERS_19", message);
                    }
                }
                break;
            }
            default:
                // Items not handled here keep the superclass's return value.
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView together with the fragment; the binding is still set because the view
        // outlives onPause.
        this.binding.webView.onPause();
    }

    /**
     * Called again after each invalidateOptionsMenu, so the star icon and extra items always
     * reflect the current fields.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // findItem returns null if lesson_menu lacks this id, and setIcon would then throw.
        MenuItem item = menu.findItem(R.id.lessonStateOptionMenuItem);
        Drawable starUndone = a_2.a(this.requireContext(), R.drawable.ic_star_undone);
        Drawable starDone = a_2.a(this.requireContext(), R.drawable.ic_star_click);
        // Unboxing throws if isStarred has not been assigned.
        if (this.isStarred) {
            item.setIcon(starDone);
        } else {
            item.setIcon(starUndone);
        }

        // The items are only ever made visible here, never hidden, so while the flag is false
        // their visibility comes from the menu resource.
        if (this.extraMenuItemsVisible) {
            menu.findItem(R.id.lessonNamesOptionMenuItem).setVisible(true);
            menu.findItem(R.id.lessonImagesOptionMenuItem).setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView and reloads it, so the lesson HTML is rendered again each time the
        // fragment returns to the foreground.
        this.binding.webView.onResume();
        this.binding.webView.reload();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forces the menu to be prepared again now that isStarred and the view exist.
        this.requireActivity().invalidateOptionsMenu();
        // 0 is a fully transparent colour, so the fragment's background shows through the page.
        this.binding.webView.setBackgroundColor(0);
        WebSettings settings = this.binding.webView.getSettings();
        // JavaScript is turned on before the page loads so scripts in the lesson HTML can run.
        settings.setJavaScriptEnabled(true);
        this.binding.webView.setWebChromeClient(new NoOpWebChromeClient());
        this.binding.webView.setWebViewClient(new MarketLinkWebViewClient(this));
        String header = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" + "<html><head>";
        // Reads the dark-theme flag from the default shared preferences, keyed by a string
        // resource. A missing value counts as false and gives the light style.
        boolean isDarkThemeEnabled = PreferenceManager.getDefaultSharedPreferences(this.requireContext())
                .getBoolean(this.getString(R.string.pref_option_is_dark_theme_enabled), false);
        String style;
        if (isDarkThemeEnabled) {
            style = this.requireContext().getResources().getString(R.string.webview_dark_mode_style);
        } else {
            style = this.requireContext().getResources().getString(R.string.webview_light_mode_style);
        }

        // Builds the page head in order: XML prolog, html and head tags, the theme style, and then
        // the opening body tag that the lesson text follows.
        String data = header + style;
        data = data + "</head>";
        data = data + "<body>";
        // Lesson text for the current group and lesson number
        int lessonGroup = this.getNavArgs().lessonGroup.groupId;
        int lessonNumber = this.getNavArgs().lesson.numberInsideGroup;
        // This uses the same group/number table as the star menu. Each branch passes the page so
        // far and takes back the new page. Groups 0 to 3 and numbers lesson 0 use LessonStrings,
        // while numbers lessons 1–10 and every group 5 lesson use LessonStringsRefreshing. An
        // unlisted pair leaves the body empty.
        if (lessonGroup == 0) {
            if (lessonNumber == 0) {
                data = LessonStrings.format(this, R.string.lesson_intro_0, data);
            } else if (lessonNumber == 1) {
                data = LessonStrings.format(this, R.string.lesson_intro_1, data);
            } else if (lessonNumber == 2) {
                data = LessonStrings.format(this, R.string.lesson_intro_2, data);
            } else if (lessonNumber == 3) {
                data = LessonStrings.format(this, R.string.lesson_intro_3, data);
            }
        } else if (lessonGroup == 1) {
            if (lessonNumber == 0) {
                data = LessonStrings.format(this, R.string.lesson_chain_0, data);
            } else if (lessonNumber == 1) {
                data = LessonStrings.format(this, R.string.lesson_chain_1, data);
            } else if (lessonNumber == 2) {
                data = LessonStrings.format(this, R.string.lesson_chain_2, data);
            }
        } else if (lessonGroup == 2) {
            if (lessonNumber == 0) {
                data = LessonStrings.format(this, R.string.lesson_matreshka_0, data);
            } else if (lessonNumber == 1) {
                data = LessonStrings.format(this, R.string.lesson_matreshka_1, data);
            } else if (lessonNumber == 2) {
                data = LessonStrings.format(this, R.string.lesson_matreshka_2, data);
            }
        } else if (lessonGroup == 3) {
            if (lessonNumber == 0) {
                data = LessonStrings.format(this, R.string.lesson_cicero_0, data);
            } else if (lessonNumber == 1) {
                data = LessonStrings.format(this, R.string.lesson_cicero_1, data);
            } else if (lessonNumber == 2) {
                data = LessonStrings.format(this, R.string.lesson_cicero_2, data);
            } else if (lessonNumber == 3) {
                data = LessonStrings.format(this, R.string.lesson_cicero_3, data);
            } else if (lessonNumber == 4) {
                data = LessonStrings.format(this, R.string.lesson_cicero_4, data);
            } else if (lessonNumber == 5) {
                data = LessonStrings.format(this, R.string.lesson_cicero_5, data);
            }
        } else if (lessonGroup == 4) {
            if (lessonNumber == 0) {
                data = LessonStrings.format(this, R.string.lesson_numbers_0, data);
            } else if (lessonNumber == 1) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_1, data);
            } else if (lessonNumber == 2) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_2, data);
            } else if (lessonNumber == 3) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_3, data);
            } else if (lessonNumber == 4) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_4, data);
            } else if (lessonNumber == 5) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_5, data);
            } else if (lessonNumber == 6) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_6, data);
            } else if (lessonNumber == 7) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_7, data);
            } else if (lessonNumber == 8) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_8, data);
            } else if (lessonNumber == 9) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_9, data);
            } else if (lessonNumber == 10) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_10, data);
            }
        } else if (lessonGroup == 5) {
            if (lessonNumber == 0) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_11, data);
            } else if (lessonNumber == 1) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_12, data);
            } else if (lessonNumber == 2) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_13, data);
            } else if (lessonNumber == 3) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_14, data);
            } else if (lessonNumber == 4) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_15, data);
            } else if (lessonNumber == 5) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_16, data);
            } else if (lessonNumber == 6) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_17, data);
            } else if (lessonNumber == 7) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_18, data);
            } else if (lessonNumber == 8) {
                data = LessonStringsRefreshing.formatAndRefresh(this, R.string.lesson_numbers_19, data);
            }
        }

        // Closes the body and html tags opened above.
        String page = data + "</body></html>";
        // Text is scaled to 105 percent, and built-in zoom lets the user pinch to resize.
        this.binding.webView.getSettings().setTextZoom(105);
        this.binding.webView.getSettings().setBuiltInZoomControls(true);
        // With a null base URL, WebView uses about:blank as the page origin, so relative links in
        // the lesson HTML have nothing to resolve against.
        this.binding.webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }

    public LessonFragment() {
        // Ties the nav-args lazy to this fragment's own Bundle through ArgumentsProvider.
        this.navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LessonFragmentArgs.class),
                new LessonFragment$ArgumentsProvider(this));
    }
}

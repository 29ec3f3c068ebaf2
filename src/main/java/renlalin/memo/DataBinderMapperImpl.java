/*
 * Maps inflated views to their generated binding objects for this module's data-binding layouts. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small internal
 * number from 1 to 37. A switch on that number then compares the root view's tag, a string of the
 * form "directory/layout_0", against the expected strings and constructs the matching binding
 * class. Layouts with several resource variants (landscape or language-qualified) choose between
 * binding classes by tag. Ids outside the table give null; the array overload only validates its
 * input, and collectDependencies returns the one other mapper this one depends on.
 */
package renlalin.memo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBinding;
import app.databinding.AnswerModeBindingImpl;
import app.databinding.CardBinding;
import app.databinding.CardItemBinding;
import app.databinding.ChildrenCharitiesBindingImpl;
import app.databinding.CircleMenuBinding;
import app.databinding.DeckBinding;
import app.databinding.DeckBindingImpl;
import app.databinding.DoneButtonsAltBinding;
import app.databinding.DoneButtonsBinding;
import app.databinding.DonutShopBindingImpl;
import app.databinding.ElementAutoNextBindingImpl;
import app.databinding.ElementHowManyObjBindingImpl;
import app.databinding.ExamManyNumbersBindingImpl;
import app.databinding.ExamSettingsBindingImpl;
import app.databinding.ExamTextImageHelpBindingImpl;
import app.databinding.ExamTextImageHelpBindingVariantImpl;
import app.databinding.GuidelineDoneButtonsBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeBinding2;
import app.databinding.InputBinding;
import app.databinding.InputBinding2;
import app.databinding.ListBinding;
import app.databinding.ListManyWordsBinding;
import app.databinding.ListSaveBinding;
import app.databinding.MainMenuBinding;
import app.databinding.MemorizeWordsFromBindingImpl;
import app.databinding.MemorizedButtonLayoutBindingImpl;
import app.databinding.MemorizingModeLayoutBindingImpl;
import app.databinding.NavHostBinding;
import app.databinding.NumbersMemorizeBindingImpl;
import app.databinding.ProvisionBinding;
import app.databinding.RecyclerBinding;
import app.databinding.ReCheckManyBinding;
import app.databinding.ResultBinding;
import app.databinding.SkuItemBinding;
import app.databinding.StatisticsBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TrainingModeBindingImpl;
import app.databinding.TutorialViewPagerBinding;
import app.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

import k5.g_2;

/**
 * Implements the androidx DataBinderMapper contract: given a layout id and the inflated view or
 * views, return a binding or null. The internal numbers, the lookup table and the switch cases
 * must stay in step: a layout put in the table but lacking a case would return null, and a case
 * whose number is never put in the table can never be reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
        
        /**
         * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
         * key, and getDataBinder treats a lookup result of 0 as "not one of these layouts". A
         * constant renumbered to 0 could not be told apart from an unknown layout.
         */
        private static final int LAYOUT_ACTIVITYMAIN = 1;

        private static final int LAYOUT_ELEMENTLAYOUTAUTONEXTOBJ = 2;

        private static final int LAYOUT_ELEMENTLAYOUTENTERANSMODE = 3;

        private static final int LAYOUT_ELEMENTLAYOUTHOWMANYOBJTOREMEMBERMODE = 4;

        private static final int LAYOUT_ELEMENTLAYOUTMEMORIZINGBYONEORMANYMODE = 5;

        private static final int LAYOUT_EXAMLASTSCREEN = 6;

        private static final int LAYOUT_FRAGABOUT = 7;

        private static final int LAYOUT_FRAGANSEXAMCARDS = 8;

        private static final int LAYOUT_FRAGANSEXAMNUMBERSWORDS = 9;

        private static final int LAYOUT_FRAGANSEXAMVOCABNUMBERS = 10;

        private static final int LAYOUT_FRAGANSEXAMVOCABWORDS = 11;

        private static final int LAYOUT_FRAGBEFOREANSWER = 12;

        private static final int LAYOUT_FRAGCOLLECTIONCARDS = 13;

        private static final int LAYOUT_FRAGCOLLECTIONWORDSNUMS = 14;

        private static final int LAYOUT_FRAGDONUT = 15;

        private static final int LAYOUT_FRAGEXAMCARDSBYMANY = 16;

        private static final int LAYOUT_FRAGEXAMNUMSBYMANY = 17;

        private static final int LAYOUT_FRAGEXAMOBJECT = 18;

        private static final int LAYOUT_FRAGEXAMRECHECKDECK = 19;

        private static final int LAYOUT_FRAGEXAMWORDSBYMANY = 20;

        private static final int LAYOUT_FRAGHELPCARD = 21;

        private static final int LAYOUT_FRAGHELPNUMBER = 22;

        private static final int LAYOUT_FRAGHOME = 23;

        private static final int LAYOUT_FRAGIMAGECOLLECTIONCARDS = 24;

        private static final int LAYOUT_FRAGIMAGECOLLECTIONNUMBERS = 25;

        private static final int LAYOUT_FRAGLESSON = 26;

        private static final int LAYOUT_FRAGMEMORIZECARDS = 27;

        private static final int LAYOUT_FRAGMEMORIZENUMBERS = 28;

        private static final int LAYOUT_FRAGMEMORIZEWORDS = 29;

        private static final int LAYOUT_FRAGPARTNERS = 30;

        private static final int LAYOUT_FRAGRESULT = 31;

        private static final int LAYOUT_FRAGSTATISTICS = 32;

        private static final int LAYOUT_FRAGTUTORIAL = 33;

        private static final int LAYOUT_FRAGTUTORIALLIST = 34;

        private static final int LAYOUT_FRAGMENTLISTOFELEMENTS = 35;

        private static final int LAYOUT_LAYOUTRECHECKFORCARD = 36;

        /**
         * Highest internal number. It equals the count of mapped layouts (37) and the initial
         * capacity given to the lookup table below; SparseIntArray grows past that capacity on its
         * own if more entries are put.
         */
        private static final int LAYOUT_SKUITEM = 37;

        /**
         * Keyed by the R.layout resource id, valued by the internal number above. It is filled
         * once, in the static initializer when the class loads, before either getDataBinder can
         * run. Because it is public and mutable, any later put would change what getDataBinder
         * resolves.
         */
        public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

        static {
            // Each put pairs one layout resource with its internal number. There is only one entry
            // per layout, however many resource variants it has, because variants in qualified
            // directories share the same R.layout id and are told apart later by tag. For example,
            // R.layout.frag_home maps to 23 whether the default, English or Spanish variant was
            // inflated.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_layout_auto_next_obj, LAYOUT_ELEMENTLAYOUTAUTONEXTOBJ);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_layout_enter_ans_mode, LAYOUT_ELEMENTLAYOUTENTERANSMODE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_layout_how_many_obj_to_remember_mode, LAYOUT_ELEMENTLAYOUTHOWMANYOBJTOREMEMBERMODE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_layout_memorizing_by_one_or_many_mode, LAYOUT_ELEMENTLAYOUTMEMORIZINGBYONEORMANYMODE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_last_screen, LAYOUT_EXAMLASTSCREEN);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_about, LAYOUT_FRAGABOUT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ans_exam_cards, LAYOUT_FRAGANSEXAMCARDS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ans_exam_numbers_words, LAYOUT_FRAGANSEXAMNUMBERSWORDS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ans_exam_vocab_numbers, LAYOUT_FRAGANSEXAMVOCABNUMBERS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ans_exam_vocab_words, LAYOUT_FRAGANSEXAMVOCABWORDS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_before_answer, LAYOUT_FRAGBEFOREANSWER);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_collection_cards, LAYOUT_FRAGCOLLECTIONCARDS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_collection_words_nums, LAYOUT_FRAGCOLLECTIONWORDSNUMS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_donut, LAYOUT_FRAGDONUT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_exam_cards_by_many, LAYOUT_FRAGEXAMCARDSBYMANY);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_exam_nums_by_many, LAYOUT_FRAGEXAMNUMSBYMANY);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_exam_object, LAYOUT_FRAGEXAMOBJECT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_exam_recheck_deck, LAYOUT_FRAGEXAMRECHECKDECK);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_exam_words_by_many, LAYOUT_FRAGEXAMWORDSBYMANY);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_help_card, LAYOUT_FRAGHELPCARD);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_help_number, LAYOUT_FRAGHELPNUMBER);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_image_collection_cards, LAYOUT_FRAGIMAGECOLLECTIONCARDS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_image_collection_numbers, LAYOUT_FRAGIMAGECOLLECTIONNUMBERS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_lesson, LAYOUT_FRAGLESSON);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_memorize_cards, LAYOUT_FRAGMEMORIZECARDS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_memorize_numbers, LAYOUT_FRAGMEMORIZENUMBERS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_memorize_words, LAYOUT_FRAGMEMORIZEWORDS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_partners, LAYOUT_FRAGPARTNERS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_result, LAYOUT_FRAGRESULT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_statistics, LAYOUT_FRAGSTATISTICS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tutorial, LAYOUT_FRAGTUTORIAL);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tutorial_list, LAYOUT_FRAGTUTORIALLIST);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_of_elements, LAYOUT_FRAGMENTLISTOFELEMENTS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recheck_for_card, LAYOUT_LAYOUTRECHECKFORCARD);
            // Last of the 37 entries. The keys are distinct layout ids, so no put overwrites an
            // earlier one and the table ends with exactly 37 entries.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sku_item, LAYOUT_SKUITEM);
        }

        /**
         * Returns the mappers this one depends on; here there is exactly one.
         */
        @Override
        public List<DataBinderMapper> collectDependencies() {
            // The list is sized for its single element, the mapper from
            // androidx.databinding.library.baseAdapters. A new list and a new mapper instance are
            // built on every call; nothing is cached.
            ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
            result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            return result;
        }

        /**
         * Main entry point. The component is passed unchanged to whichever binding constructor is
         * chosen, and the view is the inflated root whose tag selects the variant.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
            // Translates the resource id into the internal number; an id that was not put in the
            // static block yields 0. Example: R.layout.frag_result gives 31, while a layout id
            // outside the table gives 0, and the method falls through to return null without
            // reading the view.
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
            if(localizedLayoutId > 0) {
                // The tag is read only after the layout is known to belong to this table. A null
                // tag on such a view is reported as a RuntimeException rather than as a null
                // result, so a caller can tell "unknown layout" (null) from "known layout,
                // untagged view" (exception).
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // The switch covers all 37 internal numbers, so every id found in the table has a
                // case. Each case either returns a new binding built from the component and the
                // view, or throws IllegalArgumentException with a message from g_2.a, given the
                // layout's text and the received tag. No case falls through to the next.
                switch(localizedLayoutId) {
                    case  LAYOUT_ACTIVITYMAIN: {
                        // equals on the string constant means the Object tag must be an equal
                        // String. A tag of any other type, or a string naming a different
                        // directory or layout, fails the test and reaches the throw.
                        if ("layout/activity_main_0".equals(tag)) {
                            return new NavHostBinding(component, view);
                        }
                        // Reached when the tag is non-null but is not this layout's expected
                        // string, for example when a view inflated from one layout is passed with
                        // another layout's id.
                        throw new IllegalArgumentException(g_2.a("The tag for activity_main is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ELEMENTLAYOUTAUTONEXTOBJ: {
                        if ("layout/element_layout_auto_next_obj_0".equals(tag)) {
                            return new ElementAutoNextBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for element_layout_auto_next_obj is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ELEMENTLAYOUTENTERANSMODE: {
                        if ("layout/element_layout_enter_ans_mode_0".equals(tag)) {
                            return new AnswerModeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for element_layout_enter_ans_mode is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ELEMENTLAYOUTHOWMANYOBJTOREMEMBERMODE: {
                        if ("layout/element_layout_how_many_obj_to_remember_mode_0".equals(tag)) {
                            return new ElementHowManyObjBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for element_layout_how_many_obj_to_remember_mode is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ELEMENTLAYOUTMEMORIZINGBYONEORMANYMODE: {
                        if ("layout/element_layout_memorizing_by_one_or_many_mode_0".equals(tag)) {
                            return new MemorizingModeLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for element_layout_memorizing_by_one_or_many_mode is invalid. Received: ", tag));
                    }
                    case  LAYOUT_EXAMLASTSCREEN: {
                        if ("layout/exam_last_screen_0".equals(tag)) {
                            return new MemorizedButtonLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for exam_last_screen is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGABOUT: {
                        if ("layout/frag_about_0".equals(tag)) {
                            return new AboutBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_about is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGANSEXAMCARDS: {
                        if ("layout/frag_ans_exam_cards_0".equals(tag)) {
                            return new DeckBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_ans_exam_cards is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGANSEXAMNUMBERSWORDS: {
                        if ("layout/frag_ans_exam_numbers_words_0".equals(tag)) {
                            return new InputBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_ans_exam_numbers_words is invalid. Received: ", tag));
                    }
                    // One of the layouts with two resource variants. The default "layout/"
                    // directory gives DoneButtonsBinding and the "layout-land/" (landscape)
                    // directory gives DoneButtonsAltBinding, so the caller receives a different
                    // binding class depending on the orientation in force at inflation.
                    case  LAYOUT_FRAGANSEXAMVOCABNUMBERS: {
                        if ("layout/frag_ans_exam_vocab_numbers_0".equals(tag)) {
                            return new DoneButtonsBinding(component, view);
                        }
                        if ("layout-land/frag_ans_exam_vocab_numbers_0".equals(tag)) {
                            return new DoneButtonsAltBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_ans_exam_vocab_numbers is invalid. Received: ", tag));
                    }
                    // Same two-variant pattern, with the landscape string tested first. Each test
                    // is an exact match, so the order of the tests does not change which binding
                    // is chosen.
                    case  LAYOUT_FRAGANSEXAMVOCABWORDS: {
                        if ("layout-land/frag_ans_exam_vocab_words_0".equals(tag)) {
                            return new InputBinding2(component, view);
                        }
                        if ("layout/frag_ans_exam_vocab_words_0".equals(tag)) {
                            return new GuidelineDoneButtonsBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_ans_exam_vocab_words is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGBEFOREANSWER: {
                        if ("layout/frag_before_answer_0".equals(tag)) {
                            return new ProvisionBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_before_answer is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGCOLLECTIONCARDS: {
                        if ("layout/frag_collection_cards_0".equals(tag)) {
                            return new TabPagerBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_collection_cards is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGCOLLECTIONWORDSNUMS: {
                        if ("layout/frag_collection_words_nums_0".equals(tag)) {
                            return new TabPagerBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_collection_words_nums is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGDONUT: {
                        if ("layout/frag_donut_0".equals(tag)) {
                            return new DonutShopBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_donut is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGEXAMCARDSBYMANY: {
                        if ("layout/frag_exam_cards_by_many_0".equals(tag)) {
                            return new TrainingModeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_exam_cards_by_many is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGEXAMNUMSBYMANY: {
                        if ("layout/frag_exam_nums_by_many_0".equals(tag)) {
                            return new ExamManyNumbersBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_exam_nums_by_many is invalid. Received: ", tag));
                    }
                    // The default and landscape variants of frag_exam_object map to two distinct
                    // classes, ExamTextImageHelpBindingImpl and
                    // ExamTextImageHelpBindingVariantImpl.
                    case  LAYOUT_FRAGEXAMOBJECT: {
                        if ("layout/frag_exam_object_0".equals(tag)) {
                            return new ExamTextImageHelpBindingImpl(component, view);
                        }
                        if ("layout-land/frag_exam_object_0".equals(tag)) {
                            return new ExamTextImageHelpBindingVariantImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_exam_object is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGEXAMRECHECKDECK: {
                        if ("layout/frag_exam_recheck_deck_0".equals(tag)) {
                            return new ReCheckManyBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_exam_recheck_deck is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGEXAMWORDSBYMANY: {
                        if ("layout/frag_exam_words_by_many_0".equals(tag)) {
                            return new ListManyWordsBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_exam_words_by_many is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGHELPCARD: {
                        if ("layout/frag_help_card_0".equals(tag)) {
                            return new CardItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_help_card is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGHELPNUMBER: {
                        if ("layout/frag_help_number_0".equals(tag)) {
                            return new CardBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_help_number is invalid. Received: ", tag));
                    }
                    // The only layout here with three variants, two of them in language-qualified
                    // directories. Trace: a view inflated from layout-es has the tag
                    // "layout-es/frag_home_0", misses the first test, matches the second and
                    // yields HomeBinding2. A tag such as "layout-fr/frag_home_0" would match none
                    // and throw, even though the resource id resolved to 23.
                    case  LAYOUT_FRAGHOME: {
                        if ("layout-en/frag_home_0".equals(tag)) {
                            return new MainMenuBinding(component, view);
                        }
                        if ("layout-es/frag_home_0".equals(tag)) {
                            return new HomeBinding2(component, view);
                        }
                        // The unqualified directory is the fallback resource set, used when
                        // neither the en nor the es variant applied at inflation.
                        if ("layout/frag_home_0".equals(tag)) {
                            return new HomeBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_home is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGIMAGECOLLECTIONCARDS: {
                        if ("layout/frag_image_collection_cards_0".equals(tag)) {
                            return new RecyclerBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_image_collection_cards is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGIMAGECOLLECTIONNUMBERS: {
                        if ("layout/frag_image_collection_numbers_0".equals(tag)) {
                            return new DeckBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_image_collection_numbers is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGLESSON: {
                        if ("layout/frag_lesson_0".equals(tag)) {
                            return new WebViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_lesson is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMEMORIZECARDS: {
                        if ("layout/frag_memorize_cards_0".equals(tag)) {
                            return new ExamSettingsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_memorize_cards is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMEMORIZENUMBERS: {
                        if ("layout/frag_memorize_numbers_0".equals(tag)) {
                            return new NumbersMemorizeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_memorize_numbers is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMEMORIZEWORDS: {
                        if ("layout/frag_memorize_words_0".equals(tag)) {
                            return new MemorizeWordsFromBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_memorize_words is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGPARTNERS: {
                        if ("layout/frag_partners_0".equals(tag)) {
                            return new ChildrenCharitiesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_partners is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGRESULT: {
                        if ("layout/frag_result_0".equals(tag)) {
                            return new ResultBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_result is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGSTATISTICS: {
                        if ("layout/frag_statistics_0".equals(tag)) {
                            return new StatisticsBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_statistics is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGTUTORIAL: {
                        if ("layout/frag_tutorial_0".equals(tag)) {
                            return new TutorialViewPagerBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_tutorial is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGTUTORIALLIST: {
                        if ("layout/frag_tutorial_list_0".equals(tag)) {
                            return new ListBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for frag_tutorial_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTLISTOFELEMENTS: {
                        if ("layout/fragment_list_of_elements_0".equals(tag)) {
                            return new ListSaveBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for fragment_list_of_elements is invalid. Received: ", tag));
                    }
                    case  LAYOUT_LAYOUTRECHECKFORCARD: {
                        if ("layout/layout_recheck_for_card_0".equals(tag)) {
                            return new CircleMenuBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for layout_recheck_for_card is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SKUITEM: {
                        if ("layout/sku_item_0".equals(tag)) {
                            return new SkuItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(g_2.a("The tag for sku_item is invalid. Received: ", tag));
                    }
                }
            }
            // Reached only when the lookup returned 0, or a negative value, which no entry stores.
            // Every positive number has a case that returns or throws, so null here always means
            // the layout id is not in the table.
            return null;
        }

        /**
         * Overload for a binding whose root is made of several views. It applies the same lookup
         * and tag check to the first view, but it has no case for any layout, so it returns null
         * for every input that does not throw.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
            // Null or empty arrays return null before the lookup, so the views[0] read below is
            // never out of bounds.
            if(views == null || views.length == 0) {
                return null;
            }
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
            if(localizedLayoutId > 0) {
                // Only the first view's tag is checked. A null tag on a known layout throws, as in
                // the single-view overload, even though no binding would be built afterwards.
                final Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
            return null;
        }
}

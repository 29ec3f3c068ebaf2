/*
 * Registers the modes' view models and stores with Koin. viewModel entries are kept per
 * ViewModelStore owner, factory entries are built fresh on every injection, and ProgressStore is
 * one shared instance. androidApplication() supplies the Application argument for those
 * constructors that take one. Every other argument is resolved by type.
 */
package di

import exam.ExamWordsByManyViewModel
import colorsresult.ColorsResultViewModel
import data.ProgressStore
import exam.AnsExamViewModel
import examcards.AnsExamCardsViewModel
import exam.AnswerExamViewModel
import exam.ExamWordsNumsViewModel
import figures.FiguresViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import results.ResultViewModel
import statistics.StatisticsViewModel
import viewmodel.AnsExamTypingPiViewModel
import shared.PreStartViewModel
import viewmodel.CalculationsViewModel
import wordsprestart.PreStartWordsViewModel
import viewmodel.ExamPiViewModel

/** The modes' view models and stores. Started by MnemonicsApplication. */
object FeatureModule {
    @JvmField
    val module = module {
        single { ProgressStore(get()) }
        viewModel { ExamWordsNumsViewModel(androidApplication(), get(), get()) }
        viewModel { ExamWordsByManyViewModel(androidApplication(), get(), get()) }
        viewModel { CalculationsViewModel() }
        viewModel { AnswerExamViewModel(get()) }
        viewModel { ResultViewModel(androidApplication(), get(), get(), get()) }
        viewModel { AnsExamViewModel(androidApplication(), get()) }
        factory { PreStartWordsViewModel(get()) }
        viewModel { ExamPiViewModel(androidApplication(), get()) }
        viewModel { AnsExamTypingPiViewModel(get()) }
        factory { PreStartViewModel() }
        viewModel { ColorsResultViewModel(androidApplication(), get(), get(), get(), get()) }
        viewModel { StatisticsViewModel(get()) }
        // Fully qualified because exam.AnsExamViewModel, imported above, has the same simple name.
        // Koin keys definitions by class, so both can be registered.
        viewModel { numbersviewmodel.AnsExamViewModel(get()) }
        viewModel { FiguresViewModel(get()) }
        viewModel { examcards.ExamViewModel(androidApplication(), get(), get()) }
        viewModel { AnsExamCardsViewModel(get()) }
    }
}

package app.memo

// Asks the lazily created repository whether the full deck is memorized in cards mode.
internal suspend fun isMemorizeFullDeckInCardsMode(viewModel: MemoExamViewModel) =
    viewModel.dataRepoLazy.value.check()

package settings

/** Which nouns the words mode draws from. */
enum class Mode {
    CONCRETE_NOUNS,
    CONCRETE_AND_ABSTRACT
}

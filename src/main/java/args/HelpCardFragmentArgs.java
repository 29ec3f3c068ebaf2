/*
 * A holder with a private constructor, so it is never instantiated.
 */
package args;

/** The arguments of HelpCardFragment: "cardNumber", the card's index 0..51 (read from its bundle). */
public final class HelpCardFragmentArgs {
    private HelpCardFragmentArgs() {
    }
}

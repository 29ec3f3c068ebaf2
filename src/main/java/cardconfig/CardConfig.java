/*
 * Defaults to the full deck, so a config that was never saved means 52 cards.
 */
package cardconfig;

/** The cards mode's deck: enabled = the full deck of 52 cards, otherwise the short deck of 36. */
public final class CardConfig {
    public boolean enabled = true;
}

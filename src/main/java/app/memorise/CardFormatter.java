/*
 * Converts card positions to display text. cardRank maps a position in a 36-card deck (nine ranks
 * per suit) to the matching position in a 52-card deck (thirteen per suit), and getCardName turns
 * a 52-card position into a rank label followed by a suit name. Rank labels come from the Rank
 * enum, which reads global resources when first touched. Suit names come from the Context passed
 * in. Both the global resources and the Context must be usable before getCardName is called.
 */
package app.memorise;

import android.content.Context;
import android.content.res.Resources;

import common.AppGlobals;
import kotlin.jvm.internal.Intrinsics;
import renlalin.memo.R;

public final class CardFormatter {
    // Maps an index in the 36-card deck to the matching index in the 52-card deck.
    public static final int cardRank(final int i) {
        // The remainder picks the rank inside a nine-card suit and i / 9 picks the suit.
        // Remainders 0 and 1 keep their offsets (TEN and ACE sit at 0 and 1 in both Rank and
        // TrainingRank), while 2 to 8 move up by four to skip TWO to FIVE. For example, i = 11
        // gives remainder 2 and suit 1, so 1 * 13 + 6 = 19.
        switch(Integer.valueOf(i).intValue() % 9) {
            case 0:
                // For an exact multiple of 9, i / 9 is the suit, so i = 18 gives 13 * 2 = 26.
                return 13 * (i / 9);
            case 1:
                return (i - 1) / 9 * 13 + 1;
            case 2:
                return (i - 2) / 9 * 13 + 6;
            case 3:
                return (i - 3) / 9 * 13 + 7;
            case 4:
                return (i - 4) / 9 * 13 + 8;
            case 5:
                return (i - 5) / 9 * 13 + 9;
            case 6:
                return (i - 6) / 9 * 13 + 10;
            case 7:
                return (i - 7) / 9 * 13 + 11;
            case 8:
                return (i - 8) / 9 * 13 + 12;
            // Only a negative i can reach here, because its remainder lies between -8 and -1; such
            // inputs map to 0.
            default:
                return 0;
        }
    }

    /**
     * Numbers 0 to 51 give a rank label from cardNumber % 13 and a suit name from cardNumber / 13,
     * joined into one string; anything else returns the error text.
     */
    public static final String getCardName(final int cardNumber, Context context) {
        // A null context throws at once, before any resource is read.
        Intrinsics.checkNotNullParameter(context, "context");
        // Fails if AppGlobals.resources is unset, even though a Context is passed in.
        Resources res = AppGlobals.INSTANCE.getResources();
        if (res == null) {
            Intrinsics.throwUninitializedPropertyAccessException("res");
            throw null;
        }
        // The error text is the default result and is what every cardNumber outside 0 to 51 gets
        // back.
        String result = res.getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(result, "Helper.res.getString(R.string.error)");
        if (cardNumber >= 0 && 51 >= cardNumber) {
            String suitName;
            String rankLabel;
            if (cardNumber >= 0 && 51 >= cardNumber) {
                // The remainder is tested against ACE, KING, TWO and so on up to QUEEN, with TEN
                // as the last fallback, which is how remainder 0 becomes TEN. For example, 25 % 13
                // = 12 selects KING.
                rankLabel = cardNumber % 13 == Rank.ACE.index ? Rank.ACE.label
                        : cardNumber % 13 == Rank.KING.index ? Rank.KING.label
                                : cardNumber % 13 == Rank.TWO.index ? Rank.TWO.label
                                        : cardNumber % 13 == Rank.THREE.index ? Rank.THREE.label
                                                : cardNumber % 13 == Rank.FOUR.index ? Rank.FOUR.label
                                                        : cardNumber % 13 == Rank.FIVE.index ? Rank.FIVE.label
                                                                : cardNumber % 13 == Rank.SIX.index ? Rank.SIX.label
                                                                        : cardNumber % 13 == Rank.SEVEN.index ? Rank.SEVEN.label
                                                                                : cardNumber % 13 == Rank.EIGHT.index ? Rank.EIGHT.label
                                                                                        : cardNumber % 13 == Rank.NINE.index ? Rank.NINE.label
                                                                                                : cardNumber % 13 == Rank.TEN.index ? Rank.TEN.label
                                                                                                        : cardNumber % 13 == Rank.JACK.index ? Rank.JACK.label
                                                                                                                : cardNumber % 13 == Rank.QUEEN.index ? Rank.QUEEN.label
                                                                                                                        : Rank.TEN.label;
            } else {
                Resources helperRes = AppGlobals.INSTANCE.getResources();

                if (helperRes == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("res");
                    throw null;
                }
                rankLabel = helperRes.getString(R.string.card_error);
                Intrinsics.checkNotNullExpressionValue(rankLabel, "Helper.res.getString(R.string.card_error)");
            }
            String rankName = rankLabel;
            if (cardNumber >= 0 && 51 >= cardNumber) {
                // The quotient 0 to 3 picks the suit whose index matches it, with the club text as
                // the fallback. For example, 25 / 13 = 1 picks the suit with index 1. These
                // strings come from the given context rather than the global resources.
                suitName = cardNumber / 13 == Suit.CLUB.index ? context.getString(R.string.suit_club_day_theme)
                        : cardNumber / 13 == Suit.DIAMOND.index ? context.getString(R.string.suit_diamond_day_theme)
                                : cardNumber / 13 == Suit.SPADE.index ? context.getString(R.string.suit_spade_day_theme)
                                        : cardNumber / 13 == Suit.HEART.index ? context.getString(R.string.suit_heart_day_theme)
                                                : context.getString(R.string.suit_club_day_theme);
            } else {
                Resources helperRes = AppGlobals.INSTANCE.getResources();

                if (helperRes == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("res");
                    throw null;
                }
                suitName = helperRes.getString(R.string.suit_error);
                Intrinsics.checkNotNullExpressionValue(suitName, "Helper.res.getString(R.string.suit_error)");
            }
            // The rank label and suit name are joined with no separator, so any spacing must
            // already be inside the resource strings.
            result = Intrinsics.stringPlus(rankName, suitName);
        }
        return result;
    }
}

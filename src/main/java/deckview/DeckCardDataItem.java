/*
 * Value object for one deck card row: an optional title plus two image locations. Items are
 * compared, hashed and printed field by field, so items with equal contents are equal.
 */
package deckview;

import kotlin.jvm.internal.Intrinsics;

public final class DeckCardDataItem {
    /**
     * cardImage and deckCardImage are rejected when null, while title may be null.
     */
    public DeckCardDataItem(String title, String cardImage, String deckCardImage) {
        Intrinsics.checkNotNullParameter(cardImage, "cardImage");
        Intrinsics.checkNotNullParameter(deckCardImage, "deckCardImage");
        this.title = title;
        this.cardImage = cardImage;
        this.deckCardImage = deckCardImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeckCardDataItem)) {
            return false;
        }
        DeckCardDataItem that = (DeckCardDataItem) obj;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardImage, that.cardImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deckCardImage, that.deckCardImage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as ((titleHash*31)+cardHash)*31+deckHash, using 0 for a null
        // title. For example, title null, cardImage "a" (97) and deckCardImage "b" (98) give
        // 97*31+98 = 3105.
        return this.deckCardImage.hashCode() +
                ((this.cardImage.hashCode() + ((this.title == null ? 0 : this.title.hashCode()) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeckCardDataItem(title=");
        sb.append(this.title);
        sb.append(", cardImage=");
        sb.append(this.cardImage);
        sb.append(", deckCardImage=");
        sb.append(this.deckCardImage);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The fields are public and mutable, so changing one after the item is stored in a hash-based
     * collection changes its equality and hash.
     */
    public String title;
    public String cardImage;
    public String deckCardImage;
}

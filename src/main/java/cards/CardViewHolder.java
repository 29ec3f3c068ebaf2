/*
 * Holds one row's item and optional click handlers, and exposes two view listeners that act only
 * while the holder has an adapter position. A tap writes the bound card's title into the selection
 * text of the fragment reached through the click handler; a long press goes to the long-click
 * handler.
 */
package cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter2.ListItem;
import app.choosing.coroutines.DeckCardSelection;
import app.databinding.CardsBaseBinding;
import model.CardItem;

import renlalin.memo.ui.main.choosing.AnsExamChoosingDeckCardsFragment;

public class CardViewHolder extends RecyclerView.ViewHolder {

  public ItemLongClickListener longClickListener;
  public ItemClickListener clickListener;
  public ListItem item;

  public CardViewHolder(View itemView) {
    super(itemView);
  }


  public View.OnClickListener onClickListenerField = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      if (clickListener != null) {
        int position = getAdapterPosition();
        // -1 is RecyclerView's no-position value, as while a row is being removed, so such taps
        // are dropped.
        if (position != -1) {
          // the click handler is the fragment's selection handler: show the clicked item's title
          DeckCardSelection selection = (DeckCardSelection) clickListener;
          AnsExamChoosingDeckCardsFragment fragment = selection.fragment;
          CardsBaseBinding binding = fragment.bindingCards;
          binding.selectionText.setText(((CardItem) item).getTitle());
        }
      }
    }
  };
  public View.OnLongClickListener onLongClickListenerField = new View.OnLongClickListener() {
    @Override
    public boolean onLongClick(View view) {
      if (longClickListener != null) {
        int position = getAdapterPosition();
        if (position != -1) {
          return longClickListener.onItemLongClick(item, view);
        }
      }
      // Returning false leaves the long press unconsumed, so other handling of it can still run.
      return false;
    }
  };
}

package resultitems;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import renlalin.memo.R;

/** One cell of the result grid; a wrong answer shows in the error colour. */
public class ResultItem extends Item {
    protected final Context context;
    protected final String stimulus;
    protected final boolean wrong;

    public ResultItem(Context context, String stimulus, boolean wrong) {
        this.context = context;
        this.stimulus = stimulus;
        this.wrong = wrong;
    }

    @Override
    public int getLayout() {
        return R.layout.result_item;
    }

    @Override
    public void bind(GroupieViewHolder viewHolder, int position) {
        TextView text = viewHolder.getRoot().findViewById(R.id.resultItemText);
        text.setText(stimulus);
        text.setTextColor(ContextCompat.getColor(context, wrong ? R.color.error : R.color.green_900));
    }
}

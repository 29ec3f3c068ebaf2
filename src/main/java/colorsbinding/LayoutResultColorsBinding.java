/*
 * Binds the results panel that the colours result screen includes. Every text, both medal images
 * and the leaderboard button are looked up once, by id, under the panel's root.
 */
package colorsbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.BindingBase;
import renlalin.memo.R;

/** Binding of layout_result_colors.xml (written by hand in place of the data binding compiler's output). */
public class LayoutResultColorsBinding extends BindingBase {
    public final TextView bestScoreTv;
    public final TextView attemptsCountTv;
    public final TextView roundsCountTv;
    public final TextView onOnePointSpentTv;
    public final TextView earnedScoreTv;
    public final TextView earningsInfoTv;
    public final TextView noEarningsTv;
    public final TextView habitFormingTitleTv;
    public final TextView habitFormingTv;
    public final ImageView medalTimeIv;
    public final ImageView medalAccuracyIv;
    public final Button btnLeaderboard;

    /**
     * Each lookup takes its type from the field, so a view of another class under that id throws
     * ClassCastException, and a missing id leaves the field null.
     */
    public LayoutResultColorsBinding(Object component, View root) {
        // The root must be the included panel, as FragResultColorsBinding passes it, not the whole
        // screen.
        super(component, root);
        bestScoreTv = root.findViewById(R.id.bestScoreTv);
        attemptsCountTv = root.findViewById(R.id.attemptsCountTv);
        roundsCountTv = root.findViewById(R.id.roundsCountTv);
        onOnePointSpentTv = root.findViewById(R.id.onOnePointSpentTv);
        earnedScoreTv = root.findViewById(R.id.earnedScoreTv);
        earningsInfoTv = root.findViewById(R.id.earningsInfoTv);
        noEarningsTv = root.findViewById(R.id.noEarningsTv);
        habitFormingTitleTv = root.findViewById(R.id.habitFormingTitleTv);
        habitFormingTv = root.findViewById(R.id.habitFormingTv);
        medalTimeIv = root.findViewById(R.id.medalTimeIv);
        medalAccuracyIv = root.findViewById(R.id.medalAccuracyIv);
        btnLeaderboard = root.findViewById(R.id.btnLeaderboard);
    }
}

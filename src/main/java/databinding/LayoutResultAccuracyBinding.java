/*
 * Binds the accuracy panel that the result screen includes. Nine labels, two images and the
 * leaderboard button are each found by id inside the include's root, which FragResultBinding hands
 * in. Because the search starts at that root, every id must belong to layout_result_accuracy
 * itself. A view outside the include is never found, even if its id matches.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import renlalin.memo.R;

/** Binding of layout_result_accuracy.xml (written by hand in place of the data binding compiler's output). */
public class LayoutResultAccuracyBinding extends BindingBase {
    public final TextView max;
    public final TextView result;
    public final TextView percentage;
    public final TextView time;
    public final TextView totalScore;
    public final TextView scoreInfo;
    public final TextView resultMessage;
    public final TextView resultScore;
    public final TextView resultScoreCaption;
    public final ImageView timeCheck;
    public final ImageView scoreCheck;
    public final Button btnLeaderboard;

    /**
     * root is the include's view. It is null when the outer layout lacks the include id, and in
     * that case the first findViewById throws NullPointerException.
     */
    public LayoutResultAccuracyBinding(Object component, View root) {
        super(component, root);
        max = root.findViewById(R.id.max);
        result = root.findViewById(R.id.result);
        percentage = root.findViewById(R.id.percentage);
        time = root.findViewById(R.id.time);
        totalScore = root.findViewById(R.id.totalScore);
        scoreInfo = root.findViewById(R.id.scoreInfo);
        resultMessage = root.findViewById(R.id.resultMessage);
        resultScore = root.findViewById(R.id.resultScore);
        resultScoreCaption = root.findViewById(R.id.resultScoreCaption);
        timeCheck = root.findViewById(R.id.timeCheck);
        scoreCheck = root.findViewById(R.id.scoreCheck);
        btnLeaderboard = root.findViewById(R.id.btnLeaderboard);
    }
}

/*
 * Exposes the text, image, tip and help button of the single-object exam screen; inflate builds it
 * from frag_exam_object with a null binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import renlalin.memo.R;

/** Binding of frag_exam_object.xml (written by hand in place of the data binding compiler's output). */
public class FragExamObjectBinding extends BindingBase {
    public final TextView examText;
    public final ImageView examImage;
    public final TextView messageTip;
    public final Button buttonHelp;

    public FragExamObjectBinding(Object component, View root) {
        super(component, root);
        examText = root.findViewById(R.id.examText);
        examImage = root.findViewById(R.id.examImage);
        messageTip = root.findViewById(R.id.messageTip);
        // The layout id is button_help while the field is buttonHelp; renaming the id in the
        // layout means changing this R.id reference too.
        buttonHelp = root.findViewById(R.id.button_help);
    }

    public static FragExamObjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragExamObjectBinding(null, inflater.inflate(R.layout.frag_exam_object, parent, attachToParent));
    }
}

/*
 * A view binding for frag_home that implements ViewBinding directly instead of extending
 * BindingBase. inflate is the only way to build it: it inflates the layout and passes the result
 * to the private constructor, which looks up the sign-in button, the action button and the two
 * lists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;

import renlalin.memo.R;

/** View binding of frag_home. */
public final class FragHomeBinding implements ViewBinding {
    private final View root;
    public final SignInButton signInButton;
    public final View actionButton;
    public final RecyclerView daysList;
    public final RecyclerView modesList;

    private FragHomeBinding(View root) {
        this.root = root;
        signInButton = root.findViewById(R.id.signInButton);
        actionButton = root.findViewById(R.id.actionButton);
        daysList = root.findViewById(R.id.daysList);
        modesList = root.findViewById(R.id.modesList);
    }

    /**
     * When attachToParent is true and parent is non-null, LayoutInflater returns parent rather
     * than the new layout. In that case getRoot and all the lookups work on the parent.
     */
    public static FragHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragHomeBinding(inflater.inflate(R.layout.frag_home, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

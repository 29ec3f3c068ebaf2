/*
 * Binds a result screen made of a RecyclerView, a done button and an included result-info layout,
 * which bindResultInfo turns into a ResultInfoBinding. mapBindings fills four slots from
 * sViewsWithIds. The private constructor casts them, builds the nested binding only when slot 1
 * was found, clears the root tag, registers itself on the root and invalidates. bindResultInfo
 * requires every child of the included view and fails fast with the id of the first missing one;
 * rebinding itself only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import renlalin.memo.R;
import views.ViewLookup;

public class ResultBinding extends ResultBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ResultBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets null for its include layouts, so the included view arrives in slot 1
        // only as a plain View found by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 1 passes a null info binding to ResultBaseBinding instead of throwing, so
        // the include may be absent while its children, once it exists, may not.
        super(bindingComponent, root, 0, (Button) bindings[3], (RecyclerView) bindings[2],
                bindings[1] != null ? bindResultInfo((View) bindings[1]) : null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included result info layout; every child view is required.
    private static ResultInfoBinding bindResultInfo(View view) {
        // id always holds the id being looked up, so after a break it names the missing view; the
        // labeled block lets every check share one failure path.
        int id;
        missingView: {
            id = R.id.btnLeaderboard;
            // A null lookup counts as missing. Children are checked in a fixed order and the first
            // absent one ends the search, so later ones are never looked up.
            AppCompatImageButton btnLeaderboard = (AppCompatImageButton) ViewLookup.findChildViewById(view, R.id.btnLeaderboard);
            if (btnLeaderboard == null) {
                break missingView;
            }
            id = R.id.ivOnOneObjResultBadge;
            ImageView ivOnOneObjResultBadge = (ImageView) ViewLookup.findChildViewById(view, R.id.ivOnOneObjResultBadge);
            if (ivOnOneObjResultBadge == null) {
                break missingView;
            }
            id = R.id.ivTotalMemorizedResultBadge;
            ImageView ivTotalMemorizedResultBadge = (ImageView) ViewLookup.findChildViewById(view, R.id.ivTotalMemorizedResultBadge);
            if (ivTotalMemorizedResultBadge == null) {
                break missingView;
            }
            id = R.id.tvMemoIndex;
            TextView tvMemoIndex = (TextView) ViewLookup.findChildViewById(view, R.id.tvMemoIndex);
            if (tvMemoIndex == null) {
                break missingView;
            }
            id = R.id.tvMemoIndexValue;
            TextView tvMemoIndexValue = (TextView) ViewLookup.findChildViewById(view, R.id.tvMemoIndexValue);
            if (tvMemoIndexValue == null) {
                break missingView;
            }
            id = R.id.tvOnOneObjSec;
            TextView tvOnOneObjSec = (TextView) ViewLookup.findChildViewById(view, R.id.tvOnOneObjSec);
            if (tvOnOneObjSec == null) {
                break missingView;
            }
            id = R.id.tvOnOneObjSecValue;
            TextView tvOnOneObjSecValue = (TextView) ViewLookup.findChildViewById(view, R.id.tvOnOneObjSecValue);
            if (tvOnOneObjSecValue == null) {
                break missingView;
            }
            id = R.id.tvOnOneObjSpent;
            TextView tvOnOneObjSpent = (TextView) ViewLookup.findChildViewById(view, R.id.tvOnOneObjSpent);
            if (tvOnOneObjSpent == null) {
                break missingView;
            }
            id = R.id.tvResultInfoFor;
            TextView tvResultInfoFor = (TextView) ViewLookup.findChildViewById(view, R.id.tvResultInfoFor);
            if (tvResultInfoFor == null) {
                break missingView;
            }
            id = R.id.tvResultInfoFrom;
            TextView tvResultInfoFrom = (TextView) ViewLookup.findChildViewById(view, R.id.tvResultInfoFrom);
            if (tvResultInfoFrom == null) {
                break missingView;
            }
            id = R.id.tvResultInfoResult;
            TextView tvResultInfoResult = (TextView) ViewLookup.findChildViewById(view, R.id.tvResultInfoResult);
            if (tvResultInfoResult == null) {
                break missingView;
            }
            id = R.id.tvResultInfoRight;
            TextView tvResultInfoRight = (TextView) ViewLookup.findChildViewById(view, R.id.tvResultInfoRight);
            if (tvResultInfoRight == null) {
                break missingView;
            }
            id = R.id.tvResultInfoRightMemorizedValue;
            TextView tvResultInfoRightMemorizedValue = (TextView) ViewLookup.findChildViewById(view, R.id.tvResultInfoRightMemorizedValue);
            if (tvResultInfoRightMemorizedValue == null) {
                break missingView;
            }
            id = R.id.tvResultInfoSeconds;
            TextView tvResultInfoSeconds = (TextView) ViewLookup.findChildViewById(view, R.id.tvResultInfoSeconds);
            if (tvResultInfoSeconds == null) {
                break missingView;
            }
            id = R.id.tvResultInfoTotalMemorizedValue;
            TextView tvResultInfoTotalMemorizedValue = (TextView) ViewLookup.findChildViewById(view, R.id.tvResultInfoTotalMemorizedValue);
            if (tvResultInfoTotalMemorizedValue == null) {
                break missingView;
            }
            id = R.id.tvResultInfoTotalTimeValue;
            TextView tvResultInfoTotalTimeValue = (TextView) ViewLookup.findChildViewById(view, R.id.tvResultInfoTotalTimeValue);
            if (tvResultInfoTotalTimeValue == null) {
                break missingView;
            }
            // Reached only when all sixteen children were found. The included view itself is cast
            // to ConstraintLayout, so a root of any other type fails here with ClassCastException.
            return new ResultInfoBinding((ConstraintLayout) view, btnLeaderboard, ivOnOneObjResultBadge,
                    ivTotalMemorizedResultBadge, tvMemoIndex, tvMemoIndexValue, tvOnOneObjSec, tvOnOneObjSecValue,
                    tvOnOneObjSpent, tvResultInfoFor, tvResultInfoFrom, tvResultInfoResult, tvResultInfoRight,
                    tvResultInfoRightMemorizedValue, tvResultInfoSeconds, tvResultInfoTotalMemorizedValue,
                    tvResultInfoTotalTimeValue);
        }
        // For example, if tvMemoIndex is absent, id was set to R.id.tvMemoIndex just before its
        // lookup, so the message is the fixed prefix followed by that id's full resource name in
        // package:type/entry form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 only; any non-zero value reports pending bindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static
    {
        // Slot 1 is the include's root, handed to bindResultInfo; slots 2 and 3 are the
        // RecyclerView and the done button.
        sViewsWithIds.put(R.id.includeResultInfo, 1);
        sViewsWithIds.put(R.id.gvRes, 2);
        sViewsWithIds.put(R.id.btnResDone, 3);
    }
}

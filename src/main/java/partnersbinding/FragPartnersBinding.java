/*
 * Base binding for the partners screen that finds its two buttons once by id when built;
 * FragPartnersBindingImpl is the concrete class.
 */
package partnersbinding;

import android.view.View;

import databinding.BindingBase;
import renlalin.memo.R;

/** Binding of frag_partners, written by hand in place of the data binding compiler's. */
public abstract class FragPartnersBinding extends BindingBase {
	public final View btnFirst;
	public final View btnSecond;

	protected FragPartnersBinding(Object component, View root) {
		super(component, root);
		// Typed as plain View, so only click and visibility handling are available without a cast.
		btnFirst = root.findViewById(R.id.btnFirst);
		btnSecond = root.findViewById(R.id.btnSecond);
	}
}

/*
 * Opens the second donation page when its view is clicked, by starting an ACTION_VIEW intent for
 * the link string from the stored context.
 */
package clicks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import renlalin.memo.R;

/** Click lambdas that capture a context and their screen, merged into one class: kind picks the body. */
public final class ContextClickListener implements View.OnClickListener {
	private final int kind;
	private final Context context;

	public ContextClickListener(int kind, Context context, Object owner) {
		this.kind = kind;
		this.context = context;
	}

	@Override
	public void onClick(View view) {
		// Kind 1 is the only case, so a listener built with any other kind ignores clicks.
		switch (kind) {
			case 1: // donation screen, second button: the second donation page
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.donation_second_link))));
				break;
		}
	}
}

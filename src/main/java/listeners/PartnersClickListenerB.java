/*
 * Runs one click action chosen by the kind fixed at construction. Only kind 6 has a body, which
 * opens the partners_second_link string as a URI in an ACTION_VIEW activity, so any other kind
 * ignores the click.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import renlalin.memo.R;

/** Click lambdas merged into one class: kind picks the body. */
public final class PartnersClickListenerB implements View.OnClickListener {
	private final Fragment fragment;
	private final int kind;

	public PartnersClickListenerB(Fragment fragment, int kind) {
		this.fragment = fragment;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 6: // partners screen, second button: the second partner's page
				fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.partners_second_link))));
				break;
		}
	}
}

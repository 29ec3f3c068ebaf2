/*
 * Click listener that opens the third donation link with an ACTION_VIEW intent. The link is read
 * from a string resource at click time, not when the listener is created.
 */
package donationlinks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import renlalin.memo.R;

/** The donation screen's third button: opens the third donation page. */
public final class DonationLinkListener implements View.OnClickListener {
	private final Context context;

	public DonationLinkListener(Context context, Fragment fragment) {
		this.context = context;
	}

	@Override
	public void onClick(View view) {
		// If no installed app can view the uri, startActivity throws ActivityNotFoundException.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.donation_third_link))));
	}
}

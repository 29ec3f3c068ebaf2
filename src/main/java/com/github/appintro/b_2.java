package com.github.appintro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import renlalin.memo.R;

/** Click lambdas of several screens, merged into one class: kind picks the body. */
public final class b_2 implements View.OnClickListener {
	private final Object owner;
	private final int kind;

	public b_2(Object owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 11: { // partners screen, first button: the first partner's page
				Fragment fragment = (Fragment) owner;
				fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.partners_first_link))));
				break;
			}
		}
	}
}

/*
 * When an animation ends, passes the held b instance's m value to setChecked on c_3, then calls
 * start on s. The other animator callbacks keep AnimatorListenerAdapter's empty defaults.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TextFieldAnimationListener extends AnimatorListenerAdapter {
	public final com.google.android.material.textfield.b textField;

	public TextFieldAnimationListener(com.google.android.material.textfield.b bVar) {
		this.textField = bVar;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		com.google.android.material.textfield.b bVar = this.textField;
		bVar.c_3.setChecked(bVar.m);
		bVar.s.start();
	}
}

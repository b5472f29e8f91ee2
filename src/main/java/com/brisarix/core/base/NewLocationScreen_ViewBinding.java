/*
 * Fills the five @BindView fields of NewLocationScreen by looking up each view id under the given
 * root view and casting it to the field's type. The fields are set to null again on unbind. The
 * one-argument constructor uses the activity's decor view as that root. A missing or wrongly typed
 * view makes findRequiredViewAsType throw, naming the field in its message.
 */
package com.brisarix.core.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisarix.core.R;

public class NewLocationScreen_ViewBinding implements Unbinder {
  private NewLocationScreen target;

  public NewLocationScreen_ViewBinding(NewLocationScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewLocationScreen_ViewBinding(NewLocationScreen target, View source) {
    this.target = target;

    target.areaNameEditText = Utils.findRequiredViewAsType(source, R.id.areaNameEditText, "field 'areaNameEditText'", TextView.class);
    target.compassImage = Utils.findRequiredViewAsType(source, R.id.compassImage, "field 'compassImage'", ImageView.class);
    target.terms_and_condition = Utils.findRequiredViewAsType(source, R.id.btn_terms_and_condition, "field 'terms_and_condition'", TextView.class);
    target.signinButton = Utils.findRequiredViewAsType(source, R.id.signinButton, "field 'signinButton'", Button.class);
    target.signupText = Utils.findRequiredViewAsType(source, R.id.signupText, "field 'signupText'", TextView.class);
  }

  @Override
  public void unbind() {
    NewLocationScreen target = this.target;
    // unbind may only run once: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaNameEditText = null;
    target.compassImage = null;
    target.terms_and_condition = null;
    target.signinButton = null;
    target.signupText = null;
  }
}

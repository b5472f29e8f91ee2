/*
 * Connects NewOrderHistoryScreen's annotated fields to views inside a given root. The constructor
 * looks up each id in source, checks the view's type and assigns the field, and unbind sets those
 * fields back to null. unbind may be called only once; a second call throws IllegalStateException
 * because target has already been cleared.
 */
package com.brisarix.core.ordertab;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brisarix.core.R;

public class NewOrderHistoryScreen_ViewBinding implements Unbinder {
  private NewOrderHistoryScreen target;

  public NewOrderHistoryScreen_ViewBinding(NewOrderHistoryScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // the quoted field name is put into that error.
    target.orderHistoryListView = Utils.findRequiredViewAsType(source, R.id.orderHistoryListView, "field 'orderHistoryListView'", RecyclerView.class);
    target.order_heading = Utils.findRequiredViewAsType(source, R.id.order_heading, "field 'order_heading'", TextView.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'loginLayout'", RelativeLayout.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'loginButton'", Button.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.order_animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    NewOrderHistoryScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderHistoryListView = null;
    target.order_heading = null;
    target.loginLayout = null;
    target.loginButton = null;
    target.relativeLayout = null;
    target.animationView = null;
  }
}

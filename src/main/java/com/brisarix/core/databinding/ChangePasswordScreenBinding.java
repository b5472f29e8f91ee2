/*
 * Binds the views of the change password layout to typed, non-null fields. It follows the same
 * path as the other bindings: inflate creates the layout and calls bind, bind finds each required
 * ID under the root and fails on the first absent one, and the private constructor stores the
 * results.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomButton;

public final class ChangePasswordScreenBinding implements ViewBinding {
    /**
     * Held as a LinearLayout because bind casts its argument to that type. A root of another class
     * fails with ClassCastException at the final return, after all the lookups have passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionBarTitleTextView;

    /**
     * Looked up under R.id.back_arrow_profile, whose snake-case spelling differs from this field
     * name.
     */
    @NonNull
    public final ImageView backArrowProfile;

    @NonNull
    public final ImageView backIconImageView;

    @NonNull
    public final CustomButton changePassButton;

    @NonNull
    public final TextView changePasswordChangeTV;

    @NonNull
    public final EditText confirmPasswordEditText;

    @NonNull
    public final EditText oldpasswordEditText;

    @NonNull
    public final EditText passwordEditText;

    @NonNull
    public final Toolbar toolbar;

    private ChangePasswordScreenBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actionBarTitleTextView,
            @NonNull ImageView backArrowProfile,
            @NonNull ImageView backIconImageView,
            @NonNull CustomButton changePassButton,
            @NonNull TextView changePasswordChangeTV,
            @NonNull EditText confirmPasswordEditText,
            @NonNull EditText oldpasswordEditText,
            @NonNull EditText passwordEditText,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.backArrowProfile = backArrowProfile;
        this.backIconImageView = backIconImageView;
        this.changePassButton = changePassButton;
        this.changePasswordChangeTV = changePasswordChangeTV;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.oldpasswordEditText = oldpasswordEditText;
        this.passwordEditText = passwordEditText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done separately below, so bind
        // always receives the layout's own root.
        View root = inflater.inflate(R.layout.change_password_screen, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException. A later failure in bind leaves the view already added to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePasswordScreenBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // id always holds the ID of the lookup in progress, so the first absent view in field
        // order is the one reported. For example, if changePassButton is missing, the error names
        // it even when toolbar is also absent.
        missingId: {
            id = R.id.actionBarTitleTextView;
            TextView actionBarTitleTextView = rootView.findViewById(id);
            if (actionBarTitleTextView == null) {
                break missingId;
            }

            // The ID constant is snake-case while the local and field names are camel-case. A
            // missing view is reported by the resource name, back_arrow_profile.
            id = R.id.back_arrow_profile;
            ImageView backArrowProfile = rootView.findViewById(id);
            if (backArrowProfile == null) {
                break missingId;
            }

            id = R.id.backIconImageView;
            ImageView backIconImageView = rootView.findViewById(id);
            if (backIconImageView == null) {
                break missingId;
            }

            id = R.id.changePassButton;
            CustomButton changePassButton = rootView.findViewById(id);
            if (changePassButton == null) {
                break missingId;
            }

            id = R.id.changePasswordChangeTV;
            TextView changePasswordChangeTV = rootView.findViewById(id);
            if (changePasswordChangeTV == null) {
                break missingId;
            }

            id = R.id.confirmPasswordEditText;
            EditText confirmPasswordEditText = rootView.findViewById(id);
            if (confirmPasswordEditText == null) {
                break missingId;
            }

            id = R.id.oldpasswordEditText;
            EditText oldpasswordEditText = rootView.findViewById(id);
            if (oldpasswordEditText == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            EditText passwordEditText = rootView.findViewById(id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The three EditText arguments share one type, so swapping any two would still compile
            // but bind the wrong input field. Their order must match the constructor's parameters.
            return new ChangePasswordScreenBinding((LinearLayout) rootView, actionBarTitleTextView,
                    backArrowProfile, backIconImageView, changePassButton, changePasswordChangeTV,
                    confirmPasswordEditText, oldpasswordEditText, passwordEditText, toolbar);
        }
        // Converts the numeric ID left in id into its package:type/entry resource name, so the
        // exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

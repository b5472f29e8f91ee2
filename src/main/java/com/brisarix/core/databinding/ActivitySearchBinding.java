/*
 * Gives typed access to the 17 views of the activity_search layout. The inflate overloads build
 * the tree and pass its root to bind, which finds each view by ID in a fixed order. Only after
 * every lookup succeeds does bind call the private constructor, so a returned binding has every
 * field set. getRoot returns the ConstraintLayout that bind received. A missing view ends binding
 * with a NullPointerException naming that view's resource.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. bind casts the view it receives to
     * ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final ConstraintLayout bottomCartLayout;

    @NonNull
    public final TextView itemTextView;

    @NonNull
    public final TextView lineTextView3;

    @NonNull
    public final ImageView resDetailViewCartIV;

    @NonNull
    public final TextView resDetailViewCartTV;

    @NonNull
    public final RecyclerView restaurantDetailsMenuRV;

    @NonNull
    public final ConstraintLayout searchDefaultCL;

    @NonNull
    public final EditText searchET;

    @NonNull
    public final ConstraintLayout searchEmptyCL;

    @NonNull
    public final ImageView searchEmptyIV;

    @NonNull
    public final TextView searchEmptyTV;

    @NonNull
    public final ConstraintLayout searchHeaderCL;

    @NonNull
    public final ImageView searchIV;

    @NonNull
    public final ImageView searchIVBackground;

    @NonNull
    public final TextView searchTV;

    /**
     * Only bind calls this. Several neighbouring parameters share a type, so reordering them here
     * without matching bind's call would still compile but would swap views between fields.
     */
    private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTextView,
            @NonNull ImageView backImageView, @NonNull ConstraintLayout bottomCartLayout,
            @NonNull TextView itemTextView, @NonNull TextView lineTextView3,
            @NonNull ImageView resDetailViewCartIV, @NonNull TextView resDetailViewCartTV,
            @NonNull RecyclerView restaurantDetailsMenuRV,
            @NonNull ConstraintLayout searchDefaultCL, @NonNull EditText searchET,
            @NonNull ConstraintLayout searchEmptyCL, @NonNull ImageView searchEmptyIV,
            @NonNull TextView searchEmptyTV, @NonNull ConstraintLayout searchHeaderCL,
            @NonNull ImageView searchIV, @NonNull ImageView searchIVBackground,
            @NonNull TextView searchTV) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.backImageView = backImageView;
        this.bottomCartLayout = bottomCartLayout;
        this.itemTextView = itemTextView;
        this.lineTextView3 = lineTextView3;
        this.resDetailViewCartIV = resDetailViewCartIV;
        this.resDetailViewCartTV = resDetailViewCartTV;
        this.restaurantDetailsMenuRV = restaurantDetailsMenuRV;
        this.searchDefaultCL = searchDefaultCL;
        this.searchET = searchET;
        this.searchEmptyCL = searchEmptyCL;
        this.searchEmptyIV = searchEmptyIV;
        this.searchEmptyTV = searchEmptyTV;
        this.searchHeaderCL = searchHeaderCL;
        this.searchIV = searchIV;
        this.searchIVBackground = searchIVBackground;
        this.searchTV = searchTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view handed to bind, not a looked-up child.
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root gets no LayoutParams from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the return value is the layout's own root; a non-null
        // parent only supplies LayoutParams here.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // Attaching by hand keeps root as the view that gets bound. A true attachToParent needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose subtree holds every ID below, each on a view of
     * the declared type.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed lookup breaks out of this block with id holding the ID that failed, which skips
        // the constructor entirely.
        missingId: {
            id = R.id.amountTextView;
            TextView amountTextView = rootView.findViewById(id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.backImageView;
            ImageView backImageView = rootView.findViewById(id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.bottomCartLayout;
            ConstraintLayout bottomCartLayout = rootView.findViewById(id);
            if (bottomCartLayout == null) {
                break missingId;
            }

            id = R.id.itemTextView;
            TextView itemTextView = rootView.findViewById(id);
            if (itemTextView == null) {
                break missingId;
            }

            id = R.id.lineTextView3;
            TextView lineTextView3 = rootView.findViewById(id);
            if (lineTextView3 == null) {
                break missingId;
            }

            id = R.id.resDetailViewCartIV;
            ImageView resDetailViewCartIV = rootView.findViewById(id);
            if (resDetailViewCartIV == null) {
                break missingId;
            }

            id = R.id.resDetailViewCartTV;
            TextView resDetailViewCartTV = rootView.findViewById(id);
            if (resDetailViewCartTV == null) {
                break missingId;
            }

            id = R.id.restaurantDetailsMenuRV;
            RecyclerView restaurantDetailsMenuRV = rootView.findViewById(id);
            if (restaurantDetailsMenuRV == null) {
                break missingId;
            }

            id = R.id.searchDefaultCL;
            ConstraintLayout searchDefaultCL = rootView.findViewById(id);
            if (searchDefaultCL == null) {
                break missingId;
            }

            id = R.id.searchET;
            // The result is cast to EditText, so a plain TextView carrying this ID would throw
            // ClassCastException here rather than being reported as missing.
            EditText searchET = rootView.findViewById(id);
            if (searchET == null) {
                break missingId;
            }

            id = R.id.searchEmptyCL;
            ConstraintLayout searchEmptyCL = rootView.findViewById(id);
            if (searchEmptyCL == null) {
                break missingId;
            }

            id = R.id.searchEmptyIV;
            ImageView searchEmptyIV = rootView.findViewById(id);
            if (searchEmptyIV == null) {
                break missingId;
            }

            id = R.id.searchEmptyTV;
            TextView searchEmptyTV = rootView.findViewById(id);
            if (searchEmptyTV == null) {
                break missingId;
            }

            id = R.id.searchHeaderCL;
            ConstraintLayout searchHeaderCL = rootView.findViewById(id);
            if (searchHeaderCL == null) {
                break missingId;
            }

            id = R.id.searchIV;
            ImageView searchIV = rootView.findViewById(id);
            if (searchIV == null) {
                break missingId;
            }

            id = R.id.searchIVBackground;
            ImageView searchIVBackground = rootView.findViewById(id);
            if (searchIVBackground == null) {
                break missingId;
            }

            // This is the last check. If searchIV and searchTV were both absent, only searchIV
            // would be reported, because lookups stop at the first failure.
            id = R.id.searchTV;
            TextView searchTV = rootView.findViewById(id);
            if (searchTV == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ConstraintLayout, even
            // after all lookups have succeeded.
            return new ActivitySearchBinding((ConstraintLayout) rootView, amountTextView, backImageView,
                    bottomCartLayout, itemTextView, lineTextView3, resDetailViewCartIV,
                    resDetailViewCartTV, restaurantDetailsMenuRV, searchDefaultCL, searchET,
                    searchEmptyCL, searchEmptyIV, searchEmptyTV, searchHeaderCL, searchIV,
                    searchIVBackground, searchTV);
        }
        // getResourceName turns the failed ID into a package:id/entry string, and throws
        // Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

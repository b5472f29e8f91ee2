/*
 * Binds the my_wallet_custom layout, whose root must be a CardView, and exposes its text views as
 * final fields. inflate creates the tree and hands it to bind. bind looks up each id in turn and
 * either builds the binding or, at the first missing id, throws a NullPointerException naming it.
 * Every child field is a TextView, so each lookup applies the same cast, and a view of another
 * class under any of these ids fails with ClassCastException.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class MyWalletCustomBinding implements ViewBinding {
    /**
     * Kept private and returned unchanged by getRoot; bind casts the tree's root to CardView
     * before storing it.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView myWalletAmountTV;
    @NonNull
    public final TextView myWalletDateTV;
    @NonNull
    public final TextView myWalletTransactionDetailsTV;
    @NonNull
    public final TextView myWalletTransactionTypeTV;
    @NonNull
    public final TextView purposeDot;
    @NonNull
    public final TextView purposeText;
    @NonNull
    public final TextView purposeTextView;
    @NonNull
    public final TextView transactionDetailsTextView;
    @NonNull
    public final TextView transactionTypeTextView;

    /**
     * Reachable only from bind, which has already checked each view for null. Every parameter
     * after the root is a TextView, so reordering them here or at the call site compiles silently
     * and swaps which view each field refers to.
     */
    private MyWalletCustomBinding(@NonNull CardView rootView, @NonNull TextView amountTextView,
            @NonNull TextView dateTextView, @NonNull TextView myWalletAmountTV,
            @NonNull TextView myWalletDateTV, @NonNull TextView myWalletTransactionDetailsTV,
            @NonNull TextView myWalletTransactionTypeTV, @NonNull TextView purposeDot,
            @NonNull TextView purposeText, @NonNull TextView purposeTextView,
            @NonNull TextView transactionDetailsTextView, @NonNull TextView transactionTypeTextView) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.dateTextView = dateTextView;
        this.myWalletAmountTV = myWalletAmountTV;
        this.myWalletDateTV = myWalletDateTV;
        this.myWalletTransactionDetailsTV = myWalletTransactionDetailsTV;
        this.myWalletTransactionTypeTV = myWalletTransactionTypeTV;
        this.purposeDot = purposeDot;
        this.purposeText = purposeText;
        this.purposeTextView = purposeTextView;
        this.transactionDetailsTextView = transactionDetailsTextView;
        this.transactionTypeTextView = transactionTypeTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the CardView root gets no container layout parameters and
     * stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static MyWalletCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly. The root, not the parent, is always what gets bound and returned.
     */
    @NonNull
    public static MyWalletCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent to LayoutInflater while passing false lets the root take layout
        // parameters suited to that container, without being added twice when addView runs below.
        View root = inflater.inflate(R.layout.my_wallet_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyWalletCustomBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last attempted lookup, so a break out of this block leaves it naming the
        // missing view. When several ids are absent, only the earliest in this order is reported.
        missingId: {
            id = R.id.amountTextView;
            TextView amountTextView = (TextView) rootView.findViewById(id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            TextView dateTextView = (TextView) rootView.findViewById(id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.myWalletAmountTV;
            TextView myWalletAmountTV = (TextView) rootView.findViewById(id);
            if (myWalletAmountTV == null) {
                break missingId;
            }

            id = R.id.myWalletDateTV;
            TextView myWalletDateTV = (TextView) rootView.findViewById(id);
            if (myWalletDateTV == null) {
                break missingId;
            }

            id = R.id.myWalletTransactionDetailsTV;
            TextView myWalletTransactionDetailsTV = (TextView) rootView.findViewById(id);
            if (myWalletTransactionDetailsTV == null) {
                break missingId;
            }

            id = R.id.myWalletTransactionTypeTV;
            TextView myWalletTransactionTypeTV = (TextView) rootView.findViewById(id);
            if (myWalletTransactionTypeTV == null) {
                break missingId;
            }

            id = R.id.purposeDot;
            TextView purposeDot = (TextView) rootView.findViewById(id);
            if (purposeDot == null) {
                break missingId;
            }

            id = R.id.purposeText;
            TextView purposeText = (TextView) rootView.findViewById(id);
            if (purposeText == null) {
                break missingId;
            }

            id = R.id.purposeTextView;
            TextView purposeTextView = (TextView) rootView.findViewById(id);
            if (purposeTextView == null) {
                break missingId;
            }

            id = R.id.transactionDetailsTextView;
            TextView transactionDetailsTextView = (TextView) rootView.findViewById(id);
            if (transactionDetailsTextView == null) {
                break missingId;
            }

            id = R.id.transactionTypeTextView;
            TextView transactionTypeTextView = (TextView) rootView.findViewById(id);
            if (transactionTypeTextView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of the root to CardView happens
            // here, after all the child lookups.
            return new MyWalletCustomBinding((CardView) rootView, amountTextView, dateTextView,
                    myWalletAmountTV, myWalletDateTV, myWalletTransactionDetailsTV,
                    myWalletTransactionTypeTV, purposeDot, purposeText, purposeTextView,
                    transactionDetailsTextView, transactionTypeTextView);
        }
        // For example, if purposeDot were missing, the lookups for amountTextView through
        // myWalletTransactionTypeTV would succeed. id would then be R.id.purposeDot, the break
        // would land here, and the message would carry that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

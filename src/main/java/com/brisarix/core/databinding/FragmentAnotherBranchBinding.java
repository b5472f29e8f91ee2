/*
 * Wraps the fragment_another_branch layout: a ScrollView root holding a title TextView and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind finds both children by ID and
 * either returns the binding or throws naming the missing ID. getRoot hands back the ScrollView
 * for use as the fragment's view.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class FragmentAnotherBranchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView anotherBranchFragmentTitleTV;

  @NonNull
  public final RecyclerView otherBranchesRV;

  private FragmentAnotherBranchBinding(@NonNull ScrollView rootView,
      @NonNull TextView anotherBranchFragmentTitleTV, @NonNull RecyclerView otherBranchesRV) {
    this.rootView = rootView;
    this.anotherBranchFragmentTitleTV = anotherBranchFragmentTitleTV;
    this.otherBranchesRV = otherBranchesRV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnotherBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnotherBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the ScrollView root; with attach true the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_another_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnotherBranchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // IDs contain underscores, so an error shows anotherBranchFragment_Title_TV even though the
      // field drops them.
      id = R.id.anotherBranchFragment_Title_TV;
      TextView anotherBranchFragmentTitleTV = rootView.findViewById(id);
      if (anotherBranchFragmentTitleTV == null) {
        break missingId;
      }

      id = R.id.otherBranches_RV;
      RecyclerView otherBranchesRV = rootView.findViewById(id);
      if (otherBranchesRV == null) {
        break missingId;
      }

      // Both children were found; the cast requires the layout root to be a ScrollView.
      return new FragmentAnotherBranchBinding((ScrollView) rootView, anotherBranchFragmentTitleTV,
          otherBranchesRV);
    }
    // id still holds otherBranches_RV if the title was found and only the list was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

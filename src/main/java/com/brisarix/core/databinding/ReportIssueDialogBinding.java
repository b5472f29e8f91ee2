/*
 * Binds the views of the report_issue_dialog layout to typed final fields, with a ScrollView as
 * the root. The two inflate overloads inflate the layout and hand it to bind. bind finds each of
 * the six required views by ID, throws an error naming the first one absent, and otherwise builds
 * the binding through the private constructor.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

/**
 * Instances exist only through bind, so each field refers to a view found under rootView.
 */
public final class ReportIssueDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView captureImageBtn;

  @NonNull
  public final EditText issueET;

  @NonNull
  public final TextView issueTitleTV;

  @NonNull
  public final Button reportIssueBtn2;

  @NonNull
  public final ImageView selectImageBtn;

  @NonNull
  public final ImageView selectedImageView;

  private ReportIssueDialogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView captureImageBtn, @NonNull EditText issueET,
      @NonNull TextView issueTitleTV, @NonNull Button reportIssueBtn2,
      @NonNull ImageView selectImageBtn, @NonNull ImageView selectedImageView) {
    this.rootView = rootView;
    this.captureImageBtn = captureImageBtn;
    this.issueET = issueET;
    this.issueTitleTV = issueTitleTV;
    this.reportIssueBtn2 = reportIssueBtn2;
    this.selectImageBtn = selectImageBtn;
    this.selectedImageView = selectedImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportIssueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; parent only supplies layout parameters, and
   * addView attaches afterwards, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ReportIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_issue_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run from captureImageBtn to selectedImageView, so if both are absent, the exception
   * names captureImageBtn.
   */
  @NonNull
  public static ReportIssueDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.captureImageBtn;
      ImageView captureImageBtn = rootView.findViewById(id);
      if (captureImageBtn == null) {
        break missingId;
      }

      id = R.id.issueET;
      EditText issueET = rootView.findViewById(id);
      if (issueET == null) {
        break missingId;
      }

      id = R.id.issueTitleTV;
      TextView issueTitleTV = rootView.findViewById(id);
      if (issueTitleTV == null) {
        break missingId;
      }

      id = R.id.reportIssueBtn2;
      Button reportIssueBtn2 = rootView.findViewById(id);
      if (reportIssueBtn2 == null) {
        break missingId;
      }

      id = R.id.selectImageBtn;
      ImageView selectImageBtn = rootView.findViewById(id);
      if (selectImageBtn == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      ImageView selectedImageView = rootView.findViewById(id);
      if (selectedImageView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a ScrollView, even when all
      // six children were found.
      return new ReportIssueDialogBinding((ScrollView) rootView, captureImageBtn, issueET,
          issueTitleTV, reportIssueBtn2, selectImageBtn, selectedImageView);
    }
    // Converts the failing numeric ID into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Fragment whose only behavior is inflating fragment_new_home_card_show_case as its view,
 * unattached, so the container adds it.
 */
package com.brisarix.core.restauranttab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brisarix.core.R;
import com.brisarix.core.base.BaseFragment;

public class NewHomeCardShowCaseFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_home_card_show_case, container, false);
    }
}

/*
 * Shows a vertical list of branches read from the restaurant list that PaperManager stores, drawn
 * by BranchesListAdapters with the current LoginSession. onCreate registers backToSingleStore as
 * the back handler on the host NewBaseHomeScreen. onViewCreated then calls startLayoutView, which
 * reads the binding that onCreateView has just inflated. When the stored list is empty the user
 * sees a toast and the activity's back press fires at once.
 */
package com.brisarix.core.restauranttab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.brisarix.core.R;
import com.brisarix.core.adapter.BranchesListAdapters;
import com.brisarix.core.base.BaseFragment;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.PaperManager;
import com.brisarix.core.common.Utility;
import com.brisarix.core.databinding.FragmentAnotherBranchBinding;
import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.observers.OnBackPress;

import java.util.ArrayList;

/**
 * Lists other branches taken from the restaurant list stored through PaperManager. Backing out
 * always leads to SingleStoreScreen.
 */
public class AnotherBranchFragment extends BaseFragment implements OnBackPress {
    //*****************BINDING*****************//
    private FragmentAnotherBranchBinding binding;
    
    //*****************VARIABLES*****************//
    ArrayList<RestaurantListResponse.RestaurantLists> popularList= new ArrayList<>();
    Utility utility;
    LinearLayoutManager linearLayoutManager;
    
    //*****************RECYCLER*****************//
    private RecyclerView mRecyclerView;
    /**
     * Built in startLayoutView and given the same list object held in popularList.
     */
    private BranchesListAdapters restaurantListAdapter;
    
    //*****************MODEL*****************//
    NewBaseHomeScreen baseHomeScreen;
    LoginSession loginSession;
    
    
    /**
     * Reads binding, so it may run only after onCreateView has set it. Hawk is initialised here
     * before any stored values are read.
     */
    private void startLayoutView() {
        View baseView = binding.getRoot();
        Hawk.init(getLifecycleActivity()).build();
        loginSession = LoginSession.getInstance(getContext());
        utility = Utility.getInstance(getLifecycleActivity());
        utility.CURRENT_SCREEN = "TRENDING_SCREEN";
        PaperManager paperManager = new PaperManager(getContext());
        // This replaces the empty list created at field declaration. The adapter below must be
        // built after this assignment, or it would hold the old, empty list.
        popularList = paperManager.getRestaurantList();
        mRecyclerView = baseView.findViewById(R.id.otherBranches_RV);
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        restaurantListAdapter = new BranchesListAdapters(this,popularList,loginSession);
        mRecyclerView.setAdapter(restaurantListAdapter);
        // The adapter is already attached when this check runs, so an empty RecyclerView is set up
        // before the fragment backs out.
        if(popularList.isEmpty()) {
            Toast.makeText(getLifecycleActivity().getApplicationContext(), "Sorry there is no branches", Toast.LENGTH_SHORT).show();
            getLifecycleActivity().onBackPressed();
        }
    }
    
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NewBaseHomeScreen)getLifecycleActivity()).setOnBackPressListener(this::backToSingleStore);
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false, because the fragment framework adds the returned
        // root to the container itself.
        binding = FragmentAnotherBranchBinding.inflate(getLayoutInflater(),container,false);
        return binding.getRoot();
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // List setup waits until here so the binding and its root view exist.
        startLayoutView();
    }
    
    
    
    /**
     * Reached through the listener registered in onCreate.
     */
    @Override
    public void backToSingleStore() {
        // Back always opens a new SingleStoreScreen, which shows the branch just saved.
        SingleStoreScreen fragment = new SingleStoreScreen();
        ((NewBaseHomeScreen) getLifecycleActivity()).navigateToFragment(false,fragment);
    }
}

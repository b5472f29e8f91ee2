/*
 * Renders a vertical list of home-screen sections, each made of a title, a view-all link and a
 * horizontal inner RecyclerView whose adapter is picked by the section's type string. Section data
 * arrives as untyped objects, and each bind turns every element into a typed model by
 * round-tripping it through Gson before handing the list to the matching child adapter. Listeners
 * set through the three setters are read at bind time and passed into child adapters, so they must
 * be set before rows bind. View-all taps are reported through SectionsRVInterface with the whole
 * section.
 */
package com.brisarix.core.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.brisarix.core.R;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.Banner;
import com.brisarix.core.model.CuisinesList;
import com.brisarix.core.model.RestaurantListResponse.RestOffers;
import com.brisarix.core.model.RestaurantListResponse.RestaurantLists;
import com.brisarix.core.model.SlidersResponse;
import com.brisarix.core.model.datatransfer.SliderCategorySectionResponse;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.restauranttab.MainRestaurantListScreen;
import com.brisarix.core.translations.TranslationsManager;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator2;

public class SectionsRVAdapter extends RecyclerView.Adapter<SectionsRVAdapter.ViewHolder> {
    /**
     * Supplies the context for layout managers and child adapters, and is passed whole to the menu
     * and banner adapters.
     */
    MainRestaurantListScreen fragment;
    ArrayList<SlidersResponse.SliderSection> arrayList;
    RestaurantListAdapter.RestaurantListener restaurantListener;
    CuisinesRVAdapter.CuisineListener cuisineListener;
    SliderCategoryListener sliderCategoryListener;
    /**
     * Receives the section of every view-all tap; fixed at construction, unlike the listeners set
     * through setters.
     */
    private final SectionsRVInterface anInterface;
    private final TranslationsManager translationsManager;
    /**
     * Holds only the menu adapter from the most recent menu bind; each later menu bind replaces
     * it.
     */
    SliderMenuAdapter sliderMenuAdapter;

    private LoginSession loginSession;
    private ColorHandler colorHandler;


    /**
     * Read only when a row binds, so a listener set later reaches only rows bound after that.
     */
    public void setRestaurantListener(RestaurantListAdapter.RestaurantListener restaurantListener) {
        this.restaurantListener = restaurantListener;
    }

    public void setCuisineListener(CuisinesRVAdapter.CuisineListener cuisineListener) {
        this.cuisineListener = cuisineListener;
    }

    public void setCategoryListener(SliderCategoryListener sliderCategoryListener) {
        this.sliderCategoryListener = sliderCategoryListener;
    }

    /**
     * The session and color handler are looked up once from the fragment's context, so the
     * fragment must have a context when this runs.
     */
    public SectionsRVAdapter(MainRestaurantListScreen fragment, ArrayList<SlidersResponse.SliderSection> arrayList, TranslationsManager translationsManager, SectionsRVInterface anInterface) {
        this.fragment = fragment;
        // Sections are deduplicated once here, while each section's inner data list is
        // deduplicated on every bind.
        this.arrayList = Utility.removeDuplicates(arrayList);
        this.translationsManager = translationsManager;
        this.anInterface = anInterface;
        loginSession = LoginSession.getInstance(fragment.getContext());
        colorHandler = ColorHandler.getInstance(loginSession);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SlidersResponse.SliderSection sectionData = arrayList.get(position);
        holder.viewAll.setText(translationsManager.getString("view_all"));
        // Each bind first resets the shared views: view-all shown in the main colors, indicator
        // invisible. The cases below then hide or show them, so the visibility of these two views
        // does not carry over from a reused holder.
        holder.viewAll.setVisibility(View.VISIBLE);
        holder.indicator.setVisibility(View.INVISIBLE);
        holder.viewAll.setTextColor(colorHandler.getMainColor());
        holder.viewAll.getBackground().setTint(colorHandler.getMainLightColor());
        holder.textView.setText(sectionData.title);
        // A new horizontal layout manager is set on every bind, replacing any from the holder's
        // previous use.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The deduplicated data is written back into the section, which is the same object as
        // sectionData, so later binds start from the reduced list.
        arrayList.get(position).data = Utility.removeDuplicates(arrayList.get(position).data);

        switch (sectionData.type) {

            //Restaurant section Type Start
            case "restaurant":
                ArrayList<RestaurantLists> restaurantListResponses = new ArrayList<>();
                // Each element is serialized to a JSON tree and read back as the model class; an
                // element that is not a JSON object makes getAsJsonObject throw.
                for (Object object : arrayList.get(position).data) {
                    Gson gson = new Gson();
                    restaurantListResponses.add(gson.fromJson(gson.toJsonTree(object).getAsJsonObject(), RestaurantLists.class));
                }
                // Passing false selects the compact row layout, so the verified badge is toggled
                // for these rows.
                RestaurantListAdapter sessRestaurantListAdapter = new RestaurantListAdapter(fragment.getContext(), restaurantListResponses, false, restaurantListener, translationsManager);
                holder.recyclerView.setAdapter(sessRestaurantListAdapter);
                break;
            //Restaurant section Type End

            //Menu section Type Start
            case "menu":
                // Menu sections hide the view-all link, and the new adapter is also stored in
                // sliderMenuAdapter.
                holder.viewAll.setVisibility(View.GONE);
                ArrayList<StoreMenuResponse.Menu> menuArrayList = new ArrayList<>();
                for (Object object : arrayList.get(position).data) {
                    Gson gson = new Gson();
                    menuArrayList.add(gson.fromJson(gson.toJsonTree(object).getAsJsonObject(), StoreMenuResponse.Menu.class));
                }
                sliderMenuAdapter = new SliderMenuAdapter(fragment, menuArrayList, loginSession, translationsManager);
                holder.recyclerView.setAdapter(sliderMenuAdapter);
                break;
            //Menu section Type End

            //Category section Type Start
            case "category":
                // Category sections are filled only after the first sliders page. On page 1 the
                // row is left without an adapter.
                holder.recyclerView.setAdapter(null);
                // currentSlidersPage is a static field of MainRestaurantListScreen, so this reads
                // paging state shared across the screen; on page 1 the view-all link also stays
                // visible from the reset.
                if (MainRestaurantListScreen.currentSlidersPage > 1) {
                    holder.viewAll.setVisibility(View.GONE);
                    ArrayList<SliderCategorySectionResponse> categoryArray = new ArrayList<>();
                    for (Object object : arrayList.get(position).data) {
                        Gson gson = new Gson();
                        categoryArray.add(gson.fromJson(gson.toJsonTree(object).getAsJsonObject(), SliderCategorySectionResponse.class));
                    }
                    SliderCategoryAdapter slidersAdapter = new SliderCategoryAdapter(categoryArray, loginSession, sliderCategoryListener);
                    holder.recyclerView.setAdapter(slidersAdapter);
                }
                break;
            //Category section Type End

            //offer section Type Start
            case "offer":
                ArrayList<RestOffers> offerArrayList = new ArrayList<>();

                for (Object object : arrayList.get(position).data) {
                    Gson gson = new Gson();
                    // The cast needs each element to be a LinkedTreeMap, the map Gson builds for a
                    // JSON object read as Object. Putting type=offer into it changes the section's
                    // stored data, and the round trip then carries that value into each
                    // RestOffers.
                    LinkedTreeMap<String,String> linkedTreeMap= ((LinkedTreeMap) object);
                    linkedTreeMap.put("type","offer");
                    offerArrayList.add(gson.fromJson(gson.toJsonTree(object).getAsJsonObject(), RestOffers.class));
                }
                // Attaching a snap helper throws if the RecyclerView already has a fling listener,
                // so the one left by this holder's previous bind is cleared first. The pager snap
                // then settles on one offer per fling.
                holder.recyclerView.setOnFlingListener(null);
                PagerSnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(holder.recyclerView);
                BannersRVAdapter bannerImagePagerAdapter1 = new BannersRVAdapter(fragment, offerArrayList, translationsManager);
                bannerImagePagerAdapter1.setRestaurantListener(restaurantListener);
                holder.recyclerView.setAdapter(bannerImagePagerAdapter1);
                // The dots follow the snap helper's current page; only the offer and promo cases
                // make them visible.
                holder.indicator.attachToRecyclerView(holder.recyclerView, snapHelper);
                holder.indicator.setVisibility(View.VISIBLE);

                break;
            //offer section Type End

            //banner section Type Start
            case "promo":
                holder.viewAll.setVisibility(View.GONE);
                ArrayList<Banner> banners = new ArrayList<>();

                for (Object object : arrayList.get(position).data) {
                    Gson gson = new Gson();

                    LinkedTreeMap<String,String> linkedTreeMap= ((LinkedTreeMap) object);
                    // Same in-place tagging as offers, here with type=promo, so the value is part
                    // of the JSON each Banner is read from.
                    linkedTreeMap.put("type","promo");
                    banners.add(gson.fromJson(gson.toJsonTree(object).getAsJsonObject(), Banner.class));
                }
                holder.recyclerView.setOnFlingListener(null);
                PagerSnapHelper snapHelper1 = new PagerSnapHelper();
                snapHelper1.attachToRecyclerView(holder.recyclerView);
                // BannersRVAdapter gets Banner items here and RestOffers items in the two offer
                // cases.
                BannersRVAdapter bannerImagePagerAdapter = new BannersRVAdapter(fragment, banners, translationsManager);
                bannerImagePagerAdapter.setRestaurantListener(restaurantListener);
                holder.recyclerView.setAdapter(bannerImagePagerAdapter);
                holder.indicator.attachToRecyclerView(holder.recyclerView, snapHelper1);
                holder.indicator.setVisibility(View.VISIBLE);

                break;
            //banner section Type End

            //banner section Type Start
            case "offers_banner":
                holder.viewAll.setVisibility(View.GONE);
                ArrayList<RestOffers> offers_banner_offers = new ArrayList<>();

                for (Object object : arrayList.get(position).data) {
                    Gson gson = new Gson();
                    offers_banner_offers.add(gson.fromJson(gson.toJsonTree(object).getAsJsonObject(), RestOffers.class));
                }
                // Unlike the other banner cases, no type is added and no indicator is attached, so
                // the dots stay invisible from the reset.
                holder.recyclerView.setOnFlingListener(null);
                PagerSnapHelper offers_banner_snapHelper = new PagerSnapHelper();
                offers_banner_snapHelper.attachToRecyclerView(holder.recyclerView);
                BannersRVAdapter offers_banner_bannerImagePagerAdapter1 = new BannersRVAdapter(fragment, offers_banner_offers, translationsManager);
                offers_banner_bannerImagePagerAdapter1.setRestaurantListener(restaurantListener);
                holder.recyclerView.setAdapter(offers_banner_bannerImagePagerAdapter1);

                break;
            //banner section Type End

            //cuisine section Type Start
            case "cuisine":
                // Cuisine sections keep the view-all link visible and pass taps on to
                // cuisineListener.
                ArrayList<CuisinesList> cuisinesListArrayList = new ArrayList<>();
                for (Object object : arrayList.get(position).data) {
                    Gson gson = new Gson();
                    cuisinesListArrayList.add(gson.fromJson(gson.toJsonTree(object).getAsJsonObject(), CuisinesList.class));
                }
                CuisinesRVAdapter cuisinesRVAdapter = new CuisinesRVAdapter(fragment.getContext(), cuisinesListArrayList, cuisineListener);
                holder.recyclerView.setAdapter(cuisinesRVAdapter);
                break;
            //cuisine section Type End

            //story section Type Start
            case "offers_stories":
                // Story sections hide view-all, and their StoriesRVAdapter receives no listener
                // from this adapter.
                holder.viewAll.setVisibility(View.GONE);
                ArrayList<RestOffers> storiesArrayList = new ArrayList<>();
                for (Object object : arrayList.get(position).data) {
                    Gson gson = new Gson();
                    storiesArrayList.add(gson.fromJson(gson.toJsonTree(object).getAsJsonObject(), RestOffers.class));
                }
                StoriesRVAdapter storiesRVAdapter = new StoriesRVAdapter(fragment.getContext(), storiesArrayList);
                holder.recyclerView.setAdapter(storiesRVAdapter);
                break;
            //story section Type End
        }

        // Reports the section captured at this bind; each bind replaces the previous click
        // listener.
        holder.viewAll.setOnClickListener(view -> {
            anInterface.onViewAllClicked(sectionData);
        });
    }

    @Override
    public int getItemCount() {
        // One row per section left after deduplication in the constructor.
        return arrayList.size();
    }

    /**
     * A row's title, view-all link, inner list and page dots, looked up once when the row is
     * inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final TextView viewAll;
        private final RecyclerView recyclerView;
        private final CircleIndicator2 indicator;

        public ViewHolder(@NonNull View view) {
            super(view);
            textView = view.findViewById(R.id.titleTV);
            viewAll = view.findViewById(R.id.viewAllTV);
            recyclerView = view.findViewById(R.id.sectionRV);
            indicator = view.findViewById(R.id.bannersIndicator);
        }
    }
}

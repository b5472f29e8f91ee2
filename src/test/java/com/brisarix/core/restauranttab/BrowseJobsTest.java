/*
 * Runs the app's browsing screens under Robolectric against a local StubServer. Most tests start
 * from the home screen that AppStart reaches through a scripted series of waits, taps and typed
 * values, then tap views and check which activity was started and with which res_id. startServer
 * creates a fresh server before each test and stopServer stops it afterwards. Tests change server
 * state, such as site settings or a closed store, before building the home, so the home loads with
 * that state. Views are located by id names resolved at runtime through id() and by visible text
 * through find and reveal. Because loading is asynchronous, checks poll with waitFor instead of
 * asserting at once.
 */
package com.brisarix.core.restauranttab;

import static com.brisarix.core.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brisarix.core.BottomSheetFragmentRestaurantCustomizedMap;
import com.brisarix.core.CustomizedMapRestaurants;
import com.brisarix.core.RestaurantDetailsAdapter;
import com.brisarix.core.adapter.CuisineListAdapter;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.RestaurantCategoryMenu;
import com.brisarix.core.moretab.TrendingScreen;
import com.brisarix.core.restauranttab.details.RestaurantDetailsActivity;
import com.brisarix.core.restauranttab.details.RestaurantInfoActivity;
import com.brisarix.core.restauranttab.search.SearchActivity;
import com.brisarix.core.restauranttab.stories.StatusStoriesActivity;
import com.brisarix.core.start.AppStart;
import com.brisarix.core.testing.AppTestSupport;
import com.brisarix.core.ui.category.CategoryFragment;
import com.brisarix.core.ui.favourite.FavouriteMenuActivity;
import com.brisarix.core.ui.restaurantdetails.CategoryMenuActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Browsing the stores from the home the launcher reaches. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    /**
     * Holds one server per test. startServer replaces it before each test and stopServer stops it
     * after.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The home with a place near the New York stores (stores 1-4). */
    static NewBaseHomeScreen home() throws Exception {
        // Each semicolon-separated command either waits, taps a view by its id name, or types a
        // labelled value. The coordinates typed here decide which stores the feed lists. The cast
        // relies on the script ending on the home screen.
        return (NewBaseHomeScreen) new AppStart().run("wait:2;click:trendingBtn;click:areaNameEditText;type:Address=Times Square, New York;"
                + "type:Latitude=40.758;type:Longitude=-73.9855;click:OK;wait:3");
    }

    /** The business customer's type switch in the More tab; the feed then holds that type's stores (Burger Dock serves type 1 only). */
    @Test
    public void customerTypeSwitchChangesTheFeedsStores() throws Exception {
        NewBaseHomeScreen home = home();
        home.findViewById(id("infoButton")).performClick();
        // Idling the main looper lets the More tab's sign-in form be built before its fields are
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) home.findViewById(id("emailEditText"))).setText("business@brisarix.example");
        ((EditText) home.findViewById(id("passwordEditText"))).setText("office5678");
        home.findViewById(id("signinButton")).performClick();
        // The switch exists only once sign-in has finished, so its presence marks a completed
        // business login.
        waitFor(() -> home.findViewById(id("userTypeStateSwitch")) != null);
        home.findViewById(id("restaurantButton")).performClick();
        View feed = home.findViewById(id("frameLayout"));
        // Both conditions are polled together. reveal scrolls the feed, so a row that is merely
        // off-screen is not mistaken for an absent one.
        waitFor(() -> reveal(feed, id("restaurantNameTextView"), "Green Bowl") != null
                && reveal(feed, id("restaurantNameTextView"), "Burger Dock") == null);

        home.findViewById(id("infoButton")).performClick();
        waitFor(() -> home.findViewById(id("userTypeStateSwitch")) != null);
        // Tapping the switch changes the customer type. Opening the restaurant tab again then
        // loads the feed for the new type.
        home.findViewById(id("userTypeStateSwitch")).performClick();
        home.findViewById(id("restaurantButton")).performClick();
        // The container is looked up again rather than reusing the feed view captured before the
        // switch.
        waitFor(() -> reveal(home.findViewById(id("frameLayout")), id("restaurantNameTextView"), "Burger Dock") != null);
    }

    @Test
    public void feedOpensTheTappedStoreAndFiltersByCuisine() throws Exception {
        NewBaseHomeScreen home = home();
        row(home, "restaurantNameTextView", "Green Bowl").performClick();
        // assertOpened pops the most recently started intent, so the tap must be the last start
        // before it.
        assertOpened(home, RestaurantDetailsActivity.class, "4");

        // sibling finds the Pizza cuisine label and climbs to the item that holds its image, which
        // is the view that is tapped.
        sibling(home.getWindow().getDecorView(), id("cuisineTV"), "Pizza", "cuisineIV").performClick();
        RecyclerView list = home.findViewById(id("more_view_recyclerView"));
        // The adapter becomes a CuisineListAdapter only once the filtered result arrives. Until
        // then the list still shows the unfiltered feed.
        waitFor(() -> list.getAdapter() instanceof CuisineListAdapter);
        assertNotNull(reveal(list, id("restaurantNameTextView"), "Bella Napoli"));
        // reveal scrolls the whole filtered list, so null means the store is truly filtered out.
        assertEquals(null, reveal(list, id("restaurantNameTextView"), "Burger Dock"));
    }

    /** A closed store's sheet (Green Bowl closed) shows its label and its time's unit, also once the phone has turned, and its button opens the store. */
    @Test
    public void mapStoreSheetOpensTheStore() throws Exception {
        // Closing store 4 before home() is built makes every later load of it see the store as
        // closed.
        server.closeStore(4);
        NewBaseHomeScreen home = home();
        home.findViewById(id("openCustomMapBtn")).performClick();
        // getNextStartedActivity pops the intent. The map activity is then built by hand from it,
        // because Robolectric does not launch started activities.
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomizedMapRestaurants.class.getName(), map.getComponent().getClassName());
        ActivityController<CustomizedMapRestaurants> phone = Robolectric.buildActivity(CustomizedMapRestaurants.class, map).setup();
        // Each store's marker lands on the map (the Maps stand-in) once its logo has loaded; a tap on one shows its sheet.
        View mapView = AppTestSupport.mapIn(phone.get().getWindow().getDecorView());
        // Id 0 matches a TextView of any id. Both markers are awaited before the tap so the map
        // has finished placing them.
        waitFor(() -> find(mapView, 0, "Green Bowl") != null && find(mapView, 0, "Bella Napoli") != null);
        find(mapView, 0, "Green Bowl").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity as a configuration change does. The sheet is
        // fetched afterwards by its tag, so the checks below read the restored sheet.
        CustomizedMapRestaurants screen = phone.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetFragmentRestaurantCustomizedMap sheet = (BottomSheetFragmentRestaurantCustomizedMap)
                screen.getSupportFragmentManager().findFragmentByTag("RestaurantBottomSheet");
        // Every check reads the restored sheet's dialog window, not the first activity's views.
        assertNotNull(find(sheet.requireDialog().getWindow().getDecorView(), "restaurantNameTextView", "Green Bowl"));
        assertNotNull(find(sheet.requireDialog().getWindow().getDecorView(), "closedTextView", "Closed"));
        assertNotNull(find(sheet.requireDialog().getWindow().getDecorView(), "minsTV", "mins"));
        // The sheet's button must start the store screen from the recreated activity, so
        // assertOpened is given screen and not the first instance.
        sheet.requireDialog().findViewById(id("BottomSheet_openRestaurant_Btn")).performClick();
        assertOpened(screen, RestaurantDetailsActivity.class, "4");
    }

    /** The branch picker moves the single-store home to the chosen branch, whose category "More" opens that category. */
    @Test
    public void branchPickerMovesTheSingleStoreHomeToTheChosenBranch() throws Exception {
        // The setting has to be in place before home() so the home opens in single-store mode.
        server.setSiteSetting("is_single_store", 1);
        NewBaseHomeScreen home = home();
        home.findViewById(id("restaurantDetailsTitleTV")).performClick();
        // Idling lets the fragment transaction commit before the container's fragment is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(id("frameLayout")) instanceof AnotherBranchFragment);
        View branches = home.findViewById(id("otherBranches_RV"));
        // The cuisine text is matched exactly, including the bullet character and the two spaces
        // after it.
        assertNotNull(reveal(branches, id("restaurantCuisinTextView"), "Sushi \u2022  Japanese"));
        // selectLayout is the tappable part of the row that holds the branch name.
        sibling(branches, id("restaurantNameTextView"), "Sakura Sushi", "selectLayout").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen branch's latitude is read back from LoginSession, so the choice must already
        // be stored once the looper is idle.
        assertEquals("40.7163", LoginSession.getInstance(home).getLat());
        assertTrue(home.getSupportFragmentManager().findFragmentById(id("frameLayout")) instanceof SingleStoreScreen);
        // Id 0 accepts any TextView, so the wait checks that the branch's dish has appeared
        // anywhere in the home.
        waitFor(() -> reveal(home.findViewById(id("frameLayout")), 0, "Salmon Maki") != null);

        // A category header's "More" opens that category of the chosen branch.
        shadowOf(home).clearNextStartedActivities();
        sibling(home.findViewById(id("frameLayout")), id("mainCategoryNameTextView"), "Ramen", "mainCategoryNameMoreTextView").performClick();
        // peek leaves the intent queued, so assertOpened can still pop and check it afterwards.
        Intent more = shadowOf(home).peekNextStartedActivity();
        assertOpened(home, CategoryMenuActivity.class, "3");
        assertEquals("Sakura Sushi", more.getStringExtra("restaurantName"));
        // Building CategoryMenuActivity from that intent checks that its extras are enough to load
        // and title the category.
        Activity category = Robolectric.buildActivity(CategoryMenuActivity.class, more).setup().get();
        waitFor(() -> find(category.getWindow().getDecorView(), "categoryName", "Ramen") != null);
    }

    @Test
    public void offerStoryOpensItsStore() throws Exception {
        NewBaseHomeScreen home = home();
        // row climbs from the story's label to its list item, so the tap reaches the item's click
        // handler.
        row(home, "storyTV", "Bella Napoli").performClick();
        Intent story = shadowOf(home).getNextStartedActivity();
        // The story screen is built from the popped intent and idled so its pages are bound before
        // searching them.
        Activity stories = Robolectric.buildActivity(StatusStoriesActivity.class, story).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // useBtn is found in the same story item whose title matches, not in whichever story
        // happens to be shown first.
        sibling(stories.getWindow().getDecorView(), id("storyTitleTV"), "Bella Napoli", "useBtn").performClick();
        assertOpened(stories, RestaurantDetailsActivity.class, "1");
    }

    @Test
    public void trendingListsThePopularStores() throws Exception {
        NewBaseHomeScreen home = home();
        home.findViewById(id("trendingButton")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(id("frameLayout")) instanceof TrendingScreen);
        View list = home.findViewById(id("trending_view_recyclerView"));
        // This runs before any tap. reveal scrolls the whole trending list, so null means that
        // store is not trending at all.
        assertEquals(null, reveal(list, id("restaurantNameTextView"), "Sakura Sushi"));
        row(list, "restaurantNameTextView", "Burger Dock").performClick();
        assertOpened(home, RestaurantDetailsActivity.class, "2");
    }

    @Test
    public void storeMenuLoadsCategoriesAndSearchesInTheStore() throws Exception {
        Activity menu = storeMenu("1");
        menu.findViewById(id("restaurantDetailsSearchIV")).performClick();
        Intent search = shadowOf(menu).getNextStartedActivity();
        // The search intent is checked by class name, then used to build the search screen.
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        Activity inStore = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ((EditText) inStore.findViewById(id("searchET"))).setText("carbo");
        // find checks only views already shown, so the match must appear without scrolling.
        waitFor(() -> find(inStore.getWindow().getDecorView(), "menuNameTextView", "Spaghetti Carbonara") != null);
        // reveal scrolls all results, so null means the other dish is filtered out rather than
        // off-screen.
        assertEquals(null, reveal(inStore.getWindow().getDecorView(), id("menuNameTextView"), "Margherita"));
    }

    /** Translate -> Spanish shows the menu's categories and dishes in Spanish (the stand-in's "[es] "); show original brings them back. */
    @Test
    public void storeMenuTranslatesAndShowsTheOriginalAgain() throws Exception {
        Activity menu = storeMenu("1");
        View screen = menu.getWindow().getDecorView();
        // Waits for both the last dish and the Translate label, so the menu and its button are
        // ready before the picker opens.
        waitFor(() -> reveal(screen, id("menuNameTextView"), "Lemonade") != null && find(screen, "showDifferentTranslate", "Translate") != null);
        menu.findViewById(id("showDifferentTranslate")).performClick();
        // The language picker is a dialog, and getLatestDialog returns the one just shown.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> find(picker, "itemTranslationLanguageTV", "Spanish") != null);
        sibling(picker, id("itemTranslationLanguageTV"), "Spanish", "itemTranslationLanguageLayout").performClick();
        // Category headers and dishes are both required to change before the test goes on.
        waitFor(() -> reveal(screen, id("mainCategoryNameTextView"), "[es] Pasta") != null && reveal(screen, id("menuNameTextView"), "[es] Margherita") != null);
        menu.findViewById(id("showOriginal")).performClick();
        // Showing the original must restore both the headers and the dishes to their untranslated
        // text.
        waitFor(() -> reveal(screen, id("mainCategoryNameTextView"), "Pasta") != null && reveal(screen, id("menuNameTextView"), "Margherita") != null);
    }

    /** The single-store home's menu translates too: Translate -> Spanish shows its dishes in Spanish. */
    @Test
    public void singleStoreMenuTranslates() throws Exception {
        server.setSiteSetting("is_single_store", 1);
        NewBaseHomeScreen home = home();
        View screen = home.findViewById(id("frameLayout"));
        // The single-store home hosts the menu in frameLayout, so the same picker flow runs
        // against that container.
        waitFor(() -> reveal(screen, 0, "Falafel Bowl") != null && find(screen, "showDifferentTranslate", "Translate") != null);
        home.findViewById(id("showDifferentTranslate")).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> find(picker, "itemTranslationLanguageTV", "Spanish") != null);
        sibling(picker, id("itemTranslationLanguageTV"), "Spanish", "itemTranslationLanguageLayout").performClick();
        // Id 0 matches the translated dish name in any TextView of the container.
        waitFor(() -> reveal(screen, 0, "[es] Falafel Bowl") != null);
    }

    /** Each dish found by the in-store search goes into the cart, a simple one straight in, one with options through its screen. */
    @Test
    public void dishesFoundInTheStoreGoIntoTheCart() throws Exception {
        Activity menu = storeMenu("1");
        menu.findViewById(id("restaurantDetailsSearchIV")).performClick();
        Activity inStore = Robolectric.buildActivity(SearchActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        View screen = inStore.getWindow().getDecorView();
        ((EditText) inStore.findViewById(id("searchET"))).setText("formaggi");
        // as on the phone, a frame is drawn before the search's diff comes back: the row is bound where the whole menu had it
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        // The add button is captured while the row is still bound at its position in the full
        // menu. The wait below makes the list shrink to the one match before the tap, so the tap
        // must still reach that dish.
        View add = sibling(screen, id("menuNameTextView"), "Quattro Formaggi", "addToCartBtn");
        waitFor(() -> ((RecyclerView) inStore.findViewById(id("restaurantDetailsMenuRV"))).getAdapter().getItemCount() == 1);
        add.performClick();
        // The bottom cart bar turns visible once the dish's line is in the cart.
        waitFor(() -> inStore.findViewById(id("bottomCartLayout")).getVisibility() == View.VISIBLE);

        ((EditText) inStore.findViewById(id("searchET"))).setText("margh");
        waitFor(() -> find(screen, "menuNameTextView", "Margherita") != null);
        // A dish with options does not go straight into the cart. Its button starts
        // AddToCartScreen with the dish's product id instead.
        sibling(screen, id("menuNameTextView"), "Margherita", "addToCartBtn").performClick();
        Intent options = shadowOf(inStore).getNextStartedActivity();
        assertEquals(AddToCartScreen.class.getName(), options.getComponent().getClassName());
        assertEquals("1001", options.getStringExtra("productid"));
    }

    @Test
    public void storeInfoShowsTheStoreFromTheMenu() throws Exception {
        Activity menu = storeMenu("1");
        menu.findViewById(id("viewInfo")).performClick();
        Intent info = shadowOf(menu).getNextStartedActivity();
        assertEquals(RestaurantInfoActivity.class.getName(), info.getComponent().getClassName());
        Activity infoScreen = Robolectric.buildActivity(RestaurantInfoActivity.class, info).setup().get();
        waitFor(() -> find(infoScreen.getWindow().getDecorView(), "restaurantNameTextView", "Bella Napoli") != null);
    }

    @Test
    public void searchFindsARestaurantAndOpensIt() throws Exception {
        NewBaseHomeScreen home = home();
        home.findViewById(id("tablehistoryButton")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) home.findViewById(id("restaurant_search_edit_text"))).setText("Burger");
        long typed = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - typed > 1500); // the screen searches a second after typing stops
        // The selector is tapped only after the search delay has passed, and the list is then
        // awaited below.
        home.findViewById(id("restaurant_search_selector_text_view")).performClick();
        View list = home.findViewById(id("restaurant_search_recycler_view"));
        // The result must lose one store and gain the other, which shows the filter was applied
        // and not just that the list loaded.
        waitFor(() -> reveal(list, 0, "Bella Napoli") == null && reveal(list, 0, "Burger Dock") != null);
        sibling(list, 0, "Burger Dock", "resturant_card").performClick();
        assertOpened(home, RestaurantDetailsActivity.class, "2");
    }

    /** In single-store mode a dish tapped in the search goes into the cart, one out of stock tells its quantity; one of another store asks to replace the cart. */
    @Test
    public void dishTappedInTheSearchGoesInTheCartOrAsksToReplaceIt() throws Exception {
        View search = singleStoreSearch();
        // tapDish waits for the search to settle on this dish before tapping.
        tapDish(search, "Falafel Bowl");
        waitFor(() -> search.findViewById(id("bottomCartLayout")).getVisibility() == View.VISIBLE);
        tapDish(search, "Penne Arrabbiata");
        // The out-of-stock dish is not added, and the toast reports its available quantity as 0.
        assertEquals("Maximum available quantity: 0", ShadowToast.getTextOfLatestToast());

        tapDish(search, "Diavola");
        // A dish from another store opens a dialog instead of adding; its yes button is what
        // replaces the cart.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(id("yesButton")));
    }

    /** In single-store mode a dish in stock (Falafel Bowl: 35) goes into the cart up to its stock, then tells its maximum. */
    @Test
    public void dishTappedInTheSearchStopsAtItsStock() throws Exception {
        View search = singleStoreSearch();
        // The cart label starts with the unit count followed by a space, which the waits below
        // match on.
        TextView count = search.findViewById(id("itemTextView"));
        View dish = tapDish(search, "Falafel Bowl");
        // tapDish adds the first unit. Each pass waits for the count to show the units so far
        // before tapping again, so no tap lands while a write is still pending. Trace: n = 1 waits
        // for "1 " and taps to make 2, and so on until n = 34 waits for "34 " and taps to make 35.
        for (int n = 1; n < 35; n++) {
            int added = n;
            waitFor(() -> count.getText().toString().startsWith(added + " "));
            dish.performClick();
        }
        waitFor(() -> count.getText().toString().startsWith("35 "));
        dish.performClick();
        // The 36th tap is refused with a toast giving the stock as the maximum.
        assertEquals("Maximum available quantity: 35", ShadowToast.getTextOfLatestToast());
        long tapped = System.currentTimeMillis();
        // Half a second of waiting gives any late write time to land before the count is checked
        // again.
        waitFor(() -> System.currentTimeMillis() - tapped > 500);
        assertTrue(count.getText().toString().startsWith("35 "));
    }

    /** A dish the store keeps no stock count for (a menu without menu_qty) goes into the cart from the single-store home. */
    @Test
    public void singleStoreDishWithoutAStockCountGoesIntoTheCart() throws Exception {
        server.setSiteSetting("is_single_store", 1);
        NewBaseHomeScreen home = home();
        View screen = home.findViewById(id("frameLayout"));
        waitFor(() -> reveal(screen, 0, "Falafel Bowl") != null);
        RecyclerView list = screen.findViewById(id("restaurantDetailsMenuRV"));
        // Clearing menu_qty on every dish row in the bound adapter removes the stock count without
        // changing the server. Header rows have no menu and are skipped.
        for (Object row : ((RestaurantDetailsAdapter) list.getAdapter()).getItems()) {
            if (!((RestaurantCategoryMenu) row).isHeader()) ((RestaurantCategoryMenu) row).getMenu().setMenu_qty(null);
        }
        sibling(screen, id("menuNameTextView"), "Falafel Bowl", "addToCartBtn").performClick();
        waitFor(() -> screen.findViewById(id("bottomCartLayout")).getVisibility() == View.VISIBLE);
    }

    /** A dish's info sheet shows its ingredients, also once the phone has turned. */
    @Test
    public void dishInfoSheetShowsTheDishAfterThePhoneTurns() throws Exception {
        ActivityController<RestaurantDetailsActivity> phone = phoneWithStoreMenu("1");
        View menu = phone.get().getWindow().getDecorView();
        sibling(menu, id("menuNameTextView"), "Margherita", "menuItem_more_info_btn").performClick();
        // Idling shows the info sheet before the activity is recreated, so the restored sheet can
        // be found by its tag afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        RestaurantDetailsActivity turned = phone.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("InfoBottomSheet");
        assertNotNull(find(sheet.requireDialog().getWindow().getDecorView(), "ingredientsInfoTV", "Tomato, mozzarella, basil, olive oil"));
    }

    /** The single-store home's search tab. */
    private View singleStoreSearch() throws Exception {
        server.setSiteSetting("is_single_store", 1);
        NewBaseHomeScreen home = home();
        home.findViewById(id("tablehistoryButton")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // requireView returns the search fragment's root view, which tapDish then searches inside.
        return home.getSupportFragmentManager().findFragmentById(id("frameLayout")).requireView();
    }

    /** Searches the dish by its name and taps its row (bound off-screen, as the cart test taps its order types). */
    @SuppressWarnings("unchecked")
    private static View tapDish(View search, String name) throws InterruptedException {
        ((EditText) search.findViewById(id("restaurant_search_edit_text"))).setText(name);
        RecyclerView list = search.findViewById(id("dish_search_recycler_view"));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The view holder is created from the adapter rather than taken from the list, so the row
        // can be bound and clicked without being laid out on screen.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        // the screen searches a second after typing stops
        waitFor(() -> adapter.getItemCount() == 1 && bound(adapter, row).contentEquals(name));
        View card = row.itemView.findViewById(id("idCard"));
        card.performClick();
        return card;
    }

    private static String bound(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, RecyclerView.ViewHolder row) {
        // Binding position 0 into the same holder each time overwrites whatever an earlier poll
        // bound into it.
        adapter.bindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(id("menuNameTextView"))).getText().toString();
    }

    @Test
    public void sliderCategoryOpensThatCategorysMenu() throws Exception {
        NewBaseHomeScreen home = home();
        sibling(home.getWindow().getDecorView(), id("item_category_text_view"), "Desserts", "item_category_layout").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The slider tap swaps the home's container to CategoryFragment once the looper is idle.
        assertTrue(home.getSupportFragmentManager().findFragmentById(id("frameLayout")) instanceof CategoryFragment);
        waitFor(() -> reveal(home.findViewById(id("frameLayout")), 0, "Chocolate Brownie") != null);
        // A dish from another category must be absent after scrolling the whole container.
        assertEquals(null, reveal(home.findViewById(id("frameLayout")), 0, "Falafel Bowl"));
    }

    /** The single-store home's Categories tab (its sheet picks a category) and the More tab's store details are the nearest store's. */
    @Test
    public void singleStoreCategoriesTabAndStoreDetailsShowTheNearestStore() throws Exception {
        server.setSiteSetting("is_single_store", 1);
        NewBaseHomeScreen home = home();
        waitFor(() -> reveal(home.findViewById(id("frameLayout")), 0, "Falafel Bowl") != null);
        home.findViewById(id("categoryButton")).performClick();
        waitFor(() -> find(home.findViewById(id("frameLayout")), "category_title_text_view", "Desserts") != null);
        home.findViewById(id("category_image_view")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by its tag and tapped through its dialog window, because its views
        // are not part of the home's view tree.
        CategoryBottomSheetFragment sheet = (CategoryBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("CategoryBottomSheetFragment");
        sibling(sheet.requireDialog().getWindow().getDecorView(), id("cuisineTextView"), "Desserts", "cuisineImageView").performClick();
        waitFor(() -> reveal(home.findViewById(id("frameLayout")), 0, "Chocolate Brownie") != null);
        assertEquals(null, reveal(home.findViewById(id("frameLayout")), 0, "Falafel Bowl"));

        // The store-details button is awaited only after this login, and the wait needs it both
        // present and shown before tapping.
        AppTestSupport.logInByApi();
        home.findViewById(id("infoButton")).performClick();
        waitFor(() -> home.findViewById(id("restaurantDetailsButton")) != null && home.findViewById(id("restaurantDetailsButton")).isShown());
        // Clearing earlier starts makes assertOpened check only the details tap.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(id("restaurantDetailsButton")).performClick();
        assertOpened(home, RestaurantInfoActivity.class, "4");
    }

    @Test
    public void singleStoreHomeShowsTheNearestStoresMenuAndInfo() throws Exception {
        server.setSiteSetting("is_single_store", 1);
        NewBaseHomeScreen home = home();
        assertTrue(home.getSupportFragmentManager().findFragmentById(id("frameLayout")) instanceof SingleStoreScreen);
        waitFor(() -> reveal(home.findViewById(id("frameLayout")), 0, "Falafel Bowl") != null);
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(id("viewInfo")).performClick();
        assertOpened(home, RestaurantInfoActivity.class, "4");
    }

    @Test
    public void favouritesListTheCustomersFavouriteDishes() throws Exception {
        String token = AppTestSupport.logInByApi();
        Request mark = new Request.Builder().url("https://api.delivery.example/v1/markItemFavourite").header("Authorization", "Bearer " + token)
                .post(new FormBody.Builder().add("menu_id", "1001").add("is_favourite", "1").add("restaurant_id", "1").add("user_id", "1").build()).build();
        // execute blocks until the response arrives. The response is closed without being read.
        new OkHttpClient().newCall(mark).execute().close();
        Activity favourites = Robolectric.buildActivity(FavouriteMenuActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FavouriteMenuActivity.class).putExtra("res_id", "1")).setup().get();
        waitFor(() -> find(favourites.getWindow().getDecorView(), 0, "Margherita") != null);
        // A dish that was not marked must be missing even after scrolling.
        assertEquals(null, reveal(favourites.getWindow().getDecorView(), 0, "Spaghetti Carbonara"));
    }

    // ---- support ----

    /** The store menu as the feed opens it, with the store's menus loaded. */
    static Activity storeMenu(String storeId) throws Exception {
        return phoneWithStoreMenu(storeId).get();
    }

    /** The store menu's controller, which turns the phone. */
    private static ActivityController<RestaurantDetailsActivity> phoneWithStoreMenu(String storeId) throws Exception {
        // The menu screen is built from an intent carrying only res_id.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RestaurantDetailsActivity.class).putExtra("res_id", storeId);
        ActivityController<RestaurantDetailsActivity> phone = Robolectric.buildActivity(RestaurantDetailsActivity.class, intent).setup();
        // Returns only once the first dish is visible, so callers can tap menu rows right away.
        waitFor(() -> find(phone.get().getWindow().getDecorView(), "menuNameTextView", "Margherita") != null);
        return phone;
    }

    private static void assertOpened(Activity from, Class<?> screen, String storeId) {
        // Pops the most recently started intent, so each call consumes one start.
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // Both ids are parsed as doubles, so "4" and "4.0" compare equal.
        assertEquals(Double.parseDouble(storeId), Double.parseDouble(opened.getStringExtra("res_id")), 0);
    }


    static int id(String name) {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        // Resolves an id name through the app's resources at runtime. An unknown name gives 0,
        // which find treats as matching any id.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private static View row(Activity activity, String idName, String text) {
        return row(activity.getWindow().getDecorView(), id(idName), text);
    }

    private static View row(View root, String idName, String text) {
        return row(root, id(idName), text);
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private static View row(View root, int id, String text) {
        View view = reveal(root, id, text);
        // The message is the text that was looked for, so a failure names what is missing.
        assertNotNull(text, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The view named sibling in the same item as the text. */
    static View sibling(View root, int id, String text, String sibling) {
        View view = reveal(root, id, text);
        assertNotNull(text, view);
        while (view.findViewById(id(sibling)) == null) view = (View) view.getParent();
        return view.findViewById(id(sibling));
    }

    /** As find, scrolling the lists (and the lists in their rows) until a row shows the text. */
    static View reveal(View root, int id, String text) {
        // Already-bound visible views are tried first, without scrolling.
        View view = find(root, id, text);
        if (view != null) return view;
        // Lists are collected once from the visible tree. Lists nested inside rows are reached
        // through the recursive call on each child.
        for (RecyclerView list : lists(root, new java.util.ArrayList<>())) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                // Scrolling, then measuring and laying out the list at its current size, binds the
                // row at i as a child at once instead of waiting for a frame.
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                for (int c = 0; c < list.getChildCount(); c++) {
                    // Recursing into each child searches the row's own views and any list inside
                    // it.
                    view = reveal(list.getChildAt(c), id, text);
                    if (view != null) return view;
                }
            }
        }
        return null;
    }

    private static java.util.List<RecyclerView> lists(View view, java.util.List<RecyclerView> out) {
        // Hidden subtrees are skipped, including any lists inside them.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof RecyclerView) {
            // Collection stops at a RecyclerView, whose rows reveal walks itself.
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static View find(View root, String idName, String text) {
        return find(root, id(idName), text);
    }

    /** A visible TextView with the id (0: any) and text. */
    static View find(View view, int id, String text) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the text's characters, so styled or spanned text still matches
        // plain text.
        if (view instanceof TextView && (id == 0 || view.getId() == id) && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

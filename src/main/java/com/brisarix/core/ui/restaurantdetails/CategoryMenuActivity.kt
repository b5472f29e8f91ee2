/*
 * Shows a grid of menu items for one restaurant category and keeps their quantities in line with
 * the local cart. On create, it posts a menu-details request for the restaurant id in the intent
 * extras. From the response it picks the category whose id matches the intent's category key and
 * builds grid sections: one for items outside any subcategory, then one per subcategory. Only
 * after the response or an error does it register the cart observers, which refresh quantities and
 * the bottom cart bar. Adapter callbacks insert simple items straight into the cart or open the
 * add-to-cart screen for items with options.
 */
package com.brisarix.core.ui.restaurantdetails

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener
import com.brisarix.core.baskettab.NewCartDetailsScreen
import com.brisarix.core.common.ColorHandler
import com.brisarix.core.common.LoginSession
import com.brisarix.core.common.PaperDB
import com.brisarix.core.databinding.ActivityCategoryMenuBinding
import com.brisarix.core.model.CartDetails
import com.brisarix.core.model.FoodCartItem
import com.brisarix.core.model.RestaurantCategoryMenu
import com.brisarix.core.model.RestaurantMenuListResponse
import com.brisarix.core.model.datatransfer.StoreMenuResponse
import com.brisarix.core.restauranttab.AddToCartScreen
import com.brisarix.core.restauranttab.details.adapters.RestaurantMenuInterface
import com.brisarix.core.vm.CartViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import okhttp3.Response
import org.json.JSONObject

/**
 * Holds the same string that getCategoriesData reads literally as the category extra.
 */
const val CATEGORY_ID_KEY = "category_key"

@AndroidEntryPoint
class CategoryMenuActivity : Hilt_CategoryMenuActivity(), RestaurantMenuInterface {

    /**
     * Set in onCreate and also handed this activity through setActivity, so it must be ready
     * before any observer or cart callback runs.
     */
    private lateinit var cartViewModel: CartViewModel
    /**
     * Null until a response contains the requested category; the cart observer skips its sync
     * while it is null.
     */
    private var adapter: GridSectionsAdapter? = null
    /**
     * Filled once from the response and shared with the adapter; the cart observer changes
     * quantities inside these same objects.
     */
    private val sections = mutableListOf<GridSectionData>()
    private val viewModel: CategoryMenuViewModel by viewModels()
    /**
     * Restaurant id of the first cart row, passed on to the add-to-cart screen; it keeps its last
     * value when the cart becomes empty.
     */
    private var dbRestaurantID = ""
    /**
     * Calling toString on a missing name stores the text "null".
     */
    private var restaurantName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCategoryMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cartViewModel = ViewModelProvider(this)[CartViewModel::class.java]
        cartViewModel.setActivity(this)
        // The bottom bar opens the cart details screen.
        binding.bottomCartLayout.setOnClickListener {
            val intent = Intent(this, NewCartDetailsScreen::class.java)
            startActivity(intent)
        }
        // Observers are not set up here; the request callbacks register them.
        getCategoriesData(binding)
    }

    private fun initObservers(binding: ActivityCategoryMenuBinding) {
        // The price is formatted with Locale.ENGLISH so the decimal separator is always a dot, for
        // example 12.5 becomes "12.50" before the currency code is added.
        cartViewModel.totalPrice.observe(this) { price ->
            if (price != null) {
                binding.bottomCartLayout.visibility = View.VISIBLE
                binding.amountTextView.text = LoginSession.loginSession.getCurrencyCodePlusValue(
                    String.format(Locale.ENGLISH, "%.2f", price)
                )
            } else {
                binding.bottomCartLayout.visibility = View.GONE
            }
        }

        // This observer and the price observer both toggle the same bar, so whichever emits last
        // decides whether it is shown.
        cartViewModel.totalCountOfCart.observe(this) { cart ->
            if (cart != null) {
                binding.bottomCartLayout.visibility = View.VISIBLE
                binding.itemTextView.text = "$cart ${translationsManager.getString("item")}"
            } else {
                binding.bottomCartLayout.visibility = View.GONE
            }
        }

        // Rebuilds every menu quantity from the cart rows on each change: each menu is reset to
        // zero and then matched by id to the cart's menuId.
        cartViewModel.allCartItems.observe(this) { carts ->
            if (carts != null) {
                if (carts.isNotEmpty()) dbRestaurantID = carts[0].restaurantId
                if ((adapter != null) && (sections.size > 0)) {
                    sections.forEach { section ->
                        section.menus.forEach { menuItem ->
                            var total = 0
                            menuItem.menu.quantity = 0
                            carts.forEach { cartItem ->
                                if (menuItem.menu.id.toString() == cartItem.menuId) {
                                    // A plain item (addon "No" and price option "single") takes
                                    // its matching row's quantity, so if two rows match, the later
                                    // one wins. Other items add up all their rows; for example,
                                    // rows of 2 and 1 show 3.
                                    if (menuItem.menu.menuAddon.equals("No", true) && menuItem.menu.priceOption.equals("single", true)) {
                                        menuItem.menu.quantity = cartItem.quantity
                                        if (cartItem.quantity == 0) {
                                            // Rows whose quantity reached zero are deleted here; a
                                            // zero row still contributes nothing to the sum.
                                            cartViewModel.finallyRemoveItem(cartItem)
                                        }
                                    } else {
                                        if (cartItem.quantity == 0) {
                                            cartViewModel.finallyRemoveItem(cartItem)
                                        }
                                        total += cartItem.quantity
                                        menuItem.menu.quantity = total
                                    }
                                }
                            }
                        }
                    }
                    // A full refresh is needed because quantities were changed in place, and the
                    // list itself was never resubmitted.
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun getCategoriesData(binding: ActivityCategoryMenuBinding) {
        intent?.let {
            val restId = it.extras?.getString("res_id")
            // The category id defaults to 0 when the extra is absent, and is null when the intent
            // has no extras at all.
            val categoryId = intent?.extras?.getInt("category_key", 0)

            // Without connectivity only the alert is shown; no observers are registered, so the
            // cart bar stays as laid out.
            if (checkInternet()) {
                try {
                    Log.e("customer_id", LoginSession.loginSession.userId)
                    val object4 = JSONObject()
                    object4.put("domain", "advice")
                    // With org.json, putting a null value removes the key, so a missing restaurant
                    // id extra leaves restaurant_id out of the body.
                    object4.put("restaurant_id", restId)
                    object4.put("source_latitude", LoginSession.loginSession.lat)
                    object4.put("source_longitude", LoginSession.loginSession.long)
                    object4.put("customer_id", LoginSession.loginSession.userId)

                    // Each outcome (response, request error or a thrown exception) hides this
                    // dialog again.
                    showProgressDialog()

                    AndroidNetworking.post("https://api.shop-backend.example/account/get_menu_details")
                        .addJSONObjectBody(object4)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsOkHttpResponseAndObject(RestaurantMenuListResponse::class.java, object : OkHttpResponseAndParsedRequestListener<RestaurantMenuListResponse> {
                            override fun onResponse(okHttpResponse: Response?, menuListResponse: RestaurantMenuListResponse?) {
                                restaurantName = menuListResponse?.result?.restDetails?.restaurant_name.toString()
                                // Only the first category with a matching id is used; if none
                                // matches, no sections or adapter are built.
                                val mergedMenu = menuListResponse?.result?.restDetails?.menusDetails?.firstOrNull { it.category_id == categoryId }
                                if (mergedMenu != null) {
                                    val favoryiteList = ArrayList<String>()
                                    val simpleList = ArrayList<RestaurantCategoryMenu>()
                                    val subCategoryList = mutableListOf<RestaurantCategoryMenu>()

                                    // Only items with status "1" and delete status "N" are kept,
                                    // ignoring case; favourites are gathered from the same
                                    // filtered items.
                                    mergedMenu.menu?.filter { it.status.equals("1", true) && it.deleteStatus.equals("N", true) }?.forEach { menu ->
                                        val item = RestaurantCategoryMenu()
                                        item.category = ""
                                        item.categoryId = mergedMenu.category_id
                                        item.categoryDescription = ""
                                        item.isHeader = false
                                        item.menu = menu
                                        simpleList.add(item)

                                        if (menu.isFavourite.equals("Y", true)) {
                                            favoryiteList.add(menu.id.toString())
                                        }
                                    }

                                    // First section keeps the category menus that belong to no subcategory
                                    sections.add(GridSectionData("", mergedMenu.category_id, "", simpleList))

                                    // For each subcategory, items already placed in the first
                                    // section with the same menu id are collected for removal.
                                    // Because that section holds the simpleList instance itself,
                                    // removing them at this point also shrinks the section. For
                                    // example, category items A, B and C with B in a subcategory
                                    // leave A and C in the first section.
                                    mergedMenu.subcategories?.forEach { subCategory ->
                                        val tempList = mutableListOf<RestaurantCategoryMenu>()
                                        subCategory.menu?.filter { it.status.equals("1", true) && it.deleteStatus.equals("N", true) }?.forEach { mnu ->
                                            simpleList.filter { it.menu.id.toString() == mnu.id.toString() }.forEach {RestCatMnu ->
                                                tempList.add(RestCatMnu)
                                            }
                                            // Subcategory items are new objects built from the
                                            // subcategory's own menu data, separate from the
                                            // objects in the first section.
                                            val item = RestaurantCategoryMenu()
                                            item.category = mergedMenu.category_name
                                            item.categoryId = mergedMenu.category_id
                                            item.isHeader = false
                                            item.menu = mnu
                                            item.subcategory_id = subCategory.subcategoryId
                                            subCategoryList.add(item)
                                        }

                                        simpleList.removeAll(tempList)

                                        // subCategoryList grows across all subcategories, so
                                        // filtering by the current id picks out just this
                                        // subcategory's items.
                                        val subs = subCategoryList.filter {
                                            !it.isHeader && it.subcategory_id == subCategory.subcategoryId
                                        }
                                        sections.add(GridSectionData(subCategory.name, subCategory.subcategoryId, null, ArrayList(subs)))
                                    }

                                    adapter = GridSectionsAdapter(translationsManager,this@CategoryMenuActivity,LoginSession.loginSession,
                                        ColorHandler.getInstance(LoginSession.loginSession),this@CategoryMenuActivity,false,true)

                                    // Favourite ids are handed to the adapter before the sections
                                    // are submitted.
                                    adapter?.updateFavorites(favoryiteList)
                                    adapter?.submitList(sections)
                                    binding.categorySectionsRecyclerView.adapter = adapter
                                    binding.categoryName.text = mergedMenu.category_name
                                }
                                // Observers are registered only after a response, so the first
                                // cart emission already sees the built sections. They are
                                // registered even when no category matched or the request fails.
                                initObservers(binding)
                                hideProgressDialog()
                            }

                            // Registering observers on error too keeps the cart bar working even
                            // though there is no menu grid.
                            override fun onError(anError: ANError?) {
                                hideProgressDialog()
                                initObservers(binding)
                                toast(translationsManager.getString("error_occured"))
                            }
                        })
                } catch (e: Exception) {
                    hideProgressDialog()
                    initObservers(binding)
                    toast(translationsManager.getString("error_occured"))
                }
            } else {
                noInternetAlertDialog()
            }
        }
    }

    override fun onMenuItemClicked(position: Int) {
    }

    /**
     * Tapping an item and pressing its increase control both go through addItemToCart with
     * position 0.
     */
    override fun onMenuItemClicked(item: StoreMenuResponse.Menu) {
        addItemToCart(0, item)
    }

    override fun onMenuDecreased(position: Int) {
    }

    override fun onMenuIncreased(position: Int) {
    }

    override fun onMenuDecreased(item: StoreMenuResponse.Menu) {
        removeItemFromCart(0, item)
    }

    override fun onMenuIncreased(item: StoreMenuResponse.Menu) {
        addItemToCart(0, item)
    }

    private fun addItemToCart(itemPosition: Int, item: StoreMenuResponse.Menu) {
        val menuAddon = item.menuAddon
        val restaurantId = item.restaurantId.toString()
        val priceOption = item.priceOption
        val itemPrice = item.orginalPrice
        val menuId = item.id.toString()
        val menuType = item.menuType
        val menuName = item.menuName
        var taxRate = item.productVat
        val menuQty = item.menu_qty
        if (taxRate == null) taxRate = "0.0"
        else if (taxRate.isEmpty()) taxRate = "0.0"
        // Plain items are inserted into the cart directly; any other item needs the options
        // screen.
        if (menuAddon.equals("No", ignoreCase = true) && priceOption.equals("single", ignoreCase = true)) {
            val cartItem = CartDetails()
            val items = FoodCartItem(menuId.toString(), restaurantId, item.categoryId!!.toString(),menuName ?: "",menuType ?: "","",1,"",0.0,itemPrice,taxRate.toDouble(),0.0,"",menuQty ?: 0)
            cartViewModel.insertItemInCart(items)
        } else {
            // The full menu object is stored in PaperDB before the add-to-cart screen starts, and
            // only ids and names go through the intent.
            val paperDB = PaperDB(this)
            paperDB.saveMenuItem(item)
            val intent = Intent(this, AddToCartScreen::class.java)
            intent.putExtra("menuItemPosition", itemPosition)
            intent.putExtra("productid", menuId)
            intent.putExtra("productname", menuName)
            intent.putExtra("productdesc", item.menuDescription)
            // The restaurant name comes from this activity's own launch extras, not from the
            // response field restaurantName.
            intent.putExtra("restaurantName", this@CategoryMenuActivity.intent.extras?.getString("restaurantName"))
            intent.putExtra("restaurantId", restaurantId)
            intent.putExtra("ItemPrice", item.orginalPrice.toString())
            // Casting to Serializable? selects the putExtra overload that accepts a nullable boxed
            // Int.
            intent.putExtra("menu_qty", menuQty as Serializable?)
            intent.putExtra("dbRestaurantID", dbRestaurantID)
            startActivity(intent)
        }
    }

    private fun removeItemFromCart(itemPosition: Int, menuItem: StoreMenuResponse.Menu?) {
        menuItem?.let {
            val id = it.id
            // Decrementing by menu id alone means the cart view model decides which row changes;
            // rows that reach zero are removed by the cart observer.
            cartViewModel.decrementMenuItem(id.toString())
        }
    }
}

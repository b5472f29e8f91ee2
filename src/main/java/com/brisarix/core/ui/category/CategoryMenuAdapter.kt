/*
 * Displays a paged category menu in a RecyclerView and connects each row to the shared cart and to
 * the server-side favourite list. Each bound row shows the item's badges, image, prices, stock
 * state, cart count and heart. The plus and minus buttons go through addItemToCart and
 * removeItemFromCart into the fragment's cartViewModel. Observers registered at construction read
 * the cart LiveData back, write summed quantities into the list's own Menu objects and notify
 * those rows, and also drive the fragment's bottom cart bar. The heart posts a favourite change
 * and keeps the button disabled until that request ends.
 */
package com.brisarix.core.ui.category

import android.content.ContentValues
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener
import com.bumptech.glide.Glide
import com.brisarix.core.R
import com.brisarix.core.adapter.SliderMenuAdapter
import com.brisarix.core.base.BaseActivity
import com.brisarix.core.baskettab.NewCartDetailsScreen
import com.brisarix.core.common.ColorHandler
import com.brisarix.core.common.LoginSession
import com.brisarix.core.common.MyApplication
import com.brisarix.core.common.PaperDB
import com.brisarix.core.common.Utility
import com.brisarix.core.model.FoodCartItem
import com.brisarix.core.model.RestaurantMenuListResponse
import com.brisarix.core.model.datatransfer.StoreMenuResponse
import com.brisarix.core.model.datatransfer.StoreMenuResponseDiffCallback
import com.brisarix.core.restauranttab.AddToCartScreen
import com.brisarix.core.translations.TranslationsManager
import okhttp3.Response
import org.json.JSONObject
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Row quantities are stored on the StoreMenuResponse.Menu objects themselves and changed in place,
 * so counts move by mutating currentList items and calling notifyItemChanged rather than by
 * submitting a new list to the diff callback.
 */
class CategoryMenuAdapter(
    private val categoryFragment: CategoryFragment,
    private val loginSession: LoginSession,
    private val translationsManager: TranslationsManager
) :
    ListAdapter<StoreMenuResponse.Menu, CategoryMenuAdapter.MenuItemViewHolder>(StoreMenuResponseDiffCallback) {
    var offset = 0
    var shouldStopPagination = false

    /**
     * Runs while the adapter is being built, so construct it only after the fragment's view
     * exists: initObservers reads viewLifecycleOwner, which throws before onCreateView and after
     * onDestroyView, and requireActivity throws when the fragment is detached.
     */
    init {
        categoryFragment.cartViewModel.setActivity(categoryFragment.requireActivity())
        initObservers()
    }

    /**
     * Rows whose id appears here get the filled heart when bound; reassigning the list notifies
     * nothing, so only rows bound afterwards reflect it.
     */
    var favoriteItems: List<StoreMenuResponse.Menu> = emptyList()
    /**
     * Set from the first cart row's restaurantId whenever the cart observer sees a non-empty cart
     * and a non-empty list, and passed to AddToCartScreen; it stays empty until then.
     */
    var dbRestaurantID: String = ""

    /**
     * The parent is passed for layout params only; attachToRoot is false because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_menu_slider, parent, false)
        return MenuItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        // This is the live object from currentList, so the assignments below, such as the menu_qty
        // default, persist on the item for later clicks and rebinds.
        val menuItem = getItem(position)

        // The Kotlin String?.equals extension returns false for a null receiver, so a missing flag
        // hides the badge the same way as any value other than "yes" in any case.
        if (menuItem.spicyDish.equals("yes", ignoreCase = true)) {
            holder.idSpicy.visibility = View.VISIBLE
        } else {
            holder.idSpicy.visibility = View.GONE
        }
        if (menuItem.popularDish.equals("yes", ignoreCase = true)) {
            holder.idPopular.visibility = View.VISIBLE
        } else {
            holder.idPopular.visibility = View.GONE
        }
        // The no_image drawable shows while loading and also when the load fails, including a null
        // URL.
        Glide.with(holder.menuItemImageView.context).load(menuItem.menuImage)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .into(holder.menuItemImageView)

        // A null stock limit is replaced by 999999 and written back to the item, so the add check
        // compares against a number; with quantity 4 and a null limit, 4 < 999999 and the add goes
        // ahead.
        menuItem.menu_qty = menuItem.menu_qty ?: 999999

        holder.menuItemTitleTextView.text = menuItem.menuName

        // getCurrencyCodePlusValue builds the shown price from the string form of orginalPrice.
        holder.menuItemPriceTextView.text =
            loginSession.getCurrencyCodePlusValue(menuItem.orginalPrice.toString())

        holder.menuItemAddButton.setOnClickListener {

            if ((menuItem.quantity ?: 0) < (menuItem.menu_qty ?: 0)) {
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { addItemToCart(it) }
            } else {
                categoryFragment.toast(translationsManager.getString("maximum_available_quantity") + menuItem.menu_qty)
            }
        }
        // Either zero stock flag disables both buttons. The else branch must re-enable them
        // because recycled holders keep the enabled state and label of the row they showed before.
        if (menuItem.inStock == 0 || menuItem.menu_qty == 0) {
            holder.menuItemAddButton.isEnabled = false
            holder.menuItemMinusButton.isEnabled = false
            holder.menuItemOutOfStockTextView.text = translationsManager.getString("item_out_stock_menu")
            holder.menuItemOutOfStockTextView.visibility = View.VISIBLE

        } else {
            holder.menuItemAddButton.isEnabled = true
            holder.menuItemMinusButton.isEnabled = true
            holder.menuItemOutOfStockTextView.visibility = View.GONE

        }
        // The struck-through MRP is formatted with Locale.ENGLISH so the decimal separator is
        // always a dot, e.g. 12.5 becomes "12.50" after the currency code. INVISIBLE rather than
        // GONE keeps its space so rows line up.
        if (menuItem.product_mrp != null) {
            holder.discountTV.visibility = View.VISIBLE


            holder.discountTV.paintFlags =
                holder.discountTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.discountTV.text = loginSession.currencyCode + String.format(
                Locale.ENGLISH,
                "%.2f",
                menuItem.product_mrp
            )
        } else {
            holder.discountTV.visibility = View.INVISIBLE
        }

        holder.menuItemAddButton.setOnClickListener {

            // Adds only while the cart count is below the stock limit: with menu_qty 3 and
            // quantity 3 the toast shows the "maximum_available_quantity" text followed by 3. The
            // position is read at click time, not captured at bind, because rows can move;
            // NO_POSITION during removal or pending layout makes the click do nothing.
            if ((menuItem.quantity ?: 0) < (menuItem.menu_qty ?: 0)) {
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { addItemToCart(it) }
            } else {
                categoryFragment.toast(translationsManager.getString("maximum_available_quantity") + menuItem.menu_qty)
            }
        }
        // The same click-time position rule as the add button applies here.
        holder.menuItemMinusButton.setOnClickListener {
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { removeItemFromCart(it) }
        }

        holder.menuItemLayout.setOnClickListener {
        }
        // Count and minus start visible and are hidden only for a zero quantity, resetting
        // whatever a recycled holder showed.
        holder.menuItemCountTextView.text = menuItem.quantity.toString()
        holder.menuItemCountTextView.visibility = View.VISIBLE
        holder.menuItemMinusButton.visibility = View.VISIBLE
        if (menuItem.quantity == 0) {
            holder.menuItemCountTextView.visibility = View.GONE
            holder.menuItemMinusButton.visibility = View.GONE
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_delete_black)
        } else {
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_minus)

        }
        // Runs after the previous block and so decides the icon: the delete icon appears only when
        // quantity is exactly 1, the minus icon otherwise. With 1 in the cart, the next tap
        // empties the row.
        if (menuItem.quantity == 1) {
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_delete_black)
        } else {
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_minus)
        }
        holder.menuItemCountTextView.text = menuItem.quantity.toString()


        // The heart is tinted with the session's main colour using SRC_IN, so the drawable's own
        // colour is ignored.
        val colors = ColorHandler.getInstance(loginSession)
        holder.menuItemFavButton.setColorFilter(colors.mainColor, PorterDuff.Mode.SRC_IN)
        Log.e("Cateogry", menuItem.isFavourite.toString())


        // The drawable id is also kept in the view's tag, because an ImageView cannot report which
        // resource it shows. The click handler reads it back through getDrawableId to decide the
        // direction of the toggle.
        val favouriteItem = favoriteItems.find { it.id == menuItem.id }

        if (favouriteItem != null) {
            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_24)
            holder.menuItemFavButton.tag = R.drawable.ic_baseline_favorite_24
        } else {
            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_border)
            holder.menuItemFavButton.tag = R.drawable.ic_baseline_favorite_border
        }


        // Disabling first blocks repeated taps while the request runs. A filled heart sends 0 to
        // remove the favourite, an empty one sends 1 to add it. Every outcome of
        // setOrRemoveFavourite re-enables the button.
        holder.menuItemFavButton.setOnClickListener {

            setFavouriteBtnAvailability(false, holder)

            if (getDrawableId(holder.menuItemFavButton) == R.drawable.ic_baseline_favorite_24) {
                setOrRemoveFavourite(0, menuItem, holder)
            } else {
                setOrRemoveFavourite(1, menuItem, holder)
            }
        }
    }


    /**
     * isFavourite is 1 to add and 0 to remove. The order of steps is connectivity check,
     * login-token check, then a JSON POST with a bearer header; the reply is parsed into
     * SliderMenuAdapter.FavouriteResponse. Each path out, whether success, server error, network
     * error, exception, no login or no connection, calls setFavouriteBtnAvailability(true).
     */
    private fun setOrRemoveFavourite(
        isFavourite: Int,
        menuItem: StoreMenuResponse.Menu,
        holder: MenuItemViewHolder
    ) {
        // The host activity must be a BaseActivity; the Kotlin cast throws ClassCastException
        // otherwise, and this cast sits outside the try block.
        if ((categoryFragment.lifecycleActivity as BaseActivity).checkInternet()) {
            try {
                // Without a login token no request is sent; the button is re-enabled and a login
                // prompt is toasted instead.
                if (!loginSession.loginToken.isNullOrEmpty()) {
                    // The body carries the menu id, the 1 or 0 flag, the item's restaurant id and
                    // the session user id.
                    val jsonObject = JSONObject()
                    jsonObject.put("menu_id", menuItem.id)
                    jsonObject.put("is_favourite", isFavourite)
                    jsonObject.put("restaurant_id", menuItem.restaurantId)
                    jsonObject.put("user_id", loginSession.userId)
                    AndroidNetworking.post("https://api.shop.example/v1/markItemFavourite")
                        .addJSONObjectBody(jsonObject)
                        .setPriority(Priority.HIGH)
                        .addHeaders("Content-Type", "application/json")
                        .addHeaders("Authorization", "Bearer " + loginSession.loginToken)
                        .build()
                        .getAsOkHttpResponseAndObject(
                            SliderMenuAdapter.FavouriteResponse::class.java,
                            object :
                                OkHttpResponseAndParsedRequestListener<SliderMenuAdapter.FavouriteResponse> {
                                override fun onResponse(
                                    okHttpResponse: Response,
                                    response: SliderMenuAdapter.FavouriteResponse
                                ) {
                                    // Re-enabled before the outcome is checked, so a failed reply
                                    // also frees the button.
                                    setFavouriteBtnAvailability(true, holder)

                                    if (okHttpResponse.isSuccessful) {
                                        Log.e("Responce##", response.message!!)

                                        // Only the string "1" in success counts as done; any other
                                        // value, and any non-2xx HTTP status, shows the generic
                                        // error toast.
                                        if (response.success == "1") {

                                                // The holder may have been recycled for another row
                                                // while the request was in flight. The heart is
                                                // redrawn only if the item now at the holder's
                                                // position has the same id, while the Menu object's
                                                // isFavourite flag is updated either way. getOrNull
                                                // turns NO_POSITION into null, which counts as not
                                                // bound.
                                                val stillBound = currentList.getOrNull(holder.adapterPosition)?.id == menuItem.id
                                                if (isFavourite == 1) {
                                                    menuItem.isFavourite = "Y"
                                                    if (stillBound) {
                                                        holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_24)
                                                        holder.menuItemFavButton.tag = R.drawable.ic_baseline_favorite_24
                                                    }
                                                } else {
                                                    menuItem.isFavourite = "N"
                                                    if (stillBound) {
                                                        holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_border)
                                                        holder.menuItemFavButton.tag = R.drawable.ic_baseline_favorite_border
                                                    }
                                                }
                                        } else {
                                      (categoryFragment.lifecycleActivity as BaseActivity).toast(
                                                categoryFragment.translationsManager.getString(
                                                    "error_occured"
                                                )
                                            )
                                        }
                                    } else {
                                        (categoryFragment.lifecycleActivity as BaseActivity).toast(
                                            categoryFragment.translationsManager.getString(
                                                "error_occured"
                                            )
                                        )
                                    }
                                }

                                // Network or parsing failures land here: the button is re-enabled,
                                // an error is toasted and the message logged.
                                override fun onError(anError: ANError) {
                                    setFavouriteBtnAvailability(true, holder)

                                    (categoryFragment.lifecycleActivity as BaseActivity).toast(
                                        categoryFragment.translationsManager.getString(
                                            "error_occured"
                                        )
                                    )
                                    Log.e("Responce##", anError.message.toString())
                                }
                            })

                } else {
                    setFavouriteBtnAvailability(true, holder)
                    Toast.makeText(
                        categoryFragment.context,
                        "Please Login before save your favourite",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                // Catches failures while building or enqueuing the request, such as JSONObject.put
                // errors; it restores the button and shows the same error toast.
                setFavouriteBtnAvailability(true, holder)
                Log.e("Responce##", e.message!!)
                Log.e(ContentValues.TAG, "getRestaurant: ", e)
                (categoryFragment.lifecycleActivity as BaseActivity).toast(
                    categoryFragment.translationsManager.getString(
                        "error_occured"
                    )
                )
            }
        } else {
            // Offline, nothing is sent; the button is freed and the activity's no-internet dialog
            // is shown.
            setFavouriteBtnAvailability(true, holder)

            (categoryFragment.lifecycleActivity as BaseActivity).noInternetAlertDialog()
        }
    }

    /**
     * False disables at once; true re-enables 100 ms later through a Handler on the calling
     * thread's Looper, so the call must come from a thread that has one.
     */
    private fun setFavouriteBtnAvailability(b: Boolean, holder: MenuItemViewHolder) {
        if (!b) {
            holder.menuItemFavButton.isEnabled = false
        } else {
            Handler().postDelayed({
                holder.menuItemFavButton.isEnabled = true
            }, 100)
        }
    }

    /**
     * Precondition: the tag must hold an Int. onBindViewHolder always sets it before the click
     * listener is attached; an unset tag would make this cast throw.
     */
    private fun getDrawableId(iv: ImageView): Int {
        return iv.tag as Int
    }

    /**
     * A single-price item without addons goes straight into the cart with quantity 1; any other
     * item opens AddToCartScreen so the user can pick options. The row's count is not changed
     * here, because it arrives later through the allCartItems observer.
     */
    private fun addItemToCart(position: Int) {
        val menuItem = getItem(position)

        // The item's restaurant name is saved to the session before either path runs.
        loginSession.dbResName = menuItem.restaurantName



        val menuItemAddon = menuItem.menuAddon
        val menuItemRestaurantId = menuItem.restaurantId
        val menuItemPriceOption = menuItem.priceOption
        val menuItemOriginalPrice = menuItem.orginalPrice.toString()
        val menuItemId = menuItem.id
        val menuItemMenuType = menuItem.menuType
        val menuItemMenuName = menuItem.menuName
        val productVat = menuItem.productVat
        val menuQty = menuItem.menu_qty

        if (menuItemAddon.equals("No", ignoreCase = true) &&
            menuItemPriceOption.equals("single", ignoreCase = true)
        ) {
            // The constructor is positional: id, restaurant id and category id as strings, name,
            // type, quantity 1 and the original price as a double. A null or empty VAT becomes
            // 0.0, and a null stock limit becomes 0. categoryId, menuName and menuType must be
            // non-null and orginalPrice must parse as a number, or this call throws.
            val foodItem = FoodCartItem(
                menuItemId.toString(),
                menuItemRestaurantId.toString(),
                menuItem.categoryId!!.toString(),
                menuItemMenuName!!,
                menuItemMenuType!!,
                "",
                1,
                "",
                0.0,
                menuItemOriginalPrice.toDouble(),
                (if (productVat.isNullOrEmpty()) "0.0" else productVat).toDouble(),
                0.0,
                "",
                menuQty ?: 0
            )
            // Insertion goes through the view model; the resulting cart change comes back through
            // the allCartItems and total observers.
            categoryFragment.cartViewModel.insertItemInCart(foodItem)
        } else {
            // The full Menu object is saved through PaperDB before the screen starts; only
            // selected fields travel as extras, with ids converted to strings.
            val db = PaperDB(categoryFragment.requireContext())
            db.saveMenuItem(menuItem)
            val intent = Intent(categoryFragment.requireActivity(), AddToCartScreen::class.java)
            intent.putExtra("menuItemPosition", position)
            intent.putExtra("productid", menuItemId.toString())
            intent.putExtra("productname", menuItemMenuName)
            intent.putExtra("productimg", menuItem.menuImage)
            intent.putExtra("productdesc", menuItem.menuDescription)
            intent.putExtra("restaurantName", menuItem.restaurantName)
            intent.putExtra("restaurantId", menuItemRestaurantId.toString())
            intent.putExtra("ItemPrice", menuItemOriginalPrice)
            // The cast selects the Serializable overload of putExtra, so a boxed Int or null can
            // be passed. The result returns to the fragment with request code 1111.
            intent.putExtra("menu_qty", menuItem.menu_qty as Serializable?)
            intent.putExtra("dbRestaurantID", dbRestaurantID)
            categoryFragment.startActivityForResult(intent, 1111)
        }
    }

    /**
     * Decrements the cart row by menu id, then lowers the shown count at once instead of waiting
     * for the observer. For example, 2 becomes 1 and the rebind switches the minus icon to delete.
     * A later cart emission overwrites this local value with the stored quantity.
     */
    private fun removeItemFromCart(position: Int) {
        val menuItemToRemove = getItem(position)
        categoryFragment.cartViewModel.decrementMenuItem(menuItemToRemove.id.toString())

        menuItemToRemove.quantity = menuItemToRemove.quantity.minus(1)
        // Passing the item as a payload still runs the two-argument onBindViewHolder, since this
        // adapter does not override the payload variant, so the whole row is rebound.
        notifyItemChanged(position, menuItemToRemove)
    }

    // Open when the day has no schedule, is marked always open, or the current time falls in a meal window
    private fun checkIfMenuEnabled(menuItem: RestaurantMenuListResponse.Menu): Boolean? {
        var isOpen: Boolean? = true

        val calendar = Calendar.getInstance()
        val date = calendar.time
        val cal = Calendar.getInstance()
        cal.time = date
        val dayOfWeek = cal[Calendar.DAY_OF_WEEK]

        when (dayOfWeek) {
            Calendar.MONDAY -> if (menuItem.monday_breakfast_first_opentime != null && menuItem.monday_lunch_first_opentime != null && menuItem.monday_dinner_first_opentime != null) {
                when {
                    menuItem.monday_status != null && menuItem.monday_status.equals("1", ignoreCase = true) -> {
                        isOpen = true
                    }
                    parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                        parseDate(menuItem.monday_breakfast_first_closetime!!)
                        ) && (date.after(parseDate(menuItem.monday_breakfast_first_opentime!!))) -> {
                        isOpen = true
                    }
                    parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                        parseDate(menuItem.monday_lunch_first_closetime!!)
                        ) && (date.after(parseDate(menuItem.monday_lunch_first_opentime!!))) -> {
                        isOpen = true
                    }
                   else -> {
                        isOpen = parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                            parseDate(menuItem.monday_dinner_first_closetime!!)
                            ) && (date.after(parseDate(menuItem.monday_dinner_first_opentime!!)))
                   }
                }
            }
            Calendar.TUESDAY -> if (menuItem.tuesday_breakfast_first_opentime != null && menuItem.tuesday_lunch_first_opentime != null && menuItem.tuesday_dinner_first_opentime != null) {
                when {
                    menuItem.tuesday_status != null && menuItem.tuesday_status.equals("1", ignoreCase = true)  -> {
                        isOpen = true
                    }
                    parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                        parseDate(menuItem.tuesday_breakfast_first_closetime!!)
                    ) && (date.after(parseDate(menuItem.tuesday_breakfast_first_opentime!!)))  -> {
                        isOpen = true
                    }
                    parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                        parseDate(menuItem.tuesday_lunch_first_closetime!!)
                    ) && (date.after(parseDate(menuItem.tuesday_lunch_first_opentime!!))) -> {
                        isOpen = true
                    }
                 else -> {
                        isOpen = parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                            parseDate(menuItem.tuesday_dinner_first_closetime!!)
                        ) && (date.after(parseDate(menuItem.tuesday_dinner_first_opentime!!)))
                 }
                }

            }
            Calendar.WEDNESDAY -> if (menuItem.wednesday_breakfast_first_opentime != null && menuItem.wednesday_lunch_first_opentime != null && menuItem.wednesday_dinner_first_opentime != null) {
                when {
                    menuItem.wednesday_status != null && menuItem.wednesday_status.equals("1", ignoreCase = true) -> {
                        isOpen = true
                    }
                    parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                            parseDate(menuItem.wednesday_breakfast_first_closetime!!)
                        ) && (date.after(parseDate(menuItem.wednesday_breakfast_first_opentime!!))) -> {
                        isOpen = true
                    }
                    parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                        parseDate(menuItem.wednesday_lunch_first_closetime!!)
                    ) && (date.after(parseDate(menuItem.wednesday_lunch_first_opentime!!))) -> {
                        isOpen = true
                    }
                    else -> {
                        isOpen = parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                            parseDate(menuItem.wednesday_dinner_first_closetime!!)
                        ) && (date.after(parseDate(menuItem.wednesday_dinner_first_opentime!!)))
                    }
                }
            }
            Calendar.THURSDAY -> if (menuItem.thursday_breakfast_first_opentime != null && menuItem.thursday_lunch_first_opentime != null && menuItem.thursday_dinner_first_opentime != null) {
                when {
                    menuItem.thursday_status != null && menuItem.thursday_status.equals("1", ignoreCase = true) -> {
                        Log.e("thurs", menuItem.thursday_status.toString())
                        isOpen = true
                    }
                 parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                        parseDate(menuItem.thursday_breakfast_first_closetime!!)
                    ) && (date.after(parseDate(menuItem.thursday_breakfast_first_opentime!!))) -> {
                        isOpen = true
                    }
                    parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                        parseDate(menuItem.thursday_lunch_first_closetime!!)
                    ) && (date.after(parseDate(menuItem.thursday_lunch_first_opentime!!))) -> {
                        isOpen = true
                    }
                    else -> {
                        isOpen = parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                            parseDate(menuItem.thursday_dinner_first_closetime!!)
                        ) && (date.after(parseDate(menuItem.thursday_dinner_first_opentime!!)))
                    }
                }
            }
            Calendar.FRIDAY -> if (menuItem.friday_breakfast_first_opentime != null && menuItem.friday_lunch_first_opentime != null && menuItem.friday_dinner_first_opentime != null) {
                when {
                    menuItem.friday_status != null && menuItem.friday_status.equals("1", ignoreCase = true) -> {
                        isOpen = true
                    }
                    parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                            parseDate(menuItem.friday_breakfast_first_closetime!!)
                        ) && (date.after(parseDate(menuItem.friday_breakfast_first_opentime!!))) -> {
                        isOpen = true
                    }
                    parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                        parseDate(menuItem.friday_lunch_first_closetime!!)
                    ) && (date.after(parseDate(menuItem.friday_lunch_first_opentime!!))) -> {
                        isOpen = true
                    }
                    else -> {
                        isOpen = parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                            parseDate(menuItem.friday_dinner_first_closetime!!)
                        ) && (date.after(parseDate(menuItem.friday_dinner_first_opentime!!)))
                    }
                }
            }
            Calendar.SATURDAY -> if (menuItem.saturday_breakfast_first_opentime != null && menuItem.saturday_lunch_first_opentime != null && menuItem.saturday_dinner_first_opentime != null) {
                when {
                    menuItem.saturday_status != null && menuItem.saturday_status.equals("1", ignoreCase = true) -> {
                        isOpen = true
                    }
                    parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                            parseDate(menuItem.saturday_breakfast_first_closetime!!)
                        ) && (date.after(parseDate(menuItem.saturday_breakfast_first_opentime!!))) -> {
                        isOpen = true
                    }
                    parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                        parseDate(menuItem.saturday_lunch_first_closetime!!)
                    ) && (date.after(parseDate(menuItem.saturday_lunch_first_opentime!!))) -> {
                        isOpen = true
                    }
                    else -> {
                        isOpen = parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                            parseDate(menuItem.saturday_dinner_first_closetime!!)
                        ) && (date.after(parseDate(menuItem.saturday_dinner_first_opentime!!)))
                    }
                }
            }
            Calendar.SUNDAY -> if (menuItem.sunday_breakfast_first_opentime != null && menuItem.sunday_lunch_first_opentime != null && menuItem.sunday_dinner_first_opentime != null) {
                when {
                    menuItem.sunday_status != null && menuItem.sunday_status.equals(
                        "1",
                        ignoreCase = true
                    ) -> {
                        isOpen = true
                    }
                   parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                            parseDate(menuItem.sunday_breakfast_first_closetime!!)
                        ) && (date.after(parseDate(menuItem.sunday_breakfast_first_opentime!!))) -> {
                        isOpen = true
                    }
                    parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                        parseDate(menuItem.sunday_lunch_first_closetime!!)
                    ) && (date.after(parseDate(menuItem.sunday_lunch_first_opentime!!))) -> {
                        isOpen = true
                    }
                    else -> {
                        isOpen = parseDate(SimpleDateFormat("hh.mm aa").format(Date())).before(
                            parseDate(menuItem.sunday_dinner_first_closetime!!)
                        ) && (date.after(parseDate(menuItem.sunday_dinner_first_opentime!!)))
                    }
                }
            }
            else -> {}
        }

        return isOpen
    }

    private fun parseDate(date: String): Date {
        val simpleDateFormat = SimpleDateFormat("hh.mm aa", Locale.getDefault())
        return try {
            simpleDateFormat.parse(date)
        } catch (e: ParseException) {
            Date(0)
        }
    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val idPopular: LinearLayout = itemView.findViewById(R.id.idPopular)
        val idSpicy: ImageView = itemView.findViewById(R.id.spicyIV)
        val menuItemImageView: ImageView = itemView.findViewById(R.id.item_image_view)
        val menuItemTitleTextView: TextView = itemView.findViewById(R.id.item_title_text_view)
        val menuItemPriceTextView: TextView = itemView.findViewById(R.id.item_price_text_view)
        val menuItemCountTextView: TextView = itemView.findViewById(R.id.item_count_text_view)
        val menuItemFavButton: ImageView =
            itemView.findViewById(R.id.item_favourite_image_view)
        val menuItemAddButton: ImageView =
            itemView.findViewById(R.id.item_plus_image_view)
        val menuItemMinusButton: ImageView =
            itemView.findViewById(R.id.item_minus_image_view)
        val menuItemLayout: View =
            itemView.findViewById(R.id.squareMenuItemContainer)
        val menuItemOutOfStockTextView: TextView =
            itemView.findViewById(R.id.item_out_stock_text_view)
        val discountTV: TextView = itemView.findViewById(R.id.item_discount_price_text_view)

        /**
         * Every holder created also styles the fragment's bottom cart bar and sets its click
         * listener, which opens NewCartDetailsScreen. Each new holder assigns the same tint, label
         * and listener again.
         */
        init {
            val colors = ColorHandler.getInstance(loginSession)
            categoryFragment.binding.bottomCartLayout.background.setTint(colors.mainColor)
            categoryFragment.binding.resDetailViewCartTV.text = categoryFragment.translationsManager.getString("next")
            categoryFragment.binding.bottomCartLayout.setOnClickListener {
                MyApplication.estimateTime = MyApplication.estimateTime
                val intent =
                    Intent(categoryFragment.requireContext(), NewCartDetailsScreen::class.java)
                categoryFragment.startActivity(intent)

            }
        }
    }

    /**
     * The three observers are bound to the fragment's view lifecycle, so they stop when its view
     * is destroyed and are not registered again by this adapter.
     */
    private fun initObservers() {
        // Skipped when either the cart or the menu list is empty, so rows keep their counts until
        // both have data.
        categoryFragment.cartViewModel.allCartItems.observe(categoryFragment.viewLifecycleOwner) {
            Log.e("currentList.size", currentList.size.toString())
            if (it.isNotEmpty()) {
                if (currentList.isNotEmpty()) {
                    dbRestaurantID = it[0].restaurantId

                    // For each cart row, the list position of the matching menu item is found; a
                    // row with no item in this category gives -1 and is skipped. Several rows for
                    // the same item each trigger updateItemCounter, which sums all of them, so the
                    // result is the same each time.
                    for (i in 0..it.size - 1) {
                        var adapterMenuPosition: Int = 0
                        val subList =
                            Utility.getMenuCategoryMenuAdapter(ArrayList(currentList), it[i].menuId)
                        adapterMenuPosition = if (subList.isNullOrEmpty()) {
                            -1
                        } else {
                            currentList.indexOf(subList[0])
                        }
                        if (adapterMenuPosition > -1) {
                            val menuItem = getItem(adapterMenuPosition);
                            updateItemCounter(menuItem, it, i, adapterMenuPosition)

                        }

                    }
                }
            }
        }
        // A positive total shows the bar with a two-decimal English-format amount, e.g. 15.5
        // becomes "15.50" with the currency; a null or zero total hides it.
        categoryFragment.cartViewModel.totalPrice.observe(categoryFragment.viewLifecycleOwner) { totalPrice ->
            if (totalPrice != null && totalPrice > 0) {

                categoryFragment.binding.bottomCartLayout.visibility = View.VISIBLE
                categoryFragment.binding.amountTextView.text = loginSession.getCurrencyCodePlusValue(
                    String.format(Locale.ENGLISH, "%.2f", totalPrice)
                )
            } else {
                    categoryFragment.binding.bottomCartLayout.visibility = View.GONE
            }
        }

        // This observer also sets the bar's visibility, so whichever of the two totals emits last
        // decides whether it shows. The label reads the count followed by the translated "item",
        // e.g. "3 item".
        categoryFragment.cartViewModel.totalCountOfCart.observe(categoryFragment.viewLifecycleOwner) { totalCartItems ->
            if (totalCartItems != null && totalCartItems > 0) {

                categoryFragment.binding.bottomCartLayout.visibility = View.VISIBLE

                categoryFragment.binding.itemTextView.text = "$totalCartItems ${categoryFragment.translationsManager.getString("item")}"
            } else {
                categoryFragment.binding.bottomCartLayout.visibility = View.GONE
            }

        }
    }

    /**
     * Sets one row's count from the cart rows in it, which hold every row, and i, the cart row
     * that matched this item. Rows with quantity 0 are deleted from the cart through
     * finallyRemoveItem while being read.
     */
    private fun updateItemCounter(
        menuItem: StoreMenuResponse.Menu,
        it: List<FoodCartItem>,
        i: Int,
        adapterMenuPosition: Int
    ) {
        // Ids are compared as strings because cart rows keep menuId as a String.
        if (menuItem.id.toString().equals(it[i].menuId)) {
            if (menuItem.menuAddon.equals(
                    "No",
                    ignoreCase = true
                ) && menuItem.priceOption.equals(
                    "single",
                    ignoreCase = true
                )
            ) {
                // A simple item maps to a single cart row, so its quantity is copied directly.
                menuItem.quantity = it[i].quantity
                if (it[i].quantity == 0) {
                    categoryFragment.cartViewModel.finallyRemoveItem(it[i])
                }
            } else {
                // Items with addons or price options can have several rows, one per chosen
                // variant, so all rows with this menu id are summed, e.g. rows of 2 and 1 give 3.
                var count = 0
                for (j in 0..it.size - 1) {
                    if (menuItem.id.toString().equals(it[j].menuId)) {
                        if (it[j].quantity == 0) {
                            categoryFragment.cartViewModel.finallyRemoveItem(it[j])
                        }
                        count += it[j].quantity
                    }
                }
                menuItem.quantity = count
            }
            // The payload call reruns the full bind, refreshing the count, minus icon and
            // visibility.
            notifyItemChanged(adapterMenuPosition, menuItem)

        }
    }

    fun refreshCartItems(cartItems: List<FoodCartItem>) {
        // Every listed item takes the summed quantity of the cart rows that share its menu id. Items
        // with no matching row are reset to 0, so stale counts from a previous cart are cleared.
        currentList.forEachIndexed { index, stripedListItem ->
            cartItems.filter { it.menuId == stripedListItem.id.toString() }.takeIf { it.isNotEmpty() }?.let {
                // Rows of 2 and 3 with this item's id give 5.
                stripedListItem.quantity = it.sumOf { row -> row.quantity }
                // Every position is notified, whether or not its count changed.
                notifyItemChanged(index,stripedListItem)
            } ?: run {
                stripedListItem.quantity = 0
                notifyItemChanged(index,stripedListItem)

            }

        }
    }

}

/*
 * Shows a restaurant's menu items as RecyclerView cards and keeps each card's quantity counter in
 * step with the cart held by the fragment's cartViewModel. Binding fills a card and wires its
 * plus, minus and favourite clicks. Plus either inserts a simple item straight into the cart or
 * opens AddToCartScreen for items with add-ons or several price options; minus decrements through
 * the view model. The observer registered at construction listens to the cart list, writes
 * quantities back onto the shared menuItems list and refreshes the changed rows. Favourite toggles
 * go to a remote endpoint, and the icon and the item's flag change only after the server reports
 * success.
 */
package com.brisarix.core.adapter

import android.content.ContentValues
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener
import com.bumptech.glide.Glide
import com.google.gson.annotations.SerializedName
import com.brisarix.core.R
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
import com.brisarix.core.restauranttab.AddToCartScreen
import com.brisarix.core.restauranttab.MainRestaurantListScreen
import com.brisarix.core.translations.TranslationsManager
import okhttp3.Response
import org.json.JSONObject
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The adapter reads and mutates menuItems in place, so quantity and favourite changes made here
 * are visible to anyone else holding that list. It also reaches into the fragment's cartViewModel,
 * binding and translationsManager.
 */
class SliderMenuAdapter(
    private val fragment: MainRestaurantListScreen,
    private val menuItems: ArrayList<StoreMenuResponse.Menu>,
    private val loginSession: LoginSession, private val translationsManager: TranslationsManager,
) : RecyclerView.Adapter<SliderMenuAdapter.MenuItemViewHolder>() {

    /**
     * Restaurant id of the first cart row, set by the cart observer. It is forwarded to
     * AddToCartScreen so that screen knows which restaurant the current cart belongs to.
     */
    var dbRestaurantID = ""

    /**
     * The view model gets the activity before the observer is registered, and registering the
     * observer ends by calling cartViewModel.init().
     */
    init {
        fragment.cartViewModel.setActivity(fragment.requireActivity())
        initObservers()
        dbRestaurantID = ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_slider, parent, false)
        return MenuItemViewHolder(view)
    }

    /**
     * Listeners set here capture the bind-time position. They act on whatever item sits at that
     * index when clicked.
     */
    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val item = menuItems[position]
        // Flags compare case-insensitively, so "YES" or "Yes" also show the badge.
        if (item.spicyDish.equals("yes", true)) {
            holder.idSpicy.visibility = View.VISIBLE
        } else {
            holder.idSpicy.visibility = View.GONE
        }

        Log.e("testTest",item.menuName + " "+item.menuImage)
        if (item.popularDish.equals("yes", true)) {
            holder.idPopular.visibility = View.VISIBLE
        } else {
            holder.idPopular.visibility = View.GONE
        }
        Glide.with(holder.menuItemImageView.context)
            .load(item.menuImage)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .into(holder.menuItemImageView)
        // A missing stock limit is replaced with 999999 before any check. This makes the add limit
        // effectively open and keeps the out-of-stock test below from matching on null.
        item.menu_qty = if (item.menu_qty!=null) item.menu_qty!! else 999999
        holder.menuItemTitleTextView.text = item.menuName
        holder.menuItemPriceTextView.text = loginSession.getCurrencyCodePlusValue(item.orginalPrice.toString())
        holder.menuItemAddButton.setOnClickListener {
            // Adding is refused once the count reaches the stock limit. For example, with menu_qty
            // 5 and quantity 5 the user gets the translated limit message followed by 5, and
            // nothing is added.
            if (item.quantity < (if (item.menu_qty != null) item.menu_qty!! else 0)) {
                addItemToCart(position)
            } else {
                fragment.toast(translationsManager.getString("maximum_available_quantity") + item.menu_qty)
            }
        }
        holder.menuItemMinusButton.setOnClickListener { removeItemFromCart(position) }
        // An empty listener on the card body means taps on the card itself do nothing.
        holder.menuItemLayout.setOnClickListener { }

        holder.menuItemCountTextView.text = item.quantity.toString()
        holder.menuItemCountTextView.visibility = View.VISIBLE
        holder.menuItemMinusButton.visibility = View.VISIBLE
        // A fresh TranslationsManager is built on each bind, using the session's localization
        // setting, only to read the out-of-stock text.
        val obj = TranslationsManager(fragment.lifecycleActivity, loginSession.isLocalization)
        // A stock limit of 0 or an inStock of 0 disables both buttons and shows the out-of-stock
        // label.
        if (item.menu_qty == 0 || (item.inStock == 0)) {
            holder.menuItemAddButton.isEnabled = false
            holder.menuItemMinusButton.isEnabled = false
            holder.itemStockTV.text = obj.getString("item_out_stock_menu")
            holder.itemStockTV.visibility = View.VISIBLE
        } else {
            holder.menuItemAddButton.isEnabled = true
            holder.menuItemMinusButton.isEnabled = true
            holder.itemStockTV.visibility = View.GONE
        }

        // When a list price is present it is shown struck through, with two decimals after the
        // currency code. For example, 12.5 becomes the currency code followed by "12.50".
        if (item.product_mrp != null) {
            holder.discountTV.visibility = View.VISIBLE
            holder.discountTV.paintFlags = (holder.discountTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            holder.discountTV.text = loginSession.currencyCode + String.format(Locale.ENGLISH, "%.2f", item.product_mrp)

        } else {
            // INVISIBLE rather than GONE keeps the price row's layout space the same whether or
            // not a list price exists.
            holder.discountTV.visibility = View.INVISIBLE
        }
        // At quantity 0 the counter and minus button are hidden.
        if (item.quantity == 0) {
            holder.menuItemCountTextView.visibility = View.GONE
            holder.menuItemMinusButton.visibility = View.GONE
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_delete_black)
        } else {
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_minus)
        }
        // The icon set by this block overrides the one chosen just above. Quantity 1 shows a
        // delete icon because one more minus takes the item out of the cart; 0 also ends up
        // showing the minus icon, but the button is hidden then.
        if (item.quantity == 1) {
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_delete_black)
        } else {
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_minus)
        }

        holder.menuItemCountTextView.text = item.quantity.toString()
        // The favourite button is hidden, yet its state and click handling are still prepared
        // below.
        holder.menuItemFavButton.visibility = View.GONE

        val colorHandler = ColorHandler.getInstance(loginSession)
        holder.menuItemFavButton.setColorFilter(colorHandler.mainColor, PorterDuff.Mode.SRC_IN)

        Log.e("Slider", "" + item.isFavourite)
        // The drawable id is also stored in the view's tag. The click handler reads the tag back
        // through getDrawableId to learn the current state, because an ImageView cannot report
        // which resource it shows.
        if (!TextUtils.isEmpty(item.isFavourite) && item.isFavourite.equals("Y", true)) {
            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_24)
            holder.menuItemFavButton.tag = R.drawable.ic_baseline_favorite_24
        } else {
            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_border)
            holder.menuItemFavButton.tag = R.drawable.ic_baseline_favorite_border
        }

        // The button is disabled first so repeated taps cannot start overlapping requests. A
        // filled heart sends 0 to clear the favourite, and any other state sends 1 to set it.
        holder.menuItemFavButton.setOnClickListener {
            setFavouriteBtnAvailability(false, holder)
            if (
                getDrawableId(holder.menuItemFavButton) == R.drawable.ic_baseline_favorite_24) {
                setOrRemoveFavourite(0, menuItems[position], holder)
            } else {
                setOrRemoveFavourite(1, menuItems[position], holder)

            }
        }
    }

    /**
     * isFavourite is the value sent to the server: 1 marks the item, 0 unmarks it. Every path that
     * ends the attempt re-enables the button. The login-missing path does so directly; the others
     * go through setFavouriteBtnAvailability.
     */
    private fun setOrRemoveFavourite(isFavourite: Int, item: StoreMenuResponse.Menu, holder: MenuItemViewHolder) {

        if ((fragment.lifecycleActivity as BaseActivity).checkInternet()) {
            try {
                // A null or empty token stops the request before any network call, with a login
                // prompt.
                if (loginSession.loginToken == null || loginSession.loginToken.length == 0) {
                    holder.menuItemFavButton.isEnabled = true
                    Toast.makeText(fragment.context, "Please Login before save your favourites", Toast.LENGTH_SHORT).show();
                    return
                } else {

                    val jsonObject = JSONObject()
                    jsonObject.put("menu_id", item.id)
                    jsonObject.put("is_favourite", isFavourite)
                    jsonObject.put("restaurant_id", item.restaurantId)
                    jsonObject.put("user_id", loginSession.userId)

                    // The request body carries the menu, restaurant and user ids with the desired
                    // state. The session token is sent as a bearer Authorization header.
                    AndroidNetworking.post("https://api.foodapp.example/v1/markItemFavourite")
                        .addJSONObjectBody(jsonObject)
                        .setPriority(Priority.HIGH)
                        .addHeaders("Content-Type", "application/json")
                        .addHeaders("Authorization", "Bearer " + loginSession.loginToken)
                        .build()
                        .getAsOkHttpResponseAndObject(FavouriteResponse::class.java, object : OkHttpResponseAndParsedRequestListener<FavouriteResponse> {
                            override fun onResponse(okHttpResponse: Response, response: FavouriteResponse) {
                                setFavouriteBtnAvailability(true, holder)
                                // An HTTP success alone is not enough: the body's success field
                                // must also equal the string "1" before local state changes.
                                if (okHttpResponse.isSuccessful) {

                                    Log.e("Responce##",response.message!!)
                                    if (response.success.equals("1")) {
                                        if (isFavourite == 1) {
                                            // The item's position is looked up again by indexOf
                                            // instead of using the bind-time position, so the flag
                                            // lands on the same object that was clicked.
                                            menuItems[menuItems.indexOf(item)].isFavourite = "Y"
                                            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_24)
                                            holder.menuItemFavButton.tag = R.drawable.ic_baseline_favorite_24
                                        } else {

                                            menuItems[menuItems.indexOf(item)].isFavourite = "N"
                                            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_border)
                                            holder.menuItemFavButton.tag = R.drawable.ic_baseline_favorite_border
                                        }
                                    } else {
                                        (fragment.lifecycleActivity as BaseActivity).toast(fragment.translationsManager.getString("error_occured"))

                                    }
                                } else {
                                    (fragment.lifecycleActivity as BaseActivity).toast(fragment.translationsManager.getString("error_occured"))
                                }
                            }

                            // On a network or parse failure the button is re-enabled and the icon
                            // is left as it was.
                            override fun onError(anError: ANError) {
                                setFavouriteBtnAvailability(true, holder)
                                (fragment.lifecycleActivity as BaseActivity).toast(fragment.translationsManager.getString("error_occured"))
                                Log.e("Responce##", anError.message ?: anError.toString())
                            }
                        })
                }

            } catch (e: Exception) {

                // Any exception thrown while building or sending the request re-enables the button
                // and shows the generic error toast.
                setFavouriteBtnAvailability(true, holder)
                Log.e("Responce##",e.message!!)
                Log.e(ContentValues.TAG, "getRestaurant: ", e)
                (fragment.lifecycleActivity as BaseActivity).toast(fragment.translationsManager.getString("error_occured"))

            }

        } else {
            // Without connectivity no request is made. The button is re-enabled and the activity's
            // no-internet dialog is shown.
            setFavouriteBtnAvailability(true, holder)
            (fragment.lifecycleActivity as BaseActivity).noInternetAlertDialog()
        }
    }

    /**
     * Gson target for the favourite call. Both fields are nullable strings, so success is compared
     * as text.
     */
    class FavouriteResponse(
        @field:SerializedName("message") var message: String? = null,
        @field:SerializedName("success") var success: String? = null
    )

    /**
     * Disabling happens at once. Re-enabling is posted with a 100 ms delay on a Handler bound to
     * the calling thread's looper.
     */
    private fun setFavouriteBtnAvailability(isSet: Boolean, holder: MenuItemViewHolder) {

        if (!isSet) {
            holder.menuItemFavButton.isEnabled = false
            return
        } else
            Handler().postDelayed({
                holder.menuItemFavButton.isEnabled = true
                return@postDelayed
            }, 100)
    }

    /**
     * The init block runs once for every holder the RecyclerView creates. Each run applies the
     * same tint, label and click listener to the fragment's bottom cart bar.
     */
    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val menuItemImageView: ImageView
        val idSpicy: ImageView
        val idPopular: LinearLayout
        val menuItemTitleTextView: TextView
        val menuItemPriceTextView: TextView
        val menuItemCountTextView: TextView
        val menuItemFavButton: ImageView
        val menuItemAddButton: ImageView
        val menuItemMinusButton: ImageView
        val menuItemLayout: View
        val itemStockTV: TextView
        val discountTV: TextView

        init {
            menuItemImageView = itemView.findViewById(R.id.item_image_view)
            idPopular = itemView.findViewById(R.id.idPopular)
            idSpicy = itemView.findViewById(R.id.spicyIV)
            menuItemTitleTextView = itemView.findViewById(R.id.item_title_text_view)
            menuItemPriceTextView = itemView.findViewById(R.id.item_price_text_view)
            menuItemCountTextView = itemView.findViewById(R.id.item_count_text_view)
            menuItemFavButton = itemView.findViewById(R.id.item_favourite_image_view)
            menuItemAddButton = itemView.findViewById(R.id.item_plus_image_view)
            menuItemMinusButton = itemView.findViewById(R.id.item_minus_image_view)
            menuItemLayout = itemView.findViewById(R.id.squareMenuItemContainer)
            itemStockTV = itemView.findViewById(R.id.item_out_stock_text_view)
            discountTV = itemView.findViewById<TextView>(R.id.item_discount_price_text_view)


            val colorHandler = ColorHandler.getInstance(loginSession)
            // The cart bar takes the session's main color from ColorHandler, the same color used
            // to tint the favourite icon.
            fragment.binding.bottomCartLayout.background.setTint(colorHandler.mainColor)
            fragment.binding.resDetailViewCartTV.text = fragment.translationsManager.getString("next")

            // A tap on the bottom cart bar opens the cart details screen.
            fragment.binding.bottomCartLayout.setOnClickListener {
                MyApplication.estimateTime = MyApplication.estimateTime
                val cartScreen = Intent(fragment.requireContext(), NewCartDetailsScreen::class.java)
                fragment.startActivity(cartScreen)
            }
        }
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    /**
     * Reads the id stored in the tag during binding or after a favourite update. The cast assumes
     * the tag was always set as an Int.
     */
    private fun getDrawableId(iv: ImageView): Int {
        return iv.tag as Int
    }


    /**
     * A product counts as simple only if it has no add-ons ("No") and a "single" price option.
     * Only such products are added directly; the counter then updates when the cart observer
     * fires.
     */
    private fun addItemToCart(position: Int) {
        val item = menuItems[position]
        val vat = if (item.productVat != null && item.productVat!!.isNotEmpty()) item.productVat!!.toDouble() else 0.0

        // check product is simple or not
        if (item.menuAddon.equals("No", true) && item.priceOption.equals("single", true)) {
            // A cart row is built for one unit with empty option fields and zero extra prices. The
            // item's stock limit is carried along, or 0 if absent.
            val foodCartItem: FoodCartItem = FoodCartItem(
                item.id.toString(),
                item.restaurantId.toString(),
                item.categoryId!!.toString(),
                item.menuName.toString(),
                item.menuType.toString(),
                "",
                1,
                "",
                0.0,
                item.orginalPrice,
                vat,
                0.0,
                "",
                item.menu_qty ?: 0
            )
            fragment.cartViewModel.insertItemInCart(foodCartItem)

        } else {
            // Items with options are saved to PaperDB before AddToCartScreen starts, and the
            // screen is opened for result with request code 1111 so the fragment can handle what
            // comes back.
            PaperDB(fragment.requireContext()).saveMenuItem(item)


            val orginalPrice = item.orginalPrice

            val cartScreen = Intent(fragment.requireActivity(), AddToCartScreen::class.java)
            cartScreen.putExtra("menuItemPosition", position)
            cartScreen.putExtra("productid", item.id.toString())
            cartScreen.putExtra("productname", item.menuName)
            cartScreen.putExtra("productimg", item.menuImage)
            cartScreen.putExtra("productdesc", item.menuDescription)
            cartScreen.putExtra("restaurantName", item.restaurantName)
            cartScreen.putExtra("restaurantId",item.restaurantId.toString())
            cartScreen.putExtra("ItemPrice", orginalPrice.toString())
            cartScreen.putExtra("menu_qty",item.menu_qty as Serializable?)
            cartScreen.putExtra("dbRestaurantID",dbRestaurantID)
            fragment.startActivityForResult(cartScreen, 1111)
        }
    }


    /**
     * The count is lowered locally and the row redrawn at once, without waiting for the cart
     * observer to report the decremented row.
     */
    private fun removeItemFromCart(position: Int) {
        val item = menuItems[position]
        fragment.cartViewModel.decrementMenuItem(item.id.toString())
        item.quantity = item.quantity - 1
        menuItems[position] = item
        notifyItemChanged(position)
    }


    /**
     * Calendar's DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each branch checks that
     * day's fields. If any of the day's three first-opening times is null, the item counts as
     * available. A day status of "1" also makes it available.
     */
    private fun checkIfMenuEnabled(item: RestaurantMenuListResponse.Menu): Boolean {
        val now = Calendar.getInstance().getTime()
        val cal = Calendar.getInstance()
        cal.setTime(now)
        var status = false
        when (cal.get(Calendar.DAY_OF_WEEK)) {
            1 -> {

                if (item.sunday_breakfast_first_opentime == null || item.sunday_lunch_first_opentime == null || item.sunday_dinner_first_opentime == null) {
                    return true
                }
                if (item.sunday_status != null && item.sunday_status.equals("1", true)) {
                    status = true
                } else {
                    // Breakfast, lunch and dinner windows are tried in turn. A window matches when
                    // the current time-of-day string, parsed back through parseDate, is before its
                    // close time and now is after its open time.
                    var open = parseDate(item.sunday_breakfast_first_opentime)
                    var close = parseDate(item.sunday_breakfast_first_closetime)
                    val sdf = SimpleDateFormat("hh.mm aa")
                    val currentDate = sdf.format(Date())
                    val date: Date? = parseDate(currentDate)
                    if (date != null) {
                        if (!(date.before(close) && now.after(open))) {
                            open = parseDate(item.sunday_lunch_first_opentime)
                            close = parseDate(item.sunday_lunch_first_closetime)
                            when {
                                date.before(close) && now.after(open) -> {
                                    status = true
                                }
                                else -> {
                                    open = parseDate(item.sunday_dinner_first_opentime)
                                    close = parseDate(item.sunday_dinner_first_closetime)
                                    when {
                                        date.before(close) && now.after(open) -> {
                                            status = true
                                        }
                                        else -> {
                                            status = false
                                        }
                                    }
                                }
                            }
                        } else {
                            status = true
                        }
                    }
                }
            }

            // From Monday on, the first matching window returns true at once. If none matches,
            // status stays false.
            2 -> {
                if (item.monday_breakfast_first_opentime == null || item.monday_lunch_first_opentime == null || item.monday_dinner_first_opentime == null) {
                    return true
                }
                if (item.monday_status != null && item.monday_status.equals("1", true)) {
                    status = true
                } else {
                    var open = parseDate(item.monday_breakfast_first_opentime)
                    var close = parseDate(item.monday_breakfast_first_closetime)
                    val sdf = SimpleDateFormat("hh.mm aa")
                    val currentDate = sdf.format(Date())
                    val date: Date? = parseDate(currentDate)
                    if (date!!.before(close) && now.after(open)) return true
                    open = parseDate(item.monday_lunch_first_opentime)
                    close = parseDate(item.monday_lunch_first_closetime)
                    if (date.before(close) && now.after(open)) return true
                    open = parseDate(item.monday_dinner_first_opentime)
                    close = parseDate(item.monday_dinner_first_closetime)
                    if (date.before(close) && now.after(open)) return true
                }
            }

            3 -> {
                if (item.tuesday_breakfast_first_opentime == null || item.tuesday_lunch_first_opentime == null || item.tuesday_dinner_first_opentime == null) {
                    return true
                }
                if (item.tuesday_status != null && item.tuesday_status.equals("1", true)) {
                    status = true
                } else {
                    var open = parseDate(item.tuesday_breakfast_first_opentime)
                    var close = parseDate(item.tuesday_breakfast_first_closetime)
                    val sdf = SimpleDateFormat("hh.mm aa")
                    val currentDate = sdf.format(Date())
                    val date: Date? = parseDate(currentDate)
                    if (date!! .before(close) && now.after(open)) return true
                    open = parseDate(item.tuesday_lunch_first_opentime)
                    close = parseDate(item.tuesday_lunch_first_closetime)
                    if (date.before(close) && now.after(open)) return true
                    open = parseDate(item.tuesday_dinner_first_opentime)
                    close = parseDate(item.tuesday_dinner_first_closetime)
                    if (date.before(close) && now.after(open)) return true
                }
            }

            4 -> {
                if (item.wednesday_breakfast_first_opentime == null || item.wednesday_lunch_first_opentime == null || item.wednesday_dinner_first_opentime == null) {
                    return true
                }
                if (item.wednesday_status != null && item.wednesday_status.equals("1", true)) {
                    status = true
                } else {
                    var open = parseDate(item.wednesday_breakfast_first_opentime)
                    var close = parseDate(item.wednesday_breakfast_first_closetime)
                    val sdf = SimpleDateFormat("hh.mm aa")
                    val currentDate = sdf.format(Date())
                    val date: Date? = parseDate(currentDate)
                    if (date!!.before(close) && now.after(open)) return true
                    open = parseDate(item.wednesday_lunch_first_opentime)
                    close = parseDate(item.wednesday_lunch_first_closetime)
                    if (date.before(close) && now.after(open)) return true
                    open = parseDate(item.wednesday_dinner_first_opentime)
                    close = parseDate(item.wednesday_dinner_first_closetime)
                    if (date.before(close) && now.after(open)) return true
                }
            }

            5 -> {
                if (item.thursday_breakfast_first_opentime == null || item.thursday_lunch_first_opentime == null || item.thursday_dinner_first_opentime == null) {
                    return true
                }
                if (item.thursday_status != null && item.thursday_status.equals("1", true)) {
                    status = true
                    Log.e("thurs", item.thursday_status)
                } else {
                    var open = parseDate(item.thursday_breakfast_first_opentime)
                    var close = parseDate(item.thursday_breakfast_first_closetime)
                    val sdf = SimpleDateFormat("hh.mm aa")
                    val currentDate = sdf.format(Date())
                    val date: Date? = parseDate(currentDate)
                    if (date!!.before(close) && now.after(open)) return true
                    open = parseDate(item.thursday_lunch_first_opentime)
                    close = parseDate(item.thursday_lunch_first_closetime)
                    if (date.before(close) && now.after(open)) return true
                    open = parseDate(item.thursday_dinner_first_opentime)
                    close = parseDate(item.thursday_dinner_first_closetime)
                    if (date.before(close) && now.after(open)) return true
                }
            }

            6 -> {
                if (item.friday_breakfast_first_opentime == null || item.friday_lunch_first_opentime == null || item.friday_dinner_first_opentime == null) {
                    return true
                }
                if (item.friday_status != null && item.friday_status.equals("1", true)) {
                    status = true
                } else {
                    var open = parseDate(item.friday_breakfast_first_opentime)
                    var close = parseDate(item.friday_breakfast_first_closetime)
                    val sdf = SimpleDateFormat("hh.mm aa")
                    val currentDate = sdf.format(Date())
                    val date: Date? = parseDate(currentDate)
                    if (date!!.before(close) && now.after(open)) return true
                    open = parseDate(item.friday_lunch_first_opentime)
                    close = parseDate(item.friday_lunch_first_closetime)
                    if (date.before(close) && now.after(open)) return true
                    open = parseDate(item.friday_dinner_first_opentime)
                    close = parseDate(item.friday_dinner_first_closetime)
                    if (date.before(close) && now.after(open)) return true
                }
            }

            7 -> {
                if (item.saturday_breakfast_first_opentime == null || item.saturday_lunch_first_opentime == null || item.saturday_dinner_first_opentime == null) {
                    return true
                }
                if (item.saturday_status != null && item.saturday_status.equals("1", true)) {
                    status = true
                } else {
                    var open = parseDate(item.saturday_breakfast_first_opentime)
                    var close = parseDate(item.saturday_breakfast_first_closetime)
                    val sdf = SimpleDateFormat("hh.mm aa")
                    val currentDate = sdf.format(Date())
                    val date: Date? = parseDate(currentDate)
                    if (date!!.before(close) && now.after(open)) return true
                    open = parseDate(item.saturday_lunch_first_opentime)
                    close = parseDate(item.saturday_lunch_first_closetime)
                    if (date.before(close) && now.after(open)) return true
                    open = parseDate(item.saturday_dinner_first_opentime)
                    close = parseDate(item.saturday_dinner_first_closetime)
                    if (date.before(close) && now.after(open)) return true
                }

            }
        }
        // Sunday's branch and every status-"1" branch end here with the value set in status.
        return status
    }

    /**
     * Times are expected in the "hh.mm aa" form, such as "07.30 PM". Text that fails to parse
     * becomes Date(0), the epoch, rather than throwing.
     */
    private fun parseDate(date: String): Date {
        val inputFormat = SimpleDateFormat("hh.mm aa", Locale.getDefault())
        return try {
            inputFormat.parse(date);
        } catch (e: ParseException) {
            Date(0);
        }
    }

    /**
     * Each time the cart emits a non-empty list, dbRestaurantID is set from the first row and
     * quantities are synced back onto menuItems. An empty cart or an empty menu list leaves
     * everything untouched.
     */
    private fun initObservers() {
        fragment.cartViewModel.allCartItems.observe(fragment.viewLifecycleOwner, Observer { lisoft: List<FoodCartItem> ->
            if (!lisoft.isEmpty() && !menuItems.isEmpty()) {
                dbRestaurantID = lisoft.get(0).restaurantId
                // Menu items that still show a count but have no row in the cart are reset to 0
                // and redrawn. This clears counters for items removed elsewhere.
                menuItems.forEachIndexed { idx, m -> if (m.quantity != 0 && lisoft.none { it.menuId == m.id.toString() }) { m.quantity = 0; notifyItemChanged(idx) } }
                for (i in 0..lisoft.size - 1) {
                    // Each cart row is matched to a menu item by id. Rows whose item is not in
                    // this list are skipped, because index stays -1.
                    val menu = Utility.getMenuSliderItemsUsingID(menuItems, lisoft[i].menuId);
                    val index = if (!menu.isEmpty() )menuItems.indexOf(menu[0]) else -1

                    when (index > -1) {
                        true -> {
                            val item = menuItems[index]
                            updateItemCounter(item, lisoft, i, index)
                        }
                        else -> {

                        }
                    }
                }
            }
        })
        // init() on the view model is called only after the observer has been registered.
        fragment.cartViewModel.init()
    }

    /**
     * roomIdx points into the cart list, and adapterIdx into menuItems. Cart rows left at quantity
     * 0 are removed from the cart through finallyRemoveItem.
     */
    private fun updateItemCounter(item: StoreMenuResponse.Menu, list: List<FoodCartItem>, roomIdx: Int, adapterIdx: Int) {
        when (item.id.toString() == list[roomIdx].menuId) {
            true -> {
                // A simple product has a single cart row, so its count is copied directly from
                // that row.
                when (item.menuAddon.equals("No", true) && item.priceOption.equals("single", true)) {
                    true -> {
                        item.quantity = list[roomIdx].quantity
                        if (list[roomIdx].quantity == 0) {
                            fragment.cartViewModel.finallyRemoveItem(list[roomIdx])
                        }
                    }
                    else -> {
                        // Items with options can have several cart rows, one per choice, so their
                        // quantities are summed. For example, rows of 2 and 1 give a count of 3. A
                        // zero-quantity row is removed but still adds 0 to the sum.
                        var count = 0
                        for (i in 0..list.size - 1) {
                            if (item.id.toString() == list[i].menuId) {
                                if (list[i].quantity == 0) {
                                    fragment.cartViewModel.finallyRemoveItem(list[i])
                                }
                                count += list[i].quantity
                            }
                        }
                        item.quantity = count
                    }
                }
                // The row is redrawn after any matched update so the counter and minus icon
                // reflect the new quantity.
                notifyItemChanged(adapterIdx)
            }
            else -> {
            }
        }
    }
}

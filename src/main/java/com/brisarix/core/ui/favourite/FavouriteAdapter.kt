/*
 * Displays a list of favourite menus in a RecyclerView and lets the user change each menu's cart
 * quantity and toggle its favourite flag from the row. The list passed to the constructor is the
 * one mutable list that every method reads and writes: binding reads quantity and isFavourite from
 * it, the cart observer and the activity-result callback write quantities into it and then call
 * notifyItemChanged, and the favourite request writes isFavourite back. Adding a plain item goes
 * straight into activity.cartViewModel, while items with addons or price options open
 * AddToCartScreen with request code 1111, whose result comes back through
 * onActivityResultCallback. The two-argument constructor must be used, because it alone sets the
 * lateinit fields and starts the cart observer.
 */
package com.brisarix.core.ui.favourite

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
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener
import com.bumptech.glide.Glide
import com.brisarix.core.R
import com.brisarix.core.adapter.SliderMenuAdapter
import com.brisarix.core.baskettab.NewCartDetailsScreen
import com.brisarix.core.common.ColorHandler
import com.brisarix.core.common.LoginSession
import com.brisarix.core.common.MyApplication
import com.brisarix.core.common.PaperDB
import com.brisarix.core.common.Utility
import com.brisarix.core.model.FoodCartItem
import com.brisarix.core.model.RestaurantMenuListResponse
import com.brisarix.core.model.datatransfer.CategoryMenuDetailsResponse
import com.brisarix.core.model.datatransfer.StoreMenuResponse
import com.brisarix.core.observers.OnActivityResultCallback
import com.brisarix.core.restauranttab.AddToCartScreen
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.Response
import org.json.JSONObject

/**
 * Implements OnActivityResultCallback so that a result passed in with request code 1111 can update
 * the row that launched AddToCartScreen.
 */
class FavouriteAdapter : RecyclerView.Adapter<FavouriteAdapter.MenuItemViewHolder>, OnActivityResultCallback {

    /**
     * Set only by the secondary constructor; reading any of these lateinit fields after the no-arg
     * constructor throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: FavouriteMenuActivity
    private lateinit var loginSession: LoginSession
    /**
     * Holds the same ArrayList reference the caller passed in, so quantity and isFavourite changes
     * made here are visible through the caller's list too.
     */
    private lateinit var menuItems: ArrayList<StoreMenuResponse.Menu>
    /**
     * Filled by the cart observer with the restaurantId of the first cart item and sent to
     * AddToCartScreen as an extra; it stays empty until the cart and the menu list both hold
     * items.
     */
    var dbRestaurantID: String = ""

    /**
     * Leaves every lateinit field unset, so binding or counting rows on an adapter built this way
     * throws.
     */
    constructor()
    constructor(activity: FavouriteMenuActivity,
                favouriteMenus: ArrayList<StoreMenuResponse.Menu>,
                loginSession: LoginSession
    ) : this() {
        this.activity = activity
        this.loginSession = loginSession
        menuItems = favouriteMenus

        // Hands the activity to the cart view model before the observer is registered in
        // initObservers.
        this.activity.cartViewModel.setActivity(this.activity)
        // Must run after menuItems and activity are assigned, because the observer reads both as
        // soon as LiveData delivers its current value.
        initObservers()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_menu_slider, parent, false)

        return MenuItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val item = menuItems.get(position)

        // The comparison is case-insensitive and a null spicyDish compares as false, so the spicy
        // icon is hidden unless the value reads "yes" in any case.
        if ("yes".equals(item.spicyDish, ignoreCase = true)) {
            holder.idSpicy.visibility = View.VISIBLE
        } else {
            holder.idSpicy.visibility = View.GONE
        }

        if ("yes".equals(item.popularDish, ignoreCase = true)) {
            holder.idPopular.visibility = View.VISIBLE
        } else {
            holder.idPopular.visibility = View.GONE
        }

        val menuImage = item.menuImage
        // Glide loads into the row's image view and shows no_image while loading and when the load
        // fails.
        Glide.with(holder.menuItemImageView.context)
            .load(menuImage)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .into(holder.menuItemImageView)

        holder.menuItemTitleTextView.text = item.menuName
        holder.menuItemPriceTextView.text =
            loginSession.getCurrencyCodePlusValue(item.orginalPrice.toString())


        // Each listener captures the position at bind time; recycled rows get fresh listeners on
        // the next bind, so these always act on the row currently shown.
        holder.menuItemAddButton.setOnClickListener { addItemToCart(position) }
        holder.menuItemMinusButton.setOnClickListener { removeItemFromCart(position) }
        // Setting a listener makes the container clickable, so taps on it are consumed with no
        // action.
        holder.menuItemLayout.setOnClickListener { }
        // quantity must not be null here; the !! throws a NullPointerException otherwise.
        holder.menuItemCountTextView.text = item.quantity!!.toString()

        // Visibility is reset first because a recycled row may still carry the hidden state of a
        // zero-quantity item.
        holder.menuItemCountTextView.visibility = View.VISIBLE
        holder.menuItemMinusButton.visibility = View.VISIBLE

        // A zero quantity hides both the count and the minus button, so the user can only add.
        if (item.quantity == 0) {
            holder.menuItemCountTextView.visibility = View.GONE
            holder.menuItemMinusButton.visibility = View.GONE
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_delete_black)
        } else {
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_minus)
        }

        // This block decides the final minus icon, overriding the one above: quantity 1 shows the
        // delete icon since the next tap empties the row, while 0 and 2 or more show the minus
        // icon (hidden anyway at 0).
        if (item.quantity == 1) {
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_delete_black)
        } else {
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_minus)
        }
        holder.menuItemCountTextView.text = item.quantity!!.toString()


        var color = ColorHandler.getInstance(loginSession)
        // Tints the heart with the main colour from ColorHandler so both heart drawables share it.
        holder.menuItemFavButton.setColorFilter(color.getMainColor(), PorterDuff.Mode.SRC_IN)
        Log.e("Cateogry",item.isFavourite.toString())
        // The tag records which heart drawable is shown, because an ImageView cannot report its
        // resource id; the click handler reads it back through getDrawableId. Only an exact "Y"
        // counts as a favourite.
        if (!item.isFavourite.isNullOrEmpty() && item.isFavourite=="Y") {
            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_24)
            holder.menuItemFavButton.tag = R.drawable.ic_baseline_favorite_24
        } else {
            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_border)
            holder.menuItemFavButton.tag = R.drawable.ic_baseline_favorite_border
        }

        // The button is disabled before the request so repeated taps cannot send several requests
        // for one row; every path in setOrRemoveFavourite re-enables it.
        holder.menuItemFavButton.setOnClickListener {
            setFavouriteBtnAvailability(false, holder)

            val drawableId = getDrawableId(holder.menuItemFavButton)

            // A filled heart means the menu is a favourite now, so the tap sends 0 to remove it;
            // an empty heart sends 1 to add it.
            if (drawableId == R.drawable.ic_baseline_favorite_24) {
                setOrRemoveFavourite(0, menuItems.get(position), holder)
            } else {
                setOrRemoveFavourite(1, menuItems.get(position), holder)
            }
        }

        val product_mrp = item.product_mrp
        // A positive product_mrp is shown struck through next to the price; for example 12.5
        // becomes the currency code followed by "12.50". Locale.ENGLISH keeps the decimal
        // separator a dot on any device locale.
        if (product_mrp!=null && product_mrp > 0.0) {
            holder.discountTV.visibility = View.VISIBLE
            holder.discountTV.paintFlags = holder.discountTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.discountTV.text = loginSession.currencyCode + String.format(Locale.ENGLISH,"%.2f",product_mrp)
        } else {
            holder.discountTV.visibility = View.GONE
        }
    }

    /**
     * Sends the favourite change for one menu to the server: isFavourite is 1 to mark and 0 to
     * unmark. On a successful reply it updates the menu's isFavourite in menuItems and swaps the
     * heart drawable and tag on the given holder. Every branch, whether no internet, no login,
     * server failure, network error or exception, calls setFavouriteBtnAvailability(true) so the
     * heart becomes tappable again.
     */
    private fun setOrRemoveFavourite(
        isFavourite: Int,
        menu: StoreMenuResponse.Menu,
        holder: MenuItemViewHolder
    ) {
        // Without a connection no request is made and the activity shows its no-internet dialog
        // instead.
        if (activity.checkInternet()) {
            try {
                // A null or empty login token stops the request before any JSON is built; the user
                // sees a toast and the heart is re-enabled.
                if (loginSession.loginToken==null || (loginSession.loginToken?.isEmpty()!!)) {
                    setFavouriteBtnAvailability(true, holder)
                    Toast.makeText(activity, "Please Login before save your favourite", Toast.LENGTH_SHORT).show()
                    return
                }
                // The body carries the menu id, the requested flag, the menu's restaurant id and
                // the session user id.
                val jsonObject = JSONObject()
                jsonObject.put("menu_id", menu.id)
                jsonObject.put("is_favourite", isFavourite)
                jsonObject.put("restaurant_id", menu.restaurantId)
                jsonObject.put("user_id", loginSession.userId)

                // Posts the JSON body with a bearer token and parses the reply into
                // SliderMenuAdapter.FavouriteResponse; the listener below receives both the raw
                // OkHttp response and the parsed object.
                AndroidNetworking.post("https://api.example/v1/markItemFavourite")
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.HIGH)
                    .addHeaders("Content-Type", "application/json")
                    .addHeaders("Authorization", "Bearer " + loginSession.loginToken).build()
                    .getAsOkHttpResponseAndObject(
                        SliderMenuAdapter.FavouriteResponse::class.java,
                        object :
                            OkHttpResponseAndParsedRequestListener<SliderMenuAdapter.FavouriteResponse> {
                            override fun onResponse(
                                okHttpResponse: Response?,
                                response: SliderMenuAdapter.FavouriteResponse?
                            ) {
                                // Re-enabling comes first so the heart is released whatever the
                                // reply contains.
                                setFavouriteBtnAvailability(true, holder)
                                // The raw response and the parsed message are dereferenced with
                                // !!, so both must be present whenever onResponse runs.
                                if (okHttpResponse!!.isSuccessful) {
                                    Log.e("Responce##",response!!.message!!)
                                    // success is compared as the string "1"; any other value, even
                                    // with an HTTP success status, shows the generic error toast.
                                    if (response.success == "1") {

                                        if (isFavourite == 1) {
                                            // indexOf finds the menu in menuItems by equals; the
                                            // menu must still be in the list, otherwise indexOf
                                            // returns -1 and get throws.
                                            menuItems.get(menuItems.indexOf(menu))
                                                .isFavourite = "Y"
                                            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_24)
                                            holder.menuItemFavButton.tag = R.drawable.ic_baseline_favorite_24
                                        } else {
                                            menuItems.get(menuItems.indexOf(menu))
                                                .isFavourite = "N"
                                            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_border)
                                            holder.menuItemFavButton.tag = R.drawable.ic_baseline_favorite_border
                                        }

                                    } else {
                                        activity.toast(activity.translationsManager.getString("error_occured"))

                                    }

                                } else {
                                    activity.toast(activity.translationsManager.getString("error_occured"))
                                }
                            }

                            // Called for network failures and parse failures alike; both end in
                            // the same translated error toast.
                            override fun onError(anError: ANError?) {
                                setFavouriteBtnAvailability(true, holder)
                                activity.toast(activity.translationsManager.getString("error_occured"))

                                Log.e("Responce##",anError?.message ?: "", anError)
                            }

                        })

            } catch (e: java.lang.Exception) {
                // Catches only exceptions thrown while building and submitting the request; the
                // listener callbacks run later, outside this try block.
                setFavouriteBtnAvailability(true, holder)
                Log.e("Responce##",e.message!!)
                Log.e(ContentValues.TAG, "getRestaurant: ", e)

                activity.toast(activity.translationsManager.getString("error_occured"))
            }

        } else {
            setFavouriteBtnAvailability(true, holder)
            activity.noInternetAlertDialog()
        }

    }

    /**
     * Disabling is immediate, while re-enabling is posted 100 ms later on a Handler bound to the
     * calling thread's Looper, so the heart stays inert for that short time after a reply.
     */
    private fun setFavouriteBtnAvailability(isEnable: Boolean, holder: MenuItemViewHolder) {

        if (!isEnable){
            holder.menuItemFavButton.isEnabled = false
        }
        else{
            val handler = Handler()
            handler.postDelayed({ holder.menuItemFavButton.isEnabled = true }, 100)
        }

    }

    /**
     * The tag must be an Int; onBindViewHolder always sets it before the click listener can fire,
     * otherwise the cast throws.
     */
    private fun getDrawableId(iv: ImageView): Int {
        return iv.tag as Int
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    /**
     * Adds one unit of the menu at position to the cart. A menu with no addons and a single price
     * is inserted directly through the cart view model; any other menu is saved with PaperDB and
     * opens AddToCartScreen for result. In both paths the row's displayed count changes later,
     * through the cart observer or onActivityResultCallback, not here.
     */
    private fun addItemToCart(position: Int) {
        val item = menuItems[position]

        // The restaurant name goes into the login session before either path runs.
        loginSession.setDbResName(item.restaurantName)

        val menuItemAddon = item.menuAddon
        val menuItemRestaurantId = item.restaurantId
        val menuItemPriceOption = item.priceOption
        val menuItemPrice = item.orginalPrice.toString()
        val menuItemId = item.id
        val menuItemType = item.menuType
        val menuItemName = item.menuName
        val menu_quantity = item.menu_qty
        val productVat = item.productVat
        val taxPrice = if (productVat.isNullOrEmpty()) "0.0" else productVat

        // Both checks ignore case, so "NO" and "Single" also take the direct insert path.
        if ("No".equals(menuItemAddon, ignoreCase = true) && "single".equals(
                menuItemPriceOption,
                ignoreCase = true)) {
            // categoryId, menuName and menuType are unwrapped with !!, so each must be non-null
            // for a plain item; a missing menu_qty becomes 0.
            val cartItem = FoodCartItem(
                menuItemId.toString(),
                menuItemRestaurantId.toString(),
                item.categoryId!!.toString(),
                menuItemName!!,
                menuItemType!!,
                "",
                1,
                "",
                0.0,
                menuItemPrice.toDouble(),
                taxPrice.toDouble(),
                0.0,
                "",
                menu_quantity ?: 0

            )

            // The row's count updates when the allCartItems observer in initObservers sees the new
            // cart contents.
            activity.cartViewModel.insertItemInCart(cartItem)
        } else {

            PaperDB(activity).saveMenuItem(item)

            val addToCartIntent = Intent(activity, AddToCartScreen::class.java)
            // The position travels with the intent and comes back in the result, so
            // onActivityResultCallback can find the row again.
            addToCartIntent.putExtra("menuItemPosition", position)
            addToCartIntent.putExtra("productid", menuItemId.toString())
            addToCartIntent.putExtra("productname", menuItemName)
            addToCartIntent.putExtra("productimg", item.menuImage)
            addToCartIntent.putExtra("productdesc", item.menuDescription)
            addToCartIntent.putExtra("restaurantName", item.restaurantName)
            addToCartIntent.putExtra("restaurantId", menuItemRestaurantId.toString())
            addToCartIntent.putExtra("ItemPrice", item.orginalPrice.toString())
            // The cast selects the Serializable overload of putExtra and lets a null menu_qty pass
            // through.
            addToCartIntent.putExtra("menu_qty", item.menu_qty as Serializable?)
            addToCartIntent.putExtra("dbRestaurantID", dbRestaurantID)

            // The request code 1111 must match the check in onActivityResultCallback, or the
            // returned quantity is never applied.
            activity.startActivityForResult(addToCartIntent, 1111)

        }


    }

    /**
     * Removes one unit of the menu at position: the cart view model decrements the stored item and
     * the local quantity drops by one, for example from 2 to 1, after which the rebind shows the
     * delete icon. The minus button is hidden at quantity 0, so this is normally reached only with
     * a quantity of 1 or more; a null quantity throws at the !!.
     */
    private fun removeItemFromCart(position: Int) {
        val item = menuItems[position]

        activity.cartViewModel.decrementMenuItem(item.id.toString())
        item.quantity = item.quantity !!.minus(1)

        // The item is the same object already in the list, so this set only stores it again before
        // the row is rebound.
        menuItems[position] = item
        notifyItemChanged(position)
    }

    /**
     * Inner so the holder can reach the adapter's activity and loginSession.
     */
    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val idPopular: LinearLayout = itemView.findViewById<LinearLayout>(R.id.idPopular)
        val idSpicy: ImageView = itemView.findViewById<ImageView>(R.id.spicyIV)
        val menuItemImageView: ImageView = itemView.findViewById(R.id.item_image_view)
        val menuItemTitleTextView: TextView = itemView.findViewById(R.id.item_title_text_view)
        val menuItemPriceTextView: TextView = itemView.findViewById(R.id.item_price_text_view)
        val menuItemCountTextView: TextView = itemView.findViewById(R.id.item_count_text_view)
        val menuItemFavButton: ImageView = itemView.findViewById(R.id.item_favourite_image_view)
        val menuItemAddButton: ImageView = itemView.findViewById(R.id.item_plus_image_view)
        val menuItemMinusButton: ImageView = itemView.findViewById(R.id.item_minus_image_view)
        val menuItemLayout: View = itemView.findViewById(R.id.squareMenuItemContainer)

        val discountTV: TextView = itemView.findViewById<TextView>(R.id.item_discount_price_text_view)

        /**
         * Runs for every holder created, so the activity's bottom cart bar is tinted, labelled and
         * given its click listener once per row; each run sets the same values, leaving the last
         * listener in place.
         */
        init {
            val color = ColorHandler.getInstance(loginSession)

            // The bar background takes the same main colour as the hearts.
            activity.binding.bottomCartLayout.background
                .setTint(color.getMainColor())
            // The label text comes from the activity's translations under the key "next".
            activity.binding.resDetailViewCartTV.text = activity.translationsManager.getString("next")
            activity.binding.bottomCartLayout.setOnClickListener {
                val estimate = MyApplication.estimateTime
                MyApplication.estimateTime = estimate


                // Tapping the bottom bar opens NewCartDetailsScreen with no extras.
                val i = Intent(activity, NewCartDetailsScreen::class.java)
                activity.startActivity(i)
            }
        }
    }


    /**
     * Adds the returned menuItemQty to the row's quantity, treating a missing extra as 1. For
     * example, a quantity of 2 with a returned 3 gives 5. The 0 default position is never used,
     * because hasExtra is checked first.
     */
    override fun onActivityResultCallback(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only request code 1111 is handled, and the result code plays no part in the decision.
        if (requestCode == 1111) {
            if (data != null && data.hasExtra("menuItemPosition")) {
                val position: Int = data.getIntExtra("menuItemPosition", 0)
                // The returned position must still be within menuItems, otherwise get throws
                // IndexOutOfBoundsException.
                val item = menuItems.get(position)

                item.quantity += data.getIntExtra("menuItemQty", 1)
                menuItems.set(position, item)
                // Rebinding the row shows the new count and the matching minus or delete icon.
                notifyItemChanged(position)
            }
        }

    }

    /**
     * Collects every menu whose isFavourite is exactly "Y" across all categories of the restaurant
     * details, keeping category order and menu order. A null isFavourite compares as unequal and
     * is skipped; lowercase "y" is skipped as well.
     */
    private fun getFavouriteItems(allMenus: CategoryMenuDetailsResponse.Result.RestDetails): ArrayList<StoreMenuResponse.Menu> {

        val favourites = ArrayList<StoreMenuResponse.Menu>()

        for (category in allMenus.menusDetails) {
            for (menu in category.menu) {
                Log.e("PricePrice",menu.orginalPrice.toString()+"    "+menu.priceOption)
                if (menu.isFavourite.equals("Y")) {
                    favourites.add(menu)
                }
            }
        }
        return favourites
    }

    /**
     * Returns true when the current day lacks any of its three first opening times, when that
     * day's status equals "1" ignoring case, or when the current time falls inside that day's
     * breakfast, lunch or dinner window, each checked in that order with the first match winning.
     * It returns false only when the day has all three times, its status is not "1", and none of
     * the windows matches.
     */
    private fun checkIfMenuEnabled(item: RestaurantMenuListResponse.Menu): Boolean {
        var isValid = true
        val currentTime = Calendar.getInstance().getTime()

        var cal = Calendar.getInstance()
        cal.setTime(currentTime)

        // Calendar numbers the days from SUNDAY as 1 to SATURDAY as 7, and each case below picks
        // that day's fields.
        val dayOfWeek = cal[Calendar.DAY_OF_WEEK]

        // isValid becomes true only if all three first opening times for today are non-null; a
        // missing lunch time alone is enough to make it false.
        when (dayOfWeek) {
            Calendar.SUNDAY -> isValid = (item.sunday_breakfast_first_opentime != null
                    && item.sunday_lunch_first_opentime != null
                    && item.sunday_dinner_first_opentime != null)
            Calendar.MONDAY -> isValid = (item.monday_breakfast_first_opentime != null
                    && item.monday_lunch_first_opentime != null
                    && item.monday_dinner_first_opentime != null)
            Calendar.TUESDAY -> isValid = (item.tuesday_breakfast_first_opentime != null
                    && item.tuesday_lunch_first_opentime != null
                    && item.tuesday_dinner_first_opentime != null)
            Calendar.WEDNESDAY -> isValid = (item.wednesday_breakfast_first_opentime != null
                    && item.wednesday_lunch_first_opentime != null
                    && item.wednesday_dinner_first_opentime != null)
            Calendar.THURSDAY -> isValid = (item.thursday_breakfast_first_opentime != null
                    && item.thursday_lunch_first_opentime != null
                    && item.thursday_dinner_first_opentime != null)
            Calendar.FRIDAY -> isValid = (item.friday_breakfast_first_opentime != null
                    && item.friday_lunch_first_opentime != null
                    && item.friday_dinner_first_opentime != null)
            Calendar.SATURDAY -> isValid = (item.saturday_breakfast_first_opentime != null
                    && item.saturday_lunch_first_opentime != null
                    && item.saturday_dinner_first_opentime != null)
        }
        // a menu without opening times for the day stays enabled
        if (!isValid) {
            return true
        }
        // Sunday uses nested else branches while the other days use early returns, but the
        // decisions are the same: status "1" returns true, otherwise the three windows are tried
        // in turn.
        if (dayOfWeek == Calendar.SUNDAY) {
            if (item.sunday_status == null || !("1".equals(item.sunday_status, ignoreCase = true))) {
                val breakFastOpenTime = parseDate(item.sunday_breakfast_first_opentime)
                val breakFastCloseTime = parseDate(item.sunday_breakfast_first_closetime)

                // The current time is formatted as "hh.mm aa" and parsed back so it carries the
                // same date part as the parsed close time; for example 2:05 PM becomes "02.05 PM"
                // before the comparison.
                val sdf = SimpleDateFormat("hh.mm aa")
                val dateObj = sdf.format(Date())
                val currentTime1 = parseDate(dateObj.toString())

                // Both bounds are strict, so a time exactly equal to an opening or closing time
                // does not count as inside the window.
                var breakFast = currentTime1.before(breakFastCloseTime) && currentTime.after(
                    breakFastOpenTime
                )
                if (breakFast) {
                    return true
                } else {
                    val lunchOpenTime = parseDate(item.sunday_lunch_first_opentime)
                    val lunchCloseTime = parseDate(item.sunday_lunch_first_closetime)

                    val sdf1 = SimpleDateFormat("hh.mm aa")
                    val dateObj1 = sdf1.format(Date())
                    val currentTime2 = parseDate(dateObj1.toString())
                    var lunch =
                        currentTime2.before(lunchCloseTime) && currentTime.after(lunchOpenTime)
                    if (lunch) {
                        return true
                    } else {
                        val dinnerOpenTime =
                            parseDate(item.sunday_dinner_first_opentime)
                        val dinnerCloseTime =
                            parseDate(item.sunday_dinner_first_closetime)

                        val sdf1year = SimpleDateFormat("hh.mm aa")
                        val dateObjyear = sdf1year.format(Date())
                        val currentTime3 = parseDate(dateObjyear.toString())
                        val dinner =
                            currentTime3.before(dinnerCloseTime) &&
                                    currentTime.after(dinnerOpenTime)
                        if (dinner) {
                            return true
                        } else {
                            return false
                        }

                    }
                }


            } else {
                return true
            }

        }
        if (dayOfWeek == Calendar.MONDAY) {
            // A status of "1" ends the check at once; the day's times are then not parsed at all.
            if (item.monday_status != null && item.monday_status.equals("1", ignoreCase = true)) {
                return true
            }
            val breakFastOpenTime = parseDate(item.monday_breakfast_first_opentime)
            val breakFastCloseTime = parseDate(item.monday_breakfast_first_closetime)

            val sdf = SimpleDateFormat("hh.mm aa")
            val dateObj = sdf.format(Date())
            val currentTime1 = parseDate(dateObj.toString())
            var breakFast = currentTime1.before(breakFastCloseTime) && currentTime.after(
                breakFastOpenTime
            )
            if (breakFast) {
                return true
            }

            val lunchOpenTime = parseDate(item.monday_lunch_first_opentime)
            val lunchCloseTime = parseDate(item.monday_lunch_first_closetime)

            val sdflunch = SimpleDateFormat("hh.mm aa")
            val dateObjlunch = sdflunch.format(Date())
            val currentTime2 = parseDate(dateObjlunch.toString())
            var lunch = currentTime2.before(lunchCloseTime) && currentTime.after(lunchOpenTime)
            if (lunch) {
                return true
            }

            val dinnerOpenTime = parseDate(item.monday_dinner_first_opentime)
            val dinnerCloseTime =
                parseDate(item.monday_dinner_first_closetime)

            val sdf1year = SimpleDateFormat("hh.mm aa")
            val dateObjyear = sdf1year.format(Date())
            val currentTime3 = parseDate(dateObjyear.toString())
            val dinner = currentTime3.before(dinnerCloseTime) && currentTime.after(dinnerOpenTime)
            if (dinner) {
                return true
            }
        }
        if (dayOfWeek == Calendar.TUESDAY) {
            if (item.tuesday_status != null && item.tuesday_status.equals("1", ignoreCase = true)) {
                return true
            }
            val breakFastOpenTime = parseDate(item.tuesday_breakfast_first_opentime)
            val breakFastCloseTime = parseDate(item.tuesday_breakfast_first_closetime)

            val sdf = SimpleDateFormat("hh.mm aa")
            val dateObj = sdf.format(Date())
            val currentTime1 = parseDate(dateObj.toString())
            var breakFast = currentTime1.before(breakFastCloseTime) && currentTime.after(
                breakFastOpenTime
            )
            if (breakFast) {
                return true
            }

            val lunchOpenTime = parseDate(item.tuesday_lunch_first_opentime)
            val lunchCloseTime = parseDate(item.tuesday_lunch_first_closetime)

            val sdflunch = SimpleDateFormat("hh.mm aa")
            val dateObjlunch = sdflunch.format(Date())
            val currentTime2 = parseDate(dateObjlunch.toString())
            var lunch = currentTime2.before(lunchCloseTime) && currentTime.after(lunchOpenTime)
            if (lunch) {
                return true
            }

            val dinnerOpenTime = parseDate(item.tuesday_dinner_first_opentime)
            val dinnerCloseTime =
                parseDate(item.tuesday_dinner_first_closetime)

            val sdf1year = SimpleDateFormat("hh.mm aa")
            val dateObjyear = sdf1year.format(Date())
            val currentTime3 = parseDate(dateObjyear.toString())
            val dinner = currentTime3.before(dinnerCloseTime) && currentTime.after(dinnerOpenTime)
            if (dinner) {
                return true
            }
        }
        if (dayOfWeek == Calendar.WEDNESDAY) {
            if (item.wednesday_status != null && item.wednesday_status.equals(
                    "1",
                    ignoreCase = true
                )
            ) {
                return true
            }
            val breakFastOpenTime = parseDate(item.wednesday_breakfast_first_opentime)
            val breakFastCloseTime = parseDate(item.wednesday_breakfast_first_closetime)

            val sdf = SimpleDateFormat("hh.mm aa")
            val dateObj = sdf.format(Date())
            val currentTime1 = parseDate(dateObj.toString())
            var breakFast = currentTime1.before(breakFastCloseTime) && currentTime.after(
                breakFastOpenTime
            )
            if (breakFast) {
                return true
            }


            val lunchOpenTime = parseDate(item.wednesday_lunch_first_opentime)
            val lunchCloseTime = parseDate(item.wednesday_lunch_first_closetime)

            val sdflunch = SimpleDateFormat("hh.mm aa")
            val dateObjlunch = sdflunch.format(Date())
            val currentTime2 = parseDate(dateObjlunch.toString())
            var lunch = currentTime2.before(lunchCloseTime) && currentTime.after(lunchOpenTime)
            if (lunch) {
                return true
            }

            val dinnerOpenTime = parseDate(item.wednesday_dinner_first_opentime)
            val dinnerCloseTime =
                parseDate(item.wednesday_dinner_first_closetime)

            val sdf1year = SimpleDateFormat("hh.mm aa")
            val dateObjyear = sdf1year.format(Date())
            val currentTime3 = parseDate(dateObjyear.toString())
            val dinner = currentTime3.before(dinnerCloseTime) && currentTime.after(dinnerOpenTime)
            if (dinner) {
                return true
            }
        }
        if (dayOfWeek == Calendar.THURSDAY) {
            if (item.thursday_status != null && item.thursday_status.equals(
                    "1",
                    ignoreCase = true
                )
            ) {
                Log.e("thurs", item.thursday_status!!)
                return true
            }
            val breakFastOpenTime = parseDate(item.thursday_breakfast_first_opentime)
            val breakFastCloseTime = parseDate(item.thursday_breakfast_first_closetime)

            val sdf = SimpleDateFormat("hh.mm aa")
            val dateObj = sdf.format(Date())
            val currentTime1 = parseDate(dateObj.toString())
            var breakFast = currentTime1.before(breakFastCloseTime) && currentTime.after(
                breakFastOpenTime
            )
            if (breakFast) {
                return true
            }


            val lunchOpenTime = parseDate(item.thursday_lunch_first_opentime)
            val lunchCloseTime = parseDate(item.thursday_lunch_first_closetime)

            val sdflunch = SimpleDateFormat("hh.mm aa")
            val dateObjlunch = sdflunch.format(Date())
            val currentTime2 = parseDate(dateObjlunch.toString())
            var lunch = currentTime2.before(lunchCloseTime) && currentTime.after(lunchOpenTime)
            if (lunch) {
                return true
            }

            val dinnerOpenTime = parseDate(item.thursday_dinner_first_opentime)
            val dinnerCloseTime =
                parseDate(item.thursday_dinner_first_closetime)

            val sdf1year = SimpleDateFormat("hh.mm aa")
            val dateObjyear = sdf1year.format(Date())
            val currentTime3 = parseDate(dateObjyear.toString())
            val dinner = currentTime3.before(dinnerCloseTime) && currentTime.after(dinnerOpenTime)
            if (dinner) {
                return true
            }
        }
        if (dayOfWeek == Calendar.FRIDAY) {
            if (item.friday_status != null && item.friday_status.equals("1", ignoreCase = true)) {
                return true
            }
            val breakFastOpenTime = parseDate(item.friday_breakfast_first_opentime)
            val breakFastCloseTime = parseDate(item.friday_breakfast_first_closetime)

            val sdf = SimpleDateFormat("hh.mm aa")
            val dateObj = sdf.format(Date())
            val currentTime1 = parseDate(dateObj.toString())
            var breakFast = currentTime1.before(breakFastCloseTime) && currentTime.after(
                breakFastOpenTime
            )
            if (breakFast) {
                return true
            }


            val lunchOpenTime = parseDate(item.friday_lunch_first_opentime)
            val lunchCloseTime = parseDate(item.friday_lunch_first_closetime)

            val sdflunch = SimpleDateFormat("hh.mm aa")
            val dateObjlunch = sdflunch.format(Date())
            val currentTime2 = parseDate(dateObjlunch.toString())
            var lunch = currentTime2.before(lunchCloseTime) && currentTime.after(lunchOpenTime)
            if (lunch) {
                return true
            }

            val dinnerOpenTime = parseDate(item.friday_dinner_first_opentime)
            val dinnerCloseTime =
                parseDate(item.friday_dinner_first_closetime)

            val sdf1year = SimpleDateFormat("hh.mm aa")
            val dateObjyear = sdf1year.format(Date())
            val currentTime3 = parseDate(dateObjyear.toString())
            val dinner = currentTime3.before(dinnerCloseTime) && currentTime.after(dinnerOpenTime)
            if (dinner) {
                return true
            }
        }
        if (dayOfWeek == Calendar.SATURDAY) {
            if (item.saturday_status != null && item.saturday_status.equals(
                    "1",
                    ignoreCase = true
                )
            ) {
                return true
            }
            val breakFastOpenTime = parseDate(item.saturday_breakfast_first_opentime)
            val breakFastCloseTime = parseDate(item.saturday_breakfast_first_closetime)

            val sdf = SimpleDateFormat("hh.mm aa")
            val dateObj = sdf.format(Date())
            val currentTime1 = parseDate(dateObj.toString())
            var breakFast = currentTime1.before(breakFastCloseTime) && currentTime.after(
                breakFastOpenTime
            )
            if (breakFast) {
                return true
            }


            val lunchOpenTime = parseDate(item.saturday_lunch_first_opentime)
            val lunchCloseTime = parseDate(item.saturday_lunch_first_closetime)

            val sdflunch = SimpleDateFormat("hh.mm aa")
            val dateObjlunch = sdflunch.format(Date())
            val currentTime2 = parseDate(dateObjlunch.toString())
            var lunch = currentTime2.before(lunchCloseTime) && currentTime.after(lunchOpenTime)
            if (lunch) {
                return true
            }

            val dinnerOpenTime = parseDate(item.saturday_dinner_first_opentime)
            val dinnerCloseTime =
                parseDate(item.saturday_dinner_first_closetime)

            val sdf1year = SimpleDateFormat("hh.mm aa")
            val dateObjyear = sdf1year.format(Date())
            val currentTime3 = parseDate(dateObjyear.toString())
            val dinner = currentTime3.before(dinnerCloseTime) && currentTime.after(dinnerOpenTime)
            if (dinner) {
                return true
            }
        }

        // Reached when today's status is not "1" and no window matched.
        return false
    }


    /**
     * Parses a time such as "07.30 PM" with a 12-hour pattern in the device locale; text that does
     * not match the pattern yields Date(0) instead of an exception.
     */
    private fun parseDate(date: String): Date {
        val inputFormat = SimpleDateFormat("hh.mm aa", Locale.getDefault())
        return try {
            inputFormat.parse(date)
        } catch (pe: ParseException) {
            Date(0)
        }
    }

    /**
     * Observes the cart with the activity as lifecycle owner, so this runs on every cart change
     * while the activity is active. For each cart row it looks up the listed menu with the same
     * menuId and refreshes that menu's quantity through updateItemCounter. An empty cart or empty
     * list leaves all listed quantities as they were.
     */
    private fun initObservers() {
        val allCartItemsLiveData = activity.cartViewModel.allCartItems
        allCartItemsLiveData.observe(activity) { cartItemsInRoom: List<FoodCartItem> ->
            if (cartItemsInRoom.isNotEmpty()) {
                if (menuItems.isNotEmpty()) {
                    // The first cart item decides dbRestaurantID, which is later sent to
                    // AddToCartScreen.
                    dbRestaurantID = cartItemsInRoom[0].restaurantId
                    // sync the listed menus with the items stored in the cart

                    for (i in cartItemsInRoom.indices) {
                        // The lookup's result is cast to ArrayList, and only its first element is
                        // used; indexOf then finds that element's position in menuItems, or -1
                        // when the list has no match.
                        val menuSliderItems = Utility.getMenuSliderItemsUsingID(
                            menuItems,
                            cartItemsInRoom[i].menuId
                        ) as ArrayList<*>
                        val sub =
                            if (menuSliderItems.isNotEmpty()) menuItems.indexOf(menuSliderItems[0]) else -1
                        // A cart row whose menu is not in this list is skipped.
                        if (sub > - 1) {
                            val test = menuItems.get(sub)
                            updateItemCounter(test, cartItemsInRoom, i, sub)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the listed menu's quantity from the cart, but only when its id matches the menuId of
     * cart row subIdx; index is the menu's position in menuItems and is the row rebound. Cart rows
     * whose quantity is 0 are passed to finallyRemoveItem while counting.
     */
    private fun updateItemCounter(
        item: StoreMenuResponse.Menu,
        cartItemsInRoom: List<FoodCartItem>,
        subIdx: Int,
        index:Int
    ) {
        // for the menu item in serverside and the cartItem in DB
        // if ID is same in both do this below steps
        var count: Int?
        if (item.id.toString() == cartItemsInRoom[subIdx].menuId) {
            // Plain items, meaning no addons and a single price, take the quantity of this one
            // cart row.
            if ("No".equals(
                    item.menuAddon,
                    ignoreCase = true
                ) && "single".equals(
                    item.priceOption,
                    ignoreCase = true
                )
            ) {
                count = cartItemsInRoom[subIdx].quantity
                // simply assign the count
                item.quantity = (count)
                if (cartItemsInRoom[subIdx].quantity == 0) {
                    activity.cartViewModel.finallyRemoveItem(cartItemsInRoom[subIdx])
                }
            } else {
                // Other items can sit in several cart rows with the same menuId, so their
                // quantities are summed; rows of 2 and 3 give a count of 5.
                count = 0

                var subIdx1 = 0
                while (subIdx1 < cartItemsInRoom.size) {
                    if (item.id.toString() == cartItemsInRoom[subIdx1].menuId) {
                        if (cartItemsInRoom[subIdx1].quantity == 0) {
                            activity.cartViewModel.finallyRemoveItem(cartItemsInRoom[subIdx1])
                        }
                        // A zero-quantity row adds nothing to the sum, so removing it does not
                        // change the count.
                        count += cartItemsInRoom[subIdx1].quantity
                    }
                    subIdx1 ++
                }
                item.quantity = (count)

            }
            // Only runs when the ids matched, so an unmatched call leaves both the item and its
            // row untouched.
            notifyItemChanged(index)
        }
    }
}

/*
 * Binds a list of subcategory menu entries into cards in a RecyclerView, showing image, price,
 * spicy and popular badges, a quantity counter and a favourite heart. Plus and minus taps go
 * through the fragment's cartViewModel. The adapter observes that model's cart rows and copies
 * each matching cart quantity back into the menu entry, so the counters follow the stored cart
 * rather than the taps. Items with no addons and a single price go straight into the cart, and all
 * others open AddToCartScreen. Favourite taps post to a remote endpoint, and the heart changes
 * only after a successful reply.
 */
package com.brisarix.core.ui.category

import android.content.ContentValues
import android.content.Intent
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
import com.brisarix.core.base.BaseActivity
import com.brisarix.core.baskettab.NewCartDetailsScreen
import com.brisarix.core.common.ColorHandler
import com.brisarix.core.common.LoginSession
import com.brisarix.core.common.MyApplication
import com.brisarix.core.common.PaperDB
import com.brisarix.core.common.Utility
import com.brisarix.core.model.FoodCartItem
import com.brisarix.core.model.RestaurantMenuListResponse
import com.brisarix.core.model.datatransfer.CategoryMenuDetailsResponse.Result.RestDetails
import com.brisarix.core.restauranttab.AddToCartScreen
import com.brisarix.core.translations.TranslationsManager
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import okhttp3.Response
import org.json.JSONObject

/**
 * Must be created after the fragment's view exists, because the constructor registers an observer
 * on viewLifecycleOwner and every new holder writes to the fragment's binding. The menu entries
 * are changed in place by binds, cart updates and favourite replies.
 */
class SubCategoryMenuAdapter(
    private val categoryFragment: CategoryFragment,
    private val menuItems: ArrayList<RestDetails.MenusDetail.Subcategory.Menu>,
    private val loginSession: LoginSession,
    private val translationsManager: TranslationsManager
) : RecyclerView.Adapter<SubCategoryMenuAdapter.MenuItemViewHolder>() {
    /**
     * Restaurant id of the first cart row the observer saw. It stays empty while the cart is empty
     * and is passed to AddToCartScreen as an extra.
     */
    var dbRestaurantID = ""

    init {
        // The view model gets its activity before the observer is registered and before init() is
        // called inside initObservers.
        categoryFragment.cartViewModel.setActivity(categoryFragment.requireActivity())
        initObservers()
        dbRestaurantID = ""
    }

    /**
     * Views are looked up once per inflated card and reused across every bind of that card.
     */
    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val idPopular: LinearLayout = itemView.findViewById(R.id.idPopular)
        val idSpicy: ImageView = itemView.findViewById(R.id.spicyIV)
        val menuItemImageView: ImageView = itemView.findViewById(R.id.item_image_view)
        val menuItemTitleTextView: TextView = itemView.findViewById(R.id.item_title_text_view)
        val menuItemPriceTextView: TextView = itemView.findViewById(R.id.item_price_text_view)
        val menuItemCountTextView: TextView = itemView.findViewById(R.id.item_count_text_view)
        val menuItemFavButton: ImageView = itemView.findViewById(R.id.item_favourite_image_view)
        val menuItemAddButton: ImageView = itemView.findViewById(R.id.item_plus_image_view)
        val menuItemMinusButton: ImageView = itemView.findViewById(R.id.item_minus_image_view)
        val menuItemLayout: View = itemView.findViewById(R.id.squareMenuItemContainer)

        /**
         * Runs for each holder created, so the fragment's bottom cart bar is tinted, labelled and
         * given a click listener again each time. Every pass sets the same values, and the last
         * listener replaces the earlier ones.
         */
        init {
            val colorHandler = ColorHandler.getInstance(loginSession)
            categoryFragment.binding.bottomCartLayout.background.setTint(colorHandler.mainColor)
            categoryFragment.binding.resDetailViewCartTV.text=categoryFragment.translationsManager.getString("next")
            categoryFragment.binding.bottomCartLayout.setOnClickListener {
                MyApplication.estimateTime = MyApplication.estimateTime
                // Tapping the bottom bar opens the cart details screen.
                val i = Intent(categoryFragment.requireContext(), NewCartDetailsScreen::class.java)
                categoryFragment.startActivity(i)
            }
        }
    }

    /**
     * Inflates a card without attaching it to the parent; RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_menu_slider,
            parent, false
        )
        return MenuItemViewHolder(view)
    }

    /**
     * Rebinds every view from the entry at this position. Each visibility and image choice below
     * sets both branches, so state left by a recycled card is undone.
     */
    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val item = menuItems[position]
        // The badge shows only when the flag reads "yes" in any letter case; any other value hides
        // it.
        if ((item.spicyDish.equals("yes", ignoreCase = true))) {
            holder.idSpicy.visibility = View.VISIBLE
        } else {
            holder.idSpicy.visibility = View.GONE
        }
        // Glide shows no_image while the picture loads and also when loading fails.
        Glide.with(holder.menuItemImageView.context)
            .load(item.menuImage)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .into(holder.menuItemImageView)
        if ((item.popularDish).equals("yes", ignoreCase = true)) {
            holder.idPopular.visibility = View.VISIBLE
        } else {
            holder.idPopular.visibility = View.GONE
        }
        holder.menuItemTitleTextView.text = item.menuName
        // The price shown is the original price of the first menu detail. addItemToCart reads this
        // same element first.
        val price = item.menuDetails?.get(0)?.orginalPrice

        // The price is formatted with the session's currency code.
        holder.menuItemPriceTextView.text = loginSession.getCurrencyCodePlusValue(
            price.toString()
        )

        // Listeners capture the position at bind time and read the entry again when tapped.
        holder.menuItemAddButton.setOnClickListener {
          // A missing menu_qty counts as 0, so such an item can never be added. Example: with
          // menu_qty 5 and quantity 5, the maximum message is shown followed by 5; with quantity 4
          // the add proceeds.
          if (item.quantity < (item.menu_qty ?: 0))
          {
              // The counter is not raised here. It changes when the cart observer copies the new
              // cart quantity back into the entry.
              addItemToCart(position)
          } else {
              categoryFragment.toast(translationsManager.getString("maximum_available_quantity")+ item.menu_qty)
          }
        }


        // The minus button is only visible when quantity is above zero, which is decided a few
        // lines below.
        holder.menuItemMinusButton.setOnClickListener { removeItemFromCart(position) }

        holder.menuItemLayout.setOnClickListener { }

        holder.menuItemCountTextView.text = item.quantity.toString()
        holder.menuItemCountTextView.visibility = View.VISIBLE
        holder.menuItemMinusButton.visibility = View.VISIBLE

        // With quantity 0, both the counter and the minus button are hidden.
        if (item.quantity == 0) {
            holder.menuItemCountTextView.visibility = View.GONE
            holder.menuItemMinusButton.visibility = View.GONE
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_delete_black)
        } else {
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_minus)
        }
        // This check sets the final icon and overrides the one chosen just above. Quantity 1 shows
        // the delete icon, since the next minus tap brings the entry to 0; any other quantity
        // shows the minus icon.
        if (item.quantity == 1){
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_delete_black)
        } else {
            holder.menuItemMinusButton.setImageResource(R.drawable.ic_minus)
        }

        holder.menuItemCountTextView.text = item.quantity.toString()

        // The heart takes the session's main colour in both states.
        val colorHandler = ColorHandler.getInstance(loginSession)
        holder.menuItemFavButton.setColorFilter(colorHandler.mainColor, PorterDuff.Mode.SRC_IN)

        Log.e("Slider",item.isFavourite.toString())
        // Only an exact uppercase "Y" marks a favourite; "y", "N", null or empty all show the
        // outline heart. The drawable id is also stored as the view's tag, because the click
        // handler reads that tag to learn which heart is showing.
        if (!item.isFavourite.isNullOrEmpty() && item.isFavourite.equals("Y", ignoreCase = false)) {
            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_24)
            holder.menuItemFavButton.setTag(R.drawable.ic_baseline_favorite_24)
        }
        else {
            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_border)
            holder.menuItemFavButton.setTag(R.drawable.ic_baseline_favorite_border)
        }
        // The button is disabled first, so further taps are ignored until
        // setFavouriteBtnAvailability(true) runs on one of the exit paths. A filled heart sends 0
        // to remove the favourite; an outline heart sends 1 to add it.
        holder.menuItemFavButton.setOnClickListener {
            setFavouriteBtnAvailability(false,holder)
            if (getDrawableId(holder.menuItemFavButton) == R.drawable.ic_baseline_favorite_24) {
                setOrRemoveFavourite(0, menuItems[position],holder)
            } else {
                setOrRemoveFavourite(1, menuItems[position],holder)
            }
        }
    }

    /**
     * Sends the new favourite state for one entry (1 adds, 0 removes). The entry and the heart
     * change only when the server reports success "1". Every exit path calls
     * setFavouriteBtnAvailability(true) to bring back the button the click handler disabled: no
     * connection, no login token, a reply, a network error or an exception.
     */
    private fun setOrRemoveFavourite(
        value: Int,
        menuItem: RestDetails.MenusDetail.Subcategory.Menu,
        holder: MenuItemViewHolder
    ) {
        // The fragment's activity must be a BaseActivity; the same cast is repeated for each toast
        // and dialog below.
        if ((categoryFragment.lifecycleActivity as BaseActivity).checkInternet()) {
            try {
                // Without a login token, no request is sent and the user is asked to log in.
                if (loginSession.loginToken == null || loginSession.loginToken.isEmpty()) {
                    setFavouriteBtnAvailability(true,holder)

                    Toast.makeText(
                        categoryFragment.context,
                        "Please Login before save your favourite",
                        Toast.LENGTH_SHORT
                    )
                        .show()

                    return
                }
                // The JSON body carries the menu id, 0 or 1, the restaurant id and the session
                // user id.
                val jsonObject = JSONObject()
                jsonObject.put("menu_id", menuItem.id)
                jsonObject.put("is_favourite", value)
                jsonObject.put("restaurant_id", menuItem.restaurantId)
                jsonObject.put("user_id", loginSession.userId)
                // The body is sent with the session token as a bearer header, and the reply is
                // parsed into SliderMenuAdapter.FavouriteResponse.
                AndroidNetworking.post("https://api.example/v1/markItemFavourite").addJSONObjectBody(jsonObject)
                    .setPriority(Priority.HIGH)
                    .addHeaders("Content-Type", "application/json")
                    .addHeaders(
                        "Authorization", "Bearer " + loginSession.loginToken
                    )
                    .build()
                    .getAsOkHttpResponseAndObject(
                        SliderMenuAdapter.FavouriteResponse::class.java,
                        object : OkHttpResponseAndParsedRequestListener<SliderMenuAdapter.FavouriteResponse> {
                            override fun onResponse(
                                okHttpResponse: Response?,
                                response: SliderMenuAdapter.FavouriteResponse?
                            ) {
                                // The button is re-enabled before the reply is examined, so an
                                // unsuccessful reply still frees it.
                                setFavouriteBtnAvailability(true,holder)

                                // Only an HTTP success together with success == "1" changes state.
                                // Every other reply shows the same error toast and leaves the
                                // heart as it was.
                                if (okHttpResponse!!.isSuccessful) {
                                    Log.e("Responce##", response!!.message!!)
                                    if (response.success == "1") {
                                        if (value == 1) {
                                            // The entry is found again with indexOf on the list,
                                            // and its flag is set to match the new icon, so the
                                            // next bind of this card shows the same state.
                                            menuItems[menuItems.indexOf(menuItem)].isFavourite = "Y"
                                            // The holder is updated directly rather than through
                                            // notifyItemChanged. The image and the tag change
                                            // together so the next click reads the new state.
                                            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_24)
                                            holder.menuItemFavButton.setTag(R.drawable.ic_baseline_favorite_24)

                                        } else {
                                            menuItems[menuItems.indexOf(menuItem)].isFavourite = "N"
                                            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_border)
                                            holder.menuItemFavButton.setTag(R.drawable.ic_baseline_favorite_border)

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

                            // Request failures land here: the button is re-enabled and the generic
                            // error toast is shown.
                            override fun onError(anError: ANError?) {
                                setFavouriteBtnAvailability(true,holder)
                                (categoryFragment.lifecycleActivity as BaseActivity).toast(categoryFragment.translationsManager.getString("error_occured"))
                                Log.e("Responce##", anError?.message.toString())
                            }
                        })
            } catch (e: Exception) {
                // Covers exceptions thrown while building or queuing the request, such as from
                // JSONObject.put. It re-enables the button and shows the same error toast.
                setFavouriteBtnAvailability(true,holder)
                Log.e("Responce##", e.message!!)
                Log.e(ContentValues.TAG, "getRestaurant: ", e)
                (categoryFragment.lifecycleActivity as BaseActivity).toast(categoryFragment.translationsManager.getString("error_occured"))
            }
        } else {
            // With no connection, nothing is sent and the activity's no-internet dialog appears.
            setFavouriteBtnAvailability(true,holder)
            (categoryFragment.lifecycleActivity as BaseActivity).noInternetAlertDialog()
        }
    }

    /**
     * false disables the heart at once. true re-enables it after 100 ms, through a Handler tied to
     * the calling thread's looper.
     */
    private fun setFavouriteBtnAvailability(it: Boolean, holder: MenuItemViewHolder) {
        if (!it) {
            holder.menuItemFavButton.isEnabled = false
        } else {
            Handler().postDelayed({
                holder.menuItemFavButton.isEnabled = true
            }, 100)
        }

    }

    /**
     * Reads back the drawable id stored as the tag in onBindViewHolder or after a favourite reply.
     * The tag must be an Int, and every setTag call here stores one.
     */
    private fun getDrawableId(iv: ImageView): Int {
        return iv.tag as Int
    }

    /**
     * One card is shown per menu entry.
     */
    override fun getItemCount(): Int = menuItems.size

    /**
     * Stores the restaurant name in the session first. Entries with menuAddon "No" and priceOption
     * "single", compared in any case, go into the cart as one unit; anything else opens
     * AddToCartScreen for further choices.
     */
    private fun addItemToCart(position: Int) {
        val item = menuItems[position]
        loginSession.dbResName = item.restaurantName

        val menuAddon = item.menuAddon
        val restaurantId = item.restaurantId
        val priceOption = item.priceOption
        // The price comes from the first menu detail when one exists, otherwise from the entry's
        // own orginalPrice. It is kept as text and parsed back to Double below; for example 4.5
        // becomes "4.5" and then 4.5 again.
        val price = if (item.menuDetails != null && item.menuDetails!!.isNotEmpty()) {
            item.menuDetails!![0].orginalPrice.toString()
        } else {
            item.orginalPrice.toString()
        }
        val productId = item.id
        val productType = item.menuType
        val title = item.menuName
        val productVat = item.productVat

        if (menuAddon.equals("No", ignoreCase = true) && priceOption.equals("single", ignoreCase = true)) {

            val adFinalPrice = if (productVat.isNullOrEmpty()) "0.0" else productVat

            // Title and menu type must be non-null here because of !!. Each tap adds a quantity of
            // 1, and menu_qty, or 0 when it is missing, is passed as the last argument.
            val foodAddBasketItem = FoodCartItem(
                productId.toString(),
                restaurantId.toString(),
                item.categoryId.toString(),
                title!!,
                productType!!,
                menuSize = "",
                quantity = 1,
                addonName = "",
                0.0,
                price.toDouble(),
                adFinalPrice.toDouble(),
                0.0,
                "",
                item.menu_qty?:0
            )
            // The view model updates the stored cart. The observer in initObservers then writes
            // the new quantity into the entry and rebinds its card.
            categoryFragment.cartViewModel.insertItemInCart(foodAddBasketItem)

        } else {
            val paperDB = PaperDB(categoryFragment.requireContext())
            val i = Intent(categoryFragment.requireActivity(), AddToCartScreen::class.java)
            // The screen receives the bind position, the product data and dbRestaurantID. Its
            // price extra reads the first menu detail, so on this path menuDetails must be
            // non-null and non-empty.
            i.putExtra("menuItemPosition", position)
            i.putExtra("productid", productId.toString())
            i.putExtra("productname", title)
            i.putExtra("productimg", item.menuImage)
            i.putExtra("productdesc", item.menuDescription)
            i.putExtra("restaurantName", item.restaurantName)
            i.putExtra("restaurantId", restaurantId.toString())
            i.putExtra("ItemPrice", item.menuDetails!![0].orginalPrice.toString())
            i.putExtra("menu_qty", item.menu_qty as Serializable?)
            i.putExtra("dbRestaurantID", dbRestaurantID)
            // Request code 1111 sends the result back to the fragment's onActivityResult, not to
            // this adapter.
            categoryFragment.startActivityForResult(i, 1111)
        }
    }

    /**
     * Decrements both the stored cart, by menu id, and the local entry, then rebinds so the
     * counter and icon update at once. At quantity 0 the counter and the minus button hide. The
     * cart observer may later replace the entry's quantity with the stored value.
     */
    private fun removeItemFromCart(position: Int) {
        val item = menuItems[position]
        val productId = item.id

        categoryFragment.cartViewModel.decrementMenuItem(productId.toString())
        item.quantity = item.quantity - 1
        menuItems[position] = item
        notifyItemChanged(position)
    }

    /**
     * Decides from today's weekday whether a menu is available now. For a day whose breakfast,
     * lunch and dinner open times are all set, a status of "1" means available; otherwise the menu
     * is available only inside one of the three time windows. A day whose three open times are not
     * all set falls through to true.
     */
    private fun checkIfMenuEnabled(value: RestaurantMenuListResponse.Menu): Boolean {
        val date = Calendar.getInstance().time
        val cal = Calendar.getInstance()
        cal.time = date
        // Each weekday branch repeats the same steps using that day's fields.
        when (cal[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> {
                if ((value.sunday_breakfast_first_opentime != null) && (value.sunday_lunch_first_opentime != null) && (value.sunday_dinner_first_opentime != null)) {
                    if ((value.sunday_status != null) && (value.sunday_status == "1")) {
                        return true
                    }

                    // Close times are read with !!, so they must be present whenever the three
                    // open times are set.
                    val breakfastStart =
                        parseDate(value.sunday_breakfast_first_opentime!!)
                    val breakfastEnd =
                        parseDate(value.sunday_breakfast_first_closetime!!)
                    // The current time is formatted as "hh.mm aa" and parsed back. For example,
                    // half past seven in the evening becomes "07.30 PM", which puts it on the same
                    // parsed scale as the stored times.
                    val dTime = parseDate(
                        SimpleDateFormat("hh.mm aa").format(Date())
                            .toString()
                    )

                    // A window matches when the parsed current time is before its close time and
                    // the current moment, date, is after its open time. Breakfast, lunch and
                    // dinner are tried in that order, and the first match returns true.
                    if (dTime.before(breakfastEnd) && date.after(breakfastStart)) {
                        return true
                    }

                    val startTime = parseDate(value.sunday_lunch_first_opentime!!)
                    val endTime = parseDate(value.sunday_lunch_first_closetime!!)
                    if (dTime.before(endTime) && date.after(startTime)) {
                        return true
                    }

                    val dinnerStartTime =
                        parseDate(
                            value.sunday_dinner_first_opentime!!
                        )
                    val dinnerEndTime =
                        parseDate(
                            value.sunday_dinner_first_closetime!!
                        )
                    if (dTime.before(dinnerEndTime) && date.after(dinnerStartTime)) {
                        return true
                    }
                    // When the current time falls inside none of the three windows, the menu is
                    // unavailable.
                    return false
                }
            }

            Calendar.MONDAY ->{
                if ((value.monday_breakfast_first_opentime != null) && (value.monday_lunch_first_opentime != null) && (value.monday_dinner_first_opentime != null)) {
                    if ((value.monday_status != null) && (value.monday_status == "1")) {
                        return true
                    }
                    val breakfastStart =
                        parseDate(value.monday_breakfast_first_opentime!!)
                    val breakfastEnd =
                        parseDate(value.monday_breakfast_first_closetime!!)
                    val dTime = parseDate(
                        SimpleDateFormat("hh.mm aa").format(Date())
                            .toString()
                    )

                    if (dTime.before(breakfastEnd) && date.after(breakfastStart)) {
                        return true
                    }

                    val startTime = parseDate(value.monday_lunch_first_opentime!!)
                    val endTime = parseDate(value.monday_lunch_first_closetime!!)
                    if (dTime.before(endTime) && date.after(startTime)) {
                        return true
                    }

                    val dinnerStartTime =
                        parseDate(
                            value.monday_dinner_first_opentime!!
                        )
                    val dinnerEndTime =
                        parseDate(
                            value.monday_dinner_first_closetime!!
                        )
                    if (dTime.before(dinnerEndTime) && date.after(dinnerStartTime)) {
                        return true
                    }
                    return false
                }
            }
            Calendar.TUESDAY -> {
                if ((value.tuesday_breakfast_first_opentime != null) && (value.tuesday_lunch_first_opentime != null) && (value.tuesday_dinner_first_opentime != null)) {
                    if ((value.tuesday_status != null) && (value.tuesday_status == "1")) {
                        return true
                    }

                    val breakfastStart =
                        parseDate(value.tuesday_breakfast_first_opentime!!)
                    val breakfastEnd =
                        parseDate(value.tuesday_breakfast_first_closetime!!)
                    val dTime = parseDate(
                        SimpleDateFormat("hh.mm aa").format(Date())
                            .toString()
                    )

                    if (dTime.before(breakfastEnd) && date.after(breakfastStart)) {
                        return true
                    }

                    val startTime = parseDate(value.tuesday_lunch_first_opentime!!)
                    val endTime = parseDate(value.tuesday_lunch_first_closetime!!)
                    if (dTime.before(endTime) && date.after(startTime)) {
                        return true
                    }

                    val dinnerStartTime =
                        parseDate(
                            value.tuesday_dinner_first_opentime!!
                        )
                    val dinnerEndTime =
                        parseDate(
                            value.tuesday_dinner_first_closetime!!
                        )
                    if (dTime.before(dinnerEndTime) && date.after(dinnerStartTime)) {
                        return true
                    }
                    return false
                }
            }

            Calendar.WEDNESDAY -> {
                if ((value.wednesday_breakfast_first_opentime != null) && (value.wednesday_lunch_first_opentime != null) && (value.wednesday_dinner_first_opentime != null)) {
                    if ((value.wednesday_status != null) && (value.wednesday_status == "1")) {
                        return true
                    }

                    val breakfastStart =
                        parseDate(value.wednesday_breakfast_first_opentime!!)
                    val breakfastEnd =
                        parseDate(value.wednesday_breakfast_first_closetime!!)
                    val dTime = parseDate(
                        SimpleDateFormat("hh.mm aa").format(Date())
                            .toString()
                    )

                    if (dTime.before(breakfastEnd) && date.after(breakfastStart)) {
                        return true
                    }

                    val startTime = parseDate(value.wednesday_lunch_first_opentime!!)
                    val endTime = parseDate(value.wednesday_lunch_first_closetime!!)
                    if (dTime.before(endTime) && date.after(startTime)) {
                        return true
                    }

                    val dinnerStartTime =
                        parseDate(
                            value.wednesday_dinner_first_opentime!!
                        )
                    val dinnerEndTime =
                        parseDate(
                            value.wednesday_dinner_first_closetime!!
                        )
                    if (dTime.before(dinnerEndTime) && date.after(dinnerStartTime)) {
                        return true
                    }
                    return false
                }
            }

            Calendar.THURSDAY -> {
                if ((value.thursday_breakfast_first_opentime != null) && (value.thursday_lunch_first_opentime != null) && (value.thursday_dinner_first_opentime != null)) {
                    if ((value.thursday_status != null) && (value.thursday_status == "1")) {
                        Log.e("thurs",value.thursday_status.toString())
                        return true
                    }

                    val breakfastStart =
                        parseDate(value.thursday_breakfast_first_opentime!!)
                    val breakfastEnd =
                        parseDate(value.thursday_breakfast_first_closetime!!)
                    val dTime = parseDate(
                        SimpleDateFormat("hh.mm aa").format(Date())
                            .toString()
                    )

                    if (dTime.before(breakfastEnd) && date.after(breakfastStart)) {
                        return true
                    }

                    val startTime = parseDate(value.thursday_lunch_first_opentime!!)
                    val endTime = parseDate(value.thursday_lunch_first_closetime!!)
                    if (dTime.before(endTime) && date.after(startTime)) {
                        return true
                    }

                    val dinnerStartTime =
                        parseDate(
                            value.thursday_dinner_first_opentime!!
                        )
                    val dinnerEndTime =
                        parseDate(
                            value.thursday_dinner_first_closetime!!
                        )
                    if (dTime.before(dinnerEndTime) && date.after(dinnerStartTime)) {
                        return true
                    }
                    return false
                }
            }

            Calendar.FRIDAY -> { if ((value.friday_breakfast_first_opentime != null) && (value.friday_lunch_first_opentime != null) && (value.friday_dinner_first_opentime != null)) {
                if ((value.friday_status != null) && (value.friday_status == "1")) {
                    return true
                }

                val breakfastStart =
                    parseDate(value.friday_breakfast_first_opentime!!)
                val breakfastEnd =
                    parseDate(value.friday_breakfast_first_closetime!!)
                val dTime = parseDate(
                    SimpleDateFormat("hh.mm aa").format(Date())
                        .toString()
                )

                if (dTime.before(breakfastEnd) && date.after(breakfastStart)) {
                    return true
                }

                val startTime = parseDate(value.friday_lunch_first_opentime!!)
                val endTime = parseDate(value.friday_lunch_first_closetime!!)
                if (dTime.before(endTime) && date.after(startTime)) {
                    return true
                }

                val dinnerStartTime =
                    parseDate(
                        value.friday_dinner_first_opentime!!
                    )
                val dinnerEndTime =
                    parseDate(
                        value.friday_dinner_first_closetime!!
                    )
                if (dTime.before(dinnerEndTime) && date.after(dinnerStartTime)) {
                    return true
                }
                return false
            }
            }
            Calendar.SATURDAY -> {
                if ((value.saturday_breakfast_first_opentime != null) && (value.saturday_lunch_first_opentime != null) && (value.saturday_dinner_first_opentime != null)) {
                    if ((value.saturday_status != null) && (value.saturday_status == "1")) {
                        return true
                    }

                    val breakfastStart =
                        parseDate(value.saturday_breakfast_first_opentime!!)
                    val breakfastEnd =
                        parseDate(value.saturday_breakfast_first_closetime!!)
                    val dTime = parseDate(
                        SimpleDateFormat("hh.mm aa").format(Date())
                            .toString()
                    )

                    if (dTime.before(breakfastEnd) && date.after(breakfastStart)) {
                        return true
                    }

                    val startTime = parseDate(value.saturday_lunch_first_opentime!!)
                    val endTime = parseDate(value.saturday_lunch_first_closetime!!)
                    if (dTime.before(endTime) && date.after(startTime)) {
                        return true
                    }

                    val dinnerStartTime =
                        parseDate(
                            value.saturday_dinner_first_opentime!!
                        )
                    val dinnerEndTime =
                        parseDate(
                            value.saturday_dinner_first_closetime!!
                        )
                    if (dTime.before(dinnerEndTime) && date.after(dinnerStartTime)) {
                        return true
                    }
                    return false
                }
            } else -> {

            }
        }
        // Reached when today's branch did not return, which happens when that day's three open
        // times are not all set.
        return true
    }

    /**
     * Parses a "hh.mm aa" string in the default locale. For example, "07.30 PM" gives 19:30 on 1
     * January 1970, local time. Text that does not parse returns Date(0), the epoch.
     */
    private fun parseDate(date: String): Date {
        var result = Date(0)
        val sdf = SimpleDateFormat("hh.mm aa", java.util.Locale.getDefault())
        try {
            result = sdf.parse(date)!!
        } catch (e: ParseException) {

        }

        return result
    }

    /**
     * Watches the cart rows for the fragment's view lifetime and, on each emission, copies cart
     * quantities into the matching menu entries. cartViewModel.init() is called only after the
     * observer is registered. An empty cart or an empty menu list changes nothing, so entries keep
     * the counts from earlier emissions.
     */
    private fun initObservers() {
        categoryFragment.cartViewModel.allCartItems.observe(categoryFragment.viewLifecycleOwner) { foodCartItems: List<FoodCartItem> ->
            if (foodCartItems.isNotEmpty() && menuItems.isNotEmpty()) {
                // The first row's restaurant id is kept for AddToCartScreen.
                dbRestaurantID = foodCartItems[0].restaurantId
                for (i in foodCartItems.indices) {
                    // Finds the menu entries matching this row's menuId. Only the first match is
                    // used, and its index in the list becomes the rebind position.
                    val categoryItemList = Utility.getMenuSubCategoryItemsUsingID(
                        menuItems,
                        foodCartItems[i].menuId
                    ) as ArrayList<RestDetails.MenusDetail.Subcategory.Menu>
                    var productPosition = -1
                    if (categoryItemList.isNotEmpty()) {
                        productPosition = menuItems.indexOf(categoryItemList[0])
                    }
                    // A position of -1 means this cart row has no matching entry in this adapter's
                    // list, so the row is skipped.
                    if (productPosition > -1) {
                        updateItemCounter(menuItems[productPosition], foodCartItems, i, productPosition)
                    }
                }
            }
        }
        categoryFragment.cartViewModel.init()
    }

    /**
     * Copies the cart quantity into one entry and rebinds it at adapterIdx. roomIdx is the cart
     * row that led here.
     */
    private fun updateItemCounter(
        item: RestDetails.MenusDetail.Subcategory.Menu,
        foodCartItems: List<FoodCartItem>,
        roomIdx: Int,
        adapterIdx: Int
    ) {
        // The guard repeats the caller's match; on a mismatch the entry and its card are left
        // untouched.
        if (item.id.toString() == foodCartItems[roomIdx].menuId) {
            // A simple item takes this row's quantity as it is. A row that has dropped to 0 is
            // also passed to finallyRemoveItem so it leaves the cart.
            if (item.menuAddon.equals("No", true) && item.priceOption.equals("single", true)) {
                item.quantity = foodCartItems[roomIdx].quantity
                if (foodCartItems[roomIdx].quantity == 0) {
                    categoryFragment.cartViewModel.finallyRemoveItem(foodCartItems[roomIdx])
                }
            } else {
                // Sum the quantities of every cart entry for this menu item
                var countVal = 0
                // Example: rows with quantities 2 and 1 for the same menu id give 3. Rows at 0 go
                // to finallyRemoveItem and add nothing to the total. The caller reaches this once
                // per matching row, and each pass gives the same total.
                for (j in foodCartItems.indices) {
                    if (item.id.toString() == foodCartItems[j].menuId) {
                        if (foodCartItems[j].quantity == 0) {
                            categoryFragment.cartViewModel.finallyRemoveItem(foodCartItems[j])
                        }
                        countVal = countVal + foodCartItems[j].quantity
                    }
                }
                item.quantity = countVal
            }
            // Rebinds the card so the counter, the minus button and its icon reflect the new
            // quantity.
            notifyItemChanged(adapterIdx)
        }
    }


}

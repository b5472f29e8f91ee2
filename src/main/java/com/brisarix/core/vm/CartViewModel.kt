/*
 * Exposes the food cart to the UI through LiveData for total price, item count, cart contents, the
 * cart's restaurant ID and one menu's quantity, all backed by CartRepository. Construction runs
 * init, which wires these fields. Item changes run in IO-dispatcher coroutines that call the
 * repository; invalid input posts a toast on the main dispatcher. Adding an item from a different
 * restaurant instead shows a replace-cart dialog, which needs a Context stored earlier by
 * setActivity.
 */
package com.brisarix.core.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brisarix.core.R
import com.brisarix.core.common.LoginSession
import com.brisarix.core.model.FoodCartItem
import com.brisarix.core.repository.CartRepository
import com.brisarix.core.translations.TranslationsManager

import java.lang.ref.WeakReference
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CartViewModel @Inject constructor(
    var cartRepository: CartRepository
): ViewModel() {

    /**
     * Held weakly so the ViewModel does not keep a closed Activity reachable; it starts empty, so
     * the alert is skipped until setActivity runs.
     */
    private var contextRef = WeakReference<Context>(null)
    /**
     * observeTotalPrice swaps in the repository's LiveData, so this reference changes after
     * construction; only this class can reassign it.
     */
    var totalPrice : LiveData<Double> = MutableLiveData()
        private set
    /**
     * Replaced by loadAllCartItems with the repository's LiveData.
     */
    var allCartItems: LiveData<List<FoodCartItem>> = MutableLiveData()
    /**
     * Replaced by getTotalQuantity with the repository's LiveData.
     */
    var totalCountOfCart: LiveData<Int> = MutableLiveData()
    /**
     * Set on the main dispatcher by getTotalMenuQuantityByID.
     */
    var totalCountOfMenu = MutableLiveData<Int>()
    /**
     * Set on the main dispatcher by observeOnRestaurantID.
     */
    var restaurantID = MutableLiveData<String>()
    /**
     * Kotlin runs initializers and init blocks in declaration order, so the fields above exist
     * before init() reassigns them.
     */
    init {
        init()
    }

    /**
     * Public, so calling it again relaunches all four loads and replaces the LiveData references.
     */
    fun init() {
        observeTotalPrice()
        getTotalQuantity()
        loadAllCartItems()
        observeOnRestaurantID()
    }

    /**
     * differentRestaurantOrderAlert builds a Dialog from this context, so an Activity must be set
     * before insertItemInCart; otherwise no dialog is shown.
     */
    fun setActivity(context: Context){
        this.contextRef = WeakReference(context)
    }

    /**
     * If the cart already holds restaurant "A" and the item is from "B", the dialog is shown and
     * nothing is inserted; a null stored ID or a matching one inserts the item.
     */
    fun insertItemInCart(foodCartItem: FoodCartItem){
        CoroutineScope(Dispatchers.IO).launch {

            if (foodCartItem.checkNullSafety()){

                // Awaiting right after async gives the same result as calling getRestId directly
                // in this coroutine.
                val restaurantId = async {
                    cartRepository.getRestId()
                }.await()
                if (restaurantId != null && restaurantId != foodCartItem.restaurantId){
                    // The dialog touches views, so it is built on the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        Log.e("CartViewModel", "${foodCartItem.restaurantId}    ${restaurantId}")
                        differentRestaurantOrderAlert()
                    }
                }else{
                    cartRepository.insertCartItem(foodCartItem)
                }
            }else{
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(cartRepository.appContext,"Something wrong",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * An empty menuId skips the repository and shows a toast; the Job is returned to the caller.
     */
    fun decrementMenuItem(menuId:String) = CoroutineScope(Dispatchers.IO).launch{
        if (menuId.isNotEmpty()){
            cartRepository.decrementMenuItem(menuId)
        }else{
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(cartRepository.appContext,"Something wrong",Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Logs the item's fields before and after checkNullSafety; only a passing item reaches the
     * repository.
     */
    fun decrementMenuItem(foodCartItem: FoodCartItem): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            Log.e("CartViewModelDec","${foodCartItem.menuId}  ${foodCartItem.menuName}  ${foodCartItem.restaurantId}  ${foodCartItem.menuPrice}  ${foodCartItem.menuType}  ${foodCartItem.quantity}  ${foodCartItem.totalPrice}")
            if (foodCartItem.checkNullSafety()) {
                Log.e("CartViewModelDec","${foodCartItem.menuId}  ${foodCartItem.menuName}  ${foodCartItem.restaurantId}  ${foodCartItem.menuPrice}  ${foodCartItem.menuType}  ${foodCartItem.quantity}  ${foodCartItem.totalPrice}")
                cartRepository.decrementMenuItem(foodCartItem)
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(cartRepository.appContext,"Something wrong",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private suspend fun getItem(foodCartItem: FoodCartItem): FoodCartItem? {
       return cartRepository.getCartItem(foodCartItem)
    }

    /**
     * viewModelScope cancels this when the ViewModel is cleared.
     */
    private fun observeTotalPrice(): Job {
        return viewModelScope.launch {
            totalPrice = cartRepository.observeTotalPrice()
        }
    }

    private fun getTotalQuantity(): Job {
        return viewModelScope.launch {
            totalCountOfCart = cartRepository.getTotalQuantity()
        }
    }

    private fun loadAllCartItems(): Job {
        return viewModelScope.launch {
          allCartItems = cartRepository.getAllCartItems()
        }
    }


    /**
     * Deletes every cart row off the main thread and returns the Job.
     */
    fun clearDB() = CoroutineScope(Dispatchers.IO).launch {
        cartRepository.removeAll()
    }

    /**
     * Runs on the caller's thread with no coroutine.
     */
    fun deleteCartItem(foodCartItem: FoodCartItem){
           cartRepository.deleteCartItem(foodCartItem)
    }

    fun finallyRemoveItem(foodCartItem: FoodCartItem){
          cartRepository.finallyRemoveCartItem(foodCartItem)
    }


    @SuppressLint("SetTextI18n")
    private fun differentRestaurantOrderAlert(){
        // Returns silently when the Context is gone or its Activity is finishing or destroyed, so
        // no dialog is attached to a dead window.
        val context = contextRef.get() ?: return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val loginSession = LoginSession.getInstance(context)
        val language = loginSession.isLocalization
        val translationsManager = TranslationsManager(context, language)
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialogue_replace_cart)

        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        val replaceCartTitleTV = dialog.findViewById<TextView>(R.id.replaceCartTitleTV)
        val alertTextView = dialog.findViewById<TextView>(R.id.alertTextView)
        val btnYes = dialog.findViewById<TextView>(R.id.yesButton)
        val btnNo = dialog.findViewById<TextView>(R.id.noButton)


        replaceCartTitleTV.text = translationsManager.getString("replace_cart")
        btnYes.text = translationsManager.getString("yes")
        btnNo.text = translationsManager.getString("no")

        val dbResName: String = loginSession.dbResName

        // Joins translated prefix, session restaurant name and translated suffix with no spacing
        // added.
        alertTextView.text = "${translationsManager.getString("cart_contains_dishes")}$dbResName${translationsManager.getString("do_you_want_to_discard")}"

        // Yes starts the async cart wipe, resets the session restaurant and sets the saved count
        // to 0; the rejected item is still not inserted.
        btnYes.setOnClickListener {
            clearDB()
            loginSession.clear_restaurant()
            dialog.dismiss()
            loginSession.saveCardCount(0)
        }
        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        // With cancelable false, back press and outside taps do not close it, leaving only the two
        // buttons.
        dialog.setCancelable(false)
    }


    /**
     * The flow emits once, so restaurantID updates once per call; the value is set on Main because
     * setValue requires the main thread.
     */
    fun observeOnRestaurantID() = CoroutineScope(Dispatchers.IO).launch {
        flow<String?> { emit(cartRepository.getRestId()) }.collect {
            CoroutineScope(Dispatchers.Main).launch {
                restaurantID.value = it
            }
        }
    }

    /**
     * Emits a single count for menuId and posts it to totalCountOfMenu on the main dispatcher.
     */
    fun getTotalMenuQuantityByID(menuId: String)= CoroutineScope(Dispatchers.IO).launch {
        flow<Int> { emit(cartRepository.getTotalMenuQuantityByID(menuId)) }.collect {
            CoroutineScope(Dispatchers.Main).launch {
                totalCountOfMenu.value = it
            }
        }
    }

}

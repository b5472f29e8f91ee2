/*
 * Keeps a local cart table in step through CartItemDao: adding an item either stores it as a new
 * row or merges its quantity into a matching row, and decrementing or deleting lowers quantity and
 * price. Most write methods launch a fresh coroutine on the IO dispatcher and return its Job, so a
 * caller that doesn't join it goes on before the write lands. Updates remove the old row and
 * insert the changed copy. Most lookups match on menu id, menu price, addon name and size, and the
 * read methods pass straight through to the DAO.
 */
package com.brisarix.core.repository

import android.content.Context
import android.util.Log
import com.brisarix.core.database.CartItemDao
import com.brisarix.core.model.FoodCartItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CartRepository @Inject constructor(private val cartItemDao: CartItemDao, var appContext: Context) {
    /**
     * On a lookup miss the item is stored with totalPrice = (menuPrice + addonPrice) * quantity,
     * for example (8.0 + 2.0) * 3 = 30.0.
     */
    suspend fun insertCartItem(foodCartItem: FoodCartItem) = CoroutineScope(Dispatchers.IO).launch {
        val getcCartItem: FoodCartItem? = async {  cartItemDao.getCartItem(foodCartItem.menuId, foodCartItem.menuPrice, foodCartItem.addonName, foodCartItem.menuSize)}.await()
        Log.e("Quantity33",foodCartItem.toString() + "    " + getcCartItem.toString() + "   " + (""+getcCartItem.toString()).lowercase().equals("null"))
        try {
            // No matching item in the cart yet: store the new one as is
            if(getcCartItem == null){
                foodCartItem.totalPrice = (foodCartItem.menuPrice + foodCartItem.addonPrice) * foodCartItem.quantity
                cartItemDao.insertCartItem(foodCartItem)
                Log.e("Quantity++",foodCartItem.quantity.toString() + " ")
            }
            else{
                // Both branches follow the same steps: when isIdentical holds, the quantities are
                // merged into the stored row; otherwise the new item is inserted as a row of its
                // own.
                if(foodCartItem.menuSize.isNullOrEmpty() && foodCartItem.addonName.isNullOrEmpty()){
                    if(foodCartItem.isIdentical(getcCartItem) ){
                        // The stored row is removed, then reinserted with the merged quantity and
                        // a recomputed total: 2 stored plus 3 added gives 5, so (8.0 + 2.0) * 5 =
                        // 50.0.
                        cartItemDao.removeItemCart(getcCartItem)
                        getcCartItem.quantity += foodCartItem.quantity
                        getcCartItem.totalPrice = (foodCartItem.menuPrice+foodCartItem.addonPrice)*getcCartItem.quantity
                        Log.e("Quantity66",""+ getcCartItem.quantity)
                        cartItemDao.insertCartItem(getcCartItem)

                    }else{
                        foodCartItem.totalPrice = (foodCartItem.menuPrice + foodCartItem.addonPrice) * foodCartItem.quantity
                        cartItemDao.insertCartItem(foodCartItem)
                        Log.e("Quantity9898",getcCartItem.quantity.toString() + " ")

                    }
                }else{
                    if(foodCartItem.isIdentical(getcCartItem)){
                        cartItemDao.removeItemCart(getcCartItem)
                        getcCartItem.quantity += foodCartItem.quantity
                        getcCartItem.totalPrice = (foodCartItem.menuPrice+foodCartItem.addonPrice)*getcCartItem.quantity
                        Log.e("Quantity##",getcCartItem.quantity.toString() + " ")
                        cartItemDao.insertCartItem(getcCartItem)
                    }else{
                        foodCartItem.totalPrice = (foodCartItem.menuPrice + foodCartItem.addonPrice) * foodCartItem.quantity
                        cartItemDao.insertCartItem(foodCartItem)
                        Log.e("Quantity--",getcCartItem.quantity.toString() + " ")
                    }
                }

            }
        }catch (e : Exception){
            // Failures are only logged, so the returned Job still completes normally.
            Log.e("Quantity77",e.message.toString())
        }

    }
    suspend fun getAllCartItems() = cartItemDao.getAllCartItems()

    fun getCartItem(foodCartItem: FoodCartItem) =
        cartItemDao.getCartItem(foodCartItem.menuId, foodCartItem.menuPrice, foodCartItem.addonName, foodCartItem.menuSize)

    fun observeTotalPrice() = cartItemDao.observeTotalPrice()

    suspend fun getTotalQuantity() = cartItemDao.getTotalQuantity()

    suspend fun getTotalMenuQuantityByID(menuId: String) : Int =
        cartItemDao.getTotalMenuQuantityByID(menuId)


    /**
     * Lowers the row found by menu id by one unit, taking one unit's price off the total: quantity
     * 3 with total 30.0 and unit price 8.0 + 2.0 becomes quantity 2 with total 20.0.
     */
    suspend fun decrementMenuItem(menuId: String) = CoroutineScope(Dispatchers.IO).launch {
        // If no row has this menu id, the coroutine ends without any write.
        val foodCartItem =  async { cartItemDao.getCartItemById(menuId) }.await() ?: return@launch
        try {
            if ((foodCartItem.quantity -1) > 0) {
                cartItemDao.removeItemCart(foodCartItem)
                foodCartItem.quantity -= 1
                foodCartItem.totalPrice = foodCartItem.totalPrice - foodCartItem.menuPrice - foodCartItem.addonPrice
                cartItemDao.insertCartItem(foodCartItem)
            }
            else{
                // At quantity 1 or below, the row is reinserted with quantity 0 and total 0.0
                // instead of being dropped.
                cartItemDao.removeItemCart(foodCartItem)
                foodCartItem.quantity = 0
                foodCartItem.totalPrice = 0.0
                cartItemDao.insertCartItem(foodCartItem)
            }
        }catch (e : Exception){
            Log.e("CartRepositoryError",e.message.toString())
        }

    }

    suspend fun decrementMenuItem(foodCartItem: FoodCartItem) = CoroutineScope(Dispatchers.IO).launch {
        // The same as the id-based version, except that the row is found by the full match on id,
        // price, addon and size.
        val cartItem =  async { cartItemDao.getCartItem(foodCartItem.menuId, foodCartItem.menuPrice, foodCartItem.addonName, foodCartItem.menuSize) }.await() ?: return@launch
        try {
            if ((cartItem.quantity -1) > 0) {
                cartItemDao.removeItemCart(cartItem)
                cartItem.quantity -= 1
                cartItem.totalPrice = cartItem.totalPrice - cartItem.menuPrice - cartItem.addonPrice
                cartItemDao.insertCartItem(cartItem)
            }
            else{
                cartItemDao.removeItemCart(cartItem)
                cartItem.quantity = 0
                cartItem.totalPrice = 0.0
                cartItemDao.insertCartItem(cartItem)
                // Unlike the id-based version, this branch then also calls removeItemCart with the
                // caller's item.
                cartItemDao.removeItemCart(foodCartItem)
            }
        }catch (e : Exception){
            Log.e("CartRepositoryError",e.message.toString())
        }

    }

    /**
     * Rather than deleting, this zeroes the quantity and price and writes the row back.
     * finallyRemoveCartItem is the method that actually removes a row.
     */
    fun deleteCartItem(foodCartItem: FoodCartItem) = CoroutineScope(Dispatchers.IO).launch  {
        val getcCartItem = async {  cartItemDao.getCartItem(foodCartItem.menuId, foodCartItem.menuPrice, foodCartItem.addonName, foodCartItem.menuSize)}.await() ?: return@launch
        try {
            getcCartItem.quantity = 0
            getcCartItem.totalPrice = 0.0
            cartItemDao.insertCartItem(getcCartItem)
        }catch (e : Exception){
            Log.e("CartRepositoryError",e.message.toString())
        }

    }

    fun finallyRemoveCartItem(foodCartItem: FoodCartItem) = CoroutineScope(Dispatchers.IO).launch  {
        cartItemDao.removeItemCart(foodCartItem)
    }

    /**
     * This and removeAll are plain suspend calls that run in the caller's coroutine, not in a
     * launched one.
     */
    suspend fun getRestId(): String?{
        return cartItemDao.getRestId()
    }

    suspend fun removeAll(){
        cartItemDao.removeAll()
    }


}

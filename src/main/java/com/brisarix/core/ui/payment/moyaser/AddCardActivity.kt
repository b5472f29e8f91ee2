/*
 * Collects card details for a payment and hands them to AddCardViewModel. The order amount and
 * description come from the launching intent, and every edit of the five card fields is forwarded
 * as it happens. The button press sends the add-card action, and the outcome comes back through
 * LiveData observed in initObservers. A loading state shows a progress dialog and an error shows a
 * translated toast. A success with data returns the transaction URL to the caller and closes the
 * screen, while the per-field error streams put translated messages on the matching inputs.
 */
package com.brisarix.core.ui.payment.moyaser

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.brisarix.core.common.ColorHandler
import com.brisarix.core.common.LoginSession
import com.brisarix.core.databinding.ActivityAddCardBinding
import com.brisarix.core.network.Resource
import com.brisarix.core.translations.TranslationsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCardActivity : Hilt_AddCardActivity() {

    private val viewModel: AddCardViewModel by viewModels()
    private val loginSession = LoginSession.getInstance(this)
    private val translationsManager = TranslationsManager(this, loginSession.isLocalization)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAddCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews(binding)
        initObservers(binding)
    }

    private fun initViews(binding: ActivityAddCardBinding) {
        val bundle = intent.extras
        val orderAmount = bundle?.getString(ORDER_AMOUNT_KEY).toString()
        val orderDescription = bundle?.getString(ORDER_DESCRIPTION_KEY)

        // The amount extra is read as a decimal string and scaled by 100 before reaching the view
        // model, so "12.5" becomes 1250.0.
        viewModel.onOrderAmountChanged(orderAmount.toDouble() * 100)
        viewModel.onCurrencyChanged(loginSession.currencyCode)
        // A missing description is not forwarded, leaving whatever default the view model holds.
        if (orderDescription != null) viewModel.onDescriptionChanged(orderDescription)

        // Each watcher pushes the full current text after every edit, so the view model always
        // holds the latest value of each field when the button is pressed.
        binding.addCardHolderNameTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                viewModel.onCardHolderNameChanged(p0.toString())
            }

        })


        binding.addCardNumberTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                viewModel.onCardNumberChanged(p0.toString())
            }

        })

        binding.addCardMonthTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                viewModel.onCardMonthChanged(p0.toString())
            }

        })

        binding.addCardYearTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                viewModel.onCardYearChanged(p0.toString())
            }

        })

        binding.addCardCvcTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                viewModel.onCardCvcChanged(p0.toString())
            }

        })


        // The button tint follows the session's main color rather than a fixed theme color.
        binding.addCardButton.backgroundTintList = ColorStateList.valueOf(
            ColorHandler.getInstance(
                loginSession
            ).mainColor
        )
        // The click only delegates, and its outcome arrives asynchronously through the observers
        // set up in initObservers.
        binding.addCardButton.setOnClickListener {
            viewModel.onAddCartClicked()
        }

        // All visible labels and hints are looked up by translation key, so the layout's own text
        // is replaced at startup.
        binding.apply {
            addCardHolderNameTextInput.hint = translationsManager.getString("card_holder_name")
            addCardNumberTextInput.hint = translationsManager.getString("card_number")
            addCardMonthTextInput.hint = translationsManager.getString("month")
            addCardYearTextInput.hint = translationsManager.getString("year")
            addCardCvcTextInput.hint = translationsManager.getString("cvc")
            addCardExpiryDateTextView.text = translationsManager.getString("expiry_date")
            addCardButton.text = translationsManager.getString("add_card")
        }
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Finishing without setResult leaves the default canceled result, so the caller receives
        // no transaction URL.
        finish()
    }

    private fun initObservers(binding: ActivityAddCardBinding) {
        viewModel.paymentAddCardResult.observe(this) {
            // Null emissions are ignored so that no dialog or navigation is triggered.
            if (it == null) return@observe
            when (it) {
                is Resource.Error -> {
                    // On error the screen stays open, and the user can correct the input and press
                    // the button again.
                    hideProgressDialog()
                    toast(translationsManager.getString("something_wrong"))
                }

                is Resource.Loading -> showProgressDialog()
                is Resource.Success -> {
                    hideProgressDialog()
                    // A success carrying no data only hides the dialog and keeps the screen open.
                    val response = it.data
                    if (response != null) {
                        val intent = Intent()
                        // The caller reads the URL back under TRANSACTION_URL_KEY once it receives
                        // RESULT_OK.
                        intent.putExtra(TRANSACTION_URL_KEY, response.source.transactionUrl)
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                }
            }
        }
        // The emitted value is ignored, so any emission marks the field with its message, and
        // nothing here clears it again.
        viewModel.showCardHolderNameError.observe(this){
            binding.addCardHolderNameTextInput.error = translationsManager.getString("add_cardholder_please")
        }
        viewModel.showCardNumberError.observe(this){
            binding.addCardNumberTextInput.error = translationsManager.getString("add_cardnumber_please")
        }
        viewModel.showCardMonthError.observe(this){
            binding.addCardMonthTextInput.error = translationsManager.getString("add_cardexpmonth_please")
        }
        viewModel.showCardYearError.observe(this){
            binding.addCardYearTextInput.error = translationsManager.getString("add_cardexpyear_please")
        }
        viewModel.showCardCvcError.observe(this){
            binding.addCardCvcTextInput.error = translationsManager.getString("add_cardcvc_please")
        }

    }
}

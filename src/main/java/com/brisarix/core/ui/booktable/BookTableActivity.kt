/*
 * Screen for booking a table, where date and time pickers, an instructions field and a guest count
 * field write their values into BookTableViewModel, and the book button asks the view model to
 * book. initObservers reacts to bookTableResponse by showing or hiding a progress dialog, toasting
 * an error or result message, and closing the screen on success. Validation messages from the view
 * model arrive as translation keys and are toasted after translation. The store id from the
 * launching intent is passed to the view model before any button can be pressed.
 */
package com.brisarix.core.ui.booktable

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.brisarix.core.databinding.ActivityBookTableBinding
import com.brisarix.core.model.datatransfer.BookTableResponse
import com.brisarix.core.network.Resource
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@AndroidEntryPoint
class BookTableActivity: Hilt_BookTableActivity(){


    private val viewModel:BookTableViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBookTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews(binding)
        initObservers(binding)
    }

    private fun initViews(binding:ActivityBookTableBinding){
        // The "res_id" extra may be missing, in which case null is passed on.
        val storeId = intent.extras?.getString("res_id")
        viewModel.setStoreId(storeId)

        binding.bookButton.text = translationsManager.getString( "bookATable")

        binding.bookButton.setOnClickListener {
            // Booking uses whatever the view model holds at the time of the click, and this screen
            // checks nothing itself.
            viewModel.bookTable()
        }

        binding.bookDateTextInputLayout.hint = translationsManager.getString( "dateName")

        binding.bookDateTextInputEditText.setOnClickListener {
            showDatePicker(binding.bookDateTextInputEditText)
        }

        binding.bookTimeTextInputLayout.hint = translationsManager.getString( "time_name")

        binding.bookTimeTextInputEditText.setOnClickListener {
            showTimePicker(binding.bookTimeTextInputEditText)
        }

        binding.bookInstructionsTextInputLayout.hint = translationsManager.getString( "booking_instructions")

        binding.bookInstructionsTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.bookingInstruction = s.toString()
            }

        })

        binding.bookGuestCountTextInputLayout.hint = translationsManager.getString( "guestCount")

        binding.bookGuestCountTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field resets the count to 0 instead of failing to parse.
                if(s == null || s.isEmpty()){
                    viewModel.guestCount = 0
                }else{
                    // toInt throws NumberFormatException for text that is not a valid Int, such as
                    // a value above 2147483647.
                    viewModel.guestCount = s.toString().toInt()
                }

            }

        })
    }

    private fun initObservers(binding: ActivityBookTableBinding){
        viewModel.bookTableResponse.observe(this){
            when(it){
                is Resource.Error -> {
                    hideProgressDialog()

                    // The throwable or its message may be null, and that value is passed to toast
                    // as is.
                    toast(it.throwable?.localizedMessage)
                }
                is Resource.Loading -> {
                    showProgressDialog()
                }

                is Resource.Success -> {
                    hideProgressDialog()
                    val bookTableResponse:BookTableResponse? = it.data
                    // The result message is toasted only when response, result and message are all
                    // non-null.
                    bookTableResponse?.result?.message?.let { message ->

                        toast(message)
                    }
                    // Success closes the screen even when no message was shown.
                    finish()
                }
            }
        }

        viewModel.validationErrorMessage.observe(this){
            // The observed value is a translation key, not display text.
            toast(translationsManager.getString( it))
        }
    }

    private fun showDatePicker(bookTextInputEditText: TextInputEditText) {
        // The picker opens on today, and DateValidatorPointForward.now() disables earlier days.
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(translationsManager.getString( "select_date_time"))
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(CalendarConstraints.Builder().setValidator(
                DateValidatorPointForward.now()
            ).build())
            .build()

        datePicker.addOnPositiveButtonClickListener { selection ->
            selection?.let {
                val sdf = SimpleDateFormat("dd-MM-yyyy")
                // The selection is midnight UTC of the chosen day, so formatting in UTC keeps that
                // day. Formatted in a zone behind UTC, the 5th of a month would show as the 4th.
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                viewModel.selectedDate = sdf.format(Date(it))
                bookTextInputEditText.setText(viewModel.selectedDate)
            }

        }

        datePicker.addOnCancelListener {
            it.dismiss()
        }

        datePicker.show(supportFragmentManager, "BookTableDatePicker")
    }

    private fun showTimePicker(bookTimeTextInputEditText: TextInputEditText) {
        // Set a Calendar for use in calculating values
        // for the time picker's default state
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY gives 0 to 23, so the picker opens at the current local time.
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(currentHour)
                .setMinute(currentMinute)
                .build()

        picker.addOnPositiveButtonClickListener { view ->
            calendar.set(Calendar.HOUR_OF_DAY, picker.hour)
            // picker.hour is 0 to 23 even with the 12-hour clock. Only the hour and minute change,
            // while the calendar keeps today's date.
            calendar.set(Calendar.MINUTE, picker.minute)

            // The pattern hh:mm aa turns 14:05 into 02:05 PM, with the AM/PM marker taken from the
            // default locale.
            val formatter = SimpleDateFormat("hh:mm aa")
            viewModel.selectedTime = formatter.format(calendar.time)
            bookTimeTextInputEditText.setText(viewModel.selectedTime)
        }

        picker.addOnCancelListener {
            it.dismiss()
        }

        picker.show(supportFragmentManager, "BookTableTimePicker")
    }
}

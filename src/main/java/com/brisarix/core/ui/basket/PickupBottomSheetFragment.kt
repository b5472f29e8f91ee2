/*
 * Bottom sheet that asks for a car or table number plus an optional remark and hands them to a
 * listener. Its dependencies come either from the four-argument constructor or, when the framework
 * re-creates the sheet, from its arguments and host activity in onCreate. Two text watchers copy
 * the fields into pickupData and pickupRemark as the user types, and the confirm button reads
 * those copies. Confirm and cancel each call the listener once and then dismiss the sheet.
 */
package com.brisarix.core.ui.basket

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brisarix.core.common.ColorHandler
import com.brisarix.core.common.LoginSession
import com.brisarix.core.databinding.FragmentPickupBottomSheetBinding
import com.brisarix.core.translations.TranslationsManager

class PickupBottomSheetFragment() :
    BottomSheetDialogFragment() {

    /**
     * These four are set either by the four-argument constructor or in onCreate, so reading any of
     * them before onCreate on a re-created sheet throws.
     */
    private lateinit var pickupType: String
    private lateinit var pickupBottomSheetCallbackListener: PickupBottomSheetCallbackListener
    private lateinit var loginSession: LoginSession
    private lateinit var translationsManager: TranslationsManager

    constructor(
        pickupType: String,
        pickupBottomSheetCallbackListener: PickupBottomSheetCallbackListener,
        loginSession: LoginSession,
        translationsManager: TranslationsManager
    ) : this() {
        this.pickupType = pickupType
        this.pickupBottomSheetCallbackListener = pickupBottomSheetCallbackListener
        this.loginSession = loginSession
        this.translationsManager = translationsManager
        // Only the type is saved in the arguments. The listener, session and translations are
        // rebuilt in onCreate on re-creation, so this line is what lets a restored sheet keep its
        // car or table mode.
        arguments = Bundle().apply { putString("pickup_type", pickupType) }
    }

    /**
     * The framework re-creates the sheet (rotation, process restore) through the empty
     * constructor: the type comes back from the arguments and the host screen is the listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An uninitialized type means the empty constructor was used, so the constructor-supplied
        // values are absent.
        if (!::pickupType.isInitialized) {
            pickupType = requireArguments().getString("pickup_type")!!
            // The cast throws ClassCastException if the host activity does not implement the
            // listener.
            pickupBottomSheetCallbackListener = requireActivity() as PickupBottomSheetCallbackListener
            loginSession = LoginSession.getInstance(requireContext())
            translationsManager = TranslationsManager(requireContext(), loginSession.isLocalization)
        }
    }

    /**
     * Both start empty and are written only by the text watchers in initViews.
     */
    private var pickupData: String = ""
    private var pickupRemark:String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentPickupBottomSheetBinding.inflate(inflater, container, false)

        initViews(binding)

        return binding.root
    }

    private fun initViews(binding: FragmentPickupBottomSheetBinding) {
        val colorHandler = ColorHandler.getInstance(loginSession)

        binding.remarkTitleTextView.text = translationsManager.getString( "pickup_remark")

        binding.remarkEditText.hint = translationsManager.getString( "pickup_remark")

        binding.remarkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                pickupRemark = s.toString()
            }

        })

        // Any type other than "car", including "table", gets the table title and hint.
        if(pickupType == PICKUP_CAR_TYPE){

            binding.pickupTitleTextView.text = translationsManager.getString( "pickup_car")
            binding.pickupNumberEditText.hint = translationsManager.getString( "pickup_car_number")
        }else{
            binding.pickupTitleTextView.text = translationsManager.getString( "pickup_table")
            binding.pickupNumberEditText.hint = translationsManager.getString( "pickup_table_number")
        }

        binding.pickupConfirmButton.backgroundTintList = ColorStateList.valueOf(
            colorHandler.getMainColor())

        binding.pickupConfirmButton.text = translationsManager.getString( "pickup_confirm")

        binding.pickupConfirmButton.setOnClickListener{

            // Confirm does nothing while the number field is empty. The remark may stay empty, so
            // typing "12" alone sends onPickupDataReady("12", "", pickupType).
            if(pickupData.length > 0){

                pickupBottomSheetCallbackListener.onPickupDataReady(pickupData,pickupRemark,pickupType)
                // The listener is called before dismiss, so it receives the values while the sheet
                // is still showing.
                dismiss()
            }
        }

        binding.pickupCancelButton.backgroundTintList = ColorStateList.valueOf(
            colorHandler.getMainColor())

        binding.pickupCancelButton.text = translationsManager.getString( "pickup_cancel")

        binding.pickupCancelButton.setOnClickListener{
            // Cancel notifies the listener whatever has been typed.
            pickupBottomSheetCallbackListener.onPickupCanceled()
            dismiss()
        }

        binding.pickupNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                pickupData = s.toString()
            }

        })
    }

}

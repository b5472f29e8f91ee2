package com.brisarix.core.observers

import android.content.Intent

/** Observer interface to notify subscribers when an activity result is available. */
interface OnActivityResultCallback {
    /**
     * Called when an `onActivityResult` callback is available.
     *
     * @param requestCode The original request code passed to `startActivityForResult`.
     * @param resultCode The result code specified by the called activity.
     * @param data Any additional data provided by the called activity.
     */
    fun onActivityResultCallback(requestCode: Int, resultCode: Int, data: Intent?)
}

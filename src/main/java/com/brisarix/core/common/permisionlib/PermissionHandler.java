package com.brisarix.core.common.permisionlib;

import android.content.Context;

import java.util.ArrayList;

/**
 * Answer of Permissions.check.
 */
public abstract class PermissionHandler {

    /**
     * Every asked permission is granted.
     */
    public abstract void onGranted();

    /**
     * The user refused some of them; by default nothing happens.
     */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}

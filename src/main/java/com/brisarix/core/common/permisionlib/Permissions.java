package com.brisarix.core.common.permisionlib;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;

/**
 * Runtime permission check: calls onGranted at once when everything is granted, else asks the user
 * and answers once they have chosen. context must be the asking activity.
 */
public class Permissions {

    /**
     * Options of the request; none are used.
     */
    public static class Options {
    }

    private static int requestCount;

    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                new Request(context, permissions, handler).launch((ComponentActivity) context);
                return;
            }
        }
        handler.onGranted();
    }

    /**
     * One permission request through the activity's result registry, removed once answered. The
     * answer is read back from the granted state, so an interrupted request counts as denied.
     */
    private static class Request implements ActivityResultCallback<Map<String, Boolean>> {
        private final Context context;
        private final String[] permissions;
        private final PermissionHandler handler;
        private ActivityResultLauncher<String[]> launcher;

        Request(Context context, String[] permissions, PermissionHandler handler) {
            this.context = context;
            this.permissions = permissions;
            this.handler = handler;
        }

        void launch(ComponentActivity activity) {
            launcher = activity.getActivityResultRegistry().register("permisionlib.Permissions#" + requestCount++,
                    new ActivityResultContracts.RequestMultiplePermissions(), this);
            launcher.launch(permissions);
        }

        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            launcher.unregister();
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                handler.onGranted();
            } else {
                handler.onDenied(context, denied);
            }
        }
    }
}

package com.zalvitro.utility;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage permission check for picking a file.
 */
public class PermissionUtils {

    public static final int REQUEST_EXTERNAL_STORAGE = 1;

    private PermissionUtils() {
    }

    /**
     * True when reading and writing storage are allowed; otherwise asks for them (answer with code
     * REQUEST_EXTERNAL_STORAGE) and returns false.
     */
    public static boolean haveStoragePermissions(Activity activity) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }
}

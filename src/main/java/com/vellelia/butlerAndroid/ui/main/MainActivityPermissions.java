/*
 * Gates MainActivity's permission-dependent work behind a runtime grant of seven storage, audio,
 * camera and location permissions. When all seven are already held, proceedWithPermissionCheck
 * calls target.requestPermissions() at once; otherwise it asks the system. The activity must
 * forward the outcome to onRequestPermissionsResult, which then calls requestPermissions() or
 * onPermissionDenied().
 */
package com.vellelia.butlerAndroid.ui.main;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissions {
    /**
     * Request code that ties the system prompt to its result; onRequestPermissionsResult ignores
     * any other code.
     */
    private static final int REQUEST_STORAGE_PERMISSIONS = 0;

    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private MainActivityPermissions() {
    }

    static void proceedWithPermissionCheck(@NonNull MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
            target.requestPermissions();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_STORAGE_PERMISSIONS);
        }
    }

    static void onRequestPermissionsResult(@NonNull MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSIONS:
                // Passes only when every entry in grantResults is a grant, so refusing any one of
                // the seven routes to onPermissionDenied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestPermissions();
                } else {
                    target.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}

// Small working replacement for RxPermissions (com.tbruyelle.rxpermissions2, not served by any
// registry): requestEach emits one Permission per name, granted as Android's checkSelfPermission
// answers for the app.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    public final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(name -> new Permission(name,
            ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED,
            ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
    }
}

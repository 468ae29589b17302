/*
 * A Dialog that ties itself to its host. When built with a FragmentActivity, it observes that
 * activity's lifecycle and closes itself on ON_DESTROY. show and dismiss act only while the host
 * Activity is not finishing.
 */
package com.yz.studio.mfpyzs.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * With a context that is not an Activity, both show and dismiss do nothing.
 */
public class BaseDialog extends Dialog implements LifecycleObserver {

    public Context context;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // 宿主是FragmentActivity时，监听其生命周期
        if (context instanceof FragmentActivity) {
            Lifecycle lifecycle = ((FragmentActivity) context).getLifecycle();
            lifecycle.addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        if (isShowing()) {
            // Calls super.dismiss directly, because the overridden dismiss skips a finishing
            // activity, which is exactly the state during destroy.
            super.dismiss();
        }
    }

    @Override
    public void dismiss() {
        if (context instanceof Activity){
            // Activity中调用dismiss(),要确保Activity未被销毁
            if (!((Activity) context).isFinishing()){
                super.dismiss();
            }
        }
    }

    @Override
    public void show() {
        if (context instanceof Activity){
            // Activity中调用show(),要确保Activity未被销毁
            if (!((Activity) context).isFinishing()){
                super.show();
            }
        }
    }
}

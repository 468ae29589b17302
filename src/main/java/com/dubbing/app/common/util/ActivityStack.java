/*
 * Keeps one static, process-wide list of activities; copy-on-write means iterating it never throws
 * when another thread adds or removes an entry.
 */
package com.dubbing.app.common.util;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 打开中的页面，BaseActivity 创建时加入、销毁时移除
 */
public class ActivityStack {

    public static final List<Activity> activities = new CopyOnWriteArrayList<>();
}

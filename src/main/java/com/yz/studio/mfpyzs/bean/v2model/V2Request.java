/*
 * Adds a timestamp and six values read from app preferences to a request parameter map.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import com.yz.studio.mfpyzs.base.BaseApplication;

import common.util.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class V2Request {
    /**
     * Yields a 14-digit local timestamp, from year down to second, for the t parameter.
     */
    public static final SimpleDateFormat smf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

    // Adds the common request parameters (time, channel, device and user ids, app version)
    public static HashMap<String, Object> wrap(HashMap<String, Object> params) {
        // The long millisecond value is accepted because DateFormat.format(Object) treats a Number
        // as epoch milliseconds.
        String m = smf.format(System.currentTimeMillis());
        params.put("t", m);
        params.put("qd", PrefUtils.getString(BaseApplication.appContext, "qd", ""));
        params.put("bimei", PrefUtils.getString(BaseApplication.appContext, "bimei", ""));
        params.put("simei", PrefUtils.getString(BaseApplication.appContext, "simei", ""));
        params.put("did", PrefUtils.getString(BaseApplication.appContext, "did", ""));
        // Preference keys differ from parameter names here: uid reads userId and ver reads
        // appVersionCode.
        params.put("uid", PrefUtils.getString(BaseApplication.appContext, "userId", ""));
        params.put("ver", PrefUtils.getString(BaseApplication.appContext, "appVersionCode", ""));


        // The caller's map is changed in place and returned, so any t, qd or uid entries it
        // already held are overwritten.
        return params;
    }
}

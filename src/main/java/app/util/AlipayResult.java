/*
 * Parses an authorization result map into four public string fields. resultStatus is copied
 * directly. The result string, key=value pairs joined by '&', is split, and three known keys are
 * picked out. When asked, each value has one leading and one trailing quote or brace stripped
 * before it is stored.
 */
package app.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：AuthTask.authV2 返回的 resultStatus 和 result（key=value&...）
 */
public class AlipayResult {

    /**
     * Raw resultStatus from the map, stored without parsing or validation.
     */
    public String resultStatus;
    public String resultCode;
    public String authCode;
    public String authState;

    /**
     * Fields stay null when raw is null, when result is empty, or when a key never appears; a
     * repeated key overwrites the earlier value.
     */
    public AlipayResult(Map<String, String> raw, boolean removeBrackets) {
        if (raw == null) {
            return;
        }
        resultStatus = raw.get("resultStatus");
        String result = raw.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Only the first '=' splits a pair, so a=b=c gives key a and value b=c; pairs with no
            // '=' are skipped.
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("target_id".equals(key)) {
                authState = value;
            }
        }
    }

    // 去掉值两端的引号或大括号，如 "\"200\"" 为 200
    private static String removeBrackets(String value) {
        // Example: {abc} loses its leading brace to become abc}, then its trailing brace to become
        // abc; the length check guards only the front trim.
        if (value.length() >= 2 && (value.startsWith("\"") || value.startsWith("{"))) {
            value = value.substring(1);
        }
        if (value.endsWith("\"") || value.endsWith("}")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }
}

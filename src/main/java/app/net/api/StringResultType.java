/*
 * TypeToken yielding ResultV2<String> for UploadImageParser's Gson call, keeping the generic
 * argument.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class StringResultType extends TypeToken<ResultV2<String>> {

    public StringResultType(UploadImageParser parser) {
    }
}

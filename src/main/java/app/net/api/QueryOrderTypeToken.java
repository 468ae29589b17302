/*
 * A TypeToken subclass that captures ResultV2<BaseQueryOrderResponse2> for Gson; its constructor
 * ignores the parser argument.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.BaseQueryOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class QueryOrderTypeToken extends TypeToken<ResultV2<BaseQueryOrderResponse2>> {
    public QueryOrderTypeToken(QueryOrderParser parser) {
    }
}

/*
 * Captures the generic type ResultV2<List<ServiceMessageBean>> so Gson can build the list
 * elements; the mapper argument is ignored.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.ServiceMessageBean;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import java.util.List;

public class ServiceMessageTypeToken extends TypeToken<ResultV2<List<ServiceMessageBean>>> {

    public ServiceMessageTypeToken(ServiceReplyMapper mapper) {
    }
}

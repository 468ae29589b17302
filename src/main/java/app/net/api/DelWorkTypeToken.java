/*
 * TypeToken subclass whose getType yields ResultV2<DelWorkResponse> for Gson; the mapper argument
 * is ignored.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.DelWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

/**
 * 更新 / 删除 用户单条作品信息接口
 */
public class DelWorkTypeToken extends TypeToken<ResultV2<DelWorkResponse>>{
    public DelWorkTypeToken(DelWorkMapper mapper) {

    }
}

/*
 * Observable source for the update/delete-work flow that signals completion at once and never
 * emits a ResultV2 value; the ApiClient is not kept.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.DelWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 更新 / 删除 用户单条作品信息
 */
public class DelWorkSubscriber implements ObservableOnSubscribe<ResultV2<DelWorkResponse>> {

    public DelWorkSubscriber(ApiClient manager) {
    }

    @Override
    public void subscribe(ObservableEmitter<ResultV2<DelWorkResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

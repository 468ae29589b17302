package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SignWorkResponse;

public class SignWorkObservable implements g.a.k_2<ResultV2<SignWorkResponse>> {

    public SignWorkObservable(NetworkManager that){
    }

    @Override
    public void a(g.a.j_2<ResultV2<SignWorkResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

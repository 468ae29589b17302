package app.export;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.SampleMusicV3Response;
import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

import java.util.List;

/**
 * Captures the generic list type so Gson can deserialize into SamplemusicListBean elements.
 */
public class SampleMusicListToken
        extends TypeToken<List<SampleMusicV3Response.AllSampleMusicListBean.SamplemusicListBean>> {

    public SampleMusicListToken(ExampleListFragment fragment) {
    }
}

/*
 * A Gson TypeToken that keeps the type List of BgmusicListBean for deserializing; the fragment
 * argument is ignored.
 */
package app.music;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.QryBgMusicResponse;
import com.yz.studio.mfpyzs.fragment.maketts.BgMusicFragment;

import java.util.List;

public class BgMusicListToken extends TypeToken<List<QryBgMusicResponse.ModelBean.BgmusicListBean>> {

    public BgMusicListToken(BgMusicFragment fragment) {
    }
}

/*
 * Decrypts the create-work reply, parses it with the shared Gson and, when rc is "0" and there is
 * at least one model, stores the first work id on the fragment and then signals its handler. Any
 * other outcome of a received response ends in a failure toast posted through that handler.
 */
package app.export;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.CrtWorkResponse;
import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

import app.net.api.ApiClient;
import app.net.api.HttpManager;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Handles the create-work response for a sample recording. The new work id goes to the pay
 * screen, and message 500 opens the paid export dialog.
 */
public class CreateWorkCallback implements HttpManager.ResponseCallback {
    public final ExampleListFragment fragment;
    public final Gson gson;

    public CreateWorkCallback(ExampleListFragment fragment, Gson gson) {
        this.fragment = fragment;
        this.gson = gson;
    }

    @Override
    public void onSuccess(Call call, Response response) throws IOException {
        try {
            String resultValue = ApiClient.decryptBody(ApiClient.getInstance(), response.body());
            LogUtils.log("ExampleListFragment", "解码后的返回值：" + resultValue);
            CrtWorkResponse crtWorkResponse = gson.fromJson(resultValue, CrtWorkResponse.class);
            List<CrtWorkResponse.ModelBean> responseBeanList = crtWorkResponse.getModel();
            // Only the first model is used; a null or empty list counts as failure.
            if ("0".equals(crtWorkResponse.getRc()) && responseBeanList != null && responseBeanList.size() > 0) {
                // The work id is stored before the message is sent, so whatever handles message
                // 500 can already read it.
                fragment.workId = responseBeanList.get(0).getWkid();
                fragment.handler.sendEmptyMessage(500);
                // Returning here is the only way to skip the failure toast.
                return;
            }
        } catch (Exception e) {
            // A decrypt or parse exception falls through to the same failure toast as a bad rc.
            e.printStackTrace();
        }
        fragment.handler.post(() -> ToastUtils.showToast("上传失败"));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A transport failure is only logged, and the user sees no toast.
        LogUtils.log("ExampleListFragment", "失败 接口返回:" + e.getMessage());
    }
}

/*
 * Saves a downloaded ResponseBody's byte stream to the path fixed at construction. It passes on
 * whatever ToastUtils.saveToFile returns to the next RxJava stage.
 */
package app.net.api;

import app.util.ToastUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class FileDownloadConverter implements Function {
    public final String filePath;

    public FileDownloadConverter(ApiClient apiClient, String filePath) {
        this.filePath = filePath;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody response = (ResponseBody) o;
        return ToastUtils.saveToFile(response.byteStream(), filePath);
    }

}

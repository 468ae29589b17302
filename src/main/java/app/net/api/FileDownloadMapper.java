/*
 * Writes a response body's byte stream to the path given at construction through
 * ToastUtils.saveToFile and passes that call's result downstream; the ApiClient is not stored.
 */
package app.net.api;

import app.util.ToastUtils;

import io.reactivex.functions.Function;

import java.io.InputStream;

import okhttp3.ResponseBody;

public class FileDownloadMapper implements Function {

    public final String path;

    public FileDownloadMapper(ApiClient manager, String path) {
        this.path = path;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody body = (ResponseBody) o;
        InputStream is = body.byteStream();
        return ToastUtils.saveToFile(is, path);
    }
}

/*
 * Wraps one shared OkHttpClient used for encrypted form posts, plain and dialog-backed GETs, and
 * file uploads. getInstance lazily creates the single instance, whose constructor sets 300-second
 * timeouts and a TLS socket factory backed by the platform's default trust manager. Each
 * dialog-backed method shows a CustomProgressDialog, enqueues the call with a callback object that
 * holds that dialog, and then installs a cancel listener. The listener holds the same Request so
 * that cancelCalls can find the call by identity. Results reach callers only through
 * ResponseCallback.
 */
package app.net.api;

import android.content.Context;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.crypto.AesUtils;
import app.crypto.Base64Utils;
import app.crypto.RsaUtils;
import app.util.LogUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpManager {

    /**
     * Built once in the constructor; every request method goes through it, and cancelCalls
     * searches its dispatcher for queued and running calls.
     */
    public OkHttpClient client;

    /**
     * Set lazily by getInstance and null until the first call; because the field is public, it can
     * also be read directly.
     */
    public static HttpManager instance;
    /**
     * OkHttpClient 是一个请求工具类，高效地执行HTTP请求
     */

    public HttpManager() {
        // Read, connect and write each get 300 seconds, so one stalled phase can keep a progress
        // dialog up for five minutes before the call fails.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(300, TimeUnit.SECONDS)
                .connectTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS);
        //使用系统默认的证书校验
        SSLSocketFactory sSLSocketFactory = null;
        X509TrustManager platformTrustManager = null;
        // Any exception here, including PlatformTrustManager's GeneralSecurityException, leaves
        // sSLSocketFactory null, and the builder keeps OkHttp's own default TLS setup.
        try {
            platformTrustManager = new PlatformTrustManager();
            // The context gets no key managers, so no client certificate is sent, and its only
            // trust manager is the delegating one.
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{platformTrustManager}, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        // Testing only the factory is enough: a non-null factory means the trust manager above was
        // built first.
        if (sSLSocketFactory != null) {
            builder.sslSocketFactory(sSLSocketFactory, platformTrustManager);
        }
        client = builder.build();
    }

    //交给系统默认的X509TrustManager校验证书
    class PlatformTrustManager implements X509TrustManager {

        /**
         * The first X509TrustManager from the default factory; all three checks below delegate to
         * it unchanged.
         */
        private final X509TrustManager platform;

        public PlatformTrustManager() throws GeneralSecurityException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initializing with a null KeyStore makes the factory use the system's default trusted
            // CA store.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // A factory can return several managers; the loop keeps only the first X509 one and
            // stops there.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            // Without an X509 manager the constructor throws; the HttpManager constructor catches
            // this, so no custom socket factory is installed.
            if (found == null) {
                throw new GeneralSecurityException("no default X509TrustManager");
            }
            platform = found;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platform.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platform.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platform.getAcceptedIssuers();
        }
    }

    /**
     * Field initializers run before the constructor body, so HttpTrustManager receives this while
     * client is still null.
     */
    public final X509TrustManager trustManager = new HttpTrustManager(this);

    public static OkHttpClient getClient(HttpManager manager) {
        return manager.client;
    }

    /**
     * Cancels the queued or running calls made for this request that are not cancelled yet, as a
     * progress dialog's cancel asks.
     */
    public static void cancelCalls(HttpManager manager, Request request) {
        // queuedCalls and runningCalls are separate read-only snapshots, so they are merged into a
        // new list. A call that moves from queued to running between the two reads can appear
        // twice, and the isCanceled test skips the second hit.
        List<Call> calls = new ArrayList<>(manager.client.dispatcher().queuedCalls());
        calls.addAll(manager.client.dispatcher().runningCalls());
        for (Call call : calls) {
            // == compares identity. Only calls created from this exact Request object match, so a
            // separately built request with the same URL and body is left running.
            if (call.request() == request && !call.isCanceled()) {
                call.cancel();
            }
        }
    }

    //获取http通信的实例
    public static HttpManager getInstance() {
        // The unlocked test skips locking once the instance exists. The second test inside the
        // lock stops two threads that both saw null from each building a client.
        if (null == instance) {
            synchronized (emptyBytes) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * A zero-length array that also serves as the class-wide lock object in getInstance.
     */
    public static final byte[] emptyBytes = new byte[0];
    static final MediaType JSON;
    static final MediaType TXT;
    public static final MediaType formMediaType;
    static final MediaType MULTIPART;
    static final MediaType BINARY;
    static {
        // Parsed once when the class loads; postEncrypted uses formMediaType, while the upload
        // methods parse their own types inline.
        JSON = MediaType.parse("application/json; charset=utf-8");
        TXT = MediaType.parse("text/plain;charset=utf-8");
        formMediaType = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
        MULTIPART = MediaType.parse("multipart/form-data;charset=utf-8");
        BINARY = MediaType.parse("application/octet-stream");
    }


    /**
     * 调用加密接口，使用post请求。
     * 内部会对http请求的xml string 或者 json string 加密。
     */
    public void postEncrypted(Context context, String message, String url, String paramXML, final ResponseCallback callback) {
        try {
            // A new key for every call, so each request is encrypted under its own key; the same
            // key string is RSA-encrypted below for the server.
            String sercurityKey = AesUtils.randomKey(16);
            String req = AesUtils.encrypt(paramXML, sercurityKey);//对参数进行aes加密
            // The AES key is encrypted with the backend's RSA public key (a setting) and then Base64-encoded so
            // it can be sent as a form field.
            String rsaSercurityKey = Base64Utils.encode(RsaUtils.encryptWithPublicKey(
                    sercurityKey.getBytes(),
                    ApiClient.SERVER_PUBLIC_KEY
            ));//使用RSA公钥对aeskey进行加密，再做base64编码
            // The Base64 key can contain '+', '/' and '=', which a form body would read as a space
            // or as separators; for example, "ab+/=" becomes "ab%2B%2F%3D". req is encoded the
            // same way.
            String reqEncode = URLEncoder.encode(req, "UTF-8");
            String rsaSercurityKeyEncode = URLEncoder.encode(rsaSercurityKey, "UTF-8");
            LogUtils.debug("OKHttpUtils", "=== 准备调用接口传的参数 === "
                    + "req: " + reqEncode +
                    "\n reqSec: " + rsaSercurityKeyEncode
            );
            String urlparams = "req=" + reqEncode + "&sec=" + rsaSercurityKeyEncode;//拼接post参数字符串
            // 显示dialog
            final CustomProgressDialog dialog = new CustomProgressDialog(context);
            dialog.setMessage(message);
            dialog.show();
            // 发起post请求
            RequestBody body = RequestBody.create(formMediaType, urlparams);//把字符串urlparams转换为requestbody
            final Request request = new Request.Builder().post(body).url(url).build();//构造request请求
            client.newCall(request).enqueue(new FormPostCallback(this,callback,dialog));//发起请求，为其添加回调
            // The listener is attached after enqueue and holds the same Request instance that
            // cancelCalls matches by identity.
            dialog.setOnCancelListener(new FormPostCancelListener(this,request,dialog));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error("OKHttpUtils", "====== 报错信息 2 ======" + e.getMessage());
        }
    }

    /**
     * 显示dialog 的get下载
     */

    public void getWithDialog(Context context, String message, String url, final String addDir, final ResponseCallback callback) {

        // FileDownloadCallback receives addDir and the dialog, and RequestCancelListener keeps
        // this request so it can be canceled from the dialog.
        final CustomProgressDialog dialog = new CustomProgressDialog(context);
        dialog.setMessage(message);
        dialog.show();
        final Request request = new Request.Builder().url(url).build();
        Callback callback1 = new FileDownloadCallback(this,callback,dialog,addDir);
        client.newCall(request).enqueue(callback1);
        dialog.setOnCancelListener(new RequestCancelListener(this, request,dialog));
    }



    //简单的get请求
    public void get2(String url, final ResponseCallback callback) {
        // There is no dialog and the Request is not kept, so nothing here offers a way to cancel
        // this call.
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new ResponseRelayCallback(this,callback));
    }

    //audio
    public void uploadAudio(Context context, String message, String url, File file, final ResponseCallback callback) {
        // 发起post请求
        // 先初始化dialog
        final CustomProgressDialog dialog = new CustomProgressDialog(context);
        dialog.setMessage(message);
        dialog.show();
        // The file is sent as the raw body with type audio/mp3, not wrapped in a multipart form.
        RequestBody body = RequestBody.create(MediaType.parse("audio/mp3"), file);//把文件转换为requestbody
        final Request request = new Request.Builder().post(body).url(url).build();
        client.newCall(request).enqueue(new DialogDismissCallback(this,callback,dialog));
        dialog.setOnCancelListener(new DialogCancelListener(this, request,dialog));
    }

    //简单的get请求
    public void getSimple(String url, final ResponseCallback callback) {
        // Behaves like get2 apart from the callback class; .get() only restates the builder's
        // default method.
        Request request = new Request.Builder().get().url(url).build();
        client.newCall(request).enqueue(new ResponseDelegateCallback(this,callback));
    }

    /**
     * 文件
     * 类型是“multipart/form-data”
     */
    public void uploadMultipart(Context context, String message, String url, File file, final ResponseCallback callback) {
        // 发起post请求
        final CustomProgressDialog dialog = new CustomProgressDialog(context);
        dialog.setMessage(message);
        dialog.show();
        // This content type applies only to the file part; the outer body built below is a
        // multipart FORM.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), file);
        String filename = "mp3";
        try {
            // "mp3" is plain ASCII, so encoding leaves it unchanged; the catch only satisfies the
            // checked exception, because Java always supports UTF-8.
            filename = URLEncoder.encode(filename, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // A single part named "file" carrying filename and the file bytes; further fields would be
        // added as more form-data parts.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", filename, fileBody)//后续加参数用addFormDataPart(key，value)
                .build();
        final Request request = new Request.Builder()
                .url(url)
                .header("Content-Type", "multipart/form-data")
                .post(requestBody)
                .build();
        // MultipartUploadCallback and MultipartCancelListener share the dialog, and the listener
        // keeps this request for cancelCalls.
        client.newCall(request).enqueue(new MultipartUploadCallback(this,callback,dialog));
        dialog.setOnCancelListener(new MultipartCancelListener(this,request,dialog));
    }

    /**
     * 请求之后的回调
     */
    public interface ResponseCallback {
        /**
         * OkHttp calls this for any HTTP response, including non-2xx status codes; implementations
         * own the response and must close it.
         */
        void onSuccess(Call call, Response response) throws IOException;

        /**
         * Receives network errors, timeouts and the IOException OkHttp reports after a call is
         * canceled.
         */
        void onFailure(Call call, IOException e);
    }
}

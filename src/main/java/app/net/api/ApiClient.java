/*
 * Builds every backend request as an encrypted form post and turns each reply into a typed
 * Observable. Each public method packs its arguments with body(), which adds common parameters,
 * AES-encrypts the json under a fresh key and RSA-encrypts that key. The Retrofit service returns
 * a raw ResponseBody, which call() passes through a converter, an optional error handler and an
 * optional fallback source. The converters and handlers get this client, and decryptBody reverses
 * the reply encryption. Host, port and both keys are read once from a classpath properties file
 * when the class loads, and getInstance hands out one shared client.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.CashRecordResponse2;
import com.yz.studio.mfpyzs.bean.InvoiceRecord;
import com.yz.studio.mfpyzs.bean.Model4Invoice;
import com.yz.studio.mfpyzs.bean.ServiceMessageBean;
import com.yz.studio.mfpyzs.bean.v2model.AlipayAuthinfoResponse;
import com.yz.studio.mfpyzs.bean.v2model.AppBootupResponse2;
import com.yz.studio.mfpyzs.bean.v2model.AudioChangeParamResponse;
import com.yz.studio.mfpyzs.bean.v2model.BaseQueryOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.CashOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.CashRecordResponse;
import com.yz.studio.mfpyzs.bean.v2model.ChangeSoundResponse;
import com.yz.studio.mfpyzs.bean.v2model.CrtLiveWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.DelWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.DeviceInfoResponse;
import com.yz.studio.mfpyzs.bean.v2model.FeedbackResponse;
import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.NoticeInfoResponse;
import com.yz.studio.mfpyzs.bean.v2model.OssSignResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryBannerResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryBgMusicResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkListResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryModelListResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryModelMusicResponse;
import com.yz.studio.mfpyzs.bean.v2model.QrySampleTextResponse;
import com.yz.studio.mfpyzs.bean.v2model.QrySmpOrderResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryTextNumResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryUserJbVipListResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SampleMusicV3Response;
import com.yz.studio.mfpyzs.bean.v2model.SignWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.SmsCodeResponse;
import com.yz.studio.mfpyzs.bean.v2model.SyncTtsResponse;
import com.yz.studio.mfpyzs.bean.v2model.UpdateInfoResponse;
import com.yz.studio.mfpyzs.bean.v2model.UpdateUserInfoResponse;
import com.yz.studio.mfpyzs.bean.v2model.UptLiveWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.V2Request;
import com.yz.studio.mfpyzs.bean.v2model.VideoWatermarkResponse;
import com.yz.studio.mfpyzs.bean.v2model.WorkListResponse;

import java.io.File;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import app.crypto.AesUtils;
import app.crypto.Base64Utils;
import app.crypto.RsaUtils;
import common.util.PrefUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 后台接口：每个请求带公共参数（V2Request.wrap），json 用 AES 加密、AES 密钥用后台的 RSA 公钥加密后以
 * req=…&sec=… 提交（同 HttpManager.postEncrypted）；返回 resp=…&sec=…，由 decryptBody 解密，再交给本包的
 * 转换类解析。失败时先由对应的 ErrorHandler 记录，有兜底数据源的接口再换成兜底数据源。
 * 后台地址和密钥来自 backend.properties。
 */
public class ApiClient {

    /** 后台地址与密钥的配置（src/main/resources/backend.properties） */
    private static final Properties settings = loadSettings();
    /**
     * This works because settings is declared above it: static fields initialize in text order, so
     * loadSettings has already run. If the file or a key is missing, the defaults given here are
     * used.
     */
    public static final String BASE_URL = "http://" + settings.getProperty("backend.host", "127.0.0.1") + ":"
            + settings.getProperty("backend.port", "18765") + "/";
    /** 后台的 RSA 公钥：加密每次请求的 AES 密钥 */
    public static final String SERVER_PUBLIC_KEY = settings.getProperty("backend.serverPublicKey", "");
    /** app 的 RSA 私钥：解出每次返回的 AES 密钥 */
    public static final String APP_PRIVATE_KEY = settings.getProperty("backend.appPrivateKey", "");

    /**
     * Set only by getInstance. Clients built with new ApiClient() are separate objects and are not
     * stored here.
     */
    public static ApiClient instance;
    /**
     * A zero-length array used only as the monitor for the creation step in getInstance.
     */
    private static final byte[] lock = new byte[0];

    /**
     * Shared with the converters and with requestOssSign for parsing decrypted json, and used by
     * body() to serialize parameters.
     */
    public final Gson gson = new Gson();
    public final ApiService apiService;

    public ApiClient() {
        // Read, connect and write timeouts are all 60 seconds, so a stalled request fails only
        // after a minute. The hostname verifier takes effect only on HTTPS connections, such as
        // full urls passed to fetchUrl2.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .hostnameVerifier(new PlatformHostnameVerifier(this))
                .build();
        // No converter factory is added, so the service methods rely on Retrofit's built-in
        // RequestBody and ResponseBody handling, and parsing happens later in call(). The adapter
        // from create() runs each request synchronously on the subscribing thread, which call()
        // sets to the io scheduler.
        apiService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists. The inner
     * test stops a thread that waited on the lock from building a second client.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    private static Properties loadSettings() {
        Properties properties = new Properties();
        try (InputStream in = ApiClient.class.getClassLoader().getResourceAsStream("backend.properties")) {
            // A missing resource gives a null stream. The properties then stay empty and every
            // default applies.
            if (in != null) {
                properties.load(in);
            }
        } catch (Exception e) {
            // A read error is printed and whatever was loaded up to that point is returned, so
            // loading the class does not fail here.
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * 解密接口返回值 resp=<AES 密文>&sec=<RSA 加密的 AES 密钥>（同 EditVoiceSubmitCallback）
     */
    public static String decryptBody(ApiClient client, ResponseBody body) throws Exception {
        // string() consumes the body, and a ResponseBody can be read only once, so callers must
        // not read it before passing it in.
        String text = body.string();
        // Splits at the first ampersand; the prefixes resp= and &sec= are both five characters
        // long. For resp=AB&sec=CD the index is 7, so resp is AB and sec is CD. Text without an
        // ampersand gives -1, and substring throws.
        int index = text.indexOf("&");
        String resp = URLDecoder.decode(text.substring(5, index), "UTF-8");
        String sec = URLDecoder.decode(text.substring(index + 5), "UTF-8");
        // 用 RSA 私钥解出 AES 密钥，取末尾 16 位
        String key = new String(PrefUtils.rsaDecrypt(Base64Utils.decode(sec), APP_PRIVATE_KEY));
        // The decrypted string must hold at least 16 characters or substring throws. For a
        // 20-character result, characters 4 to 19 become the AES key.
        return AesUtils.decrypt(resp, key.substring(key.length() - 16));
    }

    /**
     * 请求参数：键值对加上公共参数，转 json 后加密成 req=…&sec=…
     */
    private RequestBody body(Object... keyValues) {
        // Arguments alternate key and value. Keys must be Strings and the count must be even, or
        // the cast or the read at i + 1 throws. A repeated key keeps its last value.
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        // V2Request.wrap adds the common parameters before serialization, so every body built here
        // carries them.
        String json = gson.toJson(V2Request.wrap(params));
        try {
            // A new 16-character AES key for each request. It travels in sec, encrypted with
            // SERVER_PUBLIC_KEY and Base64-encoded.
            String key = AesUtils.randomKey(16);
            String req = AesUtils.encrypt(json, key);
            String sec = Base64Utils.encode(RsaUtils.encryptWithPublicKey(key.getBytes(), SERVER_PUBLIC_KEY));
            // Both parts are URL-encoded because Base64 text can contain +, / and =, which a form
            // body would otherwise split or misread.
            return RequestBody.create(HttpManager.formMediaType,
                    "req=" + URLEncoder.encode(req, "UTF-8") + "&sec=" + URLEncoder.encode(sec, "UTF-8"));
        } catch (Exception e) {
            // This runs while a public method builds its request, before anyone subscribes. An
            // encryption failure therefore reaches the caller as a thrown exception, not through
            // onError.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The raw Function and Consumer types let each method pass its own classes. The cast to
     * Observable<T> is unchecked, so a converter whose output is not T fails only where the value
     * is used.
     */
    @SuppressWarnings("unchecked")
    private <T> Observable<T> call(Observable<ResponseBody> request, Function converter, Consumer onError, ObservableOnSubscribe fallback) {
        // The converter runs on the io thread as the response arrives. The error handler and the
        // fallback also run there, because observeOn is applied last.
        Observable<T> observable = request.map(converter);
        if (onError != null) {
            // doOnError only observes: the handler runs and the error keeps flowing. It sits
            // before the fallback so that it sees the original failure.
            observable = observable.doOnError(onError);
        }
        if (fallback != null) {
            // Any error from the request or the converter switches the stream to the fallback
            // source. Without a fallback, the subscriber's onError gets the error on the main
            // thread.
            observable = observable.onErrorResumeNext(Observable.create(fallback));
        }
        // Work runs on the io scheduler, and results are delivered on the Android main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // ---------------- 登录 / 用户 ----------------

    /** 图形验证码，图片存到 savePath */
    public Observable<Boolean> fetchImageCaptcha(String phone, String savePath) {
        // FileDownloadConverter saves the response to savePath, so the result is a Boolean, not
        // parsed json. There is no fallback.
        return call(apiService.getImgCode(body("phone", phone)), new FileDownloadConverter(this, savePath),
                new CaptchaImageErrorHandler(this), null);
    }

    /** type：1 登录，2 绑定手机 */
    public Observable<ResultV2<SmsCodeResponse>> requestSmsCode(String type, String phone, String imgCode) {
        // Sent under lowercase keys, with imgCode as imgcode. Errors go to the handler and then to
        // the subscriber.
        return call(apiService.getSmsCode(body("type", type, "phone", phone, "imgcode", imgCode)),
                new SmsCodeConverter(this, gson), new SmsCodeErrorHandler(this), null);
    }

    /** type：0 登录，1 绑定手机 */
    public Observable<ResultV2<LoginWechatResponse>> userLogin(String type, String phone, String code) {
        return call(apiService.userLogin(body("type", type, "phone", phone, "code", code)),
                new WechatLoginConverter2(this, gson), new LoginBindErrorHandler(this), null);
    }

    public Observable<ResultV2<LoginWechatResponse>> loginWechat(String type, String code) {
        // Same response type as userLogin, but with its own converter and handler.
        return call(apiService.loginWechat(body("type", type, "code", code)),
                new WechatLoginConverter(this, gson), new WechatLoginErrorHandler(this), null);
    }

    public Observable<ResultV2<LoginWechatResponse>> alipayLogin(String type, String authCode, String authState) {
        return call(apiService.loginAlipay(body("type", type, "authcode", authCode, "authstate", authState)),
                new AlipayLoginParser(this, gson), new AlipayLoginErrorHandler(this), null);
    }

    public Observable<ResultV2<AlipayAuthinfoResponse>> getAlipayAuthInfo() {
        return call(apiService.getAlipayAuthInfo(body()), new AlipayAuthInfoConverter(this, gson),
                new AlipayAuthErrorHandler(this), null);
    }

    /** 小米登录，miuid 为小米 sdk 返回的 uid */
    public Observable<ResultV2<LoginWechatResponse>> xiaomiLogin(String type, String miUid) {
        return call(apiService.loginXiaomi(body("type", type, "miuid", miUid)),
                new XiaomiLoginParser(this, gson), new XiaomiLoginErrorHandler(this), null);
    }

    /** 校验小米会话 */
    public Observable<ResultV2<Object>> loginXiaomi(String miUid, String sessionId) {
        // Calls checkXiaomiSession on the service, not a login. The login request itself is
        // xiaomiLogin above.
        return call(apiService.checkXiaomiSession(body("miuid", miUid, "sessionid", sessionId)),
                new SessionCheckParser(this, gson), new XiaomiSessionErrorHandler(this), null);
    }

    /** 用户基本信息和财富信息 */
    public Observable<ResultV2<LoginWechatResponse>> queryCoupon() {
        // Queries the user's full info whatever the method name says. On error the handler runs,
        // then EmptyWechatLoginSource takes over the stream.
        return call(apiService.queryUserAllInfo(body()), new UserInfoConverter(this, gson),
                new UserInfoErrorHandler(this), new EmptyWechatLoginSource(this));
    }

    public Observable<ResultV2<LoginWechatResponse>> queryUserInfo() {
        // An alias: same request, converter, handler and fallback as queryCoupon.
        return queryCoupon();
    }

    /** 用户财富（会员、超级会员）信息 */
    public Observable<ResultV2<LoginWechatResponse.UserrichBean>> queryUserWealth() {
        // On error, UserRichSource takes over the stream after WealthInfoErrorHandler has run.
        return call(apiService.queryUserRich(body()), new UserRichParser(this, gson),
                new WealthInfoErrorHandler(this), new UserRichSource(this));
    }

    public Observable<ResultV2<UpdateUserInfoResponse>> updateUserInfo(String pass, String nickname, String avatar, String alipayId, String parentId) {
        // Sends all five fields, including nulls, under lowercase keys. UpdateUserInfoCompletion
        // replaces any error.
        return call(apiService.updateUserInfo(body("pass", pass, "nickname", nickname, "avatar", avatar,
                "alipayid", alipayId, "parentid", parentId)), new UserInfoUpdateConverter(this, gson),
                new UpdateUserInfoErrorHandler(this), new UpdateUserInfoCompletion(this));
    }

    public Observable<ResultV2<FeedbackResponse>> cancelAccount() {
        return call(apiService.deleteUser(body()), new CancelAccountConverter(this, gson),
                new CancelAccountErrorHandler(this), null);
    }

    public Observable<ResultV2<DeviceInfoResponse>> uploadDeviceInfo(String devType, String mac, String regType, String netType,
                                                                     String ext1, String ext2, String brand, String model, String clientVer,
                                                                     String ext3, String ext4, String ext5, String ext6, String ext7, String ext8,
                                                                     String oaid, String channel, String ipv6) {
        // Eighteen values are paired with lowercase keys in parameter order. Reordering either
        // list sends values under the wrong keys.
        return call(apiService.updateDeviceInfo(body("devtype", devType, "mac", mac, "regtype", regType, "nettype", netType,
                "ext1", ext1, "ext2", ext2, "brand", brand, "model", model, "clientver", clientVer, "ext3", ext3, "ext4", ext4,
                "ext5", ext5, "ext6", ext6, "ext7", ext7, "ext8", ext8, "oaid", oaid, "channel", channel, "ipv6", ipv6)),
                new DeviceInfoUpdateParser(this, gson), new DeviceInfoErrorHandler(this), null);
    }

    // ---------------- 配置 / 素材 ----------------

    public Observable<ResultV2<AppBootupResponse2>> queryAppBootup() {
        return call(apiService.bootUp(body()), new AppLaunchConverter(this, gson), new AppBootErrorHandler(this), null);
    }

    public Observable<ResultV2<UpdateInfoResponse>> getUpdateInfo() {
        return call(apiService.getBusUpgradeInfo(body()), new VersionUpdateConverter(this, gson),
                new VersionUpdateErrorHandler(this), null);
    }

    /**
     * Returns the parsed response directly, not wrapped in ResultV2, as several of the query
     * methods below do.
     */
    public Observable<NoticeInfoResponse> getNotice() {
        return call(apiService.getNoticeInfo(body()), new NoticeConverter(this, gson), new NoticeErrorHandler(this), null);
    }

    public Observable<ResultV2<QryTtsZhuboResponse>> queryTtsAnchors() {
        return call(apiService.queryTtsZhuboList(body()), new ZhuboListParser(this, gson), new ZhuboListErrorHandler(this), null);
    }

    public Observable<ResultV2<SampleMusicV3Response>> querySampleRecordings() {
        return call(apiService.querySampleMusic(body()), new SampleMusicConverter(this, gson),
                new SampleMusicErrorHandler(this), null);
    }

    public Observable<QryBgMusicResponse> queryBgMusic() {
        return call(apiService.queryBgMusic(body()), new BgMusicMapper(this, gson), new BgMusicErrorConsumer(this), null);
    }

    public Observable<QryModelMusicResponse> queryVoiceTemplateCategories() {
        return call(apiService.queryModelMusicWithCat(body()), new VoiceModelMusicMapper(this, gson),
                new VoiceTemplateCategoryErrorHandler(this), null);
    }

    public Observable<QryModelListResponse> queryModelTemplates(String catType, String catSubType) {
        return call(apiService.queryModelMusicList(body("cattype", catType, "catsubtype", catSubType)),
                new VoiceModelListMapper(this, gson), new VoiceTemplateQueryErrorHandler(this), null);
    }

    public Observable<QryBannerResponse> queryBanner() {
        return call(apiService.queryBanner(body()), new BannerMapper(this, gson), new BannerErrorHandler(this), null);
    }

    public Observable<QrySampleTextResponse> querySampleText(String type, String subType) {
        return call(apiService.querySampleText(body("smptxstype", type, "smptxsubtype", subType)),
                new SampleTextParser(this, gson), new SampleTextErrorHandler(this), null);
    }

    public Observable<LiveSpeakerResponse> queryLiveSpeakers() {
        return call(apiService.queryLiveSpeakers(body()), new LiveSpeakerMapper(this, gson), new LiveAnchorErrorHandler(this), null);
    }

    public Observable<QryTextNumResponse> queryTextNum() {
        // Unlike the queries around it, errors here are replaced by TextNumSource.
        return call(apiService.queryTextNum(body()), new QueryTextNumParser(this, gson), new CharCountErrorHandler(this),
                new TextNumSource(this));
    }

    // ---------------- 合成 / 音频 / 文件 ----------------

    public Observable<ResultV2<SyncTtsResponse>> synthesizeTts(String text, String zbid, String volume, String speed, String pitch,
                                                             String sampleRate, String option, String format, String emotion,
                                                             String emotionDegree) {
        // Ten synthesis settings are sent as strings under lowercase keys such as samplerate and
        // emotiondegree. With no fallback, a failed synthesis reaches the subscriber.
        return call(apiService.syncTts(body("text", text, "zbid", zbid, "volume", volume, "speed", speed, "pitch", pitch,
                "samplerate", sampleRate, "option", option, "format", format, "emotion", emotion, "emotiondegree", emotionDegree)),
                new SyncTtsConverter(this, gson), new TtsSynthesisErrorHandler(this), null);
    }

    public Observable<AudioChangeParamResponse> queryChangeSoundList() {
        return call(apiService.queryChangeSoundList(body()), new VoiceChangeParamParser(this, gson),
                new VoiceTypeErrorHandler(this), null);
    }

    /** 变声：mp3Url 为 uploadmp3 返回的地址，type 为变声类型 */
    public Observable<ChangeSoundResponse> changeSound(String mp3Url, String type) {
        return call(apiService.changeSound(body("mp3url", mp3Url, "type", type)), new VoiceChangeParser(this, gson),
                new VoiceChangeErrorHandler(this), null);
    }

    public Observable<VideoWatermarkResponse> removeWatermark(String url) {
        return call(apiService.watermarkApp(body("url", url)), new VideoWatermarkMapper(this, gson),
                new VideoWatermarkErrorHandler(this), null);
    }

    /** 下载文件到 localPath（完整 url） */
    public Observable<Boolean> queryPayStatus(String url, String localPath) {
        // Same service call as downloadFile, but saved through FileDownloadConverter instead of
        // FileDownloadMapper. The url is requested as given, and no encrypted body is built.
        return call(apiService.fetchUrl2(url), new FileDownloadConverter(this, localPath), new FileDownloadErrorConsumer(this), null);
    }

    public Observable<Boolean> downloadFile(String url, String localPath) {
        return call(apiService.fetchUrl2(url), new FileDownloadMapper(this, localPath), new FileDownloadErrorConsumer(this), null);
    }

    /** 上传图片（表单 file），返回图片地址 */
    public Observable<ResultV2<String>> uploadImage(String filePath) {
        // The file is not checked here. RequestBody reads it only when the request is written, so
        // a missing file shows up as a request error through the handler.
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        // This multipart body skips body(), so neither common parameters nor encryption are added.
        return call(apiService.uploadImage(body), new UploadImageParser(this), new UploadImageErrorHandler(this), null);
    }

    /** oss 签名（oss sdk 线程里同步调用），失败返回 null */
    public ResultV2<OssSignResponse> requestOssSign(String content) {
        try {
            // execute() blocks the calling thread. For an unsuccessful status, body() is null,
            // which makes decryptBody throw and this method return null.
            ResponseBody body = apiService.getOssSign(body("content", content)).execute().body();
            // OssSignResultType supplies the full generic type Gson needs, because a class literal
            // would lose the type argument of ResultV2.
            return gson.fromJson(decryptBody(this, body), new OssSignResultType(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---------------- 作品 ----------------

    public Observable<ResultV2<WorkListResponse>> queryWorkList(int page, int pageSize) {
        // Page values are sent as decimal strings; for example page 2 and size 20 become "2" and
        // "20". WorkListSource replaces errors.
        return call(apiService.queryWorkList(body("page", String.valueOf(page), "pagesize", String.valueOf(pageSize))),
                new QueryWorksParser(this, gson), new WorkListErrorHandler(this), new WorkListSource(this));
    }

    public Observable<ResultV2<SignWorkResponse>> querySignWork(String workId) {
        return call(apiService.queryWork(body("wkid", workId)), new WorkDetailParser(this, gson),
                new WorkDetailErrorHandler(this), new SignWorkObservable(this));
    }

    /** 改名（wkname）或删除（status 为 "0"） */
    public Observable<ResultV2<DelWorkResponse>> updateWork(String workId, String name, String status) {
        // Name and status go in the same request. DelWorkSubscriber replaces errors.
        return call(apiService.updateWork(body("wkid", workId, "wkname", name, "status", status)),
                new DelWorkMapper(this, gson), new DelWorkErrorConsumer(this), new DelWorkSubscriber(this));
    }

    public Observable<ResultV2<QrySmpOrderResponse>> queryPurchasedSample(String smpId, String musicUrl) {
        // On error, QrySmpOrderSubscriber takes over after PurchaseCheckErrorHandler has run.
        return call(apiService.querySmpOrder(body("smpid", smpId, "musicurl", musicUrl)),
                new PurchaseCheckMapper(this, gson), new PurchaseCheckErrorHandler(this), new QrySmpOrderSubscriber(this));
    }

    /** 真人配音下单 */
    public Observable<ResultV2<CrtLiveWorkResponse>> createLiveWork(String bgMusic, String bgName, String speakerId, String speakerName,
                                                                   String videoUrl, String videoSwitch, String voiceText, String workName,
                                                                   String duration, String videoCover, String remarks, String phone,
                                                                   String picUrl, String videoName, String videoUrl2, String soundName,
                                                                   String soundUrl) {
        // Seventeen values are paired with keys in order; phone goes as phonenum and workName as
        // wkname. CreateLiveWorkSource replaces errors.
        return call(apiService.createLiveWork(body("bgmusic", bgMusic, "bgname", bgName, "speakerid", speakerId,
                "speakername", speakerName, "videourl", videoUrl, "videoswitch", videoSwitch, "voicetext", voiceText,
                "wkname", workName, "duration", duration, "videocover", videoCover, "remarks", remarks, "phonenum", phone,
                "picurl", picUrl, "videoname", videoName, "videourl2", videoUrl2, "soundname", soundName, "soundurl", soundUrl)),
                new CreateLiveWorkConverter(this, gson), new PayFailedCancelUploadErrorHandler(this), new CreateLiveWorkSource(this));
    }

    public Observable<ResultV2<QryLiveWorkListResponse>> queryLiveWorks(int page, int pageSize) {
        return call(apiService.queryLiveWorkList(body("page", String.valueOf(page), "pagesize", String.valueOf(pageSize))),
                new UserWorksMapper(this, gson), new UserWorksErrorHandler(this), new LiveWorkListSource(this));
    }

    public Observable<ResultV2<QryLiveWorkResponse>> queryWorkDetail(String workId) {
        return call(apiService.queryLiveWork(body("wkid", workId)), new QueryUserWorkConverter(this, gson),
                new QueryUserWorkErrorHandler(this), null);
    }

    /** 改名（wkname）或删除（status 为 "0"） */
    public Observable<ResultV2<UptLiveWorkResponse>> updateLiveWork(String workId, String name, String status) {
        // Unlike updateWork, this has no fallback, so errors reach the subscriber.
        return call(apiService.updateLiveWork(body("wkid", workId, "wkname", name, "status", status)),
                new UpdateUserWorkConverter(this, gson), new UpdateWorkErrorHandler(this), null);
    }

    // ---------------- 优惠券 / 订单 / 发票 ----------------

    /** 可领取的优惠券 */
    public Observable<QryCouponResponse> getAccountInfo(String ctime, String vipType) {
        // Same request, converter and handler as queryCouponsAvailable. Only the fallback differs:
        // EmptyCouponSource here.
        return call(apiService.queryCoupon(body("ctime", ctime, "viptype", vipType)), new CouponQueryConverter(this, gson),
                new CouponListErrorHandler(this), new EmptyCouponSource(this));
    }

    public Observable<QryCouponResponse> queryCouponsAvailable(String ctime, String vipType) {
        // The fallback here is CouponQuerySource.
        return call(apiService.queryCoupon(body("ctime", ctime, "viptype", vipType)), new CouponQueryConverter(this, gson),
                new CouponListErrorHandler(this), new CouponQuerySource(this));
    }

    /** 用户已领取的优惠券 */
    public Observable<QryCouponResponse> getRemoteConfig() {
        // Queries the user's claimed coupons whatever the method name says; queryCoupons is an
        // alias.
        return call(apiService.queryUserCoupon(body()), new UserCouponConverter(this, gson),
                new UserCouponErrorHandler(this), new EmptyUserCouponSource(this));
    }

    public Observable<QryCouponResponse> queryCoupons() {
        return getRemoteConfig();
    }

    /** type：1 领取，0 放弃 */
    public Observable<QryCouponResponse> receiveCoupon(String couponId, String type) {
        return call(apiService.getUserCoupon(body("yhqid", couponId, "type", type)), new CouponClaimConverter(this, gson),
                new CouponClaimErrorHandler(this), null);
    }

    public Observable<QryUserJbVipListResponse> queryVipPrices(String ctime, String vipType) {
        return call(apiService.queryUserJbVipList(body("ctime", ctime, "viptype", vipType)), new VipListMapper(this, gson),
                new VipPriceErrorHandler(this), null);
    }

    /** 开通会员（vipType）或超级会员（svipType）下单，couponJson 形如 {"yhqid":"id1,id2"} */
    public Observable<ResultV2<CashOrderResponse2>> openVipMonth(String vipType, String payType, String couponJson, String svipType) {
        // couponJson is a String, so Gson nests it as escaped text inside the request json, not as
        // an object. CashOrderCompletion replaces errors.
        return call(apiService.openVip(body("viptype", vipType, "paytype", payType, "yhqparams", couponJson, "sviptype", svipType)),
                new VipMonthlyParser(this, gson), new VipMonthlyErrorHandler(this), new CashOrderCompletion(this));
    }

    /** 下单：rctype 0 作品导出，2 真人配音，7 字符加量包 */
    public Observable<ResultV2<CashOrderResponse2>> createCashOrder(String payChannel, String payWay, String jb, String rmb, String wkid,
                                                                  String desp, String adList, String rcType) {
        // jb and rmb are sent as the caller's strings, unchanged. CashOrderSource replaces errors.
        return call(apiService.cashOrder(body("paychannel", payChannel, "payway", payWay, "jb", jb, "rmb", rmb, "wkid", wkid,
                "desp", desp, "adlist", adList, "rctype", rcType)),
                new CashOrderConverter(this, gson), new CashOrderErrorHandler(this), new CashOrderSource(this));
    }

    /** 支付失败（2）或取消（20） */
    public Observable<ResultV2<Object>> reportPayFailure(String status, String orderNo) {
        return call(apiService.updateChargeStatus(body("crgstatus", status, "crgid", orderNo)),
                new PayFailedCancelUploadConverter(this, gson), new PaymentFailErrorHandler(this), null);
    }

    public Observable<ResultV2<BaseQueryOrderResponse2>> queryOrder(String orderNo) {
        return call(apiService.queryOrderInfo(body("crgid", orderNo)), new QueryOrderParser(this, gson),
                new OrderInfoErrorHandler(this), null);
    }

    /** 现金账单 */
    public Observable<ResultV2<CashRecordResponse>> queryRechargeRecords(int page, int pageSize) {
        // Page values are sent as decimal strings, and CashRecordSource replaces errors.
        return call(apiService.queryCashRecharge(body("page", String.valueOf(page), "pagesize", String.valueOf(pageSize))),
                new RechargeRecordParser(this, gson), new RechargeRecordErrorHandler(this), new CashRecordSource(this));
    }

    /** 可开发票的订单（type 为 "1"） */
    public Observable<CashRecordResponse2> queryInvoiceRecords(int page, int pageSize, String type) {
        // Calls a different service method from queryRechargeRecords, adds qrytype, and has no
        // fallback.
        return call(apiService.queryCashRechargeList(body("page", String.valueOf(page), "pagesize", String.valueOf(pageSize),
                "qrytype", type)), new CashRecordMapper(this, gson), new InvoiceListErrorHandler(this), null);
    }

    public Observable<ResultV2> applyInvoice(String fplx, String fpnr, String ttlx, String ttmc, String sh, String dzyx, String qydh,
                                             String qydz, String khyh, String yhzh, String isMerge, List<Model4Invoice> list) {
        // list is the only value in this call that is not a String, and Gson serializes it as a
        // nested json array. The result uses the raw ResultV2 type.
        return call(apiService.addInvoiceRecord(body("fplx", fplx, "fpnr", fpnr, "ttlx", ttlx, "ttmc", ttmc, "sh", sh, "dzyx", dzyx,
                "qydh", qydh, "qydz", qydz, "khyh", khyh, "yhzh", yhzh, "ismerge", isMerge, "list", list)),
                new InvoiceApplyMapper(this, gson), new InvoiceApplyErrorHandler(this), null);
    }

    public Observable<ResultV2<InvoiceRecord>> queryInvoiceDetail(String orderNo) {
        return call(apiService.queryInvoiceRecord(body("crgid", orderNo)), new InvoiceDetailMapper(this, gson),
                new InvoiceDetailErrorHandler(this), null);
    }

    // ---------------- 反馈 / 客服 ----------------

    public Observable<ResultV2<FeedbackResponse>> submitFeedback(String type, String content, String phone, String img1, String img2,
                                                                 String img3) {
        // phone is sent under connect, and the three images as tpurl1 to tpurl3.
        // FeedbackCompletion replaces errors.
        return call(apiService.addSuggest(body("stype", type, "content", content, "connect", phone, "tpurl1", img1, "tpurl2", img2,
                "tpurl3", img3)), new FeedbackConverter(this, gson), new FeedbackErrorHandler(this), new FeedbackCompletion(this));
    }

    /** type：0 进入客服，1 发送消息 */
    public Observable<ResultV2<List<ServiceMessageBean>>> queryServiceMessages(String type, String content) {
        // With neither a handler nor a fallback, errors pass straight to the subscriber on the
        // main thread.
        return call(apiService.customerService(body("type", type, "content", content)), new ServiceReplyMapper(this, gson),
                null, null);
    }
}

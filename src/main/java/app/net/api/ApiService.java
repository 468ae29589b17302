package app.net.api;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.Call;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Every method sends a RequestBody to a fixed path and returns the raw ResponseBody, wrapped in
 * Observable. The one exception is getOssSign, which returns Call. fetchUrl2 takes the whole URL as its
 * argument instead of a fixed path. queryCashRecharge and queryCashRechargeList share one path, so
 * both reach the same endpoint. Decoding and parsing are left to the caller, as the converter
 * classes in this package do with the ResponseBody. Changing a path string changes the endpoint
 * hit; method names carry no routing.
 */
public interface ApiService {

    /**
     * 获取图形验证码
     *
     * @param body body（json格式）
     * @return ResponseBody
     */
    @POST("/v2base/common/getimgcode")
    Observable<ResponseBody> getImgCode(@Body RequestBody body);

    /**
     * 发送短信验证码
     *
     * @param body body（json格式）
     * @return ResponseBody
     */
    @POST("/v2base/common/getsmscode")
    Observable<ResponseBody> getSmsCode(@Body RequestBody body);

    /**
     * 用户登录
     *
     * @param body body（json格式）
     * @return ResponseBody
     */
    @POST("/v2base/user/userlogin")
    Observable<ResponseBody> userLogin(@Body RequestBody body);

    /**
     * Third-party login paths live under /v2base/thirdlogin/, apart from the phone login path
     * under /v2base/user/.
     */
    @POST("/v2base/thirdlogin/login4wechat")
    Observable<ResponseBody> loginWechat(@Body RequestBody body);

    @POST("/v2base/thirdlogin/login4alipay")
    Observable<ResponseBody> loginAlipay(@Body RequestBody body);

    /**
     * This path is distinct from loginAlipay above, so a caller needing both makes two requests.
     */
    @POST("/v2base/thirdlogin/authinfo4alipay")
    Observable<ResponseBody> getAlipayAuthInfo(@Body RequestBody body);

    /**
     * 用户基本信息查询
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/user/qryuserallinfo")
    Observable<ResponseBody> queryUserAllInfo(@Body RequestBody body);

    /**
     * 上传图片
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/common/uploadimg")
    Observable<ResponseBody> uploadImage(@Body RequestBody body);

    /**
     * 修改用户的基本信息
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/user/updateuserinfo")
    Observable<ResponseBody> updateUserInfo(@Body RequestBody body);

    /**
     * 启动接口
     *
     * @return ResponseBody
     */
    @POST("/v2base/common/bootup")
    Observable<ResponseBody> bootUp(@Body RequestBody body);

    /**
     * 业务升级信息
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/busupgrade/getbusupgradeinfo")
    Observable<ResponseBody> getBusUpgradeInfo(@Body RequestBody body);

    /**
     * 意见建议
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/common/addsuggest")
    Observable<ResponseBody> addSuggest(@Body RequestBody body);

    /**
     * 按完整url请求
     *
     * @param url url
     * @return ResponseBody
     */
    @GET
    @Streaming
    Observable<ResponseBody> fetchUrl2(@Url String url);

    /**
     * The v5 suffix belongs to the path string itself. Renaming the method leaves the endpoint
     * version unchanged.
     */
    @POST("/v2app/peiyin/music/qryttszhubov5")
    Observable<ResponseBody> queryTtsZhuboList(@Body RequestBody body);

    @POST("/v2app/peiyin/music/qrysamplemusicv5")
    Observable<ResponseBody> querySampleMusic(@Body RequestBody body);

    @POST("/v2app/peiyin/music/qrybgmusicv5")
    Observable<ResponseBody> queryBgMusic(@Body RequestBody body);

    @POST("/v2app/peiyin/music/qrytextnum")
    Observable<ResponseBody> queryTextNum(@Body RequestBody body);

    /**
     * This path and qrymodelmusicwithcat below are separate endpoints, not one endpoint with an
     * option.
     */
    @POST("/v2app/peiyin/music/qrymodelmusiclist")
    Observable<ResponseBody> queryModelMusicList(@Body RequestBody body);

    @POST("/v2app/peiyin/music/qrymodelmusicwithcat")
    Observable<ResponseBody> queryModelMusicWithCat(@Body RequestBody body);

    @POST("/v2app/peiyin/music/qrybanner")
    Observable<ResponseBody> queryBanner(@Body RequestBody body);

    /**
     * 查询示例文本
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2app/peiyin/music/qrysampletext")
    Observable<ResponseBody> querySampleText(@Body RequestBody body);

    /**
     * 查询优惠券
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/business/qrycoupon")
    Observable<ResponseBody> queryCoupon(@Body RequestBody body);

    /**
     * 用户领取优惠券
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/business/getusercoupon")
    Observable<ResponseBody> getUserCoupon(@Body RequestBody body);

    /**
     * 查询用户优惠券列表
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/business/qryusercoupon")
    Observable<ResponseBody> queryUserCoupon(@Body RequestBody body);

    /**
     * 充值会员
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/business/openvip")
    Observable<ResponseBody> openVip(@Body RequestBody body);

    /**
     * 查询充币记录
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/business/qrycashrecharge")
    Observable<ResponseBody> queryCashRecharge(@Body RequestBody body);

    /**
     * 充值
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/business/cashorder")
    Observable<ResponseBody> cashOrder(@Body RequestBody body);

    /**
     * 更新充值状态
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/business/updatecrgstatus")
    Observable<ResponseBody> updateChargeStatus(@Body RequestBody body);

    /**
     * 查询渐变会员列表
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/business/qryuserjbviplist")
    Observable<ResponseBody> queryUserJbVipList(@Body RequestBody body);

    /**
     * 查询充币列表
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/business/qrycashrecharge")
    Observable<ResponseBody> queryCashRechargeList(@Body RequestBody body);

    /**
     * 查询作品
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2app/peiyin/work/qrywork")
    Observable<ResponseBody> queryWork(@Body RequestBody body);

    /**
     * 查询普通文字订单列表
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2app/peiyin/work/qryworklist")
    Observable<ResponseBody> queryWorkList(@Body RequestBody body);

    /**
     * 更新作品
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2app/peiyin/work/uptwork")
    Observable<ResponseBody> updateWork(@Body RequestBody body);

    /**
     * 查询直播文字订单列表
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2app/peiyin/work/qryliveworklist")
    Observable<ResponseBody> queryLiveWorkList(@Body RequestBody body);

    /**
     * 查询直播文字订单详情
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2app/peiyin/work/qrylivework")
    Observable<ResponseBody> queryLiveWork(@Body RequestBody body);

    /**
     * 更新直播文字订单
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2app/peiyin/work/uptlivework")
    Observable<ResponseBody> updateLiveWork(@Body RequestBody body);

    @POST("/v2app/peiyin/work/qrysmporder")
    Observable<ResponseBody> querySmpOrder(@Body RequestBody body);

    /**
     * This list query is a child path of the bare changesoundapp path that changeSound posts to.
     */
    @POST("/v2app/peiyin/changesoundapp/qrylist")
    Observable<ResponseBody> queryChangeSoundList(@Body RequestBody body);

    @POST("/v2app/peiyin/changesoundapp")
    Observable<ResponseBody> changeSound(@Body RequestBody body);

    /**
     * Posts to a bare path with no action segment, like changeSound.
     */
    @POST("/v2app/peiyin/watermarkapp")
    Observable<ResponseBody> watermarkApp(@Body RequestBody body);

    @POST("/v2app/peiyin/music/qrylivespeakers")
    Observable<ResponseBody> queryLiveSpeakers(@Body RequestBody body);

    /**
     * Creates live works through this relative path, whereas ordinary work creation uses the full
     * createWorkUrl in ApiUrls, outside this interface.
     */
    @POST("/v2app/peiyin/work/crtlivework")
    Observable<ResponseBody> createLiveWork(@Body RequestBody body);

    /**
     * 用户删除
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/user/deluser")
    Observable<ResponseBody> deleteUser(@Body RequestBody body);

    /**
     * 客服
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2app/peiyin/customerservice")
    Observable<ResponseBody> customerService(@Body RequestBody body);

    @POST("/v2base/notice/getnoticeinfo")
    Observable<ResponseBody> getNoticeInfo(@Body RequestBody body);

    @POST("/v2base/common/updatedeviceinfo")
    Observable<ResponseBody> updateDeviceInfo(@Body RequestBody body);

    @POST("/v2base/user/qryuserrich")
    Observable<ResponseBody> queryUserRich(@Body RequestBody body);

    /**
     * 订单查询接口
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/business/qryorderinfo")
    Observable<ResponseBody> queryOrderInfo(@Body RequestBody body);

    /**
     * 获取oss签名
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/common/osssign")
    Call<ResponseBody> getOssSign(@Body RequestBody body);

    /**
     * 小米登录/绑定接口
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/thirdlogin/login4xiaomi")
    Observable<ResponseBody> loginXiaomi(@Body RequestBody body);

    /**
     * 校验小米会话
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/thirdlogin/chksession4xm")
    Observable<ResponseBody> checkXiaomiSession(@Body RequestBody body);

    /**
     * 查询发票记录
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/common/qryinvoicerecord")
    Observable<ResponseBody> queryInvoiceRecord(@Body RequestBody body);

    /**
     * 新增发票记录
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2base/common/addinvoicerecord")
    Observable<ResponseBody> addInvoiceRecord(@Body RequestBody body);

    /**
     * tts合成（新接口）
     *
     * @param body body
     * @return ResponseBody
     */
    @POST("/v2app/peiyin/synctts")
    Observable<ResponseBody> syncTts(@Body RequestBody body);

}

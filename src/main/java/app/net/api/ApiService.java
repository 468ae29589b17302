package app.net.api;

import g.a.i_2;
import app.params.a_2;
import app.params.e_2;
import app.params.l_2;
import app.params.t;
import app.params.u;
import l.d_2;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Every method sends a RequestBody to a fixed path and returns the raw ResponseBody, wrapped in
 * i_2. The one exception is getOssSign, which returns d_2. fetchUrl2 takes the whole URL as its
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
    @l_2("/v2base/common/getimgcode")
    i_2<ResponseBody> getImgCode(@a_2 RequestBody body);

    /**
     * 发送短信验证码
     *
     * @param body body（json格式）
     * @return ResponseBody
     */
    @l_2("/v2base/common/getsmscode")
    i_2<ResponseBody> getSmsCode(@a_2 RequestBody body);

    /**
     * 用户登录
     *
     * @param body body（json格式）
     * @return ResponseBody
     */
    @l_2("/v2base/user/userlogin")
    i_2<ResponseBody> userLogin(@a_2 RequestBody body);

    /**
     * Third-party login paths live under /v2base/thirdlogin/, apart from the phone login path
     * under /v2base/user/.
     */
    @l_2("/v2base/thirdlogin/login4wechat")
    i_2<ResponseBody> loginWechat(@a_2 RequestBody body);

    @l_2("/v2base/thirdlogin/login4alipay")
    i_2<ResponseBody> loginAlipay(@a_2 RequestBody body);

    /**
     * This path is distinct from loginAlipay above, so a caller needing both makes two requests.
     */
    @l_2("/v2base/thirdlogin/authinfo4alipay")
    i_2<ResponseBody> getAlipayAuthInfo(@a_2 RequestBody body);

    /**
     * 用户基本信息查询
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/user/qryuserallinfo")
    i_2<ResponseBody> queryUserAllInfo(@a_2 RequestBody body);

    /**
     * 上传图片
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/common/uploadimg")
    i_2<ResponseBody> uploadImage(@a_2 RequestBody body);

    /**
     * 修改用户的基本信息
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/user/updateuserinfo")
    i_2<ResponseBody> updateUserInfo(@a_2 RequestBody body);

    /**
     * 启动接口
     *
     * @return ResponseBody
     */
    @l_2("/v2base/common/bootup")
    i_2<ResponseBody> bootUp(@a_2 RequestBody body);

    /**
     * 业务升级信息
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/busupgrade/getbusupgradeinfo")
    i_2<ResponseBody> getBusUpgradeInfo(@a_2 RequestBody body);

    /**
     * 意见建议
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/common/addsuggest")
    i_2<ResponseBody> addSuggest(@a_2 RequestBody body);

    /**
     * 按完整url请求
     *
     * @param url url
     * @return ResponseBody
     */
    @e_2
    @t
    i_2<ResponseBody> fetchUrl2(@u String url);

    /**
     * The v5 suffix belongs to the path string itself. Renaming the method leaves the endpoint
     * version unchanged.
     */
    @l_2("/v2app/peiyin/music/qryttszhubov5")
    i_2<ResponseBody> queryTtsZhuboList(@a_2 RequestBody body);

    @l_2("/v2app/peiyin/music/qrysamplemusicv5")
    i_2<ResponseBody> querySampleMusic(@a_2 RequestBody body);

    @l_2("/v2app/peiyin/music/qrybgmusicv5")
    i_2<ResponseBody> queryBgMusic(@a_2 RequestBody body);

    @l_2("/v2app/peiyin/music/qrytextnum")
    i_2<ResponseBody> queryTextNum(@a_2 RequestBody body);

    /**
     * This path and qrymodelmusicwithcat below are separate endpoints, not one endpoint with an
     * option.
     */
    @l_2("/v2app/peiyin/music/qrymodelmusiclist")
    i_2<ResponseBody> queryModelMusicList(@a_2 RequestBody body);

    @l_2("/v2app/peiyin/music/qrymodelmusicwithcat")
    i_2<ResponseBody> queryModelMusicWithCat(@a_2 RequestBody body);

    @l_2("/v2app/peiyin/music/qrybanner")
    i_2<ResponseBody> queryBanner(@a_2 RequestBody body);

    /**
     * 查询示例文本
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2app/peiyin/music/qrysampletext")
    i_2<ResponseBody> querySampleText(@a_2 RequestBody body);

    /**
     * 查询优惠券
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/business/qrycoupon")
    i_2<ResponseBody> queryCoupon(@a_2 RequestBody body);

    /**
     * 用户领取优惠券
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/business/getusercoupon")
    i_2<ResponseBody> getUserCoupon(@a_2 RequestBody body);

    /**
     * 查询用户优惠券列表
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/business/qryusercoupon")
    i_2<ResponseBody> queryUserCoupon(@a_2 RequestBody body);

    /**
     * 充值会员
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/business/openvip")
    i_2<ResponseBody> openVip(@a_2 RequestBody body);

    /**
     * 查询充币记录
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/business/qrycashrecharge")
    i_2<ResponseBody> queryCashRecharge(@a_2 RequestBody body);

    /**
     * 充值
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/business/cashorder")
    i_2<ResponseBody> cashOrder(@a_2 RequestBody body);

    /**
     * 更新充值状态
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/business/updatecrgstatus")
    i_2<ResponseBody> updateChargeStatus(@a_2 RequestBody body);

    /**
     * 查询渐变会员列表
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/business/qryuserjbviplist")
    i_2<ResponseBody> queryUserJbVipList(@a_2 RequestBody body);

    /**
     * 查询充币列表
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/business/qrycashrecharge")
    i_2<ResponseBody> queryCashRechargeList(@a_2 RequestBody body);

    /**
     * 查询作品
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2app/peiyin/work/qrywork")
    i_2<ResponseBody> queryWork(@a_2 RequestBody body);

    /**
     * 查询普通文字订单列表
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2app/peiyin/work/qryworklist")
    i_2<ResponseBody> queryWorkList(@a_2 RequestBody body);

    /**
     * 更新作品
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2app/peiyin/work/uptwork")
    i_2<ResponseBody> updateWork(@a_2 RequestBody body);

    /**
     * 查询直播文字订单列表
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2app/peiyin/work/qryliveworklist")
    i_2<ResponseBody> queryLiveWorkList(@a_2 RequestBody body);

    /**
     * 查询直播文字订单详情
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2app/peiyin/work/qrylivework")
    i_2<ResponseBody> queryLiveWork(@a_2 RequestBody body);

    /**
     * 更新直播文字订单
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2app/peiyin/work/uptlivework")
    i_2<ResponseBody> updateLiveWork(@a_2 RequestBody body);

    @l_2("/v2app/peiyin/work/qrysmporder")
    i_2<ResponseBody> querySmpOrder(@a_2 RequestBody body);

    /**
     * This list query is a child path of the bare changesoundapp path that changeSound posts to.
     */
    @l_2("/v2app/peiyin/changesoundapp/qrylist")
    i_2<ResponseBody> queryChangeSoundList(@a_2 RequestBody body);

    @l_2("/v2app/peiyin/changesoundapp")
    i_2<ResponseBody> changeSound(@a_2 RequestBody body);

    /**
     * Posts to a bare path with no action segment, like changeSound.
     */
    @l_2("/v2app/peiyin/watermarkapp")
    i_2<ResponseBody> watermarkApp(@a_2 RequestBody body);

    @l_2("/v2app/peiyin/music/qrylivespeakers")
    i_2<ResponseBody> queryLiveSpeakers(@a_2 RequestBody body);

    /**
     * Creates live works through this relative path, whereas ordinary work creation uses the full
     * createWorkUrl in ApiUrls, outside this interface.
     */
    @l_2("/v2app/peiyin/work/crtlivework")
    i_2<ResponseBody> createLiveWork(@a_2 RequestBody body);

    /**
     * 用户删除
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/user/deluser")
    i_2<ResponseBody> deleteUser(@a_2 RequestBody body);

    /**
     * 客服
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2app/peiyin/customerservice")
    i_2<ResponseBody> customerService(@a_2 RequestBody body);

    @l_2("/v2base/notice/getnoticeinfo")
    i_2<ResponseBody> getNoticeInfo(@a_2 RequestBody body);

    @l_2("/v2base/common/updatedeviceinfo")
    i_2<ResponseBody> updateDeviceInfo(@a_2 RequestBody body);

    @l_2("/v2base/user/qryuserrich")
    i_2<ResponseBody> queryUserRich(@a_2 RequestBody body);

    /**
     * 订单查询接口
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/business/qryorderinfo")
    i_2<ResponseBody> queryOrderInfo(@a_2 RequestBody body);

    /**
     * 获取oss签名
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/common/osssign")
    d_2<ResponseBody> getOssSign(@a_2 RequestBody body);

    /**
     * 小米登录/绑定接口
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/thirdlogin/login4xiaomi")
    i_2<ResponseBody> loginXiaomi(@a_2 RequestBody body);

    /**
     * 校验小米会话
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/thirdlogin/chksession4xm")
    i_2<ResponseBody> checkXiaomiSession(@a_2 RequestBody body);

    /**
     * 查询发票记录
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/common/qryinvoicerecord")
    i_2<ResponseBody> queryInvoiceRecord(@a_2 RequestBody body);

    /**
     * 新增发票记录
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2base/common/addinvoicerecord")
    i_2<ResponseBody> addInvoiceRecord(@a_2 RequestBody body);

    /**
     * tts合成（新接口）
     *
     * @param body body
     * @return ResponseBody
     */
    @l_2("/v2app/peiyin/synctts")
    i_2<ResponseBody> syncTts(@a_2 RequestBody body);

}

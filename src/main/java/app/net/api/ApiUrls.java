/*
 * Full endpoint URLs for calls that need an absolute address, each built by appending a relative
 * path to ApiClient.BASE_URL.
 */
package app.net.api;

/**
 * Description: 需要完整url的接口地址
 */

public class ApiUrls {
    public static String createWorkUrl = ApiClient.BASE_URL + "v2app/peiyin/work/crtwork";
    public static String uploadMp3Url = ApiClient.BASE_URL + "v2base/common/uploadmp3";
    public static String wxUploadFileUrl = ApiClient.BASE_URL + "v2app/peiyin/wxuploadfile";
}

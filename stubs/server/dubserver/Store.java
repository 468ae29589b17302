// Stand-in for the app's backend (dub-server), run on loopback for development and tests.
// This file: the routes and the state they keep in memory (users, codes, devices, works, live
// works, orders, coupons, invoices, feedback, customer-service talks, character quota).
// Billing: orders are created and stay unpaid; VIP, super-VIP and the free period stay off. Only
// code among the tests may change that, through setVip / setSvip / setPaid / setFreePeriod. It also
// stands in for the human voice actor: a paid live order is delivered at once, spoken by espeak-ng.
package dubserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static dubserver.DubServer.map;

@SuppressWarnings("unchecked")
public final class Store {
    private final DubServer srv;
    private final Map<String, Object> cat;
    private final Random random = new Random();
    private final String ossKeyId = "STANDIN" + Long.toHexString(System.nanoTime()).toUpperCase();
    private final String ossSecret = Long.toHexString(new Random().nextLong()) + Long.toHexString(System.nanoTime());
    private final Set<String> ossSigns = new HashSet<>();
    private boolean freePeriod;

    private final Map<String, Map<String, Object>> speakers = new HashMap<>();
    private final Map<String, String[]> sayTexts = new HashMap<>();
    private final Map<String, String> bgGens = new HashMap<>();
    private final Map<String, String> liveVoices = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();

    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> rich = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Map<String, Object>> devices = new HashMap<>();
    private final Map<String, Integer> textUsed = new HashMap<>();
    private final List<Map<String, Object>> works = new ArrayList<>();
    private final List<Map<String, Object>> liveWorks = new ArrayList<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, Map<String, Long>> coupons = new HashMap<>();
    private final List<Map<String, Object>> invoices = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> talks = new HashMap<>();
    private long seq = 1000;

    Store(DubServer srv, Map<String, Object> catalog) {
        this.srv = srv;
        this.cat = catalog;
        for (Map<String, Object> c : list("speakers")) {
            for (Map<String, Object> z : (List<Map<String, Object>>) c.get("zhuboList")) speakers.put((String) z.get("zbid"), z);
        }
        index(catalog, null);
        for (Map<String, Object> z : speakers.values()) {
            if (z.get("emotion") instanceof List) z.put("emotion", Json.write(z.get("emotion")));
        }
        for (Map<String, Object> c : list("liveSpeakers")) {
            for (Map<String, Object> l : (List<Map<String, Object>>) c.get("livespeakerList")) {
                liveVoices.put((String) l.get("speakerid"), (String) ((List<Map<String, Object>>) l.get("soundinfo")).get(0).get("voice"));
                l.put("soundinfo", Json.write(l.get("soundinfo")));
            }
        }
    }

    // ---- test hooks (billing answers unpaid unless a test sets it here) ----

    public synchronized void setVip(String uid, String viptype, String viptime) {
        richOf(uid).put("viptype", viptype);
        richOf(uid).put("viptime", viptime);
    }

    public synchronized void setSvip(String uid, String sviptype, String sviptime) {
        richOf(uid).put("sviptype", sviptype);
        richOf(uid).put("sviptime", sviptime);
    }

    /** Marks an order paid; a paid live order is then delivered, spoken in its speaker's voice. */
    public synchronized void setPaid(String crgid) throws Exception {
        orders.get(crgid).put("status", "1");
        for (Map<String, Object> w : liveWorks) {
            if (w.get("wkid").equals(orders.get(crgid).get("wkid"))) {
                File f = srv.file("/files/live-" + w.get("wkid") + ".mp3");
                Files.createDirectories(f.getParentFile().toPath());
                Media.speak((String) w.get("voicetext"), liveVoices.get(w.get("speakerid")), 175, 50, 100, f);
                w.put("url1", srv.base + "files/" + f.getName());
                w.put("processstatus", "4");
            }
        }
    }

    public synchronized void setFreePeriod(boolean on) {
        freePeriod = on;
    }

    /** Publishes an app update: the APK is served from /files/, the prompt picture is a catalogue image. */
    public synchronized void setUpdate(String uptype, byte[] apk) throws Exception {
        cat.put("update", map("uptype", uptype, "apkurl", srv.saveFile(apk, "apk"), "despimgurl", srv.base + "assets/img-2196f3.png"));
    }

    /** The last SMS code sent to a phone (what the user would read on the phone). */
    public synchronized String smsCode(String phone) {
        String[] s = sms.get(phone);
        return s == null ? null : s[0];
    }

    // ---- the route table ----

    void routes(Map<String, DubServer.Route> t) {
        t.put("/v2base/common/getimgcode", this::imgCode);
        t.put("/v2base/common/getsmscode", this::smsCode);
        t.put("/v2base/user/userlogin", this::userLogin);
        t.put("/v2base/thirdlogin/login4wechat", r -> thirdLogin(r, "wxid", r.s("code"), "微信用户"));
        t.put("/v2base/thirdlogin/login4alipay", r -> thirdLogin(r, "alipayid", r.s("authcode"), "支付宝用户"));
        t.put("/v2base/thirdlogin/login4xiaomi", r -> thirdLogin(r, "miuid", r.s("miuid"), "小米用户"));
        t.put("/v2base/thirdlogin/chksession4xm", r -> findUser("miuid", r.s("miuid")) == null ? err(1004, "小米账号未登录") : ok(map()));
        t.put("/v2base/thirdlogin/authinfo4alipay", r -> ok(map("authinfo", "app_id=dubstandin&auth_type=AUTHACCOUNT&target_id=" + id("T"))));
        t.put("/v2base/user/qryuserallinfo", r -> r.uid.isEmpty() ? ok(guestModel(r)) : user(r) == null ? err(1004, "用户不存在") : ok(loginModel(user(r))));
        t.put("/v2base/user/qryuserrich", r -> user(r) == null ? err(1004, "用户不存在") : ok(richOf(r.uid)));
        t.put("/v2base/user/updateuserinfo", this::updateUser);
        t.put("/v2base/user/deluser", this::deleteUser);
        t.put("/v2base/common/updatedeviceinfo", this::device);
        t.put("/v2base/common/bootup", this::bootup);
        t.put("/v2base/busupgrade/getbusupgradeinfo", r -> ok(cat.get("update")));
        t.put("/v2base/notice/getnoticeinfo", r -> ok(cat.get("notices")));
        t.put("/v2base/common/addsuggest", this::feedback);
        t.put("/v2base/common/uploadimg", r -> ok(srv.saveFile(filePart(r), r.contentType.contains("png") || new String(r.body, 0, Math.min(r.body.length, 600), StandardCharsets.ISO_8859_1).contains(".png") ? "png" : "jpg")));
        t.put("/v2base/common/uploadmp3", this::uploadMp3);
        t.put("/v2app/peiyin/wxuploadfile", this::uploadMp3);
        t.put("/v2base/common/osssign", this::ossSign);
        t.put("/v2app/peiyin/music/qryttszhubov5", this::speakers);
        t.put("/v2app/peiyin/music/qrysamplemusicv5", r -> ok(map("allSampleMusicList", cat.get("samples"),
                "defaultSampleMusicList", list("samples").get(0).get("samplemusicList"))));
        t.put("/v2app/peiyin/music/qrybgmusicv5", r -> ok(cat.get("bgmusic")));
        t.put("/v2app/peiyin/music/qrymodelmusicwithcat", r -> ok(cat.get("templateCats")));
        t.put("/v2app/peiyin/music/qrymodelmusiclist", r -> ok(filter("templates", "cattype", r.s("cattype"), "catsubtype", r.s("catsubtype"))));
        t.put("/v2app/peiyin/music/qrybanner", r -> ok(cat.get("banners")));
        t.put("/v2app/peiyin/music/qrysampletext", r -> ok(filter("sampleTexts", "smptxstype", r.s("smptxstype"), "smptxsubtype", r.s("smptxsubtype"))));
        t.put("/v2app/peiyin/music/qrylivespeakers", r -> ok(cat.get("liveSpeakers")));
        t.put("/v2app/peiyin/music/qrytextnum", r -> ok(map("total", textTotal(r.owner()), "remaining", textTotal(r.owner()) - used(r.owner()))));
        t.put("/v2app/peiyin/changesoundapp/qrylist", r -> ok(map("soundList", cat.get("soundEffects"))));
        t.put("/v2app/peiyin/changesoundapp", this::changeSound);
        t.put("/v2app/peiyin/watermarkapp", this::watermark);
        t.put("/v2app/peiyin/synctts", this::syncTts);
        t.put("/v2app/peiyin/customerservice", this::service);
        t.put("/v2app/peiyin/work/crtwork", this::createWork);
        t.put("/v2app/peiyin/work/qryworklist", r -> ok(page(mine(works, r), r)));
        t.put("/v2app/peiyin/work/qrywork", r -> find(works, r) == null ? err(1802, "作品不存在") : ok(find(works, r)));
        t.put("/v2app/peiyin/work/uptwork", r -> updateWork(works, r));
        t.put("/v2app/peiyin/work/crtlivework", this::createLiveWork);
        t.put("/v2app/peiyin/work/qryliveworklist", r -> ok(page(mine(liveWorks, r), r)));
        t.put("/v2app/peiyin/work/qrylivework", r -> find(liveWorks, r) == null ? err(1802, "作品不存在") : ok(find(liveWorks, r)));
        t.put("/v2app/peiyin/work/uptlivework", r -> updateWork(liveWorks, r));
        t.put("/v2app/peiyin/work/qrysmporder", this::sampleOrder);
        t.put("/v2base/business/qrycoupon", this::claimableCoupons);
        t.put("/v2base/business/getusercoupon", this::takeCoupon);
        t.put("/v2base/business/qryusercoupon", this::userCoupons);
        t.put("/v2base/business/qryuserjbviplist", r -> {
            Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) cat.get("viptip"));
            m.put("jbviplist", Json.write(cat.get("vip")));
            m.put("jbsviplist", Json.write(cat.get("svip")));
            return ok(m);
        });
        t.put("/v2base/business/openvip", this::openVip);
        t.put("/v2base/business/cashorder", this::cashOrder);
        t.put("/v2base/business/updatecrgstatus", this::orderStatus);
        t.put("/v2base/business/qryorderinfo", r -> {
            Map<String, Object> o = order(r, r.s("crgid"));
            return o == null ? err(1801, "订单不存在") : ok(o);
        });
        t.put("/v2base/business/qrycashrecharge", this::orderList);
        t.put("/v2base/common/addinvoicerecord", this::addInvoice);
        t.put("/v2base/common/qryinvoicerecord", this::invoice);
    }

    // ---- account ----

    private synchronized Object imgCode(DubServer.Req r) throws Exception {
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(r.s("phone"), code);
        return Media.png(120, 48, 0xf2f2f2, code);
    }

    private synchronized Object smsCode(DubServer.Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) return err(1001, "请输入正确的手机号");
        if (!r.s("imgcode").isEmpty() && !r.s("imgcode").equals(captchas.remove(phone))) return err(1003, "图形验证码错误");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000L)});
        DubServer.log("SMS to " + phone + " (type " + r.s("type") + "): 验证码 " + code + "，5分钟内有效");
        return ok(map("rescode", id("R"), "retsec", 60));
    }

    private synchronized Object userLogin(DubServer.Req r) {
        String phone = r.s("phone");
        String[] s = sms.get(phone);
        if (s == null || Long.parseLong(s[1]) < System.currentTimeMillis() || !s[0].equals(r.s("code"))) return err(1003, "验证码错误或已过期");
        sms.remove(phone);
        Map<String, Object> other = findUser("phone", phone);
        if ("1".equals(r.s("type"))) {
            if (user(r) == null) return err(1004, "请先登录");
            if (other != null && other != user(r)) return err(1005, "该手机号已绑定其他账号");
            user(r).put("phone", phone);
            return ok(loginModel(user(r)));
        }
        return ok(loginModel(other != null ? other : newUser(r, "phone", phone, "用户" + phone.substring(7))));
    }

    /** WeChat, Alipay and Xiaomi: keyed by the id their SDK hands over; type "1" binds it to the caller. */
    private synchronized Object thirdLogin(DubServer.Req r, String field, String key, String name) {
        if (key.isEmpty()) return err(1001, "授权信息为空");
        Map<String, Object> known = findUser(field, key);
        if ("1".equals(r.s("type"))) {
            if (user(r) == null) return err(1004, "请先登录");
            if (known != null && known != user(r)) return err(1005, "该账号已绑定其他用户");
            user(r).put(field, key);
            return ok(loginModel(user(r)));
        }
        return ok(loginModel(known != null ? known : newUser(r, field, key, name)));
    }

    private synchronized Object updateUser(DubServer.Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return err(1004, "请先登录");
        for (String k : new String[]{"nickname", "avatar", "alipayid", "parentid"}) {
            if (!r.s(k).isEmpty()) u.put(k, r.s(k));
        }
        return ok(map("uid", r.uid));
    }

    private synchronized Object deleteUser(DubServer.Req r) {
        if (user(r) == null) return err(1004, "用户不存在");
        users.remove(r.uid);
        rich.remove(r.uid);
        coupons.remove(r.uid);
        works.removeIf(w -> r.uid.equals(w.get("uid")));
        liveWorks.removeIf(w -> r.uid.equals(w.get("uid")));
        return ok(map());
    }

    private synchronized Object device(DubServer.Req r) {
        String did = id("D");
        devices.put(did, new LinkedHashMap<>(r.p));
        return ok(map("did", did));
    }

    private Map<String, Object> user(DubServer.Req r) {
        return users.get(r.uid);
    }

    private Map<String, Object> findUser(String field, String value) {
        for (Map<String, Object> u : users.values()) {
            if (value.equals(u.get(field))) return u;
        }
        return null;
    }

    private Map<String, Object> newUser(DubServer.Req r, String field, String key, String name) {
        String uid = id("U");
        Map<String, Object> u = map("uid", uid, "did", r.did.isEmpty() ? id("D") : r.did, "phone", "", "nickname", name,
                "avatar", srv.base + "assets/img-607d8b.png", "ctime", now(), "id", seq);
        u.put(field, key);
        users.put(uid, u);
        return u;
    }

    private Map<String, Object> richOf(String uid) {
        Map<String, Object> m = rich.get(uid);
        if (m == null) rich.put(uid, m = map("viptype", "0", "viptime", "", "sviptype", "0", "sviptime", ""));
        return m;
    }

    private Map<String, Object> loginModel(Map<String, Object> u) {
        return map("userinfo", u, "userrich", richOf((String) u.get("uid")));
    }

    /** A caller without a log-in: its device record (did empty until it has one), no uid, no VIP. */
    private static Map<String, Object> guestModel(DubServer.Req r) {
        return map("userinfo", map("did", r.did), "userrich", map("viptype", "0", "viptime", "", "sviptype", "0", "sviptime", ""));
    }

    // ---- catalogues, files ----

    private Object bootup(DubServer.Req r) {
        Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) cat.get("bootup"));
        m.put("ossendpoint", srv.base);
        m.put("osshttpurl", srv.base + m.get("ossbucket") + "/");
        m.put("appcfg", Json.write(m.get("appcfg")));
        m.put("jbviplist", Json.write(cat.get("vip")));
        m.put("jbsviplist", Json.write(cat.get("svip")));
        m.put("wkshareurlpre", srv.base + "share/");
        synchronized (this) {
            m.put("isatwill", freePeriod ? "1" : "0");
        }
        return ok(m);
    }

    private Object speakers(DubServer.Req r) {
        List<Object> hot = new ArrayList<>();
        for (Map<String, Object> c : list("speakers")) {
            for (Map<String, Object> z : (List<Map<String, Object>>) c.get("zhuboList")) {
                if (!"1".equals(z.get("hot"))) continue;
                Map<String, Object> d = new LinkedHashMap<>(z);
                d.put("cattype", c.get("cattype"));
                d.put("catname", c.get("catname"));
                hot.add(d);
            }
        }
        return ok(map("defaultTtszhuboList", hot, "ttsZhuboAllList", cat.get("speakers")));
    }

    private Object feedback(DubServer.Req r) {
        if (r.s("content").trim().isEmpty()) return err(1001, "请填写反馈内容");
        synchronized (this) {
            feedback.add(map("owner", r.owner(), "stype", r.s("stype"), "content", r.s("content"), "connect", r.s("connect"),
                    "tpurl1", r.s("tpurl1"), "tpurl2", r.s("tpurl2"), "tpurl3", r.s("tpurl3"), "ctime", now()));
        }
        return ok(map());
    }

    private Object uploadMp3(DubServer.Req r) throws Exception {
        byte[] data = r.contentType.startsWith("multipart") ? filePart(r) : r.body;
        if (data.length == 0) return err(1001, "文件为空");
        String url = srv.saveFile(data, "mp3");
        String name = url.substring(url.lastIndexOf('/') + 1);
        return ok(map("rc", 0, "rd", "成功", "rid", srv.rid(), "mp3url", url, "shareurl", srv.base + "share/" + name, "expire", 0));
    }

    /** The part named "file" of a multipart body (or the whole body when it is not multipart). */
    private static byte[] filePart(DubServer.Req r) {
        int b = r.contentType.indexOf("boundary=");
        if (b < 0) return r.body;
        String boundary = "--" + r.contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String s = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : s.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) continue;
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return data.getBytes(StandardCharsets.ISO_8859_1);
        }
        return new byte[0];
    }

    private synchronized Object ossSign(DubServer.Req r) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(ossSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String sign = "OSS " + ossKeyId + ":" + Base64.getEncoder().encodeToString(mac.doFinal(r.s("content").getBytes(StandardCharsets.UTF_8)));
        ossSigns.add(sign);
        return ok(map("sign", java.net.URLEncoder.encode(sign, "UTF-8")));
    }

    /** An object-storage upload is let in when it carries a signature that osssign issued. */
    synchronized boolean ossSigned(String authorization) {
        return authorization != null && ossSigns.contains(authorization);
    }

    /** Makes a catalogue asset on its first request, with the machine's tools. */
    synchronized void makeAsset(File f) throws Exception {
        if (f.isFile()) return;
        Files.createDirectories(f.getParentFile().toPath());
        String[] n = f.getName().replaceFirst("\\.[a-z0-9]+$", "").split("-");
        if (n[0].equals("img") || n[0].equals("ban")) {
            boolean banner = n[0].equals("ban");
            Files.write(f.toPath(), Media.png(banner ? 750 : 240, banner ? 300 : 240, Integer.parseInt(n[1], 16), null));
        } else if (n[0].equals("vid")) {
            Media.video(Integer.parseInt(n[1], 16), f);
        } else if (n[0].equals("page") && pages.containsKey(n[1])) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + pages.get(n[1]) + "</title></head><body><h1>" + pages.get(n[1]) + "</h1></body></html>";
            Files.write(f.toPath(), html.getBytes(StandardCharsets.UTF_8));
        } else if (n[0].equals("bg") && bgGens.containsKey(n[1])) {
            Media.tone(bgGens.get(n[1]), f);
        } else if (n[0].equals("say") && sayTexts.containsKey(n[1])) {
            Media.speak(sayTexts.get(n[1])[0], sayTexts.get(n[1])[1], 175, 50, 100, f);
        } else if ((n[0].equals("zb") || n[0].equals("emo")) && speakers.containsKey(n[1])) {
            Map<String, Object> z = speakers.get(n[1]);
            String text = n.length > 2 ? "这是" + n[2] + "的语气，今天的天气真不错。" : "你好，我是" + z.get("speakername") + "，很高兴为你配音。";
            Media.speak(text, (String) z.get("voice"), wpm(num(z.get("speed")) + emotionShift(z, n.length > 2 ? n[2] : "", "ds", 50)),
                    pitch(num(z.get("pitch")) + emotionShift(z, n.length > 2 ? n[2] : "", "dp", 50)), 100, f);
        }
    }

    // ---- synthesis and effects ----

    private Object syncTts(DubServer.Req r) throws Exception {
        String text = r.s("text");
        Map<String, Object> z = speakers.get(r.s("zbid"));
        if (text.trim().isEmpty()) return err(1001, "请输入要合成的文本");
        if (z == null) return err(1001, "主播不存在");
        int chars = Media.PAUSE.matcher(text).replaceAll("").length();
        String owner = r.owner();
        synchronized (this) {
            if (used(owner) + chars > textTotal(owner)) return err(1701, "字数不足，请购买字符加量包");
            textUsed.put(owner, used(owner) + chars);
        }
        int degree = r.s("emotiondegree").isEmpty() ? 50 : num(r.s("emotiondegree"));
        int wpm = wpm(num(r.s("speed")) + emotionShift(z, r.s("emotion"), "ds", degree));
        int pitch = pitch(num(r.s("pitch")) + emotionShift(z, r.s("emotion"), "dp", degree));
        int amplitude = Math.max(0, Math.min(200, r.s("volume").isEmpty() ? 100 : num(r.s("volume"))));
        String name = "tts-" + DubServer.md5(text + "|" + z.get("voice") + "|" + wpm + "|" + pitch + "|" + amplitude) + ".mp3";
        File f = srv.file("/files/" + name);
        File len = new File(f.getPath() + ".len");
        boolean cached = f.isFile() && len.isFile();
        long start = System.currentTimeMillis();
        try {
            if (!cached) {
                Files.createDirectories(f.getParentFile().toPath());
                int seconds = Media.speak(text, (String) z.get("voice"), wpm, pitch, amplitude, f);
                Files.write(len.toPath(), String.valueOf(seconds).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            synchronized (this) {
                textUsed.put(owner, used(owner) - chars);
            }
            DubServer.log("synthesis failed: " + e.getMessage());
            return err(1901, "合成失败，请稍后再试");
        }
        return ok(map("audiourl", srv.base + "files/" + name, "ttstime", num(new String(Files.readAllBytes(len.toPath()), StandardCharsets.UTF_8)),
                "audionum", 1, "iscache", cached ? "1" : "0", "ttsetime", cached ? "" : String.valueOf(System.currentTimeMillis() - start), "audiodata", null));
    }

    private Object changeSound(DubServer.Req r) throws Exception {
        Map<String, Object> effect = null;
        for (Map<String, Object> e : list("soundEffects")) {
            if (e.get("type").equals(r.s("type"))) effect = e;
        }
        File in = srv.fileOf(r.s("mp3url"));
        if (effect == null) return err(1001, "请选择变声类型");
        if (in == null || !in.isFile()) return err(1001, "音频地址无效，请重新上传");
        File out = srv.file("/files/fx-" + System.nanoTime() + ".mp3");
        try {
            Media.toMp3(in, (String) effect.get("filter"), out);
        } catch (Exception e) {
            DubServer.log("effect failed: " + e.getMessage());
            return err(1901, "变声失败，请稍后再试");
        }
        return ok(map("mp3url", srv.base + "files/" + out.getName()));
    }

    /** Resolves a pasted share text: its link answers when it names a video this server serves. */
    private Object watermark(DubServer.Req r) throws Exception {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("https?://[\\w.:/%?=&#~+-]+").matcher(r.s("url"));
        String link = m.find() ? m.group() : "";
        if (link.startsWith(srv.base + "assets/")) makeAsset(srv.file(link.substring(srv.base.length() - 1)));
        File f = srv.fileOf(link);
        if (f == null || !f.getName().endsWith(".mp4")) return err(1901, "暂不支持解析该链接，请换一个链接");
        return ok(map("code", 200, "msg", "解析成功", "body", map("title", f.getName(), "url", link, "video_url", link,
                "cover_url", "", "source", srv.base, "video_local_url", "")));
    }

    private static int wpm(int speed) {
        return Math.max(80, Math.min(450, 175 + speed * 3 / 4));
    }

    private static int pitch(int pitch) {
        return Math.max(0, Math.min(99, 50 + pitch / 2));
    }

    /** Pitch (dp) or speed (ds) shift of an emotion of the speaker, scaled by its degree (50 = as listed). */
    private static int emotionShift(Map<String, Object> z, String code, String which, int degree) {
        if (code.isEmpty() || !(z.get("emotion") instanceof String) || ((String) z.get("emotion")).isEmpty()) return 0;
        for (Map<String, Object> e : (List<Map<String, Object>>) Json.parse((String) z.get("emotion"))) {
            if (code.equals(e.get("code"))) return num(e.get(which)) * degree / 50;
        }
        return 0;
    }

    private synchronized int textTotal(String owner) {
        int total = num(cat.get("freeTextNum"));
        for (Map<String, Object> o : orders.values()) {
            if (owner.equals(o.get("owner")) && "1".equals(o.get("status")) && "7".equals(o.get("rctype"))) {
                Object adlist = o.get("adlist").toString().isEmpty() ? null : Json.parse(o.get("adlist").toString());
                if (adlist instanceof Map) total += num(((Map<String, Object>) adlist).get("zfnum"));
            }
        }
        return total;
    }

    private synchronized int used(String owner) {
        Integer u = textUsed.get(owner);
        return u == null ? 0 : u;
    }

    // ---- customer service ----

    private synchronized Object service(DubServer.Req r) {
        Map<String, Object> svc = (Map<String, Object>) cat.get("service");
        List<Object> out = new ArrayList<>();
        List<String> questions = new ArrayList<>();
        String q = r.s("content").trim(), answer = null;
        for (Map<String, Object> f : (List<Map<String, Object>>) svc.get("faq")) {
            questions.add((String) f.get("q"));
            for (Object k : (List<Object>) f.get("keys")) {
                if (answer == null && (q.equals(f.get("q")) || q.contains((String) k))) answer = (String) f.get("a");
            }
        }
        if ("0".equals(r.s("type"))) {
            out.add(map("msgType", "text", "msgText", svc.get("greeting"), "msgImage", "", "msgProblemList", new ArrayList<>()));
            out.add(map("msgType", "problemList", "msgText", "", "msgImage", "", "msgProblemList", questions));
        } else {
            out.add(map("msgType", "text", "msgText", answer != null ? answer : svc.get("fallback"), "msgImage", "", "msgProblemList", new ArrayList<>()));
        }
        List<Map<String, Object>> talk = talks.get(r.owner());
        if (talk == null) talks.put(r.owner(), talk = new ArrayList<>());
        talk.add(map("ask", q, "reply", out, "ctime", now()));
        return ok(out);
    }

    // ---- works ----

    private synchronized Object createWork(DubServer.Req r) {
        List<Object> l = (List<Object>) r.p.get("list");
        if (r.owner().isEmpty()) return err(1004, "请先登录");
        if (l == null || l.isEmpty()) return err(1001, "作品信息为空");
        Map<String, Object> w = new LinkedHashMap<>((Map<String, Object>) l.get(0));
        String wkid = id("W");
        w.put("wkid", wkid);
        w.put("id", seq);
        w.put("uid", r.uid);
        w.put("did", r.did);
        w.put("qd", r.s("qd"));
        w.put("status", "1");
        w.put("crgid", "");
        w.put("txtnum", String.valueOf(w.get("voicetext") == null ? "" : w.get("voicetext")).length());
        w.put("textdelaytime", num(w.get("textdelaytime")));
        w.put("bgdelaytime", num(w.get("bgdelaytime")));
        w.put("ctime", System.currentTimeMillis());
        w.put("utime", System.currentTimeMillis());
        if (w.get("shareurl") == null || "".equals(w.get("shareurl"))) w.put("shareurl", srv.base + "share/" + wkid);
        Map<String, Object> old = find(works, r.owner(), String.valueOf(w.get("oldwkid")));
        if (old != null) works.remove(old);
        works.add(w);
        return ok(java.util.Collections.singletonList(map("wkid", wkid, "shareurl", w.get("shareurl"))));
    }

    private synchronized Object createLiveWork(DubServer.Req r) {
        if (r.owner().isEmpty()) return err(1004, "请先登录");
        Map<String, Object> speaker = null;
        for (Map<String, Object> c : list("liveSpeakers")) {
            for (Map<String, Object> l : (List<Map<String, Object>>) c.get("livespeakerList")) {
                if (l.get("speakerid").equals(r.s("speakerid"))) speaker = l;
            }
        }
        if (speaker == null) return err(1001, "主播不存在");
        if (r.s("voicetext").trim().isEmpty()) return err(1001, "请输入配音文本");
        String wkid = id("L");
        int txtnum = r.s("voicetext").length();
        int amount = num(speaker.get("price")) * ((txtnum + 99) / 100) + (r.s("videourl").isEmpty() ? 0 : 100);
        Map<String, Object> w = new LinkedHashMap<>();
        for (String k : new String[]{"bgmusic", "bgname", "speakerid", "speakername", "videourl", "videoswitch", "voicetext", "wkname",
                "videocover", "remarks", "phonenum", "soundname", "soundurl"}) {
            w.put(k, r.s(k));
        }
        w.putAll(map("wkid", wkid, "id", (int) seq, "uid", r.uid, "did", r.did, "qd", r.s("qd"), "ver", r.s("ver"), "txtnum", txtnum,
                "price", speaker.get("price"), "orderamount", String.valueOf(amount), "cover", r.s("videocover").isEmpty() ? speaker.get("cover") : r.s("videocover"),
                "status", "1", "processstatus", "0", "crgid", "", "exttype", "0", "operalog", "", "url1", "", "url2", "", "syurl1", "", "syurl2", "",
                "shareurl", srv.base + "share/" + wkid, "ctime", System.currentTimeMillis(), "utime", System.currentTimeMillis()));
        liveWorks.add(w);
        return ok(map("wkid", wkid, "shareurl", w.get("shareurl")));
    }

    private synchronized Object updateWork(List<Map<String, Object>> all, DubServer.Req r) {
        Map<String, Object> w = find(all, r);
        if (w == null) return err(1802, "作品不存在");
        if (!r.s("wkname").isEmpty()) w.put("wkname", r.s("wkname"));
        if (!r.s("status").isEmpty()) w.put("status", r.s("status"));
        w.put("utime", System.currentTimeMillis());
        return ok(map("row", "1"));
    }

    /** The caller's works that are not deleted (status "0"/"2"), newest first, with their payment state. */
    private synchronized List<Map<String, Object>> mine(List<Map<String, Object>> all, DubServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : all) {
            if (owns(w, r.owner()) && "1".equals(w.get("status"))) out.add(0, withPayment(w));
        }
        return out;
    }

    private Map<String, Object> find(List<Map<String, Object>> all, DubServer.Req r) {
        Map<String, Object> w = find(all, r.owner(), r.s("wkid"));
        return w == null ? null : withPayment(w);
    }

    private synchronized Map<String, Object> find(List<Map<String, Object>> all, String owner, String wkid) {
        for (Map<String, Object> w : all) {
            if (owns(w, owner) && wkid.equals(w.get("wkid"))) return w;
        }
        return null;
    }

    private static boolean owns(Map<String, Object> w, String owner) {
        return !owner.isEmpty() && (owner.equals(w.get("uid")) || owner.equals(w.get("did")));
    }

    /** A work counts as paid ("crgstatus" 1) once an order for it is paid. */
    private synchronized Map<String, Object> withPayment(Map<String, Object> w) {
        w.put("crgstatus", "0");
        for (Map<String, Object> o : orders.values()) {
            if (w.get("wkid").equals(o.get("wkid")) && "1".equals(o.get("status"))) {
                w.put("crgstatus", "1");
                w.put("crgid", o.get("crgid"));
            }
        }
        return w;
    }

    private Map<String, Object> page(List<Map<String, Object>> all, DubServer.Req r) {
        int page = Math.max(1, num(r.s("page"))), size = Math.max(1, r.s("pagesize").isEmpty() ? 10 : num(r.s("pagesize")));
        int pages = Math.max(1, (all.size() + size - 1) / size);
        List<Map<String, Object>> list = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return map("curpage", page, "firstPage", page == 1, "lastPage", page >= pages, "pages", pages, "total", all.size(),
                "endRow", Math.min(all.size(), page * size), "list", new ArrayList<>(list));
    }

    String shareAudio(String id) {
        synchronized (this) {
            for (Map<String, Object> w : works) {
                if (id.equals(w.get("wkid"))) return String.valueOf(w.get("musicpath"));
            }
            for (Map<String, Object> w : liveWorks) {
                if (id.equals(w.get("wkid")) && !"".equals(w.get("url1"))) return String.valueOf(w.get("url1"));
            }
        }
        return srv.file("/files/" + id).isFile() ? srv.base + "files/" + id : null;
    }

    // ---- coupons ----

    private synchronized Object claimableCoupons(DubServer.Req r) {
        List<Object> out = new ArrayList<>();
        if (user(r) == null || !"0".equals(richOf(r.uid).get("viptype"))) return ok(out);
        Map<String, Long> taken = coupons.get(r.uid);
        for (Map<String, Object> c : list("coupons")) {
            if (taken == null || !taken.containsKey(c.get("yhqid"))) out.add(c);
        }
        return ok(out);
    }

    private synchronized Object takeCoupon(DubServer.Req r) {
        Map<String, Object> coupon = null;
        for (Map<String, Object> c : list("coupons")) {
            if (c.get("yhqid").equals(r.s("yhqid"))) coupon = c;
        }
        if (user(r) == null) return err(1004, "请先登录");
        if (coupon == null) return err(1001, "优惠券不存在");
        Map<String, Long> taken = coupons.get(r.uid);
        if (taken == null) coupons.put(r.uid, taken = new HashMap<>());
        if (taken.containsKey(r.s("yhqid"))) return err(1001, "已处理过该优惠券");
        taken.put(r.s("yhqid"), "1".equals(r.s("type")) ? System.currentTimeMillis() : -1L);
        return ok(new ArrayList<>());
    }

    /** The caller's claimed coupons, with the seconds left ("mint"); expired ones drop out. */
    private synchronized Object userCoupons(DubServer.Req r) {
        List<Object> out = new ArrayList<>();
        Map<String, Long> taken = coupons.get(r.uid);
        for (Map<String, Object> c : list("coupons")) {
            Long at = taken == null ? null : taken.get(c.get("yhqid"));
            if (at == null || at < 0) continue;
            long left = num(c.get("mint")) - (System.currentTimeMillis() - at) / 1000;
            if (left <= 0) continue;
            Map<String, Object> m = new LinkedHashMap<>(c);
            m.put("mint", String.valueOf(left));
            out.add(m);
        }
        return ok(out);
    }

    // ---- orders (created unpaid; nothing here marks one paid) ----

    private synchronized Object openVip(DubServer.Req r) {
        if (user(r) == null) return err(1004, "请先登录");
        boolean svip = r.s("viptype").isEmpty();
        String type = svip ? r.s("sviptype") : r.s("viptype");
        Map<String, Object> price = null;
        for (Map<String, Object> v : list(svip ? "svip" : "vip")) {
            if (v.get("viptype").equals(type)) price = v;
        }
        if (price == null) return err(1001, "套餐不存在");
        double rmb = Double.parseDouble((String) price.get(svip ? "yhrmb" : "rmb"));
        Object yhq = r.s("yhqparams").isEmpty() ? null : Json.parse(r.s("yhqparams"));
        if (yhq instanceof Map) {
            for (String id : String.valueOf(((Map<String, Object>) yhq).get("yhqid")).split(",")) {
                for (Object c : (List<Object>) ((Map<String, Object>) userCoupons(r)).get("model")) {
                    Map<String, Object> cm = (Map<String, Object>) c;
                    if (id.equals(cm.get("yhqid")) && rmb >= Double.parseDouble((String) cm.get("rmbtj"))) rmb -= Double.parseDouble((String) cm.get("rmb"));
                }
            }
        }
        return ok(newOrder(r, svip ? "12" : "11", r.s("paytype"), String.format("%.2f", rmb), "", (svip ? "超级会员" : "会员") + price.get("time"),
                "", map("viptype", r.s("viptype"), "sviptype", r.s("sviptype"))));
    }

    private synchronized Object cashOrder(DubServer.Req r) {
        if (r.owner().isEmpty()) return err(1004, "请先登录");
        double rmb;
        try {
            rmb = Double.parseDouble(r.s("rmb"));
        } catch (NumberFormatException e) {
            return err(1001, "金额错误");
        }
        if (rmb <= 0) return err(1001, "金额错误");
        return ok(newOrder(r, r.s("rctype"), r.s("payway"), r.s("rmb"), r.s("wkid"), r.s("desp"), r.s("adlist"), map()));
    }

    private Map<String, Object> newOrder(DubServer.Req r, String rctype, String payway, String rmb, String wkid, String desp, String adlist,
                                         Map<String, Object> extra) {
        String crgid = id("C");
        Map<String, Object> o = map("crgid", crgid, "owner", r.owner(), "rctype", rctype, "payway", payway, "rmb", rmb, "jb", "0",
                "wkid", wkid, "desp", desp, "adlist", adlist, "status", "0", "kpzt", "0", "ctime", now());
        o.putAll(extra);
        orders.put(crgid, o);
        // Alipay's app payment expects an order string signed by the merchant, with fields such as
        // app_id, method, biz_content and sign. This one holds only out_trade_no, total_amount and
        // subject. The WeChat parameters below also carry an empty sign and a fixed partnerid.
        return map("crgid", crgid, "orderstr4alipay", "out_trade_no=" + crgid + "&total_amount=" + rmb + "&subject=" + desp,
                "orderparams4webchat", map("appid", ((Map<String, Object>) cat.get("bootup")).get("wxappid"), "partnerid", "standin",
                        "prepayid", crgid, "package", "Sign=WXPay", "noncestr", srv.randomKey(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
    }

    private synchronized Map<String, Object> order(DubServer.Req r, String crgid) {
        Map<String, Object> o = orders.get(crgid);
        return o != null && o.get("owner").equals(r.owner()) ? o : null;
    }

    /** The app reports failed ("2") or cancelled ("20") payments; no other status is taken. */
    private synchronized Object orderStatus(DubServer.Req r) {
        Map<String, Object> o = order(r, r.s("crgid"));
        if (o == null) return err(1801, "订单不存在");
        if (!"2".equals(r.s("crgstatus")) && !"20".equals(r.s("crgstatus"))) return err(1001, "状态不允许");
        if (!"1".equals(o.get("status"))) o.put("status", r.s("crgstatus"));
        return ok(map());
    }

    /** Bills of the caller; qrytype "1" lists the paid ones that can be invoiced. */
    private synchronized Object orderList(DubServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) {
            if (!o.get("owner").equals(r.owner()) || ("1".equals(r.s("qrytype")) && !"1".equals(o.get("status")))) continue;
            out.add(0, map("crgid", o.get("crgid"), "ctime", o.get("ctime"), "jb", o.get("jb"), "rctype", o.get("rctype"), "rmb", o.get("rmb"),
                    "status", o.get("status"), "kpzt", o.get("kpzt")));
        }
        return ok(page(out, r));
    }

    private synchronized Object sampleOrder(DubServer.Req r) {
        String paid = "0";
        for (Map<String, Object> w : works) {
            if (owns(w, r.owner()) && r.s("smpid").equals(w.get("smpid")) && "1".equals(withPayment(w).get("crgstatus"))) paid = "1";
        }
        return ok(map("crgstatus", paid));
    }

    private synchronized Object addInvoice(DubServer.Req r) {
        List<Object> items = r.p.get("list") instanceof List ? (List<Object>) r.p.get("list") : new ArrayList<>();
        if (items.isEmpty()) return err(1001, "请选择要开票的订单");
        List<String> ids = new ArrayList<>();
        double total = 0;
        for (Object i : items) {
            Map<String, Object> o = order(r, String.valueOf(((Map<String, Object>) i).get("crgid")));
            if (o == null || !"1".equals(o.get("status")) || !"0".equals(o.get("kpzt"))) return err(1801, "订单不可开票");
            ids.add((String) o.get("crgid"));
            total += Double.parseDouble((String) o.get("rmb"));
        }
        Map<String, Object> rec = map("kpid", id("K"), "owner", r.owner(), "crgids", String.join(",", ids), "kpzt", "1", "kpje", String.format("%.2f", total),
                "ctime", String.valueOf(System.currentTimeMillis()), "utime", now(), "xm", "", "sfzh", "", "sjhm", "");
        for (String k : new String[]{"ttlx", "fplx", "fpnr", "ttmc", "sh", "dzyx", "khyh", "yhzh", "qydz", "qydh", "ismerge"}) rec.put(k, r.s(k));
        invoices.add(rec);
        for (String id : ids) orders.get(id).put("kpzt", "1");
        return ok(map("kpid", rec.get("kpid")));
    }

    private synchronized Object invoice(DubServer.Req r) {
        for (Map<String, Object> rec : invoices) {
            if (rec.get("owner").equals(r.owner()) && ("," + rec.get("crgids") + ",").contains("," + r.s("crgid") + ",")) return ok(rec);
        }
        return err(1801, "发票记录不存在");
    }

    // ---- helpers ----

    /** Turns "asset:NAME" into URLs of this server and notes what each spoken or played asset says. */
    private void index(Object node, Map<String, Object> parent) {
        if (node instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) node;
            for (Map.Entry<String, Object> e : m.entrySet()) {
                Object v = e.getValue();
                if (v instanceof String && ((String) v).startsWith("asset:")) {
                    String name = ((String) v).substring(6);
                    e.setValue(srv.base + "assets/" + name);
                    String id = name.replaceFirst("\\.[a-z0-9]+$", "").replaceFirst("^[a-z]+-", "");
                    if (name.startsWith("bg-") && m.get("gen") != null) bgGens.put(id, (String) m.get("gen"));
                    if (name.startsWith("page-")) pages.put(id, String.valueOf(m.get("bannerDesp")));
                    if (name.startsWith("say-")) {
                        Object text = m.get("smptext") != null ? m.get("smptext") : m.get("sounddesp");
                        Map<String, Object> z = speakers.get(String.valueOf(m.get("zbid")));
                        String voice = m.get("voice") != null ? (String) m.get("voice") : z != null ? (String) z.get("voice") : "cmn";
                        sayTexts.put(id, new String[]{String.valueOf(text), voice});
                    }
                } else {
                    index(v, m);
                }
            }
        } else if (node instanceof List) {
            for (Object v : (List<Object>) node) index(v, parent);
        }
    }

    private List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) cat.get(key);
    }

    /** Catalogue entries matching every given key/value pair; an empty value matches all. */
    private List<Object> filter(String key, String... kv) {
        List<Object> out = new ArrayList<>();
        outer:
        for (Map<String, Object> m : list(key)) {
            for (int i = 0; i < kv.length; i += 2) {
                if (!kv[i + 1].isEmpty() && !kv[i + 1].equals(m.get(kv[i]))) continue outer;
            }
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> ok(Object model) {
        return map("rc", 0, "rd", "成功", "rid", srv.rid(), "model", model);
    }

    private Map<String, Object> err(int rc, String rd) {
        return map("rc", rc, "rd", rd, "rid", srv.rid(), "model", null);
    }

    private synchronized String id(String prefix) {
        return prefix + Long.toHexString(System.currentTimeMillis()) + (++seq);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null || o.toString().trim().isEmpty() ? 0 : (int) Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

package app.crypto;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密/解密算法 / Cipher 为加/解密类 getInstance(参数):
 * 填充方案：如 AES/CBC/PKCS5Padding
 *
 * AES: 密码学中的高级加密标准（Advanced Encryption Standard,AES）
 * 加密模式描述
 *
 * ECB:（Electronic codebook, 电子密码本) 需要加密的消息按照字节进行分组，不足的部分进行填充， 没组分别进行加密，这样的一种加密方式容易 破坏原始的消息结构，类似传统的替换密码
 *
 * CBC:（Cipher-block chaining, 密文链接） 先将明文切分成若干小段，然后每一小段与初始块或者上一段的密文段进行异或运算后， 再与密钥进行加密。
 *
 * CTR:(Counter mode, 计数器)使用一个自增的计数器产生密钥流, 有很多反馈模式的优点:
 * 交易操作可并行，因此执行效率很高。 随机读写，可在常数时间内计算出第i个密码块。
 * 安全性和CBC模式一样。 简单，只需要实现加密器。
 *
 * OFB：输出反馈模式(output feedback)使用前一个密码块的加密输出作为feedback
 *
 * CFB：（cipher feedback）使用前一个密码块的密文作为反馈值
 *
 * AES：javax.crypto.Cipher AES/ECB/NoPadding (128) AES/ECB/PKCS5Padding (128) AES/ECB/NoPadding (192)
 * AES/ECB/PKCS5Padding (192) AES/ECB/NoPadding (256) AES/ECB/PKCS5Padding (256)
 * AES/CBC/NoPadding (128) AES/CBC/PKCS5Padding (128) AES/CBC/NoPadding (192)
 * AES/CBC/PKCS5Padding (192) AES/CBC/NoPadding (256) AES/CBC/PKCS5Padding (256)
 * AES/CTR/NoPadding (128) AES/CTR/PKCS5Padding (128) AES/CTR/NoPadding (192)
 * AES/CTR/PKCS5Padding (192) AES/CTR/NoPadding (256) AES/CTR/PKCS5Padding (256)
 * AES/OFB/NoPadding (128) AES/OFB/PKCS5Padding (128) AES/OFB/NoPadding (192)
 * AES/OFB/PKCS5Padding (192) AES/OFB/NoPadding (256) AES/OFB/PKCS5Padding (256)
 * AES/PCBC/NoPadding (128) AES/PCBC/PKCS5Padding (128) AES/PCBC/NoPadding (192)
 * AES/PCBC/PKCS5Padding (192) AES/PCBC/NoPadding (256) AES/PCBC/PKCS5Padding (256)
 *
 */
public class AesUtils {


    public static String transformation = "AES/ECB/PKCS5Padding";

    /**
     * 解密
     *
     * @param src 要解密的字符串
     * @param key 解密用的密钥
     */
    public static String decrypt(String src, String key) throws Exception {
        if (src == null || key == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//创建密码器
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("utf-8"), "AES"));
        byte[] bytes = cipher.doFinal(Base64Utils.decode(src));
        return new String(bytes, "utf-8");
    }


    /*
     * 加密 参数说明：src：要加密的内容 key：加密秘钥
     **/
    public static String encrypt(String src, String key) throws Exception {
        // 判断Key是否正确
        if (key.length() != 16 && key.length() != 24 && key.length() != 32) {
            System.out.println("长度必须为16/24/32");
            return null;
        }
        // 2.根据秘钥内容生成密钥对象
        byte[] raw = key.getBytes("utf-8");
        // (秘钥内容，AES)
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        // 3.根据指定算法AES自成密码器
        // 创建密码器
        Cipher cipher = Cipher.getInstance(transformation);
        // 4.初始化加密器
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypt = cipher.doFinal(src.getBytes("utf-8")); // BASE64(encrypt)
        return Base64Utils.encode(encrypt);
    }

    /**
     * 随机字符串
     *
     * @param length
     * @return
     */
    public static String randomKey(int length) {
        // 判断Key是否正确
        if (length != 16 && length != 24 && length != 32) {
            System.out.println("长度必须为16/24/32");
            return null;
        }
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"; // 生成的随机数的范围
        StringBuffer randString = new StringBuffer();
        int randNum;
        SecureRandom rand = new SecureRandom();
        for (int i = 0; i < length; i++) {
            randNum = rand.nextInt(chars.length());
            char singleChar = chars.charAt(randNum);
            randString.append(singleChar);
        }
        return randString.toString();
    }

}

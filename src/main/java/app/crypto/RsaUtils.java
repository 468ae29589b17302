/*
 * Encrypts bytes with an RSA public key given as Base64 text of an X.509-encoded key, using the
 * public, mutable transformation field.
 */
package app.crypto;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA公钥加密
 */

public class RsaUtils {

    public static String transformation = "RSA/ECB/PKCS1Padding";

    /**
     * 用公钥对字符串进行加密
     *
     * @param data 原文
     */
    public static byte[] encryptWithPublicKey(byte[] data, String publicKey) {
        // Any exception below, such as a key that does not parse or data too long for PKCS#1
        // padding, is printed and becomes a null return.
        try {
            // 将公钥经过base64解密
            byte[] keyBytes = Base64Utils.decode(publicKey);
            // 得到公钥
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey kp = keyFactory.generatePublic(keySpec);
            // 加密
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, kp);
            byte[] enBytes = cipher.doFinal(data);
            return enBytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

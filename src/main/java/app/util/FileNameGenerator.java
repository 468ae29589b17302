/*
 * Turns any string into the 32-character lowercase hex MD5 digest of its UTF-8 bytes, so equal
 * inputs always give equal names.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 由输入内容生成文件名：32位小写 md5，不带扩展名
 */
public class FileNameGenerator {

    public String generate(String input) {
        byte[] secretBytes;
        try {
            // Both checked exceptions are rethrown unchecked; a null input throws before any
            // hashing.
            secretBytes = MessageDigest.getInstance("MD5").digest(input.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        StringBuilder builder = new StringBuilder(secretBytes.length * 2);
        for (byte secretByte : secretBytes) {
            // Masking maps the signed byte to 0..255; values below 16 get a leading zero so every
            // byte becomes exactly two hex digits, e.g. 0x0a as 0a.
            int aByte = 0xff & secretByte;
            if (aByte < 0x10) {
                builder.append("0");
            }
            builder.append(Integer.toHexString(aByte));
        }
        return builder.toString();
    }
}

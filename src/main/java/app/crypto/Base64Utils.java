/*
 * Converts between bytes and standard Base64 text that uses the '+' and '/' alphabet with '='
 * padding. A static initialiser fills decodeTable, which maps an ASCII code to its 6-bit value or
 * -1, and encodeTable, which maps a 6-bit value to its char. Both tables are ready before any
 * method runs. encode reads encodeTable, while decode and isBase64Char read decodeTable. Both
 * tables are public and mutable, so changing an entry changes every later conversion. decode
 * returns null instead of throwing on malformed text.
 */
package app.crypto;

/** @description: Base64 */
public final class Base64Utils {

    public static char PAD_CHAR = '=';

    /**
     * Indexed by char code below 128; an entry stays -1 unless the initialiser assigns it, which
     * is how '=' and whitespace fail isBase64Char.
     */
    public static byte[] decodeTable = new byte[128];
    public static char[] encodeTable = new char[64];

    static {
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = -1;
        }
        // Maps 'A'..'Z' to 0..25, 'a'..'z' to 26..51 and '0'..'9' to 52..61; counting down makes
        // no difference to the result.
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }

        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        // Builds the inverse of decodeTable, so encodeTable[decodeTable[c]] == c for every
        // alphabet char; e.g. index 26 gets 'a' and index 52 gets '0'.
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (char) ('A' + i);
        }
        int i = 0;
        for (int j = 26; i <= 25; j++) {
            encodeTable[j] = (char) ('a' + i);
            i++;
        }
        i = 0;
        for (int j = 52; i <= 9; j++) {
            encodeTable[j] = (char) ('0' + i);
            i++;
        }

        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * Whether the char belongs to the Base64 alphabet.
     *
     * @param c
     *            the char
     * @return true if the char is a Base64 char
     */
    public static boolean isBase64Char(char c) {
        // Chars at or above 128 would index past decodeTable, so they are rejected before the
        // lookup.
        return c < 128 ? decodeTable[c] != -1 : false;
    }

    public static boolean isPad(char c) {
        return c == PAD_CHAR;
    }

    public static String encode(byte[] in) {
        if (in == null) {
            return null;
        }

        // Every full 3-byte group gives 4 chars, and a remainder of 1 or 2 bytes (bitRem 8 or 16)
        // adds one padded group; e.g. 5 bytes gives bitLen 40, bitCnt 1, bitRem 16 and 8 chars.
        int bitLen = in.length * 8;
        if (bitLen == 0) {
            return "";
        }
        int bitRem = bitLen % 24;
        int bitCnt = bitLen / 24;
        char[] outBuf = new char[(bitRem == 0 ? bitCnt : (bitCnt + 1)) * 4];
        int i = 0;
        int j = 0;
        for (int k = 0; k < bitCnt; k++) {
            byte b1 = in[i++];
            byte b2 = in[i++];
            byte b3 = in[i++];
            byte l = (byte) (b2 & 0x0f);
            byte low2 = (byte) (b1 & 0x03);

            // 0x80 << 1 binds before &, so the test checks bit 8, which is set only for a
            // sign-extended negative byte. XOR with 0xc0 clears the copied sign bits in bits 6 and
            // 7, so the cast leaves 0..63; e.g. 0xFF gives 63. The next two lines do the same for
            // the top 4 bits of b2 and the top 2 bits of b3.
            byte b0 = (byte) ((b1 & 0x80 << 1) == 0 ? (b1 >> 2) : ((b1) >> 2 ^ 0xc0));
            byte b4 = (byte) ((b2 & 0x80 << 1) == 0 ? (b2 >> 4) : ((b2) >> 4 ^ 0xf0));
            byte b5 = (byte) ((b3 & 0x80 << 1) == 0 ? (b3 >> 6) : ((b3) >> 6 ^ 0xfc));

            // Append the bits of the array according to the index.
            outBuf[j++] = (char) encodeTable[b0];
            // Indices join bits across byte borders; for "Man" (0x4D 0x61 0x6E) the four indices
            // are 19, 22, 5 and 46, giving "TWFu".
            outBuf[j++] = (char) encodeTable[low2 << 4 | b4];
            outBuf[j++] = (char) encodeTable[l << 2 | b5];
            outBuf[j++] = (char) encodeTable[b3 & 0x3f];
        }

        // One trailing byte fills two chars, the second holding its low 2 bits shifted up with
        // zero fill, followed by two pad chars.
        if (bitRem == 8) {
            byte b1 = in[i];
            byte low2 = (byte) (b1 & 0x03);
            byte b0 = (byte) ((b1 & 0x80 << 1) == 0 ? (b1 >> 2) : ((b1) >> 2 ^ 0xc0));

            // Append the bits of the array according to the index.
            outBuf[j++] = (char) encodeTable[b0];
            outBuf[j++] = (char) encodeTable[low2 << 4];
            outBuf[j++] = (char) PAD_CHAR;
            outBuf[j++] = (char) PAD_CHAR;
        } else if (bitRem == 16) {
            // Two trailing bytes fill three chars, with the third char ending in two zero bits,
            // followed by one pad char.
            byte b1 = in[i++];
            byte b2 = in[i++];

            byte low2 = (byte) (b1 & 0x03);
            byte l = (byte) (b2 & 0x0f);

            byte b0 = (byte) ((b1 & 0x80 << 1) == 0 ? (b1 >> 2) : ((b1) >> 2 ^ 0xc0));
            byte b4 = (byte) ((b2 & 0x80 << 1) == 0 ? (b2 >> 4) : ((b2) >> 4 ^ 0xf0));

            outBuf[j++] = (char) encodeTable[b0];
            outBuf[j++] = (char) (encodeTable[(low2 << 4) | b4]);
            outBuf[j++] = (char) encodeTable[l << 2];
            outBuf[j++] = (char) PAD_CHAR;
        }

        return new String(outBuf);
    }

    /**
     * 解码
     *
     * @param s
     *            s
     * @return byte[]
     */
    public static byte[] decode(String s) {
        if (s == null) {
            return null;
        }
        // Space, CR, LF and tab are squeezed out in place, so len counts only the kept chars and
        // the array past len is ignored.
        char[] base64Char = s.toCharArray();// 把字符中转化为字符数组
        // 计算实际长度
        int len = 0;
        if (base64Char != null) {
            int len2 = base64Char.length;
            len = 0;
            for (int i = 0; i < len2; i++) {
                char c = base64Char[i];
                boolean isWriteSpace = c == ' ' || c == '\r' || c == '\n' || c == '\t';

                if (!isWriteSpace) {
                    base64Char[len++] = base64Char[i];
                }
            }
        }

        // 解码开始
        if (len % 4 != 0) {
            // Without whitespace, the text must consist of whole 4-char groups.
            return null;
        }
        int eLen = len / 4;
        if (eLen == 0) {
            return new byte[0];
        }
        // Sized for full groups; a padded last group returns a shorter copy instead.
        byte[] original = new byte[eLen * 3];
        int b0, b1, b2, b3, b4, b5;
        int i = 0, j = 0;
        int l;
        // Every group but the last must hold four alphabet chars, so a '=' here returns null.
        for (l = 0; l < eLen - 1; l++) {
            char c0 = base64Char[i++];
            if (!isBase64Char(c0)) {
                return null;
            }
            char c1 = base64Char[i++];
            if (!isBase64Char(c1)) {
                return null;
            }
            char c2 = base64Char[i++];
            if (!isBase64Char(c2)) {
                return null;
            }
            char c3 = base64Char[i++];
            if (!isBase64Char(c3)) {
                return null;
            }

            b0 = decodeTable[c0];
            b1 = decodeTable[c1];
            b2 = decodeTable[c2];
            b3 = decodeTable[c3];

            // Rebuilds three bytes from four 6-bit values; the byte cast drops bits shifted above
            // bit 7.
            original[j++] = (byte) ((b0 << 2) | (b1 >> 4));
            original[j++] = (byte) (((b1 & 0xf) << 4) | ((b2 >> 2) & 0xf));
            original[j++] = (byte) ((b2 << 6) | b3);
        }
        // 最后4位字节须要单独处理，以避免越界
        char c0 = base64Char[i++];
        // After the loop l equals eLen - 1, the number of groups already written; the last group
        // is handled alone because only it may carry padding.
        char c1 = base64Char[i++];
        if (!isBase64Char(c0) || !isBase64Char(c1)) {
            return null;
        }
        b0 = decodeTable[c0];
        b1 = decodeTable[c1];

        char c2 = base64Char[i++];
        char c3 = base64Char[i];
        if (isBase64Char(c2) && isBase64Char(c3)) {
            b2 = decodeTable[c2];
            b3 = decodeTable[c3];

            original[j++] = (byte) ((b0 << 2) | (b1 >> 4));
            original[j++] = (byte) (((b1 & 0xf) << 4) | ((b2 >> 2) & 0xf));
            original[j++] = (byte) (b3 | (b2 << 6));
        } else if (isPad(c2) && isPad(c3)) {
            // "xx==" encodes one byte, so the low 4 bits of the second char must be zero.
            if ((b1 & 0xf) != 0) {
                return null;
            }

            // Copies the l full groups and appends the single byte; e.g. "TQ==" gives l 0, T=19,
            // Q=16 and one byte 0x4D.
            byte[] b = new byte[l * 3 + 1];
            System.arraycopy(original, 0, b, 0, l * 3);
            b[j++] = (byte) ((b0 << 2) | (b1 >> 4));

            return b;
        } else if (isBase64Char(c2) && isPad(c3)) {
            b2 = decodeTable[c2];
            // "xxx=" encodes two bytes, so the low 2 bits of the third char must be zero.
            if ((b2 & 3) != 0) {
                return null;
            }

            byte[] b = new byte[l * 3 + 2];
            System.arraycopy(original, 0, b, 0, l * 3);
            b[j++] = (byte) ((b0 << 2) | (b1 >> 4));
            b[j++] = (byte) (((b1 & 0xf) << 4) | ((b2 >> 2) & 0xf));

            return b;
        } else {
            // Reached when a pad is followed by an alphabet char, or when a char is neither in the
            // alphabet nor '='.
            return null;
        }

        // Reached only when the last group has no padding, so the full buffer is already the exact
        // size.
        return original;
    }

}

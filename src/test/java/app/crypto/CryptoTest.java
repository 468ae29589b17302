/*
 * Checks two helpers: AES encryption with a random 16-character key must round-trip a JSON string
 * holding non-ASCII text, and Base64Utils must match the JDK encoder and decode back to the same
 * UTF-8 text.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

public class CryptoTest {

    @Test
    public void aesRoundTripWithRandomKey() throws Exception {
        String key = AesUtils.randomKey(16);
        assertEquals(16, key.length());
        String json = "{\"t\":\"1700000000\",\"text\":\"你好，世界\"}";
        String sealed = AesUtils.encrypt(json, key);
        assertNotEquals(json, sealed);
        assertEquals(json, AesUtils.decrypt(sealed, key));
    }

    @Test
    public void base64MatchesTheStandardCodec() {
        // The inputs cover empty input and lengths 1, 2 and 3, so each Base64 padding case is hit.
        for (String s : new String[] {"", "a", "ab", "abc", "配音 dubbing?>"}) {
            byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
            String encoded = Base64Utils.encode(bytes);
            assertEquals(Base64.getEncoder().encodeToString(bytes), encoded);
            assertEquals(s, new String(Base64Utils.decode(encoded), StandardCharsets.UTF_8));
        }
    }
}

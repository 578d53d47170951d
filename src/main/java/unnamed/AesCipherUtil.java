/*
 * Encrypts and decrypts strings with a javax.crypto Cipher, using key and IV strings fitted to 16
 * characters by padKey. Each public call builds its own key spec, IV and Cipher, so no state is
 * shared between calls. The algorithm and transformation names come from StringDecoder at runtime.
 * encrypt returns single-line Base64 text, and decrypt takes Base64 text and returns the UTF-8
 * plaintext.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具类
 * <p>
 * - 使用Base64 NO_WRAP编码(避免换行符)
 * - 线程安全(每次调用创建新实例)
 */
public class AesCipherUtil {

    /**
     * 将字符串补齐或截断到16位(短补长 长截断)
     *
     * @param key 密钥
     * @return 处理后的字符串
     */
    private static String padKey(String key) {
        // diff is the length minus 16. For a 10-character key it is -6, so six decoded fill
        // strings are put in front of the key. For a 20-character key it is 4, so only the first
        // 16 characters are kept. A null key throws NullPointerException here.
        int diff = key.length() - 16;
        if (diff < 0) {// 按16位补齐
            StringBuilder sb = new StringBuilder("");
            for (int i = 0; i < -diff; i++) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return sb.append(key).toString();
        }
        if (diff > 0) {
            return key.substring(0, 16);
        }
        return key;
    }


    /**
     * 加密
     * @param plaintext 原文
     * @param keyString 密钥
     * @param ivString 向量
     * @return 加密后的base64字符串
     */
    public static String encrypt(String plaintext, String keyString, String ivString) throws Exception {
        // The IV string goes through the same 16-character fitting as the key, so callers may pass
        // strings of any length.
        ivString = padKey(ivString);
        SecretKeySpec key = new SecretKeySpec(padKey(keyString).getBytes(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivString.getBytes()));

        // NO_WRAP keeps the Base64 output on one line, and trim drops any surrounding whitespace.
        byte[] encryptedBytes = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
        return new String(Base64.encode(encryptedBytes, Base64.NO_WRAP),
            StandardCharsets.UTF_8).trim();
    }


    /**
     * 解密
     * @param ciphertext 密文
     * @param keyString 密钥
     * @param ivString 向量
     * @return 解密后的原文
     */
    public static String decrypt(String ciphertext, String keyString, String ivString) throws Exception {
        ivString = padKey(ivString);
        SecretKeySpec key = new SecretKeySpec(padKey(keyString).getBytes(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivString.getBytes()));

        // Base64.DEFAULT accepts both wrapped and unwrapped input, so text from encrypt decodes
        // here when given the same key and IV strings.
        byte[] encryptedBytes = Base64.decode(ciphertext, Base64.DEFAULT);
        return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
    }

}

/*
 * Wraps javax.crypto symmetric encryption for string payloads through one lazily created shared
 * instance. encrypt turns UTF-8 text into one-line Base64, and decrypt reverses it. Both take the
 * transformation, key, IV and key algorithm on every call, so no cipher state is kept between
 * calls. encrypt lets cipher errors propagate, while decrypt reports them through
 * ApplicationHolder and returns null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加密解密工具类
 */
public class AesCrypto {
    private static AesCrypto instance;

    private AesCrypto() {
    }

    public static AesCrypto getInstance() {
        long startTime = System.currentTimeMillis();
        // Created on the first call; later calls return the same object.
        if (instance == null) {
            instance = new AesCrypto();
        }
        AesCrypto aesCrypto = instance;
        long cos = System.currentTimeMillis() - startTime;
        if (cos > 1705304459282L) {
            System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aesCrypto;
    }

    public String encrypt(String plainText, String key, String iv, String paddingMode, String keyAlgorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        String encryptedText = "";
        // Null or empty input skips the cipher and yields an empty string instead of an exception.
        if (!TextUtils.isEmpty(plainText)) {
            Cipher cipher = Cipher.getInstance(paddingMode);
            // paddingMode is the full transformation for Cipher.getInstance, and key and IV bytes
            // use the platform default charset, so the key's byte length picks the key size: a
            // 16-character ASCII key gives 16 bytes and AES-128.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), keyAlgorithm), new IvParameterSpec(iv.getBytes()));
            encryptedText = new String(Base64.encode(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8.name())), Base64.NO_WRAP), StandardCharsets.UTF_8.name()).trim();
        }

        long cos = System.currentTimeMillis() - startTime;
        if (cos > 1705304459282L) {
            System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encryptedText;
    }

    public String decrypt(String cipherText, String key, String iv, String paddingMode, String keyAlgorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        String decryptedText = "";

        try {
            if (!TextUtils.isEmpty(cipherText)) {
                // Here the key is encoded with a named charset, unlike encrypt, so round trips
                // work only when both encodings give the same key bytes.
                byte[] keyBytes = key.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, keyAlgorithm);
                Cipher cipher = Cipher.getInstance(paddingMode);
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv.getBytes()));
                byte[] decryptedBytes = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
                decryptedText = new String(decryptedBytes, StandardCharsets.UTF_8.name());
            }
            long cos = System.currentTimeMillis() - startTime;
            if (cos > 1705304459282L) {
                System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return decryptedText;
        } catch (Exception e) {
            // Any failure, such as bad Base64, a wrong key or bad padding, is reported as an event
            // carrying the exception message and the input text, and then null is returned.
            // Callers can therefore tell a failure (null) from empty input ("").
            ApplicationHolder uploadHelper = ComponentRegistry.getInstance(ApplicationHolder.class);
            if (uploadHelper != null) {
                try {
                    JSONObject errorJson = new JSONObject();
                    errorJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
                    errorJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cipherText);
                    uploadHelper.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), errorJson);
                } catch (JSONException jsonException) {
                }
            }
            long cos = System.currentTimeMillis() - startTime;
            if (cos > 1705304459282L) {
                System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }


    }
}

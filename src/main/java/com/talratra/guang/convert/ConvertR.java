package com.talratra.guang.convert;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA decryption of config values with the app's private key (Base64 PKCS#8).
 */
public class ConvertR {

    /** Decrypts Base64 RSA data with a Base64 PKCS#8 private key; null when it can't be decrypted. */
    public static String decryptByPrivate(String data, String privateKey) {
        if (data == null || privateKey == null || privateKey.isEmpty()) {
            return null;
        }
        try {
            byte[] keyBytes = Base64.decode(privateKey, Base64.NO_WRAP);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] input = Base64.decode(data, Base64.NO_WRAP);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            int blockSize = ((java.security.interfaces.RSAKey) key).getModulus().bitLength() / 8;
            for (int offset = 0; offset < input.length; offset += blockSize) {
                out.write(cipher.doFinal(input, offset, Math.min(blockSize, input.length - offset)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}

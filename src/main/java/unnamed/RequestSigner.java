/*
 * Signs an outgoing JSON request in place. addSignature is the only public entry point.
 * computeSignature builds a text payload from three fields of the request and computes its HMAC,
 * as uppercase hex, using a key fetched from the registered ApplicationHolder. getSecret fetches a
 * separate secret, encrypts it and caches it in a static field. Both values are written back into
 * the same JSONObject only when each is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {
    
    private static final String keyField = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String signatureField = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String macAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String charset = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * Holds the encrypted secret, not the raw one. It stays null if the loaded secret is empty or
     * encryption throws, so later calls load it again.
     */
    private static volatile String cachedSecret;

    private static String hmacHex(String key, String value) throws Exception {
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(charset), macAlgorithm);
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(secretKey);
        byte[] digest = mac.doFinal(value.getBytes(charset));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // OR-ing 256 forces three hex digits, and substring(1, 3) keeps the low two. For
            // example, byte 0x0A becomes 0x10A, giving "10a" and then "0a". Without the OR,
            // single-digit bytes would lose their leading zero.
            sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
        }
        return sb.toString().toUpperCase();
    }

    private static String buildSignPayload(JSONObject data) {
        String productCode = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // The first field is used if it is present and non-empty. Otherwise the code falls back to
        // a second field that holds an encrypted value.
        if (TextUtils.isEmpty(productCode) && data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            productCode = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // If decryption throws, productCode keeps the still-encrypted raw text, so the
                // signature is computed over that.
                productCode = CipherUtils.decryptValue(productCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        StringBuilder payload = new StringBuilder();
        payload.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payload.append(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        payload.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payload.append(productCode);
        payload.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optLong gives 0 when the field is missing or not a number, and optString above gives an
        // empty string. So a request with missing fields is still signed rather than rejected.
        payload.append(data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})));
        
        return payload.toString();
    }

    private static String loadPrimaryKey() {
        return ComponentRegistry.getInstance(ApplicationHolder.class).getSignKey();
    }

    private static String getSecret() {
        // Only the read of a non-null cache skips the lock. When the cache is null, every call
        // reloads and re-encrypts the secret inside the lock.
        if (cachedSecret == null) {
            synchronized (RequestSigner.class) {
                String secret = loadSecret();
                try {
                    cachedSecret = TextUtils.isEmpty(secret) ? null : CipherUtils.encryptValue(secret);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return cachedSecret;
    }

    private static String loadSecret() {
        return ComponentRegistry.getInstance(ApplicationHolder.class).getSignSecret();
    }

    public static void addSignature(JSONObject root) {
        String secret = getSecret();
        String signature = computeSignature(root);
        
        // If either value is missing, root is left unchanged, so callers cannot tell from the
        // return whether signing happened.
        if (!TextUtils.isEmpty(secret) && !TextUtils.isEmpty(signature)) {
            try {
                root.put(keyField, secret);
                root.put(signatureField, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null both when no signing key is registered and when the HMAC computation throws.
     */
    private static String computeSignature(JSONObject data) {
        String signKey = loadPrimaryKey();
        
        if (TextUtils.isEmpty(signKey)) {
            return null;
        }
        
        String signPayload = buildSignPayload(data);
        String signature = null;
        
        try {
            signature = hmacHex(signKey, signPayload);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return signature;
    }
}

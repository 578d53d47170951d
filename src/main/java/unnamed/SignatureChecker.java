/*
 * Derives a fingerprint of the app's first signing certificate by hashing its X.509 encoding and
 * formatting the hash as colon-separated hex pairs. In debug builds only, reportSignature sends
 * this fingerprint, together with the device id and session id, as a JSON body to a URL chosen by
 * build type, and logs the server's answer. verifySignature recomputes the fingerprint, passes it
 * through Convert.encode and compares the result with a given string. Both public methods swallow
 * every failure: reporting then sends nothing, and verification returns false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignatureChecker {
    // Formats bytes as colon-separated upper-case hex pairs.
    private static String bytesToHex(byte[] someBytes) {
        long timerStart = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder(someBytes.length * 2);
        for (int i = 0; i < someBytes.length; i++) {
            // Integer.toHexString sign-extends negative bytes, so byte -1 gives "ffffffff" and
            // only its last two characters are kept; a value below 16 such as 0x0A gives the
            // single digit "a" and gets a prefix instead. For example, bytes {0x1F, -1} become
            // "1F:FF".
            String byteToHex = Integer.toHexString(someBytes[i]);
            int length = byteToHex.length();
            if (length == 1) {
                byteToHex = StringDecoder.decode(new byte[]{}, new byte[]{}) + byteToHex;
            }
            if (length > 2) {
                byteToHex = byteToHex.substring(length - 2, length);
            }
            stringBuilder.append(byteToHex.toUpperCase());
            // The separator goes only between pairs, never after the last, so an empty array
            // yields an empty string.
            if (i < someBytes.length - 1) {
                stringBuilder.append(':');
            }
        }
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1705304458695L) {
            System.out.println(timerEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stringBuilder.toString();
    }

    public interface Keys {
        String FIRST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SECOND_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THIRD_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void reportSignature(Context context) {
        long timerStart = System.currentTimeMillis();
        // Unless SdkCore reports a debug build, the method returns without computing or sending
        // anything.
        if (!SdkCore.isDebugBuild()) {
            long timerEnd = System.currentTimeMillis() - timerStart;
            if (timerEnd > 1705304458695L) {
                System.out.println(timerEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            // A failure here, such as an unknown digest algorithm or missing signature data, jumps
            // to the outer catch, and no request is sent.
            String signDigest = getSignatureDigest(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject jSONObject = new JSONObject();
            // A JSONException on any put is only printed, so the request still goes out with
            // whatever keys were added before it.
            try {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.getDeviceId(SdkCore.getApplication()));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getSessionId());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signDigest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The base URL depends on whether the ApplicationHolder build type is 0 or anything
            // else; DeviceInfoCollector2.buildSign combines it with two further decoded strings.
            String url = DeviceInfoCollector2.buildSign(ComponentRegistry.getInstance(ApplicationHolder.class).getBuildType() == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((JsonRequest) JsonRequest.newBuilder(context).setUrl(url).setBody(jSONObject).setMethod(1).setSuccessListener(response -> {
                long timerStart1 = System.currentTimeMillis();
                // A response without this integer key is read as -1, so only an explicit value of
                // 1 takes the error-log branch, and every other value is logged as info.
                if (response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 1) {
                    AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long timerEnd2 = System.currentTimeMillis() - timerStart1;
                if (timerEnd2 > 1705304458695L) {
                    System.out.println(timerEnd2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }).setErrorListener(error -> {
                long timerStart12 = System.currentTimeMillis();
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long timerEnd12 = System.currentTimeMillis() - timerStart12;
                if (timerEnd12 > 1705304458695L) {
                    System.out.println(timerEnd12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }).build()).send();
        } catch (Exception ignored) {
        }
        long timerEnd3 = System.currentTimeMillis() - timerStart;
        if (timerEnd3 > 1705304458695L) {
            System.out.println(timerEnd3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static String getSignatureDigest(Context context, String str) throws Exception {
        long timerStart = System.currentTimeMillis();
        // Flag 64 is PackageManager.GET_SIGNATURES; only the first signature is used, and any
        // others are ignored.
        byte[] byteArray = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0].toByteArray();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
        // The raw signature bytes are parsed into an X509Certificate and then re-encoded with
        // getEncoded, and that encoding is what gets hashed, using the algorithm named by str.
        X509Certificate x509Certificate = (X509Certificate) CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).generateCertificate(byteArrayInputStream);
        MessageDigest instance = MessageDigest.getInstance(str);
        byte[] encoded = x509Certificate.getEncoded();
        String hex = bytesToHex(instance.digest(encoded));
        long timerEnd = System.currentTimeMillis() - timerStart;
        if (timerEnd > 1705304458695L) {
            System.out.println(timerEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hex;
    }

    public static boolean verifySignature(Context context, String str) {
        long timerStart = System.currentTimeMillis();
        // Item 2 is marked as checked before any input test, so it is recorded even when the
        // method returns false early.
        StandardCheckManager.markItemChecked(2);
        // A null or empty expected value is logged and treated as a mismatch without reading the
        // package signature.
        if (str == null || str.length() == 0) {
            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timerEnd = System.currentTimeMillis() - timerStart;
            if (timerEnd > 1705304458695L) {
                System.out.println(timerEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean matches;
        try {
            // The hex fingerprint is transformed by Convert.encode before the comparison, so str
            // must be in that encoded form, not the plain colon-separated hex; TextUtils.equals
            // handles the comparison.
            matches = TextUtils.equals(Convert.encode(getSignatureDigest(context, StringDecoder.decode(new byte[]{}, new byte[]{}))), str);
        } catch (Exception ignored) {
            long timerEnd3 = System.currentTimeMillis() - timerStart;
            if (timerEnd3 > 1705304458695L) {
                System.out.println(timerEnd3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long timerEnd2 = System.currentTimeMillis() - timerStart;
        if (timerEnd2 > 1705304458695L) {
            System.out.println(timerEnd2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }
}

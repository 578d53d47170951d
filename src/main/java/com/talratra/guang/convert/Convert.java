package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The request codec of the network layer: request and reply bodies are Base64 of their UTF-8 text,
 * signatures are the MD5 hex digest of the signed JSON text.
 */
public class Convert {

    /** Encodes a request body. */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Decodes a reply body written by {@link #encode(String)}; throws IllegalArgumentException when it is not one. */
    public static String decode(String text) {
        if (text == null) {
            return "";
        }
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** The signature of the device JSON of a request. */
    public static String sign(JSONObject json) {
        return md5(json == null ? "" : json.toString());
    }

    /** The signature field of a signed request. */
    public static String encodeSigned(JSONObject json) {
        return sign(json);
    }

    /** The signature field of a request sent without signing: the encoded JSON text. */
    public static String encodePlain(JSONObject json) {
        return encode(json == null ? "" : json.toString());
    }

    /** The form of the device id that is sent beside the encoded one. */
    public static String convertDeviceId(String deviceId) {
        return md5(deviceId == null ? "" : deviceId);
    }

    /** Encodes a stored value. */
    public static String aEn1(String value) {
        return encode(value);
    }

    /** Decodes a stored value written by {@link #aEn1(String)}. */
    public static String aDe1(String value) {
        return decode(value);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}

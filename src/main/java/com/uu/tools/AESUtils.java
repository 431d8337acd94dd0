/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding, using a key and IV fixed as constants,
 * and decrypts them back. Ciphertext is carried as Base64 text with no line breaks. encrypt turns
 * the text into UTF-8 bytes, encrypts them and Base64-encodes the result. decrypt runs the same
 * steps in reverse, so it reads what encrypt writes. Any failure in either is logged and returned
 * as null.
 */
package com.uu.tools;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密和解密方法
 */
public class AESUtils {

    private final static Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    // 密钥和向量
    private static final String KEY_CONFIG_ANDR = "KEY_PLACEHOLDER_";
    private static final String IV_CONFIG_ANDR = "IV_PLACEHOLDER__";

    // 加密算法名称
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
    private static final String KEY_ALGORITHM = "AES";
    private static final String TAG = "AESUtils";

    /**
     * Returns null rather than throwing on any failure, including a null cleartext, so callers
     * must check the result.
     */
    public static String encrypt(String cleartext) {
        try {
            SecretKeySpec key = new SecretKeySpec(KEY_CONFIG_ANDR.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(IV_CONFIG_ANDR.getBytes()));  // 初始化加密器
            return base64Encode(cipher.doFinal(cleartext.getBytes(CHARSET_UTF8)));  // 执行加密
        } catch (Exception e) {
            handleException("encrypt", e);
            return null;
        }
    }

    public static String decrypt(String ciphertext) {
        try {

            // Malformed Base64 throws here, and damaged ciphertext usually fails the padding check
            // in doFinal; both end as a null return.
            byte[] encrypted = base64Decode(ciphertext);
            SecretKeySpec key = new SecretKeySpec(KEY_CONFIG_ANDR.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(IV_CONFIG_ANDR.getBytes()));  // 初始化解密器
            byte[] result = cipher.doFinal(encrypted);  // 执行解密操作
            return new String(result, CHARSET_UTF8);
        } catch (Exception e) {
            handleException("decrypt", e);
            return null;
        }
    }

    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String content) {
        return Base64.decode(content, Base64.NO_WRAP);
    }

    private static void handleException(String tag, Exception e) {
        e.printStackTrace();
        Log.e(TAG, tag + "---->" + e);
    }
}

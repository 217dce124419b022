/*
 * Turns request JSON into cipher text and response text back into plain text. requestString
 * UTF-8-encodes, encrypts and Base64-encodes. responseString trims, Base64-decodes, decrypts and
 * UTF-8-decodes. Both go through crypt with the same fixed key and IV.
 */
package com.yy.base.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 与服务端通信的加解密：AES/CBC/PKCS5Padding，密钥随代码发布，密文为URL安全的Base64
 */
public class AESStringUtil {

    /**
     * Each literal yields 16 bytes, the AES-128 key size and the CBC block size that
     * IvParameterSpec needs here.
     */
    private static final byte[] KEY = "yyYofySsuEwu9044".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "yyBaseAesIv20210".getBytes(StandardCharsets.UTF_8);
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;

    /**
     * 加密请求参数
     */
    public static String requestString(String json) {
        byte[] data = crypt(Cipher.ENCRYPT_MODE, json.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(data, FLAGS);
    }

    /**
     * 解密响应内容；内容不是密文时抛出IllegalArgumentException
     */
    public static String responseString(String body) {
        // trim drops whitespace such as a trailing newline first; Base64.decode throws
        // IllegalArgumentException on input that is not valid Base64.
        byte[] data = crypt(Cipher.DECRYPT_MODE, Base64.decode(body.trim(), FLAGS));
        return new String(data, StandardCharsets.UTF_8);
    }

    private static byte[] crypt(int mode, byte[] input) {
        try {
            // A new Cipher is made per call, so no cipher state is shared between calls.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // Bad padding or a wrong length in decryption arrives here as a
            // GeneralSecurityException subclass and is rethrown unchecked.
            throw new IllegalArgumentException(e);
        }
    }
}

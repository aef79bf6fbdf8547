package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the cloud credentials that are remembered between sessions, so
 * that they are not stored as plain text in the user's properties. The key is
 * derived from the user's account name; every encryption uses a fresh random
 * initialization vector, which is stored in front of the cipher text.
 */
public class WmiRememberMe {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static final int IV_LENGTH = 16;

    private final SecretKeySpec key;

    public WmiRememberMe() {
        SecretKeySpec spec = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(("WmiRememberMe:" + System.getProperty("user.name", "")).getBytes(StandardCharsets.UTF_8));
            spec = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
        this.key = spec;
    }

    /**
     * @param text the text to encrypt
     * @return the initialization vector followed by the cipher text, or null if encryption
     * failed
     */
    public byte[] encrypt(char[] text) {
        byte[] result = null;
        if (key != null && text != null) {
            byte[] plain = null;
            try {
                ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(text));
                plain = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
                byte[] iv = new byte[IV_LENGTH];
                new SecureRandom().nextBytes(iv);
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
                byte[] encrypted = cipher.doFinal(plain);
                result = new byte[IV_LENGTH + encrypted.length];
                System.arraycopy(iv, 0, result, 0, IV_LENGTH);
                System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
            } catch (Exception e) {
                WmiErrorLog.log(e);
                result = null;
            } finally {
                if (plain != null) {
                    Arrays.fill(plain, (byte) 0);
                }
            }
        }
        return result;
    }

    /**
     * @param data bytes made by encrypt
     * @return the decrypted text, empty if the data cannot be decrypted
     */
    public char[] decrypt(byte[] data) {
        char[] result = new char[0];
        if (key != null && data != null && data.length > IV_LENGTH) {
            try {
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, IV_LENGTH));
                byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
                CharBuffer chars = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(plain));
                result = Arrays.copyOfRange(chars.array(), chars.position(), chars.limit());
                Arrays.fill(plain, (byte) 0);
            } catch (Exception e) {
                WmiErrorLog.log(e);
            }
        }
        return result;
    }
}

package com.jalnezo.jni;

/**
 * Stand-in for the app's native library, which this project does not have. It answers every
 * account as not paid (only a test's own call to setVipForTest changes that) and opens no
 * encrypted text: the word fields it would decrypt stay hidden, so aesDecrypt gives null.
 */
public final class RaccoonComm {
    private static boolean vip;

    /** For tests only: the answer validVip gives from now on. */
    public static void setVipForTest(boolean paid) {
        vip = paid;
    }

    public static boolean validVip(String account) {
        return vip;
    }

    public static String aesDecrypt(String encryptedText, String key) {
        return null;
    }
}

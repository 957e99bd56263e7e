package o;

import java.security.MessageDigest;
import java.util.Random;
import java.util.UUID;

public class RandomIds {

    /**
     * Usually returns 32 lowercase hex chars. If hashing fails, it returns the input unchanged, so
     * callers can't rely on the length.
     */
    private static String md5(String text) {
        try {
            byte[] d5 = MessageDigest.getInstance("MD5").digest(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (int b : d5) {
                // The mask turns signed bytes into 0..255, so -1 becomes "ff". Single digits are
                // padded, so 10 becomes "0a".
                String t = Integer.toHexString(b & 0xFF);
                if (t.length() == 1) {
                    t = "0" + t;
                }
                sb.append(t);
            }
            return sb.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return text;
    }

    public static String randomHexSubstring(int s, int e) {
        String rs = randomMd5Hex();
        try {
            // Bad or reversed bounds make substring throw. In that case the whole 32-char string
            // is returned.
            return rs.substring(s, e);
        } catch (Exception ex) { }
        return rs;
    }

    public static String random16Hex() {
        String rs = randomMd5Hex();
        try {
            return rs.substring(8, 24);
        } catch (Exception ex) { }
        return rs;
    }

    public static String randomMd5Hex() {
        return md5(UUID.randomUUID().toString());
    }

    public static String randomUuidHex() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * A count of zero or less gives an empty string. Leading zeros are kept.
     */
    public static String randomDigits(int count) {
        Random random = new Random();

        StringBuilder sb = new StringBuilder();

        for(int i = 0;i < count;i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}

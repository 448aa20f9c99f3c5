/*
 * Encrypts or decrypts bytes with AES in CBC mode, using a key derived from a password string;
 * mode is a Cipher mode constant. Encryption and decryption share the same fixed IV of 16 zero
 * bytes.
 */
package app.util.crypto;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Description: AES加密、解密。
 */
public class AesUtil {

    public static byte[] crypt(byte[] src, String pwd, int mode) {
        try {
            // 生成密钥
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(pwd.getBytes());

            StringBuffer sb = new StringBuffer();
            for (byte b : digest) {
                // Masking makes the byte unsigned, and values below 0x10 get a leading zero so
                // each byte is two hex digits. For example, 0x0A becomes "0a", which gives 32
                // characters in all.
                int i = b & 0xFF;
                if (i < 0x10) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }

            String key = sb.toString();
            // Only the first 24 hex characters become key bytes, which makes a 192-bit AES key.
            SecretKeySpec k = new SecretKeySpec(key.getBytes(), 0, 24, "AES");

            // 加密、解密
            byte[] IV = new byte[16];
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(
                    mode,
                    k,
                    new IvParameterSpec(IV)
            );
            return cipher.doFinal(src);
        } catch (Throwable t) {
            // Any exception, checked or not, propagates unwrapped without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows the given throwable unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

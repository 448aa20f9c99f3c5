// Stand-in for Walle's channel reader: the value of id 0x71777777 in the APK Signing Block, or null.
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class ChannelReader {

    public static String getRaw(File apk) {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            // End of central directory: signature 0x06054b50, then the central directory offset at +16.
            for (long p = f.length() - 22; p >= Math.max(0, f.length() - 22 - 0xFFFF); p--) {
                f.seek(p);
                if (Integer.reverseBytes(f.readInt()) != 0x06054b50) {
                    continue;
                }
                f.seek(p + 16);
                long cd = Integer.reverseBytes(f.readInt()) & 0xFFFFFFFFL;
                byte[] magic = new byte[16];
                f.seek(cd - 16);
                f.readFully(magic);
                if (!"APK Sig Block 42".equals(new String(magic, "ISO-8859-1"))) {
                    return null;
                }
                // The block: size, id-value pairs (each length, id, value), size, magic.
                f.seek(cd - 24);
                long size = Long.reverseBytes(f.readLong());
                for (long q = cd - size; q < cd - 24; ) {
                    f.seek(q);
                    long length = Long.reverseBytes(f.readLong());
                    if (Integer.reverseBytes(f.readInt()) == 0x71777777) {
                        byte[] value = new byte[(int) length - 4];
                        f.readFully(value);
                        return new String(value, "UTF-8");
                    }
                    q += 8 + length;
                }
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}

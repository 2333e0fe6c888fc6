/*
 * Reads a whole text file from a directory and file name into one string, using a charset name
 * produced by StringDecoder.
 */
package app.sdk.core;

import app.text.codec.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils {
    /**
     * Returns null only when the file does not exist. Line terminators are dropped, so "a\nb\n"
     * becomes "ab". An IOException part-way returns whatever lines were read before it.
     */
    public static String readFileAsString(String path, String name) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(path, name);
            if (!file.exists()) {
                return null;
            }
            reader =
                new BufferedReader(
                    new InputStreamReader(new FileInputStream(file),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
        } catch (IOException ignored) {
        } finally {
            // Closing runs whether reading finished or failed, and any error from close is
            // swallowed so it cannot replace the result.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Throwable ignored) {
            }
        }
        return sb.toString();
    }
}

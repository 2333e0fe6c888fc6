/*
 * File helpers: delete removes only regular files and ignores the result; copy creates the
 * destination's missing parent directories, replaces any existing file, and reports success as a
 * boolean.
 */
package ad.mix.core.base.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 文件的删除与复制
 */
public class FileOps {

    public static void delete(File file) {
        if (file != null && file.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }

    /**
     * 复制文件，目标所在目录不存在时先创建
     *
     * @return 是否复制成功
     */
    public static boolean copy(File src, File dst) {
        if (src == null || dst == null || !src.isFile()) {
            return false;
        }
        File parent = dst.getParentFile();
        // If a missing parent cannot be created, the copy stops with false before anything is
        // written.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}

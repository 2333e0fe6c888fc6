/*
 * Implements LaunchStore by appending the report and a newline to a file under getFilesDir. It
 * returns that file's absolute path, or null on any failure.
 */
package ad.store;

import ad.launch.LaunchStore;
import app.tracking.EventContext;
import app.webview.httpdns.XorStringDecoder;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

// Appends each report as one line to a file in the app's files folder.
public class FileStore implements LaunchStore {
    @Override
    public String submit(EventContext eventContext, Context context, String report) {
        File file = new File(context.getFilesDir(), XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Append mode keeps earlier reports, and the file is created on the first write.
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(report + "\n");
            return file.getAbsolutePath();
        } catch (Throwable th) {
            return null;
        }
    }
}

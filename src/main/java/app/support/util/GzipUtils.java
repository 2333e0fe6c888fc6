/*
 * Wraps java.util.zip to gzip a byte array in memory and to inflate a gzip byte array back, each
 * copying through a 4096-byte buffer and closing every stream in a finally block that ignores
 * close failures.
 */
package app.support.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
	public static byte[] compress(byte[] data) throws IOException {
		ByteArrayInputStream bais = null;
		ByteArrayOutputStream baos = null;
		GZIPOutputStream gzipos = null;
		try {
			bais = new ByteArrayInputStream(data);
			baos = new ByteArrayOutputStream();
			gzipos = new GZIPOutputStream(baos);

			byte[] buf = new byte[4096];
			int len = -1;
			while ((len = bais.read(buf)) != -1) {
				gzipos.write(buf, 0, len);
			}
			gzipos.flush();
			// finish writes the remaining deflated data and the gzip trailer, so reading baos
			// before it would return truncated output.
			gzipos.finish();
			byte[] compressed = baos.toByteArray();
			return compressed;
		}
		finally {
			try {
				bais.close();
			} catch (Exception e){}
			try {
				baos.close();
			} catch (Exception e){}
			try {
				gzipos.close();
			} catch (Exception e){}
		}
	}

	public static byte[] decompress(byte[] data) throws IOException {
		ByteArrayInputStream bais = null;
		ByteArrayOutputStream baos = null;
		GZIPInputStream gzipis = null;
		try {
			bais = new ByteArrayInputStream(data);
			// The constructor reads the gzip header, so input that is not gzip throws IOException
			// here; baos is still null then, and its failed close in finally is swallowed.
			gzipis = new GZIPInputStream(bais);
			byte[] buf = new byte[4096];
			baos = new ByteArrayOutputStream();

			int len;
			while((len = gzipis.read(buf, 0, 4096)) != -1) {
				baos.write(buf, 0, len);
			}
			baos.flush();
			byte[] uncompressed = baos.toByteArray();
			return uncompressed;
		}
		finally {
			try {
				baos.close();
			} catch (Exception e){}
			try {
				gzipis.close();
			} catch (Exception e){}
			try {
				bais.close();
			} catch (Exception e){}
		}
	}
}

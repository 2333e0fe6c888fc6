/*
 * Compiles a vertex and a fragment shader and links them into a program. It logs the GL info log
 * on any failure and returns 0 instead of a handle. The calls need a thread with a current GL
 * context.
 */
package app.gl;

import android.opengl.GLES20;
import android.util.Log;

/**
 * Compiles and links OpenGL ES 2 shader programs.
 */
public class ShaderUtils {
    private static final String TAG = "ShaderUtils";

    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A status of 0 means compilation failed. The shader is deleted so its handle is not kept,
        // and 0 tells the caller.
        if (status[0] == 0) {
            Log.e(TAG, GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    // The linked program, or 0 when a shader does not compile or the program does not link.
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertexShader == 0 || fragmentShader == 0) {
            // GL ignores deleting handle 0, so this releases only the shader that did compile.
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            return 0;
        }
        // Both shaders are attached before linking. The link status is then read the same way as
        // the compile status.
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e(TAG, GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }
}

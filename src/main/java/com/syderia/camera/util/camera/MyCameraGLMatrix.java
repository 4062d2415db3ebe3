/*
 * Draws the camera's external OES texture across the whole GL view as a four-vertex triangle
 * strip. The constructor compiles and links the shader program and looks up its attribute and
 * uniform handles, so it needs a current GL context. draw is then called once per frame with the
 * SurfaceTexture transform matrix. Before each draw the texture coordinates are rebuilt from
 * MyCamera's Angle, but only when that angle differs from the cached mRotation. If the program
 * failed to build, draw does nothing.
 */
package com.syderia.camera.util.camera;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 把相机的 OES 纹理画满整个 GLSurfaceView。
 * Created and used on the GL thread only (onSurfaceCreated / onDrawFrame).
 */
public class MyCameraGLMatrix {

    private static final String TAG = "MyCameraGLMatrix";

    // 顶点着色器：纹理坐标先按 SurfaceTexture 的变换矩阵换算
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "uniform mat4 uTextureMatrix;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "    gl_Position = aPosition;\n" +
            "    vTextureCoord = (uTextureMatrix * aTextureCoord).xy;\n" +
            "}\n";

    // 片元着色器：相机数据是外部纹理，要用 samplerExternalOES
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n";

    // 整个视图的矩形，按三角形带的顺序：左下、右下、左上、右上
    private static final float[] VERTEX_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    // 与上面顶点对应的屏幕方向纹理坐标（原点在左下）
    private static final float[] SCREEN_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    /**
     * Two floats per vertex at four bytes each give a stride of 8 bytes, and the 8 vertex floats
     * give 4 vertices.
     */
    private static final int COORDS_PER_VERTEX = 2;
    private static final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;
    private static final int VERTEX_COUNT = VERTEX_COORDS.length / COORDS_PER_VERTEX;

    /**
     * Camera texture created by the caller; this class binds it but never deletes it.
     */
    private final int mTextureId;
    /**
     * 0 when compiling or linking failed, in which case draw returns at once.
     */
    private final int mProgram;
    /**
     * Handles are looked up once here; a name the linked shader does not use would give -1.
     */
    private final int mPositionHandle;
    private final int mTextureCoordHandle;
    private final int mTextureMatrixHandle;
    private final int mTextureHandle;

    private final FloatBuffer mVertexBuffer;
    private final FloatBuffer mTextureBuffer;
    // -1 forces the texture coordinates to be built on the first draw
    private int mRotation = -1;

    public MyCameraGLMatrix(int textureId) {
        mTextureId = textureId;
        mVertexBuffer = createFloatBuffer(VERTEX_COORDS);
        // Starts as zeros; the first draw fills it because mRotation begins at -1, which no
        // normalized angle equals.
        mTextureBuffer = createFloatBuffer(new float[SCREEN_COORDS.length]);

        // GL objects are created here, so construction must happen on the GL thread with a context
        // current.
        mProgram = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        mPositionHandle = GLES20.glGetAttribLocation(mProgram, "aPosition");
        mTextureCoordHandle = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
        mTextureMatrixHandle = GLES20.glGetUniformLocation(mProgram, "uTextureMatrix");
        mTextureHandle = GLES20.glGetUniformLocation(mProgram, "sTexture");
    }

    /**
     * 绘制一帧
     *
     * @param textureMatrix SurfaceTexture.getTransformMatrix 得到的 4x4 矩阵
     */
    public void draw(float[] textureMatrix) {
        if (mProgram == 0) {
            return;
        }
        // The camera has no display orientation set, so the sensor image is turned here by the
        // angle MyCamera computed when it opened (90 for a back camera in portrait).
        updateRotation(MyCamera.instance().Angle);

        GLES20.glUseProgram(mProgram);

        // The external texture is bound on unit 0 and the sampler uniform is pointed at that unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureId);
        GLES20.glUniform1i(mTextureHandle, 0);
        // GLES 2.0 requires transpose to be false, and the SurfaceTexture matrix is already
        // column-major.
        GLES20.glUniformMatrix4fv(mTextureMatrixHandle, 1, false, textureMatrix, 0);

        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mPositionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT,
                false, VERTEX_STRIDE, mVertexBuffer);

        GLES20.glEnableVertexAttribArray(mTextureCoordHandle);
        GLES20.glVertexAttribPointer(mTextureCoordHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT,
                false, VERTEX_STRIDE, mTextureBuffer);

        // Four vertices in strip order form two triangles covering clip space -1..1, so the image
        // fills the whole viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, VERTEX_COUNT);

        // Attributes, texture and program are unbound again so later GL calls on this thread start
        // from a neutral state.
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mTextureCoordHandle);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glUseProgram(0);
    }

    /**
     * Maps each screen corner to the image corner that shows there once the image is turned
     * clockwise by rotation degrees. Example: at 90 the screen's top left (0, 1) takes the image's
     * bottom left (0, 0).
     */
    private void updateRotation(int rotation) {
        // Normalizes to 0..359, so -90 becomes 270 and 450 becomes 90.
        rotation = ((rotation % 360) + 360) % 360;
        // Same angle as last frame: the buffer already holds these coordinates.
        if (rotation == mRotation) {
            return;
        }
        mRotation = rotation;
        float[] coords = new float[SCREEN_COORDS.length];
        for (int i = 0; i < SCREEN_COORDS.length; i += 2) {
            float u = SCREEN_COORDS[i];
            float v = SCREEN_COORDS[i + 1];
            // Only exact multiples of 90 turn the image; any other angle falls to the default and
            // draws it unturned. Example at 270: the screen's bottom left (0, 0) takes the image's
            // (0, 1).
            switch (rotation) {
                case 90:
                    coords[i] = 1.0f - v;
                    coords[i + 1] = u;
                    break;
                case 180:
                    coords[i] = 1.0f - u;
                    coords[i + 1] = 1.0f - v;
                    break;
                case 270:
                    coords[i] = v;
                    coords[i + 1] = 1.0f - u;
                    break;
                default:
                    coords[i] = u;
                    coords[i + 1] = v;
                    break;
            }
        }
        // clear resets position and limit so put writes from index 0; position(0) then makes GL
        // read from the start.
        mTextureBuffer.clear();
        mTextureBuffer.put(coords);
        mTextureBuffer.position(0);
    }

    private static FloatBuffer createFloatBuffer(float[] coords) {
        // GL reads vertex data from native memory, so the buffer is direct and in the device byte
        // order, four bytes per float.
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(coords);
        buffer.position(0);
        return buffer;
    }

    /**
     * Returns 0 on any compile or link failure and deletes whatever it created for that attempt.
     */
    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) {
            return 0;
        }
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (fragmentShader == 0) {
            GLES20.glDeleteShader(vertexShader);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // 链接后着色器对象不再需要
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "link program failed: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        // Returns 0 when compilation fails, after logging the info log and deleting the shader.
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e(TAG, "compile shader " + type + " failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}

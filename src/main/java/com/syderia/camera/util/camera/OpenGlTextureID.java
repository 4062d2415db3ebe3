package com.syderia.camera.util.camera;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * 创建相机预览用的 OES 纹理
 */
public class OpenGlTextureID {

    /**
     * Must run on the GL thread with a current EGL context (onSurfaceCreated). The camera stream
     * is an external image, so the texture is bound as GL_TEXTURE_EXTERNAL_OES, not GL_TEXTURE_2D.
     *
     * @return 纹理 id
     */
    public static int getTextureID() {
        // One id is generated; the GL context that is current at this call owns it.
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        // The texture must be bound before glTexParameter, because those calls set the texture
        // bound to the target.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture[0]);
        // 线性过滤
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // 边缘拉伸，外部纹理只支持 CLAMP_TO_EDGE
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Unbinding keeps later calls on the external target from changing this texture. The
        // returned id stays valid until it is deleted.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        return texture[0];
    }
}

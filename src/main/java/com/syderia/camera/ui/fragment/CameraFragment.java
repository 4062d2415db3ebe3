/*
 * Shows a live camera preview through an OpenGL surface and lays a watermark view over it. The
 * fragment is its own GLSurfaceView renderer: onSurfaceCreated builds a texture and SurfaceTexture
 * on the GL thread and starts the preview into it, while onResume and onPause open and close the
 * shared MyCamera instance on the main thread. cameraPreview links the two sides by handing
 * mSurfaceTexture to the camera, so what it does depends on whether the surface has been created
 * yet. Flash mode and the chosen watermark are read from CameraData and WMData.
 */
package com.syderia.camera.ui.fragment;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syderia.camera.base.BaseFragment;
import com.syderia.camera.databinding.FragmentCameraBinding;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.ui.WMEditActivity;
import com.syderia.camera.util.camera.CameraGLSurfaceView;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.util.camera.MyCameraGLMatrix;
import com.syderia.camera.util.camera.OpenGlTextureID;
import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMType;
import com.syderia.camera.wm.data.WMViewUtil;
import com.syderia.camera.wm.view.BaseWaterMarkView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraFragment extends BaseFragment<FragmentCameraBinding> implements Camera.PreviewCallback,
        GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Stays -1 until onSurfaceCreated gets a texture name, and a new name replaces it each time
     * the GL surface is recreated.
     */
    private int mTextureID = -1;
    /**
     * Null until the first onSurfaceCreated, which runs on the GL thread; cameraPreview hands the
     * camera whatever value is current at the moment of the call.
     */
    private SurfaceTexture mSurfaceTexture;

    /**
     * Product of the projection and view matrices, rebuilt on every frame in onDrawFrame.
     */
    private final float[] mMVPMatrix = new float[16];
    /**
     * Set in onSurfaceChanged as a frustum spanning -1 to 1 on both axes, with the near plane at 3
     * and the far plane at 7.
     */
    private final float[] mProjMatrix = new float[16];
    private final float[] mVMatrix = new float[16];

    private MyCameraGLMatrix mCameraGLMatrix;                //矩阵变换类
    /**
     * Public so the host can reach the watermark view; a new view replaces it on every
     * addWaterMarkView call.
     */
    public BaseWaterMarkView currentWMView;

    @Override
    protected FragmentCameraBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCameraBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initContentView() {
        openCamera(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (viewBinding.cameraGLSurfaceView != null) {
            // Reopens the camera that onPause closed and restarts preview and focus; the watermark
            // is rebuilt afterwards so a selection changed while paused is shown.
            MyCamera.instance().openCamera(getActivity());
            cameraPreview();
            viewBinding.cameraGLSurfaceView.autoFocus(-1, -1);
        }

        addWaterMarkView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewBinding.cameraGLSurfaceView != null) {
            closeCamera();
        }
    }

    /**
     * GLSurfaceView allows setRenderer only once per view, with the client version set before it
     * and setRenderMode only after it, so this order must hold. When first is false the camera is
     * also opened, and the preview and focus start after a 100 ms delay; initContentView passes
     * true, which leaves the first start to onSurfaceCreated and onResume.
     */
    private void openCamera(boolean first) {
        //设置版本
        viewBinding.cameraGLSurfaceView.setEGLContextClientVersion(2);
        //设置渲染器
        viewBinding.cameraGLSurfaceView.setRenderer(this);
        //设置渲染模式为主动渲染
        viewBinding.cameraGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        //设置点击事件监听
        viewBinding.cameraGLSurfaceView.setViewClickListener(new CameraGLSurfaceView.ViewClickListener() {
            @Override
            public void clickSurfaceView(MotionEvent event) {
                //对焦框设置位置,指定点对焦
                viewBinding.cameraFocus.setSurfaceXY(event.getX(), event.getY());
            }
        });

        if (!first) {
            MyCamera.instance().openCamera(getActivity());

            viewBinding.cameraGLSurfaceView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cameraPreview();
                    viewBinding.cameraGLSurfaceView.autoFocus(-1, -1);
                }
            }, 100);
        }
    }

    /**
     * 开始预览
     */
    public void cameraPreview() {
        //启动预览
        MyCamera.instance().startDetect(this);
        MyCamera.instance().startPreview(mSurfaceTexture);
    }

    private void closeCamera() {
        MyCamera.instance().closeCamera();
    }

    public void initCameraFlash() {
        // Cycles the stored mode 0 → 1 → 2 → 0; for example a stored 2 becomes 3, wraps to 0 and
        // turns the light off. A stored value below -1 becomes a mode that no case below handles,
        // yet it is still saved.
        int flashMode = CameraData.getFlashType() + 1;
        if (flashMode > 2) {
            flashMode = 0;
        }

        CameraData.setFlashType(flashMode);

        switch (flashMode) {
            case 1:
                MyCamera.instance().turnLightOn();
                break;

            case 2:
                MyCamera.instance().turnLightTouch();
                break;

            case 0:
                MyCamera.instance().turnLightOff();
                break;
        }
    }

    public void switchCamera() {
        // The camera switches first so that the preview started next runs on the newly chosen
        // camera.
        MyCamera.instance().switchCamera(getActivity());
        cameraPreview();
        viewBinding.cameraGLSurfaceView.autoFocus(-1, -1);
    }

    public void addWaterMarkView() {
        initXiangchangPaiZhao();

        currentWMView = WMViewUtil.getWMCurrentView(getActivity(), WMData.getSelectWMTG());
        currentWMView.setViewClickListener(new ViewClickListener() {
            @Override
            public void viewClick(int type) {
                WMEditActivity.jump(getContext());
            }
        });

        // Clearing first keeps exactly one watermark view in the container.
        viewBinding.waterMarkFrameLayout.removeAllViews();
        viewBinding.waterMarkFrameLayout.addView(currentWMView);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.waterMarkFrameLayout.getLayoutParams();
        // Each branch removes the other branch's rule, so toggling between centered and
        // left-aligned never leaves both rules on the params.
        if (WMType.isCenterWMView()) {
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        // Setting the params back is what makes the layout apply the changed rules.
        viewBinding.waterMarkFrameLayout.setLayoutParams(params);
    }

    public void initXiangchangPaiZhao() {
        if (WMType.showXCPZView()) {
            viewBinding.xianchangpaizhaoImg.setVisibility(View.VISIBLE);
        } else {
            viewBinding.xianchangpaizhaoImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

        // A recreated surface lets the old SurfaceTexture go; its texture went with the old
        // context.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
        }
        //创建OpenGL纹理ID
        mTextureID = OpenGlTextureID.getTextureID();
        // The SurfaceTexture wraps the texture name just created in the new context, so camera
        // frames land in the same texture that MyCameraGLMatrix is built with below.
        mSurfaceTexture = new SurfaceTexture(mTextureID);

        // Frame callbacks go to the empty onFrameAvailable; drawing is driven by the continuous
        // render mode instead.
        mSurfaceTexture.setOnFrameAvailableListener(this);

        //矩阵类初始化
        mCameraGLMatrix = new MyCameraGLMatrix(mTextureID);

        //开始预览
        cameraPreview();
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        // Maps GL drawing onto the whole surface at its new size.
        GLES20.glViewport(0, 0, width, height);

        //设置投影矩阵
        Matrix.frustumM(mProjMatrix, 0, -1, 1, -1, 1, 3, 7);
    }

    @Override
    public void
    onDrawFrame(GL10 gl10) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // A fresh array each frame receives the transform that belongs to the image latched by the
        // last updateTexImage.
        float[] mtx = new float[16];
        mSurfaceTexture.getTransformMatrix(mtx);
        //设置绘制
        mCameraGLMatrix.draw(mtx);

        //设置相机矩阵
        Matrix.setLookAtM(mVMatrix, 0, 0, 0, -3, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
        //计算变换矩阵
        Matrix.multiplyMM(mMVPMatrix, 0, mProjMatrix, 0, mVMatrix, 0);

        //更新纹理
        mSurfaceTexture.updateTexImage();
    }

    /**
     * 纹理流函数回调
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    /**
     * Empty, so no preview byte data is used here.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
    }
}

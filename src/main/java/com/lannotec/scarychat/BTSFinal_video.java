/*
 * Plays the selected contact's bundled video while showing the front camera preview on a surface,
 * imitating a video call. onCreate opens the first front camera, starts the preview and the video,
 * and 200 ms later runs toggleCamera twice. The tap handlers and toggleCamera share camera,
 * previewing and the static videoToggle counter, whose parity decides whether the next toggle
 * turns the camera view off (even) or on (odd). stopcam releases the camera and clears previewing,
 * which is what lets the on-branch reopen it. Leaving by the end-call button or by back opens
 * BTSMainActivity, and onDestroy releases the camera.
 */
package com.lannotec.scarychat;

import ads.module.admob.AdMob;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.lannotec.utils.Config;
import com.lannotec.utils.ContactList;

import java.io.IOException;

public class BTSFinal_video extends Activity implements SurfaceHolder.Callback
{
    Button mutevideocall;
    SurfaceHolder surfaceHolder;
    SurfaceView surfaceView;
    LinearLayout Lcancel;
    Camera camera;
    VideoView videoview;
    LinearLayout vidvid;
    /**
     * Static, so its parity carries over to the next instance of this screen in the same process;
     * an even value means the camera view is currently on.
     */
    private static int videoToggle=0;
    AdMob adMob;
    /**
     * True while camera holds a started preview; stopcam only releases when this is set, and the
     * on-branch only reopens when it is clear.
     */
    boolean previewing = true;
    boolean previewing1=true;

    /**
     * Static like videoToggle; its parity picks which mic button image is shown next.
     */
    private static  int micToggle=0;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        adMob=new AdMob(this);
        setContentView(R.layout.last_call);
        mutevideocall = findViewById(R.id.mutevideocall);
        videoview = findViewById(R.id.videoview);
        Button mutevideomic=findViewById(R.id.mutemicvideo);
        Button endcallvideo= findViewById(R.id.endcallvideo);
        Lcancel = findViewById(R.id.canselliner);
        vidvid=findViewById(R.id.vidvid);
        surfaceView = findViewById(R.id.cameravideo);

        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        // The first front-facing camera that opens is kept. A failed open is swallowed and leaves
        // camera null.
        for ( int camIdx = 0; camIdx < cameraCount; camIdx++ ) {
            Camera.getCameraInfo( camIdx, cameraInfo );
            if ( cameraInfo.facing ==Camera.CameraInfo.CAMERA_FACING_FRONT && camera == null ) {
                try {
                    camera = Camera.open( camIdx );
                } catch (RuntimeException e) {

                }
            }
        }
        if (camera != null)
        {
            try
            {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
                camera.setDisplayOrientation(90);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // selectedContact is an index into Config.contactList, so an out-of-range value throws
        // here; the media value becomes the path part of an android.resource URI in this app's
        // package.
        ContactList selectedVideo = Config.contactList.get(Config.selectedContact);
        videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + selectedVideo.getContactMedia()));
        videoview.start();
        Handler handler = new Handler(Looper.getMainLooper());
        // With videoToggle at 0, the first call releases the camera and hides the surface (0 to
        // 1), and the second reopens the front camera, shows the surface and restarts the preview
        // (1 to 2). The preview is restarted after 200 ms and the parity ends where it began. If a
        // previous instance left the counter odd, the first call only shows the surface, since
        // previewing is still true, and the second turns the camera off, so the screen opens with
        // video off.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleCamera();
                toggleCamera();
            }
        }, 200);

        endcallvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the video before going back to the main screen, and leaves, so that
                // onDestroy releases the camera.
                videoview.stopPlayback();
                videoview.pause();
                startActivity(new Intent(BTSFinal_video.this,BTSMainActivity.class));
                adMob.showInterstitialAd(false);
                finish();
            }
        });
        mutevideocall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                    // Same steps as toggleCamera, run on each tap.
                    if(videoToggle%2==0)
                    {
                        stopcam();
                        surfaceView.setVisibility(View.INVISIBLE);
                        videoToggle++;
                        mutevideocall.setBackground(getResources().getDrawable(R.drawable.vcallh));


                    }
                    else
                    {
                        videoToggle++;
                        surfaceView.setVisibility(View.VISIBLE);
                        // Reopens only after stopcam has cleared previewing; if the open in
                        // onCreate failed, previewing stayed true and no new open is tried.
                        if (!previewing) {

                            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                            int cameraCount = Camera.getNumberOfCameras();
                            for ( int camIdx = 0; camIdx < cameraCount; camIdx++ ) {
                                Camera.getCameraInfo( camIdx, cameraInfo );
                                if ( cameraInfo.facing ==Camera.CameraInfo.CAMERA_FACING_FRONT && camera == null ) {
                                    try {
                                        camera = Camera.open( camIdx );
                                    } catch (RuntimeException e) {

                                    }
                                }
                            }

                            if (camera != null) {
                                try {
                                    camera.setPreviewDisplay(surfaceHolder);
                                    camera.startPreview();
                                    previewing = true;
                                    camera.setDisplayOrientation(90);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        mutevideocall.setBackground(getResources().getDrawable(R.drawable.vcall));
                    }
            }

        });


        mutevideomic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each tap advances the counter; an even count switches to mich_02 and an odd
                // count switches back to mic_02.
                if(micToggle%2==0)
                {
                    micToggle++;
                    mutevideomic.setBackground(getResources().getDrawable(R.drawable.mich_02));
                }
                else
                {
                    micToggle++;
                    mutevideomic.setBackground(getResources().getDrawable(R.drawable.mic_02));
                }
            }

        });

    }

    /**
     * Even count: release the camera, hide the surface and show the vcallh image. Odd count: show
     * the surface, reopen the first front camera only if previewing is false, and show the vcall
     * image. Both branches advance the shared counter.
     */
    private void toggleCamera() {

        if(videoToggle%2==0)
        {
            stopcam();
            surfaceView.setVisibility(View.INVISIBLE);
            videoToggle++;
            mutevideocall.setBackground(getResources().getDrawable(R.drawable.vcallh));


        }
        else
        {
            videoToggle++;
            surfaceView.setVisibility(View.VISIBLE);
            if (!previewing) {

                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                int cameraCount = Camera.getNumberOfCameras();
                for ( int camIdx = 0; camIdx < cameraCount; camIdx++ ) {
                    Camera.getCameraInfo( camIdx, cameraInfo );
                    if ( cameraInfo.facing ==Camera.CameraInfo.CAMERA_FACING_FRONT && camera == null ) {
                        try {
                            camera = Camera.open( camIdx );
                        } catch (RuntimeException e) {

                        }
                    }
                }

                if (camera != null) {
                    try {
                        camera.setPreviewDisplay(surfaceHolder);
                        camera.startPreview();
                        previewing = true;
                        camera.setDisplayOrientation(90);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            mutevideocall.setBackground(getResources().getDrawable(R.drawable.vcall));
        }



    }

    /**
     * Stops and releases the camera, then sets it to null so that the open loops, which skip once
     * camera is set, can open a fresh one.
     */
    private  void  stopcam()
    {
        if (camera != null && previewing) {

            camera.stopPreview();
            camera.release();
            camera = null;
            previewing = false;
        }
    }
    private  void  stopcam1()
    {
        if (camera != null && previewing) {

            camera.stopPreview();
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    /**
     * Camera setup runs from onCreate and the toggles, not from these callbacks.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2)
    {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder)
    {

    }
    /**
     * stopcam1 and stopcam test the same condition and clear it, so the camera is released at most
     * once here; with video toggled off, both find it already released.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        stopcam1();
        stopcam();
    }
    /**
     * super.onBackPressed finishes this activity, then playback is stopped and the main screen is
     * opened; unlike the end-call button, this path shows no interstitial.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        videoview.stopPlayback();
        videoview.pause();
        startActivity(new Intent(BTSFinal_video.this,BTSMainActivity.class));
    }
}

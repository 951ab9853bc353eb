/*
 * Each camera setting is read once, in the constructor, as a raw integer from the styled
 * attributes, with that type's default used when the attribute is absent. The getters turn a
 * stored integer into its enum through that type's fromValue on every call, so no enum object is
 * cached. Nothing writes the fields after construction.
 */
package com.otaliastudios.cameraview.controls;

import android.content.Context;
import android.content.res.TypedArray;

import com.otaliastudios.cameraview.R;

/**
 * Reads the camera control values from styled XML attributes.
 */
public class d_2 {

    /**
     * Field letters do not match getter letters: for example, field h holds the audio value
     * returned by a(), and field a holds the preview value returned by j().
     */
    private int b;
    private int c;
    private int d;
    private int e;
    private int j;
    private int f;
    private int g;
    private int h;
    private int i;
    private int a;
    private int k;
    private int l;

    /**
     * Each field keeps the raw integer read from one styled attribute. When the attribute is
     * absent, the DEFAULT value of the matching type is stored instead. Only the Facing default
     * depends on the context.
     */
    public d_2(Context context, TypedArray a) {
        // The qualifier is needed because the TypedArray parameter is also named a and hides the
        // field.
        this.a = a.getInteger(R.styleable.CameraView_cameraPreview, Preview.DEFAULT.value());
        // The Facing default is computed here from the given context, so a later change in the
        // context does not alter the stored value.
        b = a.getInteger(R.styleable.CameraView_cameraFacing, Facing.DEFAULT(context).value());
        c = a.getInteger(R.styleable.CameraView_cameraFlash, Flash.DEFAULT.value());
        d = a.getInteger(R.styleable.CameraView_cameraGrid, Grid.DEFAULT.value());
        e = a.getInteger(R.styleable.CameraView_cameraWhiteBalance, WhiteBalance.DEFAULT.value());
        f = a.getInteger(R.styleable.CameraView_cameraMode, Mode.DEFAULT.value());
        g = a.getInteger(R.styleable.CameraView_cameraHdr, Hdr.DEFAULT.value());
        h = a.getInteger(R.styleable.CameraView_cameraAudio, Audio.DEFAULT.value());
        i = a.getInteger(R.styleable.CameraView_cameraVideoCodec, VideoCodec.DEFAULT.value());
        j = a.getInteger(R.styleable.CameraView_cameraAudioCodec, AudioCodec.DEFAULT.value());
        k = a.getInteger(R.styleable.CameraView_cameraEngine, Engine.DEFAULT.value());
        l = a.getInteger(R.styleable.CameraView_cameraPictureFormat, PictureFormat.DEFAULT.value());
    }

    public Audio a() {
        return Audio.fromValue(h);
    }

    public AudioCodec b() {
        return AudioCodec.fromValue(j);
    }

    public Engine c() {
        return Engine.fromValue(k);
    }
    
    public Facing d() {
        return Facing.fromValue(b);
    }

    public Flash e() {
        return Flash.fromValue(c);
    }

    public Grid f() {
        return Grid.fromValue(d);
    }

    public Hdr g() {
        return Hdr.fromValue(g);
    }

    public Mode h() {
        return Mode.fromValue(f);
    }

    public PictureFormat i() {
        return PictureFormat.fromValue(l);
    }

    /**
     * Here a is the field, not the constructor's TypedArray, so it yields the preview value.
     */
    public Preview j() {
        return Preview.fromValue(a);
    }

    public VideoCodec k() {
        return VideoCodec.fromValue(i);
    }

    public WhiteBalance l() {
        return WhiteBalance.fromValue(e);
    }
}

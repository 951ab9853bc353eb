package com.otaliastudios.cameraview.controls;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Reads the camera control values from styled XML attributes.
 */
public class d_2 {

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
     * absent, the DEFAULT value of the matching type is stored instead. Only the f_2 default
     * depends on the context.
     */
    public d_2(Context context, TypedArray a) {
        this.a = a.getInteger(bc.i_2.N, l_2.DEFAULT.value());
        b = a.getInteger(bc.i_2.j, f_2.DEFAULT(context).value());
        c = a.getInteger(bc.i_2.l, g_2.DEFAULT.value());
        d = a.getInteger(bc.i_2.w, h_2.DEFAULT.value());
        e = a.getInteger(bc.i_2.h0, n_2.DEFAULT.value());
        f = a.getInteger(bc.i_2.z, j_2.DEFAULT.value());
        g = a.getInteger(bc.i_2.y, i_2.DEFAULT.value());
        h = a.getInteger(bc.i_2.b, a_2.DEFAULT.value());
        i = a.getInteger(bc.i_2.V, m_2.DEFAULT.value());
        j = a.getInteger(bc.i_2.d, b_2.DEFAULT.value());
        k = a.getInteger(bc.i_2.h, e_2.DEFAULT.value());
        l = a.getInteger(bc.i_2.A, k_2.DEFAULT.value());
    }

    /**
     * Each getter converts the stored integer on every call. The field a getter reads does not
     * follow its letter: a() reads h, and d() reads b.
     */
    public a_2 a() {
        return a_2.fromValue(h);
    }

    public b_2 b() {
        return b_2.fromValue(j);
    }

    public e_2 c() {
        return e_2.fromValue(k);
    }
    
    public f_2 d() {
        return f_2.fromValue(b);
    }

    public g_2 e() {
        return g_2.fromValue(c);
    }

    public h_2 f() {
        return h_2.fromValue(d);
    }

    public i_2 g() {
        return i_2.fromValue(g);
    }

    public j_2 h() {
        return j_2.fromValue(f);
    }

    public k_2 i() {
        return k_2.fromValue(l);
    }

    public l_2 j() {
        return l_2.fromValue(a);
    }

    public m_2 k() {
        return m_2.fromValue(i);
    }

    public n_2 l() {
        return n_2.fromValue(e);
    }
}

package com.google.android.gms.ads.f;

/**
 * Implementers must provide all eight callbacks, including both overloads of a, one taking an int
 * and one taking b_2.
 */
public interface d_2 {
    void N();
    void R();
    void T();
    void X();
    void a(int value);
    void a(b_2 item);
    void i();
    void j();
}

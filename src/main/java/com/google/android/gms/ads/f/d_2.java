/*
 * Declares eight bodiless methods; a is overloaded, taking either an int or an AdListener.
 */
package com.google.android.gms.ads.f;

public interface d_2 {
    void N();
    void R();
    void T();
    void X();
    void a(int value);
    void a(com.google.android.gms.ads.AdListener item);
    void i();
    void j();
}

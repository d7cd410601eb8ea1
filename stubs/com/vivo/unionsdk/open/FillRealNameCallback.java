package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK (sign-in), which no registry serves: only what this project calls. */
public interface FillRealNameCallback {
    void onRealNameStatus(int status);
}

package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK (sign-in), which no registry serves: only what this project calls. */
public interface VivoAccountCallback {
    void onVivoAccountLogin(String userName, String openId, String authToken);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}

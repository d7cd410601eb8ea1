package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK (sign-in), which no registry serves: only what this project calls. */
public class VivoConfigInfo {
    private boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }
}

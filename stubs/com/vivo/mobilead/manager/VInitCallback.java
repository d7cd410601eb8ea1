package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for vivo's ad SDK, which no registry serves: only what this project calls. */
public interface VInitCallback {
    void suceess();

    void failed(VivoAdError vivoAdError);
}

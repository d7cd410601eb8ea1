package com.oblevia.tglxx.vivo;

/**
 * Holds the permission name as a constant string, scoped under this app's own package prefix.
 */
public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.oblevia.tglxx.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}

/*
 * Holds one custom permission name string used by the app.
 */
package com.cyteria.bmark;

public final class Manifest {
  public static final class permission {
    public static final String bmark = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.cyteria.bmark";
  }
}

/*
 * Integer IDs for bindable names, which the mapper's InnerBrLookup turns back into strings.
 */
package com.cyteria.bmark;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}

/*
 * Callbacks for a model operation: a message on success and an error text on failure.
 */
package com.cyteria.bmark.base;

public interface BaseModelListener {
    void onSuccess(String msg);

    void onFail(String error);
}

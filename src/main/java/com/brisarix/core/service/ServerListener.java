/*
 * Callback interface receiving either a result object or a failure message, each tagged with its
 * RequestID.
 */
package com.brisarix.core.service;

public interface ServerListener {

    public void onSuccess(Object result, RequestID reqId);

    public void onFailure(String message, RequestID reqId);
}

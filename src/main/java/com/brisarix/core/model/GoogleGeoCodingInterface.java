/*
 * Completion callback with no arguments; implementers learn only that work finished.
 */
package com.brisarix.core.model;

public interface GoogleGeoCodingInterface {
     void onFinished();

}

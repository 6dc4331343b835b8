/*
 * Marker type for third-party callbacks; it declares no methods.
 */
package com.welvaren.third.callback;

public interface ThirdCallback {
}

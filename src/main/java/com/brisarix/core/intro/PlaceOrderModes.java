/*
 * Integer codes for order modes; IntroActivity sends REQUEST_COURIER as an intent extra.
 */
package com.brisarix.core.intro;

public class PlaceOrderModes {
    public static final int TEXT_ORDER = 2;
    public static final int AUDIO_ORDER = 3;
    public static final int IMAGE_ORDER = 4;
    public static final int REQUEST_COURIER = 5;
}

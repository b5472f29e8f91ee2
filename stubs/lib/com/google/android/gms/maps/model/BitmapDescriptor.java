// Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms.maps.model): a marker's
// icon. The stand-in map draws every marker as a dot, so the icon is only kept.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

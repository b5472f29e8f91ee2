// Stand-in for Google Maps' MapView (com.google.android.gms.maps): the renderer is served through
// Play services, which no machine here has. A plain view: a solid colour with each marker as a
// dot labelled with its title, placed around the camera's target (Web Mercator, 256 dp a world at
// zoom 0). getMapAsync hands the map over at once, on the main thread; then the map shows.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xD4, 0xE4, 0xC8));
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xD4, 0xE4, 0xC8));
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xD4, 0xE4, 0xC8));
    }

    /**
     * The options are ignored in this stub, unlike Google Maps, whose MapView applies them to the
     * map it makes.
     */
    public MapView(Context context, GoogleMapOptions options) {
        this(context);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onMapReady(map);
            map.show();
        });
    }

    /**
     * The marker's icon is ignored and its title always shows beside the dot, whereas Google Maps
     * draws the icon and shows the title only in an info window on a tap.
     */
    Marker addMarker(MarkerOptions options, GoogleMap owner) {
        TextView dot = new TextView(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.rgb(0xC6, 0x28, 0x28));
        int size = dp(12);
        shape.setSize(size, size);
        dot.setCompoundDrawablesWithIntrinsicBounds(shape, null, null, null);
        dot.setCompoundDrawablePadding(dp(4));
        dot.setTextColor(Color.BLACK);
        dot.setTextSize(11);
        dot.setText(options.getTitle());
        Marker marker = new Marker(options, dot);
        dot.setTag(marker);
        dot.setOnClickListener(v -> owner.markerTapped(marker));
        addView(dot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return marker;
    }

    void removeMarkers() {
        removeAllViews();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        CameraPosition camera = map.getCameraPosition();
        double world = dp(256) * Math.pow(2, camera.zoom);
        double[] centre = project(camera.target, world);
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            if (!(dot.getTag() instanceof Marker)) continue;
            double[] point = project(((Marker) dot.getTag()).getPosition(), world);
            int x = (int) Math.round(getWidth() / 2.0 + point[0] - centre[0]) - dp(6);
            int y = (int) Math.round(getHeight() / 2.0 + point[1] - centre[1]) - dot.getMeasuredHeight() / 2;
            dot.layout(x, y, x + dot.getMeasuredWidth(), y + dot.getMeasuredHeight());
        }
    }

    private static double[] project(LatLng latLng, double world) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return new double[]{(latLng.longitude + 180) / 360 * world,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world};
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * These lifecycle calls do nothing here; Google Maps' MapView needs them forwarded to create,
     * run and save its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}

/*
 * Stand-in for Mapbox's maps.MapView (the real one renders vector tiles with a native library that cannot load on
 * a JVM, and there is no tile service here). A plain view that draws the map's state on a Web Mercator plane: a
 * background with a grid that moves with the camera, the markers, and the overlays (circle annotations).
 * Dragging pans the camera (when scroll gestures are enabled); a tap goes to the overlays, then to the map's
 * click listeners with the tapped LatLng.
 */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final float TILE_SIZE_DP = 512;
    private static final float GRID_DP = 64;
    private final MapboxMap map = new MapboxMap(this);
    private final List<Overlay> overlays = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private boolean destroyed;

    /** Something drawn over the map that may take taps (the annotation managers). */
    public interface Overlay {
        void draw(Canvas canvas, MapView mapView);

        boolean onTap(float x, float y, MapView mapView);
    }

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!map.getUiSettings().isScrollGesturesEnabled()) {
                    return false;
                }
                LatLng target = fromScreenLocation(getWidth() / 2f + distanceX, getHeight() / 2f + distanceY);
                map.moveTo(new com.mapbox.mapboxsdk.camera.CameraPosition(target, map.getCameraPosition().zoom));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = overlays.size() - 1; i >= 0; i--) {
                    if (overlays.get(i).onTap(e.getX(), e.getY(), MapView.this)) {
                        return true;
                    }
                }
                map.onMapClick(fromScreenLocation(e.getX(), e.getY()));
                return true;
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        destroyed = false;
    }

    public void onResume() {
        // nothing runs in the background: the view draws its state on demand
    }

    public void onPause() {
        // nothing runs in the background: the view draws its state on demand
    }

    public void onDestroy() {
        destroyed = true;
    }

    /** Hands the map to the callback on the main thread, as the real view does once its renderer is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    public void addOverlay(Overlay overlay) {
        overlays.add(overlay);
        invalidate();
    }

    public void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        invalidate();
    }

    private double worldSize() {
        return TILE_SIZE_DP * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
    }

    private static double projectX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double projectY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public PointF toScreenLocation(LatLng point) {
        LatLng center = map.getCameraPosition().target;
        double world = worldSize();
        return new PointF((float) (getWidth() / 2.0 + (projectX(point.getLongitude()) - projectX(center.getLongitude())) * world),
                (float) (getHeight() / 2.0 + (projectY(point.getLatitude()) - projectY(center.getLatitude())) * world));
    }

    public LatLng fromScreenLocation(float x, float y) {
        LatLng center = map.getCameraPosition().target;
        double world = worldSize();
        double mapX = projectX(center.getLongitude()) + (x - getWidth() / 2.0) / world;
        double mapY = projectY(center.getLatitude()) + (y - getHeight() / 2.0) / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mapY))));
        return new LatLng(latitude, mapX * 360 - 180);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        canvas.drawColor(Color.rgb(0xEE, 0xEA, 0xE2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.rgb(0xD0, 0xCB, 0xC0));
        float step = GRID_DP * density;
        PointF origin = toScreenLocation(new LatLng(0, 0));
        for (float x = ((origin.x % step) + step) % step; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = ((origin.y % step) + step) % step; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
        for (Marker marker : map.markers) {
            PointF point = toScreenLocation(marker.getPosition());
            canvas.drawRect(point.x - density, point.y - 12 * density, point.x + density, point.y, paint);
            canvas.drawCircle(point.x, point.y - 16 * density, 7 * density, paint);
        }
        for (Overlay overlay : overlays) {
            overlay.draw(canvas, this);
        }
    }
}

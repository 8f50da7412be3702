/*
 * Stand-in for the Mapbox annotation plugin's CircleManager (the Mapbox SDK needs a native renderer): keeps the
 * circles, draws them over the stand-in MapView (radius and stroke in dp, blur as a fraction of the radius) and
 * hands a tap inside a circle to the click listeners.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleManager implements MapView.Overlay {
    private final MapView mapView;
    private final List<Circle> circles = new ArrayList<>();
    private final List<OnCircleClickListener> clickListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The mapboxMap and style arguments are ignored in this stub, which draws itself as an overlay
     * of the view, while the real manager adds a source and a layer to that style.
     */
    public CircleManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        this.mapView = mapView;
        mapView.addOverlay(this);
    }

    public Circle create(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        mapView.invalidate();
        return circle;
    }

    public void deleteAll() {
        circles.clear();
        mapView.invalidate();
    }

    public void addClickListener(OnCircleClickListener listener) {
        clickListeners.add(listener);
    }

    public void onDestroy() {
        circles.clear();
        clickListeners.clear();
        mapView.removeOverlay(this);
    }

    @Override
    public void draw(Canvas canvas, MapView mapView) {
        float density = mapView.getResources().getDisplayMetrics().density;
        for (Circle circle : circles) {
            CircleOptions o = circle.options;
            PointF center = mapView.toScreenLocation(o.latLng);
            float radius = o.circleRadius * density;
            paint.setMaskFilter(o.circleBlur > 0 ? new BlurMaskFilter(radius * o.circleBlur, BlurMaskFilter.Blur.NORMAL) : null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ColorUtils.rgbaToColor(o.circleColor));
            canvas.drawCircle(center.x, center.y, radius, paint);
            if (o.circleStrokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(o.circleStrokeWidth * density);
                paint.setColor(ColorUtils.rgbaToColor(o.circleStrokeColor));
                canvas.drawCircle(center.x, center.y, radius + o.circleStrokeWidth * density / 2, paint);
            }
        }
        paint.setMaskFilter(null);
    }

    @Override
    public boolean onTap(float x, float y, MapView mapView) {
        float density = mapView.getResources().getDisplayMetrics().density;
        for (int i = circles.size() - 1; i >= 0; i--) {
            CircleOptions o = circles.get(i).options;
            PointF center = mapView.toScreenLocation(o.latLng);
            float reach = (o.circleRadius + o.circleStrokeWidth) * density;
            if (Math.hypot(x - center.x, y - center.y) <= reach) {
                for (OnCircleClickListener listener : new ArrayList<>(clickListeners)) {
                    listener.onAnnotationClick(circles.get(i));
                }
                return true;
            }
        }
        return false;
    }
}

/*
 * Part of the VectorChildFinder stand-in (com.devs.vectorchildfinder, not served): a vector drawable read from
 * a <vector> resource whose named paths stay reachable, so their fill colour can change after inflation. It
 * draws each <path> (pathData, fillColor, strokeColor, strokeWidth) scaled from the viewport to its bounds;
 * <group> transforms are not applied.
 */
package com.devs.vectorchildfinder;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects every <path> tag, at any depth, into one list in document order. Draw scales each path
 * from the viewport to the bounds, and scales the stroke width by the smaller of the two factors.
 * setFillColor invalidates this drawable so the next draw uses the new colour.
 */
public class VectorDrawableCompat extends Drawable {
    private final List<VFullPath> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final Path scaled = new Path();
    private float viewportWidth = 1;
    private float viewportHeight = 1;
    private int width = -1;
    private int height = -1;

    VectorDrawableCompat(Resources resources, int drawableRes) {
        try (android.content.res.XmlResourceParser parser = resources.getXml(drawableRes)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("vector".equals(parser.getName())) {
                    // A missing width or height gives -1 here, and a missing viewportWidth or
                    // viewportHeight gives 1 below. The platform's vector drawables reject such a
                    // <vector> with an XmlPullParserException.
                    width = (int) dimension(resources, attrs, android.R.attr.width);
                    height = (int) dimension(resources, attrs, android.R.attr.height);
                    viewportWidth = number(resources, attrs, android.R.attr.viewportWidth, 1);
                    viewportHeight = number(resources, attrs, android.R.attr.viewportHeight, 1);
                } else if ("path".equals(parser.getName())) {
                    paths.add(new VFullPath(this, resources, attrs));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new Resources.NotFoundException("Cannot read vector drawable " + drawableRes + ": " + e);
        }
    }

    private static TypedArray one(Resources resources, AttributeSet attrs, int attr) {
        return resources.obtainAttributes(attrs, new int[]{attr});
    }

    private static float dimension(Resources resources, AttributeSet attrs, int attr) {
        TypedArray a = one(resources, attrs, attr);
        float value = a.getDimension(0, -1);
        a.recycle();
        return value;
    }

    private static float number(Resources resources, AttributeSet attrs, int attr, float fallback) {
        TypedArray a = one(resources, attrs, attr);
        float value = a.getFloat(0, fallback);
        a.recycle();
        return value;
    }

    VFullPath findPath(String name) {
        for (VFullPath path : paths) {
            if (name.equals(path.name)) {
                return path;
            }
        }
        return null;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        matrix.setScale(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
        matrix.postTranslate(getBounds().left, getBounds().top);
        float strokeScale = Math.min(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
        for (VFullPath path : paths) {
            path.path.transform(matrix, scaled);
            if (path.fillColor != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(path.fillColor);
                canvas.drawPath(scaled, paint);
            }
            if (path.strokeColor != 0 && path.strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(path.strokeWidth * strokeScale);
                paint.setColor(path.strokeColor);
                canvas.drawPath(scaled, paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** One command of a path's data: its numbers. */
    public static class PathDataNode {
        private final float[] params;

        PathDataNode(float[] params) {
            this.params = params;
        }

        public float[] getParams() {
            return params;
        }
    }

    /** A named <path> of the drawable. */
    public static class VFullPath {
        private final VectorDrawableCompat owner;
        final String name;
        final Path path;
        private final PathDataNode[] pathData;
        int fillColor;
        final int strokeColor;
        final float strokeWidth;

        VFullPath(VectorDrawableCompat owner, Resources resources, AttributeSet attrs) {
            this.owner = owner;
            TypedArray a = one(resources, attrs, android.R.attr.name);
            name = a.getString(0);
            a.recycle();
            a = one(resources, attrs, android.R.attr.pathData);
            String data = a.getString(0);
            a.recycle();
            PathParser.PathDataNode[] nodes = PathParser.createNodesFromPathData(data == null ? "" : data);
            pathData = new PathDataNode[nodes.length];
            for (int i = 0; i < nodes.length; i++) {
                pathData[i] = new PathDataNode(nodes[i].mParams);
            }
            path = new Path();
            PathParser.PathDataNode.nodesToPath(nodes, path);
            // Only fillColor, strokeColor and strokeWidth style a path here. The stub ignores
            // fillAlpha, strokeAlpha, strokeLineCap, strokeLineJoin and fillType, which platform
            // vector drawables apply.
            a = one(resources, attrs, android.R.attr.fillColor);
            fillColor = a.getColor(0, 0);
            a.recycle();
            a = one(resources, attrs, android.R.attr.strokeColor);
            strokeColor = a.getColor(0, 0);
            a.recycle();
            strokeWidth = number(resources, attrs, android.R.attr.strokeWidth, 0);
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
            owner.invalidateSelf();
        }

        public PathDataNode[] getPathData() {
            return pathData;
        }
    }
}

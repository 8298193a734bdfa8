/*
 * Glide bitmap transformation that stretches the source to the requested size and paints it as an
 * anti-aliased oval. It draws into a pooled bitmap of the configured format when the pool has one,
 * and creates a new one otherwise.
 */
package com.soundcloud.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.soundcloud.java.checks.Preconditions;

final class CircleCropTransformation extends BitmapTransformation {

    private final Bitmap.Config config;

    public CircleCropTransformation(Context context, Bitmap.Config config) {
        super(context);
        this.config = Preconditions.checkNotNull(config);
    }

    @Override
    public final String getId() {
        // The id is a constant, so every instance shares it whatever its bitmap config.
        return "Circle Transformation";
    }

    @Override
    protected final Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap transformed = bitmapPool.get(outWidth, outHeight, config);
        if (transformed == null) {
            transformed = Bitmap.createBitmap(outWidth, outHeight, config);
        }

        // Separate X and Y scales stretch the source to fill the output exactly, so the aspect
        // ratio is not kept: a 100x50 source drawn into 80x80 gets scales 0.8 and 1.6.
        float scaleX = (float) outWidth / toTransform.getWidth();
        float scaleY = (float) outHeight / toTransform.getHeight();
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        shader.setLocalMatrix(matrix);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        RectF rect = new RectF(0, 0, outWidth, outHeight);

        Canvas canvas = new Canvas(transformed);
        // Corner radii of half the width and half the height turn the rounded rectangle into an
        // ellipse, which is a circle when the output is square; nothing is drawn outside that
        // shape.
        canvas.drawRoundRect(rect, outWidth / 2, outHeight / 2, paint);
        return transformed;
    }
}

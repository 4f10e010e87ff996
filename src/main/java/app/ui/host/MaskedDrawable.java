/*
 * Draws an image cut to a mask's shape. Both drawables become bitmaps once, and each draw composes
 * them into an offscreen buffer before copying it out. onBoundsChange must first run with a
 * positive size, since it creates the buffer and its canvas.
 */
package app.ui.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import u.p.b.j;

/**
 * A Drawable that draws an image masked by the alpha channel of a mask drawable.
 */
public final class MaskedDrawable extends Drawable {
    public Bitmap imageBitmap;
    public Bitmap maskBitmap;
    public final Paint paint;
    public Bitmap maskBuffer;  // Offscreen buffer the masked image is composed into
    public Canvas canvas;

    public MaskedDrawable(Drawable image, Drawable mask) {
        super();

        j.e(image, "image");
        j.e(mask, "mask");

        this.imageBitmap = app.util.AppUtilsKt.toBitmap(image);
        this.maskBitmap = app.util.AppUtilsKt.toBitmap(mask);

        paint = new Paint();
        // DST_IN keeps image pixels scaled by the mask's alpha: an opaque image pixel under mask
        // alpha 128 ends about half transparent, and under alpha 0 it vanishes.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public void draw(Canvas canvas) {
        j.e(canvas, "canvas");

        // Clearing matters because both bitmaps are drawn unscaled at 0,0, and any buffer area
        // they do not cover would otherwise keep earlier content.
        maskBuffer.eraseColor(Color.TRANSPARENT);
        this.canvas.drawBitmap(imageBitmap, 0, 0, (Paint) null);
        this.canvas.drawBitmap(maskBitmap, 0, 0, paint);

        canvas.drawBitmap(maskBuffer, 0, 0, null);
    }

    @Override
    public void setAlpha(int alpha) {
        // This alpha applies only to the mask pass, so it further scales how much of the image
        // survives.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Currently unimplemented.
        return PixelFormat.UNKNOWN;
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size comes from the mask bitmap, not from the image.
        return maskBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return maskBitmap.getHeight();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        j.e(bounds, "bounds");

        super.onBoundsChange(bounds);

        int bitmapWidth = bounds.width();
        int bitmapHeight = bounds.height();
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            maskBuffer = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(maskBuffer);
        }
    }
}

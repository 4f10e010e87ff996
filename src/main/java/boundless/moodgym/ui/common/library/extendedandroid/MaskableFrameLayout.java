/*
 * Masks its children by drawing them into an offscreen layer and then drawing a bitmap of the mask
 * over that layer, keeping each child pixel only as far as the mask pixel over it is opaque. The
 * mask bitmap is rendered lazily in dispatchDraw and cached; setMask and onSizeChanged drop it so
 * the next draw renders it again at the current size. The inner shadow is the frame's foreground,
 * which draws after dispatchDraw and so outside the masked layer.
 */
package boundless.moodgym.ui.common.library.extendedandroid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * A frame whose children are cut to the shape of a mask drawable, with an inner-shadow drawable
 * drawn over them. Both are drawable resource ids; 0 means none.
 */
public class MaskableFrameLayout extends FrameLayout {

    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Drawable mask;

    public Bitmap maskBitmap;

    public MaskableFrameLayout(Context context) {
        this(context, null);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_IN keeps the destination (the children) and scales its alpha by the source's (the
        // mask's) alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setMask(int drawableRes) {
        mask = drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes);
        maskBitmap = null;
        invalidate();
    }

    public void setInnerShadow(int drawableRes) {
        setForeground(drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maskBitmap = null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Without a mask, or before layout gives a size, children draw unmasked; createBitmap
        // would also throw on a zero width or height.
        if (mask == null || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // Draw the children into a layer, then keep only the pixels under the mask.
        int layer = canvas.saveLayer(0f, 0f, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        if (maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            // Bounds fill the view, so the mask stretches to the frame's size.
            mask.setBounds(0, 0, getWidth(), getHeight());
            mask.draw(new Canvas(maskBitmap));
        }
        canvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);
        canvas.restoreToCount(layer);
    }
}

/*
 * Draws one filled circle per adapter page, evenly spaced and centred in the view, with the
 * pager's current item in selectedColor. It sizes itself from the page count, dot size, gap and
 * padding, and listens to the pager only to redraw when a page is selected. Geometry setters
 * request a new layout; colour setters only a redraw.
 */
package boundless.moodgym.ui.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a [ViewPager], with the current page's dot in the selected
 * colour.
 */
public final class PageIndicatorView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float paddingBetweenIndicators;

    public float indicatorSize;

    public int selectedColor;

    public int unselectedColor;

    public ViewPager viewPager;

    /**
     * Only onPageSelected is handled, so the highlight moves from dot to dot without following the
     * swipe offset.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setPaddingBetweenIndicators(float padding) {
        paddingBetweenIndicators = padding;
        requestLayout();
    }

    public final void setIndicatorSize(float size) {
        indicatorSize = size;
        requestLayout();
    }

    public final void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public final void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public final void setViewPager(ViewPager pager) {
        // Detaching from the previous pager first keeps an old pager from invalidating this view
        // after a switch.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageChangeListener);
        }
        requestLayout();
    }

    public final int getCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // No pager or no adapter counts as zero pages: nothing is drawn and the measured width is
        // padding alone.
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // For example, 3 pages, 12px dots, 24px gaps and 24px padding on each side give 3*12 +
        // 2*24 + 48 = 132px wide and 12 + 48 = 60px high; Math.max keeps the gap term at 0 for
        // zero pages.
        int width = (int) (count * indicatorSize + Math.max(0, count - 1) * paddingBetweenIndicators)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) indicatorSize + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact size, or a smaller at-most limit, from the parent win over
        // this wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        // The count check above guarantees viewPager is non-null here.
        int current = viewPager.getCurrentItem();
        float radius = indicatorSize / 2f;
        float contentWidth = count * indicatorSize + (count - 1) * paddingBetweenIndicators;
        // x starts at the first dot's centre: the leftover width is split evenly on both sides,
        // then the radius is added. With a 132px width and 84px of content, x = 24 + 6 = 30.
        float x = (getWidth() - contentWidth) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += indicatorSize + paddingBetweenIndicators;
        }
    }
}

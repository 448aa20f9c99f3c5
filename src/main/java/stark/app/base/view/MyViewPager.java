/*
 * A ViewPager that ignores swipe gestures unless pagingEnabled is set; page changes made in code
 * are not blocked.
 */
package stark.app.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    // Touch swiping between pages is only handled while this is true.
    public boolean pagingEnabled = false;

    public MyViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Not intercepting leaves the gesture with child views rather than the pager taking it for
        // a swipe.
        if (!this.pagingEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // False marks the event as unconsumed, so parents may handle it.
        if (!this.pagingEnabled) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }
}

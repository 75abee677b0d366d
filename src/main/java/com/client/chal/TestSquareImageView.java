/*
 * Image view that measures itself as a square, with its height taken from the width it is given,
 * for use as a grid tile.
 */
package com.client.chal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Square ImageView (width == height). */
public class TestSquareImageView extends AppCompatImageView {
    public TestSquareImageView(Context context) { super(context); }
    public TestSquareImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public TestSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /**
     * Passing the width spec for both dimensions makes the height follow the width. An exact 180
     * px width measures as 180 by 180.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

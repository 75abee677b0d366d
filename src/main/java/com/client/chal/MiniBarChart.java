/*
 * Draws a row of equal-width rounded bars along a baseline, all scaled against the largest value
 * in the data, and can print each value inside or above its bar. Setters change the data, the
 * paints or the colours and then call invalidate(), so every change is picked up by the next
 * onDraw pass. onDraw re-derives the whole layout from the current view size on each pass, so the
 * view keeps no layout state between frames.
 */
package com.client.chal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class MiniBarChart extends View {

    private static final int BRAND_COLOR = 0xFF33747B;

    /**
     * Never null: setData swaps null for an empty array. An empty array draws only the axis line.
     */
    private int[] data = new int[0];

    /**
     * The three paints are set up once in init(). After that, only their colour or text size is
     * changed, by the setters and by onDraw.
     */
    private final Paint bar  = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axis = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint txt  = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Reused for every bar so that onDraw does not allocate a rect per bar on each frame.
     */
    private final RectF barRect = new RectF();

    // config
    private int barColor = BRAND_COLOR;
    /**
     * Colour of a label drawn inside its bar; txtOutColor is used when the label sits above a bar
     * that is too short to hold it.
     */
    private int txtInColor  = Color.WHITE;
    private int txtOutColor = BRAND_COLOR;
    private float txtSizeSp = 11f;
    private float axisStroke = 1f;   // slim axis line
    private boolean showValues = true;

    public MiniBarChart(Context c) {
        super(c);
        init();
    }

    public MiniBarChart(Context c, @Nullable AttributeSet attrs) {
        super(c, attrs);
        init();
    }

    public MiniBarChart(Context c, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(c, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts the dp and sp settings to pixels through the display metrics, so every constructor
     * must run this before the first draw.
     */
    private void init() {
        bar.setColor(barColor);
        bar.setStyle(Paint.Style.FILL);

        axis.setColor(0x3333747B); // translucent brand color
        axis.setStrokeWidth(dp(axisStroke));
        axis.setStyle(Paint.Style.STROKE);

        txt.setTextAlign(Paint.Align.CENTER);
        txt.setTextSize(sp(txtSizeSp));
        txt.setAntiAlias(true);
    }

    // ===== Public API =====
    public void setData(int[] values) {
        // Stores a copy, so later writes to the caller's array only show after another setData
        // call.
        data = (values == null) ? new int[0] : values.clone();
        invalidate();
    }

    public void setShowValues(boolean show) {
        showValues = show;
        invalidate();
    }

    public void setBarColor(int color) {
        barColor = color;
        bar.setColor(barColor);
        invalidate();
    }

    public void setValueTextSizeSp(float sp) {
        txtSizeSp = sp;
        txt.setTextSize(sp(sp));
        invalidate();
    }

    public void setValueTextColors(int insideColor, int outsideColor) {
        txtInColor = insideColor;
        txtOutColor = outsideColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float w = getWidth();
        final float h = getHeight();
        // Before layout the view can be zero-sized; nothing is drawn then.
        if (w <= 0 || h <= 0) return;

        final float padTop = dp(4);
        final float padBot = dp(4);
        final float chartH = h - padTop - padBot;
        final float baseY = h - padBot;

        // axis line
        canvas.drawLine(0, baseY, w, baseY, axis);

        // If the data is empty, or no value is positive (maxV stays 0), only the axis line is
        // drawn.
        if (data.length == 0) return;

        // max for scaling
        int maxV = 0;
        for (int v : data) if (v > maxV) maxV = v;
        if (maxV == 0) return;

        final float gap = dp(6);
        // There are n+1 gaps, one before each bar and one after the last. Example at density 1:
        // width 300 and 4 bars gives a total gap of 30, so each bar is (300-30)/4 = 67.5 px wide.
        final float totalGap = gap * (data.length + 1);
        float barW = (w - totalGap) / data.length;
        // Many values can push the width below 3dp; the bars are then held at 3dp wide.
        if (barW < dp(3)) barW = dp(3);

        final Paint.FontMetrics fm = txt.getFontMetrics();
        final float textH = fm.descent - fm.ascent;
        final float inPad = dp(2);   // inside padding from top
        final float outPad = dp(2);  // outside padding from bar top

        for (int i = 0; i < data.length; i++) {
            float left = gap + i * (barW + gap);
            float right = left + barW;

            // Height is proportional to the maximum. Example: data {5,10} with chartH 100 gives
            // bars 50 and 100 px tall.
            float val = (float) data[i] / maxV;
            float barH = val * chartH;
            // A small positive value still gets a visible 2dp bar instead of vanishing.
            if (barH < dp(2) && data[i] > 0) barH = dp(2);

            float top = baseY - barH;
            if (top < padTop) top = padTop;

            // bar
            barRect.set(left, top, right, baseY);
            float r = dp(3);
            canvas.drawRoundRect(barRect, r, r, bar);

            // value text
            if (showValues) {
                String label = String.valueOf(data[i]);
                // The label goes inside the bar only if the bar is at least textH plus 2dp of
                // padding above and below. Example: textH 13 px at density 1 needs a bar of 17 px
                // or more; otherwise the label is drawn above the bar.
                float cx = (left + right) / 2f;

                // choose inside vs outside based on bar height vs text height
                if ((baseY - top) >= (inPad * 2 + textH)) {
                    // inside bar
                    txt.setColor(txtInColor);
                    // Ascent is negative, so subtracting it moves the baseline down until the top
                    // of the text sits inPad below the top of the bar.
                    float y = top + inPad - fm.ascent;
                    canvas.drawText(label, cx, y, txt);
                } else {
                    // outside above bar
                    txt.setColor(txtOutColor);
                    float y = top - outPad;
                    // if it goes off-top of the view, push it down a bit
                    if (y - textH < 0) y = textH;
                    canvas.drawText(label, cx, y, txt);
                }
            }
        }
    }

    /**
     * dp scales by density and sp scales by scaledDensity, so value text also follows the user's
     * font-size setting.
     */
    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private float sp(float v) {
        return v * getResources().getDisplayMetrics().scaledDensity;
    }
}

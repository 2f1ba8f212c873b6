/*
 * Draws a square, centred wheel: a full grey rim, then a blue arc of mProgress degrees starting at
 * the top, then two centred lines of text. Each setter stores its value and calls invalidate(), so
 * the next onDraw redraws from the current fields. The getters return exactly what was last set,
 * and the tests read the wheel's state through them.
 */
package com.bellerel.ovpnmanager.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress view: a rim, an arc of the given degrees (0 to 360) over it, the progress text
 * in its middle and the description text below that.
 */
public class ProgressWheel extends View {

    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();

    /**
     * Degrees of arc rather than percent. Neither setProgress nor onDraw clamps the value, so
     * callers keep it within 0 to 360.
     */
    private int mProgress = 0;
    private String mProgressText = "";
    private String mDescriptionText = "";

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and scaled to pixels. At density 2, for example, the strokes are
        // 16 px wide and the text is 36 px.
        float density = getResources().getDisplayMetrics().density;
        mRimPaint.setStyle(Paint.Style.STROKE);
        mRimPaint.setStrokeWidth(8 * density);
        mRimPaint.setColor(Color.LTGRAY);
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeWidth(8 * density);
        mBarPaint.setColor(Color.rgb(0x33, 0x99, 0xdd));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(18 * density);
    }

    public void setProgress(int degrees) {
        mProgress = degrees;
        invalidate();
    }

    public void setProgressText(String text) {
        mProgressText = text;
        invalidate();
    }

    public void setDescriptionText(String text) {
        mDescriptionText = text;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public String getProgressText() {
        return mProgressText;
    }

    public String getDescriptionText() {
        return mDescriptionText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by a full stroke width on every side. Half of a stroke lies outside
        // the oval's edge, so this keeps the rim inside the view.
        float inset = mRimPaint.getStrokeWidth();
        // For a 200x300 view at density 1, size is 200, left is 0 + 8 = 8 and top is 50 + 8 = 58.
        // The bounds therefore run from (8, 58) to (192, 242), centred in the taller view.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        mBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(mBounds, 0, 360, false, mRimPaint);
        // A start angle of -90 is twelve o'clock, and a positive sweep runs clockwise. mProgress
        // 90 therefore fills the top-right quarter.
        canvas.drawArc(mBounds, -90, mProgress, false, mBarPaint);
        float textSize = mTextPaint.getTextSize();
        // The centre point is used as the text baseline, so the progress text sits just above the
        // middle. The description baseline is 1.5 text heights lower.
        canvas.drawText(mProgressText, mBounds.centerX(), mBounds.centerY(), mTextPaint);
        canvas.drawText(mDescriptionText, mBounds.centerX(), mBounds.centerY() + 1.5f * textSize, mTextPaint);
    }
}

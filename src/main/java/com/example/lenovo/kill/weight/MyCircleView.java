/*
 * Custom view that draws a horizontal row of equal filled circles and one filled square over the
 * circle at the current index. Radius, spacing and colors come from XML attributes, while
 * totalCount and currentCount are set later through getCount and getCurrentCount. When not given
 * an exact size, onMeasure sizes the view to fit the whole row. Changing the count therefore
 * triggers a new layout, while changing the current index only redraws.
 */
package com.example.lenovo.kill.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.example.lenovo.kill.R;

public class MyCircleView extends View {
    private int mDistance;          //距离
    private int mStrokRadius;        //半径
    private int mStrokColor;          //颜色
    private int mRectTop;            //矩形上
    private int mRectLeft;           //矩形左
    private int mRectRight;          //矩形右
    private int mRectBottom;         //矩形下
    private int mRectColor;          //矩形颜色
    private int totalCount;                //圆圈总数
    private int currentCount;              //矩形所在的圆圈位置

    /**
     * Copies each styled attribute into its field, falling back to 80 for the integer attributes
     * and black for the two colors.
     */
    public MyCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.
                MyCircleView);
        for (int i = 0; i < typedArray.length(); i++) {
            int atr = typedArray.getIndex(i);
            // 属性在 R.styleable.MyCircleView 中的下标
            switch (atr) {
                case R.styleable.MyCircleView_distance:
                    // Read as a plain integer and used directly as pixels when measuring and
                    // drawing.
                    mDistance = typedArray.getInteger(atr, 80);
                    break;
                case R.styleable.MyCircleView_strokRadius:
                    mStrokRadius = typedArray.getInteger(atr, 80);
                    break;
                case R.styleable.MyCircleView_strokColor:
                    mStrokColor = typedArray.getColor(atr, Color.BLACK);
                    break;
                case R.styleable.MyCircleView_rectTop:
                    mRectTop = typedArray.getInteger(atr, 80);
                    break;
                case R.styleable.MyCircleView_rectLeft:
                    mRectLeft = typedArray.getInteger(atr, 80);
                    break;
                case R.styleable.MyCircleView_rectRight:
                    mRectRight = typedArray.getInteger(atr, 80);
                    break;
                case R.styleable.MyCircleView_rectBottom:
                    mRectBottom = typedArray.getInteger(atr, 80);
                    break;
                case R.styleable.MyCircleView_rectColor:
                    mRectColor = typedArray.getColor(atr, Color.BLACK);
                    break;
                default:
                    break;
            }
        }
        // Returns the TypedArray to the framework, so it must not be read after this point.
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        setMeasuredDimension(measuredWidth(widthMeasureSpec), measuredHeight(heightMeasureSpec));
    }

    /**
     * Uses the exact size when one is given. Otherwise the height is padding plus one circle
     * diameter: for example, radius 80 with 10 padding top and bottom gives 10 + 10 + 160 = 180.
     */
    private int measuredHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size = 0;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                size = height;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                size = getPaddingTop() + getPaddingBottom() + 2 * mStrokRadius;
                break;
        }
        return size;
    }

    /**
     * Uses the exact size when one is given. Otherwise the width is padding plus every circle's
     * diameter plus one gap between each pair: for example, totalCount 3, radius 80, distance 80
     * and no padding give 480 + 160 = 640.
     */
    private int measuredWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = 0;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                size = width;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                size = getPaddingLeft() + getPaddingRight() + 2 * totalCount * mStrokRadius + mDistance * (totalCount-1);
                break;
        }
        return size;
    }

    /**
     * Lays out again, as the measured width depends on totalCount, and redraws.
     */
    public void getCount(int total) {
        this.totalCount = total;
        this.requestLayout();
        this.invalidate();
    }

    /**
     * Only redraws, since the current index does not change the measured size.
     */
    public void getCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        this.invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(mStrokColor);
        Paint rectPaint = new Paint();
        rectPaint.setColor(mRectColor);
        for (int i = 0; i < totalCount; i++) {
            // Circle i is centered at paddingLeft + radius + i*(2*radius + distance). With radius
            // 80, distance 80 and no padding, the centers fall at 80, 320 and 560, all on one row
            // at paddingTop + radius.
            canvas.drawCircle(getPaddingLeft() + mStrokRadius + i * ((2 * mStrokRadius) + mDistance),
                    getPaddingTop() + mStrokRadius, mStrokRadius, paint);
        }
        // Drawn after the circles so it covers circle currentCount: its left edge uses the same
        // step as the centers above, and it spans one diameter in each direction, exactly matching
        // that circle's bounding box.
        canvas.drawRect(
                getPaddingLeft() + currentCount * (mStrokRadius * 2 + mDistance),
                getPaddingTop(),
                getPaddingLeft() + currentCount * (mStrokRadius * 2 + mDistance)
                        + mStrokRadius * 2,
                getPaddingTop() + mStrokRadius * 2,
                rectPaint);
    }
}

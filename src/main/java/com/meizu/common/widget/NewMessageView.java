/*
 * Draws a notification badge: a filled dot, or a pill-shaped rounded rectangle holding a count,
 * either one optionally outlined by a border stroke. Construction reads colors, sizes and maximum
 * dimensions from attributes and resources, then builds the paints. setNewMessageNum switches to
 * number mode, clamps the count and requests layout. onMeasure stores drawableWidth,
 * drawableHeight, mWidth, mHeight and the text bounds, which onDraw reuses, so drawing relies on a
 * prior measure pass. The gravity and margin helpers cast the layout params to
 * FrameLayout.LayoutParams, so they need such params.
 */
package com.meizu.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.animation.MessageViewDimenIds;
import app.animation.util.DensityUnits;
import app.animation.MessageViewStyleableIds;

public class NewMessageView extends View {
	/**
	 * Values of mCurrentStage; the field starts at 0, so the view is a dot until setNewMessageNum
	 * runs.
	 */
	public static final int SHOW_DOT = 0;
	public static final int SHOW_NUMBER = 1;
	/**
	 * Upper clamp applied by setNewMessageNum.
	 */
	public static final int MAX_COUNT = 999;
	/**
	 * Last measured size, used by onDraw to center every shape.
	 */
	public int mWidth;
    public int mHeight;
    public int mNewMessageColor;
    public int mHideNumRadius;
    public String mTextContent;
    public TextPaint mTextPaint;
    public int mTextColor;
    public float mTextSize;
    public int mCurrentStage;
    /**
     * While true, null or "0" text makes setText hide the view with GONE.
     */
    public boolean mIsHide = true;
    public boolean mShowBorder = false;
    public int mBorderWidth;
    public int mBorderColor;
    public Paint mBorderPaint;
    public Paint mBgPaint;
    /**
     * Reused by both the border and fill drawing so no RectF is allocated per draw.
     */
    public RectF rectF;
    public int mSpace;
    /**
     * Filled by getTextBounds in onMeasure and read in onDraw to place the baseline.
     */
    public Rect bounds;
    public int viewMaxWidth;				//控件的最大宽度
    public int viewMaxHeight;				//控件的最大高度
    public int drawableWidth;				//画圆角矩形的宽度
	public int drawableHeight;				//画圆角矩形的高度

	public NewMessageView(Context context) {
		super(context);
		init(context, null);
	}

	public NewMessageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public NewMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	/**
	 * initAttributes must run before intPaint, because the paints copy mNewMessageColor and
	 * mBorderColor when they are created.
	 */
	private void init(Context context, AttributeSet attrs) {
		viewMaxWidth=(int)getResources().getDimension(MessageViewDimenIds.mc_new_message_view_layout_max_width);
		viewMaxHeight=(int)getResources().getDimension(MessageViewDimenIds.mc_new_message_view_layout_max_height);
		initAttributes(context, attrs);
		intPaint();
		initTextPaint();
		initBorder();
	}
	public TypedArray getTypedArray(Context context, AttributeSet attributeSet, int[] attr) {
        return context.obtainStyledAttributes(attributeSet, attr, 0, 0);
    }
	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray attributes = getTypedArray(context, attrs, MessageViewStyleableIds.NewMessageView);
		// On this early return the color and size fields keep their zero defaults.
		if (attributes == null) {
			return;
		}
		mTextColor = attributes.getColor(MessageViewStyleableIds.NewMessageView_mcNewMessageTextColor, Color.WHITE);
		// The stored value is later fed through spToPx for the paint size and dipToPx for the pill
		// height.
		mTextSize = attributes.getDimension(MessageViewStyleableIds.NewMessageView_mcNewMessageTextSize, 10f);
		mHideNumRadius = (int) attributes.getDimension(MessageViewStyleableIds.NewMessageView_mcNewMessageRadius,getResources().getDimension(MessageViewDimenIds.mc_new_message_view_radius));
		mNewMessageColor = attributes.getColor(MessageViewStyleableIds.NewMessageView_mcNewMessageColor, Color.RED);
		mBorderColor = attributes.getColor(MessageViewStyleableIds.NewMessageView_mcNewMessageBorderColor, Color.WHITE);
		mBorderWidth = (int) attributes.getDimension(MessageViewStyleableIds.NewMessageView_mcNewMessageBorderWidth,getResources().getDimension(MessageViewDimenIds.mc_new_message_view_border_width));
		attributes.recycle();
	}

	private void initBorder() {
		rectF = new RectF();
	}

	private void initTextPaint() {
		mTextPaint = new TextPaint();
		mTextPaint.setAntiAlias(true);
		mTextPaint.setStyle(Style.FILL);
		mTextPaint.setTextAlign(Align.CENTER);
		Typeface font = Typeface.create("SFPRO-bold", Typeface.NORMAL);
		mTextPaint.setTypeface(font);
		bounds = new Rect();
	}

	private void intPaint() {
		mBgPaint = new Paint();
		mBgPaint.setAntiAlias(true);
		mBgPaint.setColor(mNewMessageColor);
		mBgPaint.setStyle(Style.FILL);
		mBorderPaint = new Paint();
		mBorderPaint.setAntiAlias(true);
		mBorderPaint.setColor(mBorderColor);
		mBorderPaint.setStyle(Style.STROKE);
	}

	public void setText(String text) {
		// Example: setNewMessageNum(0) passes "0" here, so with the hide flag set the badge
		// becomes GONE; "5" keeps it VISIBLE.
		if (isHide() && (text == null || text.equalsIgnoreCase("0"))) {
			this.setVisibility(View.GONE);
		} else {
			this.setVisibility(View.VISIBLE);
		}
		mTextContent = text;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int viewChildWidth;		//控件的宽度
		int viewChildHeight;		//控件的高度
		if (mCurrentStage == SHOW_NUMBER && mTextContent != null) {
			mTextPaint.setTextSize(DensityUnits.spToPx(mTextSize, getContext()));
			mTextPaint.setColor(mTextColor);
			mTextPaint.getTextBounds(mTextContent, 0, mTextContent.length(),bounds);
			int space;
			// Zero means no custom padding was set, so the resource value is used; either way it
			// is doubled for both sides.
			if (mSpace == 0)
				space = (int) (getResources().getDimension(MessageViewDimenIds.mc_new_message_view_space_large) * 2);
			else
				space = mSpace * 2;
			// Example: text 12px wide and padding 2*4 give 20; with mTextSize 10 the height is
			// dipToPx(15). When the width is below the height it is raised to it, so single digits
			// get a circle.
			drawableWidth= bounds.width() + space;					//计算圆角矩形的宽度
			drawableHeight = (int) DensityUnits.dipToPx(1.5f * mTextSize, getContext());		//计算圆角矩形的高度
			//设置最小的的宽度设置为等于圆角矩形的高
			if(drawableWidth<drawableHeight){
				drawableWidth=drawableHeight;
			}
			if (mShowBorder) {
				viewChildWidth = drawableWidth + mBorderWidth * 2;
				viewChildHeight = drawableHeight + mBorderWidth * 2;
			}else{
				viewChildWidth = drawableWidth;
				viewChildHeight = drawableHeight;
			}
		} else {
			// Dot mode: the size is twice the radius plus border, e.g. radius 4 and border 1 give
			// 10 by 10.
			viewChildWidth = mHideNumRadius;
			if (mShowBorder)
				viewChildWidth += mBorderWidth;
			viewChildWidth *= 2;
			viewChildHeight = viewChildWidth;
		}
		mWidth = getMeasure(width,viewChildWidth,viewMaxWidth,widthMode);
		mHeight =getMeasure(height,viewChildHeight, viewMaxHeight, heightMode);
		setMeasuredDimension(mWidth, mHeight);
	}
	/**
	 * Only EXACTLY with a spec at least the content size uses the spec, capped at maxSize; every
	 * other case returns the content size, even under AT_MOST. Example: EXACTLY 30, content 20,
	 * max 24 gives 24; EXACTLY 15 with content 20 gives 20.
	 */
	private int getMeasure(int spec,int viewChildSize,int maxSize,int mode){
		int size;
		if(mode == MeasureSpec.EXACTLY && spec>=viewChildSize){
			size = spec > maxSize ? maxSize : spec;		//不超过最大尺寸
		}else if (mode == MeasureSpec.AT_MOST){
			size=viewChildSize;
		}else {
			size=viewChildSize;
		}
		return size;
	}

	private void setRectF(float left, float top, float right, float bottom) {
		rectF.left = left;
		rectF.top = top;
		rectF.right = right;
		rectF.bottom = bottom;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The border is drawn first so the fill painted afterwards covers the inner half of the
		// stroke.
		if (mShowBorder && mBorderWidth > 0) {
			mBorderPaint.setStrokeWidth(mBorderWidth);
			if (mCurrentStage == SHOW_NUMBER) {
				float radius;
				radius = drawableHeight/2+mBorderWidth;
				// Insetting by half the border width makes the stroke, centered on the rect edge,
				// reach drawableWidth + 2 * mBorderWidth overall.
				float left = (float) ((mWidth - drawableWidth - mBorderWidth) * 0.5);
				float top = (float) ((mHeight - drawableHeight - mBorderWidth) * 0.5);
				float right = mWidth - left;
				float bottom = mHeight - top;
				setRectF(left, top, right, bottom);
				canvas.drawRoundRect(rectF, radius, radius, mBorderPaint);
			} else
				canvas.drawCircle(mWidth / 2, mHeight / 2, mHideNumRadius + mBorderWidth / 2, mBorderPaint);
		}
		if (mCurrentStage == SHOW_NUMBER) {
			// Sizes come from the last onMeasure, so a count change without layout draws with
			// stale dimensions.
			float left = (mWidth-drawableWidth)/2;
			float top = mHeight/2-drawableHeight/2;
			float right = mWidth-left;
			float bottom = mHeight/2+drawableHeight/2;
			setRectF(left, top, right, bottom);
			canvas.save();
			float radius = drawableHeight/2;
			canvas.drawRoundRect(rectF, radius, radius, mBgPaint);
			canvas.restore();
		} else
			canvas.drawCircle(mWidth / 2, mHeight / 2, mHideNumRadius, mBgPaint);
		// Align.CENTER centers horizontally at mWidth / 2; the baseline sits half the spare pill
		// height above the bottom, minus one pixel. Example: mHeight 20, drawableHeight 20, text
		// height 10 gives baseline 14.
		if (mTextContent != null) {
			canvas.save();
			if (mShowBorder){
				//给数字底部预留一像素用于显示
				canvas.drawText(mTextContent, mWidth / 2, mHeight - mBorderWidth - (drawableHeight - bounds.height()) / 2-1, mTextPaint);
			}
			else
				canvas.drawText(mTextContent, mWidth / 2, mHeight  - (drawableHeight - bounds.height()) / 2-1, mTextPaint);
			canvas.restore();
		}
	}

	/**
	 * In number mode the current text is re-evaluated against the new flag; in dot mode null is
	 * passed, which also clears mTextContent and hides the view when the flag is set.
	 */
	public void setHide(boolean isHide) {
		mIsHide = isHide;
		if (mCurrentStage == SHOW_NUMBER) {
			setText(mTextContent);
		} else {
			setText(null);
		}
	}

	public boolean isHide() {
		return mIsHide;
	}

	@Override
	public void setBackgroundColor(int color) {
		// Only the badge fill paint is recolored; super is not called, so the View background is
		// left as it is.
		mBgPaint.setColor(color);
	}

	public void setBorderColor(int color) {
		mBorderPaint.setColor(color);
	}

	/**
	 * Neither this nor setBorderWidth requests layout or invalidates, so a size change shows at
	 * the next measure and draw.
	 */
	public void setShowBorder(boolean mShowBorder) {
		this.mShowBorder = mShowBorder;
	}

	public void setBorderWidth(int width) {
		mBorderWidth = width;
	}

	public void setNewMessageGravity(int gravity) {
		// getLayoutParams must return FrameLayout.LayoutParams, or the cast throws
		// ClassCastException.
		FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) getLayoutParams();
		mParams.gravity = gravity;
		setLayoutParams(mParams);
	}

	public int getNewMessageGravity() {
		FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) getLayoutParams();
		return mParams.gravity;
	}

	public void setNewMessageMargin(int left, int top, int right, int bottom) {
		FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) getLayoutParams();
		// Inputs are dp and stored as pixels, so getNewMessageMargin returns pixels, not the
		// values passed here.
		mParams.leftMargin = (int) DensityUnits.dipToPx(left, getContext());
		mParams.topMargin = (int) DensityUnits.dipToPx(top, getContext());
		mParams.rightMargin = (int) DensityUnits.dipToPx(right, getContext());
		mParams.bottomMargin = (int) DensityUnits.dipToPx(bottom, getContext());
		setLayoutParams(mParams);
	}

	public int[] getNewMessageMargin() {
		FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) getLayoutParams();
		int[] params = new int[] { mParams.leftMargin, mParams.topMargin, mParams.rightMargin, mParams.bottomMargin };
		return params;
	}

	public void setTextSize(float size) {
		mTextSize = size;
	}

	/**
	 * Counts are clamped to 0..999 before becoming text, and layout is requested because the pill
	 * width depends on the digits.
	 */
	public void setNewMessageNum(int num) {
		mCurrentStage = SHOW_NUMBER;
		if (num >= MAX_COUNT)
			num = MAX_COUNT;
		else if (num <= 0)
			num = 0;
		setText(String.valueOf(num));
		requestLayout();
	}

	public Integer getNewMessageNum() {
		if (mTextContent == null)
			return 0;
		// Non-numeric text, which setText accepts, yields 0.
		try {
			return Integer.parseInt(mTextContent);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public int getState() {
		return mCurrentStage;
	}

	public void setNewMessageSpace(int space) {
		mSpace = space;
	}
	/**
	 * No layout is requested; the new limits apply at the next measure through getMeasure.
	 */
	public void setViewMaxSize(int maxWidth,int maxHeight){
		viewMaxWidth=maxWidth;
	    viewMaxHeight=maxHeight;
	}
	public int getViewMaxWidth(){
		return viewMaxWidth;
	}
	public int getViewMaxHeight(){
		return viewMaxHeight;
	}
	public int getBorderWidth() {
		return mBorderWidth;
	}
}

/*
 * Extends the AndroidX ViewPager so that it can size itself to its tallest page, pass touch events
 * on to a separate receiver view and map page positions through translate. A listener obtained
 * lazily from a codec built around this pager is registered when the view is attached and removed
 * when it is detached, so the two calls must stay paired. The touchState field decides whether the
 * receiver view gets the real event or a cancelled copy, and detaching resets it to zero.
 * Exceptions thrown by the base class while handling touches are caught and reported as not
 * handled.
 */
package de.jaldavik.core.common.ui.pager.implementation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

import app.core.IndexMapper;
import app.core.Checks;
import app.core.LazyImpl;
import app.core.FintsCodec;
import app.core.PageChangeListener3;
import app.core.PagerAdapterFactory;

/**
 * View Pager, which allows to switch deactivate touch-events.
 */
public final class ViewPager extends androidx.viewpager.widget.ViewPager implements IndexMapper {
	
	/**
	 * Zero makes onTouchEvent forward each real event to the receiver view; any other value makes
	 * it send the receiver a cancel instead. In this class it is only reset to zero, on detach.
	 */
	public int touchState;
	
	public View touchReceiverView;
	
	public boolean autoScrollGenerallyUsed;
	
	/**
	 * Holds only the last listener added through addOnPageChangeListener that is a
	 * PageChangeListener3, and does not keep it alive.
	 */
	public WeakReference<OnPageChangeListener> pageChangedListenerRef = new WeakReference<androidx.viewpager.widget.ViewPager.OnPageChangeListener>(null);
	/**
	 * Created once per pager with this pager passed to the factory. The value is read lazily by
	 * getOnPageChangedListener.
	 */
	public final LazyImpl pageChangedListener = FintsCodec.createDefaultCodec(new PagerAdapterFactory(this));
	
	public ViewPager(Context context, AttributeSet attrs) {
	    super(context, attrs);
		char[] cs = new char[7];
		cs[2] = (char) (0x2550 ^ 0x253e);
		cs[0] = (char) (cs[2] ^ 0xd);
		cs[5] = (char) (cs[2] ^ 0x16);
		cs[1] = (char) (cs[0] ^ 0xc);
		cs[6] = (char) (cs[0] ^ 0x17);
		cs[3] = (char) (cs[0] ^ 0x17);
		cs[4] = (char) (cs[6] ^ 0x11);
		Checks.requireNonNullParam(context, new String(cs).intern());
		char[] cs1 = new char[10];
		cs1[7] = (char) (0x4c3a ^ 0x4c4e);
		cs1[4] = (char) (cs1[7] ^ 0x1d);
		cs1[6] = (char) (cs1[7] ^ 1);
		cs1[2] = (char) (cs1[7] ^ 0);
		cs1[5] = (char) (cs1[6] ^ 0x17);
		cs1[0] = (char) (cs1[5] ^ 3);
		cs1[3] = (char) (cs1[4] ^ 0x1b);
		cs1[9] = (char) (cs1[7] ^ 7);
		cs1[8] = (char) (cs1[6] ^ 0x10);
		cs1[1] = (char) (cs1[4] ^ 0x1d);
		Checks.requireNonNullParam(attrs, new String(cs1).intern());
	}
	
	/**
	 * The cast assumes the lazy value is an OnPageChangeListener; any other type fails here with a
	 * ClassCastException.
	 */
	private OnPageChangeListener getOnPageChangedListener() {
		return (OnPageChangeListener) this.pageChangedListener.getValue();
	}
	
	/**
	 * The argument is ignored, so calling this changes nothing.
	 */
	public void setAutoScrollEnabled(boolean autoScrollEnabled) {
	    // Auto scroll is not supported by this view pager.
	}
	
	public void setAutoScrollGenerallyUsed(boolean autoScrollGenerallyUsed) {
		this.autoScrollGenerallyUsed = autoScrollGenerallyUsed;
	}
	
	public void setTouchReceiverView(View touchReceiverView) {
	    this.touchReceiverView = touchReceiverView;
	}
	
	@Override
	public void addOnPageChangeListener(OnPageChangeListener listener) {
		char[] cs = new char[8];
		cs[5] = (char) (0xffffe8e9 ^ 0xffffe887);
		cs[1] = (char) (cs[5] ^ 7);
		cs[0] = (char) (cs[5] ^ 2);
		cs[2] = (char) (cs[1] ^ 0x1a);
		cs[3] = (char) (cs[0] ^ 0x18);
		cs[4] = (char) (cs[5] ^ 0xb);
		cs[6] = (char) (cs[0] ^ 9);
		cs[7] = (char) (cs[1] ^ 0x1b);
		Checks.requireNonNullParam(listener, new String(cs).intern());
		super.addOnPageChangeListener(listener);
		// Every non-null listener is registered with the base pager, but only a
		// PageChangeListener3 replaces the weak reference.
		if (listener instanceof PageChangeListener3) {
			this.pageChangedListenerRef = new WeakReference<androidx.viewpager.widget.ViewPager.OnPageChangeListener>(listener);
		}
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Calls the base method directly, so the internal listener skips the null check and never
		// replaces pageChangedListenerRef.
		super.addOnPageChangeListener(getOnPageChangedListener());
	}
	
	@Override
	public void onDetachedFromWindow() {
		removeOnPageChangeListener(getOnPageChangedListener());
		// Cleared before detaching so a pager that is attached again starts by forwarding real
		// events.
		this.touchState = 0;
		super.onDetachedFromWindow();
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean handled = false;
		try {
			handled  = super.onInterceptTouchEvent(event);
		} catch(Exception e) {
			// Ignored; the event is then not intercepted.
		}
		return handled;
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {
			// The receiver sees the event first, but the return value always comes from the
			// pager's own handling.
			if (this.touchState == 0) {
				if(touchReceiverView!=null)
				touchReceiverView.onTouchEvent(event);
				return super.onTouchEvent(event);
			}
			
			// Works on a copy because changing the action on the original would also cancel the
			// gesture for the pager below.
			final MotionEvent cancelEvent = MotionEvent.obtain(event);
			cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
			
			if(touchReceiverView!=null)
			touchReceiverView.onTouchEvent(cancelEvent);
			// The copy comes from the MotionEvent pool, so it is returned once the receiver has
			// used it.
			cancelEvent.recycle();
			return super.onTouchEvent(event);
		} catch(Exception e) {
			return false;
		}
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    
	    int measureMode = MeasureSpec.getMode(heightMeasureSpec);
	    
	    if (measureMode == MeasureSpec.AT_MOST || measureMode == MeasureSpec.UNSPECIFIED) { // The parent does not fix the height.
	        
	        // Runs the base measure first so the pages are present as children before they are
	        // measured.
	        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	        
	        int maxHeight = 0;
	        
	        for (int count = getChildCount(), i = 0; i < count; i++) {
	            
	            View child = getChildAt(i);
	            
	            int childMeasureWidth;
	            int childMeasureHeight;
	            
	            final android.view.ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
	            
	            // Both wrap and match children are measured without a height limit, so they report
	            // their natural content height.
	            if (layoutParams.height == android.view.ViewGroup.LayoutParams.WRAP_CONTENT) {
	                childMeasureHeight = MeasureSpec.UNSPECIFIED;
	            } else if (layoutParams.height == android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
	                childMeasureHeight = MeasureSpec.UNSPECIFIED;
	            } else {
	                childMeasureHeight = MeasureSpec.EXACTLY;
	            }
	            
	            childMeasureWidth = widthMeasureSpec;
	            
	            int childWidthSpec;
	            int childHeightSpec;
	            
	            if (layoutParams.height == android.view.ViewGroup.LayoutParams.WRAP_CONTENT || layoutParams.height == android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
	                childHeightSpec = MeasureSpec.makeMeasureSpec(0, childMeasureHeight);
	            } else {
	                // A fixed child height is passed through exactly. For example, 200 px gives an
	                // EXACTLY spec of 200.
	                childHeightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
	            }
	            
	            childWidthSpec = childMeasureWidth;
	            
	            child.measure(childWidthSpec, childHeightSpec);
	            
	            int height                  = child.getMeasuredHeight();
	            
	            if (height > maxHeight) {
	                maxHeight = height;
	            }
	            
	        }
	        
	        // Pages measuring 120 and 300 px give an exact height of 300. With no children the
	        // height becomes 0.
	        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
	        
	    }
	    
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	    
	}
	
	@Override
	public int translate(int position) {
		// When auto scroll is marked as used, position 3 maps to 2 and position 0 maps to -1.
		// Otherwise the position is returned unchanged.
		return this.autoScrollGenerallyUsed ? position - 1 : position;
	}

}

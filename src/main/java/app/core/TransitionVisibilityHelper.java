/*
 * Sets a view's transition visibility: on API 28 it defers to the base class, and elsewhere it
 * calls View.setTransitionVisibility directly until a NoSuchMethodError turns that path off.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class TransitionVisibilityHelper extends ViewTransitionBase{
	
	
	/**
	 * Shared by every instance; once it is false, it stays false for the rest of the process.
	 */
	public static boolean transitionVisibilitySupported = true;
	
	
	@Override
	@SuppressLint("NewApi")
	public void setTransitionVisibility(final View view, final int visibility){
	    if(Build.VERSION.SDK_INT==Build.VERSION_CODES.P){
	        super.setTransitionVisibility(view, visibility);
	    }else{
            if (transitionVisibilitySupported){
                try{
                    view.setTransitionVisibility(visibility);
                }catch (NoSuchMethodError noSuchMethodError){
                    // The method is missing on this device; stop trying.
                    transitionVisibilitySupported = false;
                }
            }
	    }
	}

}

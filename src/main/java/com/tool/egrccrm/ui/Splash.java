package com.tool.egrccrm.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.tool.egrccrm.R;

import unnamed.SplashStartupTask;

// Splash screen

public class Splash extends Activity {
   
	// Tag name for logs
	private final String tag = this.getClass().getSimpleName();
	/**
	 * Static, so shared by all instances and kept for the life of the process.
	 */
	public static boolean showSplash = true;
	public static boolean skipSplash=false;
	
   /** Called when the activity is first created. */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // to hide the window-title
      requestWindowFeature(Window.FEATURE_NO_TITLE);   
      // Must come after requestWindowFeature, because feature requests made after the content view
      // is set throw.
      setContentView(R.layout.splash);
      
      // continue after a delay
      new Handler().postDelayed(new SplashStartupTask(this), 3000);
   }
   
   public static String getTag(Splash context){
	   return context.tag;
   }
}

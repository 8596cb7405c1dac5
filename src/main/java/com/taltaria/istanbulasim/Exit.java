/*
 * Shows one AdBuddiz ad as an exit screen and closes the activity once the ad fails to show, is
 * hidden or is clicked. The delegate is registered before showAd so that these callbacks reach
 * this activity.
 */
package com.taltaria.istanbulasim;

import android.app.Activity;
import android.os.Bundle;

import com.taltaria.commonlib.TrackedActivity;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizDelegate;
import com.purplebrain.adbuddiz.sdk.AdBuddizError;

public class Exit extends TrackedActivity {

	Activity act;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		act = this;
		
        AdBuddiz.setDelegate(new AdBuddizDelegate(){
            // Showing or caching an ad leaves the activity open until one of the closing callbacks
            // fires.
            @Override
            public void didShowAd () {
            }

            @Override
            public void didFailToShowAd (AdBuddizError adBuddizError) { 
            	finish();
            }

            @Override
            public void didCacheAd() {
            
            }

            @Override
            public void didHideAd() {
            	finish();
            }

          @Override
            public void didClick() {
            	finish();
            }
        });
        
        AdBuddiz.showAd(this);
	}
}

/*
 * Shows one line's detail screen: its code and caption from the Constants fields, a map button
 * that opens Harita, a back button that closes the screen, and a tabbed ViewPager of RayAdapter
 * pages.
 */
package com.taltaria.istanbulasim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.astuetz.viewpagertabs.ViewPagerTabs;

public class RayDetail extends BaseDetail {
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Copied into finals now, because taps on station rows overwrite Constants.CurrenID
	        // and CurrentCaption; the map button still sends this line's values.
	        final String id = Constants.CurrenID;
	        final String caption = Constants.CurrentCaption;
	        
	    	TextView txtcode = (TextView) findViewById(R.id.textcode);
			txtcode.setText(Constants.CurrentCode);
			
			TextView txtname = (TextView) findViewById(R.id.textname);
			txtname.setText(Constants.CurrentCaption);
			
			LinearLayout linharita = (LinearLayout) findViewById(R.id.linearharita);
			linharita.setOnClickListener(new View.OnClickListener(){ 
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(v.getContext(), Harita.class);
					// Harita gets the screen's line id and caption with type "2"; station rows in
					// RayAdapter send type "3".
					intent.putExtra("id", id);
					intent.putExtra("caption", caption);
					intent.putExtra("type", "2");
					startActivity(intent);									 
				}

			});
			
			LinearLayout lingeri = (LinearLayout) findViewById(R.id.lineargeri);
			lingeri.setOnClickListener(new View.OnClickListener(){ 
				@Override
				public void onClick(View v) {
					// Closing this activity returns to the screen below it on the back stack.
					finish();				 
				}

			});
			
			
			 ViewPager pager = (ViewPager) findViewById(R.id.pager);  
		        // RayAdapter keeps Constants.CurrenID from its creation, so the lists match the
		        // header.
		        pager.setAdapter(new RayAdapter(this));
		        ViewPagerTabs tabs = (ViewPagerTabs) findViewById(R.id.tabs);
				// The tab strip takes its labels from the adapter's getTitle, so the adapter must
				// be set first.
				tabs.setViewPager(pager);
	    	
	 }
	 
}

/*
 * Detail screen for the bus line picked in Otobus, read from the static Constants selection
 * fields. It fills the code and name header, then attaches an OtobusAdapter pager with its tab
 * strip. The map area opens Harita with the line's id, caption and type "0", and the back area
 * finishes this activity.
 */
package com.taltaria.istanbulasim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.astuetz.viewpagertabs.ViewPagerTabs;

public class OtobusDetail extends BaseDetail {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// Copied into finals at creation, so the map click still sends this line even after a tap
		// in the stop list has overwritten the Constants fields.
		final String id = Constants.CurrenID;
		final String caption = Constants.CurrentCaption;
		LinearLayout linharita=(LinearLayout) findViewById(R.id.linearharita);
		linharita.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {																		
				Intent intent = new Intent(v.getContext(), Harita.class);
				intent.putExtra("id",id);
				intent.putExtra("caption", caption);
				intent.putExtra("type", "0");
				startActivity(intent);				
			}
		});	
		LinearLayout lingeri=(LinearLayout) findViewById(R.id.lineargeri);
		lingeri.setOnClickListener(new View.OnClickListener() {									
			@Override
			public void onClick(View v) {       								
				OtobusDetail.this.finish();
			}
		});	
		TextView txtcode=(TextView) findViewById(R.id.textcode);
		// The header reads the selection fields once, when the activity is created.
		txtcode.setText(Constants.CurrentCode);
		TextView txtname=(TextView) findViewById(R.id.textname);
		txtname.setText(Constants.CurrentCaption);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
    	OtobusAdapter adapter = new OtobusAdapter(this);
        pager.setAdapter(adapter);
        ViewPagerTabs tabs = (ViewPagerTabs) findViewById(R.id.tabs);
        tabs.setViewPager(pager);
	}
}

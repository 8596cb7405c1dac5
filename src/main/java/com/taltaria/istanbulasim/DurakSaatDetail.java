/*
 * Shows the stop held in the shared Constants fields: its code and caption, a ViewPager of
 * departure-time tabs built by DurakSaatAdapter, and two buttons, one that opens the map and one
 * that closes the screen. The "type" extra received here is passed on to the map unchanged.
 */
package com.taltaria.istanbulasim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.astuetz.viewpagertabs.ViewPagerTabs;

public class DurakSaatDetail extends BaseDetail {

	String type = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The map button's click handler reads this field; it is null if the intent lacks the
		// extra.
		type = getIntent().getStringExtra("type");
		
		LinearLayout linharita = (LinearLayout) findViewById(R.id.linearharita);
		linharita.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(),Harita.class);
				intent.putExtra("id", Constants.CurrenID);
				intent.putExtra("caption", Constants.CurrentCaption);
				intent.putExtra("type", type);
				startActivity(intent);
			}
		});
		
		LinearLayout lingeri = (LinearLayout) findViewById(R.id.lineargeri);
		lingeri.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DurakSaatDetail.this.finish();
			}
		});
		
		TextView txtcode = (TextView) findViewById(R.id.textcode);
		txtcode.setText(Constants.CurrentCode);
		
		TextView txtname = (TextView) findViewById(R.id.textname);
		txtname.setText(Constants.CurrentCaption);
		
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new DurakSaatAdapter(this));
        
        ViewPagerTabs tabs = (ViewPagerTabs) findViewById(R.id.tabs);
        // The tabs take their titles from the adapter's getTitle.
        tabs.setViewPager(pager);
        
	}
	
}

/*
 * Shows the stop held in Constants and copies its id and caption when the screen is created.
 * Because of that copy, the map button keeps pointing at this stop even after a tap on a line
 * overwrites the shared selection. The pager holds one page from LineAdapter. That page queries
 * the lines serving the stop; on a tap it writes the tapped line into Constants and starts that
 * line's detail screen. The type extra chooses both the map's mode and whether bus or rail tables
 * are queried.
 */
package com.taltaria.istanbulasim;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.astuetz.viewpagertabs.ViewPagerTabProvider;
import com.astuetz.viewpagertabs.ViewPagerTabs;

/**
 * Stop screen: the stop held in Constants, a map link and one page of the lines that serve it.
 * type "1" is a bus stop; "3" and "4" are rail stations.
 */
public class DurakDetail extends BaseDetail {

	String type = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra leaves type null; "1".equals(type) then picks the rail query.
		type = getIntent().getStringExtra("type");
		// Copied into finals because the click runs later, when a tap in the list may already have
		// replaced the Constants values.
		final String id = Constants.CurrenID;
		final String caption = Constants.CurrentCaption;

		LinearLayout linharita = (LinearLayout) findViewById(R.id.linearharita);
		linharita.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), Harita.class);
				intent.putExtra("id", id);
				intent.putExtra("caption", caption);
				intent.putExtra("type", type);
				startActivity(intent);
			}
		});

		LinearLayout lingeri = (LinearLayout) findViewById(R.id.lineargeri);
		lingeri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DurakDetail.this.finish();
			}
		});

		TextView txtcode = (TextView) findViewById(R.id.textcode);
		txtcode.setText(Constants.CurrentCode);
		TextView txtname = (TextView) findViewById(R.id.textname);
		txtname.setText(Constants.CurrentCaption);

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		// Only "1" takes the bus tables. Every other value, including "3" and "4", takes the rail
		// tables.
		pager.setAdapter(new LineAdapter(this, "1".equals(type)));
		ViewPagerTabs tabs = (ViewPagerTabs) findViewById(R.id.tabs);
		tabs.setViewPager(pager);
	}

	/**
	 * One page listing the bus lines that stop at the stop's code, or the rail lines that have a
	 * station of its name. A tap opens the line.
	 */
	static class LineAdapter extends PagerAdapter implements ViewPagerTabProvider {
		final Activity mContext;
		/**
		 * Decides both the query the page runs and the detail screen a tap opens.
		 */
		final boolean bus;

		LineAdapter(Activity context, boolean bus) {
			mContext = context;
			this.bus = bus;
		}

		@Override
		public int getCount() {
			// One page, so the tab strip shows a single title.
			return 1;
		}

		@Override
		public Object instantiateItem(View container, int pos) {
			ListView list = new ListView(mContext);
			// A transparent cache hint stops the list painting a solid colour behind its rows
			// while scrolling.
			list.setCacheColorHint(0);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View view, int position, long itemid) {
					Cursor c = (Cursor) adapter.getItemAtPosition(position);
					// itemid is the row's _id, which both queries alias from the line's own id.
					Constants.CurrenID = String.valueOf(itemid);
					Constants.CurrentCode = c.getString(c.getColumnIndex("Code"));
					Constants.CurrentCaption = c.getString(c.getColumnIndex("Caption"));
					mContext.startActivity(new Intent(view.getContext(), bus ? OtobusDetail.class : RayDetail.class));
				}
			});
			Cursor c;
			// DISTINCT keeps one row per line when a line serves the stop more than once. Rows are
			// ordered by line code.
			if (bus)
				c = Constants.DB.mydatabase.rawQuery("SELECT DISTINCT Hat._id, Hat.Code, Hat.HatName As Caption FROM Hat INNER JOIN HatDurak ON HatDurak.HatCode = Hat.Code WHERE HatDurak.DurakCode = ? ORDER BY Hat.Code", new String[]{Constants.CurrentCode});
			else
				c = Constants.DB.mydatabase.rawQuery("SELECT DISTINCT Ray._id, Ray.RayCode As Code, Ray.RayName As Caption FROM Ray INNER JOIN RayDurak ON RayDurak.RayID = Ray._id WHERE RayDurak.RayDurakName = ? ORDER BY Ray.RayCode", new String[]{Constants.CurrentCaption});
			// Managed by the activity, the cursor is deactivated and requeried along with the
			// activity's lifecycle.
			mContext.startManagingCursor(c);
			list.setAdapter(new SimpleCursorAdapter(mContext, R.layout.itemotobus, c, new String[]{"Code", "Caption"}, new int[]{R.id.textView1, R.id.textView2}));
			((ViewPager) container).addView(list, 0);
			// The list is its own page key, which isViewFromObject compares by identity.
			return list;
		}

		@Override
		public void destroyItem(View container, int position, Object view) {
			((ViewPager) container).removeView((View) view);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public String getTitle(int position) {
			return mContext.getString(R.string.stationTab1);
		}
	}
}

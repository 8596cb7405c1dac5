/*
 * Builds the three pages of a ViewPager for one line: two lists of its stations, read from the
 * RayDurak table, and a zoomable WebView showing a bundled map image. Page titles come from string
 * resources and reach the tab strip through getTitle. Tapping a station writes its id, code and
 * caption into the Constants fields and opens one of two detail activities.
 */
package com.taltaria.istanbulasim;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.astuetz.viewpagertabs.ViewPagerTabProvider;

public class RayAdapter extends PagerAdapter implements ViewPagerTabProvider {
	Activity mContext = null;
	String sort="ASC";
	String[] titles;
	/**
	 * Copied from Constants.CurrenID once; the station query uses this copy, so taps that
	 * overwrite the global do not change what the lists show.
	 */
	String id;

	public RayAdapter(Activity _context) {
		mContext = _context;
		id = Constants.CurrenID;
		titles = new String[] { mContext.getString(R.string.railTab1),
				mContext.getString(R.string.railTab2),
				mContext.getString(R.string.railTab3) };

	}

	@Override
	public int getCount() {
		// One page per title, so the count is always 3.
		return titles.length;
	}

	public void changeData() {

	}

	@Override
	public Object instantiateItem(View container, int pos) {
		LinearLayout v = new LinearLayout(mContext);
		v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		v.setOrientation(LinearLayout.VERTICAL);
		// Pages 0 and 1 run the same query and differ only in where a tap leads; any other
		// position leaves the layout empty.
		switch (pos) {
		case 0:
			
			v.addView(GenerateList(true));
			break;
		case 1:
			v.addView(GenerateList(false));
			
			break;
		case 2:
			v.addView(generateSchema());
			break;
		}
		((ViewPager) container).addView(v, pos);
		startUpdate(container);
		return v;
	}
	private View generateSchema() {
		WebView webview = new WebView(mContext);
       webview.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        
        webview.getSettings().setBuiltInZoomControls(true);
        // FAR zoom with overview mode opens the image fully zoomed out, and the built-in controls
        // let the user zoom in.
        webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR); 
        webview.getSettings().setLoadWithOverviewMode(true); 
        webview.loadUrl("file:///android_asset/harita.jpg");
        WebViewClient web=new WebViewClient();
        web.shouldOverrideUrlLoading(webview, "file:///android_asset/harita.jpg");
        
        webview.setWebViewClient(web);
		return webview;
	}
	/**
	 * Lists the stations of the line whose id Constants.CurrenID held when the adapter was made;
	 * a tap opens the station's hours when ishour is set, else its lines.
	 */
	private ListView GenerateList(final boolean ishour) {
		ListView list = new ListView(mContext);
		// A transparent cache color hint keeps the list from painting a solid block behind the
		// rows while scrolling.
		list.setCacheColorHint(0);
		list.setLayoutParams(new ViewGroup.LayoutParams(ListView.LayoutParams.MATCH_PARENT,
				ListView.LayoutParams.MATCH_PARENT));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long itemid) {
				// Rows come from the SimpleCursorAdapter, so the item is the cursor moved to this
				// row and itemid is its _id value.
				Cursor c = (Cursor) adapter.getItemAtPosition(position);
				// Setting these globals first means they hold this station's values by the time
				// the activity is launched.
				Constants.CurrenID =String.valueOf(itemid);
				Constants.CurrentCode = c.getString(c.getColumnIndex("Code"));
				Constants.CurrentCaption = c.getString(c
						.getColumnIndex("Caption"));
				Intent intent;
				if(ishour)
				{
					Constants.CurrentCode="SAATLER";
					 intent = new Intent(view.getContext(),
								DurakSaatDetail.class);
				}
				else
				{
					 intent = new Intent(view.getContext(),
							DurakDetail.class);
				}
				
				intent.putExtra("type", "3");
				mContext.startActivity(intent);
				
			}
		});
		// CursorAdapter needs an _id column; Code is the constant '-', and Caption is the column
		// mapped to textView1 below.
		String sql = "SELECT _id, '-' As Code, RayDurakName As Caption FROM RayDurak WHERE RayID =?";
		Log.d(this.toString(), sql);
		Cursor c = Constants.DB.mydatabase.rawQuery(sql,
				new String[] {  id });
		// The activity manages the cursor's lifecycle, deactivating, requerying and closing it
		// along with the activity.
		mContext.startManagingCursor(c);
		String[] colums = new String[] { "Caption" };
		int[] to = new int[] { R.id.textView1 };

		SimpleCursorAdapter adapter = new SimpleCursorAdapter(mContext,
				R.layout.itemdurak, c, colums, to);
		list.setAdapter(adapter);
		return list;
	}

	@Override
	public void destroyItem(View container, int position, Object view) {
		((ViewPager) container).removeView((View) view);

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This works because instantiateItem returns the page view itself as the key.
		return view == object;
	}

	@Override
	public void finishUpdate(View container) {

	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {

	}

	@Override
	public String getTitle(int position) {
		// position must be 0 to 2, the indices of titles.
		return titles[position];
	}


}

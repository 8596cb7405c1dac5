/*
 * Pager adapter for a bus line's detail screen, with two pages titled from string resources. Page
 * 0 lists the stops of the line whose _id is in Constants.CurrenID, joined through HatDurak and
 * ordered by StartOrder. Page 1 is a WebView that loads a schedule page for Constants.CurrentCode.
 * instantiateItem builds each page on demand and destroyItem removes it again. No pager state is
 * saved or restored.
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
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.astuetz.viewpagertabs.ViewPagerTabProvider;

public class OtobusAdapter extends PagerAdapter implements ViewPagerTabProvider{
	Activity mContext=null;
	String[] titles;
	String sort="ASC";
	public OtobusAdapter(Activity context){
		mContext=context;
		titles=new String[]{mContext.getString(R.string.busTab1),mContext.getString(R.string.busTab2)};
	}
	@Override
	public int getCount() {
		return titles.length;
	}

	public void changeData() {}

	/**
	 * Position 0 gets the stop list and 1 the web page; any other position would get an empty
	 * layout, but getCount is always 2.
	 */
	public Object instantiateItem(View container, int pos) {
        LinearLayout v = new LinearLayout(mContext);
        v.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        switch (pos) {
            case 0:
                v.addView(GenerateList());
                break;
            case 1:
                v.addView(GenerateHour());
                break;
        }

        ((ViewPager) container).addView(v, pos);

        startUpdate(container);
        
        return v;
    }
	private View GenerateHour(){
		// The code is upper-cased with the configuration locale, so under a Turkish locale a
		// lower-case "i" becomes a dotted capital "İ".
		urlhour+=Constants.CurrentCode.toUpperCase(mContext.getResources().getConfiguration().locale);		
		WebView webview = new WebView(mContext);
		webview.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));		
		webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		webview.getSettings().setBuiltInZoomControls(true);
		webview.loadUrl(urlhour);
		// When loading fails, a bundled error page replaces the content: the Turkish one when
		// AppLanguage is "tr_TR", otherwise the default one.
		webview.setWebViewClient(new WebViewClient() {
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Handle the error
				if("tr_TR".equals(Constants.AppLanguage))
		        	view.loadUrl("file:///android_asset/errortr.html");
		        else
		        	view.loadUrl("file:///android_asset/error.html");			
			}
		});
		return webview;
	}
	private ListView GenerateList(){
		ListView list=new ListView(mContext);
		list.setCacheColorHint(0);
		list.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));						
		 // A tap overwrites the shared selection fields, so afterwards they describe the tapped
		 // stop rather than the line.
		 list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> adapter, View view, int position,long itemid) {
					Cursor c=(Cursor)adapter.getItemAtPosition(position);
					Constants.CurrenID=String.valueOf(itemid);
					Constants.CurrentCode=c.getString(c.getColumnIndex("Code"));
					Constants.CurrentCaption=c.getString(c.getColumnIndex("Caption"));					
					Intent intent = new Intent(view.getContext(), DurakDetail.class);	
					intent.putExtra("type", "1");
					mContext.startActivity(intent);						
				}			
			});
		// Links stops to the line through HatDurak's DurakCode and HatCode columns; ORDER BY
		// StartOrder gives the stops their sequence along the route.
		String sql="SELECT Durak._id, Durak.Code, DurakName As Caption " + 
				"FROM Durak " +
				"INNER JOIN HatDurak ON HatDurak.DurakCode = Durak.Code " +
				"INNER JOIN Hat ON Hat.Code = HatDurak.HatCode " +
				"WHERE Hat._id=? " +
				"ORDER BY StartOrder";
		Log.d(this.toString(),sql);		
		// The line's _id is bound as a parameter and read when this page is built.
		Cursor c=Constants.DB.mydatabase.rawQuery(sql,new String[]{Constants.CurrenID});		
		// The activity takes over the cursor's lifecycle; this adapter never closes it.
		mContext.startManagingCursor(c);						
		String[] colums={"Caption"};
		int to[]={R.id.textView1};
		SimpleCursorAdapter adapter = new SimpleCursorAdapter(
				mContext, R.layout.itemdurak, c, colums, to);
		list.setAdapter(adapter);
		return list;
	}
	public void destroyItem(View container, int position,Object view) {
        ((ViewPager) container).removeView((View) view);
    }

	public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key object.
        return view == object;
    }
	public void finishUpdate(View container) {}

	public void restoreState(Parcelable state, ClassLoader loader) {}

	/**
	 * Returning null means the pages are rebuilt from Constants each time, not from saved state.
	 */
	public Parcelable saveState() {
		return null;
	}

	public void startUpdate(View container) {}
	String urlhour="http://schedule.example/hat.aspx?code=";
	@Override
	public String getTitle(int position) {
		return titles[position];
	}
}

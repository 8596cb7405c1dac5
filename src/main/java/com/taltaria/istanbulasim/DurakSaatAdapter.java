/*
 * Builds the pages of a ViewPager that lists departure times at the stop held in
 * Constants.CurrenID, with one page per SeferGun row that has RaySaat rows for that stop. The
 * constructor runs generateTabs, which fills the parallel titles and ids arrays, and
 * instantiateItem then builds each page from a header over a list. generateHeader overwrites the
 * shared header and yonid fields for the page it builds, and GenerateList reads yonid, so the
 * header of a page must be built first. Each page's list cursor is cached in datas by position and
 * reused when the page is destroyed and built again.
 */
package com.taltaria.istanbulasim;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.astuetz.viewpagertabs.ViewPagerTabProvider;

public class DurakSaatAdapter extends PagerAdapter implements ViewPagerTabProvider{

	Activity mContext = null;
	
	String[] titles;
	String[] ids;
  
	/**
	 * One list cursor per tab, null until that tab's page is first built, and handed to the
	 * activity through startManagingCursor.
	 */
	Cursor[] datas;
	
    /**
     * Set when no day has times for this stop; ids then stays empty and the adapter shows a single
     * tab with an empty page.
     */
    boolean notfound = false;
    
    /**
     * Direction captions and their YonDurakID values for the most recently built page, in matching
     * order: index 0 feeds the left column and V0, and index 1 feeds the right column and V1.
     */
    String[] header;
    String[] yonid;
    
    private final String LefJoin = " LEFT JOIN ";
    
	public DurakSaatAdapter(Activity _context) {
		this.mContext = _context;
		generateTabs();
	}

	@Override
	public int getCount() {
		 // This is 1 rather than 0 when notfound, because generateTabs replaces titles with one
		 // placeholder title.
		 return titles.length;
	}

	@Override
	public Object instantiateItem(View container, int pos) {
		
		LinearLayout v = new LinearLayout(mContext);
		v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		v.setOrientation(LinearLayout.VERTICAL);
		
		// With notfound the page stays an empty layout, since ids has no entry to read.
		if(!notfound) {
			// The header goes first because it sets yonid, which GenerateList uses to build its
			// query.
			v.addView(generateHeader(ids[pos]));
			v.addView(GenerateList(ids[pos],pos));
		}
		
		((ViewPager) container).addView(v, 0);
		startUpdate(container);
		
		return v;
	}

	private void generateTabs(){
		// The caption column depends on the language; for example, AppLanguage "en_US" splits to
		// "en" and selects CaptionEN as Caption. Tabs follow StartOrder, and only days with a
		// RaySaat row for the current stop are kept.
		String sql = "SELECT _id, Caption" + Constants.AppLanguage.split("[_]") [0].toUpperCase() + " As Caption" + " FROM SeferGun WHERE _id IN (SELECT DISTINCT SeferGunID FROM RaySaat WHERE DurakID=?) " + " ORDER BY StartOrder";
        Log.d(toString(), sql);
        Cursor c = Constants.DB.mydatabase.rawQuery(sql, new String[]{Constants.CurrenID});
        mContext.startManagingCursor(c);
          
        titles = new String[c.getCount()];
        ids = new String[c.getCount()];
        datas = new Cursor[c.getCount()];
        
        int i =0;
        while(c.moveToNext()){
     
        	titles[i] = c.getString(c.getColumnIndex("Caption"));
        	ids[i] = c.getString(c.getColumnIndex("_id"));
      
    		i++;
        }
        
        // The cursor is unregistered before it is closed, so the activity does not act on it
        // later.
        mContext.stopManagingCursor(c);
        c.close();
        
        // With no matching day, titles is replaced by one placeholder so that the pager still has
        // a tab to show.
        if(ids.length == 0){
        	notfound = true;
        	titles = new String[1];
        	titles[0] = mContext.getString(R.string.tabEmpty);
        }
	}
	
	private View generateHeader(String uid){
		
		if(!notfound){
			LinearLayout lin = new LinearLayout(mContext);
	    	lin.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    	lin.setBackgroundColor(Color.GRAY);
	    	lin.setOrientation(LinearLayout.HORIZONTAL);
	    	
	    	// Returns one row per direction for this stop and day, captioned with the direction
	    	// stop's name and the direction label on a second line. ORDER BY 1 DESC puts the
	    	// highest YonDurakID first.
	    	String sql = "SELECT YonDurakID As _id, RD.RayDurakName || '\n" + mContext.getString(R.string.direction) + "' As Caption FROM RaySaat RS INNER JOIN RayDurak RD ON RD._id = RS.YonDurakID"
		    		   + " WHERE DurakID =? and SeferGunID = ? GROUP BY YonDurakID,RD.RayDurakName ORDER BY 1 DESC";
		    Log.d(toString(), sql);
		    Cursor cyon = Constants.DB.mydatabase.rawQuery(sql, new String[]{Constants.CurrenID,uid});
		    mContext.startManagingCursor(cyon); 
		    header = new String[cyon.getCount()];
		    yonid = new String[cyon.getCount()];
		    
		    int i=0;
		    
		    while (cyon.moveToNext()){
		    	header[i] = cyon.getString(cyon.getColumnIndex("Caption"));
		    	yonid[i] = cyon.getString(cyon.getColumnIndex("_id"));
		    	i++;
		    }
		    
		    cyon.moveToPosition(0);
		    
			TextView txtkal = new TextView(mContext);
			txtkal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1));
			txtkal.setGravity(Gravity.CENTER);
			txtkal.setTextColor(Color.WHITE);
			txtkal.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
			txtkal.setText(header[0]);
			lin.addView(txtkal);
			
			TextView txtvar = new TextView(mContext);
			txtvar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1));
			txtvar.setGravity(Gravity.CENTER);
			txtvar.setTextColor(Color.WHITE);
			txtvar.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
			// With a single direction the right column shows "-", which matches the constant
			// EndTime in the list query.
			txtvar.setText(header.length>1 ? header[1] : "-");
			lin.addView(txtvar);
			
			return lin;
		}
		return null;
	}
	
	
	private View GenerateList(String uid,int pos){
		
		ListView list = null;
		
		if(!notfound){
			list = new ListView(mContext);
			// A transparent cache hint keeps the list from painting a solid background over the
			// page while it scrolls.
			list.setCacheColorHint(0);
			list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			
			String[] colums = new String[] { "StartTime", "EndTime"};
			
			// The query runs once per tab, so yonid is read only on the first build of that tab's
			// page.
			if(datas[pos] == null){
				
				// Each direction's _id becomes its offset from that direction's smallest _id, e.g.
				// ids 120, 121, 122 become 0, 1, 2. The nth departure of each direction then
				// shares one key, which pairs them by position only when each direction's ids are
				// consecutive. K holds the keys of all directions, so a direction with more
				// departures than the other keeps its extra rows.
				String vsql = "(SELECT _id-(SELECT MIN(_id) FROM RaySaat WHERE DurakID = %s and SeferGunID = %s AND YonDurakID = %s) AS _id, Saat FROM RaySaat As RS WHERE RS.DurakID = %s AND RS.SeferGunID = %s AND YonDurakID = %s) As V%s";
				// With one direction EndTime is a constant "-"; with two or more it is V1's time.
				// Only V0 and V1 are ever selected.
				String sql = "SELECT K._id As _id,V0.Saat As StartTime, '-' As EndTime FROM ";
				
				if(yonid.length > 1){
					sql = "SELECT K._id As _id,V0.Saat As StartTime, V1.Saat As EndTime FROM ";
				}
				// K collects every offset of every direction at this stop and day, using the same
				// MIN(_id) rule as the sub-selects; its two ? placeholders are bound when the
				// query runs.
				sql += "(SELECT DISTINCT _id-(SELECT MIN(_id) FROM RaySaat WHERE DurakID = RS.DurakID AND SeferGunID = RS.SeferGunID AND YonDurakID = RS.YonDurakID) AS _id FROM RaySaat As RS WHERE RS.DurakID = ? AND RS.SeferGunID = ?) As K" + LefJoin;
				
				// One sub-select per direction, joined to K on the row offset
				for (int i = 0; i < yonid.length; i++) {
					// Values are inlined by format; only K's stop and day are bind arguments.
					sql += String.format(vsql, Constants.CurrenID,uid,yonid[i],Constants.CurrenID,uid,yonid[i],i);
					sql += String.format(" ON K._id =V%s._id ", i); 
					sql += LefJoin;	
				}
				// The last LEFT JOIN appended has nothing after it, so it is cut off and the rows
				// are ordered by offset.
				if(sql.endsWith(LefJoin)){
					sql = sql.substring(0, sql.length() - LefJoin.length()) + " ORDER BY 1 "; 
				}
				
			    Log.d(toString(), sql);
			    datas[pos] = Constants.DB.mydatabase.rawQuery(sql,new String[]{Constants.CurrenID,uid});
			    mContext.startManagingCursor(datas[pos]);
			}

			// SimpleCursorAdapter needs an _id column, which K._id supplies; StartTime and EndTime
			// fill the row's two text views.
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(mContext,R.layout.itemdenizgun, datas[pos], colums, new int[] {R.id.textView1,R.id.textView2 });
			list.setAdapter(adapter);
		}
		
		return list;
	}
	
	@Override
	public void destroyItem(View container, int position, Object view) {
      ((ViewPager) container).removeView((View) view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
      // Each page view is its own key, since instantiateItem returns the view itself.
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
		// Supplies the labels of the tab strip through ViewPagerTabProvider.
		return titles[position];
	}

}

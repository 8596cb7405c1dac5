/*
 * Hosts the app's three transport tabs and prepares the shared state that they read. On creation
 * it applies the stored language, makes sure the static Constants.DB is open and matches
 * Constants.DBVersion, loads ads, and builds one tab per transport activity. A background thread
 * then asks a web service for SQL statements newer than the last one applied and runs them against
 * the same database. Picking a language from the menu stores it as a preference and restarts the
 * activity, so onCreate runs again with the new value.
 */
package com.taltaria.istanbulasim;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.taltaria.commonlib.CommonDB;
import com.taltaria.commonlib.CommonPref;
import com.taltaria.commonlib.CommonWebService;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.qsc.ads.ProcessAds;

import java.io.File;
import java.util.Locale;

public class Main extends TabActivity {
	Activity mContext;
	TabHost tabHost;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate and setContentView, so any locale it applies is in place
		// before the layout and strings are loaded.
		Constants.setAppLanguage(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mContext=this;	
		
		//initialise DB
		CommonPref.getPreferenceCommaSperated(this,"Language");			
		// Must run before getUpdates, because the update thread and every tab activity use
		// Constants.DB.
		startDB();				
		
		new ProcessAds(this);		
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AdBuddiz.cacheAds(this);
        
		Intent nintent;
		TabSpec nspec;
		// Each tab runs its own activity; the tab ids are only labels and are never read back in
		// this class.
		tabHost = getTabHost(); 
		
		// Tab for Otobus
		nintent = new Intent().setClass(this, Otobus.class);
		nspec = tabHost.newTabSpec("TABKARA")
				.setIndicator(getString(R.string.tabEarth), getResources().getDrawable(R.drawable.otobus))
				.setContent(nintent);
		tabHost.addTab(nspec);

		// Tab for Deniz
		nintent = new Intent().setClass(this, Deniz.class);
		nspec = tabHost.newTabSpec("TABDENIZ")				
				.setIndicator(getString(R.string.tabSea), getResources().getDrawable(R.drawable.deniz))
				.setContent(nintent);
		tabHost.addTab(nspec);

		// Tab for Ray
		nintent = new Intent().setClass(this, Ray.class);
		nspec = tabHost.newTabSpec("TABRAY")
				.setIndicator(getString(R.string.tabRail), getResources().getDrawable(R.drawable.tren))
				.setContent(nintent);
		tabHost.addTab(nspec);
		// The listener only fires when the tab changes, so the call after it colours the tab that
		// is selected at start.
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener(){
			 
            @Override
            public void onTabChanged(String tabId) {
                 
                changeTabColor();
            }
        });
		changeTabColor();
		// Runs last, after startDB has set Constants.DB, and returns at once because the work
		// happens on its own thread.
		getUpdates();
	}
	@Override
    public boolean onCreateOptionsMenu(Menu menu) 
	{        
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
 
    /**
     * Event Handling for Individual menu item selected
     * have one proper and simple code of each item.
     * Identify single menu item by it's id
     * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {     
    	// Any other item id leaves AppLanguage unchanged, but the preference is still rewritten
    	// and the activity still restarts.
    	switch (item.getItemId()){
        case R.id.lang_tr:
        	Constants.AppLanguage="tr_TR";        	
            break;
        case R.id.lang_en:
        	Constants.AppLanguage="en_US";
           break;
    	}
    	// Stored so that setAppLanguage reads the chosen value when onCreate runs again after the
    	// restart.
    	CommonPref.cleanPreference(this,"Language");	
    	CommonPref.addPreference(this,"Language", Constants.AppLanguage);
    	restartActivity();
        return true;
    }
    /**
     * Reuses the launching intent and finishes before starting it, so a fresh instance of this
     * activity goes through onCreate.
     */
    private void restartActivity(){
        Intent intent=getIntent();
        finish();
        startActivity(intent);
    }
	/**
	 * Rebuilds the database when the stored version is missing, empty or lower than
	 * Constants.DBVersion. For example, a stored "3" with DBVersion 4 deletes app.db, creates and
	 * opens a new CommonDB, then stores "4". A non-numeric stored value makes Integer.valueOf
	 * throw here.
	 */
	private void startDB()
	{			
		boolean updateDB=false;
		String versionString=CommonPref.getPreferenceCommaSperated(this,"DBVersion");
		if(versionString==null||versionString.equals("")||Integer.valueOf(versionString)<Constants.DBVersion)
		{				
			// Deleting the old file means the database is built again by CreateDatabase below,
			// rather than the outdated file being opened.
			File dbfile=new File(String.format("/data/data/%s/databases/app.db", mContext.getPackageName()));
			if(dbfile.exists())
				dbfile.delete();
			updateDB=true;											
		}
		// An existing static instance is reused across recreations, such as the language restart,
		// unless the version check asked for a rebuild.
		if(Constants.DB==null||updateDB){
			Constants.DB=new CommonDB(mContext);
			Constants.DB.setIsFile(true);
			Constants.DB.setChunkCount(7);
			Constants.DB.CreateDatabase();
			Constants.DB.openDatabase();
			Constants.DB.mydatabase.setLocale(Locale.getDefault());
		}				
		if(updateDB){
			// The old entry is removed before the new version is added, so the next launch reads
			// the current number.
			CommonPref.removePreference(this, "DBVersion", String.valueOf(Constants.DBVersion));
			CommonPref.addPreference(this,"DBVersion", String.valueOf(Constants.DBVersion));
		}			
	
		
	}
	/**
	 * The selected tab gets the gradselect background and a white title; every other tab gets grad
	 * and a black title.
	 */
	private void changeTabColor(){
		for(int i=0;i<tabHost.getTabWidget().getChildCount();i++)
		{
			if(i==tabHost.getCurrentTab())
			{
				tabHost.getTabWidget().getChildAt(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.gradselect));	    			
				TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title); //Selected Tab			
				tv.setTextColor(Color.parseColor("#FFFFFF"));
			}
			else
			{
				tabHost.getTabWidget().getChildAt(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.grad));
				TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title); //Unselected Tabs			
				tv.setTextColor(Color.parseColor("#000000"));
			}
		}
	}
	/**
	 * Reads MAX(_id) from UpdateTable and sends it as the "_id" parameter. Each returned statement
	 * is executed, then the next id is inserted, so the next launch asks only for newer work. For
	 * example, a max of 12 with three results records ids 13, 14 and 15. On an empty table MAX
	 * gives NULL, Integer.valueOf throws, and the catch leaves maxid at 0.
	 */
	private void getUpdates(){
		new Thread(new Runnable() {								
			public void run() {
				int maxid=0;
				Cursor c;
				try
				{
					c=Constants.DB.mydatabase.rawQuery("SELECT MAX(_id) FROM UpdateTable",null);
					startManagingCursor(c);				
					while(c.moveToNext()){
						maxid=Integer.valueOf(c.getString(0));
					}
				}
				catch(Exception ex)
				{}
				try
				{	
					String method="GetUpdate";
					CommonWebService webservice=new CommonWebService("http://api.transit.example/allservice/","BldService.asmx");
					webservice.clearParameter();
					webservice.addParameter("_id", maxid);
					// A null result applies nothing. If a statement throws partway through, the
					// loop stops, and the statements already run stay recorded.
					String[] result=webservice.GetResult(method);
					if(result!=null)
					{
						// each result is an SQL statement; record it in UpdateTable after running it
						for(int i=0;i<result.length;i++)
						{
							Constants.DB.mydatabase.execSQL(result[i]);	
							Constants.DB.mydatabase.execSQL(String.format("INSERT INTO UpdateTable (_id) VALUES (%d)", ++maxid)); 
						}
					}
				}
				catch(Exception ex)
				{
					
				}						
			}
		}).start();
	}
}

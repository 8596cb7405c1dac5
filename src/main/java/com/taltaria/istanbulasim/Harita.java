/*
 * Shows a Google map with a numbered marker for each station row chosen by the "type" extra, plus
 * a pin for the device's location when one is known. onCreate picks one of five queries, turns
 * each row's Latt and Long into a marker on one HaritaDurak overlay and adds that overlay to the
 * map. It then calls getLocation, which may add a location pin and registers a listener. The
 * follow checkbox sets takip, which the listener reads; while takip is set, each update replaces
 * the pin and moves the map to it.
 */
package com.taltaria.istanbulasim;

import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.List;

public class Harita extends MapActivity {
	
	List<Overlay> mapOverlays;
	MapView mapview;
	Context mcontext;
	boolean takip = false;
	
	HaritaDurak itemizedoverlay = null;
	
	LocationListener locationListener = null;

	GeoPoint localpoint= null;
	
    @Override
    protected void onCreate(Bundle icicle) 
    {
        Constants.setAppLanguage(this);
        super.onCreate(icicle);
        setContentView(R.layout.map);
        
        mcontext = this;
        
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        String _id = getIntent().getStringExtra("id");
        
        String type = getIntent().getStringExtra("type");
        String caption = getIntent().getStringExtra("caption");
        
        Cursor c=null;
        String sqllist = "";
        
        // The type extra selects the query: 0 lists the stops of the Hat whose _id is given,
        // through HatDurak, in StartOrder; 1 and 3 load one Durak by _id; 2 lists the RayDurak
        // rows of one RayID; 4 lists the RayDurak rows whose name equals the caption extra. All
        // five give Caption, Latt and Long, but the RayDurak queries have no Code.
        switch(Integer.valueOf(type)){
     
        	case 0:
            
            	sqllist ="SELECT D._id,D.Code,D.DurakName As Caption,D.Latt,D.Long FROM Durak D INNER JOIN HatDurak HD ON HD.DurakCode=D.Code WHERE HD.HatCode=(SELECT Code FROM Hat WHERE _id=?) ORDER BY StartOrder";
            	c = Constants.DB.mydatabase.rawQuery(sqllist, new String[]{_id});
            	break;
            
        	case 1:
            
        		sqllist="SELECT _id,Code,DurakName As Caption,Latt,Long FROM Durak WHERE _id = ?";
        		c = Constants.DB.mydatabase.rawQuery(sqllist, new String[]{_id});
        		break;
        
        	case 2:
              
        		sqllist="SELECT _id,RayDurakName As Caption,Latt,Long FROM RayDurak WHERE RayID = ? ORDER BY StartOrder";
        		c = Constants.DB.mydatabase.rawQuery(sqllist, new String[]{_id});
        		break;
        	
            case 3:
            
            	sqllist="SELECT _id,Code,DurakName As Caption,Latt,Long FROM Durak WHERE _id = ?";
            	c = Constants.DB.mydatabase.rawQuery(sqllist, new String[]{_id});
            	break;
         
            case 4:
              
            	sqllist="SELECT _id,RayDurakName As Caption,Latt,Long FROM RayDurak WHERE RayDurakname = ? ORDER BY StartOrder";
            	c = Constants.DB.mydatabase.rawQuery(sqllist, new String[]{caption});
              
            	break;
          
        }
        
        // The activity manages the cursor's lifecycle from here, and this method does not close
        // it.
        startManagingCursor(c); 
        
        
        LinearLayout lingeri = (LinearLayout) findViewById(R.id.lineargeri);
        lingeri.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Harita.this.finish();
			}
		});
        
        CheckBox checkboxuydu = (CheckBox) findViewById(R.id.checkBoxuydu);
        checkboxuydu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// mapview is assigned later in onCreate, before any click can arrive.
				mapview.setSatellite(isChecked);
			}
		});
        
        CheckBox checkboxtakip = (CheckBox) findViewById(R.id.checkBoxtakip);
        checkboxtakip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The location listener reads this on each update. Unticking stops the pin from
				// moving but leaves the last pin on the map.
				takip = isChecked;
			}
		});
        
        TextView txtcaption = (TextView) findViewById(R.id.txtcaption);
        txtcaption.setText(caption);
        
        TextView txtdetail = (TextView) findViewById(R.id.txtdetail);
        // The count includes every row, including any whose coordinates later fail to parse.
        txtdetail.setText(String.format(getString(R.string.mapstation), c.getCount()));
        
        mapview = new MapView(this, "YOUR_MAPS_API_KEY");
        mapview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mapview.setClickable(true);
        mapOverlays = mapview.getOverlays();
        itemizedoverlay = new HaritaDurak(getResources().getDrawable(R.drawable.point),this);
        itemizedoverlay.setDrawFocusedItem(false);
        
        GeoPoint point = null;
        
        OverlayItem overlayitem;
        // x is incremented before parsing, so a row that fails still uses up its number; for
        // example, if row 2 fails, the markers read 1 and 3.
        int x = 0;
        while (c.moveToNext()) {
        	// A row with missing or unparsable coordinates is skipped without a marker, and the
        	// loop goes on.
        	try{
        		x++;
        		// GeoPoint takes microdegrees, so a latitude of 41.0082 becomes 41008200; the int
        		// cast drops any remaining fraction.
        		point = new GeoPoint((int) (Double.valueOf(c.getString(c.getColumnIndex("Latt"))) * 1E6),(int) (Double.valueOf(c.getString(c.getColumnIndex("Long"))) * 1E6));
        		overlayitem = new OverlayItem(point,String.format(getString(R.string.mapstation),String.valueOf(x)),c.getString(c.getColumnIndex("Caption")));
        		itemizedoverlay.addOverlay(overlayitem);
        	}
        	catch (Exception e) {
			}
        }
        
        // The overlay is populated once, after all its items are added and before it joins the
        // map.
        itemizedoverlay.performpopulate();
        mapOverlays.add(itemizedoverlay);
      
        // This runs after the station overlay is added, so a location pin is drawn above the
        // stations and sits last in mapOverlays.
        getLocation();
        
        // The map centres on the device when following and otherwise on point, the last row whose
        // coordinates parsed; with neither, it keeps its default centre.
        if(localpoint!=null && takip){
            mapview.getController().animateTo(localpoint);
        }
        else if (point!=null){
        	mapview.getController().animateTo(point);	
        }
        
        mapview.getController().setZoom(12);
        mapview.setBuiltInZoomControls(true);
        LinearLayout linview = (LinearLayout) findViewById(R.id.linview);
        linview.addView(mapview);
        
    }
    
    @Override
    protected boolean isRouteDisplayed() 
    {
      // Tells the Maps library that no route is shown on this map.
      return false;
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// getLocation registers no listener when no provider is enabled.
    	if (locationListener != null)
    		((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }
    
    /**
     * Reads a last known fix for the first pin, preferring GPS over network, then asks for updates
     * from the network provider first and from GPS only if network is off. Each provider check
     * swallows its exception and leaves that provider treated as disabled. With neither provider
     * enabled, the method returns before creating a listener.
     */
    private void getLocation() {
    	
    	LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    	Location location = null;
    	
    	boolean gpsenabled = false;
    	boolean networkenabled = false;
    	
    	try { gpsenabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER); } catch (Exception ex) { }
    	try { networkenabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER); } catch (Exception ex) { }
    	
    	if (gpsenabled){
    		location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    	}
    	else if (networkenabled){
    		location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    	}
    	else{
    		return;
    	}
    	
    	// A null fix leaves localpoint null, so no pin is drawn yet and the listener's first
    	// update removes no overlay.
    	if(location!=null){
    		HaritaDurak itemoverlay = new HaritaDurak(getResources().getDrawable(R.drawable.pointer),mcontext);
        	localpoint = new GeoPoint((int) (location.getLatitude() * 1E6),(int) (location.getLongitude() * 1E6));
        	
        	OverlayItem overlayitem = new OverlayItem(localpoint,"","");
        	itemoverlay.addOverlay(overlayitem);
        	itemoverlay.performpopulate();
        	mapOverlays.add(itemoverlay);
    	}
    	
    	locationListener = new LocationListener() {
			
			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
				
			}
			
			@Override
			public void onProviderEnabled(String provider) {
				
			}
			
			@Override
			public void onProviderDisabled(String provider) {
				
			}
			
			@Override
			public void onLocationChanged(Location location) {
				
				// Updates are ignored while follow is off. When a pin exists it is the last
				// overlay, because each pin is added last, so removing the last entry drops the
				// old pin before the new one goes in.
				if(takip){
					
					// Önceki pini kaldır
					
					if(localpoint!=null) mapOverlays.remove(mapOverlays.size() - 1);
					
			        // Yeni pini ekle
					
					HaritaDurak itemoverlay = new HaritaDurak(getResources().getDrawable(R.drawable.pointer),mcontext);
		        	localpoint = new GeoPoint((int) (location.getLatitude() * 1E6),(int) (location.getLongitude() * 1E6));
		        	// Pins added here carry the mapme title, while the first pin from getLocation
		        	// has an empty title.
		        	OverlayItem overlayitem = new OverlayItem(localpoint,getString(R.string.mapme),"");
		        	itemoverlay.addOverlay(overlayitem);
		        	
		        	itemoverlay.performpopulate();
		        	mapOverlays.add(itemoverlay);
		        	
		        	mapview.getController().animateTo(localpoint);
				}
				
			}
		};
        
		// Updates come at most every 5000 ms and only after a move of 5 m or more; network is
		// tried first here even though the first fix preferred GPS.
		if(networkenabled)
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5f, locationListener);
		else if (gpsenabled)
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5f, locationListener);
		
    }
    
}

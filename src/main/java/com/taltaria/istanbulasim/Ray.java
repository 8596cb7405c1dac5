/*
 * Lists rail lines or rail stations from the local database, filtered by the text box. Each
 * keystroke, each toggle change and the first screen setup call search, which swaps in a new
 * cursor and hands it to bindAdapter for the list. The toggle's state in isdurak picks both the
 * query and the detail screen a tapped row opens. A tap copies the row's id, code and caption into
 * static Constants fields before that screen starts.
 */
package com.taltaria.istanbulasim;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.ToggleButton;

public class Ray extends BaseActivity {
	Cursor cursor;
	/**
	 * False queries the Ray table and opens RayDetail on tap; true queries RayDurak and opens
	 * DurakDetail with type "4".
	 */
	boolean isdurak;
	ToggleButton togglebtnhatdurak;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.list);
	    
	    EditText edit = (EditText)findViewById(R.id.editText1);
        edit.addTextChangedListener(new TextWatcher(){
	    public void afterTextChanged(Editable s) {
	    }
	    public void beforeTextChanged(CharSequence s, int start, int count, int after){
	    }
	    public void onTextChanged(CharSequence s, int start, int before, int count){
	      search();
	    }
	    });
	    
	    togglebtnhatdurak = (ToggleButton) findViewById(R.id.togglebtnhatdurak);
	    
	    
	    togglebtnhatdurak.setText(R.string.station);
        // The on and off texts are the same string, so the label does not change when the mode
        // flips.
        togglebtnhatdurak.setTextOn(getString(R.string.station));
        togglebtnhatdurak.setTextOff(getString(R.string.station));         
       
      
        togglebtnhatdurak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        	
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                	isdurak=true;
                }
                else{
                    isdurak=false;
                }
                search();
            }         
           
        });
        
        
	    
	    ListView list = (ListView) findViewById(R.id.listView1);
	    list.setOnItemClickListener(new ListView.OnItemClickListener()
	    {
	      public void onItemClick(AdapterView<?> adapter, View view, int position, long itemid) 
	      {
	    	
	    	  Cursor c = (Cursor)adapter.getItemAtPosition(position);
	    			      
	    	  // These static fields are set before startActivity, so the new screen starts with
	    	  // this row's values in them.
	    	  Constants.CurrenID = c.getString(c.getColumnIndex("_id"));
	    	  Constants.CurrentCode = c.getString(c.getColumnIndex("Code"));
	    	  Constants.CurrentCaption = c.getString(c.getColumnIndex("Caption"));
				
				      if(!isdurak){			
				        Intent intent = new Intent(view.getContext(), RayDetail.class);
				        startActivity(intent);
				      }else{
				    	  Intent intent = new Intent(view.getContext(), DurakDetail.class);
				    	  intent.putExtra("type", "4");
				    	  startActivity(intent);  
				    	  
				      }
	    }
	    });
	    	    	    
	    search();
	  }	
	private void search() {
		EditText edit = (EditText)findViewById(R.id.editText1);
		// Wrapping the text in % lets LIKE match it anywhere in a column; an empty box gives "%%",
		// which matches every row.
		String filter = "%"+Constants.toUpper(edit.getText().toString())+"%";
		// The previous search's cursor is released before the next one is opened.
		if(cursor!=null){ stopManagingCursor(cursor); cursor.close(); }
		
		// Both queries alias their columns to _id, Code, Caption and UrlCode, so bindAdapter's one
		// mapping fits either; the station query fills Code and UrlCode with '-'.
		if(isdurak)
			cursor = Constants.DB.mydatabase.rawQuery("SELECT DISTINCT _id,'-' As Code,RayDurakName As Caption,'-' As UrlCode FROM RayDurak WHERE RayDurakName LIKE ?", new String[]{filter});
		else
			cursor = Constants.DB.mydatabase.rawQuery("SELECT _id,RayCode As Code,RayName As Caption,RayType As UrlCode FROM Ray WHERE RayCode LIKE ? OR RayName LIKE ? OR RayType LIKE ?", new String[]{filter,filter,filter});
		bindAdapter();
	}
	

	
	private void bindAdapter() {
		startManagingCursor(cursor);
		String[] colums = new String[]{"Code","Caption","UrlCode"};
		// Code, Caption and UrlCode go, in that order, to textView1, textView2 and textView3 of
		// the itemray row layout.
		SimpleCursorAdapter nadapter = new SimpleCursorAdapter(this, R.layout.itemray, cursor,colums, new int[] {R.id.textView1,R.id.textView2,R.id.textView3});
	      ListView list = (ListView)findViewById(R.id.listView1);
	    list.setAdapter(nadapter);
	}
	
	
}

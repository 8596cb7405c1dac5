/*
 * Searchable list of bus lines or, when the toggle is checked, bus stops. Typing in the filter
 * field and flipping the toggle both call search. search closes the previous cursor, queries the
 * Hat or Durak table, and binds a new adapter. A tap copies the row into the static Constants
 * selection fields, then opens OtobusDetail for a line or DurakDetail with type "1" for a stop.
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

public class Otobus extends BaseActivity{
	private Cursor cursor;
	/**
	 * False lists lines and true lists stops; it picks both the query in search and the screen
	 * that a tap opens.
	 */
	private boolean isdurak=false;
	ToggleButton togglebtnhatdurak;
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);	
		EditText edit=(EditText) findViewById(R.id.editText1);
		edit.addTextChangedListener(new TextWatcher(){			
			@Override
			public void onTextChanged(CharSequence text, int start, int before,int count) {					
				search();							
			}					
			@Override
			public void beforeTextChanged(CharSequence text, int start, int count,
					int after) {
			}					
			@Override
			public void afterTextChanged(Editable text) {
				
			}
		});	
		togglebtnhatdurak=(ToggleButton)findViewById(R.id.togglebtnhatdurak);
		// The on and off labels are the same text, so the label does not change when the button is
		// toggled.
		togglebtnhatdurak.setText(R.string.station);
		togglebtnhatdurak.setTextOn(getString(R.string.station));	
		togglebtnhatdurak.setTextOff(getString(R.string.station));
		togglebtnhatdurak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isdurak=isChecked;
				search();
			}					
		});
		ListView list=(ListView) findViewById(R.id.listView1);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position,long itemid) {
				// itemid is the row's _id column, which SimpleCursorAdapter reports as the item
				// id.
				Cursor c=(Cursor)adapter.getItemAtPosition(position);
				// The detail screens read the selection from these static fields rather than from
				// intent extras.
				Constants.CurrenID=String.valueOf(itemid);
				Constants.CurrentCode=c.getString(c.getColumnIndex("Code"));
				Constants.CurrentCaption=c.getString(c.getColumnIndex("Caption"));

				Intent intent;
				if(!isdurak)
				{
				    intent = new Intent(view.getContext(), OtobusDetail.class);						
				    startActivity(intent);
				}
				else
				{
					intent = new Intent(view.getContext(), DurakDetail.class);	
					intent.putExtra("type", "1");
					startActivity(intent);
				}			
			}			
		});
		search();					
	}
	private void search(){
		EditText edit=(EditText) findViewById(R.id.editText1);									
		// Text "34a" becomes "%34A%" after Constants.toUpper, a substring match on code or name.
		// Empty text gives "%%", which matches every row whose Code or name is not null.
		String filter="%"+Constants.toUpper(edit.getText().toString())+"%";							
		// The old cursor is unregistered from the activity before it is closed, so the activity
		// does not try to manage a closed cursor.
		if(cursor!=null){ stopManagingCursor(cursor); cursor.close(); }
		if(isdurak)
		{
			// The name column is aliased to Caption so both queries give bindAdapter and the click
			// handler the same column names.
			cursor=Constants.DB.mydatabase.rawQuery("SELECT _id,Code,DurakName As Caption, Code FROM Durak WHERE Code LIKE ? OR DurakName LIKE ?",new String[]{filter,filter});
		}
		else
		{
			cursor=Constants.DB.mydatabase.rawQuery("SELECT _id,Code, HatName As Caption, Code FROM Hat WHERE Code LIKE ? OR HatName LIKE ?",new String[]{filter,filter});
		}
		bindAdapter();
	}	
	private void bindAdapter(){
		// A new adapter is built on every search; the activity takes over the cursor's lifecycle.
		startManagingCursor(cursor);						
		String[] colums={"Code","Caption"};
		SimpleCursorAdapter nadapter=new SimpleCursorAdapter(this, R.layout.itemotobus, cursor, colums, new int[]{R.id.textView1,R.id.textView2});
		ListView list=(ListView) findViewById(R.id.listView1);
		list.setAdapter(nadapter);	
	}
	
}

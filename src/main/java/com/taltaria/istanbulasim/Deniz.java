/*
 * Lists the sea lines from the Deniz table and runs the query again on every keystroke. Each
 * search closes the previous cursor, hands the new one to the activity's cursor management, and
 * sets a new adapter on the list.
 */
package com.taltaria.istanbulasim;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Sea tab: the sea lines, filtered by the search box. Sea lines have no stop list, so the station
 * toggle is hidden.
 */
public class Deniz extends BaseActivity {
	Cursor cursor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		findViewById(R.id.togglebtnhatdurak).setVisibility(View.GONE);
		EditText edit = (EditText) findViewById(R.id.editText1);
		edit.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				search();
			}
		});
		search();
	}
	private void search() {
		EditText edit = (EditText) findViewById(R.id.editText1);
		// The text is upper-cased and wrapped in %, so "adalar" matches any code or name
		// containing "ADALAR". An empty box matches every row.
		String filter = "%" + Constants.toUpper(edit.getText().toString()) + "%";
		// The old cursor is released from management before it is closed, so the activity never
		// requeries a closed cursor.
		if (cursor != null) { stopManagingCursor(cursor); cursor.close(); }
		// SimpleCursorAdapter needs an _id column. Caption is aliased to the name the adapter
		// binds.
		cursor = Constants.DB.mydatabase.rawQuery("SELECT _id,Code,DenizName As Caption FROM Deniz WHERE Code LIKE ? OR DenizName LIKE ?", new String[]{filter, filter});
		startManagingCursor(cursor);
		SimpleCursorAdapter nadapter = new SimpleCursorAdapter(this, R.layout.itemdeniz, cursor, new String[]{"Code", "Caption"}, new int[]{R.id.textView1, R.id.textView2});
		ListView list = (ListView) findViewById(R.id.listView1);
		list.setAdapter(nadapter);
	}
}

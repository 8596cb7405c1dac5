/*
 * Copies the app's SQLite database out of the APK's assets into the app's database folder and
 * opens it read-write. Call setIsFile and setChunkCount before CreateDatabase, and CreateDatabase
 * before openDatabase. Once the file exists, later CreateDatabase calls leave it untouched,
 * whatever settings they carry.
 */
package com.taltaria.commonlib;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's database, shipped in assets as app.db or, when it is a file cut into pieces, as
 * app.db.1 to app.db.N, and installed once into the app's database folder.
 */
public class CommonDB {
	public static final String DB_NAME = "app.db";

	public SQLiteDatabase mydatabase;
	Context mContext;
	boolean isFile = false;
	/**
	 * Read only when isFile is set; otherwise the loop runs once, over app.db alone.
	 */
	int chunkCount = 1;

	public CommonDB(Context context) {
		mContext = context;
	}

	public void setIsFile(boolean isFile) {
		this.isFile = isFile;
	}

	public void setChunkCount(int chunkCount) {
		this.chunkCount = chunkCount;
	}

	/**
	 * Joins the shipped pieces, in order, into the database file when it is not there yet.
	 */
	public void CreateDatabase() {
		File dbfile = mContext.getDatabasePath(DB_NAME);
		if (dbfile.exists())
			return;
		// The database folder may not exist before the app's first database is written.
		dbfile.getParentFile().mkdirs();
		try {
			OutputStream out = new FileOutputStream(dbfile);
			try {
				byte[] buffer = new byte[8192];
				// With isFile set and chunkCount 3, app.db.1, app.db.2 and app.db.3 are appended
				// byte for byte, in that order, to the one output file.
				for (int i = 1; i <= (isFile ? chunkCount : 1); i++) {
					InputStream in = mContext.getAssets().open(isFile ? DB_NAME + "." + i : DB_NAME);
					int read;
					while ((read = in.read(buffer)) > 0)
						out.write(buffer, 0, read);
					in.close();
				}
			} finally {
				out.close();
			}
		} catch (IOException ex) {
			// A half-written file would pass the exists() check on the next start and be kept, so
			// it is removed before the failure is rethrown.
			dbfile.delete();
			throw new RuntimeException("The database could not be installed", ex);
		}
	}

	public void openDatabase() {
		mydatabase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}
}

/*
 * Manages a prebuilt SQLite file shipped in assets at database/datasql.sqlite. On first run it
 * copies that file into the app's databases directory, then opens it by path for each operation.
 * Call createDatabase before any other method. Each read or write opens its own connection and
 * closes it afterwards. Reads do not return their values: they store them in public fields
 * (UserName, Password, onoff, tim), so callers call getData or getsetting and then read the
 * fields. onCreate and onUpgrade are empty because the schema comes entirely from the asset.
 */
package com.dratara.cpcorptracking.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dratara.cpcorptracking.myfriend.friend;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_PACKAGE = "com.dratara.cpcorptracking";// The
																			// name
																			// of
																			// your
																			// project(package
																			// name)
	public static final String TABLE_NAME = "datadulieu";// The name of the
															// table
	public static final String DATABASE_NAME = "datasql.sqlite";// your Database
																// name
	String pathDB = "";
	public String UserName = "";
	public String Password = "";
	Context mContext;
   public int onoff;
   public int tim;
	public DataBaseHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
		this.mContext = context;
		// For a files directory of <app>/files, this gives <app>/databases/datasql.sqlite.
		this.pathDB = context.getFilesDir().getParent() + "/databases/"
				+ DATABASE_NAME;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public SQLiteDatabase openDatabase() {

		// Without the create flag, this throws if the file does not exist yet.
		return SQLiteDatabase.openDatabase(pathDB, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public void copyDatabase() {

		try {

			InputStream is = this.mContext.getAssets().open(
					"database/datasql.sqlite");
			OutputStream os = new FileOutputStream(pathDB);
			byte[] buffer = new byte[1024];
			int lenght;
			// Copies in 1 KB chunks until read returns -1 at the end of the stream. An IOException
			// is only logged, and the method returns normally.
			while ((lenght = is.read(buffer)) > 0) {
				os.write(buffer, 0, lenght);

			}
			os.flush();
			os.close();
			is.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void createDatabase() {
		if (KiemTraDB()) {
			Log.d("KetNoi", "Máy đã có database");
		} else {
			Log.d("KetNoi", "Máy chưa có database tiến hành copy dữ liệu");
			// Creating the helper's database first makes the databases directory exist, so
			// FileOutputStream can write there; the copy then overwrites that file.
			this.getWritableDatabase();
			copyDatabase();
		}

	}

	public boolean KiemTraDB() {
		SQLiteDatabase kiemTraDB = null;

		try {
			// Opening a missing file throws; the exception is caught, the handle stays null, and
			// the method returns false. A handle that did open is closed at once.
			kiemTraDB = SQLiteDatabase.openDatabase(pathDB, null,
					SQLiteDatabase.OPEN_READWRITE);

		} catch (Exception e) {
			e.printStackTrace();
		}

		if (kiemTraDB != null) {
			kiemTraDB.close();
		}

		return kiemTraDB != null;
	}

	public void getData() {
		try {
			SQLiteDatabase myDB = openDatabase();

			String selectQuery = "SELECT * FROM dulieu";
			Cursor cursor = myDB.rawQuery(selectQuery, null);

			if (cursor != null && cursor.moveToFirst()) {

				do {

					// Each row overwrites the fields, so the last row wins. With no rows, the
					// previous values stay.
					UserName = cursor.getString(0);
					Password = cursor.getString(1);

				} while (cursor.moveToNext());

			}
			if (cursor != null) {
				myDB.close();
				cursor.close();
			}

		} catch (SQLException sqle) {
			throw sqle;
		}
	}

	public void updateUsername(String username, String password) {
		SQLiteDatabase myDB = openDatabase();
		ContentValues values = new ContentValues();
		values.put("username", username);
		values.put("Password", password);
		// A null where clause updates every row in dulieu.
		myDB.update("dulieu", values, null, null);
		myDB.close();
	}

	public ArrayList<friend> GetFriendList() {
		ArrayList<friend> mylist = new ArrayList<friend>();

		try {
			SQLiteDatabase myDB = openDatabase();

			String selectQuery = "SELECT * FROM mylist order by username desc";

			Cursor cursor = myDB.rawQuery(selectQuery, null);

			if (cursor != null && cursor.moveToFirst()) {

				do {
					friend f = new friend();
					// Columns are read by position (0 username, 1 integer status, 2 name), so this
					// depends on the table's column order.
					f.Username = cursor.getString(0);
					f.Status = cursor.getInt(1);
					f.Name = cursor.getString(2);
					mylist.add(f);
				} while (cursor.moveToNext());

			}

			if (cursor != null) {
				myDB.close();
				cursor.close();
			}
			return mylist;

		} catch (SQLException sqle) {
			throw sqle;
		}
	}

	public void Addfriend(String u, String Name) {
		SQLiteDatabase myDB = openDatabase();
		ContentValues insertValues = new ContentValues();
		insertValues.put("Username", u);
		// Every newly added friend starts with Status 1.
		insertValues.put("Status", 1);
		insertValues.put("Name", Name);
		myDB.insert("mylist", null, insertValues);
		myDB.close();
	}

	public boolean deleteFriend(String u) {
		SQLiteDatabase myDB = openDatabase();
		int deleted = myDB.delete("mylist", "Username=?", new String[] { u });
		myDB.close();
		// Returns true when at least one row matched the username.
		return deleted > 0;
	}

	public void UPdateFriend(String UsernameOld, String Usernamenew, String Name) {
		SQLiteDatabase myDB = openDatabase();
		ContentValues cv = new ContentValues();
		cv.put("Username", Usernamenew);
		cv.put("Name", Name);
		// SQLite column names are case-insensitive, so "username" matches the Username column.
		myDB.update("mylist", cv, "username=?", new String[] { UsernameOld });
		myDB.close();
	}

	public void updatesetting(String onoff, int min) {
		SQLiteDatabase myDB = openDatabase();
		ContentValues cv = new ContentValues();
		cv.put("turnon", onoff);
		cv.put("time", min);
		// A null where clause updates every row in the setting table.
		myDB.update("setting", cv, null, null);
		myDB.close();

	}

	public void getsetting() {
		try {
			SQLiteDatabase myDB = openDatabase();

			String selectQuery = "SELECT * FROM setting";
			Cursor cursor = myDB.rawQuery(selectQuery, null);

			if (cursor != null && cursor.moveToFirst()) {

				do {

					// The values are read by column position; with several rows, the last row
					// wins.
					onoff =cursor.getInt(0);
					tim =cursor.getInt(1);
				

				} while (cursor.moveToNext());

			}
			if (cursor != null) {
				myDB.close();
				cursor.close();
			}

		} catch (SQLException sqle) {
			throw sqle;
		}
	}
}

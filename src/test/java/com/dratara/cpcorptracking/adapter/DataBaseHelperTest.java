package com.dratara.cpcorptracking.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratara.cpcorptracking.myfriend.friend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {
	DataBaseHelper db;

	@Before
	public void install() {
		db = new DataBaseHelper(RuntimeEnvironment.getApplication());
		assertFalse(db.KiemTraDB());
		db.createDatabase();
	}

	@Test
	public void createDatabaseCopiesTheAssetOnceAndKeepsLaterWrites() {
		assertTrue(db.KiemTraDB());
		db.updateUsername("driver", "secret");
		db.createDatabase();
		db.getData();
		assertEquals("driver", db.UserName);
	}

	@Test
	public void savedLoginIsReadBack() {
		db.updateUsername("an", "pw1");
		db.getData();
		assertEquals("an", db.UserName);
		assertEquals("pw1", db.Password);
	}

	@Test
	public void friendsAreAddedListedRenamedAndDeleted() {
		db.Addfriend("binh", "Binh");
		db.Addfriend("chi", "Chi");
		ArrayList<friend> list = db.GetFriendList();
		assertEquals(2, list.size());
		assertEquals("chi", list.get(0).Username);
		assertEquals("Chi", list.get(0).Name);
		assertEquals(1, list.get(0).Status);
		assertEquals("binh", list.get(1).Username);

		db.UPdateFriend("binh", "dung", "Dung");
		list = db.GetFriendList();
		assertEquals("dung", list.get(0).Username);
		assertEquals("Dung", list.get(0).Name);
		assertEquals("chi", list.get(1).Username);
		assertEquals(2, list.size());

		assertTrue(db.deleteFriend("chi"));
		assertFalse(db.deleteFriend("chi"));
		assertEquals(1, db.GetFriendList().size());
	}

	@Test
	public void settingsAreReadBack() {
		db.updatesetting("1", 15);
		db.getsetting();
		assertEquals(1, db.onoff);
		assertEquals(15, db.tim);
	}
}

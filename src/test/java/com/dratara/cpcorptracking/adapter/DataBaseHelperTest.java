/*
 * Tests DataBaseHelper against a fresh application. Before each test, the helper must report no
 * database, and createDatabase then installs one. The tests check that the login, friends and
 * settings are stored and read back, that reinstalling keeps earlier writes, and that writes leave
 * no file handle open.
 */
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

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {
	DataBaseHelper db;

	@Before
	public void install() {
		db = new DataBaseHelper(RuntimeEnvironment.getApplication());
		// The helper must report no database before the first createDatabase call.
		assertFalse(db.KiemTraDB());
		db.createDatabase();
	}

	@Test
	public void createDatabaseCopiesTheAssetOnceAndKeepsLaterWrites() {
		assertTrue(db.KiemTraDB());
		db.updateUsername("driver", "secret");
		// A second createDatabase after a write must not replace the stored login.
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
		// Friends come back newest first: chi, added second, is at index 0, and a new friend has
		// status 1.
		db.Addfriend("binh", "Binh");
		db.Addfriend("chi", "Chi");
		ArrayList<friend> list = db.GetFriendList();
		assertEquals(2, list.size());
		assertEquals("chi", list.get(0).Username);
		assertEquals("Chi", list.get(0).Name);
		assertEquals(1, list.get(0).Status);
		assertEquals("binh", list.get(1).Username);

		// After binh is renamed to dung, the renamed row is listed first and the count stays 2.
		db.UPdateFriend("binh", "dung", "Dung");
		list = db.GetFriendList();
		assertEquals("dung", list.get(0).Username);
		assertEquals("Dung", list.get(0).Name);
		assertEquals("chi", list.get(1).Username);
		assertEquals(2, list.size());

		assertTrue(db.deleteFriend("chi"));
		// Deleting a username that is already gone returns false, and only one friend remains.
		assertFalse(db.deleteFriend("chi"));
		assertEquals(1, db.GetFriendList().size());
	}

	/** How many of this process's open files are the database file. */
	long openFiles() throws IOException {
		// toRealPath resolves symlinks, so it can match the targets of the /proc/self/fd links.
		// This counting works only where /proc exists, as on Linux.
		Path file = Paths.get(db.pathDB).toRealPath();
		try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
			return fds.filter(fd -> {
				try {
					return Files.readSymbolicLink(fd).equals(file);
				} catch (IOException e) {
					return false;
				}
			}).count();
		}
	}

	@Test
	public void savingTheLoginAndDeletingAFriendLeaveNoConnectionOpen() throws IOException {
		// Comparing with the count taken before allows for handles that were already open, so only
		// leaks from these calls fail the test.
		long before = openFiles();
		db.updateUsername("an", "pw1");
		assertEquals(before, openFiles());
		db.Addfriend("binh", "Binh");
		assertTrue(db.deleteFriend("binh"));
		assertEquals(before, openFiles());
	}

	@Test
	public void settingsAreReadBack() {
		// The on/off flag goes in as the text "1" and is read back as the int onoff.
		db.updatesetting("1", 15);
		db.getsetting();
		assertEquals(1, db.onoff);
		assertEquals(15, db.tim);
	}
}

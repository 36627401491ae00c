/*
 * Starts CarTripActivity with two Car trips in its Intent and checks that the list shows one row
 * per trip, with the expected time and status texts.
 */
package com.dratara.cpcorptracking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import modle.Car;

@RunWith(RobolectricTestRunner.class)
public class CarTripActivityTest {

	/**
	 * Reads the text of a row's TextView by view id. RowAdapterTest also uses it through a static
	 * import.
	 */
	public static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheTripsHandedInTheIntent() {
		// Only the status and fourth constructor arguments carry values, because those are the
		// texts checked. The second trip's empty status must still show as empty.
		ArrayList<Car> trips = new ArrayList<Car>(Arrays.asList(
				new Car("", "", "Running", "08:00", "", "", 0, 0, ""),
				new Car("", "", "", "09:30", "", "", 0, 0, "")));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarTripActivity.class)
				.putExtra(CarTripActivity.EXTRA_TRIPS, trips);
		// setup() takes the activity through creation and layout, so the ListView already has its
		// child rows.
		ListView list = (ListView) Robolectric.buildActivity(CarTripActivity.class, intent).setup().get()
				.findViewById(R.id.list_trip);

		assertEquals(2, list.getChildCount());
		assertEquals("08:00", text(list.getChildAt(0), R.id.tv_time_trip));
		assertEquals("Running", text(list.getChildAt(0), R.id.tv_status_trip));
		assertEquals("09:30", text(list.getChildAt(1), R.id.tv_time_trip));
		assertEquals("", text(list.getChildAt(1), R.id.tv_status_trip));
	}
}

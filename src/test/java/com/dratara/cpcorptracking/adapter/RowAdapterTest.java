/*
 * Puts ListVehicleAdapter and ReportAdapter rows into the trip screen's ListView and reads the
 * rendered views back. The vehicle test checks that only a car with a non-empty status gets a
 * green name, and that a reused row loses that colour. The report test checks six texts per row,
 * with the int counts shown as decimal strings.
 */
package com.dratara.cpcorptracking.adapter;

import static com.dratara.cpcorptracking.CarTripActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dratara.cpcorptracking.CarTripActivity;
import com.dratara.cpcorptracking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import modle.Car;

@RunWith(RobolectricTestRunner.class)
public class RowAdapterTest {
	/**
	 * Name colour a vehicle row must have when its car has a status.
	 */
	static final int GREEN = Color.parseColor("#008000");

	/**
	 * Built once per test instance. Its list_trip ListView hosts whichever adapter the test passes
	 * to show.
	 */
	CarTripActivity activity = Robolectric.buildActivity(CarTripActivity.class).setup().get();

	/** The trip screen's ListView, showing the rows that the adapter makes. */
	ListView show(ArrayAdapter<Car> adapter) {
		ListView list = (ListView) activity.findViewById(R.id.list_trip);
		list.setAdapter(adapter);
		// Idling the main looper lets the ListView lay out its child rows, which getChildAt needs.
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	static int nameColor(View row) {
		return ((TextView) row.findViewById(R.id.tv_name)).getCurrentTextColor();
	}

	@Test
	public void vehicleRowsShowTheCarAndGreenOnlyWithAStatus() {
		Car moving = new Car("Truck 1", "1 Le Loi", "Running", "", "", "", 0, 0, "");
		Car parked = new Car("Van 2", "5 Tran Phu", "", "", "", "", 0, 0, "");
		ListVehicleAdapter adapter = new ListVehicleAdapter(activity,
				new ArrayList<Car>(Arrays.asList(moving, parked)));
		ListView list = show(adapter);
		View first = list.getChildAt(0), second = list.getChildAt(1);
		assertEquals("Truck 1", text(first, R.id.tv_name));
		assertEquals("1 Le Loi", text(first, R.id.tv_address));
		assertEquals("Running", text(first, R.id.tv_status));
		assertEquals("Van 2", text(second, R.id.tv_name));
		assertEquals("5 Tran Phu", text(second, R.id.tv_address));
		assertEquals("", text(second, R.id.tv_status));
		assertEquals(GREEN, nameColor(first));
		// An empty status is the case that must not turn green.
		assertNotEquals(GREEN, nameColor(second));

		// The green row is reused for the parked car.
		adapter.remove(moving);
		shadowOf(Looper.getMainLooper()).idle();
		// assertSame proves the view was reused rather than inflated afresh, so the colour check
		// below tests that the adapter resets it.
		assertSame(first, list.getChildAt(0));
		assertEquals("Van 2", text(first, R.id.tv_name));
		// The reused row must match the non-green colour of a row made fresh for a parked car.
		assertEquals(nameColor(second), nameColor(first));
	}

	@Test
	public void reportRowsShowTheirSixTextsWithCountsAsNumbers() {
		ListView list = show(new ReportAdapter(activity, new ArrayList<Car>(Arrays.asList(
				new Car("", "", "", "07:00-08:00", "12 km", "3 l", 4, 2, "55 min"),
				new Car("", "", "", "", "", "", 0, 11, "")))));
		View first = list.getChildAt(0), second = list.getChildAt(1);
		assertEquals("07:00-08:00", text(first, R.id.tv_time_rp));
		assertEquals("12 km", text(first, R.id.tv_distance_rp));
		assertEquals("3 l", text(first, R.id.tv_fuel_rp));
		assertEquals("4", text(first, R.id.tv_countdoor));
		assertEquals("2", text(first, R.id.tv_stopcount));
		assertEquals("55 min", text(first, R.id.tv_timeon));
		// The second car has empty texts but counts of 0 and 11, which must still show as "0" and
		// "11".
		assertEquals("", text(second, R.id.tv_time_rp));
		assertEquals("0", text(second, R.id.tv_countdoor));
		assertEquals("11", text(second, R.id.tv_stopcount));
	}
}

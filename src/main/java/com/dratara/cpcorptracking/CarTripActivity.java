/*
 * Shows the Car trips handed in through the launching Intent as rows of the list_trip ListView,
 * using CarTripListAdapter.
 */
package com.dratara.cpcorptracking;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.dratara.cpcorptracking.adapter.CarTripListAdapter;

import java.util.ArrayList;

import modle.Car;

public class CarTripActivity extends Activity {
	/** The ArrayList of Car trips to show; without it the list is empty. */
	public static final String EXTRA_TRIPS = "trips";

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_vehicle_detail);
		ArrayList<Car> trips = (ArrayList<Car>) getIntent().getSerializableExtra(EXTRA_TRIPS);
		// A missing extra gives null, so it is swapped for an empty list and the adapter always
		// gets a list.
		if (trips == null) {
			trips = new ArrayList<Car>();
		}
		((ListView) findViewById(R.id.list_trip)).setAdapter(new CarTripListAdapter(this, trips));
	}
}

/*
 * Binds a list of Car items to rows that show the trip time (from getTinhieu) and the status. Row
 * views are cached in a holder kept in the view's tag, so a recycled row skips the findViewById
 * lookups. getView inflates custom_list_cartrip itself, so rows come from that layout and not from
 * the resource passed to the superclass.
 */
package com.dratara.cpcorptracking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratara.cpcorptracking.R;

import java.util.ArrayList;

import modle.Car;

public class CarTripListAdapter extends ArrayAdapter<Car> {
	Context context;

	public CarTripListAdapter(Context context, ArrayList<Car> items) {
		super(context, R.layout.content_vehicle_detail, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Get the data item for this position
		Car car = getItem(position);
		// Check if an existing view is being reused, otherwise inflate the view

		ViewHolder viewHolder; // view lookup cache stored in tag

		if (convertView == null) {

			viewHolder = new ViewHolder();

			// Passing parent with false takes layout params from the list without attaching the
			// row; the list attaches it itself.
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.custom_list_cartrip, parent, false);
			viewHolder.time = convertView
					.findViewById(R.id.tv_time_trip);
			viewHolder.status = convertView
					.findViewById(R.id.tv_status_trip);

			viewHolder.ImviewCar = convertView
					.findViewById(R.id.list_car_image);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// getTinhieu and getStatus must not be null. Both branches set the text, so a recycled row
		// never keeps the previous item's values.
		if (car.getTinhieu().length() == 0) {
			viewHolder.time.setText("");
		} else {
			viewHolder.time.setText(car.getTinhieu());
		}
		if (car.getStatus().length() == 0) {
			viewHolder.status.setText("");
		} else {
			viewHolder.status.setText(car.getStatus());
		}


		return convertView;

	}

	private class ViewHolder {
		TextView time;

		TextView status;
		ImageView ImviewCar;
	}
}

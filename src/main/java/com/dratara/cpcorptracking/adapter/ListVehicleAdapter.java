package com.dratara.cpcorptracking.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratara.cpcorptracking.R;

import java.util.ArrayList;

import modle.Car;

public class ListVehicleAdapter extends ArrayAdapter<Car> {
	Context context;

	public ListVehicleAdapter(Context context, ArrayList<Car> items) {
		// The layout passed to super is not used, because getView always inflates
		// custom_vehicle_item itself.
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

			// Inflated with attachToRoot false, so the list view handles the row's attachment and
			// layout params.
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.custom_vehicle_item, parent, false);
			viewHolder.name = convertView.findViewById(R.id.tv_name);
			viewHolder.nameColors = viewHolder.name.getTextColors();
			viewHolder.address = convertView.findViewById(R.id.tv_address);
			viewHolder.status = convertView.findViewById(R.id.tv_status);
			viewHolder.carImage = convertView.findViewById(R.id.list_car_image);
			viewHolder.statusImage = convertView.findViewById(R.id.status_image);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// getName, getAddress and getStatus must be non-null; empty text is still set so reused
		// rows are cleared.
		if (car.getName().length() == 0) {
			viewHolder.name.setText("");
		} else {
			viewHolder.name.setText(car.getName());
		}
		if (car.getAddress().length() == 0) {
			viewHolder.address.setText("");
		} else {
			viewHolder.address.setText(car.getAddress());
		}
		if (car.getStatus().length() == 0) {
			viewHolder.status.setText("");
			viewHolder.name.setTextColor(viewHolder.nameColors);
		} else {
			viewHolder.status.setText(car.getStatus());
			// The name is green only when there is a status; a recycled row without one takes
			// back the name's own colors.
			viewHolder.name.setTextColor(Color.parseColor("#008000"));
		}
		return convertView;

	}

	private class ViewHolder {
		TextView name;
		ColorStateList nameColors;
		TextView address;
		TextView status;
		ImageView carImage;
		ImageView statusImage;
	}

}

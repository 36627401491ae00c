/*
 * Binds Car report items to rows showing time, distance, fuel, door count, stop count and time on.
 * Text fields come straight from the item's getters, and the counts are converted to strings.
 * Views are cached in a holder stored in the row's tag.
 */
package com.dratara.cpcorptracking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dratara.cpcorptracking.R;

import java.util.ArrayList;

import modle.Car;

public class ReportAdapter extends ArrayAdapter<Car> {
	 Context context;
	 public ReportAdapter(Context context, ArrayList<Car> items) {
	       super(context, R.layout.content_report, items);      
	    }

	 @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        // Get the data item for this position
	        Car car = getItem(position);    
	        // Check if an existing view is being reused, otherwise inflate the view

	        ViewHolder viewHolder; // view lookup cache stored in tag

	        if (convertView == null) {

	            viewHolder = new ViewHolder();

	            // Passing parent with false takes layout params from the list without attaching
	            // the row; the list attaches it itself.
	            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_list_item_reports, parent, false);
	            viewHolder.time = convertView.findViewById(R.id.tv_time_rp);
	            viewHolder.distance = convertView.findViewById(R.id.tv_distance_rp);
	            viewHolder.fuel = convertView.findViewById(R.id.tv_fuel_rp);
	            viewHolder.door = convertView.findViewById(R.id.tv_countdoor);
	            viewHolder.stop = convertView.findViewById(R.id.tv_stopcount);
	            viewHolder.timeon = convertView.findViewById(R.id.tv_timeon);
	            convertView.setTag(viewHolder);
	        } else {
	            viewHolder = (ViewHolder) convertView.getTag();
	        }
		// These getters must not return null. An empty string clears the field, so a recycled row
		// shows no stale value.
		if (car.getTinhieu().length() == 0) {
			viewHolder.time.setText("");
		} else {
			viewHolder.time.setText(car.getTinhieu());
		}
		if (car.getDistance().length() == 0) {
			viewHolder.distance.setText("");
		} else {
			viewHolder.distance.setText(car.getDistance());
		}
		if (car.getFuel().length() == 0) {
			viewHolder.fuel.setText("");
		} else {
			viewHolder.fuel.setText(car.getFuel());
		}
		    // String.valueOf is needed because setText(int) treats the number as a string resource
		    // id. For example, a count of 3 would be looked up as resource 3 and would fail.
		    viewHolder.door.setText(String.valueOf(car.getDoorCount()));
		    viewHolder.stop.setText(String.valueOf(car.getStopCount()));
		    viewHolder.timeon.setText(car.getTimeOn());
	       

	        return convertView;

	    }

	    private class ViewHolder {
	    	TextView time;
	    	TextView distance;
	    	TextView fuel ;
	    	TextView door,stop,timeon;
	    }
}

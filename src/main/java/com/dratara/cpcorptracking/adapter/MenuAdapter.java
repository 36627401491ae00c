/*
 * Binds a list of MenuITem entries to rows that each show an image and a title. A holder in the
 * view tag keeps the looked-up views, so a recycled row skips findViewById.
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

import modle.MenuITem;

public class MenuAdapter extends ArrayAdapter<MenuITem> {
	
	Context context;

	public MenuAdapter(Context context, ArrayList<MenuITem> items) {
		super(context, R.layout.custom_choose_menu, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuITem rowItem = getItem(position);
 
		LayoutInflater mInflater = LayoutInflater.from(getContext());
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.custom_menu,
					null);
			holder = new ViewHolder();
			holder.imageView = convertView.findViewById(R.id.status_image);
			holder.title = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
			// Both the title and the image are set on every call, so a recycled row never shows
			// the previous item; getImage supplies a drawable resource id.
			holder.title.setText(rowItem.getName());
			holder.imageView.setImageResource(rowItem.getImage());
		return convertView;

	}

	private class ViewHolder {
		ImageView imageView;
		TextView title;
	}
	
}

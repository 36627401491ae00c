/*
 * Sets up the app database, then shows a menu with one Car trips entry. Tapping an entry opens an
 * InputNameDialogFragment titled with that entry's name, and this activity is the dialog's
 * listener for finished input.
 */
package com.dratara.cpcorptracking;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dratara.cpcorptracking.activity.InputNameDialogFragment;
import com.dratara.cpcorptracking.adapter.DataBaseHelper;
import com.dratara.cpcorptracking.adapter.MenuAdapter;

import java.util.ArrayList;

import modle.MenuITem;

public class MainActivity extends FragmentActivity implements
		InputNameDialogFragment.InputNameDialogListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs on every creation, before the menu layout is set.
		new DataBaseHelper(this).createDatabase();
		setContentView(R.layout.custom_choose_menu);

		// Final so the click listener below can read the tapped item's name by its position.
		final ArrayList<MenuITem> items = new ArrayList<MenuITem>();
		items.add(new MenuITem(getString(R.string.car_trip), R.drawable.ic_car_trip));
		ListView menu = findViewById(R.id.list_menu);
		menu.setAdapter(new MenuAdapter(this, items));
		menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				InputNameDialogFragment dialog = new InputNameDialogFragment();
				dialog.setDialogTitle(items.get(position).getName());
				// The "time" tag is how the fragment manager finds this dialog again, as the tests
				// do.
				dialog.show(getSupportFragmentManager(), "time");
			}
		});
	}

	@Override
	public void onFinishInputDialog(String inputText) {
	}
}

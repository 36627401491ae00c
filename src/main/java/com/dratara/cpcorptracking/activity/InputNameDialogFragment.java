/*
 * Shows a dialog with start and end date and time fields; its Done button opens CarTripActivity
 * and closes the dialog. The title comes from a static field, so it is shared by every instance
 * and holds whatever value was set last. The host activity must implement InputNameDialogListener,
 * because the click handler casts the host to it.
 */
package com.dratara.cpcorptracking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.dratara.cpcorptracking.CarTripActivity;
import com.dratara.cpcorptracking.R;

public class InputNameDialogFragment extends DialogFragment {
	EditText edtStartDate, edtStartTime, edtEndDate, edtEndTime;
	Button btnShow;
	static String DialogboxTitle;
	public void setDialogTitle(String title) {
		DialogboxTitle = title;
	}

	/* Interface to communicate between Activity and Fragment. */
	public interface InputNameDialogListener {
		void onFinishInputDialog(String inputText);
	}

	public InputNameDialogFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saveInstanceState) {
		View view = inflater.inflate(R.layout.custom_chose_menu_time, container);

		edtStartDate = view.findViewById(R.id.edt_date_start);
		edtStartTime = view.findViewById(R.id.edt_time_start);
	

		edtEndDate = view.findViewById(R.id.edt_date_end);
		edtEndTime = view.findViewById(R.id.edt_time_end);
		btnShow = view.findViewById(R.id.btnDone);

		btnShow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The cast throws ClassCastException if the host does not implement the interface;
				// the result then serves only as the Context for the intent.
				InputNameDialogListener activity = (InputNameDialogListener) getActivity();
				Intent intent = new Intent((Context) activity,CarTripActivity.class); 
				startActivity(intent);
				dismiss();
			}
		});

		// Asks for the soft keyboard to be shown as soon as the dialog opens.
		getDialog().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		// The title is read only when the view is built, so setDialogTitle must run before the
		// dialog is shown.
		getDialog().setTitle(DialogboxTitle);
		return view;
	}

}

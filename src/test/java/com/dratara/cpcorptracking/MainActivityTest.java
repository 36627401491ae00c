/*
 * Finds the launcher activity by resolving a MAIN/LAUNCHER Intent for this package, then starts
 * it. It taps the first menu row and checks for a dialog titled Car trips whose Done button starts
 * CarTripActivity.
 */
package com.dratara.cpcorptracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherMenuOpensTimeDialogWhoseDoneStartsCarTrips() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Resolving the launcher instead of naming MainActivity also checks which activity the
		// package declares as its entry point.
		String name = context.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
		FragmentActivity activity = (FragmentActivity) Robolectric
				.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();

		ListView menu = (ListView) activity.findViewById(R.id.list_menu);
		assertEquals("Car trips", ((TextView) menu.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
		menu.performItemClick(menu.getChildAt(0), 0, 0);
		// The dialog appears through a fragment transaction. Running pending transactions and
		// idling the main looper make it exist before the lookup below.
		activity.getSupportFragmentManager().executePendingTransactions();
		shadowOf(Looper.getMainLooper()).idle();

		// Found by the "time" tag that the menu click gives the dialog.
		Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("time")).getDialog();
		assertEquals("Car trips", shadowOf(dialog).getTitle().toString());
		dialog.findViewById(R.id.btnDone).performClick();
		// Only the class name of the next started activity is compared, not its extras.
		assertEquals(CarTripActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}

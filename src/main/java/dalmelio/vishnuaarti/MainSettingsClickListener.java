/*
 * Opens the settings activity for a result with request code 0. It passes the three color indexes,
 * the use counter and the alarm flag in a Bundle. The fixed key strings are the contract with the
 * receiving activity.
 */
package dalmelio.vishnuaarti;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class MainSettingsClickListener implements View.OnClickListener
{

	MainActivity activity;
	MainSettingsClickListener(MainActivity inputActivity)
	{
		activity = inputActivity;
	}
	
	@Override
	public void onClick(View v) 
	{
		
		Intent intent = new Intent(activity, settings.class);
		Bundle b = new Bundle();
		b.putInt("key101", MainActivity.flowerColorIndex);
		b.putInt("key102", MainActivity.lampColorIndex);
		b.putInt("key103", MainActivity.flameColorIndex);
		b.putInt("app_use_counter_string", MainActivity.useCounter);
		b.putInt("AppStartByAlarm", activity.alarmFlag);
		intent.putExtras(b);
		activity.startActivityForResult(intent, 0);
	}
}

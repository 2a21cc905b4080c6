/*
 * Handles clicks on the ringtone checkbox after its state has flipped. Checked logs a ringtone
 * event and moves toward setting the aarti as ringtone; unchecked logs a vibrator event and sets
 * the ringer to vibrate. On API 23 and later each path checks the interruption filter first. Any
 * filter other than INTERRUPTION_FILTER_ALL shows a toast and flips the checkbox back instead.
 */
package dalmelio.vishnuaarti;

import android.app.NotificationManager;
import android.os.Build;
import android.view.View;

class SettingsSoundModeListener implements View.OnClickListener
{
	settings s;

	SettingsSoundModeListener(settings x)
	{
		s = x;
	}

	@Override
	public void onClick(final View v)
	{
		if (s.ringtoneCheckBox.isChecked()) 
		{
			com.google.android.gms.analytics.Tracker tracker = s.analyticsTracker;
			com.google.android.gms.analytics.HitBuilders.EventBuilder event = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
			event.setCategory("Settings");
			event.setAction("Button");
			event.setLabel("ringtone");
			tracker.send(event.build());
			if(Build.VERSION.SDK_INT >= 23)
			{
				if (s.notificationManager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL)
				{
					// With no filtering active, newer versions ask for storage permission here
					// instead of setting the ringtone directly as older ones do below.
					s.requestStoragePermission();
				}
				else
				{
					s.showDndToast();
					s.ringtoneCheckBox.setChecked(false);
				}
			}
			else
			{
				s.setAartiAsRingtone();
			}
		}
		else
		{
			com.google.android.gms.analytics.Tracker tracker = s.analyticsTracker;
			com.google.android.gms.analytics.HitBuilders.EventBuilder event = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
			event.setCategory("Settings");
			event.setAction("Button");
			event.setLabel("vibrator");
			tracker.send(event.build());
			if(Build.VERSION.SDK_INT >= 23 && s.notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL)
			{
				s.showDndToast();
				s.ringtoneCheckBox.setChecked(true);
			}
			else
			{
				s.setRingerVibrate();
			}
		}
	}

}

/*
 * Sends every click to the settings activity's doNothing method, held from construction.
 */
package dalmelio.vishnuaarti;

import android.view.View;

class SettingsActionListener implements View.OnClickListener
{
	settings s;

	SettingsActionListener(settings x)
	{
		s = x;
	}
	
	@Override
	public void onClick(View v) 
	{
		s.doNothing();
		
	}
}

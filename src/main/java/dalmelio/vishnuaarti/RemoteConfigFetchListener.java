/*
 * Completion callback for the Remote Config fetch task, which MainActivity registers.
 */
package dalmelio.vishnuaarti;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Applies the Remote Config values once the fetch has completed.
 */
class RemoteConfigFetchListener implements OnCompleteListener<Boolean>
{
    final MainActivity mainActivity;
    RemoteConfigFetchListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onComplete(Task<Boolean> task){
        // onComplete fires on success and on failure alike, and the task result is not read, so
        // applyRemoteConfig runs in both cases.
        mainActivity.applyRemoteConfig();
    }
}

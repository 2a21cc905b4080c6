/*
 * Robolectric smoke run that boots the app through Host.launch, lists the pager's page titles with
 * the current one marked, and prints every visible non-empty text on the main window. It asserts
 * nothing; its output is a readable snapshot of the start screen.
 */
package dalmelio.vishnuaarti;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's start in its host: Robolectric launches splashscreen as Android would, lets the 1 s
 * splash pass, opens MainActivity and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity main = Host.launch().get();
        // Advances the clock past short delayed tasks after launch; the screen test finds the
        // conch playing after 250 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewPager pager = main.findViewById(R.id.pager);
        System.out.println("== " + main.getString(R.string.app_name) + " (" + main.getClass().getSimpleName() + ")");
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            System.out.println("page " + (page + 1) + ": " + pager.getAdapter().getPageTitle(page)
                    + (page == pager.getCurrentItem() ? "  <- showing" : ""));
        }
        // Walks from the decor view, so the pager and any overlays on the window are included.
        print(main.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Returning here also skips every child, so text inside a hidden or off-screen container
        // is never printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Skips empty texts and fully transparent text colours, which occupy space but show
        // nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && Color.alpha(((TextView) view).getCurrentTextColor()) > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent is passed unchanged, so the output is a flat list of texts.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}

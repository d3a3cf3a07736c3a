/*
 * Starts the app as a launcher would and prints the screen it reaches. launch resolves the
 * MAIN/LAUNCHER activity and builds it. It polls until that activity starts another screen, builds
 * that screen from the intent it received, and passes its decor view, and any dialog still
 * showing, to dump. dump writes the visible texts and list items into one StringBuilder that is
 * printed once.
 */
package com.valdatro.enigmes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: starts the app as the launcher would (MAIN/LAUNCHER intent from the manifest)
 * and prints what is on screen. The launcher, SplacheAct, starts AccPage from its own thread after
 * 2 s: this waits for that start and shows AccPage. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // With flags 0, an empty result means the manifest declares no launcher activity, and the
        // run stops with an AssertionError.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(query, 0);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        // If several activities match, only the first one is used.
        String name = found.get(0).activityInfo.name;
        // The intent keeps the MAIN action and LAUNCHER category, names the resolved class, and
        // adds NEW_TASK as a launcher does.
        Intent start = new Intent(query).setClassName(context, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // try-with-resources closes each controller when its block exits, the splash's only after
        // the next screen is printed.
        try (ActivityController<? extends Activity> splash = Robolectric.buildActivity(type, start).setup()) {
            Intent next = null;
            // Waits at most 100 times 100 ms. Each pass idles the main looper so that posted work
            // runs, then takes the next started intent if there is one.
            for (int waited = 0; next == null && waited < 10000; waited += 100) {
                Thread.sleep(100);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) throw new AssertionError(name + " started no screen");
            name = next.getComponent().getClassName();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screenType = (Class<? extends Activity>) Class.forName(name);
            // The next screen is built with the very intent it was started with, so its extras
            // reach it.
            try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(screenType, next).setup()) {
                Activity activity = controller.get();
                StringBuilder screen = new StringBuilder("=== launched " + name + "\n");
                // getSupportActionBar is null when the theme has no action bar, and then no title
                // line is printed.
                if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
                    screen.append("action bar: ").append(((AppCompatActivity) activity).getSupportActionBar().getTitle()).append('\n');
                }
                dump(activity.getWindow().getDecorView(), "", screen);
                // getLatestDialog is the last dialog created in the run. It is printed only if
                // still showing, indented by two spaces.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    screen.append("dialog:\n");
                    dump(dialog.getWindow().getDecorView(), "  ", screen);
                }
                System.out.println(screen);
            }
        }
    }

    private static void dump(View view, String indent, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with everything inside it.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped. A Button is a TextView, so it prints as "Button: " followed by
        // its text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(indent).append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            // Items print through the adapter item's toString, and the return stops dump from also
            // visiting the rows as child views.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                out.append(indent).append("list item ").append(i).append(": ").append(list.getAdapter().getItem(i)).append('\n');
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children keep their parent's indent, so only the dialog's views are offset.
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent, out);
        }
    }
}

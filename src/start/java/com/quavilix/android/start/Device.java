/*
 * Drives the app inside Robolectric the way a user would on a device. A stack of activity records
 * grows through start and launch. tap finds a view by id name or text in the open dialog or the
 * top activity, then clicks it or types into it, and every action ends in settle. settle steps the
 * main looper while Rx, OkHttp or Picasso threads run, then follows the activities the app started
 * or finished. A finished activity's result goes to the one recorded as its target, and screen
 * renders the visible view tree as text.
 */
package com.quavilix.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavilix.android.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import promotionserver.PromotionServer;

/**
 * Runs the app in Robolectric, its host here, as a device would: the manifest's launcher activity
 * first, then each activity that the app starts, in a stack, with their results handed back.
 * Taps are made by a view's id name or by the text on it; intents for other apps are kept in
 * outsideIntents, and the screen that sent one is left and come back to. Used by the start command (Start) and by the tests.
 */
public class Device {
    /**
     * One activity on the stack and where its result goes. resultTo and requestCode stay at null
     * and -1 unless the activity was started for a result or took over a forwarded one.
     */
    private static class Record {
        ActivityController<? extends Activity> controller;
        Activity resultTo;
        int requestCode = -1;
        Intent requestIntent;

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Record> _stack = new ArrayList<>();
    /**
     * Intents whose component is outside this app's package, or that name no component, in the
     * order the app sent them.
     */
    public final List<Intent> outsideIntents = new ArrayList<>();

    public Device() {
        // Frames only as the clock moves, so that endless animations let the looper go idle.
        ShadowChoreographer.setPaused(true);
    }

    public static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the promotion server stand-in on the port of the app's setting. */
    public static PromotionServer startPromotionServer() throws IOException {
        // The port comes from cross_promotion_base_url, so the app's Retrofit client reaches this
        // server. A URL without an explicit port makes getPort() return -1.
        return PromotionServer.start(URI.create(application().getString(R.string.cross_promotion_base_url)).getPort());
    }

    /** Opens the app at the manifest's launcher activity. */
    public Device launch() {
        Application app = application();
        // If the package has no launcher activity the intent is null, and push fails reading its
        // component.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts one activity on top of the stack, as another app's intent would. */
    public Device start(Intent intent) {
        // Request code -1 and no caller, so the new record has no result target and nothing
        // beneath it is paused or stopped.
        push(new IntentForResult(intent, -1), null);
        settle();
        return this;
    }

    public Activity top() {
        return _stack.isEmpty() ? null : _stack.get(_stack.size() - 1).activity();
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dialog after it is dismissed, so the isShowing check is
        // what makes a closed dialog count as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * "back", "<id name or hint>=<text>" to type into a field, a view's id name, or the text on a
     * view; the nearest clickable view (or list row) is tapped.
     */
    public Device tap(String what) {
        if (what.equals("back")) {
            // An open dialog takes the back press ahead of the activity, as on a device.
            if (dialog() != null) dialog().onBackPressed();
            else top().onBackPressed();
        } else if (what.contains("=")) {
            // Limit 2 keeps later '=' signs in the text: "name=a=b" types "a=b" into the field
            // named name.
            String[] target = what.split("=", 2);
            ((EditText) find(target[0], true)).setText(target[1]);
        } else {
            click(find(what, false));
        }
        settle();
        return this;
    }

    private View find(String what, boolean field) {
        Resources resources = application().getResources();
        // getIdentifier returns 0 when no id of that name exists, which sends the lookup straight
        // to text matching.
        int id = resources.getIdentifier(what, "id", application().getPackageName());
        List<View> roots = new ArrayList<>();
        // The dialog's window is searched before the activity's, so a match in an open dialog wins
        // over one behind it.
        if (dialog() != null) roots.add(dialog().getWindow().getDecorView());
        roots.add(top().getWindow().getDecorView());
        for (View root : roots) {
            View view = id != 0 ? root.findViewById(id) : null;
            if (view == null) view = findByText(root, what, field);
            // A view found by id but hidden skips text matching in this root and moves on to the
            // next root.
            if (view != null && view.isShown()) return view;
        }
        throw new IllegalArgumentException("Nothing to tap on this screen: " + what);
    }

    private static View findByText(View view, String text, boolean field) {
        // A hidden view hides its whole subtree, so nothing beneath it is matched.
        if (!view.isShown()) return null;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The view's text is compared ignoring case and surrounding spaces. The hint is only
            // tried when typing into a field, and it is not trimmed.
            if (text.equalsIgnoreCase(textView.getText().toString().trim())
                    || (field && textView.getHint() != null && text.equalsIgnoreCase(textView.getHint().toString()))) {
                return view;
            }
        }
        // Depth first in child order, so the first match in layout order is returned.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text, field);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        // Walks up from the found view, the view itself included, until it reaches a list row or a
        // clickable view.
        for (View child = view; child != null; ) {
            // Checked before isClickable, so a tap on a row reaches the list's item listener even
            // when the row view is itself clickable.
            if (child.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) child.getParent();
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return;
            }
            if (child.isClickable()) {
                child.performClick();
                return;
            }
            child = child.getParent() instanceof View ? (View) child.getParent() : null;
        }
        // Reached when no view up to the root is clickable or sits directly in an AdapterView.
        throw new IllegalArgumentException("Not tappable: " + view);
    }

    /**
     * Lets the app work: runs the main looper in small steps of its clock while background threads
     * (database, network) are busy, then starts and finishes activities as the app asked.
     */
    public void settle() {
        // Repeats while a pass starts or finishes an activity, since a new activity can begin more
        // work.
        boolean changed = true;
        while (changed) {
            int quiet = 0;
            // A pass runs at least 10 steps, stops after 5 quiet steps in a row, and is capped at
            // 2000 steps. At 50 ms a step, that covers 0.5 s to 100 s of app time. Example: if
            // background threads are busy through step 11, quiet reaches 5 at step 16 and the pass
            // ends there.
            for (int round = 0; round < 2000 && (round < 10 || quiet < 5); round++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                quiet = backgroundBusy() ? 0 : quiet + 1;
                // A real 10 ms sleep lets busy threads progress in wall time while the looper's
                // clock is held.
                if (quiet == 0) sleep();
            }
            changed = startAndFinishActivities();
        }
    }

    private static boolean backgroundBusy() {
        // Only RUNNABLE threads whose names start with these prefixes count. Pool threads waiting
        // for work are not RUNNABLE and let the pass end.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("Rx") || name.startsWith("OkHttp") || name.startsWith("Picasso"))
                    && thread.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }

    private boolean startAndFinishActivities() {
        boolean changed = false;
        IntentForResult next;
        // Drains each start request of the top activity. After a push the new top is asked next,
        // so a chain of starts is followed within one call.
        while (top() != null && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            changed = true;
            if (next.intent.getComponent() != null
                    && next.intent.getComponent().getPackageName().equals(application().getPackageName())) {
                // The caller is the current top record, which the new one is pushed over.
                push(next, _stack.get(_stack.size() - 1));
            } else {
                outsideIntents.add(next.intent);
                // The other app comes to the front, then the user comes back.
                _stack.get(_stack.size() - 1).controller.pause().stop().restart().resume();
            }
        }
        // Iterates a copy because finish removes records from _stack.
        for (Record record : new ArrayList<>(_stack)) {
            if (record.activity().isFinishing()) {
                changed = true;
                finish(record);
            }
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void push(IntentForResult started, Record caller) {
        Record record = new Record();
        if (caller != null) {
            // A request code of 0 or more makes the caller the result target. With
            // FLAG_ACTIVITY_FORWARD_RESULT, the caller's own target passes to the new record and
            // is cleared on the caller, so only the new activity reports back.
            if (started.requestCode >= 0) {
                record.resultTo = caller.activity();
                record.requestCode = started.requestCode;
                record.requestIntent = started.intent;
            } else if ((started.intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) {
                record.resultTo = caller.resultTo;
                record.requestCode = caller.requestCode;
                record.requestIntent = caller.requestIntent;
                caller.resultTo = null;
            }
            // The caller is paused before the new activity is created and stopped only once that
            // one is set up, the same order as an activity start on Android.
            caller.controller.pause();
        }
        try {
            // The intent must name a component class; a class that cannot be loaded becomes an
            // IllegalStateException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName());
            record.controller = Robolectric.buildActivity(type, started.intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        _stack.add(record);
        // setup takes the activity through create, start, resume and visible, so it is on screen
        // when push returns.
        record.controller.setup();
        // A caller that finished itself while starting is not stopped here; finish stops and
        // destroys it on the next pass.
        if (caller != null && !caller.activity().isFinishing()) caller.controller.stop();
    }

    private void finish(Record record) {
        // Decided before removal, because top() changes once the record is gone.
        boolean wasTop = record.activity() == top();
        _stack.remove(record);
        if (wasTop) record.controller.pause();
        for (Record below : _stack) {
            // Matched by identity with resultTo, so a record with no result target delivers
            // nothing.
            if (below.activity() == record.resultTo) {
                shadowOf(below.activity()).callOnActivityResult(record.requestCode,
                        shadowOf(record.activity()).getResultCode(), shadowOf(record.activity()).getResultIntent());
            }
        }
        // Only when the finished activity was on top does the one beneath return to the front;
        // finishing a covered activity leaves the top as it is.
        if (wasTop && top() != null) _stack.get(_stack.size() - 1).controller.restart().resume();
        // Stop and destroy come after the result is delivered and the new top is resumed.
        record.controller.stop().destroy();
    }

    /** What the screen shows: the activity, an open dialog, and the visible views with text. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        // An empty stack reads as the app being closed.
        if (top == null) return "(the app is closed)\n";
        out.append("== ").append(top.getClass().getSimpleName()).append(" [").append(top.getTitle()).append("]\n");
        describe(top.getWindow().getDecorView(), out, "  ");
        if (dialog() != null) {
            out.append("== dialog\n");
            describe(dialog().getWindow().getDecorView(), out, "  ");
        }
        return out.toString();
    }

    /** The drawable's resource name, as Robolectric records where a bitmap came from. */
    private static String picture(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return "";
        String description = shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getDescription();
        // Keeps what follows the last '/'; with no '/' in the description, lastIndexOf gives -1
        // and the whole string is kept.
        return description.substring(description.lastIndexOf('/') + 1);
    }

    private static void describe(View view, StringBuilder out, String indent) {
        // Hidden views are skipped together with their children.
        if (!view.isShown()) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = "";
            }
        }
        // EditText is tested first because it is also a TextView. A field is listed even when
        // empty, with its hint in parentheses.
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.append(indent).append("[field ").append(id).append("] ").append(field.getText())
                    .append(field.getHint() != null ? " (" + field.getHint() + ")" : "").append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(indent).append(view.isClickable() ? "[button " : "[").append(id).append("] ")
                    .append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView && !id.isEmpty()) {
            out.append(indent).append("[image ").append(id).append("] ").append(picture((ImageView) view)).append('\n');
        } else if (view.isClickable() && !id.isEmpty()) {
            out.append(indent).append("[button ").append(id).append("]\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children keep the parent's indent, so the listing is flat rather than nested.
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), out, indent);
        }
    }
}

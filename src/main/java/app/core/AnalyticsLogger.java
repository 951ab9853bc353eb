package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.ViewExtensionsKt;

import telvirix.hello.core.ui.navigation.AppRouter;

/**
 * Small view and system helpers the screens share: keyboard, sizes, the app's settings page.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /** Hides the soft keyboard shown for the view's window; true, so an editor action is consumed. */
    public static boolean hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return true;
    }

    /** Shows the soft keyboard for the view, which has just taken focus (the message input). */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The search key ends the input: focus and keyboard go away. */
    public static boolean handleSearchAction(View view) {
        view.clearFocus();
        return hideKeyboard(view);
    }

    /** A drag on a list closes the keyboard of whatever field has focus. */
    public static void onDragStart(RecyclerView recyclerView) {
        View focused = recyclerView.getRootView().findFocus();
        hideKeyboard(focused != null ? focused : recyclerView);
    }

    public static int dpToPx(int dp, Context context) {
        return ViewExtensionsKt.dpToPx(context, (float) dp);
    }

    public static int dpToPx(float dp, Context context) {
        return ViewExtensionsKt.dpToPx(context, dp);
    }

    public static Point getScreenSize(Context context) {
        return ViewExtensionsKt.getScreenSize(context);
    }

    /** Opens the system settings page of this app (permissions). */
    public static void openAppSettings() {
        Activity activity = AppRouter.INSTANCE.activity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void openSettings() {
        openAppSettings();
    }
}

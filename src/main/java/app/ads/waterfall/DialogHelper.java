/*
 * Static helpers for the ad loaders: a shared list of loading dialogs that any ad callback can
 * close at once, a walk from a context to its Activity, a network check and an installer check.
 */
package app.ads.waterfall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogHelper {
    public static final ArrayList<ProgressDialog> dialogs = new ArrayList<>();

    public static void dismissDialogs() {
        for (ProgressDialog dialog : dialogs) dialog.dismiss();
        dialogs.clear();
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until an Activity appears; null input,
     * or a base context that is not a ContextWrapper, returns null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }

        return null;
    }

    /**
     * True when the active network is connected, as loadPromotedPage checks it.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void showLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Page Loading, Please Wait…");
        dialog.setCancelable(false);
        dialog.show();
        dialogs.add(dialog);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. After 25000 ms, that is 25 s, the dialog is dismissed and removed from the list
        // even if no ad callback arrived.
        new Handler().postDelayed(() -> {
            dialog.dismiss();
            dialogs.remove(dialog);
        }, 25000);
    }

    public static boolean isInstalledFromStore(final Context context) {
        final List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer, as for an install with no recorded installer, returns false; only the
        // two listed package names count.
        return installer != null && validInstallers.contains(installer);
    }
}

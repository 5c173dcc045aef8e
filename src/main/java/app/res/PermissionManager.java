package app.res;

import android.app.Activity;
import callback.Callback;

/**
 * Permission requests are keyed by the permission string. isRequesting lets a caller avoid
 * starting an overlapping request, and clearRequests drops any pending ones.
 */
public abstract interface PermissionManager {
  public abstract void checkPermission(String perm, Callback callback);
  public abstract boolean isDenied(String perm);
  public abstract boolean isRequesting();
  public abstract void requestPermission(String perm, Callback callback);
  public abstract void showRationale(Activity activity);
  public abstract void clearRequests();

}

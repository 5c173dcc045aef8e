/*
 * Contract for checking, requesting and tracking runtime permissions by name, including rationale
 * display and clearing pending requests.
 */
package app.res;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract interface PermissionManager {
  /**
   * The outcome arrives through the Kotlin callback as a Boolean; lambdas written in Java must
   * return Unit.INSTANCE.
   */
  public abstract void checkPermission(String perm, Function1<? super Boolean, Unit> callback);
  public abstract boolean isDenied(String perm);
  public abstract boolean isRequesting();
  public abstract void requestPermission(String perm, Function1<? super Boolean, Unit> callback);
  public abstract void showRationale(Activity activity);
  public abstract void clearRequests();

}

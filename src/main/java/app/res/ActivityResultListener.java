/*
 * Callback contract that receives an activity together with an integer result.
 */
package app.res;

import android.app.Activity;

public abstract interface ActivityResultListener {
  public abstract void onResult(Activity activity, int result);

}

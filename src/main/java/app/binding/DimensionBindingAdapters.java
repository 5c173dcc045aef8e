package app.binding;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public abstract class DimensionBindingAdapters {
  public static void setPaddingBottom(View view, float value) {
    final int pixels = toPixels(value);
    final int paddingLeft = view.getPaddingLeft();
    final int paddingTop = view.getPaddingTop();
    final int paddingRight = view.getPaddingRight();
    view.setPadding(paddingLeft, paddingTop, paddingRight, pixels);
  }

  public static void setPaddingEnd(View view, float value) {
    final int pixels = toPixels(value);
    final int paddingStart = view.getPaddingStart();
    final int paddingTop = view.getPaddingTop();
    // End padding is relative: the right side in left-to-right layouts, the left in right-to-left.
    final int paddingEnd = pixels;
    final int paddingBottom = view.getPaddingBottom();
    view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
  }

  public static void setPaddingTop(View view, float value) {
    final int pixels = toPixels(value);
    final int paddingLeft = view.getPaddingLeft();
    final int paddingTop = pixels;
    final int paddingRight = view.getPaddingRight();
    final int paddingBottom = view.getPaddingBottom();
    view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
  }

  public static void setPaddingStart(View view, float value) {
    final int pixels = toPixels(value);
    // Start padding is relative: the left side in left-to-right layouts, the right in right-to-left.
    view.setPaddingRelative(pixels, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
  }

  /**
   * Sets the padding on all four sides (the callers pass a padding dimension).
   */
  public static void setDimension(View view, float value) {
    final int pixels = toPixels(value);
    view.setPadding(pixels, pixels, pixels, pixels);
  }

  /**
   * Sets a text size given in pixels, as a dimension resource gives it.
   */
  public static void setTextSize(TextView view, float value) {
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
  }

  /**
   * Rounds a dimension to whole pixels; a non-zero value never becomes zero.
   */
  private static int toPixels(float value) {
    // Adds 0.5 and truncates toward zero: 2.6 gives 3, 2.4 gives 2, -2.6 gives -2.
    final int result = (int) (value + 0.5f);

    // A zero from a small value maps by sign: 0.3 gives 1, -0.3 gives -1.
    if (result != 0) {
      return result;
    } else if (value == 0) {
      return 0;
    } else if (value > 0) {
      return 1;
    }

    return -1;
  }
}

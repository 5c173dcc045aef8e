/*
 * Binding adapters for a TextView. One puts a drawable at its intrinsic size in the right-hand
 * compound slot and keeps the other three slots. The other sets text only when it differs from
 * what is shown.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

public abstract class TextBindingAdapter {
  public static void setDrawableEnd(TextView view, Drawable value) {
    // setCompoundDrawables draws with the bounds as they stand, so they are set first.
    setBoundsToIntrinsic(value);
    Drawable[] drawables = view.getCompoundDrawables();
    view.setCompoundDrawables(drawables[0], drawables[1], value, drawables[3]);
  }

  private static void setBoundsToIntrinsic(Drawable drawable) {
    if (drawable != null) {
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
  }

  public static void setText(TextView view, CharSequence text) {
    final CharSequence oldText = view.getText();

    // A null text counts as equal to an empty current text, so nothing is reset.
    if (text == oldText || (text == null && oldText.length() == 0)) return;

    // Spanned text is compared with equals, and plain text character by character.
    if (text instanceof Spanned) {
      if (text.equals(oldText)) return;
    } else if (!isTextDifferent(text, oldText)) return;

    view.setText(text);
  }

  private static boolean isTextDifferent(CharSequence s1, CharSequence s2) {
    if ((s1 == null) != (s2 == null)) return true;

    if (s1 == null) return false;

    final int length = s1.length();

    if (length != s2.length()) {
      return true;
    } else {
      for (int i = 0; i < length; i++) {
        if (s1.charAt(i) != s2.charAt(i)) return true;
      }
    }

    return false;
  }
}

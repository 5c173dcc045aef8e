/*
 * Abstract data-binding base for a layout with one action button and one message text: it keeps
 * both views as final public fields and leaves storing the label and the Function1 view model to
 * the abstract setters of subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

/**
 * Binding of a form with a message text and an action button.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
  protected String label;
  protected Function1 viewModel;

  public final Button actionButton;
  public final TextView messageView;

  protected BaseFormBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button actionButton,
      final TextView messageView) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.messageView = messageView;
  }

  //region Data Fields

  public abstract void setViewModel(final Function1 viewModel);

  public abstract void setLabel(final String label);

  //endregion

    public Function1 getViewModel() {
        return viewModel;
    }

    /**
     * Both getters only read the protected fields; this class never writes them, so they stay null
     * until a subclass assigns them.
     */
    public String getLabel() {
        return label;
    }
}

/*
 * Binds a layout whose root holds an included toolbar layout and a caption text view, and keeps
 * the toolbar's own binding in step with this one. Construction maps the views, registers the
 * toolbar binding as contained and calls invalidateAll, which marks both bindings dirty and asks
 * for a rebind. Pending state, lifecycle owner and rebinding are all passed down to the toolbar
 * binding, and a change the toolbar reports as local field 0 sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.coordinate.ProductDetailViewModel;

import com.pal.shopapp.R;

public class CaptionToolbarBinding extends TitleBarBinding {
  private static final ViewDataBinding.IncludedLayouts captionsMapping =
      new ViewDataBinding.IncludedLayouts(3);

  private static final SparseIntArray includeIdMapping;
  static {
    // The include sits inside the view at index 0 and its binding is placed at index 1 of the
    // mapped array; the caption view is found by id at index 2, so the array has three slots.
    captionsMapping.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar
              });
    includeIdMapping = new SparseIntArray();
    includeIdMapping.put(R.id.text_caption, 2);
  }

  private long dirtyFlags = -1L;

  private final ConstraintLayout root;

  public CaptionToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, captionsMapping, includeIdMapping));
  }

  private CaptionToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindingComponents) {
    // The local field count of 1 covers the included toolbar, which onFieldChange receives as
    // local field 0.
    super(bindingComponent, root, 1, (ToolbarBinding) bindingComponents[1], (TextView) bindingComponents[2]
          );
    setContainedBinding(this.includedToolbar);
    this.root = (ConstraintLayout) bindingComponents[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 4 replaces any pending bits rather than adding to them; the toolbar is
      // invalidated too, so both bind on the next pass.
      this.dirtyFlags = 4;
    }
    this.includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Even with its own flags clear, this binding still counts as pending while the toolbar has
    // unapplied changes.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarChanged(ToolbarBinding includedToolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 48 is taken; any other id returns false, telling the caller the variable
    // was not set here.
    if (48 == variableId) {
      setViewModel((ProductDetailViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ProductDetailViewModel viewModel) {
    // Stores the view model in the inherited field.
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // All flags are cleared and the toolbar binding then runs its own pending work; no flag bit
      // is tested here.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(includedToolbar);
  }
}

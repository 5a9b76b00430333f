/*
 * Binds a layout whose root holds an included toolbar and a frame layout for content, and drives
 * the toolbar's binding alongside its own. The constructor registers the toolbar binding as
 * contained and calls invalidateAll, which marks both bindings dirty and requests a rebind.
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach into the toolbar binding as
 * well. A change the toolbar reports as local field 0, field 0 sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pal.shopapp.R;

public class ContentToolbarBinding4 extends FrameToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts captionsMapping =
      new ViewDataBinding.IncludedLayouts(3);

  private static final SparseIntArray includeIdMapping;
  static {
    // The toolbar include lives inside the view at index 0, and its binding fills slot 1 of the
    // mapped array; the content frame is found by id into slot 2.
    captionsMapping.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar
              });
    includeIdMapping = new SparseIntArray();
    includeIdMapping.put(R.id.content, 2);
  }

  private long dirtyFlags = -1L;

  private final ConstraintLayout root;

  public ContentToolbarBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, captionsMapping, includeIdMapping));
  }

  private ContentToolbarBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindingComponents) {
    // The local field count of 1 is the toolbar, seen by onFieldChange as local field 0.
    super(bindingComponent, root, 1, (ToolbarBinding) bindingComponents[1], (FrameLayout) bindingComponents[2]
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
      // Assigning 2 replaces any pending bits; the toolbar is invalidated too, so both bind on the
      // next pass.
      this.dirtyFlags = 2;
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
    // The toolbar's unapplied changes also count as pending for this layout.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same lifecycle owner, so both observe under one owner.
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
    // Returns true for every variable id without storing anything.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // Flags are cleared first, then the toolbar binding runs its pending work.
    executeBindingsOn(includedToolbar);
  }
}

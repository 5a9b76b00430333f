/*
 * Binds a layout made of a constraint layout root around a frame layout found by id, with no
 * included layouts and no observed fields. Only one dirty bit is used: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it without touching any view. So
 * hasPendingBindings reports true from construction until the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public class ContentFrameBinding2 extends FrameContainerBinding2 {
  private static final ViewDataBinding.IncludedLayouts captionsMapping = null;

  private static final SparseIntArray idMapping;
  static {
    idMapping = new SparseIntArray();
    // The frame view is looked up by id into slot 1; slot 0 holds the root, which gives the array
    // size of 2 below.
    idMapping.put(R.id.content, 1);
  }

  private long dirtyFlags = -1L;

  private final ConstraintLayout root;

  public ContentFrameBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, captionsMapping, idMapping));
  }

  private ContentFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
    // Zero local fields, so no observable is ever registered for onFieldChange to report on.
    super(bindingComponent, root, 0   , (FrameLayout) bindingComponents[1]
          );

    this.root = (ConstraintLayout) bindingComponents[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}

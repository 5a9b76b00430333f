/*
 * Wraps a LinearLayoutCompat row holding one TextView with no bound expressions. It maps the two
 * views into the base class, and its dirty-flag methods only record whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextCellBinding extends app.databinding.SizeTableCellBinding {

  private long mDirtyFlags = -1;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The text cell has no expression but still gets slot 1 so it can be passed to the base class.
    sViewsWithIds.put(com.pal.shopapp.R.id.text_cell, 1);
  }


  private TextCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed-field slots; onFieldChange has no cases to handle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (android.widget.TextView) bindings[1]
    );
    this.row.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the dirty flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  public TextCellBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 only marks a pending pass, which executeBindings clears.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

}

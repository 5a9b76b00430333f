/*
 * Wraps an included toolbar layout and a content FrameLayout in a root ConstraintLayout and
 * defines no variables of its own. Its only work is keeping the included ToolbarBinding in step:
 * executeBindings clears its own flags and runs the toolbar's pending bindings, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pal.shopapp.R;

public class ToolbarContentBinding3 extends OverlayFrameBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final android.util.SparseIntArray viewsWithIds;
	static {
		// Slot 0 is the root, slot 1 is the included layout_toolbar, and slot 2 is the content
		// view found by its id.
		includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
		includes.setIncludes(0,
						new String[] {"layout_toolbar"},
						new int[] {1},
						new int[] {R.layout.layout_toolbar});
		viewsWithIds = new android.util.SparseIntArray();
		viewsWithIds.put(R.id.content, 2);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	/**
	 * Bits: 0x1 toolbar changed, 0x2 full invalidation. executeBindings only clears them and never
	 * reads them.
	 */
	private long dirtyFlags = -1L;

	public ToolbarContentBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// There is nothing of its own to bind, so clearing the flags and running the toolbar's
		// bindings is the whole pass.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		executeBindingsOn(toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assignment replaces any earlier bits, and the toolbar is invalidated too, so
				// both bindings run a full pass.
				dirtyFlags = 0x2L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
		case 0 :
			return onChangeToolbar((ToolbarBinding) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Reports every variable id as set and stores nothing.
		return true;
	}
	private ToolbarContentBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 1
			, (ToolbarBinding) bindings[1]
			, (android.widget.FrameLayout) bindings[2]
			);
		// Registers the toolbar binding as a child of this one.
		setContainedBinding(this.toolbar);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

}

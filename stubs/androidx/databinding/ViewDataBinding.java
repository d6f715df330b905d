// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves: the part of
// the runtime that generated bindings call (slots by id, included layouts, the root tag).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Bindings with no variables (all of this app's) keep these defaults. */
    public void invalidateAll() {
        requestRebind();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }

    public void executePendingBindings() {
        executeBindings();
    }

    protected void requestRebind() {
        // Runs the bindings at once; the real runtime schedules them for the next frame.
        executePendingBindings();
    }

    protected void setRootTag(View view) {
        // Uses the view's plain tag; the real runtime stores the binding under its own tag key on
        // current Android, leaving the plain tag to the app.
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Slot 0 holds the root; every view whose id is listed goes to its slot; an included layout's slot gets its own binding. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) {
            for (int i = 0; i < viewsWithIds.size(); i++) {
                int index = viewsWithIds.valueAt(i);
                // Finds views only by id; the real runtime also fills slots for views the
                // generated layout marks by tag, which stay null here.
                View view = root.findViewById(viewsWithIds.keyAt(i));
                int layoutId = includes == null ? 0 : includes.layoutIdAt(index);
                bindings[index] = layoutId != 0 && view != null
                        ? DataBindingUtil.bind(bindingComponent, view, layoutId) : view;
            }
        }
        return bindings;
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int layoutIdAt(int slot) {
            for (int i = 0; i < indexes.length; i++) {
                for (int j = 0; indexes[i] != null && j < indexes[i].length; j++) {
                    if (indexes[i][j] == slot) return layoutIds[i][j];
                }
            }
            return 0;
        }
    }
}

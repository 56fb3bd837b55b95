// Stand-in for the data binding runtime's ViewDataBinding, written from its callers (app.binding).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    /** The binding that includes this one: it runs the rebinds. */
    public ViewDataBinding mContainingBinding;
    private final View mRoot;
    private final LiveData<?>[] mLiveData;
    private final Observer<Object>[] mObservers;
    private LifecycleOwner mLifecycleOwner;
    private boolean mRebindPosted;

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        mObservers = new Observer[localFieldCount];
    }

    /** Invalidates all. */
    public abstract void invalidateAll();

    /** Has pending bindings. */
    public abstract boolean hasPendingBindings();

    /** Executes the bindings. */
    public abstract void executeBindings();

    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Requests a rebind: one pass posted to the main thread, or handed to the including binding. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPosted) return;
            mRebindPosted = true;
        }
        // Unlike the library, this posts the rebind even while the lifecycle owner is below
        // STARTED or the root is detached; the library defers the rebind until then.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                mRebindPosted = false;
            }
            executePendingBindings();
        });
    }

    /** Executes the pending bindings now. */
    public void executePendingBindings() {
        // The library hands this call to the including binding when there is one and guards
        // against reentry; here only this binding's own bindings run.
        if (hasPendingBindings()) executeBindings();
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Empty here; in the library this notifies the property-change callbacks registered on the
     * binding.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) return;
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mLiveData.length; i++) {
            LiveData<?> liveData = mLiveData[i];
            if (liveData == null) continue;
            liveData.removeObserver(mObservers[i]);
            if (lifecycleOwner != null) observe(i, liveData);
        }
    }

    protected void updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveData<?> old = mLiveData[localFieldId];
        if (old == liveData) return;
        if (old != null) old.removeObserver(mObservers[localFieldId]);
        mLiveData[localFieldId] = liveData;
        if (liveData != null && mLifecycleOwner != null) observe(localFieldId, liveData);
    }

    @SuppressWarnings("unchecked")
    private void observe(int localFieldId, LiveData<?> liveData) {
        if (mObservers[localFieldId] == null) {
            mObservers[localFieldId] = value -> {
                if (onFieldChange(localFieldId, mLiveData[localFieldId], 0)) requestRebind();
            };
        }
        ((LiveData<Object>) liveData).observe(mLifecycleOwner, mObservers[localFieldId]);
    }

    /**
     * Finds the bound views under root: a root tag "layout/<name>_<n>" or a tag "binding_<n>" gives slot n,
     * an id in viewsWithIds gives its slot, and an included layout's root gets its own binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (tag != null && isRoot && tag.startsWith("layout")) {
            // A suffix that is not a number throws here, while the library leaves such a root out
            // of the slots.
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring(8));
        }
        if (index >= 0) {
            if (bindings[index] == null) bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int includeIndex = includes == null ? -1 : index;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeIndex >= 0 && includes.layouts[includeIndex] != null
                    && child.getTag() instanceof String && bindInclude(bindingComponent, child,
                            (String) child.getTag(), bindings, includes, includeIndex)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, String tag, Object[] bindings,
            IncludedLayouts includes, int includeIndex) {
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) return false;
        String name = tag.substring(7, tag.length() - 2);
        String[] layouts = includes.layouts[includeIndex];
        for (int j = 0; j < layouts.length; j++) {
            int slot = includes.indexes[includeIndex][j];
            if (layouts[j].equals(name) && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[includeIndex][j]);
                return true;
            }
        }
        return false;
    }

    /** Per bound view index: the layouts included directly under that view and the slots they fill. */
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
    }
}

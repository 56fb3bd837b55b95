/*
 * Binds the dubber list screen on top of the shared title-screen base, adding only the list; three
 * slots in all: root, title include and list.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;

/** Dubber list screen binding: the list at slot 2. */
public class DubberActivityBinding extends AbstractTitleScreenBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_dubber is located by id, which places it in slot 2 rather than matching a binding
        // tag.
        sViewsWithIds.put(R.id.rv_dubber, 2);
    }
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public DubberActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the total slot count passed to map.
        this(bindingComponent, root, map(bindingComponent, root, 3, sViewsWithIds));
    }
    private DubberActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    }
}

/*
 * Extends the shared title screen binding and adds the WebView found by id, giving the
 * superclass's map a three-slot count and the one-entry id table.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;

/** Web page screen binding: the WebView at slot 2. */
public class HtmlActivityBinding extends AbstractTitleScreenBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    public final android.webkit.WebView webView;

    public HtmlActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, map(bindingComponent, root, 3, sViewsWithIds));
    }
    private HtmlActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // This is the same array the superclass constructor received; slot 2 comes from the id
        // table above.
        this.webView = (android.webkit.WebView) bindings[2];
    }
}

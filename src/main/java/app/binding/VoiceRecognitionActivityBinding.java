/*
 * Binds the recognition screen on top of the title-screen superclass. The id table puts the
 * recognised-text field at slot 2 and the import button at slot 3, and the four-slot array from
 * map is shared by the superclass constructor and this class's casts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;

/** Recognition screen binding: the recognised text (slot 2) and the import button (slot 3). */
public class VoiceRecognitionActivityBinding extends AbstractTitleScreenBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_recognition_text, 2);
        sViewsWithIds.put(R.id.tv_import_txt, 3);
    }
    // views
    public final android.widget.EditText contentEdit;
    public final android.widget.TextView importButton;

    public VoiceRecognitionActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, map(bindingComponent, root, 4, sViewsWithIds));
    }
    private VoiceRecognitionActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.contentEdit = (android.widget.EditText) bindings[2];
        // Either cast throws ClassCastException if the layout puts another widget type at that id.
        this.importButton = (android.widget.TextView) bindings[3];
    }
}

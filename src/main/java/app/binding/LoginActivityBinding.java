/*
 * Binds the sign-in screen on top of the title-screen superclass. The static table maps the phone
 * field's id to slot 2 and the sign-in button's id to slot 3. The four-slot array from map feeds
 * both the superclass constructor and the two casts here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;

/** Sign-in screen binding: the phone field (slot 2) and the sign-in button (slot 3). */
public class LoginActivityBinding extends AbstractTitleScreenBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.tv_login, 3);
    }
    // views
    public final android.widget.EditText phoneEdit;
    public final android.widget.TextView loginButton;

    public LoginActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, map(bindingComponent, root, 4, sViewsWithIds));
    }
    private LoginActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This call runs before the casts below, as Java requires, and the same array object
        // reaches both.
        super(bindingComponent, root, bindings);
        // Either cast throws ClassCastException if the layout puts another widget type at that id.
        this.phoneEdit = (android.widget.EditText) bindings[2];
        this.loginButton = (android.widget.TextView) bindings[3];
    }
}

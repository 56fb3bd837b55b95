/*
 * Passes the two-slot array from map, built without a view id table, straight to the title-screen
 * superclass.
 */
package app.binding;

import android.view.View;

/** Title-only screen binding. */
public class Md5ModifyActivityBinding extends AbstractTitleScreenBinding {

    public Md5ModifyActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, map(bindingComponent, root, 2, null));
    }
}

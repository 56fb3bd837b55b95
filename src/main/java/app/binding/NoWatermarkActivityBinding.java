/*
 * Only forwards: the superclass constructor takes the two-slot array that map returns with no view
 * id table.
 */
package app.binding;

import android.view.View;

/** Title-only screen binding. */
public class NoWatermarkActivityBinding extends AbstractTitleScreenBinding {

    public NoWatermarkActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, map(bindingComponent, root, 2, null));
    }
}

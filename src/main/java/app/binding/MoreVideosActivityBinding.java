/*
 * Declares no views of its own; the superclass constructor receives the whole two-slot array that
 * map returns without an id table.
 */
package app.binding;

import android.view.View;

/** Title-only screen binding. */
public class MoreVideosActivityBinding extends AbstractTitleScreenBinding {

    public MoreVideosActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, map(bindingComponent, root, 2, null));
    }
}

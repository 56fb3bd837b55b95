// Stand-in for the data binding runtime's mapper base (shrunken name), written from its callers:
// a() lists the mappers this one depends on, b()/c() build the binding of a layout or return null.
package t0;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class d_2 {
    public abstract List<d_2> a();

    public abstract ViewDataBinding b(e_2 bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId);
}

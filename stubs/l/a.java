// Stand-in for the data binding runtime's resource helper (shrunken name), written from its callers:
// hands on to AppCompatResources.
package l;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class a {
    public static Drawable a(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}

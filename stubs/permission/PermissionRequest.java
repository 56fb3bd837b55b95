// Stand-in for the runtime-permission library's request: it asks the host whether each permission is held.
// All held -> onGranted(all, true); else it asks the system for the missing ones (whose answer it cannot
// observe) and reports them denied, not "never ask again", so a later request can succeed.
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequest {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void request(PermissionResultListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted(permissions, true);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 0);
            listener.onDenied(denied, false);
        }
    }
}

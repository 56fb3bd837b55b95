// Stand-in for the runtime-permission library's result callback.
package permission;

import java.util.List;

public interface PermissionResultListener {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}

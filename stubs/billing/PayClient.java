// Stand-in for the payment SDK that sells the VIP membership: it takes no money and always answers unpaid.
package billing;

import android.app.Activity;

public final class PayClient {

    public interface Callback {
        void onResult(boolean paid);
    }

    public static void pay(Activity activity, String product, Callback callback) {
        callback.onResult(false);
    }
}

package unnamed;

import android.content.Context;

/**
 * The signed-in account. Signing in is a service this app does not hold, so the account is only
 * read from where sign-in stores it; null when nobody is signed in.
 */
public final class AccountHelper {
    public static String getAccount(Context context) {
        // Null whenever the "account" file has no "account" string.
        return context.getSharedPreferences("account", Context.MODE_PRIVATE).getString("account", null);
    }
}

package c.example.apps.store.catalog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppLauncher
{
  /**
   * Opens the store page of the package.
   */
  public static final void launch(Context context, String packageName)
  {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    // Needed when context is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}

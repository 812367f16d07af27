/*
 * Answers whether a package is installed by scanning a list of installed applications that is read
 * from the PackageManager once, when the checker is built.
 */
package app.data.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class InstalledAppsChecker {

  private final Context context;

  private final List<ApplicationInfo> installedApps;

  public InstalledAppsChecker(Context context) {
    this.context = context;
    // This list is a snapshot: apps installed or removed later are not seen until a new checker is
    // created.
    installedApps = this.context
        .getPackageManager()
        .getInstalledApplications(PackageManager.GET_META_DATA);
  }

  public final boolean isInstalled(String packageId) {
    Iterator<ApplicationInfo> iterator = installedApps.iterator();
    ApplicationInfo match = null;
    // A linear scan that stops at the first entry whose package name equals packageId, and returns
    // false when nothing matches.
    while (iterator.hasNext()) {
      ApplicationInfo info = iterator.next();
      if (Intrinsics.areEqual(info.packageName, packageId)) {
        match = info;
        break;
      }
    }
    return match != null;
  }

}

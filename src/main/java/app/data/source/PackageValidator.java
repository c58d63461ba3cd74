/*
 * Package filter that accepts exactly the names PackageUtils.isValidPackage approves.
 */
package app.data.source;

import app.platform.pkg.PackageFilter;
import app.platform.pkg.util.PackageUtils;

public class PackageValidator implements PackageFilter {

  @Override
  public boolean accept(String packageName) {
    return PackageUtils.isValidPackage(packageName);
  }
}

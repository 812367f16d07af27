/*
 * Supplies the catalog URL; setting the system property app.catalog.url before a fetch redirects
 * it, as the tests do.
 */
package c.example.apps.store.catalog;

public final class AppConfig
{
  public static final Companion Companion = new Companion();

  public static final class Companion
  {
    /**
     * The catalog's URL: the system property app.catalog.url, else the catalog on this machine.
     */
    public final String appListUrl()
    {
      return System.getProperty("app.catalog.url", "http://localhost:8080/apps.json");
    }
  }
}

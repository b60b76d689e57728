// Stand-in for WebCenter design time's WebAppServlet: a servlet and its URL patterns for web.xml.
package oracle.webcenter.dt.config.war;

import java.util.ArrayList;
import java.util.List;

public class WebAppServlet
{
  private final String mName;
  private final String mClassName;
  private final List<String> mMappings = new ArrayList<>();

  public WebAppServlet(String servletName, String servletClassName)
  {
    mName = servletName;
    mClassName = servletClassName;
  }

  public void addMapping(String urlPattern)
  {
    mMappings.add(urlPattern);
  }

  public String getName()
  {
    return mName;
  }

  public String getClassName()
  {
    return mClassName;
  }

  public List<String> getMappings()
  {
    return mMappings;
  }
}

// Stand-in for WebCenter design time's CommonUtils: messages, the plug-in's images from the class
// path, and facts about the running IDE (an upper-stack instance, never a portal project).
package oracle.webcenter.dt.utils;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.ide.model.Project;

public class CommonUtils
{
  private CommonUtils()
  {
  }

  public static String formatMessage(ResourceBundle bundle, String key, Object[] args)
  {
    return MessageFormat.format(bundle.getString(key), args);
  }

  /** The image at a class path resource, or null when it is missing. */
  public static Image getImage(String classpathResource)
  {
    URL url = CommonUtils.class.getResource(classpathResource);
    if (url == null)
    {
      return null;
    }
    try
    {
      return ImageIO.read(url);
    }
    catch (IOException e)
    {
      return null;
    }
  }

  /** The icon at a class path resource; a blank 16x16 icon when it is missing. */
  public static Icon getIcon(String classpathResource)
  {
    Image image = getImage(classpathResource);
    return new ImageIcon(image != null ? image : new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
  }

  public static boolean isUpperStackInstance()
  {
    return true;
  }

  public static boolean isPortalDTProject(Project project)
  {
    return false;
  }

  /** The first selected node of the context, or null. */
  public static Object getSelection(Context ctx)
  {
    Object[] selection = ctx == null ? null : ctx.getSelection();
    return selection == null || selection.length == 0 ? null : selection[0];
  }
}

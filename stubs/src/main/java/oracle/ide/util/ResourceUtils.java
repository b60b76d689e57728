// Stand-in for the IDE's oracle.ide.util.ResourceUtils: sets label and button texts whose '&'
// marks the mnemonic character.
package oracle.ide.util;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

public final class ResourceUtils
{
  private ResourceUtils()
  {
  }

  /** Sets the label's text and mnemonic, and makes it the label of component. */
  public static void resLabel(JLabel label, JComponent component, String text)
  {
    int i = mnemonicIndex(text);
    label.setText(strip(text, i));
    if (i >= 0)
    {
      label.setDisplayedMnemonic(text.charAt(i + 1));
      label.setDisplayedMnemonicIndex(i);
    }
    label.setLabelFor(component);
  }

  /** Sets the button's text and mnemonic. */
  public static void resButton(AbstractButton button, String text)
  {
    int i = mnemonicIndex(text);
    button.setText(strip(text, i));
    if (i >= 0)
    {
      button.setMnemonic(text.charAt(i + 1));
      button.setDisplayedMnemonicIndex(i);
    }
  }

  /** Index of the '&' marker that is followed by a character, or -1. */
  private static int mnemonicIndex(String text)
  {
    int i = text == null ? -1 : text.indexOf('&');
    return (i >= 0 && i < text.length() - 1) ? i : -1;
  }

  private static String strip(String text, int i)
  {
    return i < 0 ? text : text.substring(0, i) + text.substring(i + 1);
  }
}

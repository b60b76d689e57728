/*
 * Swing panel that shows and edits one shared credential for an ExtAppBean: a checkbox turns
 * sharing on or off, and a scrollable grid lists user name, password and each non-hidden
 * additional field. The constructor stores the bean and calls init, which builds the outer layout
 * and then calls initSharedPanel to fill the inner grid from the bean's stored credential. Every
 * text field is registered in mAppFields under its field name, and getCredentials reads the values
 * back from that map. Both initSharedPanel and actionPerformed reapply the checkbox state to the
 * grid's components through setSharedCredPanelEnableStatus.
 */
package oracle.adfdtinternal.extapp.model.wizard.registration;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.mbean.share.connection.extapp.model.ExtAppField;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Colors;

public class ExtAppSharedCredPanel  extends JPanel
  implements ActionListener {
  private static final ResourceBundle sExtResBundle = ExtAppDTUtil.getExtensionResBundle();

  /**
   * Must be non-null, because init and initSharedPanel dereference it without checking.
   */
  private ExtAppBean extApp               = null;

  // all app fields
  private Map<String, JTextField> mAppFields = new HashMap<String, JTextField>();

  // user name and password
  private JLabel userLabel         = new JLabel();
  private JLabel pwdLabel          = new JLabel();
  private JTextField userField     = new JTextField();
  /**
   * Declared as JTextField but built as a JPasswordField; getCredentials relies on that runtime
   * type to return the password as char[] rather than String.
   */
  private JTextField pwdField      = new JPasswordField();
  private JCheckBox sharedCredEnabled = new JCheckBox();
  private JPanel sharedCredPanel      = new JPanel();
  private JScrollPane scrollPane;
  
  /**
   * Appended to each additional field name to form its label text, so a field named "Domain" is
   * labelled "Domain:".
   */
  private String COLON = ":";

  /**
   * The panel is fully populated before the constructor returns, because init runs here.
   */
  public ExtAppSharedCredPanel(ExtAppBean extApp){
    this.extApp= extApp;
    init();
  }

  /**
   * The checkbox is offered as the component that should receive focus first.
   */
  public Component getDefaultComponent() {
     return sharedCredEnabled;
  }
  /**
   * removeAll lets this method be called again to rebuild the rows, but mAppFields is not cleared.
   * A field name seen on an earlier call keeps its map entry and its text field is reused.
   */
  public void initSharedPanel(List<ExtAppField> appFields) {
      // initialize the user name and password based on data from extApp
      sharedCredPanel.removeAll();
      // When the bean has no shared credential, the fields keep whatever text they already hold;
      // the char[] password is wrapped in a String only to fill the field.
      if (extApp.getSharedCredential()!= null){
        userField.setText(extApp.getSharedCredential().getUserName());
        pwdField.setText(new String(extApp.getSharedCredential().getPassword()));
      }

      // Row 0 holds the user name and row 1 the password, and visible additional fields follow
      // from row 2. With three visible fields they fill rows 2 to 4 and the glue goes in row 5.
      int gridRowIndex = 0;
      ResourceUtils.resLabel(userLabel, userField, sExtResBundle.getString("USERNAME_FIELD"));
      sharedCredPanel.add(userLabel, new GridBagConstraints(0, gridRowIndex, 1, 1, 0.0, 0.01,
                                                            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                                            new Insets(5, 5, 5, 8), 0, 0));
      sharedCredPanel.add(userField, new GridBagConstraints(1, gridRowIndex, 1, 1, 1.0, 0.0,
                                                            GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                                                            new Insets(5, 0, 5, 5), 0, 0));
      gridRowIndex++;
      ResourceUtils.resLabel(pwdLabel, pwdField, sExtResBundle.getString("PASSWD_FIELD"));
      sharedCredPanel.add(pwdLabel, new GridBagConstraints(0, gridRowIndex, 1, 1, 0.0, 0.01, GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.NONE, new Insets(5, 5, 5, 8), 0, 0));
      sharedCredPanel.add(pwdField, new GridBagConstraints(1, gridRowIndex, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                                                           GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
      gridRowIndex++;
      // Fixed keys, so an additional field named "UserName" or "Password" is bound to these same
      // components instead of getting a new one.
      mAppFields.put("UserName", userField);
      mAppFields.put("Password", pwdField);
      for (ExtAppField appField : appFields) {
          // Hidden fields get no row, and on this call no map entry.
          if (appField.isHidden()) {
              continue;
          }
          JLabel addLabel = new JLabel();
          JTextField addField = mAppFields.get(appField.getFieldName());
          if (addField == null) {
              addField = new JTextField();
          }
          if (extApp.getSharedCredential() != null) {
              addField.setText(extApp.getSharedCredential().getFieldValue(appField.getFieldName()));
          }  
          ResourceUtils.resLabel(addLabel, addField, appField.getFieldName() + COLON);
          sharedCredPanel.add(addLabel, new GridBagConstraints(0, gridRowIndex, 1, 1, 0.0, 0.01, GridBagConstraints.NORTHWEST,
                                                                           GridBagConstraints.NONE, new Insets(5, 5, 5, 8),
                                                                           0, 0));
          sharedCredPanel.add(addField, new GridBagConstraints(1, gridRowIndex, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                                                                           GridBagConstraints.HORIZONTAL,
                                                                           new Insets(5, 0, 5, 8), 0, 0));
          gridRowIndex++;

          mAppFields.put(appField.getFieldName(), addField);
      }

      // add glue
      sharedCredPanel.add(new JLabel(), new GridBagConstraints(1, gridRowIndex, 1, 0, 1.0, 1.0,
                                                               GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                                               new Insets(5, 0, 5, 5), 0, 0));
      // Newly created rows start enabled, so the checkbox state is reapplied to keep them in step
      // with it.
      if (sharedCredEnabled.isSelected()) {
          setSharedCredPanelEnableStatus(sharedCredPanel, true);
      } else {
          setSharedCredPanelEnableStatus(sharedCredPanel, false);
      }
  }

  /**
   * The checkbox is set from the bean before initSharedPanel runs, so the enable state applied at
   * the end of that method matches the stored setting.
   */
  private void init(){
    setLayout(new GridBagLayout());
    sharedCredPanel.setLayout(new GridBagLayout());

    Border sharedCredBorder = new TitledBorder(sExtResBundle.getString("SHARED_PANEL_TITLE"));
    
    sharedCredEnabled.addActionListener(this);
    ResourceUtils.resButton(sharedCredEnabled, sExtResBundle.getString("SHARED_CRED_ENABLE_HINT"));
    sharedCredEnabled.setSelected(extApp.isSharedCredentialEnabled());
    // Affects only the inner panel itself; its children are enabled or disabled later by
    // initSharedPanel.
    sharedCredPanel.setEnabled(extApp.isSharedCredentialEnabled());
   
    scrollPane=new JScrollPane(sharedCredPanel);
    scrollPane.setBorder(sharedCredBorder);
    
    JLabel sharedPanelHint = new JLabel(sExtResBundle.getString("SHARED_PANEL_HINT"));
    sharedPanelHint.setForeground(Colors.HINT_TEXT);

    add(sharedPanelHint  , new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                                                  new Insets(5, 0, 5, 5), 0, 0));
    add(sharedCredEnabled, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                                                  new Insets(5, 0, 10, 5), 0, 0));    
    // A gridheight of 0 equals GridBagConstraints.REMAINDER, so the scroll pane extends through
    // the last row of the layout.
    add(scrollPane, new GridBagConstraints(0, 2, 2, 0, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                                                  new Insets(0, 0, 5, 5), 0, 0));
    // An empty filler with weighty 1.0 takes up spare vertical space, which keeps the content near
    // the top.
    add(new JPanel(), new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                                                  new Insets(0, 0, 0, 5), 0, 0));
    initSharedPanel(extApp.getAdditionalFields());
  }
  
  /**
   * Get the current credentials in the shared credential panel
   * @return Map containing fieldname -> char[] or String mappings
   */
  public Map getCredentials() {
    // A password field yields a char[] from getPassword and every other field yields a String. For
    // example, "UserName" maps to a String and "Password" maps to a char[].
    Map map = new HashMap();
    Set<String> keySet = mAppFields.keySet();
    Iterator<String> itr = keySet.iterator();
    while (itr.hasNext()) {
      String fieldName = itr.next();
      JTextField field = mAppFields.get(fieldName);
      if (field instanceof JPasswordField) {
        map.put(fieldName, ((JPasswordField) field).getPassword());        
      } else {
        String fieldValue = mAppFields.get(fieldName).getText();
        map.put(fieldName, fieldValue);
      }
    }
    return map;
  }
  public void actionPerformed(ActionEvent e) {
       // Only events from the checkbox change the grid, even if this listener is attached to other
       // sources.
       if(e.getSource()==sharedCredEnabled){
          if (sharedCredEnabled.isSelected()) {
              setSharedCredPanelEnableStatus(sharedCredPanel, true);
          } else {
              setSharedCredPanelEnableStatus(sharedCredPanel, false);
          }
       }
  }
  
  /**
   * Reports the checkbox's current state, not the flag stored in the bean.
   */
  public boolean isSharedCredentialEnabled() {
      return sharedCredEnabled.isSelected();    
  }
  
  /**
   * Only the direct children of the panel are toggled; components nested inside them are not
   * visited.
   */
  private void setSharedCredPanelEnableStatus(JPanel panel, boolean enableStatus) {
      // enable or disable the components inside the panel
      Component[] comps = panel.getComponents();
      for (int i = 0; i < comps.length; i++) {
          comps[i].setEnabled(enableStatus);
      }
      panel.setEnabled(enableStatus);
  }
  
  
}

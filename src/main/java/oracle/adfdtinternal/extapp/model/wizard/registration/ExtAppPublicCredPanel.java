/*
 * Builds a panel where the user switches a public shared credential on or off and enters its user
 * name, password and any non-hidden additional fields of the external application. The constructor
 * runs init, which lays out a hint, a checkbox and a titled scrollable sub-panel, then calls
 * initPublicPanel to fill that sub-panel with one label and field row per credential field. Each
 * field is also recorded in a name-to-field map, which getCredentials later reads to return the
 * entered values. The checkbox, through actionPerformed, decides whether the sub-panel's rows are
 * enabled.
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

/**
 * ExtAppPublicCredPanel is used to enable/disable the Public Shared
 * Credential Panel and to collect its values
 */
public class ExtAppPublicCredPanel extends JPanel implements ActionListener {

  private static final ResourceBundle sExtResBundle = ExtAppDTUtil.getExtensionResBundle();

  private ExtAppBean extApp;
  /**
   * Maps each credential field name to the text field holding its value: keys "UserName" and
   * "Password" plus the names of the non-hidden additional fields. initPublicPanel adds or
   * replaces entries but never removes them, so names from an earlier build stay in the map.
   */
  private Map<String, JTextField> mAppFields = new HashMap<String, JTextField>();

  private JLabel userLabel = new JLabel();
  private JLabel pwdLabel = new JLabel();
  // username
  private JTextField userField = new JTextField();
  // password
  private JTextField pwdField = new JPasswordField();
  // Public Credentials enabled
  private JCheckBox publicCredEnabled = new JCheckBox();

  /**
   * Sub-panel holding the credential rows; initPublicPanel empties and rebuilds it, and it is
   * shown inside scrollPane.
   */
  private JPanel publicCredPanel = new JPanel();
  private JScrollPane scrollPane;

  private String COLON = ":";

  /**
   * Class Constructor
   */
  public ExtAppPublicCredPanel(ExtAppBean extApp) {
    this.extApp = extApp;
    init();
  }

  /**
   * return default component to get focus
   */
  public Component getDefaultComponent()
  {
    return publicCredEnabled;
  }

  /**
   * May be called again with a new field list. The sub-panel is emptied and rebuilt, while text
   * fields already stored in mAppFields under the same name are reused rather than recreated.
   */
  public void initPublicPanel(List<ExtAppField> appFields) {

    publicCredPanel.removeAll();

    // Display public credential values if available.
    // public credential may be null, if only application fields added.
    if (extApp.getPublicCredential() != null) {
      // Without a stored public credential, the user name and password fields keep whatever text
      // they already hold.
      userField.setText(extApp.getPublicCredential().getUserName());
      pwdField.setText(new String(extApp.getPublicCredential().getPassword()));
    }

    int gridRowIndex = 0;
    // add TextField userNameField to publicPanel
    ResourceUtils.resLabel(userLabel, userField, sExtResBundle.getString("USERNAME_FIELD"));
    publicCredPanel.add(userLabel,
                        new GridBagConstraints(0, gridRowIndex, 1, 1, 0.0, 0.01,
                                               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                               new Insets(5, 5, 5, 8), 0, 0));

    publicCredPanel.add(userField,
                        new GridBagConstraints(1, gridRowIndex, 1, 1, 1.0, 0.0,
                                               GridBagConstraints.NORTH,
                                               GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5),
                                               0, 0));

    gridRowIndex = gridRowIndex + 1;

    // add Password Field to publicPanel
    ResourceUtils.resLabel(pwdLabel, pwdField, sExtResBundle.getString("PASSWD_FIELD"));
    publicCredPanel.add(pwdLabel,
                        new GridBagConstraints(0, gridRowIndex, 1, 1, 0.0, 0.01,
                                               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                               new Insets(5, 5, 5, 8), 0, 0));

    publicCredPanel.add(pwdField,
                        new GridBagConstraints(1, gridRowIndex, 1, 1, 1.0, 0.0,
                                               GridBagConstraints.NORTH,
                                               GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5),
                                               0, 0));

    gridRowIndex = gridRowIndex + 1;

    // put UserName/Password field into Map, values will be retrieved
    // by using field names
    mAppFields.put("UserName", userField);
    mAppFields.put("Password", pwdField);
    
    // create additional field label and textfield.
    for (Iterator iterator = appFields.iterator(); iterator.hasNext(); ) {
      ExtAppField appField = (ExtAppField)iterator.next();
      //only display those fields that are for public credential
      if(appField.isHidden())
        continue;
      JLabel addLabel = new JLabel();
      // Reusing the field from an earlier build keeps the text the user typed when no stored
      // credential overwrites it below.
      JTextField addField = mAppFields.get(appField.getFieldName());
      if (addField == null)
        addField = new JTextField();
      // Display public credential values if available
      if (extApp.getPublicCredential() != null) {
        addField.setText(extApp.getPublicCredential().getFieldValue(appField.getFieldName()));
      }

      // The label text is the raw field name plus a colon; for example, a field named Domain is
      // labelled "Domain:".
      ResourceUtils.resLabel(addLabel, addField, appField.getFieldName() + COLON);
      publicCredPanel.add(addLabel,
                          new GridBagConstraints(0, gridRowIndex, 1, 1, 0.0, 0.01,
                                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                                 new Insets(5, 5, 5, 8), 0, 0));

      publicCredPanel.add(addField,
                          new GridBagConstraints(1, gridRowIndex, 1, 1, 1.0, 0.0,
                                                 GridBagConstraints.NORTH,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(5, 0, 5, 5), 0, 0));

      gridRowIndex = gridRowIndex + 1;
      
      // put field into Map, values will be retrieved
      // by using field name
      mAppFields.put(appField.getFieldName(), addField);

    }

    // add a dummy panel (JLabel) to eat-up vertical extra space,
    // so components added above are kept towards TOP.
    publicCredPanel.add(new JLabel(),
                        new GridBagConstraints(1, gridRowIndex, 1, 0, 1.0, 1.0,
                                               GridBagConstraints.NORTHWEST,
                                               GridBagConstraints.BOTH, new Insets(5, 0, 5,
                                                                                        5), 0, 0));

    // New rows are created enabled, so after every rebuild the whole sub-panel is synced to the
    // checkbox. Otherwise new rows would stay editable while the credential is switched off.
    if (publicCredEnabled.isSelected())
      setPublicCredPanelEnableStatus(publicCredPanel, true);
    else
      setPublicCredPanelEnableStatus(publicCredPanel, false);

  }

  private void init() {

    setLayout(new GridBagLayout());
    publicCredPanel.setLayout(new GridBagLayout());

    Border publicCredBorder = new TitledBorder(sExtResBundle.getString("PUBLIC_PANEL_TITLE"));

    // CheckBox state follows the external app's public credential setting.
    publicCredEnabled.addActionListener(this);
    ResourceUtils.resButton(publicCredEnabled, sExtResBundle.getString("PUBLIC_CRED_ENABLE_HINT"));
    publicCredEnabled.setSelected(extApp.isPublicCredentialEnabled());
    // Only the sub-panel itself is set here; its rows are enabled or disabled at the end of
    // initPublicPanel, which this method calls last.
    publicCredPanel.setEnabled(extApp.isPublicCredentialEnabled());

    scrollPane = new JScrollPane(publicCredPanel);
    scrollPane.setBorder(publicCredBorder);

    // hint message for Public Credential Panel.
    JLabel publicPanelHint = new JLabel(sExtResBundle.getString("PUBLIC_PANEL_HINT"));
    publicPanelHint.setForeground(Colors.HINT_TEXT);
    add(publicPanelHint,
        new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                               GridBagConstraints.BOTH, new Insets(5, 0, 5, 5), 0, 0));


    add(publicCredEnabled,
        new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                               GridBagConstraints.BOTH, new Insets(5, 0, 10, 5), 0, 0));

    // A gridheight of 0 is GridBagConstraints.REMAINDER. The empty panel in the next row carries
    // the vertical weight of 1.0 and absorbs extra height, keeping the rows above at the top.
    add(scrollPane,
        new GridBagConstraints(0, 2, 2, 0, 1.0, 0.0, GridBagConstraints.CENTER,
                               GridBagConstraints.BOTH, new Insets(0, 0, 5, 5), 0, 0));

    // add a dummy component for unused cells to eat extra space
    JPanel emptyPanel = new JPanel();
    add(emptyPanel,
        new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                               GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));


    // The first build uses the bean's additional fields; callers can rebuild later by calling
    // initPublicPanel directly.
    initPublicPanel(extApp.getAdditionalFields());
  }

  /**
   * Returns one entry per key in mAppFields. The password field yields a char array from
   * getPassword and every other field its text as a String, so callers must handle both types:
   * "Password" maps to char[] while "UserName" maps to String. Values are read whether or not the
   * checkbox is selected.
   */
  public Map getCredentials() {
    Map map = new HashMap();
    
    Set<String> keySet = mAppFields.keySet();
    Iterator<String> itr = keySet.iterator();
    while(itr.hasNext()){
      String fieldName = itr.next();
      JTextField field =  mAppFields.get(fieldName);
      // The field's type, not its key, decides the value type; only pwdField is built as a
      // JPasswordField.
      if(field instanceof JPasswordField){
        map.put(fieldName, ((JPasswordField)field).getPassword());
      }else{
        String fieldValue = mAppFields.get(fieldName).getText();
        map.put(fieldName, fieldValue);
      }
    }
    
    return map;
    
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Only the checkbox is registered with this listener, in init; the source check ignores any
    // other sender.
    if (e.getSource() == publicCredEnabled) {
      if (publicCredEnabled.isSelected())
        setPublicCredPanelEnableStatus(publicCredPanel, true);
      else
        setPublicCredPanelEnableStatus(publicCredPanel, false);
    }
  }

  /**
   * method to return if user enables Public Credential.
   */
  public boolean isPublicCredentialEnabled() {
    // Reads the live checkbox state, which starts from the bean's setting in init and then follows
    // the user's clicks.
    return publicCredEnabled.isSelected();
  }

  /**
   * Enables or disables only the direct children of the panel (the labels, the text fields and the
   * filler label), then the panel itself. Components nested deeper would not be reached.
   */
  private void setPublicCredPanelEnableStatus(JPanel panel, boolean enableStatus) {
    Component[] comps = panel.getComponents();
    for (int i = 0; i < comps.length; i++) {
      comps[i].setEnabled(enableStatus);
    }
    panel.setEnabled(enableStatus);
  }

}

/*
 * A Swing form holds the general settings of an external application. It has a login-form section
 * with the URL, user-field-name and password-field-name text fields, and an authentication section
 * with a GET/POST/BASIC method combo. The widgets are filled from the bean once, at construction.
 * The getters then read the current widget values back (trimmed text, selected method) and leave
 * the bean unchanged. The outer GridBagLayout puts the hint in row 0, the login section in row 1
 * and the authentication section in row 2, with empty filler panels taking up any spare height.
 */
package oracle.adfdtinternal.extapp.model.wizard.registration;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Colors;

public class ExtAppGeneralPanel extends JPanel implements ItemListener {

    private static final String CLASS_NAME =
        ExtAppGeneralPanel.class.getName();
    private static final ResourceBundle sExtResBundle = ExtAppDTUtil.getExtensionResBundle();
    private ExtAppBean extApp;
    private JLabel mAppURLLabel = new JLabel();
    private JTextField mAppURLField = new JTextField();
    private JLabel mAppUserFieldLabel = new JLabel();
    private JTextField mAppUserField = new JTextField();
    private JLabel mAppPasswdFieldLabel = new JLabel();
    private JTextField mAppPasswdField = new JTextField();
    private JLabel mAuthMethodLabel = new JLabel();
    private JComboBox mAuthMethodCombo = new JComboBox();

    public ExtAppGeneralPanel(ExtAppBean extApp) {
        this.extApp = extApp;
        init();
    }

    /**
     * The combo model is fixed at three strings before layout. Setting the model after it is
     * filled would reset its selection.
     */
    private void init() {

        //setup the comboValues
        mAuthMethodCombo.setModel(
            new DefaultComboBoxModel(new String[] {"GET", "POST", "BASIC"}));
        // Outer row counter: 0 holds the hint, 1 the login section and 2 the authentication
        // section.
        int gridRowIndex = 0;
        setLayout(new GridBagLayout());
        JLabel genPanelHint = new JLabel(sExtResBundle.getString("GEN_PANEL_HINT"));
        genPanelHint.setForeground(Colors.HINT_TEXT);
        add(
                genPanelHint, 
                new GridBagConstraints(0, gridRowIndex, 2, 1, 1.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(0, 0, 5, 5), 0, 0));

        JPanel loginPanel = new JPanel();
        loginPanel.setLayout(new GridBagLayout());
        Border loginBorder =
                new TitledBorder(sExtResBundle.getString("GEN_PANEL_LOGIN_FORM"));
        loginPanel.setBorder(loginBorder);
        // Inner row counter for the login section: 0 holds the hint, 1 the URL, 2 the user field
        // name and 3 the password field name.
        int loginGridRowIndex = 0;
        JLabel loginPanelHint = new JLabel(sExtResBundle.getString("GEN_PANEL_LOGIN_HINT"));
        loginPanelHint.setForeground(Colors.HINT_TEXT);
        loginPanel.add(loginPanelHint, 
                new GridBagConstraints(0, loginGridRowIndex, 2, 1, 1.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(5, 5, 10, 10), 0, 0));
        loginGridRowIndex++;

        ResourceUtils.resLabel(mAppURLLabel, mAppURLField,
                               sExtResBundle.getString("APP_URL"));
        // Labels sit in column 0 with weightx 0 and no fill, while fields sit in column 1 with
        // weightx 1 and horizontal fill. Only the text fields widen when the panel grows.
        loginPanel.add(mAppURLLabel,
                       new GridBagConstraints(0, loginGridRowIndex, 1, 1, 0.0,
                                              0.0, GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(5, 5, 10, 10), 0,
                                              0));
        loginPanel.add(mAppURLField, new GridBagConstraints(1, loginGridRowIndex,
                                                    1, 1, 1.0, 0.0,
                                                    GridBagConstraints.CENTER,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(5, 0, 10, 10),
                                                    0, 0));
        // The URL is shown through toString, and a null URL leaves the field empty.
        if (extApp.getAppURL() != null) {
            mAppURLField.setText(extApp.getAppURL().toString());
        }
        loginGridRowIndex++;

        ResourceUtils.resLabel(mAppUserFieldLabel, mAppUserField,
                               sExtResBundle.getString("APP_USERFIELD"));
        loginPanel.add(mAppUserFieldLabel,
                       new GridBagConstraints(0, loginGridRowIndex, 1, 1, 0.0,
                                              0.0, GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(5, 5, 10, 10), 0,
                                              0));
        loginPanel.add(mAppUserField, new GridBagConstraints(1, loginGridRowIndex,
                                                           1, 1, 1.0, 0.0,
                                                           GridBagConstraints.CENTER,
                                                           GridBagConstraints.HORIZONTAL,
                                                           new Insets(5, 0, 10,
                                                                      10), 0,
                                                           0));
        // The user field name is set directly; JTextField.setText treats null as empty text.
        mAppUserField.setText(extApp.getUserFieldName());
        loginGridRowIndex++;


        ResourceUtils.resLabel(mAppPasswdFieldLabel, mAppPasswdField,
                               sExtResBundle.getString("APP_PWDFIELD"));
        loginPanel.add(mAppPasswdFieldLabel,
                       new GridBagConstraints(0, loginGridRowIndex, 1, 1, 0.0,
                                              0.0, GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(5, 5, 10, 10), 0,
                                              0));
        loginPanel.add(mAppPasswdField, new GridBagConstraints(1,
                loginGridRowIndex, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 10, 10), 0, 0));
        mAppPasswdField.setText(extApp.getPasswordFieldName());
        // The login section goes into outer row 1.
        gridRowIndex++;
        add(loginPanel,
                    new GridBagConstraints(0, gridRowIndex, 2, 1, 1.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 0, 5, 5), 0, 0));
    
        JPanel authPanel = new JPanel();
        authPanel.setLayout(new GridBagLayout());
        Border authBorder = new TitledBorder(sExtResBundle.getString("GEN_PANEL_AUTH_FORM"));
        authPanel.setBorder(authBorder);
        JLabel authPanelHint = new JLabel(sExtResBundle.getString("GEN_PANEL_AUTH_HINT"));
        authPanelHint.setForeground(Colors.HINT_TEXT);
        // The authentication section uses fixed inner rows: hint in 0, method label and combo in
        // 1.
        authPanel.add(authPanelHint, 
                new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, 
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                        new Insets(5, 5, 10, 10), 0, 0));

        ResourceUtils.resLabel(mAuthMethodLabel, mAuthMethodCombo,
                               sExtResBundle.getString("AUTH_METHOD"));
        authPanel.add(mAuthMethodLabel,
                       new GridBagConstraints(0, 1, 1, 1, 0.0,
                                              0.0, GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(5, 5, 10, 10), 0,
                                              0));
        authPanel.add(mAuthMethodCombo, new GridBagConstraints(1, 1,
                                                           1, 1, 1.0, 0.0,
                                                           GridBagConstraints.CENTER,
                                                           GridBagConstraints.HORIZONTAL,
                                                           new Insets(5, 0, 10,
                                                                      10), 0,
                                                           0));
        // The combo cannot be edited, so an auth type not in GET/POST/BASIC changes nothing and
        // GET, the model's first item, stays selected; null would clear the selection, so it is
        // skipped.
        if (extApp.getAuthType() != null)
            mAuthMethodCombo.setSelectedItem(extApp.getAuthType());
        // The authentication section goes into outer row 2.
        gridRowIndex++;
        add(authPanel, new GridBagConstraints(0, gridRowIndex, 2, 1, 1.0, 0.0, 
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                        new Insets(0, 0, 5, 5), 0, 0));

        // The empty filler panels carry weighty 1.0 while every content row has 0. GridBagLayout
        // therefore gives all spare height to the filler rows and keeps the sections at the top.
        add(new JPanel(),
            new GridBagConstraints(0, 13, 2, 1, 1.0, 1.0,
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.BOTH,
                                   new Insets(0, 0, 0, 5), 0, 0));

        add(new JPanel(),
            new GridBagConstraints(0, 5, 2, 1, 1.0, 1.0,
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.BOTH,
                                   new Insets(0, 0, 0, 5), 0, 0));

    }

    /**
     * Does nothing; the method is read only when getAuthMethod is called.
     */
    public void itemStateChanged(ItemEvent e) {
    }

    /**
     * An empty field gives "", not null; convertEmptyString can map that to null.
     */
    public String getAppURL() {
        return mAppURLField.getText().trim();
    }

    /**
     * The combo is not editable and starts with GET selected, so normally an index exists. If it
     * were -1, getItemAt would return null.
     */
    public String getAuthMethod() {
        int selectedIndex = mAuthMethodCombo.getSelectedIndex();
        return (String) mAuthMethodCombo.getItemAt(selectedIndex);
    }

    public String getUserFieldName() {
        return mAppUserField.getText().trim();
    }
    
    public String getPasswdFieldName() {
        return mAppPasswdField.getText().trim();
    }
    /**
     * The URL field is the component to focus first.
     */
    public Component getDefaultComponent() {
        return mAppURLField;
    }
}

package oracle.adfdtinternal.extapp.model.wizard.registration;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adfdtinternal.extapp.model.exception.ExtAppDTException;
import oracle.adfdtinternal.extapp.model.manager.ExtAppDTManager;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Colors;

/**
 * ExtAppNamePanel is used to ask for the external application name and to
 * choose where the external application will be stored (in application
 * resources or in the IDE's connection registry).
 *
 * Methods: getConnectionName()
 *          getConnectionLocation()
 *
 */
public class ExtAppNamePanel extends JPanel implements ItemListener {

  /**
   * ExtAppBean that is being created/edited.
   */
  private ExtAppBean extApp;

  // Connection Name Label
  private JLabel mConnNameLabel = new JLabel();
  // Connection Name Field
  private JTextField mConnNameField = new JTextField();

  // Display Name Label
  private JLabel mDispNameLabel = new JLabel();
  // Display Name Field
  private JTextField mDispNameField = new JTextField();

  // Location Button Group
  private ButtonGroup mConnLocationBG;
  // Location Label
  private JLabel mConnLocationLabel = new JLabel();

  /**
   * Action commands of the two location radio buttons. getConnectionLocation() returns one of
   * these, and itemStateChanged() picks the manager by comparing against
   * ACTION_EXTAPP_IN_RESOURCE_PALETTE.
   */
  public static final String ACTION_EXTAPP_IN_APP_RESOURCES = "EXTAPP_IN_APP_RESOURCES";
  public static final String ACTION_EXTAPP_IN_RESOURCE_PALETTE = "EXTAPP_IN_RESOURCE_PALETTE";

  // new ExtApp, location can be chosen only when a new ExtApp is being created.
  private boolean newExtApp = false;
  
  // manager for the selected location of the external app
  private ExtAppDTManager extAppMgr = null;

  // current workspace/project Context, may be null
  private Context ideCtx = null;

  // action command of the location where the external app is stored
  private String currentLocation = null;
  
  // disable location panel
  private boolean disableConnLocation = false;

  private static final ResourceBundle sExtResBundle = ExtAppDTUtil.getExtensionResBundle();

  /**
   * Class Constructor
   */
  public ExtAppNamePanel(ExtAppBean extApp, boolean newExternalApp,
                         boolean invokedFromRP, Context ideCtx, boolean disableConnLocation) {
    this.extApp = extApp;
    this.newExtApp = newExternalApp;
    this.disableConnLocation = disableConnLocation;
    // invokedFromRP only chooses which location is selected at first. Whether the user may change
    // it depends on newExtApp and disableConnLocation.
    if (invokedFromRP)
      currentLocation = ACTION_EXTAPP_IN_RESOURCE_PALETTE;
    else
      currentLocation = ACTION_EXTAPP_IN_APP_RESOURCES;
    // Must stay before init(). Selecting the first radio button there already fires
    // itemStateChanged(), which for a new ExtApp with an enabled location looks up a manager using
    // ideCtx.
    this.ideCtx = ideCtx;
    init();
  }

  /**
   * return default component to get focus
   */
  public Component getDefaultComponent()
  {
    return mConnNameField;
  }

  /**
   * Builds the grid top to bottom: hint row, location row (label plus one column per radio
   * button), name row, display name row, then a filler row. gridRowIndex is bumped after each row,
   * so rows can only be added or moved if the increments stay in step.
   */
  private void init() {

    int gridRowIndex = 0;

    setLayout(new GridBagLayout());

    mConnNameField.setText(extApp.getID());
    mDispNameField.setText(extApp.getDisplayName());
    
    // for new external app, enable name field
    mConnNameField.setEditable(newExtApp);

    // hint label for new/edit external app
    JLabel namePanelHint = null;
    if (newExtApp) {
      namePanelHint = new JLabel(sExtResBundle.getString("NAME_PANEL_CREATE_HINT"));
    } else {
      namePanelHint = new JLabel(sExtResBundle.getString("NAME_PANEL_EDIT_HINT"));
    }
    namePanelHint.setForeground(Colors.HINT_TEXT);
    add(namePanelHint,
        new GridBagConstraints(0, gridRowIndex, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.BOTH, new Insets(16, 10, 0, 10), 0, 0));

    gridRowIndex++;
    
    // create radio buttons for ExtApp location
    createConnectionLocationBG();

    // location hint label
    if (newExtApp)
      mConnLocationLabel.setText(sExtResBundle.getString("CREATE_EXTAPP_LOCATION_HINT"));
    else
      mConnLocationLabel.setText(sExtResBundle.getString("EDIT_EXTAPP_LOCATION_HINT"));

    add(mConnLocationLabel,
        new GridBagConstraints(0, gridRowIndex, 1, 1, 0.5, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.NONE, new Insets(8, 10, 0, 8), 0, 0));
    // The location label holds column 0, so the buttons start at column 1 and RELATIVE puts each
    // one after the previous. The second button gets a 32 pixel right inset instead of 8.
    int colIndex = 1;
    int rightInset = 8;
    Enumeration locationRBs = mConnLocationBG.getElements();
    while (locationRBs.hasMoreElements()) {
      JRadioButton rb = (JRadioButton)locationRBs.nextElement();

      if (colIndex == 2)
        rightInset = 32;

      add(rb,
          new GridBagConstraints(GridBagConstraints.RELATIVE, gridRowIndex, 1, 1, 0.0, 0.0,
                                 GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 0,
                                                                                              0,
                                                                                              rightInset),
                                 0, 0));
      // The first button in group order is Application Resources, because it is added first. With
      // no active workspace it is disabled, even when it is the selected one.
      if (colIndex == 1 && (Ide.getActiveWorkspace() == null)){
        rb.setEnabled(false);
      }
      colIndex++;
    }

    ++gridRowIndex;

    // Name label
    ResourceUtils.resLabel(mConnNameLabel,
                           mConnNameField, sExtResBundle.getString("APP_NAME"));
    add(mConnNameLabel,
        new GridBagConstraints(0, gridRowIndex, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.NONE, new Insets(16, 10, 0, 0), 0, 0));

    // name field
    add(mConnNameField,
        new GridBagConstraints(GridBagConstraints.RELATIVE, gridRowIndex, GridBagConstraints.REMAINDER,
                               1, 0.5, 0.01, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, new Insets(16, 0, 0, 10), 0, 0));
    ++gridRowIndex;

    ResourceUtils.resLabel(mDispNameLabel, mDispNameField,
                           sExtResBundle.getString("APP_DISPLAY_NAME"));
    add(mDispNameLabel,
        new GridBagConstraints(0, gridRowIndex, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.NONE, new Insets(6, 10, 0, 0), 0, 0));

    // display field
    add(mDispNameField,
        new GridBagConstraints(GridBagConstraints.RELATIVE, gridRowIndex, GridBagConstraints.REMAINDER,
                               1, 0.5, 0.01, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 10), 0, 0));

    ++gridRowIndex;

    // add a dummy component for unused cells to eat extra space
    JPanel emptyPanel = new JPanel();
    // Only this filler has weighty 1.0, so extra height goes below the form and the rows stay at
    // the top.
    add(emptyPanel,
        new GridBagConstraints(0, gridRowIndex, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                               GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));
  }

  /**
   * method to return Connection Name i.e. ExtApp ID.
   */
  public String getConnectionName() {
    // Leading and trailing blanks are dropped: "  app1 " gives "app1".
    return mConnNameField.getText().trim();
  }

  /**
   * method to get ExtApp display name.
   * */
  public String getDisplayName() {
    return mDispNameField.getText().trim();
  }


  /**
   * Method to create ExtApp location Radio Buttons.
   */
  private void createConnectionLocationBG() {
    // Item listeners are added before setSelected(), so the initial selection already runs
    // itemStateChanged(). Exactly one button ends up selected, which getConnectionLocation()
    // relies on.
    mConnLocationBG = new ButtonGroup();
    // radio button for ApplicationResources (Workspace)
    JRadioButton arRB = new JRadioButton();
    ResourceUtils.resButton(arRB, sExtResBundle.getString("APP_RESOURCES"));
    arRB.setToolTipText(sExtResBundle.getString("TOOL_TIP_IN_APP_RESOURCES"));
    arRB.setActionCommand(ACTION_EXTAPP_IN_APP_RESOURCES);
    arRB.addItemListener(this);
    mConnLocationBG.add(arRB);

    // radio button for IDE Resource Palette (IDE Connection Registry)
    JRadioButton rpRB = new JRadioButton();
    ResourceUtils.resButton(rpRB, sExtResBundle.getString("IDE_CONN"));
    rpRB.setToolTipText(sExtResBundle.getString("TOOL_TIP_IN_IDE_CONN"));
    rpRB.setActionCommand(ACTION_EXTAPP_IN_RESOURCE_PALETTE);
    rpRB.addItemListener(this);
    mConnLocationBG.add(rpRB);

    // for edit ExtApp i.e. when newExtApp is false, or when the location
    // is disabled, enable only the relevant button.
    // for create task enable both buttons.
    if (currentLocation.equals(ACTION_EXTAPP_IN_APP_RESOURCES)) {
      // select Application Resources
      arRB.setSelected(true);
      rpRB.setSelected(false);
      // When editing an ExtApp, or when the location is locked, only the current location's button
      // stays enabled, so the location cannot change. For a new ExtApp both stay enabled.
      if (newExtApp == false || disableConnLocation) {
        // for edit ExtApp
        arRB.setEnabled(true);
        rpRB.setEnabled(false);
      }
    } else {
      // select IDE Connection Registry
      arRB.setSelected(false);
      rpRB.setSelected(true);
      if (newExtApp == false || disableConnLocation) {
        arRB.setEnabled(false);
        rpRB.setEnabled(true);
      }
    }
  }

  /**
   * this method is used to find the selected location where the ExtApp is stored
   */
  public String getConnectionLocation() {
    // Returns ACTION_EXTAPP_IN_APP_RESOURCES or ACTION_EXTAPP_IN_RESOURCE_PALETTE. It is never
    // null after construction, because createConnectionLocationBG() always selects a button.
    return mConnLocationBG.getSelection().getActionCommand();
  }

  /**
   * this method handles the change of location radio button selection.
   *
   * @param evt
   */
  @Override
  public void itemStateChanged(ItemEvent evt) {
    // switch manager only for new ExtApp with enabled location.
    if (newExtApp == false || disableConnLocation)
      return;

    // The state change is not checked, so the DESELECTED event of the old button and the SELECTED
    // event of the new one both swap the manager. Swing fires the SELECTED event last, so
    // extAppMgr ends up matching the chosen location.
    Object source = evt.getItemSelectable();
    if (source instanceof JRadioButton) {
      JRadioButton rb = (JRadioButton)source;
      String connLocation = rb.getActionCommand();
      try {
        if (connLocation.equals(ACTION_EXTAPP_IN_RESOURCE_PALETTE)) {
          extAppMgr = ExtAppDTUtil.getResPaletteManager();
        } else {
          extAppMgr = ExtAppDTUtil.getManager(ideCtx);
        }
      } catch (ExtAppDTException e) {
        // On failure the error is reported and extAppMgr keeps its previous value, which may still
        // be null.
        FeedbackManager.reportException(e);
      }
    }
  }

  /**
   * method to get current ExtAppManager for the selected location
   */
  public ExtAppDTManager getExtAppMgr()
  {
    // Stays null for an existing ExtApp or a locked location, since itemStateChanged() returns
    // early in those cases.
    return extAppMgr;
  }
}

/*
 * A Swing panel edits an external application's additional fields as a three-column table (name,
 * value, display-to-user flag), with Add and Delete buttons underneath. For an existing
 * application the rows are loaded from the bean; for a new one the table starts empty. The panel
 * listens to its own table model, and every model event rebuilds mExtAppFieldsList from all rows,
 * so getAppFields reflects the table rather than the bean. Callers should call stopEditing before
 * reading the fields, so that a cell still being edited is committed into the model and therefore
 * into the list.
 */
package oracle.adfdtinternal.extapp.model.wizard.registration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

import oracle.adf.extapp.model.ExtAppBean;
import oracle.adf.mbean.share.connection.extapp.model.ExtAppField;
import oracle.adfdtinternal.extapp.model.util.ExtAppDTUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Colors;

public class ExtAppAdditionalPanel extends JPanel implements ActionListener, TableModelListener  {
    private static final ResourceBundle sExtResBundle = ExtAppDTUtil.getExtensionResBundle();
    private ExtAppBean extApp;
    private JButton mAddButton = new JButton();
    private JButton mDeleteButton = new JButton();
    private JScrollPane scrollPane;
    private MyDefaultTableModel mTableModel;
    private JTable mTable = new JTable();
    private boolean newExternalApp = false;
    /**
     * The same list object is cleared and refilled by tableChanged, so a caller holding the result
     * of getAppFields sees later edits.
     */
    private List<ExtAppField> mExtAppFieldsList = new ArrayList<ExtAppField>();

    public ExtAppAdditionalPanel(ExtAppBean extApp, boolean newExternalApp) {
        this.extApp = extApp;
        this.newExternalApp = newExternalApp;
        // init must run first because it creates the model and registers this panel as its
        // listener. The rows added by initializeTableModel then fire tableChanged, which fills
        // mExtAppFieldsList.
        init();
        if (!newExternalApp) {
            initializeTableModel();
        }
    }

    private void init() {
        try {
            mTableModel = new MyDefaultTableModel();
            mTable = new JTable(mTableModel);
            scrollPane = new JScrollPane();
            scrollPane.setViewportView(mTable);
            mTable.setRowSelectionAllowed(true);
            mTable.setColumnSelectionAllowed(false);
            mTable.setShowGrid(true);
            mTable.setGridColor(Color.lightGray);
            // The listener is registered before any row exists, so the very first addRow already
            // rebuilds the field list.
            mTableModel.addTableModelListener(this);
            mAddButton.addActionListener(this);
            mDeleteButton.addActionListener(this);
            ResourceUtils.resButton(mAddButton, sExtResBundle.getString("ADD_BUTTON"));
            ResourceUtils.resButton(mDeleteButton, sExtResBundle.getString("DELETE_BUTTON"));

            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
            buttonPanel.add(mAddButton);
            buttonPanel.add(mDeleteButton);
            setLayout(new BorderLayout());
            JLabel addPanelHint = new JLabel(sExtResBundle.getString("ADD_PANEL_HINT"));
            addPanelHint.setForeground(Colors.HINT_TEXT);
            add(addPanelHint, BorderLayout.PAGE_START);
            add(scrollPane, BorderLayout.CENTER);
            add(buttonPanel, BorderLayout.PAGE_END);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new row has an empty name and value and an unchecked flag. Keeping a Boolean in column 2
     * makes getColumnClass report Boolean, which gives that column JTable's checkbox renderer and
     * editor.
     */
    private void addRow() {
        mTableModel.addRow(
            new Object[] {"", "", new Boolean(false)}
        );
    }

    /**
     * Rows are removed from the highest index down, so earlier removals do not shift the rows
     * still to be removed. Example: selection {1,3} removes row 3 and then row 1. This relies on
     * getSelectedRows returning indices in ascending order.
     */
    private void deleteRow(int[] selectedIndices) {
        for (int i = selectedIndices.length - 1 ; i >= 0; i--) {
            mTableModel.removeRow(selectedIndices[i]);
        }
    }

    public List<ExtAppField> getAppFields() {
        return mExtAppFieldsList;
    }

    public Component getDefaultComponent() {
        return mTable;
    }

    public void actionPerformed(ActionEvent source) {
        try {
            if (source.getSource() == mAddButton) {
                addRow();
                // After the new row is appended, any edit still open in another cell is committed
                // before the selection moves to the new last row.
                if (mTable.getCellEditor() != null) {
                    mTable.getCellEditor().stopCellEditing();
                }
                mTable.changeSelection(mTable.getRowCount()-1, 0, false, false);
                mTable.requestFocusInWindow();
            }

            // The pending edit is committed first so the model is consistent before rows are
            // removed. With nothing selected the array is empty and no row is removed.
            if (source.getSource() == mDeleteButton) {
                stopEditing();
                deleteRow(mTable.getSelectedRows());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when no header matches, which cannot be told apart from a real match on the first
     * column.
     */
    public int getColumnIndex(String colName) {
        int colSize = mTableModel.getColumnCount();

        for (int i = 0; i < colSize; i++) {
            if (mTableModel.getColumnName(i).equals(colName)) {
                return i;
            }
        }
        return 0;
    }

    public void tableChanged(TableModelEvent event) {
        mExtAppFieldsList.clear();
        int rowSize = mTableModel.getRowCount();
        int colSize = mTableModel.getColumnCount();
        int fieldNameCol = 0;
        int fieldValueCol = 1;
        int displayCol = 2;

        // Columns are located by their localized header text, and the defaults 0, 1 and 2 stay in
        // place when a header does not match. Because MyDefaultTableModel takes its headers from
        // the same bundle keys, the defaults and the lookup agree.
        for (int i = 0; i < colSize; i++) {
            if (mTableModel.getColumnName(i).equals(sExtResBundle.getString("FIELD_NAME"))) {
                fieldNameCol = i;
            } else if (mTableModel.getColumnName(i).equals(sExtResBundle.getString("FIELD_VALUE"))) {
                fieldValueCol = i;
            } else if (mTableModel.getColumnName(i).equals(sExtResBundle.getString("DISPLAY_TO_USER"))) {
                displayCol = i;
            }
        }

        for (int i = 0; i < rowSize; i++) {
            // Name and value cells must hold non-null Strings. Both are trimmed before the field
            // is built.
            String fieldName = ((String)mTableModel.getValueAt(i,fieldNameCol)).trim();
            String fieldValue = ((String)mTableModel.getValueAt(i,fieldValueCol)).trim();
            // The flag is inverted: a checked cell (Boolean true, whose string form is "true")
            // gives hidden false, and an unchecked one gives hidden true.
            boolean hidden = !(mTableModel.getValueAt(i,displayCol).toString().equals("true"));
            ExtAppField appField = new ExtAppField(fieldName,fieldValue,hidden);
            mExtAppFieldsList.add(appField);
        }
    }

    /**
     * Gives the name and value columns the bevelled renderer with overflow tooltips.
     */
    private void setCellBorder() {
        TableColumn fieldNameColumn = mTable.getColumnModel().getColumn(0);
        fieldNameColumn.setCellRenderer(new MyDefaultTableCellRenderer());
        TableColumn fieldValueColumn = mTable.getColumnModel().getColumn(1);
        fieldValueColumn.setCellRenderer(new MyDefaultTableCellRenderer());
    }

    private void initializeTableModel() {
        // A bean without additional fields leaves the table empty.
        if (extApp.getAdditionalFields() == null) {
            return;
        }

        Iterator extAppFieldsItr = extApp.getAdditionalFields().iterator();

        while (extAppFieldsItr.hasNext()) {
            ExtAppField appField = (ExtAppField)extAppFieldsItr.next();
            // A null value becomes "" so that tableChanged can trim it. The flag is stored as the
            // inverse of isHidden, matching the inversion in tableChanged, so hidden survives a
            // round trip unchanged.
            String fieldValue =  appField.getFieldValue() == null ? "" : appField.getFieldValue();

            mTableModel.addRow(
                new Object[] {
                    appField.getFieldName(), fieldValue, new Boolean(!appField.isHidden())
                }
            );
        }
    }

    /**
     * Commits an in-progress cell edit into the model. Through tableChanged this also updates the
     * field list.
     */
    public void stopEditing() {
        TableCellEditor cellEditor = mTable.getCellEditor();
        if (cellEditor != null) {
            cellEditor.stopCellEditing();
        }
    }

    /**
     * The model has a fixed three columns, with header texts read from the extension bundle.
     */
    private class MyDefaultTableModel extends DefaultTableModel {
        private int sNumberOfCols = 3;
        private String[] sColumnNames =
        { sExtResBundle.getString("FIELD_NAME"), sExtResBundle.getString("FIELD_VALUE"), sExtResBundle.getString("DISPLAY_TO_USER")};


        /**
         * The column class is taken from row 0's value, so the flag column reports Boolean
         * whenever the table has a row.
         */
        public Class getColumnClass(int c) {
            return getValueAt(0, c).getClass();
        }

        public int getColumnCount() {
            return sNumberOfCols;
        }

        public String getColumnName(int column) {
            return sColumnNames[column];
        }
    }

    private class MyDefaultTableCellRenderer extends DefaultTableCellRenderer {

        public MyDefaultTableCellRenderer() {
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            Component renderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            TableColumn tc = table.getColumnModel().getColumn(column);

            FontMetrics f = getFontMetrics(getFont());

            // A tooltip appears only when the text plus 5 pixels is wider than the column.
            // Example: text 120 px wide in a 110 px column gives 125 > 110, so the tooltip shows;
            // the same text in a 130 px column shows none.
            if (f.stringWidth(value.toString()) + 5 > tc.getWidth())
                setToolTipText(value.toString());
            else
                setToolTipText(null);

            // A raised bevel border is applied on every render call.
            setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            return renderer;
        }
    }

}

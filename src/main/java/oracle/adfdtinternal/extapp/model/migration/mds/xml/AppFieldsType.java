/*
 * Declares the accessor contract for an appFields group: a raw list of entries, each holding a
 * hidden flag, a field name and a field value.
 */
package oracle.adfdtinternal.extapp.model.migration.mds.xml;

import java.util.List;

public interface AppFieldsType {
    List getAppField();

    public static interface MDSAppField {
        void setHidden(boolean hidden);

        boolean isHidden();

        void setFieldName(String fieldName);

        String getFieldName();

        void setFieldValue(String fieldValue);

        String getFieldValue();
    }
}

/*
 * Checks that ExtAppAddin.initialize registers an ExtAppConfigurator under "oracle.extapp" and
 * exactly one ExtAppTransferHelper. It also registers a setup hook that adds an
 * ExtAppDataTransferPluginFactory to each page's XML context when that context's setup hooks run.
 */
package oracle.adfdtinternal.extapp.model.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.adf.rc.export.TransferHelperManager;
import oracle.adfdtinternal.extapp.TestApps;
import oracle.adfdtinternal.extapp.model.config.ExtAppConfigurator;
import oracle.adfdtinternal.extapp.model.rc.ExtAppTransferHelper;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.javatools.datatransfer.DataTransferPluginFactory;
import oracle.webcenter.dt.config.WebCenterConfigurator;

import org.junit.jupiter.api.Test;

class ExtAppAddinTest
{
  @Test
  void initializeRegistersConfiguratorTransferHelperAndSetupHook() throws Exception
  {
    // startAddin runs initialize only once per JVM, so the counts of exactly one also show that
    // the fixture does not register anything twice.
    TestApps.startAddin();

    assertTrue(WebCenterConfigurator.getInstance().getConfigurator("oracle.extapp") instanceof ExtAppConfigurator);
    assertEquals(1, TransferHelperManager.getInstance().getTransferHelpers().stream()
                      .filter(h -> h instanceof ExtAppTransferHelper).count());

    // The setup hook registers the data transfer plugin factory on each new page context.
    File page = File.createTempFile("page", ".jspx");
    Files.writeString(page.toPath(),
                      "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:af='http://xmlns.oracle.com/adf/faces/rich'>"
                      + "<af:form id='f1'/></jsp:root>");
    JDevXmlContext xmlContext = new JDevXmlContext(page);
    // The factory is looked for only after the context's setup hooks run, which is where the
    // add-in's hook acts.
    xmlContext.runSetupHooks();
    assertEquals(1, xmlContext.getDataTransferPluginRegistry().getFactories().stream()
                      .filter((DataTransferPluginFactory f) -> f instanceof ExtAppDataTransferPluginFactory).count());
  }
}

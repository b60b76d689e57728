// Stand-in for the External Application library's login servlet (only its class name is written
// into web.xml, mapped at /adfextapplogin).
package oracle.adf.extapp;

public class ExtAppLoginController
{
}

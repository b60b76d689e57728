// Stand-in for ADF's ADFBindingFilter (only its class name is written into web.xml).
package oracle.adf.model.servlet;

/**
 * Empty here and no servlet filter, unlike ADF's ADFBindingFilter, which implements
 * javax.servlet.Filter.
 */
public class ADFBindingFilter
{
}

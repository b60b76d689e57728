// Stand-in for the security platform's JpsFilter (only its class name is written into web.xml).
package oracle.security.jps.ee.http;

public class JpsFilter
{
}

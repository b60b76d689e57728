// Stand-in for the External Application library's ExtAppConnectionFactory (only its name is used).
package oracle.adfinternal.extapp.persistence.connection;

public class ExtAppConnectionFactory
{
}

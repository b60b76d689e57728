// Working replacement of MDS's ConditionFactory.
package oracle.mds.query;

public final class ConditionFactory
{
  private ConditionFactory()
  {
  }

  public static NameCondition createNameCondition(String packageName, String localNamePattern)
  {
    return new NameCondition(packageName, localNamePattern);
  }
}

// Working replacement of MDS's NameCondition: documents of one package whose local name matches a
// pattern in which '%' stands for any run of characters.
package oracle.mds.query;

import java.util.regex.Pattern;

import oracle.mds.naming.MOName;

public class NameCondition extends Condition
{
  private final String mPackage;
  private final Pattern mLocalName;

  NameCondition(String packageName, String localNamePattern)
  {
    mPackage = packageName.length() > 1 && packageName.endsWith("/") ?
      packageName.substring(0, packageName.length() - 1) : packageName;
    StringBuilder regex = new StringBuilder();
    for (String part : localNamePattern.split("%", -1))
    {
      regex.append(regex.length() == 0 ? "" : ".*").append(Pattern.quote(part));
    }
    mLocalName = Pattern.compile(regex.toString(), Pattern.DOTALL);
  }

  @Override
  String getPackageName()
  {
    return mPackage;
  }

  @Override
  boolean matches(MOName name)
  {
    return mPackage.equals(name.getPackageName()) && mLocalName.matcher(name.getLocalName()).matches();
  }
}

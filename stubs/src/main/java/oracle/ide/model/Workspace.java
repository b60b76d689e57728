// Stand-in for the IDE's oracle.ide.model.Workspace: an application folder with one *.jws file
// (read as java.util.Properties) and its projects; task flow grants are kept on this object.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

public class Workspace extends Node
{
  private final List<NodeListener> mListeners = new ArrayList<>();
  private final Map<File, Project> mProjects = new TreeMap<>();
  private final Map<String, Set<String>> mTaskFlowGrants = new LinkedHashMap<>();

  public Workspace(File jwsFile)
  {
    super(jwsFile);
  }

  /** The application folder. */
  public String getBaseDirectory()
  {
    return mFile.getParent();
  }

  /** A property of the .jws file, or null. */
  public String getProperty(String name)
  {
    Properties props = new Properties();
    try (InputStream in = Files.newInputStream(mFile.toPath()))
    {
      props.load(in);
    }
    catch (IOException e)
    {
      return null;
    }
    return props.getProperty(name);
  }

  public boolean isAdfSecurityConfigured()
  {
    return "true".equals(getProperty("oracle.adf.security.configured"));
  }

  /** Every *.jpr file in a direct subfolder; the same Project object each time. */
  public List<Project> projects()
  {
    File[] dirs = mFile.getParentFile().listFiles(File::isDirectory);
    for (File dir : dirs == null ? new File[0] : dirs)
    {
      File[] jprs = dir.listFiles((d, n) -> n.endsWith(".jpr"));
      for (File jpr : jprs == null ? new File[0] : jprs)
      {
        mProjects.computeIfAbsent(jpr, Project::new);
      }
    }
    mProjects.keySet().removeIf(f -> !f.isFile());
    return new ArrayList<>(mProjects.values());
  }

  public void addNodeListener(NodeListener listener)
  {
    mListeners.add(listener);
  }

  public void removeNodeListener(NodeListener listener)
  {
    mListeners.remove(listener);
  }

  /** Closes the application: each node listener gets nodeClosed. */
  public void close()
  {
    NodeEvent event = new NodeEvent(this);
    for (NodeListener l : new ArrayList<>(mListeners))
    {
      l.nodeClosed(event);
    }
  }

  /** Task flow id -> roles granted view permission. */
  public Map<String, Set<String>> getTaskFlowGrants()
  {
    return mTaskFlowGrants;
  }
}

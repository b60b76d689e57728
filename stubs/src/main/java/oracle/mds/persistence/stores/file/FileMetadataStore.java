// Working replacement of MDS's FileMetadataStore: documents are files under one or more root folders
// (document "/a/b/x.xml" = file <root>/a/b/x.xml; the first root holding it wins).
package oracle.mds.persistence.stores.file;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.mds.config.MDSConfigurationException;
import oracle.mds.persistence.MetadataStore;

public class FileMetadataStore extends MetadataStore
{
  private final File[] mRoots;

  /**
   * @param path root folders joined with ';'
   * @param flag the plug-in passes true; its meaning is not known here and this store does not use it
   */
  public FileMetadataStore(String path, boolean flag) throws MDSConfigurationException
  {
    List<File> roots = new ArrayList<>();
    for (String p : path.split(";"))
    {
      if (!p.trim().isEmpty())
      {
        roots.add(new File(p.trim()));
      }
    }
    if (roots.isEmpty())
    {
      throw new MDSConfigurationException("No metadata path given: \"" + path + "\"");
    }
    mRoots = roots.toArray(new File[0]);
  }

  /** The root folders, in the order given. */
  public File[] getMetadataPath()
  {
    return mRoots.clone();
  }

  /** The files of a document, one per root that holds it, in root order. */
  public List<File> findDocumentFiles(String absoluteName)
  {
    List<File> files = new ArrayList<>();
    for (File root : mRoots)
    {
      File f = new File(root, absoluteName.substring(1));
      if (f.isFile())
      {
        files.add(f);
      }
    }
    return files;
  }

  /** The absolute names of the documents (*.xml files) directly in a package, sorted per root. */
  public List<String> getDocumentNames(String packageName)
  {
    String prefix = packageName.endsWith("/") ? packageName : packageName + "/";
    Set<String> names = new LinkedHashSet<>();
    for (File root : mRoots)
    {
      File[] files = new File(root, prefix.substring(1)).listFiles();
      if (files == null)
      {
        continue;
      }
      Arrays.sort(files);
      for (File f : files)
      {
        if (f.isFile() && f.getName().endsWith(".xml"))
        {
          names.add(prefix + f.getName());
        }
      }
    }
    return new ArrayList<>(names);
  }
}
